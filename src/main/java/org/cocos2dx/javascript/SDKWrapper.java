/*
 * Lazily created singleton that keeps the activity given to init, so getAc and getContext return
 * null until AppActivity.onCreate has called init.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import org.cocos2dx.javascript.SDK.GameBridge;

/**
 * Holds the running game activity for the SDK bridge classes.
 */
public class SDKWrapper {
    private static SDKWrapper mInstace;
    private AppActivity activity;

    public static SDKWrapper getInstance() {
        if (mInstace == null) {
            mInstace = new SDKWrapper();
        }
        return mInstace;
    }

    public void init(AppActivity activity) {
        this.activity = activity;
        // Each init call creates and initialises a new GameBridge.
        new GameBridge().init(activity);
    }

    public AppActivity getAc() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }
}
