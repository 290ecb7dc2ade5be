/*
 * STAND-IN for the Android device: the start command. Starts the web API stand-in, then the app as
 * Android does under Robolectric (the manifest's application, WeltenixDispatch, and its launcher
 * activity, Login), and shows the screen: prints its texts and writes a PNG of it to
 * target/screen.png. The user has granted the manifest's permissions. The system property app.steps may carry a user's input, steps split by ";":
 * "type ID TEXT", "click ID", "enter ID" (the Enter key), on the dialog or sheet that is open, else
 * on the screen; after each step the screen that the app opened, if any, comes to the front, and
 * the last one is shown, with the dialog open over it.
 */
package com.weltenix.dispatch.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenix.dispatch.Login;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // As on a device, so that Retrofit calls back on the main looper (the JVM sets its own
        // name at start, over any -D given for it).
        System.setProperty("java.vm.name", "Dalvik");
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("Web API stand-in at " + Host.boot().url());
        // The user has granted what the manifest asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(Login.class).setup().get();
        Host.settle();
        for (String step : System.getProperty("app.steps", "").split(";")) {
            String[] words = step.trim().split(" ", 3);
            if (words[0].isEmpty()) {
                continue;
            }
            View view = front(activity).findViewById(activity.getResources().getIdentifier(words[1], "id", activity.getPackageName()));
            if (words[0].equals("type")) {
                ((TextView) view).setText(words.length > 2 ? words[2] : "");
            } else if (words[0].equals("click")) {
                view.performClick();
            } else if (words[0].equals("enter")) {
                view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            }
            Host.settle();
            Activity opened = Host.next();
            activity = opened != null ? opened : activity;
        }
        show(activity, "target/screen.png");
    }

    static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        printTexts(root, "  ");
        Dialog dialog = openDialog();
        if (dialog != null) {
            System.out.println("Open over it: " + dialog.getClass().getSimpleName());
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png);
    }

    /** The dialog or sheet that is open over the screen, else the screen. */
    private static View front(Activity activity) {
        Dialog dialog = openDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The last shown dialog or sheet that is still open, such as a form again once its date picker is gone. */
    private static Dialog openDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (((TextView) view).length() > 0 || ((TextView) view).getHint() != null)) {
            TextView text = (TextView) view;
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            String shown = text.getText().length() > 0 ? "\"" + text.getText() + "\"" : "[" + text.getHint() + "]";
            System.out.println(indent + id + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
