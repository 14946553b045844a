/*
 * Callback interface with a single method that receives a CardInfoBean.
 */
package com.zenderix.shop.callback;

import com.zenderix.shop.bean.CardInfoBean;

public interface CardBack {
    void cardData(CardInfoBean bean);
}
