/*
 * Holds one dispatch order as exchanged in JSON through Gson, mapping each PascalCase key to a
 * public field with a plain getter and setter pair. Implementing Serializable lets whole instances
 * be written through Java object serialization as well. Every field is a reference type, so any
 * key missing from or null in the JSON leaves its field null. Callers reading quantities or flags
 * need to check for that before unboxing.
 */
package com.weltenix.dispatch.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DispatchOrderModel implements Serializable {


    /**
     * Kept as a String rather than a number, unlike the Integer field under the same key in
     * ScannedItemModel, so the raw text from the JSON is stored and any comparison must be done on
     * strings.
     */
    @SerializedName("IsFinalInvoice")
    @Expose
    public String isFinalInvoice;

    public String getIsFinalInvoice() {
        return isFinalInvoice;
    }

    public void setIsFinalInvoice(String isFinalInvoice) {
        this.isFinalInvoice = isFinalInvoice;
    }

    /**
     * Unlike the other keys here this one starts lowercase; Gson matches SerializedName names
     * exactly, so a payload sending ScannedQty would leave this field null. The value is text,
     * while ScannedItemModel reads its own scanned quantity as an Integer.
     */
    @SerializedName("scannedQty")
    @Expose
    public String scannedQty;

    public String getScannedQty() {
        return scannedQty;
    }

    public void setScannedQty(String scannedQty) {
        this.scannedQty = scannedQty;
    }

    @SerializedName("IsScannedCompleted")
    @Expose
    public String isScannedCompleted;

    public String getIsScannedCompleted() {
        return isScannedCompleted;
    }

    public void setIsScannedCompleted(String isScannedCompleted) {
        this.isScannedCompleted = isScannedCompleted;
    }

    @SerializedName("OrderDocNo")
    @Expose
    public String orderDocNo;

    public String getOrderDocNo() {
        return orderDocNo;
    }

    public void setOrderDocNo(String orderDocNo) {
        this.orderDocNo = orderDocNo;
    }

    /**
     * Integer, so Gson rejects a fractional or non-numeric OrderNo with a parse error instead of
     * storing it, and unboxing a missing value throws NullPointerException.
     */
    @SerializedName("OrderNo")
    @Expose
    public Integer orderNo;

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    @SerializedName("OrderDocDate")
    @Expose
    public String orderDocDate;

    public String getOrderDocDate() {
        return orderDocDate;
    }

    public void setOrderDocDate(String orderDocDate) {
        this.orderDocDate = orderDocDate;
    }

    @SerializedName("TotalQty")
    @Expose
    public Integer totalQty;

    public Integer getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    @SerializedName("CustomerName")
    @Expose
    public String customerName;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @SerializedName("BillToAccountID")
    @Expose
    public String billToAccountID;

    public String getBillToAccountID() {
        return billToAccountID;
    }

    public void setBillToAccountID(String billToAccountID) {
        this.billToAccountID = billToAccountID;
    }

    /**
     * The key is spelled with a lowercase t, unlike ShipToName below, and must match the JSON
     * exactly for this field to be filled.
     */
    @SerializedName("ShiptoAccountID")
    @Expose
    public String shiptoAccountID;

    public String getShiptoAccountID() {
        return shiptoAccountID;
    }

    public void setShiptoAccountID(String shiptoAccountID) {
        this.shiptoAccountID = shiptoAccountID;
    }

    @SerializedName("TransactionIDOrd")
    @Expose
    public Integer transactionIDOrd;

    public Integer getTransactionIDOrd() {
        return transactionIDOrd;
    }

    public void setTransactionIDOrd(Integer transactionIDOrd) {
        this.transactionIDOrd = transactionIDOrd;
    }

    @SerializedName("ShipToName")
    @Expose
    public String shipToName;

    public String getShipToName() {
        return shipToName;
    }

    public void setShipToName(String shipToName) {
        this.shipToName = shipToName;
    }

    @SerializedName("FinancialPeriod")
    @Expose
    public String financialPeriod;

    public String getFinancialPeriod() {
        return financialPeriod;
    }

    public void setFinancialPeriod(String financialPeriod) {
        this.financialPeriod = financialPeriod;
    }

    @SerializedName("DispatchDate")
    @Expose
    public String dispatchDate;

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    @SerializedName("TransportName")
    @Expose
    public String transportName;

    public String getTransportName() {
        return transportName;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    /**
     * A numeric flag, whereas IsFinalInvoice and IsScannedCompleted above are stored as Strings,
     * so each must be tested in its own type.
     */
    @SerializedName("IsItemDespatch")
    @Expose
    public Integer isItemDespatch;

    public Integer getIsItemDespatch() {
        return isItemDespatch;
    }

    public void setIsItemDespatch(Integer isItemDespatch) {
        this.isItemDespatch = isItemDespatch;
    }

    @SerializedName("TransportAccountID")
    @Expose
    public String transportAccountID;

    public String getTransportAccountID() {
        return transportAccountID;
    }

    public void setTransportAccountID(String transportAccountID) {
        this.transportAccountID = transportAccountID;
    }


}
