/*
 * Lists dispatch orders for a chosen date and opens an order's details either from the list or
 * from a typed or scanned order number. The date shown in et_fromDate drives every list fetch:
 * updatefromLabel formats fromMyCalendar into the field and then calls getDispatchHeaderList,
 * which reads the field and the scanned-order checkbox and asks the view model for rows. A lookup
 * by order number goes through GetTransactionIDordByOrderNo, which stores the transport account
 * under "SelectTranport" in the "LoginPreference" preferences and starts DispatchHeaderDetails
 * with the first returned row. The order in onCreate matters: views are bound, then listeners
 * attached, then the view model created, because onResume's fetch needs the view model.
 */
package com.weltenix.dispatch.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weltenix.dispatch.Adapter.DispatchOrderAdapter;
import com.weltenix.dispatch.AppBaseActivity;
import com.weltenix.dispatch.CallbackInterface.DispatchHeaderListInterface;
import com.weltenix.dispatch.Fragment.AppDescription;
import com.weltenix.dispatch.Helper.Constant;
import com.weltenix.dispatch.Model.DispatchOrderModel;
import com.weltenix.dispatch.Model.PostModel.UpdateTransportPost;
import com.weltenix.dispatch.R;
import com.weltenix.dispatch.Utils.Constants;
import com.weltenix.dispatch.ViewModel.DispatchHeaderViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DispatchHeader extends AppBaseActivity implements DispatchHeaderListInterface {
    EditText et_fromDate;
    RecyclerView recyclerView;
    Button action_search;
    DispatchOrderAdapter dispatchOrderAdapter;
    DispatchHeaderViewModel dispatchHeaderViewModel;
    CheckBox scannedOrder;
    ImageButton appInfo;
    TextView orderNo;
    ProgressBar ProgressTransactionByOrderNo;
    ImageView iv_scan_barcode;
    /**
     * Holds the selected date and starts at the current date; the text field is only ever written
     * from it, so this calendar decides what date is fetched.
     */
    Calendar fromMyCalendar = Calendar.getInstance();
    /**
     * The adapter gets this same list instance, so responses clear and refill it in place rather
     * than replacing it; item clicks also index into it by position.
     */
    List<DispatchOrderModel> dispatchHeaderList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_header);

        // getView must run first because listerner attaches handlers to the views it binds.
        getView();
        listerner();
        // Must run in onCreate, since onResume triggers a fetch that uses dispatchHeaderViewModel.
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume rewrites the date field and so reloads the list.
        updatefromLabel();
    }

    private void listerner() {
        et_fromDate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The dialog opens on the calendar's current date; a picked date comes back
                // through the fromDate listener.
                new DatePickerDialog(DispatchHeader.this, fromDate, fromMyCalendar
                        .get(Calendar.YEAR), fromMyCalendar.get(Calendar.MONTH),
                        fromMyCalendar.get(Calendar.DAY_OF_MONTH)).show();
                // Runs as soon as the dialog opens, so the list reloads for the current calendar
                // date before any pick.
                updatefromLabel();
            }
        });
        action_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search reloads by rewriting the field from fromMyCalendar, so text typed
                // directly into the field is replaced before the fetch.
                updatefromLabel();
            }
        });
        scannedOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox state is read inside getDispatchHeaderList, so either toggle
                // direction reloads the list.
                getDispatchHeaderList();
            }
        });
        appInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDescription appDescription = AppDescription.newInstance();
                appDescription.show(getSupportFragmentManager(),  "ScannedLog");
            }
        });
        iv_scan_barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With camera permission, ScanActivity is opened through
                // someActivityResultLauncher; without it, permission is requested with request
                // code 1 and no scan starts on this tap.
                if (ContextCompat.checkSelfPermission(DispatchHeader.this,
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    // You can use the API that requires the permission.
                    Intent i = new Intent(DispatchHeader.this, ScanActivity.class);
                    someActivityResultLauncher.launch(i);
                } else {
                    // You can directly ask for the permission.
                    ActivityCompat.requestPermissions(DispatchHeader.this, new String[]{Manifest.permission.CAMERA}, 1);
                }



            }
        });
        orderNo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter on key down triggers a lookup; Enter is consumed even when the field
                // is empty, while all other keys return false so typing works normally.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (!orderNo.getText().toString().equals("")){
                        // A failure while hiding the keyboard is swallowed so the lookup still
                        // runs.
                        try {
                            Constant.hideKeyboard(DispatchHeader.this);
                        }catch (Exception e){
                        }

                        GetTransactionIDordByOrderNo(orderNo.getText().toString());

                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void getView() {
        et_fromDate = findViewById(R.id.et_fromDate);
        recyclerView = findViewById(R.id.recyclerView);
        action_search = findViewById(R.id.action_search);
        scannedOrder = findViewById(R.id.scannedOrder);
        appInfo = findViewById(R.id.appInfo);
        orderNo = findViewById(R.id.orderNo);
        ProgressTransactionByOrderNo = findViewById(R.id.ProgressTransactionByOrderNo);
        iv_scan_barcode = findViewById(R.id.iv_scan_barcode);
        // Input starts in the order-number field with the keyboard hidden.
        orderNo.requestFocus();
        Constant.hideKeyboard(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(DispatchHeader.this, LinearLayoutManager.VERTICAL, false));
    }

    private void initViewModel() {
        dispatchHeaderViewModel = ViewModelProviders.of(this).get(DispatchHeaderViewModel.class);
    }
    private void getDispatchHeaderList() {
        String scannedtext="";
        // Stops with a field error when the date is empty; after updatefromLabel the field always
        // holds a formatted date.
        if (et_fromDate.getText().toString().equals("")){
            et_fromDate.setError("Please select date!!!");
            return;
        }
        if(scannedOrder.isChecked()){
            // The second argument is either an empty string or "IncludeScannedOrder", depending on
            // the checkbox.
            scannedtext="IncludeScannedOrder";
        }
        setLoading(true);
        // Each call subscribes to the returned LiveData with this activity as lifecycle owner.
        dispatchHeaderViewModel.getDispatchOrderList(et_fromDate.getText().toString(),scannedtext).observe(this,response->{
            // Clearing first means a null or empty response leaves the list empty and shows the
            // no-data message.
            dispatchHeaderList.clear();
            if (response.getData()!=null && response.getData().size()>0){
                dispatchHeaderList.addAll(response.getData());
            }else {
                noDataFound();
            }
            // The adapter is created once, with this activity as the click callback; later
            // responses only notify it because the list is updated in place.
            if (dispatchOrderAdapter==null) {
                dispatchOrderAdapter = new DispatchOrderAdapter(dispatchHeaderList,this);
                recyclerView.setAdapter(dispatchOrderAdapter);
            }else{
                dispatchOrderAdapter.notifyDataSetChanged();
            }
            setLoading(false);
        });
    }

    private void noDataFound() {
        showSnackBar("No Data Found!!!");
    }

    // Set the picked date in the from-date edittext
    DatePickerDialog.OnDateSetListener fromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based like Calendar.MONTH, so month index 2 is the third month.
            fromMyCalendar.set(Calendar.YEAR, year);
            fromMyCalendar.set(Calendar.MONTH, monthOfYear);
            fromMyCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // Updating the label also reloads the list for the picked date.
            updatefromLabel();
        }

    };
    private void updatefromLabel() {

        // Zero-padded year-month-day, so month index 2 and day 5 give "-03-05" after the year.
        String myFormat = "yyyy-MM-dd";

        // This SimpleDateFormat constructor uses the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        et_fromDate.setText(sdf.format(fromMyCalendar.getTime()));
        getDispatchHeaderList();
    }

    /**
     * The parameter is a boxed Boolean, so passing null throws on unboxing; the layout must
     * contain progress_circular.
     */
    private void setLoading(Boolean isLoading) {
        if (isLoading){
            action_search.setEnabled(false);
            action_search.setText("Loading...");
            findViewById(R.id.progress_circular).setVisibility(View.VISIBLE);
        }else{
            action_search.setEnabled(true);
            action_search.setText("Search");
            findViewById(R.id.progress_circular).setVisibility(View.GONE);
        }
    }

    // Callback from Camera
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK with a non-null "result" extra starts a lookup; other results
                    // are ignored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data.getStringExtra("result")!=null){
                            try{
                                // Lookup starts before the scanned text is copied into the field;
                                // an exception in either step is swallowed.
                                GetTransactionIDordByOrderNo(data.getStringExtra("result"));
                                orderNo.setText(data.getStringExtra("result"));
                            }catch (Exception e){

                            }
                        }
                    }
                }
            });

    private void GetTransactionIDordByOrderNo(String orderNo) {

        // A null order number returns before the progress indicator is shown.
        if (orderNo==null)
            return;

        // Swaps the scan icon for a progress bar while the lookup runs.
        isLoadingGetTransactionByOrderNO(true);
        try{
            // The order number goes in col1 and the action type selects the server operation.
            UpdateTransportPost updateTransportPost=new UpdateTransportPost();
            updateTransportPost.setCol1(orderNo);
            updateTransportPost.setActionType("GetTransactionIDordByOrderNo");

            dispatchHeaderViewModel.GetTransactionIDordByOrderNo(updateTransportPost).observe(this,response->{
                if (response.getData()!=null && response.getData().size()>0){
                    // The first row's transport account is stored whenever any row returns, even
                    // if the status is not "success".
                    SharedPreferences sharedpreferences = getSharedPreferences("LoginPreference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("SelectTranport", String.valueOf(response.getData().get(0).getTransportAccountID()));
                    editor.apply();
                }
                // Also resets the list's search button and progress state.
                setLoading(false);

                // Details open from the first row only when status is exactly "success" and a row
                // came back. The extra keys are used as spelled, so any reader must use the same
                // spelling.
                if (response.getStatus()!=null && response.getStatus().equals("success") && response.getData()!=null && response.getData().size()>0){
                    Intent intent = new Intent(DispatchHeader.this, DispatchHeaderDetails.class);
                    intent.putExtra("TransactionID", String.valueOf(response.getData().get(0).getTransactionIDOrd()));
                    intent.putExtra("ORderNO", String.valueOf(response.getData().get(0).getOrderNo()));
                    intent.putExtra("FINANCIALPERIOS", response.getData().get(0).getFinancialPeriod());
                    // The whole first row is serialized to JSON under "data" alongside the
                    // separate id extras.
                    intent.putExtra("data", new Gson().toJson(response.getData().get(0)));
                    startActivity(intent);
                    isLoadingGetTransactionByOrderNO(false);
                }else{
                    isLoadingGetTransactionByOrderNO(false);
                    // Any other outcome shows the response message instead of navigating.
                    showSnackBar(response.getMessage());
                }
            });

        }catch (Exception e){
            // Catches only exceptions thrown while building the request or subscribing; exceptions
            // inside the observer callback are not caught here.
            isLoadingGetTransactionByOrderNO(false);
            showSnackBar(e.getMessage());
        }
    }

    /**
     * The progress bar and the scan icon are shown alternately, never together.
     */
    private void isLoadingGetTransactionByOrderNO(Boolean isLoading){
        if (isLoading){
            ProgressTransactionByOrderNo.setVisibility(View.VISIBLE);
            iv_scan_barcode.setVisibility(View.GONE);
        }else{
            ProgressTransactionByOrderNo.setVisibility(View.GONE);
            iv_scan_barcode.setVisibility(View.VISIBLE);
        }
    }

    // Interface to Handle Item click
    @Override
    public void onClick(String TransactionID, String OrderNO, String FINANCIALPERIOS, int pos) {

        // Before opening, the server is asked via "checkOrderAlreadyOpen" for this TransactionID;
        // only a "success" status opens details.
        UpdateTransportPost updateTransportPost=new UpdateTransportPost();
        updateTransportPost.setActionType("checkOrderAlreadyOpen");
        updateTransportPost.setCol1(TransactionID);

        dispatchHeaderViewModel.commonDataFromDB(updateTransportPost).observe(this,response->{
            try{
                if (response.getStatus().equals("success")){
                    Intent intent = new Intent(DispatchHeader.this, DispatchHeaderDetails.class);
                    intent.putExtra("TransactionID", TransactionID);
                    intent.putExtra("ORderNO", OrderNO);
                    intent.putExtra("FINANCIALPERIOS", FINANCIALPERIOS);
                    // pos must still index dispatchHeaderList; an out-of-range pos throws and ends
                    // in the "Failed!!!" message.
                    intent.putExtra("data", new Gson().toJson(dispatchHeaderList.get(pos)));

                    SharedPreferences sharedpreferences = getSharedPreferences("LoginPreference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("SelectTranport", (dispatchHeaderList.get(pos).getTransportAccountID()));
                    editor.apply();

                    startActivity(intent);
                }else{
                    showSnackBar(response.getMessage());
                }
            }catch (Exception e){
                // Any exception in the callback, including a null status, ends here with a generic
                // message.
                showSnackBar("Failed!!!");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag means Login's checkSession will not forward straight back here on its
        // next start.
        Constants.IsAppLogin = false;
    }


}
