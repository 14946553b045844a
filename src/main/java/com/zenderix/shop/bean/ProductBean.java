/*
 * Carries a product's catalogue data, prices, shop details, flags, counters and spec options, plus
 * two fields the client fills before checkout. Getters and setters store all values unchanged.
 * Money fields are BigDecimal and stay null until set; counts and flags are primitive ints that
 * default to 0. Only state is boxed, so it alone among the numbers can be absent. Because the
 * class is Serializable, every field value must itself be serializable when a product is written
 * out, which holds for String, BigDecimal and Integer.
 */
package com.zenderix.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A shop product as the server sends it in lists and details. Serializable, because
 * screens pass a list of products to BuyActivity as an Intent extra.
 */
public class ProductBean implements Serializable {

    private String id;
    private String title;
    private String des;
    private String logo;
    private String smallIcon;
    /**
     * The product carries two prices, price in cash and balance in reward money. Either may be
     * null, so callers must check before doing arithmetic.
     */
    private BigDecimal price;//现金价格
    private BigDecimal balance;//奖励金价格
    /**
     * A range kept apart from price; nothing here checks that minPrice is at most maxPrice.
     */
    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    private int num;
    /**
     * Stored as any int. Only the values 1 and 2 have a meaning given here, and an unset bean
     * reads 0.
     */
    private int busType;//1 or 2, decides the shop label
    private String typeId;
    private String typeTwoId;
    private String busId;
    private String busName;
    private String busPhone;
    private String busLogo;
    /**
     * The is-prefixed flags are ints, not booleans, so their accessors are getIsSelf and the like;
     * an unset flag reads 0.
     */
    private int isSelf;
    private int isSelect;
    private int isXpfb;
    private int isPpbz;
    private int isFxg;
    private int isXscx;
    /**
     * Counters and rates are plain ints with no range check; an unset one reads 0.
     */
    private int salesNum;
    private int peopleRate;
    private int judgeRate;
    private int goodRate;
    /**
     * Boxed, so a bean whose state was never sent leaves it null, and getState can therefore
     * return null.
     */
    private Integer state;//审核状态, also sent when a product is judged
    /**
     * endTime and createTime are kept as strings; no date parsing or ordering is done here.
     */
    private String endTime;
    private String createTime;
    /**
     * The list reference is stored and returned as is, so edits made through either side change
     * the one list this product holds.
     */
    private List<SelectTitleBean> selectList;
    /**
     * Primitive, so a product not yet given a count reads 0 until the client sets it.
     */
    private int orderNum;//购买数量, set on the client before checkout
    /**
     * Null until the client records the chosen spec.
     */
    private String markInfo;//选择的规格, set on the client before checkout

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeTwoId() {
        return typeTwoId;
    }

    public void setTypeTwoId(String typeTwoId) {
        this.typeTwoId = typeTwoId;
    }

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

    public String getBusLogo() {
        return busLogo;
    }

    public void setBusLogo(String busLogo) {
        this.busLogo = busLogo;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getIsXpfb() {
        return isXpfb;
    }

    public void setIsXpfb(int isXpfb) {
        this.isXpfb = isXpfb;
    }

    public int getIsPpbz() {
        return isPpbz;
    }

    public void setIsPpbz(int isPpbz) {
        this.isPpbz = isPpbz;
    }

    public int getIsFxg() {
        return isFxg;
    }

    public void setIsFxg(int isFxg) {
        this.isFxg = isFxg;
    }

    public int getIsXscx() {
        return isXscx;
    }

    public void setIsXscx(int isXscx) {
        this.isXscx = isXscx;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    public int getPeopleRate() {
        return peopleRate;
    }

    public void setPeopleRate(int peopleRate) {
        this.peopleRate = peopleRate;
    }

    public int getJudgeRate() {
        return judgeRate;
    }

    public void setJudgeRate(int judgeRate) {
        this.judgeRate = judgeRate;
    }

    public int getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(int goodRate) {
        this.goodRate = goodRate;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<SelectTitleBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<SelectTitleBean> selectList) {
        this.selectList = selectList;
    }

    public int getOrderNum() {
        return orderNum;
    }

    /**
     * No lower bound is applied: a zero or negative count is stored as given.
     */
    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getMarkInfo() {
        return markInfo;
    }

    public void setMarkInfo(String markInfo) {
        this.markInfo = markInfo;
    }
}
