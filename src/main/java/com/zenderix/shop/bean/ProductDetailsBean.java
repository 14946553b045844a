/*
 * Gathers product detail data: image and review lists, a review count, a ProductSaveBean, the
 * ProductBean itself, a UserAddressBean list and a SelectTitleBean list, all behind plain
 * accessors.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class ProductDetailsBean {

    private List<ProductImgBean> productImg;
    private List<ProductJudgeBean> productJudge;
    /**
     * Stored separately from productJudge, so it can differ from that list's size. Being an int,
     * it reads 0 when unset.
     */
    private int productJudgeCount;
    /**
     * These are single objects, unlike the list fields, and are null until set.
     */
    private ProductSaveBean productSave;
    private ProductBean productDetails;
    /**
     * Each list keeps whatever instance the setter received.
     */
    private List<UserAddressBean> userAddress;
    private List<SelectTitleBean> selectList;

    public List<ProductImgBean> getProductImg() {
        return productImg;
    }

    public void setProductImg(List<ProductImgBean> productImg) {
        this.productImg = productImg;
    }

    public List<ProductJudgeBean> getProductJudge() {
        return productJudge;
    }

    public void setProductJudge(List<ProductJudgeBean> productJudge) {
        this.productJudge = productJudge;
    }

    public int getProductJudgeCount() {
        return productJudgeCount;
    }

    public void setProductJudgeCount(int productJudgeCount) {
        this.productJudgeCount = productJudgeCount;
    }

    public ProductSaveBean getProductSave() {
        return productSave;
    }

    public void setProductSave(ProductSaveBean productSave) {
        this.productSave = productSave;
    }

    public ProductBean getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(ProductBean productDetails) {
        this.productDetails = productDetails;
    }

    public List<UserAddressBean> getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(List<UserAddressBean> userAddress) {
        this.userAddress = userAddress;
    }

    public List<SelectTitleBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<SelectTitleBean> selectList) {
        this.selectList = selectList;
    }
}
