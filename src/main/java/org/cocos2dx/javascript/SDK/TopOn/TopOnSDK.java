/*
 * Entry point for the ad SDK. Its static methods post work to the activity's UI thread to
 * initialize the SDK and to create, load and show a rewarded video. The activity must be stored
 * with setApp on the singleton before any of these methods run, because each one reaches it
 * through getInstance().getApp(). initRewardVideoAd must run before load or show, because it is
 * the only place toRewardVideoAd is assigned.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.content.Context;
import android.util.Log;

import com.anythink.china.api.ATChinaSDKHandler;
import com.anythink.core.api.ATSDK;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;

public class TopOnSDK extends SDKClass {


    /**
     * Each initRewardVideoAd call replaces this with a new ad wrapper; the wrapper's own
     * getInstance singleton is not used here.
     */
    public static TopOnRewardVideoAd toRewardVideoAd;
    private static  TopOnSDK mInstace;
    public static TopOnSDK getInstance(){
        if (mInstace == null){
            mInstace = new TopOnSDK();
        }
        return mInstace;
    }
    private AppActivity app;
    /*
     * 初始化AppActivity
     */
    public void setApp(AppActivity app) {
        this.app = app;
    }

    public AppActivity getApp() {
        return app;
    }
    /**
     * The ad objects and toasts use SDKWrapper's shared context.
     */
    public static Context getApplicationContext(){
        return  SDKWrapper.getInstance().getContext();
    }

    /**
     * 申请SDK所需要的动态权限
     */
    public static void requestPermission(){
        ATChinaSDKHandler mATChinaSDKHandler = new ATChinaSDKHandler();
        //授权
        mATChinaSDKHandler.requestPermissionIfNecessary(SDKWrapper.getInstance().getContext());
    }



    public static void initRewardVideoAd(){
        TopOnSDK.getInstance().getApp().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("TOPON", "初始化激励广告 ");
                toRewardVideoAd = new TopOnRewardVideoAd();
                toRewardVideoAd.initRewardVideoAd();
            }
        });

    }

    public static void showRewardVideoAd(){
        TopOnSDK.getInstance().getApp().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("TOPON", "展示激励广告 ");
                // Throws NullPointerException at run time if initRewardVideoAd has not run yet.
                toRewardVideoAd.showRewardVideoAd();
            }
        });
    }
    public static void loadRewardVideoAd(){
        TopOnSDK.getInstance().getApp().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("TOPON", "加载激励广告 ");
                toRewardVideoAd.loadRewardVideoAd();
            }
        });
    }

    public static void initTopOnSDK(){
        TopOnSDK.getInstance().getApp().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ATSDK.setNetworkLogDebug(false);
                Log.i("TOPON", "TopOn SDK version: " + ATSDK.getSDKVersionName());
                ATSDK.init(getApplicationContext(), TopOnCommon.APP_ID, TopOnCommon.APP_KEY);
            }
        });
    }
}
