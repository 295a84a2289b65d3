/*
 * Holds splash ad state: a layout container, an ad id, a 3000 ms load timeout, a TTAdNative handle
 * and a loaded flag. goToMainActivity removes every child view from the container.
 */
package org.cocos2dx.javascript.SDK.TTAD;

import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

public class SplashAd {

    private static final String TAG = "SplashAd";

    private RelativeLayout mSplashContainer;

    //开屏广告加载超时时间(ms)
    private static final int AD_TIME_OUT = 3000;
    private String adId;
    TTAdNative mTTAdNative;

    private boolean mHasLoaded;


    public void initSplashAd(String adId){


    }

    /**
     * 清空开屏广告容器
     */
    private void goToMainActivity() {
        mSplashContainer.removeAllViews();
    }

    public void loadRewardVideoAd(){

    }
    public void loadSplashAd(){

    }
}
