/*
 * STAND-IN for the Android device, the host's part under Robolectric: starts the web API stand-in
 * once and points Constant.BASEURL at it before MyWebService builds its Retrofit, gives the
 * device's media player the beep's media info, lets the main looper run until the web API's answers
 * have arrived, and starts the activities that the app starts, as Android would.
 */
package com.weltenix.dispatch.host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.weltenix.dispatch.Helper.Constant;
import com.weltenix.dispatch.Network.MyWebService;
import com.weltenix.webapi.WebApiStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.OkHttpClient;

public class Host {
    private static WebApiStandIn webApi;

    /**
     * The stand-in, started at the first call and loaded afresh from its data file at each. Each
     * call is a fresh app process: Robolectric makes a new Application, so the ViewModel factory
     * that lifecycle keeps for the process's one Application is dropped too.
     */
    public static WebApiStandIn boot() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        String dataFile = System.getProperty("webapi.data", WebApiStandIn.DEFAULT_DATA);
        if (webApi == null) {
            webApi = WebApiStandIn.start(0, dataFile);
        } else {
            webApi.load(dataFile);
        }
        Constant.BASEURL = System.getProperty("webapi.url");
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(150, 0));
        return webApi;
    }

    /** Runs the main looper until no call to the web API is under way and nothing is left to run. */
    public static void settle() {
        OkHttpClient client = (OkHttpClient) MyWebService.retrofit.callFactory();
        for (int round = 0; round < 400; round++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            if (client.dispatcher().runningCallsCount() == 0 && client.dispatcher().queuedCallsCount() == 0) {
                shadowOf(getMainLooper()).idle();
                if (client.dispatcher().runningCallsCount() == 0 && shadowOf(getMainLooper()).isIdle()) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Starts the activity that the app last asked for, or returns null if it asked for none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }
}
