/*
 * Mutable holder for four Strings with plain getters and setters that store and return values
 * unchanged and check nothing; a field never set stays null, and setting null is accepted.
 */
package com.zenderix.shop.param;

/**
 * Request body for adding a bank card.
 */
public class AddCardParam {

    private String userId;
    private String cardCode;
    private String cardLocal;
    private String cardLogo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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
