/*
 * Holds key strings, a base URL and static helpers. The key constants name entries in the login
 * SharedPreferences file, and getDataFromSharedPreference copies a fixed subset of them into a new
 * map with a default for each key. The date helpers convert strings between SimpleDateFormat
 * patterns, and formatStringDate parses first and then formats through getCurrentDate.
 * hideKeyboard changes the given activity window's soft-input mode.
 */
package com.weltenix.dispatch.Helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Constant {

    /**
     * A stored value is found only by this exact string, so writer and reader must both use the
     * constant, not a copy of the text.
     */
    public static final String INTENTID = "TransactionID";
    public static final String INTENTORDERNOR= "ORderNO";
    public static final String INTENTFINANCIAL = "FINANCIALPERIOS";
    /**
     * Not final, so it can be reassigned at runtime.
     */
    public static String BASEURL = "https://webapi.vendor.example/api/";

    public static final String ISSHOWALLORDERS = "is_show_all_orders";
    public static final String APIKEY = "APIKEY";
    public static final String UNIQUEID = "UniqueID";
    public static final String ICOMPANYID = "iCompanyid";

    public static final String IBRANCHID = "iBranchid";
    public static final String SESSIONID = "SessionID";
    public static final String EMAIL = "Email";
    public static final String MOBILE = "Mobile";
    public static final String USERNAME = "Username";
    public static final String DEFAULTACCESSGROUPCODE = "DefaultAccessGroupCode";
    public static final String DEFAULTCUSTOMERCODE = "DefaultCustomerCode";
    public static final String LASTSEARCHSTRING= "LastSEarchString";
    public static final String SITEURL = "SiteURL";
    public static final String VERSIONNO = "VersionNo";
    public static final String COMPANYNAME = "CompanyName";
    public static final String DEFAULTCURRENCY = "DefaultCurrrency";
    public static final String FINANCIALPERIOD = "FinancialPeriod";
    public static final String VERIFIEDMOBILE = "verifiedMobile";
    public static final String VERIFIEDEMAIL = "verifiedEmail";
    public static final String LASTLOGIN = "LastLogin";
    public static final String CUSTOMERCODE = "CustomerCode";
    public static final String CUSTOMERNAME = "CustomerName";
    public static final String USERTYPE = "UserType";
    public static final String SALESMANCODE = "SalesManCode";
    public static final String SELECTEDCITY = "selected_City";
    public static final String PHONE = "phone";
    /**
     * Preference file name, opened in MODE_PRIVATE by getDataFromSharedPreference.
     */
    public static final  String LOGIN_SHARED_PREFERENCE = "LoginPreference";
    public static final String SELECTEDTEXT = "SelectedText";
    public static final String SELCTEDTransport = "SelectTranport";



    /**
     * Returns a new map on each call that holds every key listed below, so get never returns null
     * for them. Most defaults are "", with exceptions for LASTSEARCHSTRING, ISSHOWALLORDERS and
     * IBRANCHID. INTENT keys and SELECTEDTEXT are not copied. The map is a snapshot, so later
     * preference writes need another call. getString throws ClassCastException if a key holds a
     * non-string value.
     */
    public static Map<String, String> getDataFromSharedPreference(Context context) {
        Map<String, String> map = new HashMap<>();

        SharedPreferences sharedPreferences = context.getSharedPreferences(Constant.LOGIN_SHARED_PREFERENCE,
                Context.MODE_PRIVATE);

        map.put(Constant.APIKEY,sharedPreferences.getString(Constant.APIKEY,""));
        map.put(Constant.UNIQUEID,sharedPreferences.getString(Constant.UNIQUEID,""));
        map.put(Constant.SESSIONID,sharedPreferences.getString(Constant.SESSIONID,""));
        map.put(Constant.EMAIL,sharedPreferences.getString(Constant.EMAIL,""));
        map.put(Constant.MOBILE,sharedPreferences.getString(Constant.MOBILE,""));
        map.put(Constant.USERNAME,sharedPreferences.getString(Constant.USERNAME,""));
        map.put(Constant.DEFAULTACCESSGROUPCODE,sharedPreferences.getString(Constant.DEFAULTACCESSGROUPCODE,""));
        map.put(Constant.ICOMPANYID,sharedPreferences.getString(Constant.ICOMPANYID,""));
        map.put(Constant.DEFAULTCUSTOMERCODE,sharedPreferences.getString(Constant.DEFAULTCUSTOMERCODE,""));
        // On a fresh install with nothing saved, map.get(LASTSEARCHSTRING) yields "science".
        map.put(Constant.LASTSEARCHSTRING,sharedPreferences.getString(Constant.LASTSEARCHSTRING,"science"));
        map.put(Constant.SITEURL,sharedPreferences.getString(Constant.SITEURL,""));
        map.put(Constant.VERSIONNO,sharedPreferences.getString(Constant.VERSIONNO,""));
        map.put(Constant.COMPANYNAME,sharedPreferences.getString(Constant.COMPANYNAME,""));
        map.put(Constant.FINANCIALPERIOD,sharedPreferences.getString(Constant.FINANCIALPERIOD,""));
        map.put(Constant.VERIFIEDMOBILE,sharedPreferences.getString(Constant.VERIFIEDMOBILE,""));
        map.put(Constant.VERIFIEDEMAIL,sharedPreferences.getString(Constant.VERIFIEDEMAIL,""));
        map.put(Constant.LASTLOGIN,sharedPreferences.getString(Constant.LASTLOGIN,""));
        map.put(Constant.USERTYPE,sharedPreferences.getString(Constant.USERTYPE,""));
        map.put(Constant.CUSTOMERCODE,sharedPreferences.getString(Constant.CUSTOMERCODE,""));
        map.put(Constant.CUSTOMERNAME,sharedPreferences.getString(Constant.CUSTOMERNAME,""));
        map.put(Constant.SALESMANCODE,sharedPreferences.getString(Constant.SALESMANCODE,""));
        map.put(Constant.SELECTEDCITY,sharedPreferences.getString(Constant.SELECTEDCITY,""));
        // Stored as text, so callers compare against the string "false", not a boolean.
        map.put(Constant.ISSHOWALLORDERS,sharedPreferences.getString(Constant.ISSHOWALLORDERS,"false"));
        map.put(Constant.PHONE,sharedPreferences.getString(Constant.PHONE,""));
        // Defaults to "1" rather than empty when no branch was saved.
        map.put(Constant.IBRANCHID,sharedPreferences.getString(Constant.IBRANCHID,"1"));
        map.put(Constant.SELCTEDTransport,sharedPreferences.getString(Constant.SELCTEDTransport,""));

        return map;
    }

    /**
     * Formats whatever Date is passed in, using the default locale and time zone. A new formatter
     * per call keeps calls from sharing SimpleDateFormat state, and an invalid pattern throws
     * IllegalArgumentException.
     */
    public static String getCurrentDate(Date date, String newFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(newFormat);
        String currentDate = formatter.format(date);
        return currentDate;
    }
    /**
     * For example, oldFormat "dd/MM/yyyy" and newFormat "yyyy-MM-dd" reorder the three fields.
     * Parsing is lenient by default and reads only a leading match, so trailing text is ignored.
     * Only ParseException is caught.
     */
    public static String formatStringDate(String inputDate,String oldFormat,String newFormat) {
        // Returns the input unchanged if it cannot be parsed
        SimpleDateFormat formatter = new SimpleDateFormat(oldFormat);
        Date date = null;
        try {
            date = formatter.parse(inputDate);
            inputDate = getCurrentDate(date, newFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inputDate;
    }

    /**
     * Any exception, such as a null activity, is swallowed, making the call a no-op.
     */
    public static void hideKeyboard(Activity activity) {
        try{
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }catch (Exception e){

        }

    }
}
