/*
 * Wraps static Tracking calls for ad clicks and shows, registration, login, custom events, session
 * length and shutdown. newUser, setEvent and register call init when initTag is false. init
 * returns early once initTag is set, so it does its work once. init also stamps appStartTime,
 * which exitSdk later subtracts from the current time to report how long the app ran.
 */
package org.cocos2dx.javascript.SDK.REYUN;

import android.util.Log;

import com.reyun.tracking.sdk.Tracking;

import org.cocos2dx.javascript.SDK.GameBridge;
import org.cocos2dx.javascript.SDK.UM.UMSDK;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;

public class RYSDK extends SDKClass {
    //初始化标记
    public static boolean initTag = false;
    //应用开始时间 初始化时设置
    public static long appStartTime;

    public static void setAdClick(String networkFirmId,String adsourceId){
        Tracking.setAdClick(networkFirmId,adsourceId);
    }


    /*
    * 设置广告播放结束
    * networkFirmId  广告平台
    * adsourceId 广告id
    * adShowState 播放结果
    * */
    public static void setAdShow(String networkFirmId,String adsourceId,String adShowState){
        Tracking.setAdShow(networkFirmId,adsourceId,adShowState);
    }

    //新用户
    public static void newUser(){
        // 热云上报新用户存档
        Log.i("REYUN",  "用户新建存档:" + UMSDK.deviceId);
        if (!initTag){
            init();
        }
        // The account id is UMSDK.deviceId, the same id used for login reporting.
        Tracking.setRegisterWithAccountID(UMSDK.deviceId);//热云SDK
    }

    //设置事件
    public static void setEvent(String eventID){
        if (!initTag){
            init();
        }
        Tracking.setEvent(eventID);
    }

    //用户新登录
    public static void register(){
        if (!initTag){
            init();
        }
        Log.i("REYUN",  "用户登录:" + UMSDK.deviceId);
        Tracking.setLoginSuccessBusiness(UMSDK.deviceId); //热云SDK
    }


    //初始化 设置应用时长
    public static void init(){
        // Once set, initTag is never cleared here, so later calls do nothing.
        if (initTag){
            return;
        }
        //初始化热云SDK
        Log.i("REYUN",  "热云初始化:" + UMSDK.deviceId);
        // Needs SDKWrapper's activity to exist, since the Application comes from it. The channel
        // is the fixed value from GameBridge.getChannel().
        Tracking.initWithKeyAndChannelId(SDKWrapper.getInstance().getAc().getApplication(), RYSDKCommon.APP_ID, GameBridge.getChannel());
        initTag = true;
        appStartTime  = System.currentTimeMillis();
    }

    //退出游戏时调用一次
    public static void exitSdk(){
        //退出前先上报online
        long appEndTime  = System.currentTimeMillis();
        long time = appEndTime-appStartTime;
        // Only a positive span is reported. For example, a start at 1000 ms and an end at 61000 ms
        // reports 60000.
        if (time >0){
            Tracking.setAppDuration(time);
        }
        //再上报close
        Tracking.exitSdk();
    }
}
