/*
 * Describes an update to the packing details of one box in an order, as string fields that Gson
 * serializes under their @SerializedName keys. The getters and setters pass straight through to
 * the public fields, so nothing is checked or defaulted. Every value starts as null.
 */
package com.weltenix.dispatch.Model.PostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatingPackingDetailsPost {

    @SerializedName("ActionType")
    @Expose
    public String actionType;
    @SerializedName("iCompanyID")
    @Expose
    public String iCompanyID;
    @SerializedName("iBranchID")
    @Expose
    public String iBranchID;
    @SerializedName("BoxNo")
    @Expose
    public String boxNo;
    @SerializedName("OrderID")
    @Expose
    public String orderID;
    /**
     * The JSON key is FreeZerType with that capitalization, and the accessors follow it as
     * getFreeZerType and setFreeZerType; the key, not the Java name, is what the server receives.
     */
    @SerializedName("FreeZerType")
    @Expose
    public String freeZerType;
    @SerializedName("FinancialPeriod")
    @Expose
    public String financialPeriod;
    /**
     * UserID, like every field here, is a String, so a numeric id must be converted by the caller
     * before it is set.
     */
    @SerializedName("UserID")
    @Expose
    public String userID;

    public String getiBranchID() {
        return iBranchID;
    }

    public void setiBranchID(String iBranchID) {
        this.iBranchID = iBranchID;
    }

    public String getiCompanyID() {
        return iCompanyID;
    }

    public void setiCompanyID(String iCompanyID) {
        this.iCompanyID = iCompanyID;
    }

    public String getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getFinancialPeriod() {
        return financialPeriod;
    }

    public void setFinancialPeriod(String financialPeriod) {
        this.financialPeriod = financialPeriod;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFreeZerType() {
        return freeZerType;
    }

    public void setFreeZerType(String freeZerType) {
        this.freeZerType = freeZerType;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
