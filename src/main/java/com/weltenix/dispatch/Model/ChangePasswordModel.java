/*
 * Gson model holding a result string and a message string under the JSON names Result and
 * ShowMessage. Its fields are public, so direct access and the accessors read the same values.
 */
package com.weltenix.dispatch.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordModel {
    @SerializedName("Result")
    @Expose
    public String result;
    @SerializedName("ShowMessage")
    @Expose
    public String showMessage;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }
}
