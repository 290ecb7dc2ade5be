/*
 * Shows a full-screen camera barcode view and hands the text of one decoded code back to the
 * screen that started it for a result. onCreate builds the view and arms a single decode, onResume
 * and onPause start and stop the camera along with the activity, and barcodeResult sets RESULT_OK
 * and finishes.
 */
package com.weltenix.dispatch.Activities;

import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.weltenix.dispatch.AppBaseActivity;

/**
 * Camera barcode screen. The first code the decoder reads goes back to the caller in the "result"
 * extra.
 */
public class ScanActivity extends AppBaseActivity implements BarcodeCallback {
    DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new DecoratedBarcodeView(this);
        setContentView(barcodeView);
        barcodeView.decodeSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        setResult(RESULT_OK, new Intent().putExtra("result", result.getText()));
        finish();
    }
}
