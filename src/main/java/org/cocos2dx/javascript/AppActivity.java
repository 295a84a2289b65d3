/*
 * Game activity that connects the native bridge classes to itself on creation and passes
 * connectivity changes on while it lives. onCreate hands itself to SDKWrapper, JSBridge and
 * TopOnSDK before UMSDK and RYSDK are initialised.
 */
package org.cocos2dx.javascript;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import org.cocos2dx.javascript.NetWork.NetWorkStateReceiver;
import org.cocos2dx.javascript.SDK.JSBridge;
import org.cocos2dx.javascript.SDK.REYUN.RYSDK;
import org.cocos2dx.javascript.SDK.TopOn.TopOnSDK;
import org.cocos2dx.javascript.SDK.UM.UMSDK;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    /**
     * The same receiver object is registered in onCreate and unregistered in onDestroy, so it has
     * to be kept in a field.
     */
    private final NetWorkStateReceiver netWorkStateReceiver = new NetWorkStateReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKWrapper.getInstance().init(this);
        JSBridge.setApp(this);
        TopOnSDK.getInstance().setApp(this);
        UMSDK.getTestDeviceInfo(this);
        UMSDK.init();
        RYSDK.init();
        // Connectivity broadcasts reach the receiver only between this call and the unregister in
        // onDestroy.
        registerReceiver(netWorkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(netWorkStateReceiver);
        super.onDestroy();
    }
}
