package com.weltenix.dispatch.Utils;

import java.util.Observable;

/**
 * The one app-wide Observable, created by WeltenixDispatch at startup.
 */
public class ObservableSingleton extends Observable {
    private static ObservableSingleton instance;

    public static void initInstance() {
        if (instance == null) {
            instance = new ObservableSingleton();
        }
    }
}
