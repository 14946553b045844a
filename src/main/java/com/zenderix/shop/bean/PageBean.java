package com.zenderix.shop.bean;

import java.util.List;

/**
 * One page of a paged list; list is the page's rows.
 */
public class PageBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
