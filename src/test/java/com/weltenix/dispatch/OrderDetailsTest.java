/*
 * Drives the order detail screen under Robolectric: each test opens an order, acts on it by
 * typing, pressing Enter and clicking, and then checks what the screen, its order lines, toasts
 * and dialogs show. Going by the assertions, order 1001 is an open order whose lines are all
 * unscanned, 1003 is a final invoice already past box 1, and 1004 asks about a zero price when it
 * opens. Where the screen changes something after a delay, the test moves the main looper's clock
 * forward by hand.
 */
package com.weltenix.dispatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.dispatch.Activities.DispatchHeader;
import com.weltenix.dispatch.Activities.DispatchHeaderDetails;
import com.weltenix.dispatch.Adapter.DispatchDetailsAdapter;
import com.weltenix.dispatch.Model.DispatchOrderDetailModel;
import com.weltenix.dispatch.host.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Jobs 11 to 14, 20 and 21 on DispatchHeaderDetails. */
public class OrderDetailsTest extends AppTestBase {

    /**
     * Finds the shown order line whose code view reads the given item code; the tests below go by
     * the code and not by position.
     */
    private static View line(DispatchHeaderDetails details, String code) {
        return row(details.findViewById(R.id.recyclerView), R.id.code, code);
    }

    /**
     * Casts the latest dialog, so it fails with a ClassCastException if the newest dialog is
     * something else, such as a date picker.
     */
    private static AlertDialog alert() {
        return (AlertDialog) latestDialog();
    }

