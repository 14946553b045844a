/*
 * Mutable holder of a card's code, location and logo strings.
 */
package com.zenderix.shop.bean;

/**
 * A bank card of a user.
 */
public class UserCardBean {

    /**
     * Kept as a String, so leading zeros and long digit runs survive unchanged; this class does no
     * masking or checking.
     */
    private String cardCode;
    private String cardLocal;
    private String cardLogo;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardLocal() {
        return cardLocal;
    }

    public void setCardLocal(String cardLocal) {
        this.cardLocal = cardLocal;
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public void setCardLogo(String cardLogo) {
        this.cardLogo = cardLogo;
    }
}
