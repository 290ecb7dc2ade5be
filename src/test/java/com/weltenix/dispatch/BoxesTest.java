/*
 * Drives the order-details screen through box handling: scanning items, closing a box with a type
 * chosen in a dialog, reprinting labels, choosing transport, and reading or editing the scan log.
 * Dialogs are found by their fragment tags and list rows by the text they show. Label downloads
 * are read through Robolectric's DownloadManager shadow, where each closed or reprinted box adds
 * one request whose URL names the order and the box. orderWithBoxOneClosed is the shared starting
 * state for the tests that need a closed box.
 */
package com.weltenix.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.dispatch.Activities.DispatchHeaderDetails;
import com.weltenix.dispatch.Adapter.ScannedLogAdapterListItem;
import com.weltenix.dispatch.Model.ScannedItemModel;
import com.weltenix.dispatch.host.Host;
import com.weltenix.dispatch.host.PrintSpoolerStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 15 to 19: boxes and their labels, printing, transport, the scan log. */
public class BoxesTest extends AppTestBase {

    private static View line(DispatchHeaderDetails details, String code) {
        return row(details.findViewById(R.id.recyclerView), R.id.code, code);
    }

    /**
     * Types the code into the barcode field and taps add, the manual entry path that does not use
     * the camera.
     */
    private static void scan(DispatchHeaderDetails details, String code) {
        type(details, R.id.bar_code, code);
        click(details, R.id.action_add);
    }

    /**
     * The box dialog's tag is the box number or a title such as Add label Box To Type; button
     * picks the box type, for example R.id.Freezer.
     */
    private static void closeBox(DispatchHeaderDetails details, String tag, int button) {
        DialogFragment box = dialog(details, tag);
        click(box.getView().findViewById(button));
    }

    /** Order 1001 with one pack of peas scanned into box 1, which is then closed as Freezer. */
    private DispatchHeaderDetails orderWithBoxOneClosed() throws Exception {
        DispatchHeaderDetails details = openOrder("1001");
        scan(details, "4006381333931");
        click(details, R.id.box);
        closeBox(details, "1", R.id.Freezer);
        return details;
    }

    private static ShadowDownloadManager downloads(DispatchHeaderDetails details) {
        return shadowOf((DownloadManager) details.getSystemService(DownloadManager.class));
    }

    /** The label download that the app handed to Android's DownloadManager last. */
    private static DownloadManager.Request lastDownload(DispatchHeaderDetails details) {
        ShadowDownloadManager manager = downloads(details);
        return manager.getRequest(manager.getRequestCount() - 1);
    }

    private static List<String> shownBoxes(DialogFragment labels) {
        List<String> boxes = new ArrayList<>();
        for (View row : rows(labels.getView().findViewById(R.id.recyclerView))) {
            boxes.add(text(row, R.id.box_number));
        }
        return boxes;
    }

