/*
 * Gson model for one line of a dispatch order. Most values are kept as strings exactly as the JSON
 * delivers them, and only the two flag-like counts are Integers. Serializable lets instances
 * travel in a Bundle or an Intent. With no serialVersionUID declared, Java derives one from the
 * class shape, so changing fields breaks reading instances serialized before the change. Some
 * fields have two accessor names: getIsItemScanned and getItemScanned both read isItemScanned, and
 * getIsOrderCompleted/getOrderCompleted with their setters share isOrderCompleted. Gson reads and
 * writes the fields directly by their annotated names, so the accessors do not affect parsing.
 */
package com.weltenix.dispatch.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DispatchOrderDetailModel implements Serializable {

    @SerializedName("BookCode")
    @Expose
    public String bookCode;
    @SerializedName("BookName")
    @Expose
    public String bookName;
    @SerializedName("BookQuantity")
    @Expose
    public String bookQuantity;
    @SerializedName("ItemWeight")
    @Expose
    public String itemWeight;
    @SerializedName("UnitType")
    @Expose
    public String unitType;
    /**
     * Kept as text, so callers compare strings, not booleans.
     */
    @SerializedName("IsItemScanned")
    @Expose
    public String isItemScanned;

    /**
     * Same field as getOrderCompleted further down.
     */
    public String getIsOrderCompleted() {
        return isOrderCompleted;
    }

    public void setIsOrderCompleted(String isOrderCompleted) {
        this.isOrderCompleted = isOrderCompleted;
    }

    @SerializedName("IsOrderCompleted")
    @Expose
    public String isOrderCompleted;
    @SerializedName("OrderUniqueID")
    @Expose
    public String orderUniqueID;
    @SerializedName("TrfdUniqueID")
    @Expose
    public String trfdUniqueID;
    @SerializedName("DisplayAuthorName")
    @Expose
    public String displayAuthorName;
    @SerializedName("OrderNo")
    @Expose
    public String orderNo;
    @SerializedName("TransactionIDord")
    @Expose
    public String transactionIDord;
    @SerializedName("BoxNo")
    @Expose
    public String boxNo;
    @SerializedName("ScannedBookQty")
    @Expose
    public String scannedBookQty;
    @SerializedName("ScannedWeight")
    @Expose
    public String scannedWeight;
    @SerializedName("TransactionID")
    @Expose
    public String transactionID;
    @SerializedName("TransactionUniqueID")
    @Expose
    public String transactionUniqueID;
    @SerializedName("ExpiryDate")
    @Expose
    public String expiryDate;

    /**
     * Boxed, so an omitted value is null and unboxing it to int throws NullPointerException.
     */
    @SerializedName("SUMIsFinalInvoice")
    @Expose
    public Integer sUMIsFinalInvoice;
    /**
     * Private and capitalized; Gson still fills it through the annotation, and other code reads it
     * through getShowMessage.
     */
    @SerializedName("ShowMessage")
    @Expose
    private String ShowMessage;
    @SerializedName("IsOrderContainsZeroPriceItem")
    @Expose
    private Integer IsOrderContainsZeroPriceItem;

    public String getSkidNo() {
        return skidNo;
    }

    public void setSkidNo(String skidNo) {
        this.skidNo = skidNo;
    }

    @SerializedName("SkidNo")
    @Expose
    public String skidNo;
    @SerializedName("GoodForDays")
    @Expose
    public String goodForDays;

    public String getsUMIsClosed() {
        return sUMIsClosed;
    }

    /**
     * Java names are case-sensitive, so parameter SUMIsClosed does not shadow field sUMIsClosed
     * and the assignment reaches the field.
     */
    public void setsUMIsClosed(String SUMIsClosed) {
        sUMIsClosed = SUMIsClosed;
    }

    @SerializedName("SUMIsClosed")
    @Expose
    public String sUMIsClosed;

    public Integer getsUMIsFinalInvoice() {
        return sUMIsFinalInvoice;
    }

    /**
     * Same case-only name difference as setsUMIsClosed: the parameter is distinct from the field.
     */
    public void setsUMIsFinalInvoice(Integer SUMIsFinalInvoice) {
        sUMIsFinalInvoice = SUMIsFinalInvoice;
    }

    public String getGoodForDays() {
        return goodForDays;
    }

    public void setGoodForDays(String goodForDays) {
        this.goodForDays = goodForDays;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }
    public String getIsItemScanned() {
        return isItemScanned;
    }

    public void setIsItemScanned(String isItemScanned) {
        this.isItemScanned = isItemScanned;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }



    /**
     * Alias of getIsItemScanned, returning the same field.
     */
    public String getItemScanned() {
        return isItemScanned;
    }
    public String getBookCode() {
        return bookCode;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookQuantity() {
        return bookQuantity;
    }

    public void setBookQuantity(String bookQuantity) {
        this.bookQuantity = bookQuantity;
    }

    public String getItemWeight() {
        return itemWeight;
    }

    public void setItemWeight(String itemWeight) {
        this.itemWeight = itemWeight;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getOrderUniqueID() {
        return orderUniqueID;
    }

    public void setOrderUniqueID(String orderUniqueID) {
        this.orderUniqueID = orderUniqueID;
    }

    public String getTrfdUniqueID() {
        return trfdUniqueID;
    }

    public void setTrfdUniqueID(String trfdUniqueID) {
        this.trfdUniqueID = trfdUniqueID;
    }

    public String getDisplayAuthorName() {
        return displayAuthorName;
    }

    public void setDisplayAuthorName(String displayAuthorName) {
        this.displayAuthorName = displayAuthorName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTransactionIDord() {
        return transactionIDord;
    }

    public void setTransactionIDord(String transactionIDord) {
        this.transactionIDord = transactionIDord;
    }

    public String getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public String getScannedBookQty() {
        return scannedBookQty;
    }

    public void setScannedBookQty(String scannedBookQty) {
        this.scannedBookQty = scannedBookQty;
    }

    public String getScannedWeight() {
        return scannedWeight;
    }

    public void setScannedWeight(String scannedWeight) {
        this.scannedWeight = scannedWeight;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getTransactionUniqueID() {
        return transactionUniqueID;
    }

    public void setTransactionUniqueID(String transactionUniqueID) {
        this.transactionUniqueID = transactionUniqueID;
    }



    /**
     * Alias pair for isOrderCompleted, matching getIsOrderCompleted and setIsOrderCompleted.
     */
    public String getOrderCompleted() {
        return isOrderCompleted;
    }

    public void setOrderCompleted(String orderCompleted) {
        isOrderCompleted = orderCompleted;
    }

    public Integer getIsOrderContainsZeroPriceItem() {
        return IsOrderContainsZeroPriceItem;
    }

    /**
     * Parameter and field differ only by first-letter case, so the assignment targets the field.
     */
    public void setIsOrderContainsZeroPriceItem(Integer isOrderContainsZeroPriceItem) {
        IsOrderContainsZeroPriceItem = isOrderContainsZeroPriceItem;
    }

    public String getShowMessage() {
        return ShowMessage;
    }

    public void setShowMessage(String showMessage) {
        ShowMessage = showMessage;
    }
}
