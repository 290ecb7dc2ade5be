/*
 * Describes one scanned line of a dispatch order as public fields that Gson fills from matching
 * keys. It records the box the item went into, quantity and weight with their units, expiry and
 * scan time, who scanned it and its deletion status. Each field has a getter and setter, some
 * declared before their fields and some after, which does not affect how Gson maps them.
 * ScannedItemSortedModel can hold several of these under one box number, and unlike
 * DispatchOrderModel this class is not Serializable.
 */
package com.weltenix.dispatch.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScannedItemModel  {

    @SerializedName("OrderID")
    @Expose
    public Integer orderID;

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    @SerializedName("OrderNo")
    @Expose
    public Integer orderNo;

    /**
     * Integer here, while ScannedItemSortedModel holds a String boxNo, so code building those
     * groups must convert. A null box number has to be handled before calling toString.
     */
    @SerializedName("BoxNo")
    @Expose
    public Integer boxNo;

    public Integer getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(Integer boxNo) {
        this.boxNo = boxNo;
    }

    /**
     * The key is spelled FreeZerType with a capital Z and must appear that way in the JSON.
     */
    @SerializedName("FreeZerType")
    @Expose
    public String freeZerType;

    public String getFreeZerType() {
        return freeZerType;
    }

    public void setFreeZerType(String freeZerType) {
        this.freeZerType = freeZerType;
    }



    /**
     * Capital-S ScannedQty read as an Integer, unlike the lowercase scannedQty String in
     * DispatchOrderModel; the two are separate keys to Gson.
     */
    @SerializedName("ScannedQty")
    @Expose
    public Integer scannedQty;

    public Integer getScannedQty() {
        return scannedQty;
    }

    public void setScannedQty(Integer scannedQty) {
        this.scannedQty = scannedQty;
    }

    /**
     * Float, so null when the key is missing. ScannedWeight and ItemWeight are read independently,
     * and this class derives neither from the other or from ScannedQty.
     */
    @SerializedName("ScannedWeight")
    @Expose
    public Float scannedWeight;

    public Float getScannedWeight() {
        return scannedWeight;
    }

    public void setScannedWeight(Float scannedWeight) {
        this.scannedWeight = scannedWeight;
    }

    @SerializedName("UnitType")
    @Expose
    public String unitType;

    @SerializedName("ExpiryDate")
    @Expose
    public String expiryDate;

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @SerializedName("ScannedTime")
    @Expose
    public String scannedTime;

    public String getScannedTime() {
        return scannedTime;
    }

    public void setScannedTime(String scannedTime) {
        this.scannedTime = scannedTime;
    }

    @SerializedName("ScannedUserID")
    @Expose
    public String scannedUserID;

    public String getScannedUserID() {
        return scannedUserID;
    }

    public void setScannedUserID(String scannedUserID) {
        this.scannedUserID = scannedUserID;
    }

    @SerializedName("EntryType")
    @Expose
    public String entryType;

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    @SerializedName("ItemWeight")
    @Expose
    public Float itemWeight;

    public Float getItemWeight() {
        return itemWeight;
    }

    public void setItemWeight(Float itemWeight) {
        this.itemWeight = itemWeight;
    }

    @SerializedName("Packaging")
    @Expose
    public String packaging;

    public String getPackaging() {
        return packaging;
    }

    public void setPackaging(String packaging) {
        this.packaging = packaging;
    }


    @SerializedName("BookCode")
    @Expose
    public String bookCode;

    public String getBookCode() {
        return bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    @SerializedName("BookName")
    @Expose
    public String bookName;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getQtyUOM() {
        return qtyUOM;
    }

    public void setQtyUOM(String qtyUOM) {
        this.qtyUOM = qtyUOM;
    }

    public String getWeightUOM() {
        return weightUOM;
    }

    public void setWeightUOM(String weightUOM) {
        this.weightUOM = weightUOM;
    }

    /**
     * Units for the quantity and weight above are carried separately as text alongside UnitType;
     * nothing here checks that they agree.
     */
    @SerializedName("QtyUOM")
    @Expose
    public String qtyUOM;

    @SerializedName("WeightUOM")
    @Expose
    public String weightUOM;


    /**
     * Deletion status is a String flag plus a separate DeletedMsg text, with RowID identifying the
     * row; this class does not tie the three together.
     */
    @SerializedName("Deleted")
    @Expose
    public String deleted;

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    @SerializedName("RowID")
    @Expose
    public Integer rowID;

    public Integer getRowID() {
        return rowID;
    }

    public void setRowID(Integer rowID) {
        this.rowID = rowID;
    }

    @SerializedName("DeletedMsg")
    @Expose
    public String deletedMsg;

    public String getDeletedMsg() {
        return deletedMsg;
    }

    public void setDeletedMsg(String deletedMsg) {
        this.deletedMsg = deletedMsg;
    }

    /**
     * Integer here but a String under the same key in DispatchOrderModel, so a value copied
     * between the two models needs an explicit conversion.
     */
    @SerializedName("IsFinalInvoice")
    @Expose
    public Integer isFinalInvoice;

    public Integer getIsFinalInvoice() {
        return isFinalInvoice;
    }

    public void setIsFinalInvoice(Integer isFinalInvoice) {
        this.isFinalInvoice = isFinalInvoice;
    }

}
