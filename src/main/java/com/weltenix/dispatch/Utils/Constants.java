package com.weltenix.dispatch.Utils;

/**
 * App-wide runtime flags.
 */
public class Constants {
    /**
     * Set by a successful login or session check; DispatchHeader clears it in onDestroy.
     */
    public static boolean IsAppLogin = false;
}
