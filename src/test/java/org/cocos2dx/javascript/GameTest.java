package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.cocos2dx.javascript.SDK.REYUN.RYSDK;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the game as a phone would: from the manifest's launcher entry, on a fresh process. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /**
     * A fixed id, so tests can compare it with what the SDKs report.
     */
    static final String ANDROID_ID = "9774d56d682e549c";

    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        RYSDK.initTag = false; // static state of an earlier run in this JVM
        // Resolved from the manifest, so the tests start whatever activity is the launcher entry.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, as a real launch does.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        // Runs work posted to the main looper, including what runOnGLThread posts; JS statements
        // appear only after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages that the class named by tag logged. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The statements handed to the engine's JS VM. */
    static List<String> evals() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }
}
