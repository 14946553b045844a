/*
 * Mutable holder of one address row: its own id, the owner's userId, an int type, a name and
 * phone, and the address split into the address and addressDetails strings.
 */
package com.zenderix.shop.bean;

/**
 * A delivery address of a user.
 */
public class UserAddressBean {

    private String id;
    private String userId;
    /**
     * Primitive int starting at 0; this class attaches no meaning to its values.
     */
    private int type;
    private String userName;
    private String userPhone;
    /**
     * address and addressDetails are kept as two separate strings, so anything that shows a full
     * address has to join them itself.
     */
    private String address;
    private String addressDetails;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }
}
