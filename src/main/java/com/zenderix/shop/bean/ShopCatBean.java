/*
 * Pairs one ShopInfoBean with a quantity, a list of ShopImgListBean images and a boolean state
 * flag. state is a primitive and reads false until set, while shopNum, shopInfo and imgList read
 * null until set.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class ShopCatBean {

    private boolean state;
    private Integer shopNum;
    private ShopInfoBean shopInfo;
    private List<ShopImgListBean> imgList;

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public Integer getShopNum() {
        return shopNum;
    }

    public void setShopNum(Integer shopNum) {
        this.shopNum = shopNum;
    }

    public List<ShopImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ShopImgListBean> imgList) {
        this.imgList = imgList;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
