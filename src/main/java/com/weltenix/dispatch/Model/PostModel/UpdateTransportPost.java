/*
 * Carries a request body that Gson writes as JSON: each public field goes out under the key in its
 * @SerializedName, so renaming a Java field changes nothing on the wire, while editing an
 * annotation changes what the server receives. Callers fill it through the setters before passing
 * it to DispatchHeaderViewModel's commonDataFromDB or GetTransactionIDordByOrderNo.
 */
package com.weltenix.dispatch.Model.PostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of CommonDataFromDB. ActionType names the query; Col1 to Col5 are its arguments,
 * whose meaning each ActionType sets.
 */
public class UpdateTransportPost {

    /**
     * The fields are public, so they can also be assigned directly; the setters add no checking.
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
    /**
     * Col1 to Col5 are all plain strings, so the caller must turn any numeric argument into text;
     * a Col that is never set stays null.
     */
    @SerializedName("Col1")
    @Expose
    public String col1;
    @SerializedName("Col2")
    @Expose
    public String col2;
    @SerializedName("Col3")
    @Expose
    public String col3;
    @SerializedName("Col4")
    @Expose
    public String col4;
    @SerializedName("Col5")
    @Expose
    public String col5;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setiCompanyID(String iCompanyID) {
        this.iCompanyID = iCompanyID;
    }

    public void setiBranchID(String iBranchID) {
        this.iBranchID = iBranchID;
    }

    public void setFinancialPeriod(String financialPeriod) {
        this.financialPeriod = financialPeriod;
    }

    public void setCol1(String col1) {
        this.col1 = col1;
    }

    public String getCol2() {
        return col2;
    }

    public void setCol2(String col2) {
        this.col2 = col2;
    }

    public String getCol3() {
        return col3;
    }

    public void setCol3(String col3) {
        this.col3 = col3;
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
