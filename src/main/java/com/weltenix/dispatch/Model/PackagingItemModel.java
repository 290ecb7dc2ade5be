package com.weltenix.dispatch.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One packaging item of GetPackagingItems.
 */
public class PackagingItemModel {

    @SerializedName("ItemName")
    @Expose
    public String itemName;

    /**
     * DispatchLableBox's spinner shows this text for each item.
     */
    @Override
    public String toString() {
        return itemName;
    }
}
