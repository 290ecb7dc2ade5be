/*
 * Wraps each dispatch back-end call in a LiveData. A method creates a fresh MutableLiveData,
 * enqueues the Retrofit call asynchronously and returns the still-empty holder at once. The
 * callback later fills it with a GlobalResponse that carries a status string, a message and the
 * payload. The constructor reads the stored login values once. These supply the Basic credentials
 * sent as the Authorization header, the AccessGroupCode query value, and the company, branch and
 * user fields stamped onto request objects before Gson turns them into the JSON string body. Each
 * call returns its own holder, so observers must watch the returned object.
 */
package com.weltenix.dispatch.Network;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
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
import com.weltenix.dispatch.Model.PostModel.DispatchOrderListPost;
import com.weltenix.dispatch.Model.PostModel.GetCustomerTransportDataPost;
import com.weltenix.dispatch.Model.PostModel.InsertTransactionDispatchPost;
import com.weltenix.dispatch.Model.PostModel.ScannedItemPostModel;
import com.weltenix.dispatch.Model.PostModel.UpdateTransportPost;
import com.weltenix.dispatch.Model.PostModel.UpdatingPackingDetailsPost;
import com.weltenix.dispatch.Model.ScannedItemModel;
import com.weltenix.dispatch.Model.ValidateSessionModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Credentials;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppRepository {

    MyWebService myWebService;
    Application application;
    /**
     * Stored login values keyed by preference name, such as UniqueID, APIKEY, iCompanyid, Email,
     * SalesManCode and DefaultAccessGroupCode; the empty map given here is replaced in the
     * constructor.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Basic Authorization header value built once from UniqueID and APIKEY, so later changes to
     * the stored values are not seen until a new repository is created.
     */
    String credentialString="";

    public AppRepository(Application application) {
        this.application = application;
        map = Constant.getDataFromSharedPreference(application);
        // Credentials.basic base64-encodes "UniqueID:APIKEY" behind the "Basic " prefix, and every
        // authorized call below reuses this one string.
        credentialString = Credentials.basic(map.get("UniqueID"), map.get("APIKEY"));
        // Every repository shares the single Retrofit instance held by the interface, so the base
        // URL and converters are fixed there.
        myWebService = MyWebService.retrofit.create(MyWebService.class);
    }

    /** The answer's body, or for an HTTP error status the same "failure" that a failed call gives. */
    private static <T> GlobalResponse<T> bodyOrFailure(Response<GlobalResponse<T>> response) {
        return response.isSuccessful() ? response.body() : new GlobalResponse<>("failure", response.message(), null);
    }

    // login api
    public MutableLiveData<LoginModel> authUser(String email, String password, String deviceToken) {
        MutableLiveData<LoginModel> data = new MutableLiveData<>();
        // Login sends email, password and device token as query values and carries no
        // Authorization header.
        myWebService.login(email, password,deviceToken).enqueue(new Callback<List<LoginModel>>() {
            @Override
            public void onResponse(Call<List<LoginModel>> call, Response<List<LoginModel>> response) {
                try {
                    // Only the first element of the returned list is used; a null body or an empty
                    // list throws here and is routed to onFailure, so the caller still receives a
                    // value.
                    data.postValue(response.body().get(0));
                }catch (Exception e){
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<List<LoginModel>> call, Throwable t) {
                // Any result but "Success" shows the login errors and ends the loading state.
                data.postValue(new LoginModel("failure", null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null));
            }
        });
        return data;
    }


    // check session API
    public MutableLiveData<GlobalResponse<ValidateSessionModel>> checkSession() {
        MutableLiveData<GlobalResponse<ValidateSessionModel>> data = new MutableLiveData<>();

        // Sends the stored UniqueID and SessionID together with the Basic header.
        myWebService.checkSession(credentialString, map.get("UniqueID"), map.get("SessionID")).enqueue(new Callback<List<ValidateSessionModel>>() {
            @Override
            public void onResponse(Call<List<ValidateSessionModel>> call, Response<List<ValidateSessionModel>> response) {
                try {
                    // Retrofit on Android delivers callbacks on the main thread, which setValue
                    // requires; the first list element is wrapped with status "success".
                    data.setValue(new GlobalResponse<>("success", "",response.body().get(0)));
                }catch (Exception e){
                    // A null body or empty list gives "failure", kept apart from "error", which
                    // marks a call that never got a response.
                    data.setValue(new GlobalResponse<>("failure", "",null));
                }


            }

            @Override
            public void onFailure(Call<List<ValidateSessionModel>> call, Throwable t) {
                data.setValue(new GlobalResponse<>("error", "",null));
            }
        });
        return data;
    }


    // get orders by date API

    public MutableLiveData<GlobalResponse<List<DispatchOrderModel>>> getDespatchOrderList(String date, String type) {
        MutableLiveData<GlobalResponse<List<DispatchOrderModel>>> data = new MutableLiveData<>();
        DispatchOrderListPost request = new DispatchOrderListPost();
        // FromDate and ToDate take the same value, so the query covers that one day; passing "X"
        // sends FromDate = ToDate = "X".
        request.setFromDate(date);
        request.setToDate(date);
        request.setiCompanyID(map.get("iCompanyid"));
        request.setiBranchID(map.get("iBranchid"));
        request.setStrType(type);
        // Filters are set to empty strings rather than left null, because Gson by default drops
        // null fields and they would then be missing from the body.
        request.setOrderDocNo("");
        request.setCustomerCode("");
        request.setBookCode("");
        // The request travels as a JSON string; the Scalars converter in MyWebService sends that
        // string unchanged.
        myWebService.getDespatchOrderList(credentialString, map.get("DefaultAccessGroupCode"), new Gson().toJson(request)).enqueue(new Callback<GlobalResponse<List<DispatchOrderModel>>>() {
            @Override
            public void onResponse(Call<GlobalResponse<List<DispatchOrderModel>>> call, Response<GlobalResponse<List<DispatchOrderModel>>> response) {
                // An HTTP error status becomes a "failure" response; a successful status with an
                // empty body gives observers a null value.
                data.setValue(bodyOrFailure(response));
            }

            @Override
            public void onFailure(Call<GlobalResponse<List<DispatchOrderModel>>> call, Throwable t) {
                // Network errors and unparseable replies both land here, and the exception message
                // becomes the response message.
                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }

    // get order detail API
    public MutableLiveData<GlobalResponse<List<DispatchOrderDetailModel>>> getDespatchOrderDetailList(String trnsID) {
        MutableLiveData<GlobalResponse<List<DispatchOrderDetailModel>>> data = new MutableLiveData<>();
        DispatchOrderListPost request = new DispatchOrderListPost();
        request.setiCompanyID(map.get("iCompanyid"));
        request.setiBranchID(map.get("iBranchid"));
        // StrType is fixed to "0" and TrnsID picks the order; the date and filter fields stay
        // null, so Gson leaves them out of the body.
        request.setStrType("0");
        request.setTrnsID(trnsID);
        myWebService.getDespatchOrderDetailList(credentialString, map.get("DefaultAccessGroupCode"), new Gson().toJson(request)).enqueue(new Callback<GlobalResponse<List<DispatchOrderDetailModel>>>() {
            @Override
            public void onResponse(Call<GlobalResponse<List<DispatchOrderDetailModel>>> call, Response<GlobalResponse<List<DispatchOrderDetailModel>>> response) {
                data.setValue(bodyOrFailure(response));
            }

            @Override
            public void onFailure(Call<GlobalResponse<List<DispatchOrderDetailModel>>> call, Throwable t) {
                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }

    //insert transaction dispatch

    public MutableLiveData<GlobalResponse<List<InsertTransactionDispatchModel>>> insertTransactionDispatch(InsertTransactionDispatchPost request) {
        MutableLiveData<GlobalResponse<List<InsertTransactionDispatchModel>>> data = new MutableLiveData<>();
        // The caller's request object is changed in place: UserID becomes the stored Email and the
        // company id is overwritten.
        request.setUserID(map.get("Email"));
        request.setiCompanyID(map.get("iCompanyid"));

        String data1=new Gson().toJson(request);
        myWebService.insertTransactionDispatch(credentialString, map.get("DefaultAccessGroupCode"), data1).enqueue(new Callback<GlobalResponse<List<InsertTransactionDispatchModel>>>() {
            @Override
            public void onResponse(Call<GlobalResponse<List<InsertTransactionDispatchModel>>> call, Response<GlobalResponse<List<InsertTransactionDispatchModel>>> response) {
                data.setValue(bodyOrFailure(response));
            }

            @Override
            public void onFailure(Call<GlobalResponse<List<InsertTransactionDispatchModel>>> call, Throwable t) {

                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }

    //Get packaging items

    public MutableLiveData<GlobalResponse<List<PackagingItemModel>>> getPackagingItems() {
        MutableLiveData<GlobalResponse<List<PackagingItemModel>>> data = new MutableLiveData<>();

        // The body is written by hand instead of with Gson; with iCompanyid "5" it is
        // {"iCompanyID":"5","text":""} followed by a newline.
        myWebService.getPackagingItems(credentialString, map.get("DefaultAccessGroupCode"), "{\"iCompanyID\":\"" + map.get("iCompanyid") + "\",\"text\":\"\"}\n").enqueue(new Callback<GlobalResponse<List<PackagingItemModel>>>() {
            @Override
            public void onResponse(Call<GlobalResponse<List<PackagingItemModel>>> call, Response<GlobalResponse<List<PackagingItemModel>>> response) {
                data.setValue(bodyOrFailure(response));
            }

            @Override
            public void onFailure(Call<GlobalResponse<List<PackagingItemModel>>> call, Throwable t) {
                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }

    //update packing details

    public MutableLiveData<GlobalResponse<List<AssignedBoxModel>>> UpdatePackingDetails(UpdatingPackingDetailsPost request) {
        MutableLiveData<GlobalResponse<List<AssignedBoxModel>>> data = new MutableLiveData<>();
        request.setiCompanyID(map.get("iCompanyid"));
        // The user is identified by the stored Email here, unlike completeOrder, which uses
        // SalesManCode.
        request.setUserID(map.get("Email"));
        // A null ActionType becomes an empty string so the field still appears in the JSON that
        // Gson writes.
        if (request.getActionType()==null)
            request.setActionType("");

        String data1=new Gson().toJson(request);
        myWebService.UpdatePackingDetails(credentialString, map.get("DefaultAccessGroupCode"), data1).enqueue(new Callback<GlobalResponse<List<AssignedBoxModel>>>() {
            @Override
            public void onResponse(Call<GlobalResponse<List<AssignedBoxModel>>> call, Response<GlobalResponse<List<AssignedBoxModel>>> response) {
                data.setValue(bodyOrFailure(response));
            }

            @Override
            public void onFailure(Call<GlobalResponse<List<AssignedBoxModel>>> call, Throwable t) {
                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }

    public MutableLiveData<GlobalResponse<List<CustomerTransportModel>>> getCustomerTransportData(GetCustomerTransportDataPost request) {
        MutableLiveData<GlobalResponse<List<CustomerTransportModel>>> data = new MutableLiveData<>();
        request.setiCompanyID(map.get("iCompanyid"));
        // CustomerCode always comes from the stored login, replacing whatever the caller set.
        request.setCustomerCode(map.get("CustomerCode"));
        String data1=new Gson().toJson(request);
        myWebService.getCustomerTransportData(credentialString, map.get("DefaultAccessGroupCode"), data1).enqueue(new Callback<GlobalResponse<List<CustomerTransportModel>>>() {
            @Override
            public void onResponse(Call<GlobalResponse<List<CustomerTransportModel>>> call, Response<GlobalResponse<List<CustomerTransportModel>>> response) {
                data.setValue(bodyOrFailure(response));
            }

            @Override
            public void onFailure(Call<GlobalResponse<List<CustomerTransportModel>>> call, Throwable t) {
                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }


    //complete order
    public MutableLiveData<GlobalResponse<List<CompleteOrderModel>>> completeOrder(UpdatingPackingDetailsPost request) {
        MutableLiveData<GlobalResponse<List<CompleteOrderModel>>> data = new MutableLiveData<>();
        request.setiCompanyID(map.get("iCompanyid"));
        // Branch is fixed to "1" instead of the stored iBranchid, and UserID takes SalesManCode
        // rather than Email.
        request.setiBranchID("1");
        request.setUserID(map.get("SalesManCode"));


            String data1=new Gson().toJson(request);
        myWebService.CompleteOrderModel(credentialString, map.get("DefaultAccessGroupCode"), data1).enqueue(new Callback<GlobalResponse<List<CompleteOrderModel>>>() {
            @Override
            public void onResponse(Call<GlobalResponse<List<CompleteOrderModel>>> call, Response<GlobalResponse<List<CompleteOrderModel>>> response) {
                data.setValue(bodyOrFailure(response));
            }

            @Override
            public void onFailure(Call<GlobalResponse<List<CompleteOrderModel>>> call, Throwable t) {
                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }


    //Common data from DB as boxes
    public MutableLiveData<GlobalResponse<List<BoxModel>>> commonDataFromDB(UpdateTransportPost request) {
        MutableLiveData<GlobalResponse<List<BoxModel>>> data = new MutableLiveData<>();
        request.setiCompanyID(map.get("iCompanyid"));
        request.setiBranchID("1");

        // Col2 to Col5 default to empty strings so each appears in the JSON; other fields are sent
        // as the caller set them.
        if(request.getCol2()==null)
            request.setCol2("");
        if(request.getCol4()==null)
            request.setCol4("");
        if(request.getCol3()==null)
            request.setCol3("");
        if(request.getCol5()==null)
            request.setCol5("");

        String data1=new Gson().toJson(request);
        myWebService.CommonDataFromDB(credentialString, map.get("DefaultAccessGroupCode"), data1).enqueue(new Callback<GlobalResponse<List<BoxModel>>>() {
            @Override
            public void onResponse(Call<GlobalResponse<List<BoxModel>>> call, Response<GlobalResponse<List<BoxModel>>> response) {
                data.setValue(bodyOrFailure(response));
            }

            @Override
            public void onFailure(Call<GlobalResponse<List<BoxModel>>> call, Throwable t) {
                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }


    //Order Scanned Item LogList
    public MutableLiveData<GlobalResponse<List<ScannedItemModel>>> orderScannedItemLogList(ScannedItemPostModel request) {
        MutableLiveData<GlobalResponse<List<ScannedItemModel>>> data = new MutableLiveData<>();
        request.setiCompanyID(map.get("iCompanyid"));
        request.setiBranchID("1");
        // These values are forced whatever the caller set: empty action type, box number "0",
        // empty book code and empty Col4 and Col5.
        request.setActionType("");
        request.setBoxNo("0");
        request.setBookCode("");
        request.setCol4("");
        request.setCol5("");

        String data1=new Gson().toJson(request);
        myWebService.OrderScannedItemLogList(credentialString, map.get("DefaultAccessGroupCode"), data1).enqueue(new Callback<GlobalResponse<List<ScannedItemModel>>>() {
            @Override
            public void onResponse(Call<GlobalResponse<List<ScannedItemModel>>> call, Response<GlobalResponse<List<ScannedItemModel>>> response) {
                data.setValue(bodyOrFailure(response));
            }

            @Override
            public void onFailure(Call<GlobalResponse<List<ScannedItemModel>>> call, Throwable t) {

                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }

    //Transaction ID by order number, via CommonDataFromDB

    public MutableLiveData<GlobalResponse<List<DispatchOrderModel>>> GetTransactionIDordByOrderNo(UpdateTransportPost request) {
        MutableLiveData<GlobalResponse<List<DispatchOrderModel>>> data = new MutableLiveData<>();
        request.setiCompanyID(map.get("iCompanyid"));
        request.setiBranchID("1");
        // Uses the same null-to-empty defaults as commonDataFromDB because both post to the
        // CommonDataFromDB endpoint; only the reply type differs, read here as dispatch order
        // rows.
        if(request.getCol2()==null)
            request.setCol2("");
        if(request.getCol4()==null)
            request.setCol4("");
        if(request.getCol3()==null)
            request.setCol3("");
        if(request.getCol5()==null)
            request.setCol5("");

        String data1=new Gson().toJson(request);
        myWebService.GetTransactionIDordByOrderNo(credentialString, map.get("DefaultAccessGroupCode"), data1).enqueue(new Callback<GlobalResponse<List<DispatchOrderModel>>>() {
            @Override
            public void onResponse(Call<GlobalResponse<List<DispatchOrderModel>>> call, Response<GlobalResponse<List<DispatchOrderModel>>> response) {
                data.setValue(bodyOrFailure(response));
            }

            @Override
            public void onFailure(Call<GlobalResponse<List<DispatchOrderModel>>> call, Throwable t) {
                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }

    //Change Password

    public MutableLiveData<GlobalResponse<List<ChangePasswordModel>>> changePassword(String email, String password, String actionType, String oldPassword) {
        MutableLiveData<GlobalResponse<List<ChangePasswordModel>>> data = new MutableLiveData<>();
        // Passes "0" for the OTP code, mobile and UniqueID, while actionType, the new password and
        // the old password come from the caller.
        myWebService.validateUser(credentialString, email, "0", "0", actionType, password, "0", oldPassword ).enqueue(new Callback<List<ChangePasswordModel>>() {
            @Override
            public void onResponse(Call<List<ChangePasswordModel>> call, Response<List<ChangePasswordModel>> response) {
                // Status follows the HTTP status alone and the body list is passed whole; on an
                // error status Retrofit leaves the body null, so the payload is null.
                data.setValue(new GlobalResponse<>(response.isSuccessful() ? "success" : "failure", "",response.body()));

            }

            @Override
            public void onFailure(Call<List<ChangePasswordModel>> call, Throwable t) {
                data.setValue(new GlobalResponse<>("failure", t.getMessage(),null));
            }
        });
        return data;
    }
}
