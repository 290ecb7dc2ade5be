/*
 * Holds the result of a login call, the user's account details, session and API key values and
 * verification flags, mapped from JSON keys by Gson. Values arrive either through the
 * all-arguments constructor or through Gson, which can fill an object without running that
 * constructor, so decoded instances get only what the JSON contains. Unlike the other models here,
 * no field carries @Expose, so a Gson built to require that annotation would skip every field of
 * this class.
 */
package com.weltenix.dispatch.Model;

import com.google.gson.annotations.SerializedName;

public class LoginModel {
    /**
     * The fields down to UniqueID are private and reached only through accessors, while the four
     * declared after the accessors below are public.
     */
    @SerializedName("Result")
    private String result;

    @SerializedName("EmailID")
    private String emailID;

    @SerializedName("Password")
    private String password;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("InActive")
    private Boolean inActive;

    /**
     * Declared Long, while ValidateSessionModel holds SessionID as an Integer, so a session number
     * beyond the int range decodes here but not there.
     */
    @SerializedName("SessionID")
    private Long sessionID;

    @SerializedName("APIKEY")
    private String apiKey;

    @SerializedName("DefaultAccessGroupCode")
    private String defaultAccessGroupCode;

    @SerializedName("DefaultCustomerCode")
    private String defaultCustomerCode;

    @SerializedName("iCompanyID")
    private String iCompanyID;

    @SerializedName("APIVALUE")
    private String apiValue;

    /**
     * A primitive int, so a missing UniqueID key decodes as 0 rather than null, and that cannot be
     * told apart from a real zero ID.
     */
    @SerializedName("UniqueID")
    private int uniqueId;

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setApiValue(String apiValue) {
        this.apiValue = apiValue;
    }

    public String getApiValue() {
        return apiValue;
    }

    @SerializedName("VerifiedMobileNo")
    public Boolean verifiedMobileNo;

    @SerializedName("VerifiedEmailID")
    public Boolean verifiedEmailID;

    @SerializedName("LastLoginOn")
    public String lastLoginOn;

    @SerializedName("UserType")
    public String userType;

    /**
     * Assigns all seventeen parameters to the fields of the same name. Many adjacent parameters
     * are Strings, so swapping two arguments at a call site still compiles and silently stores
     * values in the wrong fields.
     */
    public LoginModel(String result, String emailID, String password, String userName,
                      String mobile, Boolean inActive, Long sessionID, String apiKey,
                      String defaultAccessGroupCode, String defaultCustomerCode,
                      String iCompanyID,String apiValue,int uniqueId,Boolean verifiedMobileNo,
                      Boolean verifiedEmailID,String lastLoginOn,String userType) {
        this.result = result;
        this.emailID = emailID;
        this.password = password;
        this.userName = userName;
        this.mobile = mobile;
        this.inActive = inActive;
        this.sessionID = sessionID;
        this.apiKey = apiKey;
        this.defaultAccessGroupCode = defaultAccessGroupCode;
        this.defaultCustomerCode = defaultCustomerCode;
        this.iCompanyID = iCompanyID;
        this.apiValue=apiValue;
        this.uniqueId=uniqueId;
        this.verifiedMobileNo=verifiedMobileNo;
        this.verifiedEmailID=verifiedEmailID;
        this.lastLoginOn=lastLoginOn;
        this.userType=userType;

    }

    public String getResult() {
        return result;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public Boolean getInActive() {
        return inActive;
    }

    public Long getSessionID() {
        return sessionID;
    }

    public String getApiKey() {
        return apiKey;
    }
    /**
     * Boxed Boolean: a missing VerifiedMobileNo key yields null, so an unboxing check such as if
     * (getVerifiedMobileNo()) throws NullPointerException in that case.
     */
    public Boolean getVerifiedMobileNo() {
        return verifiedMobileNo;
    }

    public void setVerifiedMobileNo(Boolean verifiedMobileNo) {
        this.verifiedMobileNo = verifiedMobileNo;
    }

    public Boolean getVerifiedEmailID() {
        return verifiedEmailID;
    }

    public void setVerifiedEmailID(Boolean verifiedEmailID) {
        this.verifiedEmailID = verifiedEmailID;
    }

    public String getLastLoginOn() {
        return lastLoginOn;
    }

    public void setLastLoginOn(String lastLoginOn) {
        this.lastLoginOn = lastLoginOn;
    }

    public String getDefaultAccessGroupCode() {
        return defaultAccessGroupCode;
    }

    public String getDefaultCustomerCode() {
        return defaultCustomerCode;
    }

    /**
     * The accessor names keep the field's lowercase i, as getiCompanyID and setiCompanyID, so
     * callers must use that exact spelling.
     */
    public String getiCompanyID() {
        return iCompanyID;
    }


    public void setResult(String result) {
        this.result = result;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setInActive(Boolean inActive) {
        this.inActive = inActive;
    }

    public void setSessionID(Long sessionID) {
        this.sessionID = sessionID;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setDefaultAccessGroupCode(String defaultAccessGroupCode) {
        this.defaultAccessGroupCode = defaultAccessGroupCode;
    }

    public void setDefaultCustomerCode(String defaultCustomerCode) {
        this.defaultCustomerCode = defaultCustomerCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setiCompanyID(String iCompanyID) {
        this.iCompanyID = iCompanyID;
    }
}
