/*
 * Maps each connectivity broadcast to a state name and passes that name to JSBridge.setNetConnect.
 */
package org.cocos2dx.javascript.NetWork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.cocos2dx.javascript.SDK.JSBridge;

/**
 * 网络变化时把当前网络状态告诉游戏
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives NONE. A connected Wi-Fi network
        // gives WIFI, and any other connected type, such as mobile, gives GPRS.
        NetWorkState state = info == null || !info.isConnected() ? NetWorkState.NONE
                : info.getType() == ConnectivityManager.TYPE_WIFI ? NetWorkState.WIFI : NetWorkState.GPRS;
        JSBridge.setNetConnect(state.name());
    }
}
