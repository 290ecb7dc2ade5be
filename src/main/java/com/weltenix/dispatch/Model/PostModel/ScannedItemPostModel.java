/*
 * Packs the parameters for a scanned-item request, keyed by order and box, into an object that
 * Gson serializes. ActionType is sent in the same body as the other fields. The class neither
 * checks it nor decides which fields are filled, so callers choose which values each action needs.
 */
package com.weltenix.dispatch.Model.PostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScannedItemPostModel {

    /**
     * Any string is accepted; with Gson's default settings, fields left null are dropped, so an
     * unset field simply does not appear in the JSON.
     */
    @SerializedName("ActionType")
    @Expose
    public String actionType;
    @SerializedName("iCompanyID")
    @Expose
    public String iCompanyID;
    @SerializedName("iBranchID")
    @Expose
    public String iBranchID;
    @SerializedName("FinancialPeriod")
    @Expose
    public String financialPeriod;
    @SerializedName("OrderID")
    @Expose
    public String orderID;
    /**
     * BoxNo and OrderID are strings, so leading zeros or letters pass through unchanged; for
     * example, "007" stays "007".
     */
    @SerializedName("BoxNo")
    @Expose
    public String boxNo;
    @SerializedName("BookCode")
    @Expose
    public String bookCode;
    /**
     * Col4 and Col5 are sent under those exact keys; nothing in this class gives them a meaning.
     */
    @SerializedName("Col4")
    @Expose
    public String col4;
    @SerializedName("Col5")
    @Expose
    public String col5;

    public String getiCompanyID() {
        return iCompanyID;
    }

    public void setiCompanyID(String iCompanyID) {
        this.iCompanyID = iCompanyID;
    }

    public String getiBranchID() {
        return iBranchID;
    }

    public void setiBranchID(String iBranchID) {
        this.iBranchID = iBranchID;
    }

    public String getFinancialPeriod() {
        return financialPeriod;
    }

    public void setFinancialPeriod(String financialPeriod) {
        this.financialPeriod = financialPeriod;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public String getBookCode() {
        return bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public String getCol4() {
        return col4;
    }

    public void setCol4(String col4) {
        this.col4 = col4;
    }

    public String getCol5() {
        return col5;
    }

    public void setCol5(String col5) {
        this.col5 = col5;
    }
}
