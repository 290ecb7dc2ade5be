/*
 * Carries the filter values for a dispatch-order list request as a flat set of strings that Gson
 * turns into a JSON object, each field written under the key in its @SerializedName. Callers fill
 * the fields directly or through the setters, which read and write the same public fields. Nothing
 * is validated or converted, so dates and ids go out exactly as they were set.
 */
package com.weltenix.dispatch.Model.PostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DispatchOrderListPost {

    @SerializedName("BookCode")
    @Expose
    public String bookCode;
    @SerializedName("CustomerCode")
    @Expose
    public String customerCode;
    /**
     * This field starts with a capital letter, unlike its neighbours, but its key is still TrnsID,
     * and getTrnsID and setTrnsID read and write it.
     */
    @SerializedName("TrnsID")
    @Expose
    public String TrnsID;
    /**
     * Plain text with no date format checked here, so FromDate and ToDate must already be in the
     * form the receiving side parses.
     */
    @SerializedName("FromDate")
    @Expose
    public String fromDate;
    @SerializedName("ToDate")
    @Expose
    public String toDate;
    @SerializedName("iCompanyID")
    @Expose
    public String iCompanyID;
    @SerializedName("iBranchID")
    @Expose
    public String iBranchID;
    @SerializedName("strType")
    @Expose
    public String strType;
    @SerializedName("OrderDocNo")
    @Expose
    public String orderDocNo;

    public String getTrnsID() {
        return TrnsID;
    }

    public void setTrnsID(String trnsID) {
        this.TrnsID = trnsID;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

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

    public String getStrType() {
        return strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }

    public String getOrderDocNo() {
        return orderDocNo;
    }

    public void setOrderDocNo(String orderDocNo) {
        this.orderDocNo = orderDocNo;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getBookCode() {
        return bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }
}
