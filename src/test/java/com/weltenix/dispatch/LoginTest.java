/*
 * Walks the login screen end to end: the start screen, a successful login and what it stores,
 * refused and failed logins, the stored-session shortcut, the change-password sheet and the wifi
 * list adapter. Each test begins from a freshly booted Host, so accounts and sessions are as
 * WebApiStandIn starts them. storedSessionIsCheckedAndOpensTheOrders boots it a second time to
 * make a known session unknown.
 */
package com.weltenix.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenix.dispatch.Activities.DispatchHeader;
import com.weltenix.dispatch.Adapter.WifiAdapter;
import com.weltenix.dispatch.Fragment.ChangePassword;
import com.weltenix.dispatch.Network.MyWebService;
import com.weltenix.dispatch.databinding.ActivityWifiListBinding;
import com.weltenix.dispatch.host.Host;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

/** Jobs 1 to 4 and 22: start, log in, session check, change password, wifi rows. */
public class LoginTest extends AppTestBase {

    @Test
    public void appStartsOnLogin() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // Checks that the manifest's application class, WeltenixDispatch, is the one Robolectric
        // created.
        assertTrue(RuntimeEnvironment.getApplication() instanceof WeltenixDispatch);
        for (int id : new int[]{R.id.username_text, R.id.password_text, R.id.login_button, R.id.changePassword}) {
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        }
    }

    @Test
    public void loginStoresTheProfileAndOpensTheOrders() throws Exception {
        DispatchHeader header = login(ANNA, "anna123");
        // Mode 0 is MODE_PRIVATE; the keys are the ones login writes its profile under.
        SharedPreferences sp = header.getSharedPreferences("LoginPreference", 0);
        assertEquals(ANNA, sp.getString("Email", null));
        assertEquals("101", sp.getString("UniqueID", null));
        assertEquals("key-anna-7f3a", sp.getString("APIKEY", null));
        assertEquals("WH", sp.getString("CustomerCode", null));
        assertEquals("1", sp.getString("iCompanyid", null));
        // No assertEquals here: the session id varies, so the only check is that it is an integer,
        // and parseInt fails the test on anything else, empty included.
        Integer.parseInt(sp.getString("SessionID", ""));
    }

    @Test
    public void wrongOrMissingCredentialsStayOnLogin() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        TextView email = login.findViewById(R.id.username_text), password = login.findViewById(R.id.password_text);
        Button button = login.findViewById(R.id.login_button);
        email.setText(ANNA);
        password.setText("wrong");
        button.performClick();
        // Until the answer comes, the button takes no second tap.
        assertFalse(button.isEnabled());
        assertEquals("Please Wait!!!", button.getText().toString());
        Host.settle();
        assertTrue(button.isEnabled());
        // A refused login marks both fields, not just the password.
        assertEquals("Enter valid email or Mobile", email.getError().toString());
        assertEquals("Enter valid password", password.getError().toString());

        // A request lost on the way also ends the wait: the stand-in answers nothing while its
        // lock is held, and the call is dropped meanwhile.
        email.setError(null);
        password.setError(null);
        password.setText("anna123");
        // cancelAll runs inside the lock, before any answer can be written, so it is the app's
        // failure callback that ends the wait.
        synchronized (webApi) {
            button.performClick();
            ((OkHttpClient) MyWebService.retrofit.callFactory()).dispatcher().cancelAll();
        }
        Host.settle();
        assertTrue(button.isEnabled());
        // A dropped call ends the same way as a refused one, with the password error and the
        // button enabled again.
        assertEquals("Enter valid password", password.getError().toString());

        // An empty field gets its own error; had a request gone out, its answer would have replaced it.
        email.setError(null);
        password.setError(null);
        password.setText("");
        click(login, R.id.login_button);
        assertNull(email.getError());
        assertEquals("Please Enter Password", password.getError().toString());
        email.setText("");
        password.setText("anna123");
        click(login, R.id.login_button);
        assertEquals("please Enter Email", email.getError().toString());
        // None of the attempts in this test opened another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedSessionIsCheckedAndOpensTheOrders() throws Exception {
        login(ANNA, "anna123");
        // Login opened only DispatchHeader; no further screen is queued.
        assertTrue(Host.next() == null);
        Login again = Robolectric.buildActivity(Login.class).setup().get();
        // The stored session is checked on start and, while WebApiStandIn still knows it,
        // DispatchHeader opens without anything being typed.
        Host.settle();
        assertEquals(DispatchHeader.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // The stand-in starts afresh and no longer knows that session.
        Host.boot();
        Login stale = Robolectric.buildActivity(Login.class).setup().get();
        Host.settle();
        // A session the server no longer knows leaves the user on Login.
        assertNull(shadowOf(stale).getNextStartedActivity());
    }

    @Test
    public void changePasswordThenLoginWithTheNewOne() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        click(login, R.id.changePassword);
        ChangePassword sheet = dialog(login, "Change Password");
        View view = sheet.getView();
        TextView user = view.findViewById(R.id.username_text), old = view.findViewById(R.id.old_text),
                fresh = view.findViewById(R.id.password_text), confirm = view.findViewById(R.id.confirm_password_text);

        // Fields are checked in order.
        click(view.findViewById(R.id.action_ok));
        assertEquals("Please add Email", user.getError().toString());
        user.setText(ANNA);
        click(view.findViewById(R.id.action_ok));
        assertEquals("Please add old password", old.getError().toString());
        old.setText("nope");
        click(view.findViewById(R.id.action_ok));
        assertEquals("Please add password", fresh.getError().toString());
        fresh.setText("anna456");
        click(view.findViewById(R.id.action_ok));
        assertEquals("Please add password", confirm.getError().toString());
        // anna457 differs from anna456 by one character, enough for the match check to fail.
        confirm.setText("anna457");
        click(view.findViewById(R.id.action_ok));
        assertEquals("Confirm password did not match with password", confirm.getError().toString());

        // A wrong old password shows the server's message and the sheet stays.
        confirm.setText("anna456");
        click(view.findViewById(R.id.action_ok));
        assertEquals("Email or old password is wrong", ShadowToast.getTextOfLatestToast());
        // The sheet stays open with the typed values, so only the old password is changed for the
        // retry.
        assertTrue(sheet.getDialog().isShowing());

        old.setText("anna123");
        click(view.findViewById(R.id.action_ok));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // Success removes the sheet's fragment entirely rather than just hiding it.
        assertNull(login.getSupportFragmentManager().findFragmentByTag("Change Password"));

        // Close dismisses the sheet and sends nothing.
        click(login, R.id.changePassword);
        ChangePassword again = dialog(login, "Change Password");
        // The toast count before Close, so any toast caused by Close would show as a change.
        int toasts = ShadowToast.shownToastCount();
        click(again.getView().findViewById(R.id.actionCLose));
        assertNull(dialog(login, "Change Password"));
        assertEquals(toasts, ShadowToast.shownToastCount());

        type(login, R.id.username_text, ANNA);
        type(login, R.id.password_text, "anna123");
        click(login, R.id.login_button);
        // The old password no longer logs in.
        assertNull(shadowOf(login).getNextStartedActivity());
        // The new password works, and the login id can be the number 5550101 instead of the email.
        login("5550101", "anna456");
    }

    @Test
    public void wifiAdapterShowsOneRowPerScanResult() {
        DispatchHeader activity = Robolectric.buildActivity(DispatchHeader.class).get();
        ActivityWifiListBinding binding = ActivityWifiListBinding.inflate(activity.getLayoutInflater());
        WifiAdapter adapter = new WifiAdapter(activity, new ArrayList<>(Arrays.asList(wifi("Dock-5G"), wifi("Office"))));
        ListView list = binding.wifiList;
        list.setAdapter(adapter);
        assertEquals(Arrays.asList("Dock-5G", "Office"), ssids(list));
        // setElements replaces the rows outright: two networks become one.
        adapter.setElements(Arrays.asList(wifi("Cold-Store")));
        assertEquals(Arrays.asList("Cold-Store"), ssids(list));
    }

    private static ScanResult wifi(String ssid) {
        // The ScanResult is built directly and only its SSID is set, the field the rows are
        // checked by.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }

    private static List<String> ssids(ListView list) {
        // populateItems makes the ListView create its child views from the adapter, which a
        // ListView that is never laid out would not have done.
        shadowOf(list).populateItems();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(text(list.getChildAt(i), R.id.txtWifiName));
        }
        return shown;
    }
}
