/*
 * Forwards the dispatch screens' requests to one AppRepository and returns its LiveData for them
 * to observe. Most methods hand the repository's LiveData back untouched. commonDataFromDB and
 * orderScannedItemLogList instead map each answer into a named GlobalResponse subclass with the
 * same status, message and data. Because the dialogs share the activity's instance, they also
 * share its repository and its FinancialPersiod value.
 */
package com.weltenix.dispatch.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.weltenix.dispatch.Model.AssignedBoxModel;
import com.weltenix.dispatch.Model.CompleteOrderModel;
import com.weltenix.dispatch.Model.CustomerTransportModel;
import com.weltenix.dispatch.Model.DispatchOrderDetailModel;
import com.weltenix.dispatch.Model.DispatchOrderModel;
import com.weltenix.dispatch.Model.GlobalResponse;
import com.weltenix.dispatch.Model.InsertTransactionDispatchModel;
import com.weltenix.dispatch.Model.PackagingItemModel;
import com.weltenix.dispatch.Model.PostModel.GetCustomerTransportDataPost;
import com.weltenix.dispatch.Model.PostModel.InsertTransactionDispatchPost;
import com.weltenix.dispatch.Model.PostModel.ScannedItemPostModel;
import com.weltenix.dispatch.Model.PostModel.UpdateTransportPost;
import com.weltenix.dispatch.Model.PostModel.UpdatingPackingDetailsPost;
import com.weltenix.dispatch.Network.AppRepository;

import java.util.List;

/**
 * Dispatch orders, their lines, boxes, transport and scans, for DispatchHeader,
 * DispatchHeaderDetails and the dialogs that share the activity's instance.
 */
public class DispatchHeaderViewModel extends AndroidViewModel {
    /**
     * The open order's financial period, set by DispatchHeaderDetails for its dialogs.
     */
    public String FinancialPersiod;
    /**
     * One repository per ViewModel instance, built with the Application so it is not tied to a
     * screen that may be recreated.
     */
    private final AppRepository appRepository;

    public DispatchHeaderViewModel(@NonNull Application application) {
        super(application);
        appRepository = new AppRepository(application);
    }

    public LiveData<GlobalResponse<List<DispatchOrderModel>>> getDispatchOrderList(String date, String type) {
        return appRepository.getDespatchOrderList(date, type);
    }

    /**
     * Takes the same UpdateTransportPost body as commonDataFromDB but answers with a list of
     * dispatch orders rather than boxes.
     */
    public LiveData<GlobalResponse<List<DispatchOrderModel>>> GetTransactionIDordByOrderNo(UpdateTransportPost request) {
        return appRepository.GetTransactionIDordByOrderNo(request);
    }

    public LiveData<GlobalResponse.UpdateTransportResponseModel> commonDataFromDB(UpdateTransportPost request) {
        // Transformations.map calls the lambda on the main thread for each value the repository
        // posts, but only while the returned LiveData has an active observer; the new
        // UpdateTransportResponseModel holds the same status, message and list reference, not a
        // copy of the list.
        return Transformations.map(appRepository.commonDataFromDB(request),
                response -> new GlobalResponse.UpdateTransportResponseModel(response.getStatus(), response.getMessage(), response.getData()));
    }

    public LiveData<GlobalResponse<List<DispatchOrderDetailModel>>> getDespatchOrderDetailList(String trnsID) {
        return appRepository.getDespatchOrderDetailList(trnsID);
    }

    public LiveData<GlobalResponse<List<InsertTransactionDispatchModel>>> insertTransactionDispatch(InsertTransactionDispatchPost request) {
        return appRepository.insertTransactionDispatch(request);
    }

    /**
     * completeOrder and UpdatePackingDetails take the same UpdatingPackingDetailsPost body and
     * differ only in the repository method they call and the answer's element type.
     */
    public LiveData<GlobalResponse<List<CompleteOrderModel>>> completeOrder(UpdatingPackingDetailsPost request) {
        return appRepository.completeOrder(request);
    }

    public LiveData<GlobalResponse<List<PackagingItemModel>>> getPackagingItems() {
        return appRepository.getPackagingItems();
    }

    public LiveData<GlobalResponse<List<AssignedBoxModel>>> UpdatePackingDetails(UpdatingPackingDetailsPost request) {
        return appRepository.UpdatePackingDetails(request);
    }

    public LiveData<GlobalResponse.ScannedItemListResponseModel> orderScannedItemLogList(ScannedItemPostModel request) {
        // Mapped the same way as commonDataFromDB, into a ScannedItemListResponseModel.
        return Transformations.map(appRepository.orderScannedItemLogList(request),
                response -> new GlobalResponse.ScannedItemListResponseModel(response.getStatus(), response.getMessage(), response.getData()));
    }

    public LiveData<GlobalResponse<List<CustomerTransportModel>>> getCustomerTransportData(GetCustomerTransportDataPost request) {
        return appRepository.getCustomerTransportData(request);
    }
}
