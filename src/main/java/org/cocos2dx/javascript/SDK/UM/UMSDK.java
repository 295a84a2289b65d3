/*
 * Sends game analytics to Umeng using the context from SDKWrapper. init configures Umeng and its
 * game agent, reportAnalytics turns a JSON string into a named event, and getTestDeviceInfo reads
 * the device id and MAC and caches the id in deviceId.
 */
package org.cocos2dx.javascript.SDK.UM;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import org.cocos2dx.javascript.SDK.GameBridge;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;

public class UMSDK extends SDKClass{

    /**
     * Holds "unknow" until a device id lookup succeeds, and is left unchanged when a later lookup
     * fails.
     */
    public static String deviceId="unknow";

    public static String[] getTestDeviceInfo(Context context){
        // Slot 0 holds the general device id and slot 1 the MAC; a slot stays null if context is
        // null or its lookup throws.
        String[] devInfo = new String[2];
        if(context != null){
            try{
                devInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                devInfo[1] = DeviceConfig.getMac(context);
                deviceId=devInfo[0];
            }catch(Exception e){

            }
        }
        Log.i("UMSDK:", "deviceInfo："+devInfo[0]+"  :"+devInfo[1]);
        return devInfo;
    }

    public static  void reportAnalytics(String key,String map){

        // map must be a JSON object string, e.g. {"level":3}, whose keys become the event's
        // attributes.
        JSONObject eData = JSON.parseObject(map);

        MobclickAgent.onEventObject(SDKWrapper.getInstance().getContext(),key,eData);
    }

    //初始化
    public static void init(){
        UMConfigure.setLogEnabled(false);
        // Events are tagged with the channel from GameBridge.
        UMConfigure.init(SDKWrapper.getInstance().getContext(), "YOUR_UMENG_APP_KEY", GameBridge.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        UMGameAgent.init(SDKWrapper.getInstance().getContext());
        //自动统计页面（包括fragment）
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        Log.i("UMSDK:", "INT ok ");

    }
}
