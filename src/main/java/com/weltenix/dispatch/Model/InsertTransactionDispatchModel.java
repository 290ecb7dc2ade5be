/*
 * Carries the identifiers for inserting one dispatch transaction, serialized by Gson from its five
 * annotated public fields, each with matching accessors.
 */
package com.weltenix.dispatch.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertTransactionDispatchModel {

    @SerializedName("UniqueId")
    @Expose
    public Integer uniqueId;
    @SerializedName("TransactionID")
    @Expose
    public Integer transactionID;
    @SerializedName("OrderID")
    @Expose
    public Integer orderID;

    /**
     * Boxed like the other IDs, so an unset value is null rather than 0.
     */
    @SerializedName("TODUniqueID")
    @Expose
    public Integer tODUniqueID;
    /**
     * The accessors drop the Is prefix (getOrderQtyCompleted), but Gson reads and writes the field
     * directly, so the JSON key stays IsOrderQtyCompleted. Under Gson's default settings a null
     * here is left out of the output as an absent key.
     */
    @SerializedName("IsOrderQtyCompleted")
    @Expose
    public Boolean isOrderQtyCompleted;

    public Integer gettODUniqueID() {
        return tODUniqueID;
    }

    public void settODUniqueID(Integer tODUniqueID) {
        this.tODUniqueID = tODUniqueID;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Integer getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(Integer transactionID) {
        this.transactionID = transactionID;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public Boolean getOrderQtyCompleted() {
        return isOrderQtyCompleted;
    }

    public void setOrderQtyCompleted(Boolean orderQtyCompleted) {
        isOrderQtyCompleted = orderQtyCompleted;
    }

}
