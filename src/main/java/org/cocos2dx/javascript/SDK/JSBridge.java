/*
 * Pushes native events into the game's JavaScript. Each method posts a Runnable to the GL thread,
 * where Cocos2dxJavascriptJavaBridge.evalString runs a snippet from Const. setApp must be called
 * before any callback method, because each one reaches the activity through the static app field.
 */
package org.cocos2dx.javascript.SDK;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Const;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JSBridge {
    private static AppActivity app;
    public static void setApp(AppActivity app) {
        JSBridge.app = app;
    }
    public static AppActivity getApp() {
        return app;
    }

    public static void setNetConnect(final String state){
        // Evaluation is posted rather than done inline, so callers on the UI thread or an ad
        // callback thread hand the script call to the GL thread.
        getApp().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(String.format(Const.NetWorkCallback.SETCONNECT,state));
            }
        });

    }

    //视频关闭回调 0：正常结束 1：视频未看完无奖励
    public static void addADCloesCallBack(final String state){
        getApp().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The state is inserted without quotes, so "0" or "1" arrives in JavaScript as a
                // number. Example: NativeBridge.TopOnSdk.rewardVideo.addADCloesCallBack(0).
                Cocos2dxJavascriptJavaBridge.evalString(String.format(Const.RewardCallBack.addADCloesCallBack,state));
            }
        });
    }

    //视频加在成功回调
    public static void addADLoadSuccessCallBack(){
        getApp().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(Const.RewardCallBack.addADLoadSuccessCallBack);
            }
        });
    }

    //视频加在失败回调
    public static void addADloadFailCallBack(){
        getApp().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(Const.RewardCallBack.addADloadFailCallBack);
            }
        });
    }

    public static void onSetPackVerSion() {
        getApp().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The version string is read on the GL thread at run time, giving for example
                // NativeBridge.onSetPackVerSion('TAPTAP|1.0');
                Cocos2dxJavascriptJavaBridge.evalString(String.format(Const.PackVer.onSetPackVerSion, GameBridge.getPacketVersion()));
            }
        });
    }
}
