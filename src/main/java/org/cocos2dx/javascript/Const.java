/*
 * Holds JavaScript snippets that native code runs in the game's script engine. Entries containing
 * %s are String.format templates taking one argument; the others are run as they are.
 */
package org.cocos2dx.javascript;

public class Const {

    public static  class  RewardCallBack{
        //视频关闭回调 0：正常结束 1：视频未看完无奖励
        public final static String addADCloesCallBack = "NativeBridge.TopOnSdk.rewardVideo.addADCloesCallBack(%s)";
        //视频加在成功回调
        public final static String addADLoadSuccessCallBack = "NativeBridge.TopOnSdk.rewardVideo.addADLoadSuccessCallBack();";
        //视频加在失败回调
        public final static String addADloadFailCallBack = "NativeBridge.TopOnSdk.rewardVideo.addADloadFailCallBack()";
    }


    public static class PackVer {
        /**
         * Filled with GameBridge.getPacketVersion(), so the script receives a quoted string such
         * as 'TAPTAP|1.0'.
         */
        public final static String onSetPackVerSion = "NativeBridge.onSetPackVerSion('%s');";
    }

    public static class NetWorkCallback {
        public final static String SETCONNECT = "NativeBridge.onSetConnect('%s');";
    }
}
