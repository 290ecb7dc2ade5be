/*
 * Groups scanned items under one box number, starting with the item given to the constructor and
 * growing through addScannedItem.
 */
package com.weltenix.dispatch.Model;

import java.util.ArrayList;
import java.util.List;

public class ScannedItemSortedModel {
    public String boxNo;
    private List<ScannedItemModel> scannedItemModels;

    public ScannedItemSortedModel(String boxNo, ScannedItemModel scannedItemModel) {
        scannedItemModels=new ArrayList<>();
        this.boxNo = boxNo;
        scannedItemModels.add(scannedItemModel);
    }

    public String getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public List<ScannedItemModel> getScannedItemModels() {
        return scannedItemModels;
    }

    public void setScannedItemModels(List<ScannedItemModel> scannedItemModels) {
        this.scannedItemModels = scannedItemModels;
    }

    /**
     * Appends to the same list that getScannedItemModels returns, so holders of that list see the
     * addition; after setScannedItemModels(null) this throws NullPointerException.
     */
    public void addScannedItem(ScannedItemModel scannedItemModels) {
        this.scannedItemModels.add(scannedItemModels);
    }

}
