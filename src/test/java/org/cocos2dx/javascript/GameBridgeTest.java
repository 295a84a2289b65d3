/*
 * Calls GameBridge's static methods as the game's scripts would. It then checks their effect on
 * the launched activity, on the vibrator and on the logged analytics lines.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import org.cocos2dx.javascript.SDK.GameBridge;
import org.junit.Test;

import java.util.List;

public class GameBridgeTest extends GameTest {

    @Test
    public void openUrlStartsAViewActivity() throws Exception {
        Activity activity = launch();
        GameBridge.openUrl("https://example.com/a");
        // The next started activity must be a VIEW intent whose data is the exact URL.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/a"), started.getData());
    }

    @Test
    public void vibratorRunsForTheGivenTime() throws Exception {
        Activity activity = launch();
        GameBridge.vibrator(300);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The argument is the vibration time in milliseconds: 300 goes in and 300 is recorded.
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void exitGameReportsTheSessionThenFinishes() throws Exception {
        Activity activity = launch();
        // A short pause lets the session duration be above zero, which the pattern [1-9]\d* below
        // requires.
        Thread.sleep(5);
        GameBridge.exitGame();
        assertTrue(activity.isFinishing());
        List<String> tracking = logs("Tracking");
        // The last two Tracking lines must be the duration and then exitSdk, in that order.
        assertTrue(tracking.get(tracking.size() - 2).matches("setAppDuration [1-9]\\d*"));
        assertEquals("exitSdk", tracking.get(tracking.size() - 1));
    }

    @Test
    public void onProfileSignInReachesUmeng() throws Exception {
        launch();
        GameBridge.onProfileSignIn("player42");
        assertTrue(logs("MobclickAgent").contains("onProfileSignIn player42"));
    }

    @Test
    public void checkNotchIsFalseWithoutADisplayCutout() throws Exception {
        launch();
        // The launched window has no display cutout, so the check is expected to give false.
        assertFalse(GameBridge.checkNotch());
    }
}
