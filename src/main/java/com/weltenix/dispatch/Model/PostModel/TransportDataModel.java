/*
 * Matches GetCustomerTransportDataPost key for key, holding the same five string fields that Gson
 * writes under their @SerializedName names. Changing one class's keys would make the two produce
 * different JSON.
 */
package com.weltenix.dispatch.Model.PostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransportDataModel {

    /**
     * Each field is public and also reachable through its getter and setter; both paths touch the
     * same storage, so the last write wins.
     */
    @SerializedName("iCompanyID")
    @Expose
    public String iCompanyID;
    @SerializedName("ActionType")
    @Expose
    public String actionType;
    @SerializedName("CustomerCode")
    @Expose
    public String customerCode;
    @SerializedName("ShippingID")
    @Expose
    public String shippingID;
    @SerializedName("text")
    @Expose
    public String text;

    public String getiCompanyID() {
        return iCompanyID;
    }

    public void setiCompanyID(String iCompanyID) {
        this.iCompanyID = iCompanyID;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getShippingID() {
        return shippingID;
    }

    public void setShippingID(String shippingID) {
        this.shippingID = shippingID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
