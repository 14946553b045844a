/*
 * Holds an id, an order phone string and a boxed Integer num. Because num can be null, it must be
 * checked before unboxing into an int.
 */
package com.zenderix.shop.bean;

public class OrderActionBean {

    private String id;
    private String orderPhone;
    private Integer num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