    /**
     * The title is read from the AppCompat alert's own title view, which is where an AlertDialog
     * from androidx puts it.
     */
    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Order 1001 is open and starts at box 1, so transport and reprint stay hidden and only
     * Complete Order shows.
     */
    @Test
    public void orderLinesAndButtons() throws Exception {
        DispatchHeader header = login(ANNA, "anna123");
        DispatchHeaderDetails details = openOrder(header, "1001");
        assertEquals("Order No : 1001", text(details, R.id.orderNO));
        assertEquals("Fjord Foods AS", text(details, R.id.customerName));
        View peas = line(details, "FP-100");
        assertEquals("4006381333931", text(peas, R.id.testCode));
        assertEquals("Frozen peas 1 kg", text(peas, R.id.desc));
        assertEquals("5", text(peas, R.id.qty));
        assertEquals("0", text(peas, R.id.qtys));
        assertEquals("5.0", text(peas, R.id.weight));
        assertEquals("N", text(peas, R.id.itemScanned));
        // Each line's weight is its own: FP-100 shows 5.0 for 5 ordered and SF-200 shows 1.5.
        assertEquals("1.5", text(line(details, "SF-200"), R.id.weight));
        assertEquals("1", text(details, R.id.boxNo));
        assertEquals(View.GONE, details.findViewById(R.id.transport).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.reprintBoxLabel).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.completeOrder).getVisibility());

        // A final invoice past box 1: reprint only.
        DispatchHeaderDetails invoiced = openOrder(header, "1003");
        assertEquals("13", text(invoiced, R.id.boxNo));
        assertEquals(View.VISIBLE, invoiced.findViewById(R.id.reprintBoxLabel).getVisibility());
        for (int id : new int[]{R.id.completeOrder, R.id.box, R.id.transport}) {
            assertEquals(View.GONE, invoiced.findViewById(id).getVisibility());
        }
    }

    /**
     * One scan of 1 of 5 ordered gives 1 / 5 = 20% on the progress bar and moves the status from N
     * to P.
     */
    @Test
    public void scanningAnItemAddsOneAndFlashesItsLine() throws Exception {
        DispatchHeaderDetails details = openOrder("1001");
        type(details, R.id.bar_code, "4006381333931");
        pressEnter(details.findViewById(R.id.bar_code));
        assertEquals("1 x FP-100 added to box 1", ShadowToast.getTextOfLatestToast());
        View peas = line(details, "FP-100");
        assertEquals("1", text(peas, R.id.qtys));
        assertEquals("P", text(peas, R.id.itemScanned));
        assertEquals(20, ((ProgressBar) peas.findViewById(R.id.progressbarPredict)).getProgress());
        // The line is highlighted at once and turns white again only after the main looper has
        // been moved forward by a second.
        assertEquals(color(details, R.color.hightlight), background(peas.findViewById(R.id.ll_layout)));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(color(details, R.color.white), background(peas.findViewById(R.id.ll_layout)));
        // The scan field is emptied after a good scan, so the next scan starts from a blank field.
        assertEquals("", text(details, R.id.bar_code));

        // The add button is a second way to use the typed code, and it counts up on the same line:
        // 1 becomes 2.
        type(details, R.id.bar_code, "4006381333931");
        click(details, R.id.action_add);
        assertEquals("2", text(line(details, "FP-100"), R.id.qtys));
    }

    /**
     * Builds a line that has 1 of 5 scanned, with its status left to the caller so that null can
     * be tried.
     */
    private static DispatchOrderDetailModel orderLine(String code, String status) {
        DispatchOrderDetailModel line = new DispatchOrderDetailModel();
        line.setBookCode(code);
        line.setBookQuantity("5");
        line.setScannedBookQty("1");
        line.setItemWeight("5.0");
        line.setScannedWeight("1.0");
        line.setIsItemScanned(status);
        return line;
    }

    /**
     * Has no assertion: it passes when the delayed reset that higlightItem schedules runs without
     * throwing, first for a line whose status is null and then after the list has emptied.
     */
    @Test
    public void aFlashEndsQuietlyForALineWithNoStatusOrNoLongerShown() throws Exception {
        DispatchHeaderDetails details = openOrder("1001");
        List<DispatchOrderDetailModel> lines = new ArrayList<>(Arrays.asList(orderLine("FP-100", null), orderLine("SF-200", "P")));
        // A separate adapter and list built on the open screen, so the tests control the lines
        // directly instead of loading them from an order.
        DispatchDetailsAdapter adapter = new DispatchDetailsAdapter(lines, details);
        RecyclerView list = new RecyclerView(details);
        list.setLayoutManager(new LinearLayoutManager(details));
        list.setAdapter(adapter);
        rows(list);
        adapter.higlightItem(0);
        rows(list);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The reload comes back empty within the second.
        adapter.higlightItem(1);
        rows(list);
        // The lines are cleared and the adapter told before the second has passed, so the delayed
        // reset finds position 1 no longer there.
        lines.clear();
        adapter.notifyDataSetChanged();
        rows(list);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void unknownOrEmptyCodesChangeNothing() throws Exception {
        DispatchHeaderDetails details = openOrder("1001");
        // Add with an empty code only shows a toast.
        click(details, R.id.action_add);
        assertEquals("Please select item", ShadowToast.getTextOfLatestToast());

        // An unknown code opens an alert instead of a toast and leaves every count where it was,
        // here 0 for FP-100.
        type(details, R.id.bar_code, "123");
        pressEnter(details.findViewById(R.id.bar_code));
        assertEquals("Alert", title(alert()));
        assertEquals("Item 123 is not in this order", message(alert()));
        assertEquals("0", text(line(details, "FP-100"), R.id.qtys));
    }

    @Test
    public void cameraScanAfterThePermissionIsGranted() throws Exception {
        DispatchHeaderDetails details = openOrder("1001");
        click(details, R.id.iv_scan_barcode);
        // Under Robolectric the permission request shows up as a started activity for result, and
        // the answer is delivered below by calling onRequestPermissionsResult directly.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(details).getNextStartedActivityForResult().intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        details.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        scanWithCamera(details, "4006381333948");
        assertEquals("1", text(line(details, "SF-200"), R.id.qtys));

        // The permission is already granted now, so a second click scans straight away and SF-200
        // goes from 1 to 2.
        click(details, R.id.iv_scan_barcode);
        scanWithCamera(details, "4006381333948");
        assertEquals("2", text(line(details, "SF-200"), R.id.qtys));
    }

    @Test
    public void manualEntryChecksTheQtyAndSendsItWithTheExpiryDate() throws Exception {
        DispatchHeaderDetails details = openOrder("1001");
        click(line(details, "FP-100").findViewById(R.id.action_manualEdit));
        DialogFragment manual = dialog(details, "ManualEdit");
        View form = manual.getView();
        assertEquals("FP-100", text(form, R.id.code));
        assertEquals("5", text(form, R.id.qtyRemaining));
        assertEquals("5.0", text(form, R.id.weightRemaining));
        assertEquals("0", text(form, R.id.qtyDone));
        // The form opens with the line's own expiry date, and cancelling the picker leaves that
        // date as it was.
        assertEquals("2027-03-01", text(form, R.id.et_expiryDate));
        click(form.findViewById(R.id.et_expiryDate));
        click(((DatePickerDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("2027-03-01", text(form, R.id.et_expiryDate));

        ((TextView) form.findViewById(R.id.goodForDays)).setText("10");
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_MONTH, 10);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(expiry.getTime()), text(form, R.id.et_expiryDate));
        click(form.findViewById(R.id.et_expiryDate));
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // The picker's month starts at 0, so 11 is December and the field reads 2026-12-28.
        picker.updateDate(2026, 11, 28);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-12-28", text(form, R.id.et_expiryDate));

        TextView qty = form.findViewById(R.id.qtyDesc), weight = form.findViewById(R.id.weightDesc);
        // OK with no quantity marks the field with an error. Add Remainder fills in what is left
        // (5 and 5.0), and 6 is more than the 5 remaining, so the form stays open.
        click(form.findViewById(R.id.action_ok));
        assertEquals("Please enter qty!!!", qty.getError().toString());
        click(form.findViewById(R.id.action_addRemainder));
        assertEquals("5", qty.getText().toString());
        assertEquals("5.0", weight.getText().toString());
        qty.setText("6");
        click(form.findViewById(R.id.action_ok));
        assertEquals("Cannot be grater than remaining qty", qty.getError().toString());
        assertTrue(manual.getDialog().isShowing());

        // A quantity of 2 and weight of 2.5 within what remains are accepted and show on the
        // FP-100 line.
        qty.setText("2");
        weight.setText("2.5");
        click(form.findViewById(R.id.action_ok));
        View peas = line(details, "FP-100");
        assertEquals("2", text(peas, R.id.qtys));
        assertEquals("2.5", text(peas, R.id.Weights));

        // The scanned log holds the expiry date that was picked, in the first entry's inner list.
        click(details, R.id.scannerItem);
        View scan = rows(dialog(details, "ScannedLog").getView().findViewById(R.id.recyclerView)).get(0);
        RecyclerView items = scan.findViewById(R.id.recyclerView);
        assertEquals("2026-12-28", text(rows(items).get(0), R.id.expiryDate));
    }

    /**
     * With none of 5 scanned, closing short covers all 5. The line turns to status C and is
     * highlighted, manual edit is hidden, and the same button becomes Remove Short, which brings
     * back status N.
     */
    @Test
    public void closeShortThenRemoveShort() throws Exception {
        DispatchHeaderDetails details = openOrder("1001");
        click(line(details, "FP-100").findViewById(R.id.action_closeSort));
        assertEquals("FP-100 closed short by 5", ShadowToast.getTextOfLatestToast());
        View peas = line(details, "FP-100");
        assertEquals("C", text(peas, R.id.itemScanned));
        assertEquals("Remove Short", text(peas, R.id.action_closeSort));
        assertEquals(color(details, R.color.highlight), background(peas.findViewById(R.id.ll_layout)));
        assertEquals(View.GONE, peas.findViewById(R.id.action_manualEdit).getVisibility());

        click(peas.findViewById(R.id.action_closeSort));
        assertEquals("Short removed from FP-100", ShadowToast.getTextOfLatestToast());
        assertEquals("Close Short", text(line(details, "FP-100"), R.id.action_closeSort));
        assertEquals("N", text(line(details, "FP-100"), R.id.itemScanned));
    }

    /**
     * OK on the success alert closes the detail screen, and with the scanned orders listed, 1001
     * is now among them and highlighted.
     */
    @Test
    public void completeOrderClosesTheScreenAndListsItAsScanned() throws Exception {
        DispatchHeader header = login(ANNA, "anna123");
        DispatchHeaderDetails details = openOrder(header, "1001");
        click(details, R.id.completeOrder);
        assertEquals("Success", title(alert()));
        assertEquals("Order 1001 completed", message(alert()));
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(details.isFinishing());

        click(header, R.id.scannedOrder);
        View completed = row(header.findViewById(R.id.recyclerView), R.id.orderNO, "1001");
        assertEquals(color(header, R.color.highlight), background(completed.findViewById(R.id.ll_layout)));
    }

    /**
     * Declining the zero price question leaves the order. Accepting it keeps the screen open.
     */
    @Test
    public void zeroPriceOrderAsksFirst() throws Exception {
        DispatchHeader header = login(ANNA, "anna123");
        DispatchHeaderDetails leaving = openOrder(header, "1004");
        assertTrue(message(alert()).contains("zero price"));
        click(alert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(leaving.isFinishing());

        DispatchHeaderDetails details = openOrder(header, "1004");
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(details.isFinishing());
        click(details, R.id.completeOrder);
        AlertDialog ask = alert();
        // Declining the completion question opens no new dialog, so the latest dialog is still the
        // same object.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(alert() == ask);
        click(details, R.id.completeOrder);
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Success", title(alert()));
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(details.isFinishing());
    }

    @Test
    public void closeButtonLeavesTheOrder() throws Exception {
        DispatchHeaderDetails details = openOrder("1001");
        click(details, R.id.actionCLose);
        assertTrue(details.isFinishing());
    }
}
