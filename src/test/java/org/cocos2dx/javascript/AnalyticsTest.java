/*
 * Checks what UMSDK and RYSDK pass on, read back from the lines logged under the MobclickAgent and
 * Tracking tags. Each test launches the game first, so AppActivity.onCreate has already
 * initialised both.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.SDK.REYUN.RYSDK;
import org.cocos2dx.javascript.SDK.UM.UMSDK;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class AnalyticsTest extends GameTest {

    @Test
    public void umengEventCarriesItsAttributes() throws Exception {
        launch();
        UMSDK.reportAnalytics("level_end", "{\"level\":3,\"result\":\"win\"}");
        List<String> events = logs("MobclickAgent");
        String event = events.get(events.size() - 1);
        assertTrue(event, event.startsWith("onEventObject level_end {"));
        // Each pair is checked on its own, so the test does not depend on the order in which the
        // map prints its entries.
        assertTrue(event, event.contains("\"level\":3") && event.contains("\"result\":\"win\""));
        // A value that is not JSON is expected to throw rather than be sent.
        assertThrows(RuntimeException.class, () -> UMSDK.reportAnalytics("level_end", "level 3"));
    }

    @Test
    public void deviceIdReachesReyun() throws Exception {
        launch();
        // launch writes ANDROID_ID into the secure settings, and startup is expected to copy it
        // into UMSDK.deviceId.
        assertEquals(ANDROID_ID, UMSDK.deviceId);
        RYSDK.newUser();
        RYSDK.register();
        List<String> tracking = logs("Tracking");
        assertTrue(tracking.contains("setRegisterWithAccountID " + ANDROID_ID));
        assertTrue(tracking.contains("setLoginSuccessBusiness " + ANDROID_ID));
    }

    @Test
    public void reyunEventInitsLazilyOnce() throws Exception {
        launch();
        int before = logs("Tracking").size();
        // Clearing the flag makes the next setEvent initialise again. The expected lines show that
        // init runs before the first event only, not again before the second.
        RYSDK.initTag = false;
        RYSDK.setEvent("level_end");
        RYSDK.setEvent("level_end");
        List<String> tracking = logs("Tracking");
        assertEquals(Arrays.asList("initWithKeyAndChannelId YOUR_REYUN_APP_ID TAPTAP", "setEvent level_end",
                "setEvent level_end"), tracking.subList(before, tracking.size()));
    }

    @Test
    public void reyunAdReportsCarryTheirValues() throws Exception {
        launch();
        // The arguments are the firm id, the ad source id and the show state. The test expects
        // each one to be passed on unchanged.
        RYSDK.setAdShow("8", "p1", "1");
        RYSDK.setAdClick("8", "p1");
        List<String> tracking = logs("Tracking");
        assertEquals(Arrays.asList("setAdShow 8 p1 1", "setAdClick 8 p1"),
                tracking.subList(tracking.size() - 2, tracking.size()));
    }
}
