/*
 * Holds a session check's result text with its session and user IDs, decoded by Gson from Result,
 * SessionID and UniqueID or built directly through the constructor.
 */
package com.weltenix.dispatch.Model;

import com.google.gson.annotations.SerializedName;

public class ValidateSessionModel  {

    public ValidateSessionModel(String result, Integer sessionID, Integer uniqueID) {
        this.result = result;
        this.sessionID = sessionID;
        this.uniqueID = uniqueID;
    }

    @SerializedName("Result")
    public String result;

    /**
     * Integer, unlike the Long in LoginModel, so a SessionID above 2147483647 fails to decode into
     * this class.
     */
    @SerializedName("SessionID")
    public Integer sessionID;

    @SerializedName("UniqueID")
    public Integer uniqueID;

    public String getResult() {
        return result;
    }

    public Integer getSessionID() {
        return sessionID;
    }

    public Integer getUniqueID() {
        return uniqueID;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSessionID(Integer sessionID) {
        this.sessionID = sessionID;
    }

    public void setUniqueID(Integer uniqueID) {
        this.uniqueID = uniqueID;
    }




}
