/*
 * Gson model for one transport option of a customer. TransportFragment uses it as a spinner row:
 * toString supplies the label, and getAccountTransportId is used both to match the order's current
 * transport and as the value sent on update. The company id and default flag are boxed Integers
 * and stay null when the JSON omits them.
 */
package com.weltenix.dispatch.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerTransportModel {

    @SerializedName("CustomerCode")
    @Expose
    public String customerCode;
    @SerializedName("AccountTransportId")
    @Expose
    public String accountTransportId;
    @SerializedName("TransportName")
    @Expose
    public String transportName;
    @SerializedName("iCompanyID")
    @Expose
    public Integer iCompanyID;
    @SerializedName("IsDefault")
    @Expose
    public Integer isDefault;

    /**
     * ArrayAdapter shows this value as the row text, so changing it changes what users see in the
     * spinner.
     */
    @Override
    public String toString() {
        return transportName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getAccountTransportId() {
        return accountTransportId;
    }

    public void setAccountTransportId(String accountTransportId) {
        this.accountTransportId = accountTransportId;
    }

    public String getTransportName() {
        return transportName;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    public Integer getiCompanyID() {
        return iCompanyID;
    }

    public void setiCompanyID(Integer iCompanyID) {
        this.iCompanyID = iCompanyID;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }



}