    @Test
    public void labellingABoxClosesItAndDownloadsItsLabel() throws Exception {
        DispatchHeaderDetails details = openOrder("1001");
        // With the box number empty, tapping box is refused with a toast.
        type(details, R.id.boxNo, "");
        click(details, R.id.box);
        assertEquals("Please Insert Box no", ShadowToast.getTextOfLatestToast());

        type(details, R.id.boxNo, "1");
        click(details, R.id.box);
        DialogFragment box = dialog(details, "1");
        Spinner packaging = box.getView().findViewById(R.id.sp_packagingItem);
        // Three packaging items arrive, and the spinner shows each by its name through
        // PackagingItemModel.toString().
        assertEquals(3, packaging.getAdapter().getCount());
        assertEquals("Carton small", packaging.getAdapter().getItem(0).toString());
        closeBox(details, "1", R.id.Freezer);

        // Closing box 1 moves the box number on to 2 and reveals the transport and reprint
        // buttons.
        assertEquals("2", text(details, R.id.boxNo));
        assertEquals(View.VISIBLE, details.findViewById(R.id.transport).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.reprintBoxLabel).getVisibility());
        String url = shadowOf(lastDownload(details)).getUri().toString();
        // The & after BoxNo=1 pins the value: a URL with BoxNo=12 contains BoxNo=1 but not
        // BoxNo=1&.
        assertTrue(url, url.contains("OrderID=5001") && url.contains("BoxNo=1&"));
    }

    @Test
    public void reprintListsFiltersAndDownloadsForAFinalInvoice() throws Exception {
        DispatchHeaderDetails details = openOrder("1003");
        // Typed before the list has come: nothing to filter yet.
        details.findViewById(R.id.reprintBoxLabel).performClick();
        details.getSupportFragmentManager().executePendingTransactions();
        DialogFragment labels = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("PrinLabel");
        ((TextView) labels.getView().findViewById(R.id.search_bar)).setText("1");
        Host.settle();
        // The first filter ran on an empty list, so all three boxes, 1, 2 and 12, still show.
        assertEquals(Arrays.asList("1", "2", "12"), shownBoxes(labels));
        ((TextView) labels.getView().findViewById(R.id.search_bar)).setText("1");
        // Uses waitUntil because the filtered list is handed back from another thread.
        waitUntil(() -> shownBoxes(labels).equals(Arrays.asList("1", "12")));
        ((TextView) labels.getView().findViewById(R.id.search_bar)).setText("12");
        waitUntil(() -> shownBoxes(labels).equals(Arrays.asList("12")));

        // After filtering to 12, box 12 is row 0, so its label is the one downloaded.
        click(rows(labels.getView().findViewById(R.id.recyclerView)).get(0).findViewById(R.id.action_print_label));
        String url = shadowOf(lastDownload(details)).getUri().toString();
        assertTrue(url, url.contains("OrderID=5003") && url.contains("BoxNo=12&"));
    }

    @Test
    public void reprintChangesTheTypeOfAnOpenOrdersBox() throws Exception {
        DispatchHeaderDetails details = orderWithBoxOneClosed();
        click(details, R.id.reprintBoxLabel);
        DialogFragment labels = dialog(details, "PrinLabel");
        // On an order that is still open, printing a label first asks for the box type again in a
        // dialog tagged Add label Box To Type.
        click(rows(labels.getView().findViewById(R.id.recyclerView)).get(0).findViewById(R.id.action_print_label));
        closeBox(details, "Add label Box To Type", R.id.Refrigerator);
        // Two requests: the label from closing box 1 and the reprint.
        assertEquals(2, downloads(details).getRequestCount());

        click(details, R.id.scannerItem);
        View box = rows(dialog(details, "ScannedLog").getView().findViewById(R.id.recyclerView)).get(0);
        // The scan log shows the box's type changed from Freezer to Refrigerator.
        assertEquals("Refrigerator", text(rows(box.findViewById(R.id.recyclerView)).get(0), R.id.freezerType));
    }

    @Test
    public void finishedLabelDownloadIsPrinted() throws Exception {
        DispatchHeaderDetails details = openOrder("1003");
        details.onClickPrintLabel("2");
        DownloadManager.Request request = lastDownload(details);
        // The bytes are written to the request's destination as if DownloadManager had fetched
        // them, and are later compared byte for byte with what was spooled.
        byte[] label = "%PDF-1.4 label of box 2".getBytes();
        File file = new File(shadowOf(request).getDestination().getPath());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), label);

        // Completion of some other download while the label's is still running prints nothing.
        details.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Tapping the decor view only serves to settle the looper so the broadcast is handled.
        click(details.getWindow().getDecorView());
        assertNull(PrintSpoolerStandIn.lastJobName);

        // A completion broadcast leads to printing only once the label's own request reports
        // STATUS_SUCCESSFUL.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        details.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        click(details.getWindow().getDecorView());
        assertEquals("Load Completed", ShadowToast.getTextOfLatestToast());
        assertEquals("Weltenix Dispatch Document", PrintSpoolerStandIn.lastJobName);
        assertArrayEquals(label, PrintSpoolerStandIn.lastDocument);
    }

    @Test
    public void transportIsPreselectedAndChanged() throws Exception {
        DispatchHeaderDetails details = openOrder("1005");
        click(details, R.id.transport);
        DialogFragment transport = dialog(details, "TransportSelection");
        Spinner choices = transport.getView().findViewById(R.id.sp_transportName);
        // Order 1005 offers three transports and opens with its current one, Cold Chain Express,
        // selected.
        assertEquals(3, choices.getCount());
        assertEquals("Cold Chain Express", choices.getSelectedItem().toString());
        click(transport.getView().findViewById(R.id.action_cancel));
        // After cancel the dialog is either destroyed or no longer showing; either counts as
        // closed.
        assertTrue(transport.getDialog() == null || !transport.getDialog().isShowing());

        click(details, R.id.transport);
        transport = dialog(details, "TransportSelection");
        choices = transport.getView().findViewById(R.id.sp_transportName);
        assertEquals("Cold Chain Express", choices.getSelectedItem().toString());
        // Index 2 is the third choice, Customer Pickup, as the toast then confirms.
        choices.setSelection(2);
        click(transport.getView().findViewById(R.id.action_ok));
        assertEquals("Transport changed to Customer Pickup", ShadowToast.getTextOfLatestToast());

        click(details, R.id.transport);
        choices = dialog(details, "TransportSelection").getView().findViewById(R.id.sp_transportName);
        assertEquals("Customer Pickup", choices.getSelectedItem().toString());
    }

    @Test
    public void scanLogGroupsByBoxAndDeletesAScan() throws Exception {
        DispatchHeaderDetails details = orderWithBoxOneClosed();
        // Box 1 is closed, so this second scan lands in box 2.
        scan(details, "4006381333948");

        click(details, R.id.scannerItem);
        DialogFragment log = dialog(details, "ScannedLog");
        RecyclerView boxes = log.getView().findViewById(R.id.recyclerView);
        // The outer rows are one per box, in box order; each holds a nested RecyclerView of that
        // box's scans.
        List<View> groups = rows(boxes);
        assertEquals("1", text(groups.get(0), R.id.box_no));
        assertEquals("2", text(groups.get(1), R.id.box_no));
        View peas = rows(groups.get(0).findViewById(R.id.recyclerView)).get(0);
        assertEquals("FP-100", text(peas, R.id.itemId));
        assertEquals("Frozen peas 1 kg", text(peas, R.id.itemName));
        assertEquals("1", text(peas, R.id.qtyScanned));
        assertEquals("Freezer", text(peas, R.id.freezerType));
        assertEquals(ANNA, text(peas, R.id.scannedBy));

        // Deleting keeps the row but marks it: a delete message, a struck-through code and no
        // delete button.
        click(peas.findViewById(R.id.action_deleteScanned));
        assertEquals("Scan of FP-100 deleted", ShadowToast.getTextOfLatestToast());
        // Rows are fetched again because the delete rebinds the list, so the old view may no
        // longer show current data.
        peas = rows(rows(boxes).get(0).findViewById(R.id.recyclerView)).get(0);
        assertTrue(text(peas, R.id.deleteMessage).startsWith("Deleted by " + ANNA));
        assertTrue((((TextView) peas.findViewById(R.id.itemId)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.GONE, peas.findViewById(R.id.action_deleteScanned).getVisibility());
        // The deleted scan also comes off the order line, taking FP-100's scanned quantity to 0.
        assertEquals("0", text(line(details, "FP-100"), R.id.qtys));
    }

    @Test
    public void aScanLogRowShownForAnotherScanShowsOnlyThatScan() throws Exception {
        DispatchHeaderDetails details = openOrder("1001");
        ScannedItemModel deleted = new ScannedItemModel(), live = new ScannedItemModel();
        deleted.setBookCode("FP-100");
        deleted.setBookName("Frozen peas 1 kg");
        deleted.setExpiryDate("2027-03-01");
        deleted.setUnitType("Q");
        deleted.setDeletedMsg("Deleted by " + ANNA);
        live.setBookCode("SF-200");
        live.setUnitType("W");
        live.setDeletedMsg("");
        ScannedLogAdapterListItem adapter = new ScannedLogAdapterListItem(Arrays.asList(deleted, live), null);
        // One holder is bound first to a deleted scan and then to a live one, as RecyclerView does
        // when it recycles a view.
        ScannedLogAdapterListItem.MyViewholder holder = adapter.createViewHolder(details.findViewById(R.id.recyclerView), 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("SF-200", text(holder.itemView, R.id.itemId));
        // The live scan sets no name or expiry date, so the values left by the deleted scan must
        // be cleared, not kept.
        assertEquals("", text(holder.itemView, R.id.itemName));
        assertEquals("", text(holder.itemView, R.id.expiryDate));
        assertEquals(0, ((TextView) holder.itemView.findViewById(R.id.itemId)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.action_deleteScanned).getVisibility());
    }
}
