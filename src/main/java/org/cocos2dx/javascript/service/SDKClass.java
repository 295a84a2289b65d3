package org.cocos2dx.javascript.service;

import org.cocos2dx.javascript.AppActivity;

/**
 * Base of the SDK bridge classes: hooks that a subclass overrides, empty here.
 */
public class SDKClass {

    public void init(AppActivity app) {
    }

    /**
     * Does nothing here; a subclass decides what the two strings mean.
     */
    public void onEventObject(String s, String s1) {
    }
}
