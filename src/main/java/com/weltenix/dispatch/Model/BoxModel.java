/*
 * Gson model with a transport account id and a box number, both kept as strings. The JSON names
 * come from the annotations, so renaming the Java fields does not change parsing. A missing value
 * leaves its field null.
 */
package com.weltenix.dispatch.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoxModel {

    @SerializedName("TransportAccountID")
    @Expose
    private String TransportAccountID;
    @SerializedName("BoxNo")
    @Expose
    private String boxNo;

    public String getTransportAccountID() {
        return TransportAccountID;
    }

    public void setTransportAccountID(String transportAccountID) {
        TransportAccountID = transportAccountID;
    }

    public String getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }
}
