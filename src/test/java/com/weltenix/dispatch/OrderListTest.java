/*
 * Drives the order list screen under Robolectric after a login: it checks which orders are listed
 * for a date and when scanned orders are toggled on, and how an order is opened by a tap, a typed
 * number or a camera scan. Order numbers are read in the order the rows show, so each list
 * assertion also checks the sort. Opening an order is checked through the intent that the screen
 * starts, its extras and a value the screen stores in its preferences.
 */
package com.weltenix.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.dispatch.Activities.DispatchHeader;
import com.weltenix.dispatch.Activities.DispatchHeaderDetails;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Jobs 5 to 10 on DispatchHeader. */
public class OrderListTest extends AppTestBase {

    private static List<String> orderNumbers(DispatchHeader header) {
        List<String> shown = new ArrayList<>();
        for (View row : rows(header.findViewById(R.id.recyclerView))) {
            shown.add(text(row, R.id.orderNO));
        }
        return shown;
    }

    /**
     * Picks a date through the from-date picker, whose month starts at 0, so 11 means December.
     */
    private static void pickDate(DispatchHeader header, int year, int month, int day) {
        click(header, R.id.et_fromDate);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void ordersOfTheDayThenAnotherDayThenAnEmptyOne() throws Exception {
        DispatchHeader header = login(ANNA, "anna123");
        Date today = new Date();
        // The date field defaults to today written yyyy-MM-dd, while each row writes its dispatch
        // date dd-MM-yyyy.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(today), text(header, R.id.et_fromDate));
        assertEquals(Arrays.asList("1001", "1004", "1007"), orderNumbers(header));
        View row = row(header.findViewById(R.id.recyclerView), R.id.orderNO, "1001");
        assertEquals("C-200", text(row, R.id.customerCode));
        assertEquals("Nordic Freight", text(row, R.id.carrierName));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(today), text(row, R.id.dispatchDate));
        assertEquals("Fjord Foods AS", text(row, R.id.CustomerName));
        assertEquals(color(header, R.color.white), background(row.findViewById(R.id.ll_layout)));

        pickDate(header, 2026, 11, 28);
        assertEquals("2026-12-28", text(header, R.id.et_fromDate));
        assertEquals(Arrays.asList("1006"), orderNumbers(header));
        assertEquals("28-12-2026", text(rows(header.findViewById(R.id.recyclerView)).get(0), R.id.dispatchDate));

        // A day with no orders shows a toast and empties the list.
        pickDate(header, 2026, 11, 30);
        assertEquals("No Data Found!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(orderNumbers(header).isEmpty());
    }

    /**
     * The scanned button toggles: with it on, scanned orders 1002 and 1003 are added in number
     * order and highlighted, with 1002 at 100% progress; clicking again brings back the three open
     * orders.
     */
    @Test
    public void scannedOrdersAreListedOnlyWhenAskedFor() throws Exception {
        DispatchHeader header = login(ANNA, "anna123");
        click(header, R.id.scannedOrder);
        assertEquals(Arrays.asList("1001", "1002", "1003", "1004", "1007"), orderNumbers(header));
        RecyclerView list = header.findViewById(R.id.recyclerView);
        View scanned = row(list, R.id.orderNO, "1002"), finalInvoice = row(list, R.id.orderNO, "1003");
        assertEquals(color(header, R.color.highlight), background(scanned.findViewById(R.id.ll_layout)));
        assertEquals(100, ((ProgressBar) scanned.findViewById(R.id.progressbarPredict)).getProgress());
        assertEquals(color(header, R.color.highlight), background(finalInvoice.findViewById(R.id.ll_layout)));

        click(header, R.id.scannedOrder);
        assertEquals(Arrays.asList("1001", "1004", "1007"), orderNumbers(header));
    }

    /**
     * An order opened by another user gets a toast and starts nothing.
     */
    @Test
    public void tappingAnOrderOpensItUnlessItIsOpenElsewhere() throws Exception {
        DispatchHeader header = login(ANNA, "anna123");
        RecyclerView list = header.findViewById(R.id.recyclerView);
        click(row(list, R.id.orderNO, "1007").findViewById(R.id.ll_layout));
        assertEquals("Order 1007 is already open by Ben Okafor", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(header).getNextStartedActivity());

        click(row(list, R.id.orderNO, "1001").findViewById(R.id.ll_layout));
        Intent opened = shadowOf(header).getNextStartedActivity();
        assertEquals(DispatchHeaderDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals("5001", opened.getStringExtra("TransactionID"));
        assertEquals("1001", opened.getStringExtra("ORderNO"));
        assertEquals("2026-27", opened.getStringExtra("FINANCIALPERIOS"));
        assertTrue(opened.getStringExtra("data").contains("Fjord Foods AS"));
        // Opening an order also stores the order's transport code, T10 here, in the login
        // preferences under SelectTranport.
        assertEquals("T10", header.getSharedPreferences("LoginPreference", 0).getString("SelectTranport", null));
    }

    @Test
    public void typedOrderNumberOpensThatOrder() throws Exception {
        DispatchHeader header = login(ANNA, "anna123");
        View orderNo = header.findViewById(R.id.orderNo);
        // Pressing Enter in an empty field shows no toast, which is checked by comparing the toast
        // count before and after.
        int toasts = ShadowToast.shownToastCount();
        pressEnter(orderNo);
        assertEquals(toasts, ShadowToast.shownToastCount());

        type(header, R.id.orderNo, "9999");
        pressEnter(orderNo);
        assertEquals("Order 9999 not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(header).getNextStartedActivity());

        // A typed number finds an order that the day's list does not show, such as 1005, which is
        // then opened with its own transaction and transport.
        type(header, R.id.orderNo, "1005");
        pressEnter(orderNo);
        Intent opened = shadowOf(header).getNextStartedActivity();
        assertEquals("5005", opened.getStringExtra("TransactionID"));
        assertEquals("1005", opened.getStringExtra("ORderNO"));
        assertEquals("T20", header.getSharedPreferences("LoginPreference", 0).getString("SelectTranport", null));
    }

    @Test
    public void scannedOrderBarcodeOpensThatOrder() throws Exception {
        DispatchHeader header = login(ANNA, "anna123");
        click(header, R.id.iv_scan_barcode);
        // Without the camera permission, a click only requests it. Once it is granted, the scanned
        // code fills the order number field and opens that order.
        assertTrue(Arrays.asList(shadowOf(header).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(header).getNextStartedActivityForResult().intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(header, R.id.iv_scan_barcode);
        scanWithCamera(header, "1001");
        assertEquals("1001", text(header, R.id.orderNo));
        assertEquals("1001", shadowOf(header).getNextStartedActivity().getStringExtra("ORderNO"));
    }

    @Test
    public void aboutShowsNameAndVersion() throws Exception {
        DispatchHeader header = login(ANNA, "anna123");
        click(header, R.id.appInfo);
        // The about dialog is found under the tag ScannedLog, and its version text includes the
        // build's version name.
        DialogFragment about = dialog(header, "ScannedLog");
        assertEquals("Weltenix Dispatch", text(about.getView(), R.id.appName));
        assertTrue(text(about.getView(), R.id.appVersion).contains(BuildConfig.VERSION_NAME));
    }
}
