/*
 * Static helpers that the game calls for device and app services: notch detection, opening a URL
 * in an external viewer, vibration, quitting, version and channel strings, and analytics sign-in.
 * Most helpers reach Android through SDKWrapper's singleton context or activity, so that wrapper
 * must be set up before they run. The inherited init stores the instance in a static field.
 */
package org.cocos2dx.javascript.SDK;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Vibrator;

import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDK.REYUN.RYSDK;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.javascript.utils.CheckNotch;

/*
* 游戏和SDK的桥接，为了方便统一调用，所有SDK不能直接调用的类在首次调用时使用这个类进行桥接
* */
public class GameBridge extends SDKClass {
    private static GameBridge mInstace;
    @Override
    public void init(final AppActivity app) {
        super.init(app);
        mInstace = this;
    }

    @Override
    public void onEventObject(String s, String s1) {

    }

    /*
    * 检测是否带刘海
    * @reture true: 带有刘海的屏幕  false: 不带刘海的屏幕
    * */
    public static boolean checkNotch(){
        return CheckNotch.hasNotchScreen(SDKWrapper.getInstance().getAc());
    }

    /*
    * 打开系统浏览器
    * @ param str String 要访问的url地址
    * */
    public static void openUrl(String str){
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse(str));
        // Starts an ACTION_VIEW intent for the parsed URI. If no installed app handles it,
        // startActivity throws ActivityNotFoundException.
        SDKWrapper.getInstance().getContext().startActivity(i);
    }

    public  static void vibrator(int time){
        Vibrator vibrator = (Vibrator) SDKWrapper.getInstance().getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // time is in milliseconds and produces one vibration of that length.
        vibrator.vibrate(time);
    }

    public static void exitGame(){
        // Reports session duration and closes tracking while the activity still exists, before
        // finishing it.
        RYSDK.exitSdk();
        SDKWrapper.getInstance().getAc().finish();
    }

    /**
     * 获取app版本名
     */
    public static String getAppVersionName(Context context) {
        // Returned unchanged when the package lookup throws.
        String versionName = "1.0";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * 获取渠道号和app版本名拼接的字符串
     */
    public static String getPacketVersion() {
        // With a versionName of 1.2.0 this gives TAPTAP|1.2.0, and a failed lookup gives
        // TAPTAP|1.0.
        return GameBridge.getChannel() + "|" + getAppVersionName(SDKWrapper.getInstance().getContext());
    }

    /*
     * 获取渠道包名
     * @retrue 渠道包名
     * */
    public static String getChannel() {
        // The same value is passed to Tracking at init. Changing it changes both the version
        // string and the tracking channel.
        return "TAPTAP";
    }

    public static void onProfileSignIn(String str){
        MobclickAgent.onProfileSignIn(str);
    }
}
