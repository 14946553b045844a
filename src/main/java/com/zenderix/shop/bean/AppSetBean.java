/*
 * Holder for an id and an isStyle setting, both boxed Integer, so either can be null when unset.
 */
package com.zenderix.shop.bean;

public class AppSetBean {

    private Integer id;
    private Integer isStyle;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIsStyle() {
        return isStyle;
    }

    public void setIsStyle(Integer isStyle) {
        this.isStyle = isStyle;
    }
}
