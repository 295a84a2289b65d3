// Stand-in for the TopOn ad SDK's entry point (not served here): remembers which application it was initialised for.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    private static Context initialised;

    public static void init(Context context, String appId, String appKey) {
        Log.i("ATSDK", "init " + appId + " " + appKey);
        initialised = context.getApplicationContext();
    }

    public static boolean isInitialised(Context context) {
        return initialised != null && initialised == context.getApplicationContext();
    }

    public static void setNetworkLogDebug(boolean debug) {
        Log.i("ATSDK", "setNetworkLogDebug " + debug);
    }

    public static String getSDKVersionName() {
        // Fixed text in this stub, where the real SDK returns its version name.
        return "stand-in";
    }
}
