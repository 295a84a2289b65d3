// Stand-in for the Umeng game analytics SDK (not served here): logs what it is told.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {

    public static void init(Context context) {
        Log.i("UMGameAgent", "init " + context.getPackageName());
    }
}
