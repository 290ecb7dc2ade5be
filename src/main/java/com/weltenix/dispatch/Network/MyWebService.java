/*
 * Declares the Retrofit endpoints of the dispatch back end and holds the one Retrofit instance
 * they are built from. Login, session check and user validation send their values as query
 * parameters. The other endpoints post a ready-made JSON string body with the Basic Authorization
 * header and an AccessGroupCode query value. Replies are parsed into GlobalResponse wrappers or
 * plain lists.
 */
package com.weltenix.dispatch.Network;

import com.weltenix.dispatch.Helper.Constant;
import com.weltenix.dispatch.Model.AssignedBoxModel;
import com.weltenix.dispatch.Model.BoxModel;
import com.weltenix.dispatch.Model.ChangePasswordModel;
import com.weltenix.dispatch.Model.CompleteOrderModel;
import com.weltenix.dispatch.Model.CustomerTransportModel;
import com.weltenix.dispatch.Model.DispatchOrderDetailModel;
import com.weltenix.dispatch.Model.DispatchOrderModel;
import com.weltenix.dispatch.Model.GlobalResponse;
import com.weltenix.dispatch.Model.InsertTransactionDispatchModel;
import com.weltenix.dispatch.Model.LoginModel;
import com.weltenix.dispatch.Model.PackagingItemModel;
import com.weltenix.dispatch.Model.ScannedItemModel;
import com.weltenix.dispatch.Model.ValidateSessionModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyWebService {
    /**
     * Interface fields are implicitly static and final, so this instance is built once and shared
     * by every caller; Scalars is registered before Gson, so a String body is sent as raw text,
     * while list and wrapper reply types fall through to Gson.
     */
    Retrofit retrofitBuilder = new Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Constant.BASEURL).build();

    Retrofit retrofit = retrofit();

     /**
      * Returns the same shared instance, which the field above stores.
      */
     static Retrofit retrofit()
    {
        return retrofitBuilder;
    }

    /**
     * No Authorization header here; the credentials and device token are the query values.
     */
    @POST("CustomerLogin")
    Call<List<LoginModel>> login(@Query("EmailID") String email, @Query("Password") String password, @Query("DeviceTokenID") String deviceToken);

    @POST("CheckSession")
    Call<List<ValidateSessionModel>> checkSession(@Header("Authorization") String auth, @Query("UniqueID") String uniqueid, @Query("SessionID") String sessionid);

    /**
     * The fixed Content-Type header labels the raw String body as JSON; each endpoint below that
     * carries a body repeats this pattern.
     */
    @Headers("Content-Type: application/json")
    @POST("GetDespatchOrderList")
    Call<GlobalResponse<List<DispatchOrderModel>>> getDespatchOrderList(@Header("Authorization") String auth, @Query("AccessGroupCode") String accessGroupCode, @Body  String despatchOrderListPost);

    @Headers("Content-Type: application/json")
    @POST("GetDespatchOrderDetailList")
    Call<GlobalResponse<List<DispatchOrderDetailModel>>> getDespatchOrderDetailList(@Header("Authorization") String auth, @Query("AccessGroupCode") String accessGroupCode, @Body String despatchOrderListPost);

    @Headers("Content-Type: application/json")
    @POST("InsertTransactionDispatch")
    Call<GlobalResponse<List<InsertTransactionDispatchModel>>> insertTransactionDispatch(@Header("Authorization") String auth, @Query("AccessGroupCode") String accessGroupCode, @Body String insertTransactionDispatchPost);

    @Headers("Content-Type: application/json")
    @POST("GetPackagingItems")
    Call<GlobalResponse<List<PackagingItemModel>>> getPackagingItems(@Header("Authorization") String auth, @Query("AccessGroupCode") String accessGroupCode, @Body String data);

    @Headers("Content-Type: application/json")
    @POST("UpdatePackingDetails")
    Call<GlobalResponse<List<AssignedBoxModel>>> UpdatePackingDetails(@Header("Authorization") String auth, @Query("AccessGroupCode") String accessGroupCode, @Body String assignBoxPost);

    @Headers("Content-Type: application/json")
    @POST("GetCustomerTransportData")
    Call<GlobalResponse<List<CustomerTransportModel>>> getCustomerTransportData(@Header("Authorization") String auth, @Query("AccessGroupCode") String accessGroupCode, @Body String getCustomerTransportDataPost);

    /**
     * The method name differs from the path: it posts to DespatchOrderComplete.
     */
    @Headers("Content-Type: application/json")
    @POST("DespatchOrderComplete")
    Call<GlobalResponse<List<CompleteOrderModel>>> CompleteOrderModel(@Header("Authorization") String auth, @Query("AccessGroupCode") String accessGroupCode, @Body String updatingPackingDetailsPost);

    @Headers("Content-Type: application/json")
    @POST("CommonDataFromDB")
    Call<GlobalResponse<List<BoxModel>>> CommonDataFromDB(@Header("Authorization") String auth, @Query("AccessGroupCode") String accessGroupCode, @Body String updateTransportPost);

    @Headers("Content-Type: application/json")
    @POST("OrderScannedItemLogList")
    Call<GlobalResponse<List<ScannedItemModel>>> OrderScannedItemLogList(@Header("Authorization") String auth, @Query("AccessGroupCode") String accessGroupCode, @Body String scannedItemPostModel);

    /**
     * The same CommonDataFromDB path as above, declared again so the reply parses as dispatch
     * order rows instead of boxes.
     */
    @Headers("Content-Type: application/json")
    @POST("CommonDataFromDB")
    Call<GlobalResponse<List<DispatchOrderModel>>> GetTransactionIDordByOrderNo(@Header("Authorization") String auth, @Query("AccessGroupCode") String accessGroupCode, @Body String updateTransportPost);

    /**
     * There is no body and so no Content-Type header; every value, including the old and new
     * password, travels as a query parameter.
     */
    @POST("ValidateUser")
    Call<List<ChangePasswordModel>> validateUser(@Header("Authorization") String auth, @Query("EmailID") String email, @Query("OTPCode") String OTPCode,
                                                 @Query("Mobile") String Mobile, @Query("ActionType") String actionType, @Query("Password") String password,
                                                 @Query("UniqueID") String UniqueID, @Query("OldPassword") String OldPassword);


}
