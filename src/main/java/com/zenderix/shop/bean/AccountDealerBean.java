/*
 * Holds two account amounts and a list of entries, each behind a getter/setter pair with no logic.
 * The amounts are boxed Double, so a missing value reads as null rather than 0.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class AccountDealerBean {
    //提现中
    private Double frontMoney;
    //可提现
    private Double allMoney;
    private List<AccountDealerBeanBean> allData;

    public Double getFrontMoney() {
        return frontMoney;
    }

    public void setFrontMoney(Double frontMoney) {
        this.frontMoney = frontMoney;
    }

    public Double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(Double allMoney) {
        this.allMoney = allMoney;
    }

    public List<AccountDealerBeanBean> getAllData() {
        return allData;
    }

    public void setAllData(List<AccountDealerBeanBean> allData) {
        this.allData = allData;
    }
}
