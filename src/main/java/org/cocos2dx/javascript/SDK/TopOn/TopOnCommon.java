package org.cocos2dx.javascript.SDK.TopOn;

public class TopOnCommon {
    //topon 平台
    //taptap 激励视频ID
    public static String REWARD_ID = "YOUR_TOPON_REWARD_PLACEMENT_ID";
    //taptap key id
    public static String APP_KEY = "YOUR_TOPON_APP_KEY";
    //taptap id"
    public static String APP_ID = "YOUR_TOPON_APP_ID";

}
