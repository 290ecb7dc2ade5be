package com.weltenix.dispatch.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The web API's wrapper around an answer: a status ("success", "failed", ...), a message to show
 * and the data itself.
 */
public class GlobalResponse<T> {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public T data;

    public GlobalResponse(String status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * The answer of CommonDataFromDB.
     */
    public static class UpdateTransportResponseModel extends GlobalResponse<List<BoxModel>> {
        public UpdateTransportResponseModel(String status, String message, List<BoxModel> data) {
            super(status, message, data);
        }
    }

    /**
     * The answer of OrderScannedItemLogList.
     */
    public static class ScannedItemListResponseModel extends GlobalResponse<List<ScannedItemModel>> {
        public ScannedItemListResponseModel(String status, String message, List<ScannedItemModel> data) {
            super(status, message, data);
        }
    }
}
