/*
 * Holds an order's identifiers, payment figures, product and shop links, buyer contact details,
 * the backInfo texts and timestamps. Getters and setters keep all values unchanged. Every number
 * is an Integer or BigDecimal, so each field starts null. A partly filled bean can therefore mark
 * which values were never given, and every numeric getter may return null.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * A product order; also sent to the server to create or update orders. The numbers are boxed, so a
 * request built from a new bean sends only the fields that were set.
 */
public class ProductOrderBean {

    private String id;
    private String payId;
    private String code;
    /**
     * type, state and payType are stored as any Integer. No set of allowed values or order of
     * changes is enforced here, so a setter can move state to any value.
     */
    private Integer type;
    private Integer state;
    private Integer payType;
    /**
     * payPrice and payBalance are two separate amounts. Nothing ties them to the product's prices
     * or to num, so any total must be computed outside this bean.
     */
    private BigDecimal payPrice;
    private BigDecimal payBalance;
    /**
     * Boxed count: an unset num is null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer num;
    private String markInfo;
    /**
     * productId and productName sit beside the nested product. Setting one does not update the
     * others, so they can disagree.
     */
    private String productId;
    private String productName;
    private ProductBean product;
    /**
     * Shop and buyer fields are plain strings, with no format check on phone numbers or addresses.
     */
    private String busId;
    private String busPhone;
    private String userId;
    private String userName;
    private String userPhone;
    private String userAddress;
    private String userDetailsAddress;
    /**
     * backInfo and backRefuseInfo hold free text; both stay null until set.
     */
    private String backInfo;
    private String backRefuseInfo;
    /**
     * Both times are strings stored as given. There is no parsing and no check that updateTime
     * comes after createTime.
     */
    private String createTime;
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * May return null on a bean whose state was never set. Compare with equals, or check for null
     * before unboxing.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }

    public BigDecimal getPayBalance() {
        return payBalance;
    }

    public void setPayBalance(BigDecimal payBalance) {
        this.payBalance = payBalance;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getMarkInfo() {
        return markInfo;
    }

    public void setMarkInfo(String markInfo) {
        this.markInfo = markInfo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getBusPhone() {
        return busPhone;
    }

    public void setBusPhone(String busPhone) {
        this.busPhone = busPhone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserDetailsAddress() {
        return userDetailsAddress;
    }

    public void setUserDetailsAddress(String userDetailsAddress) {
        this.userDetailsAddress = userDetailsAddress;
    }

    public String getBackInfo() {
        return backInfo;
    }

    public void setBackInfo(String backInfo) {
        this.backInfo = backInfo;
    }

    public String getBackRefuseInfo() {
        return backRefuseInfo;
    }

    public void setBackRefuseInfo(String backRefuseInfo) {
        this.backRefuseInfo = backRefuseInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
