/*
 * Holds the app id that RYSDK.init passes to Tracking.
 */
package org.cocos2dx.javascript.SDK.REYUN;

// 热云
public class RYSDKCommon {
    public static String APP_ID = "YOUR_REYUN_APP_ID";//热云
}
