/*
 * Starts each test from a freshly booted Host, with the login flag cleared and storage permissions
 * granted, and gives subclasses helpers that act on real views. Every tap or Enter press is
 * followed by Host.settle() so the app's reaction has run before anything is checked, and
 * waitUntil keeps settling for answers that come back from other threads. The flow helpers build
 * on each other: openOrder logs in as ANNA and enters the order number, and scanWithCamera plays
 * out the ScanActivity round trip with a real zxing decode.
 */
package com.weltenix.dispatch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.weltenix.dispatch.Activities.DispatchHeader;
import com.weltenix.dispatch.Activities.DispatchHeaderDetails;
import com.weltenix.dispatch.Activities.ScanActivity;
import com.weltenix.dispatch.Utils.Constants;
import com.weltenix.dispatch.host.Host;
import com.weltenix.dispatch.host.PrintSpoolerStandIn;
import com.weltenix.webapi.WebApiStandIn;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app against the web API stand-in, as a user taps and types through its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintSpoolerStandIn.class)
public abstract class AppTestBase {
    protected static final String ANNA = "anna@weltenix.example";
    protected WebApiStandIn webApi;

    @Before
    public void bootHost() throws Exception {
        // IsAppLogin is static, so a value left by an earlier test in the same JVM would otherwise
        // leak into this one.
        Constants.IsAppLogin = false;
        // Kept so that tests can lock this instance to hold back answers, as LoginTest does.
        webApi = Host.boot();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        Host.settle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Both key-down and key-up are sent, as a hardware key would send them, so listeners that
     * react to either edge fire.
     */
    protected static void pressEnter(View view) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Host.settle();
    }

    /** Lets the main looper run until the condition holds, for work that other threads hand back. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of a 5 ms sleep plus a settle, so about one second of waiting before
        // the assert fails.
        for (int round = 0; round < 200 && !condition.getAsBoolean(); round++) {
            Thread.sleep(5);
            Host.settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static int background(View view) {
        // Works only when the background is a plain ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    protected static int color(Activity activity, int id) {
        return activity.getColor(id);
    }

    /** The list's rows, laid out tall enough that every row is bound. */
    protected static List<View> rows(RecyclerView list) {
        // An exact 1080 by 20000 pixel layout is tall enough that the RecyclerView binds every
        // row, not only those a phone screen would show; getChildAt then walks them in layout
        // order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Returns the first row whose TextView with that id shows exactly the given text.
     */
    protected static View row(RecyclerView list, int id, String shown) {
        for (View row : rows(list)) {
            if (text(row, id).equals(shown)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        // A DialogFragment shown with show() is committed asynchronously, so pending transactions
        // are run first; the cast is unchecked, and a missing tag yields null.
        activity.getSupportFragmentManager().executePendingTransactions();
        Host.settle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected DispatchHeader login(String email, String password) throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.username_text, email);
        type(login, R.id.password_text, password);
        click(login, R.id.login_button);
        DispatchHeader header = Host.next();
        assertNotNull("login opens DispatchHeader", header);
        return header;
    }

    protected DispatchHeaderDetails openOrder(String orderNo) throws Exception {
        return openOrder(login(ANNA, "anna123"), orderNo);
    }

    protected static DispatchHeaderDetails openOrder(DispatchHeader header, String orderNo) throws Exception {
        type(header, R.id.orderNo, orderNo);
        // The order is opened by pressing Enter in the order-number field, not by a button.
        pressEnter(header.findViewById(R.id.orderNo));
        DispatchHeaderDetails details = Host.next();
        assertNotNull("order " + orderNo + " opens", details);
        return details;
    }

    /** A code as the camera's decoder reads it: zxing decodes it from a barcode image of it. */
    protected static BarcodeResult decodedBarcode(String code) throws Exception {
        // Encodes the code as a 400 by 80 CODE_128 image and decodes it back, so the BarcodeResult
        // carries what zxing actually read rather than the input string.
        BitMatrix matrix = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 400, 80);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        RGBLuminanceSource source = new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels);
        // The null second argument leaves the result without a source image; decode throws
        // NotFoundException if zxing reads no code.
        return new BarcodeResult(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))), null);
    }

    /** Opens the ScanActivity that the screen started, lets it read the code, and hands its result back. */
    protected static void scanWithCamera(Activity screen, String code) throws Exception {
        // getNextStartedActivityForResult takes the queued start from the screen, so it can be
        // consumed only once.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("ScanActivity started for a result", started);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, started.intent).setup().get();
        scan.barcodeResult(decodedBarcode(code));
        // receiveResult finds the request by the started intent and calls the screen's
        // onActivityResult with ScanActivity's result code and intent.
        shadowOf(screen).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        Host.settle();
    }
}
