// Stand-in for the Reyun tracking SDK (not served here): logs each report instead of sending it.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

public class Tracking {
    private static final String TAG = "Tracking";

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.i(TAG, "initWithKeyAndChannelId " + appKey + " " + channelId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.i(TAG, "setRegisterWithAccountID " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i(TAG, "setLoginSuccessBusiness " + accountId);
    }

    public static void setAdShow(String networkFirmId, String adsourceId, String adShowState) {
        Log.i(TAG, "setAdShow " + networkFirmId + " " + adsourceId + " " + adShowState);
    }

    public static void setAdClick(String networkFirmId, String adsourceId) {
        Log.i(TAG, "setAdClick " + networkFirmId + " " + adsourceId);
    }

    public static void setEvent(String eventId) {
        Log.i(TAG, "setEvent " + eventId);
    }

    public static void setAppDuration(long duration) {
        Log.i(TAG, "setAppDuration " + duration);
    }

    public static void exitSdk() {
        Log.i(TAG, "exitSdk");
    }
}
