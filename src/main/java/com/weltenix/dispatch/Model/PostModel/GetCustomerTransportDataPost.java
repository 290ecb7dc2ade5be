/*
 * Holds the request body for a customer transport lookup: five string fields, each written by Gson
 * under its @SerializedName key, with plain getters and setters over the same public fields.
 * TransportDataModel declares the same five keys, so either class serializes to the same JSON
 * shape.
 */
package com.weltenix.dispatch.Model.PostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCustomerTransportDataPost {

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
    /**
     * Sent under the lower-case key text, unlike the capitalized keys beside it; changing that
     * string changes the JSON the server sees.
     */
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
