/*
 * Gson model holding an order id, an order unique id and a box number, mapped from the JSON names
 * in the annotations. Boxed Integer fields stay null when the JSON omits a value, so callers that
 * unbox them must check for null. The public fields and the accessors reach the same values.
 */
package com.weltenix.dispatch.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignedBoxModel {

    @SerializedName("OrderID")
    @Expose
    public Integer orderID;
    @SerializedName("OrderUniqueID")
    @Expose
    public Integer orderUniqueID;
    @SerializedName("BoxNo")
    @Expose
    public Integer boxNo;

    public Integer getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(Integer boxNo) {
        this.boxNo = boxNo;
    }

    public Integer getOrderUniqueID() {
        return orderUniqueID;
    }

    public void setOrderUniqueID(Integer orderUniqueID) {
        this.orderUniqueID = orderUniqueID;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }
}
