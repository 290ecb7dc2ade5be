/*
 * Application subclass that keeps the application context in a static field for getmContext, which
 * is null before onCreate, and initializes ObservableSingleton at process start.
 */
package com.weltenix.dispatch;

import android.app.Application;
import android.content.Context;

import com.weltenix.dispatch.Utils.ObservableSingleton;

public class WeltenixDispatch extends Application {
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        initSingleton();
    }
    public static Context getmContext() {
        return mContext;
    }

    private void initSingleton() {
        ObservableSingleton.initInstance();
    }
}
