/*
 * Holds everything the app knows about one shop: identity and contacts, two category levels,
 * opening hours, position, photo and document image paths, and list statistics. Every field is an
 * object type, so any getter can return null when the server leaves that field out.
 */
package com.zenderix.shop.bean;

/**
 * A shop (business) as listed and as shown on its detail and upgrade screens. Image fields are paths
 * relative to the image host; lat and lon are decimal text.
 */
public class BusListBean {
    /**
     * Kept as text, so ids must be compared with equals, not ==.
     */
    private String busId;
    private String busName;
    private String busPhone;
    /**
     * A second contact number beside busPhone; both are plain text without format checks.
     */
    private String busSosPhone;//紧急电话
    private String busDes;
    private String busHotDes;//热评
    /**
     * type is the category's display text and typeId its identifier; nothing here keeps the two
     * consistent.
     */
    private String type;//商家类型名
    private String typeId;//商家类型id
    /**
     * Both levels are plain text; nothing here ties shopTypeSecond to its parent shopType.
     */
    private String shopType;//经营一级类目
    private String shopTypeSecond;//经营二级类目
    private String address;
    /**
     * Opening hours are kept as text, so comparing them with the clock needs parsing first; a
     * closing time earlier than the opening time is not rejected here.
     */
    private String startTime;
    private String endTime;
    /**
     * Coordinates as decimal strings, e.g. "30.5"; Double.parseDouble throws NumberFormatException
     * on empty or malformed text and NullPointerException on null.
     */
    private String lat;
    private String lon;
    private String mtUrl;//门头照
    private String snUrl;//室内照
    /**
     * The document images (licence and both ID sides) sit beside the storefront and indoor photos;
     * all of them are paths, not loaded images.
     */
    private String jobUrl;//营业执照
    private String sfzProveUrl;//身份证正面
    private String sfzBackUrl;//身份证反面
    private String busOneUrl;
    private String busTwoUrl;
    /**
     * Boxed counters, so a shop without statistics reads null; unboxing one into an int without a
     * check throws NullPointerException.
     */
    private Integer peopleRate;//人气指数
    private Integer salesNum;//月销量
    private Integer judgeRate;//评价数
    /**
     * A percentage value, so 98.5 means 98.5%, not a 0–1 fraction.
     */
    private Double goodRate;//好评率(%)
    /**
     * Kilometres as a Double, e.g. 1.25 for 1,250 m; null when the server sends no distance.
     */
    private Double distance;//距离(km)

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public String getBusPhone() {
        return busPhone;
    }

    public void setBusPhone(String busPhone) {
        this.busPhone = busPhone;
    }

    public String getBusSosPhone() {
        return busSosPhone;
    }

    public void setBusSosPhone(String busSosPhone) {
        this.busSosPhone = busSosPhone;
    }

    public String getBusDes() {
        return busDes;
    }

    public void setBusDes(String busDes) {
        this.busDes = busDes;
    }

    public String getBusHotDes() {
        return busHotDes;
    }

    public void setBusHotDes(String busHotDes) {
        this.busHotDes = busHotDes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopTypeSecond() {
        return shopTypeSecond;
    }

    public void setShopTypeSecond(String shopTypeSecond) {
        this.shopTypeSecond = shopTypeSecond;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getMtUrl() {
        return mtUrl;
    }

    public void setMtUrl(String mtUrl) {
        this.mtUrl = mtUrl;
    }

    public String getSnUrl() {
        return snUrl;
    }

    public void setSnUrl(String snUrl) {
        this.snUrl = snUrl;
    }

    public String getJobUrl() {
        return jobUrl;
    }

    public void setJobUrl(String jobUrl) {
        this.jobUrl = jobUrl;
    }

    public String getSfzProveUrl() {
        return sfzProveUrl;
    }

    public void setSfzProveUrl(String sfzProveUrl) {
        this.sfzProveUrl = sfzProveUrl;
    }

    public String getSfzBackUrl() {
        return sfzBackUrl;
    }

    public void setSfzBackUrl(String sfzBackUrl) {
        this.sfzBackUrl = sfzBackUrl;
    }

    public String getBusOneUrl() {
        return busOneUrl;
    }

    public void setBusOneUrl(String busOneUrl) {
        this.busOneUrl = busOneUrl;
    }

    public String getBusTwoUrl() {
        return busTwoUrl;
    }

    public void setBusTwoUrl(String busTwoUrl) {
        this.busTwoUrl = busTwoUrl;
    }

    public Integer getPeopleRate() {
        return peopleRate;
    }

    public void setPeopleRate(Integer peopleRate) {
        this.peopleRate = peopleRate;
    }

    public Integer getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(Integer salesNum) {
        this.salesNum = salesNum;
    }

    public Integer getJudgeRate() {
        return judgeRate;
    }

    public void setJudgeRate(Integer judgeRate) {
        this.judgeRate = judgeRate;
    }

    public Double getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(Double goodRate) {
        this.goodRate = goodRate;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
