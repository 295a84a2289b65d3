/*
 * Checks the statements that JSBridge hands to the JS VM, as logged under the
 * Cocos2dxJavascriptJavaBridge tag. It covers the package version and network changes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.cocos2dx.javascript.SDK.JSBridge;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.Collections;

public class JSBridgeTest extends GameTest {

    @Test
    public void versionReachesJsAsAString() throws Exception {
        launch();
        JSBridge.onSetPackVerSion();
        // Nothing is evaluated at once. The statement is queued on the main looper and appears
        // only after idle runs it.
        assertEquals(Collections.emptyList(), evals());
        idle();
        // The version arrives as one quoted JS string literal inside the call.
        assertEquals(Arrays.asList("NativeBridge.onSetPackVerSion('TAPTAP|1.0.1');"), evals());
    }

    @Test
    public void networkChangesReachJsUntilDestroy() throws Exception {
        // Builds AppActivity directly instead of through launch, so the controller can later
        // destroy it and remove the receiver that onCreate registered.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        Activity activity = controller.get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State up = NetworkInfo.State.CONNECTED;
        // There are four states in turn: connected Wi-Fi, connected mobile, disconnected Wi-Fi and
        // no active network. The last two both map to NONE.
        for (NetworkInfo info : new NetworkInfo[] {
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, up),
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, up),
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.DISCONNECTED),
                null}) {
            shadowOf(cm).setActiveNetworkInfo(info);
            activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // idle delivers the broadcast and runs the queued evaluation before the next network
            // is set.
            idle();
        }
        assertEquals(Arrays.asList("NativeBridge.onSetConnect('WIFI');", "NativeBridge.onSetConnect('GPRS');",
                "NativeBridge.onSetConnect('NONE');", "NativeBridge.onSetConnect('NONE');"), evals());
        controller.destroy();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // After destroy the receiver is unregistered, so the fifth broadcast adds no statement and
        // the count stays at four.
        assertEquals(4, evals().size());
    }
}
