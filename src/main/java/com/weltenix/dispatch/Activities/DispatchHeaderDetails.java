/*
 * Shows one dispatch order's packing lines and records barcodes against it, whether typed into the
 * barcode field and sent with Enter or the add button, or returned by the camera from
 * ScanActivity. Each code is posted through DispatchHeaderViewModel. After a success the returned
 * row ID is kept, the list is reloaded by getTransactionDetails, and that row is scrolled to and
 * highlighted. The intent extras give transactionId and financialPeriosd, which every request
 * sends, plus a Gson-encoded DispatchOrderModel. Dialog fragments handle boxes, labels, transport
 * and manual edits, and the adapter calls back through DispatchHeaderListInterface. For final
 * invoices, label printing downloads a file with DownloadManager, and a successful
 * download-complete broadcast hands that file to the print framework.
 */
package com.weltenix.dispatch.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.weltenix.dispatch.Adapter.DispatchDetailsAdapter;
import com.weltenix.dispatch.AppBaseActivity;
import com.weltenix.dispatch.CallbackInterface.DispatchHeaderListInterface;
import com.weltenix.dispatch.Fragment.DispatchLableBox;
import com.weltenix.dispatch.Fragment.ManualEditFragment;
import com.weltenix.dispatch.Fragment.PrintLabelFragment;
import com.weltenix.dispatch.Fragment.ScannedLogFragment;
import com.weltenix.dispatch.Fragment.TransportFragment;
import com.weltenix.dispatch.Helper.Constant;
import com.weltenix.dispatch.Model.DispatchOrderDetailModel;
import com.weltenix.dispatch.Model.DispatchOrderModel;
import com.weltenix.dispatch.Model.PostModel.InsertTransactionDispatchPost;
import com.weltenix.dispatch.Model.PostModel.UpdateTransportPost;
import com.weltenix.dispatch.Model.PostModel.UpdatingPackingDetailsPost;
import com.weltenix.dispatch.R;
import com.weltenix.dispatch.ViewModel.DispatchHeaderViewModel;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DispatchHeaderDetails extends AppBaseActivity implements DispatchHeaderListInterface {
   /**
    * These are values of the type argument that onClick(String, String, String, int) switches on:
    * MANUALEDIT opens the manual edit dialog for a row, and CLOSESORT closes the quantity still
    * open on a row.
    */
   public static final String MANUALEDIT = "ManualEdit";
   public static final String CLOSESORT = "CloseSort";
   public static final String OPENBARCODE = "SetBarcode";
   TextView orderNO;
   RecyclerView recyclerView;
   EditText bar_code;
   EditText boxNo;
   Button reprintBoxLabel;
   ImageButton transport;
   Button completeOrder;
   ImageView iv_scan_barcode;
   DispatchHeaderViewModel dispatchHeaderViewModel;
   /**
    * The same list instance is given to DispatchDetailsAdapter, so it is cleared and refilled in
    * place and then followed by notifyDataSetChanged, never reassigned.
    */
   List<DispatchOrderDetailModel> dataList = new ArrayList<>();

   /**
    * Each of these stays null when its intent extra is absent, and is then sent as null in every
    * request built below.
    */
   String transactionId, financialPeriosd, txtOrderNo;
   DispatchOrderModel dispatchOrderModel;
   DispatchDetailsAdapter dispatchDetailsAdapter;

   private DownloadManager mgr = null;

   /**
    * Stays -1 until startDownload enqueues a request; onComplete checks only this ID, so only the
    * most recent download can trigger printing.
    */
   private long lastDownload = -1L;

   /**
    * Shared by startDownload and pda.onWrite: the print adapter reads whatever name was set last,
    * so a second download started before printing changes which file is printed.
    */
   String fileName = "";

   /**
    * mscannedItem and isScanned are set by a successful insert and consumed, then reset, by the
    * next getTransactionDetails response, which scrolls to that row.
    */
   private String mscannedItem = "";
   private boolean isScanned = false;

   /*implementing result launcher to get from ScanActivity*/
   ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
         new ActivityResultContracts.StartActivityForResult(),
         new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
               // registerForActivityResult must be called before the activity starts, which is why
               // this launcher is a field initializer; only RESULT_OK with a "result" extra posts
               // the code, as an automatic entry of quantity 1 with no weight or expiry.
               if (result.getResultCode() == Activity.RESULT_OK) {
                  // There are no request codes
                  Intent data = result.getData();
                  if (data.getStringExtra("result") != null) {
                     bar_code.setText(data.getStringExtra("result"));
                     insertTransactionDispatch(data.getStringExtra("result"), "1", "", "Automatically", "", "-1");
                  }
               }
            }
         });

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Views must be bound before lisetner attaches to bar_code, and the view model must exist
      // before FinancialPersiod is set on it below.
      setContentView(R.layout.activity_dispatch_header_details);
      getView();
      lisetner();
      initViewModel();
      // Any failure here lands in the catch and shows a snackbar, and the steps after it still
      // run. For example, a missing "data" extra makes Gson return null, so getOrderNo throws.
      try {
         if (getIntent().hasExtra("TransactionID")) {
            transactionId = getIntent().getStringExtra("TransactionID");
         }
         if (getIntent().hasExtra("ORderNO")) {
            txtOrderNo = getIntent().getStringExtra("ORderNO");
         }
         if (getIntent().hasExtra("FINANCIALPERIOS")) {
            financialPeriosd = getIntent().getStringExtra("FINANCIALPERIOS");
            dispatchHeaderViewModel.FinancialPersiod = financialPeriosd;
         }

         Gson gson = new Gson();
         String data = getIntent().getStringExtra("data");
         dispatchOrderModel = gson.fromJson(data, DispatchOrderModel.class);

         orderNO.setText("Order No : " + dispatchOrderModel.getOrderNo());
         TextView customerName = findViewById(R.id.customerName);
         customerName.setText(dispatchOrderModel.getCustomerName());
      } catch (Exception e) {
         showSnackBar("No Transaction Id Found!!!");
      }

      // setButtonVisibility needs dispatchOrderModel from the block above; getTransactionDetails
      // then loads the list asynchronously.
      checkPermision();
      setButtonVisibility();
      getTransactionDetails();

      mgr = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

      //set filter to only when download is complete and register broadcast receiver
      IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

      // Both receivers stay registered for the activity's whole life and are unregistered in
      // onDestroy; the two calls must stay paired.
      registerReceiver(onComplete, filter);

      //set filter to notification clicked
      IntentFilter filter2 = new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED);

      registerReceiver(onNotificationClick, filter2);
   }

   /**
    * Hides complete, box and transport when IsFinalInvoice parses above zero. For example "2"
    * hides them and "0" keeps them; a null model or a non-numeric value leaves the layout as it
    * is.
    */
   private void setButtonVisibility() {
      try {
         if (Integer.parseInt(dispatchOrderModel.getIsFinalInvoice()) > 0) {
            View view = findViewById(R.id.completeOrder);
            view.setVisibility(View.GONE);
            View box = findViewById(R.id.box);
            box.setVisibility(View.GONE);
            View transport = findViewById(R.id.transport);
            transport.setVisibility(View.GONE);
         }
      } catch (Exception e) {

      }
   }

   private void lisetner() {
      bar_code.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().equals("")) {

            }

         }

         @Override
         public void afterTextChanged(Editable s) {

         }
      });
      bar_code.setOnKeyListener(new View.OnKeyListener() {
         @Override
         public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Enter pressed on the barcode field submits its text. True is returned for the down
            // event even when the field is empty, so Enter never reaches the field, while the
            // matching up event falls through to false.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                  (keyCode == KeyEvent.KEYCODE_ENTER)) {
               // Perform action on key press
               if (!bar_code.getText().toString().equals("")) {
                  insertTransactionDispatch(bar_code.getText().toString(), "1", "", "Automatically", "", "-1");
               }
               return true;
            }
            return false;
         }
      });
   }

   /**
    * Routes taps by view ID to the dialogs, the scanner, order completion or a manual submit of
    * the barcode text.
    */
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.actionCLose:
            finish();
            break;
         // A box number is required, and it also serves as the fragment tag; the empty third
         // argument differs from the "C" passed by onClickPrintLabel.
         case R.id.box:
            if (boxNo.getText().toString().equals("")) {
               Toast.makeText(DispatchHeaderDetails.this, "Please Insert Box no", Toast.LENGTH_LONG).show();
            } else {
               DispatchLableBox dispatchLableBox = DispatchLableBox.newInstance(transactionId, boxNo.getText().toString(), "");
               dispatchLableBox.show(getSupportFragmentManager(), boxNo.getText().toString());
            }
            break;
         case R.id.reprintBoxLabel:
            PrintLabelFragment printLabelFragment = PrintLabelFragment.newInstance(transactionId, financialPeriosd);
            printLabelFragment.show(getSupportFragmentManager(), "PrinLabel");
            break;
         case R.id.completeOrder:
            try {
               // The zero-price flag is read from the first row only. Yes in the confirm dialog
               // completes the order; an empty dataList throws in get(0), and the catch then
               // completes the order without asking.
               if (dataList.get(0).getIsOrderContainsZeroPriceItem() == 1) {
                  showConfirmDialogCompleteOrder("Yes", "No", "Alert", dataList.get(0).getShowMessage());
               } else {
                  completeOrder();
               }

            } catch (Exception e) {
               completeOrder();
            }
            break;
         case R.id.transport:
            TransportFragment transportFragment = TransportFragment.newInstance(transactionId, financialPeriosd);
            transportFragment.show(getSupportFragmentManager(), "TransportSelection");
            break;
         case R.id.scannerItem:
            ScannedLogFragment scannedLogFragment = ScannedLogFragment.newInstance(transactionId, financialPeriosd);
            scannedLogFragment.show(getSupportFragmentManager(), "ScannedLog");
            break;
         case R.id.iv_scan_barcode:
            checkCameraPermission();
            break;
         case R.id.action_add:
            // No empty check is needed here, because insertTransactionDispatch answers empty text
            // with a snackbar.
            insertTransactionDispatch(bar_code.getText().toString(), "1", "", "Automatically", "", "-1");
            break;
      }
   }

   private void checkCameraPermission() {
      // Opens the scanner at once if the camera is allowed; otherwise it requests the permission
      // with request code 1, which onRequestPermissionsResult matches.
      if (ContextCompat.checkSelfPermission(DispatchHeaderDetails.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
         // already permission is granted
         Intent myIntent = new Intent(DispatchHeaderDetails.this, ScanActivity.class);
         someActivityResultLauncher.launch(myIntent);
      } else {
         requestCameraPermission();
      }
   }

   private void requestCameraPermission() {
      ActivityCompat.requestPermissions(DispatchHeaderDetails.this, new String[]{Manifest.permission.CAMERA}, 1);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);

      // On a grant the scanner opens straight away, so the user need not tap again; an empty
      // result array, which a cancelled request gives, takes the denial branch.
      if (requestCode == 1) { // If request is cancelled, the result arrays are empty.
         if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // permission was granted
            Intent myIntent = new Intent(DispatchHeaderDetails.this, ScanActivity.class);
            someActivityResultLauncher.launch(myIntent);
         } else {
            Toast.makeText(DispatchHeaderDetails.this, "Camera permission required to scan BarCode", Toast.LENGTH_LONG).show();
         }
      }
   }

   /**
    * Sends the order ID and period. Status matches case-insensitively, so "Success" and "SUCCESS"
    * both pass. The success dialog cannot be cancelled, so only Ok closes it, and that also
    * finishes the activity. A null or other status shows the message and stays. The progress bar
    * turns off either way.
    */
   private void completeOrder() {
      setProgressBar(true);
      UpdatingPackingDetailsPost updatingPackingDetailsPost = new UpdatingPackingDetailsPost();
      updatingPackingDetailsPost.setFinancialPeriod(financialPeriosd);
      updatingPackingDetailsPost.setOrderID(transactionId);
      dispatchHeaderViewModel.completeOrder(updatingPackingDetailsPost).observe(this, response -> {
         if (response.getStatus() != null && response.getStatus().toLowerCase().equals("success")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(response.getMessage());
            builder.setTitle("Success");
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", (dialog, which) -> {
               dialog.cancel();
               finish();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
         } else {
            showSnackBar(response.getMessage());
         }
         setProgressBar(false);
      });
   }

   /**
    * completeOrder is not bound here, so setButtonVisibility and getTransactionDetails look it up
    * with findViewById. Focus goes to the barcode field while the soft keyboard is hidden.
    */
   private void getView() {
      orderNO = findViewById(R.id.orderNO);
      recyclerView = findViewById(R.id.recyclerView);
      bar_code = findViewById(R.id.bar_code);
      iv_scan_barcode = findViewById(R.id.iv_scan_barcode);
      boxNo = findViewById(R.id.boxNo);
      reprintBoxLabel = findViewById(R.id.reprintBoxLabel);
      transport = findViewById(R.id.transport);
      recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      bar_code.requestFocus();
      Constant.hideKeyboard(DispatchHeaderDetails.this);

      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

         public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The keyboard hides when the user starts dragging the list.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
               Constant.hideKeyboard(DispatchHeaderDetails.this);
            }
         }

         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
         }
      });


      Constant.hideKeyboard(DispatchHeaderDetails.this);
   }

   @Override
   protected void onResume() {
      super.onResume();
      Log.d("detailsheader", "onResume: ");
   }

   private void initViewModel() {
      dispatchHeaderViewModel = ViewModelProviders.of(this).get(DispatchHeaderViewModel.class);
   }

   /**
    * Calling the packing  details list.
    */
   public void getTransactionDetails() {
      setProgressBar(true);
      dispatchHeaderViewModel.getDespatchOrderDetailList(transactionId).observe(this, response -> {
         // Clearing first means an empty or null response leaves an empty list, and the adapter
         // then shows nothing.
         dataList.clear();
         try {
            // The box number comes from the first row, and a value of 1 or less hides transport
            // and reprint. For example "1" hides them and "3" shows them; empty data or a
            // non-numeric value keeps the previous visibility.
            boxNo.setText(response.getData().get(0).getBoxNo());
            if (Integer.parseInt(response.getData().get(0).getBoxNo()) <= 1) {
               transport.setVisibility(View.GONE);
               reprintBoxLabel.setVisibility(View.GONE);
            } else {
               reprintBoxLabel.setVisibility(View.VISIBLE);
               transport.setVisibility(View.VISIBLE);
            }
         } catch (Exception e) {

         }
         if (response.getData() != null && response.getData().size() > 0) {

            dataList.addAll(response.getData());
         } else {
            noDataFound();
         }
         // The adapter is created once and holds dataList, so later refreshes only need
         // notifyDataSetChanged.
         if (dispatchDetailsAdapter == null) {
            dispatchDetailsAdapter = new DispatchDetailsAdapter(dataList, this);
            recyclerView.setAdapter(dispatchDetailsAdapter);
         } else {
            dispatchDetailsAdapter.notifyDataSetChanged();
         }
         try {
            // The target row is found by matching OrderUniqueID to the ID stored by the insert,
            // and pos stays -1 when no row matches. The flags are reset so that a later refresh
            // does not scroll again.
            if (isScanned) {
               int pos = -1;
               for (int index = 0; index < dataList.size(); index++) {
                  if (dataList.get(index).getOrderUniqueID().equals(mscannedItem)) {
                     pos = index;
                     break;
                  }
               }
               recyclerView.smoothScrollToPosition(pos);
               dispatchDetailsAdapter.higlightItem(pos);
               isScanned = false;
               mscannedItem = "";
            }
         } catch (Exception e) {
         }
         try {
            // This repeats the hiding done by setButtonVisibility, but it is driven by the
            // server's summed final-invoice flag on the first row, so it also applies after a
            // refresh.
            if (dataList.get(0).getsUMIsFinalInvoice() > 0) {
               View view = findViewById(R.id.completeOrder);
               view.setVisibility(View.GONE);
               View box = findViewById(R.id.box);
               box.setVisibility(View.GONE);
               View transport = findViewById(R.id.transport);
               transport.setVisibility(View.GONE);
            }
            // Shown on every refresh while the first row's flag is 1, including after each scan.
            // No in this dialog finishes the activity.
            if (dataList.get(0).getIsOrderContainsZeroPriceItem() == 1) {
               showConfirmDialog("Yes", "No", "Alert", dataList.get(0).getShowMessage());
            }
         } catch (Exception e) {

         }
         setProgressBar(false);
      });
   }

   /**
    * Used as a warning: the positive button only dismisses, and the negative button also closes
    * the screen.
    */
   public void showConfirmDialog(String positive, String nagative, String sTitle, String message) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(message);
      builder.setTitle(sTitle);
      builder.setCancelable(false);

      builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
         }
      });

      builder.setNegativeButton(nagative, (dialog, which) -> {
         dialog.cancel();
         finish();
      });

      final AlertDialog alertDialog = builder.create();
      alertDialog.show();
   }

   /**
    * Used before completion: the positive button runs completeOrder, and the negative one only
    * dismisses.
    */
   public void showConfirmDialogCompleteOrder(String positive, String nagative, String sTitle, String message) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(message);
      builder.setTitle(sTitle);
      builder.setCancelable(false);

      builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            completeOrder();
         }
      });

      builder.setNegativeButton(nagative, (dialog, which) -> {
         dialog.cancel();
      });

      final AlertDialog alertDialog = builder.create();
      alertDialog.show();
   }

   private void noDataFound() {
      showSnackBar("No Data Found!!!");
   }

   /**
    * @param scannedCode  BarCode
    * @param qty          Quantity
    * @param itemWeight   ItemWeight
    * @param entryType    EntryType
    * @param expiryDate   ExpiryDate
    * @param finnacialyrs Unused
    */
   public void insertTransactionDispatch(String scannedCode, String qty, String itemWeight, String entryType, String expiryDate, String finnacialyrs) {
      // Null or empty codes never reach the server. UniqueID is always sent as "1", and the
      // financial period comes from the field rather than the last parameter.
      if (scannedCode != null && !scannedCode.equals("")) {
         InsertTransactionDispatchPost insertTransactionDispatchPost = new InsertTransactionDispatchPost();
         insertTransactionDispatchPost.setTransactionID(transactionId);
         insertTransactionDispatchPost.setScannedCode(scannedCode);
         insertTransactionDispatchPost.setFinancialPeriod(financialPeriosd);
         insertTransactionDispatchPost.setQty(qty);
         insertTransactionDispatchPost.setItemnWeight(itemWeight);
         insertTransactionDispatchPost.setEntryType(entryType);
         insertTransactionDispatchPost.setExpiryDate(expiryDate);
         insertTransactionDispatchPost.setUniqueID("1");
         setProgressBar(true);
         dispatchHeaderViewModel.insertTransactionDispatch(insertTransactionDispatchPost).observe(this, response -> {

            // Only the exact lowercase status "failed" counts as failure, and any other status
            // takes the success path. Both paths beep, and each player releases itself when
            // playback ends. A failure shows both a dialog and a snackbar.
            if (response.getStatus().equals("failed")) {
               MediaPlayer mp = MediaPlayer.create(DispatchHeaderDetails.this, R.raw.beep09);
               mp.start();
               mp.setOnCompletionListener(MediaPlayer::release);
               showDialog("OK", "", "Alert", response.getMessage());
               showSnackBar(response.getMessage());
            } else {
               MediaPlayer mp = MediaPlayer.create(DispatchHeaderDetails.this, R.raw.beep09);
               mp.start();
               mp.setOnCompletionListener(MediaPlayer::release);
               showSnackBar(response.getMessage());
               try {
                  // The ID of the affected row is stored for highlighting. If the response carries
                  // no data, isScanned stays false and the list refreshes without scrolling.
                  mscannedItem = response.getData().get(0).gettODUniqueID().toString();
                  isScanned = true;
               } catch (Exception e) {
               }
               getTransactionDetails();
            }
            setProgressBar(false);
            try {
               // The field is cleared and refocused after every response, success or failure, so
               // the next scan starts from empty text.
               bar_code.setText("");
               bar_code.requestFocus();
            } catch (Exception e) {

            }

         });


      } else {
         showSnackBar("Please select item");
      }
   }

   @Override
   public void onClick(String action, String type, String newValue, int position) {
      switch (type) {
         case MANUALEDIT:
            ManualEditFragment manualEditFragment = ManualEditFragment.newInstance(transactionId, financialPeriosd, dataList.get(position));
            manualEditFragment.show(getSupportFragmentManager(), "ManualEdit");
            break;
         case CLOSESORT:
            setProgressBar(true);
            UpdateTransportPost updateTransportPost = new UpdateTransportPost();
            try {
               updateTransportPost.setCol1(dataList.get(position).getTransactionIDord());
               // Col2 is the open quantity: book quantity minus scanned quantity, for example 10 -
               // 7 = 3. Col5, below, is the open weight: 5.0 - 3.5 = 1.5. A parse failure skips
               // the request, turns off the progress bar and shows a toast.
               updateTransportPost.setCol2(String.valueOf(Integer.parseInt(dataList.get(position).getBookQuantity()) - Integer.parseInt(dataList.get(position).getScannedBookQty())));
               updateTransportPost.setCol4(dataList.get(position).getOrderUniqueID());
               updateTransportPost.setCol5(String.valueOf(Float.parseFloat(dataList.get(position).getItemWeight()) - Float.parseFloat(dataList.get(position).getScannedWeight())));
               updateTransportPost.setActionType("CloseOrderQty");
               // After the server answers, its message is shown and the list reloads so the closed
               // quantities appear.
               dispatchHeaderViewModel.commonDataFromDB(updateTransportPost).observe(this, response -> {
                  setProgressBar(false);
                  Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
                  getTransactionDetails();
               });
            } catch (Exception e) {
               setProgressBar(false);
               Toast.makeText(this, "Something went wrong!!!", Toast.LENGTH_LONG).show();
            }
            break;
      }
   }

   /**
    * Receives completion of any download in the system; validDownload narrows this to a successful
    * finish of lastDownload before printing.
    */
   BroadcastReceiver onComplete = new BroadcastReceiver() {
      public void onReceive(Context ctxt, Intent intent) {
         if (validDownload(lastDownload)) {
            Toast.makeText(DispatchHeaderDetails.this, "Load Completed", Toast.LENGTH_LONG).show();
            startPrint();
         }
      }
   };

   private boolean validDownload(long downloadId) {
      // Queries only the given ID, so -1 or an unknown ID gives no row and returns false. The
      // try-with-resources closes the cursor, and any query exception also ends in false.
      try (Cursor c = mgr.query(new DownloadManager.Query().setFilterById(downloadId))) {

         if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
               return true;
            } else {
               // Non-success statuses are logged with DownloadManager's reason code.
               Log.d("downloadcheck", "Download not correct, status [" + status + "] " + "reason [" + c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON)) + "]");
            }
         }
      } catch (Exception e) {

      }
      return false;
   }

   private void checkPermision() {
      // Asks for storage read and write through Dexter at start-up; the activity takes no action
      // on the outcome.
      Dexter.withContext(this)
            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(new MultiplePermissionsListener() {
               @Override
               public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                  try {
                     if (multiplePermissionsReport.areAllPermissionsGranted()) {

                     }
                  } catch (Exception ex) {

                  }
               }

               @Override
               public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken1) {

               }
            }).check();
   }

   public void onClickPrintLabel(String boxNumber) {
      // Final invoices download the label and then print it through onComplete; other orders open
      // the box dialog with type "C" for the given box.
      if (Integer.parseInt(dispatchOrderModel.getIsFinalInvoice()) > 0) {
         startDownload(boxNumber);
      } else {
         DispatchLableBox dispatchLableBox = DispatchLableBox.newInstance(transactionId, boxNumber, "C");
         dispatchLableBox.show(getSupportFragmentManager(), "Add label Box To Type");
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Unregisters the two receivers registered in onCreate.
      unregisterReceiver(onComplete);
      unregisterReceiver(onNotificationClick);
   }

   BroadcastReceiver onNotificationClick = new BroadcastReceiver() {
      // Registered only so that notification taps are received; it takes no action.
      public void onReceive(Context ctxt, Intent intent) {
      }
   };

   public void startDownload(String boxNumber) {
      SharedPreferences preferences = getSharedPreferences("LoginPreference", Context.MODE_PRIVATE);
      // The company ID comes from login preferences and defaults to "1". It is placed in the query
      // string together with the transaction ID and box number.
      String companyID = preferences.getString("iCompanyid", "1");
      String urlOrder = "https://erp.dispatch-portal.example/api/Printlabel/" + "?iCompanyID=" + companyID + "&iBranchID=1&OrderID=" + transactionId + "&OrderUniqueID=0" + "&UserID=demouser&BoxNo=" + boxNumber + "&rptNo=&OrderNo=&ActionType=";
      try {

         // The name joins whole seconds, the transaction ID and the box: for example 1000 seconds,
         // transaction "55" and box "2" give "1000552".
         fileName = String.valueOf(System.currentTimeMillis() / 1000) + transactionId + boxNumber;
      } catch (Exception e) {
         fileName = String.valueOf(Math.random()) + transactionId + boxNumber;
      }
      Uri uri = Uri.parse(urlOrder);

      // Creates the public Downloads folder if needed before DownloadManager is given a
      // destination there.
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
      Log.d("asd", "startDownload: " + getDownloadFile(fileName).getAbsolutePath());
      // Allows Wi-Fi or mobile data but not roaming, shows a notification when done, and keeps the
      // returned ID for onComplete.
      lastDownload =
            mgr.enqueue(new DownloadManager.Request(uri)
                  .setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_WIFI
                              | DownloadManager.Request.NETWORK_MOBILE)
                  .setAllowedOverRoaming(false)
                  .setTitle("Downloading ")
                  .setDescription("Downloading order " + fileName)
                  .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                  .setDestinationUri(Uri.fromFile(getDownloadFile(fileName)))
            );

      Toast.makeText(this, "Loading file", Toast.LENGTH_LONG).show();
   }

   /**
    * The print framework calls onLayout first and then onWrite, which streams the downloaded file
    * into the descriptor the framework supplies.
    */
   PrintDocumentAdapter pda = new PrintDocumentAdapter() {
      @Override
      public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
         InputStream input = null;
         OutputStream output = null;
         try {
            input = new FileInputStream(getDownloadFile(fileName));
            //Here it is important to open the OutputStream from the ParcelFileDescriptor object
            //Calling FileOuputStream(String file) method won't work
            output = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
            byte[] buf = new byte[1024];
            int bytesRead;
            // Copies in 1 KB chunks until read returns -1 at end of stream. A failure reports
            // onWriteFailed and returns before onWriteFinished, and finally still closes both
            // streams.
            while ((bytesRead = input.read(buf)) > 0) {
               output.write(buf, 0, bytesRead);//writing bytes into file
            }
         } catch (Exception e) {
            writeResultCallback.onWriteFailed(e.getMessage());
            return;
         } finally {
            try {
               if (input != null) {
                  input.close();
               }
               if (output != null) {
                  output.close();
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
         writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
      }

      @Override
      public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle) {
         // A cancelled layout is reported as such. Otherwise the content is declared a document of
         // unknown page count, and true marks it changed so that onWrite runs.
         if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
         } else {
            PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("file_name.pdf").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
            layoutResultCallback.onLayoutFinished(pdi, true);
         }
      }
   };

   public void startPrint() {
      // The job is named after the app; null attributes leave paper and other settings to the
      // print dialog's defaults.
      String jobName = getString(R.string.app_name) + " Document";
      PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
      printManager.print(jobName, pda, null);

   }
}
