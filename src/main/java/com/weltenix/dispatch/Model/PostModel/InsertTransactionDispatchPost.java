/*
 * Builds the JSON body for recording one dispatch transaction line, such as a scanned item with
 * its quantity and weight. Every value is a String that Gson writes under its @SerializedName key.
 * Only InsertSource starts with a value; the rest stay null until a caller sets them.
 */
package com.weltenix.dispatch.Model.PostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertTransactionDispatchPost {

    @SerializedName("TransactionID")
    @Expose
    public String transactionID;
    @SerializedName("iCompanyID")
    @Expose
    public String iCompanyID;
    @SerializedName("FinancialPeriod")
    @Expose
    public String financialPeriod;
    @SerializedName("UserID")
    @Expose
    public String userID;
    @SerializedName("ExpiryDate")
    @Expose
    public String expiryDate;
    @SerializedName("UniqueID")
    @Expose
    public String uniqueID;
    /**
     * Qty and ItemnWeight are strings, so Gson writes them quoted: setQty("5") sends "Qty":"5"
     * rather than a number, and no numeric check happens here.
     */
    @SerializedName("Qty")
    @Expose
    public String qty;
    /**
     * The key is ItemnWeight exactly as written in the annotation; editing that string changes
     * what is sent.
     */
    @SerializedName("ItemnWeight")
    @Expose
    public String itemnWeight;
    /**
     * Every new instance starts with APP, and there is no getter or setter, so it goes out as APP
     * unless code assigns the public field; setting it to null makes Gson with default settings
     * leave the key out.
     */
    @SerializedName("InsertSource")
    @Expose
    public String insertSource = "APP";
    @SerializedName("EntryType")
    @Expose
    public String entryType;
    @SerializedName("ScannedCode")
    @Expose
    public String scannedCode;

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getItemnWeight() {
        return itemnWeight;
    }

    public void setItemnWeight(String itemnWeight) {
        this.itemnWeight = itemnWeight;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getiCompanyID() {
        return iCompanyID;
    }

    public void setiCompanyID(String iCompanyID) {
        this.iCompanyID = iCompanyID;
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

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getScannedCode() {
        return scannedCode;
    }

    public void setScannedCode(String scannedCode) {
        this.scannedCode = scannedCode;
    }
}
