/*
 * Drives the reward video flow through TopOnSDK and checks the JS callbacks, the toasts and the
 * Tracking ad reports. The order of calls matters: a load before initTopOnSDK fails, and a show
 * with no ready ad loads instead.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.cocos2dx.javascript.SDK.TopOn.TopOnCommon;
import org.cocos2dx.javascript.SDK.TopOn.TopOnSDK;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class TopOnTest extends GameTest {
    private static final String LOADED = "NativeBridge.TopOnSdk.rewardVideo.addADLoadSuccessCallBack();";
    /**
     * Firm id and ad source id as the Tracking ad reports print them.
     */
    private static final String AD = "0 " + TopOnCommon.REWARD_ID;

    /**
     * SDK init, ad init, then load. idle runs the posted callbacks, so LOADED has been evaluated
     * by the time this returns.
     */
    private static Activity launchAndLoad() throws Exception {
        Activity activity = launch();
        TopOnSDK.initTopOnSDK();
        TopOnSDK.initRewardVideoAd();
        TopOnSDK.loadRewardVideoAd();
        idle();
        return activity;
    }

    @Test
    public void rewardVideoLoadsThenPlaysThrough() throws Exception {
        launchAndLoad();
        assertEquals(Arrays.asList(LOADED), evals());
        TopOnSDK.showRewardVideoAd();
        idle();
        List<String> tracking = logs("Tracking");
        // A full play is reported as a click followed by a show with state 1.
        assertEquals(Arrays.asList("setAdClick " + AD, "setAdShow " + AD + " 1"),
                tracking.subList(tracking.size() - 2, tracking.size()));
        // The close callback passes 0 after a full play.
        assertEquals(Arrays.asList(LOADED, "NativeBridge.TopOnSdk.rewardVideo.addADCloesCallBack(0)"), evals());
    }

    @Test
    public void loadBeforeSdkInitFails() throws Exception {
        launch();
        TopOnSDK.initRewardVideoAd();
        TopOnSDK.loadRewardVideoAd();
        idle();
        // A failed load shows a toast and calls the load-fail callback in JS.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("广告加载失败"));
        assertEquals(Arrays.asList("NativeBridge.TopOnSdk.rewardVideo.addADloadFailCallBack()"), evals());
    }

    @Test
    public void showWithNoAdReadyLoadsInstead() throws Exception {
        launch();
        TopOnSDK.initTopOnSDK();
        TopOnSDK.initRewardVideoAd();
        TopOnSDK.showRewardVideoAd();
        idle();
        // With no ad ready, the show gives only the load callback and no close callback, so the ad
        // was loaded instead of shown.
        assertEquals(Arrays.asList(LOADED), evals());
    }

    @Test
    public void playFailureGivesNoReward() throws Exception {
        // Finishing the activity before the show makes the play fail.
        launchAndLoad().finish();
        TopOnSDK.showRewardVideoAd();
        idle();
        // There are two toasts: first the play error with its code and description, then the
        // no-reward notice, which is the latest.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("平台activity_finishing广告播放出错:code:activity_finishing, desc:the activity is finishing"));
        assertEquals("需要观看完整才有奖励噢", ShadowToast.getTextOfLatestToast());
        List<String> tracking = logs("Tracking");
        // A failed play is reported with show state 0.
        assertEquals("setAdShow " + AD + " 0", tracking.get(tracking.size() - 1));
        // The close callback passes 1 when the video was not played through.
        assertEquals(Arrays.asList(LOADED, "NativeBridge.TopOnSdk.rewardVideo.addADCloesCallBack(1)"), evals());
    }

    @Test
    public void requestPermissionAsksForPhoneAndStorage() throws Exception {
        Activity activity = launch();
        TopOnSDK.requestPermission();
        // Both permissions are asked for in a single request, with phone state first.
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
