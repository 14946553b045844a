/*
 * Carries one bill entry as received from the server. It holds the amount and fee as BigDecimal,
 * the phones of both sides of a transfer, reward claim and expiry flags, and a nested order whose
 * kind follows type. Boxed fields such as type and day can be null when absent, while the int
 * fields read 0.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * One entry of a bonus account bill. type: 1 recharge, 2 step reward, 3 transfer in, 4 transfer out,
 * 5 purchase, 8 platform share. Recharge entries carry accountBonusOrder, purchases carry productOrder.
 */
public class AccountBonusDetailsBean {
    private String id;
    /**
     * Boxed, so an entry without a type reads null; unboxing it straight into an int switch or
     * comparison throws NullPointerException.
     */
    private Integer type;//类型
    /**
     * The user who started the entry; for transfers, localPhone and serverPhone name the sending
     * and receiving sides.
     */
    private UserBean user;//发起的用户
    /**
     * BigDecimal keeps the exact decimal amount; compare with compareTo, since equals also
     * compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal balance;//金额
    private BigDecimal chargeBalance;//手续费
    private String localPhone;//转出方手机号
    private String serverPhone;//收款方手机号
    /**
     * Primitive flags, so a value missing from the response reads 0, which cannot be told apart
     * from the unclaimed or unexpired state.
     */
    private int isHave;//0 未领取, 1 已领取
    private int isOver;//0 未过期, 1 已过期
    /**
     * Boxed, unlike stepNum, so a missing day count stays null rather than turning into 0.
     */
    private Integer day;//已过天数
    /**
     * Primitive, so a missing step count reads 0.
     */
    private int stepNum;//步数
    private AccountBonusOrderBean accountBonusOrder;//充值订单
    private ProductOrderBean productOrder;//购物订单
    /**
     * Kept as the server's text; no parsing happens here.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getChargeBalance() {
        return chargeBalance;
    }

    public void setChargeBalance(BigDecimal chargeBalance) {
        this.chargeBalance = chargeBalance;
    }

    public String getLocalPhone() {
        return localPhone;
    }

    public void setLocalPhone(String localPhone) {
        this.localPhone = localPhone;
    }

    public String getServerPhone() {
        return serverPhone;
    }

    public void setServerPhone(String serverPhone) {
        this.serverPhone = serverPhone;
    }

    public int getIsHave() {
        return isHave;
    }

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }

    public int getIsOver() {
        return isOver;
    }

    public void setIsOver(int isOver) {
        this.isOver = isOver;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public AccountBonusOrderBean getAccountBonusOrder() {
        return accountBonusOrder;
    }

    public void setAccountBonusOrder(AccountBonusOrderBean accountBonusOrder) {
        this.accountBonusOrder = accountBonusOrder;
    }

    public ProductOrderBean getProductOrder() {
        return productOrder;
    }

    public void setProductOrder(ProductOrderBean productOrder) {
        this.productOrder = productOrder;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The recharge order behind a type 1 entry.
     */
    public static class AccountBonusOrderBean {
        private String id;
        /**
         * balance and bonusNum arrive separately from the server; nothing here derives one from
         * the other.
         */
        private BigDecimal balance;//充值金额
        /**
         * Primitive, so a missing count reads 0.
         */
        private int bonusNum;//充值数量
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public BigDecimal getBalance() {
            return balance;
        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }

        public int getBonusNum() {
            return bonusNum;
        }

        public void setBonusNum(int bonusNum) {
            this.bonusNum = bonusNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
