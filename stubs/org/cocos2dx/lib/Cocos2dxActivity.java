// Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here: no GL view, no JS VM.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    /** Posts to the main looper, where the engine would queue the runnable for its GL thread. */
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
