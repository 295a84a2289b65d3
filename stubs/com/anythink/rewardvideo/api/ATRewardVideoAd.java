// Stand-in for the TopOn ad SDK's reward video (not served here): no network, no video; a load succeeds
// once ATSDK is initialised, and a show plays through at once. Callbacks run on the caller's thread.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    /** The network firm id that this stand-in reports. */
    public static final int NETWORK_FIRM_ID = 0;

    private final Context context;
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.i("ATRewardVideoAd", "load " + placementId);
        if (!ATSDK.isInitialised(context)) {
            listener.onRewardedVideoAdFailed(new AdError("not_init", "ATSDK.init has not been called"));
            return;
        }
        ready = true;
        listener.onRewardedVideoAdLoaded();
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        Log.i("ATRewardVideoAd", "show " + placementId);
        ATAdInfo info = new ATAdInfo(NETWORK_FIRM_ID, placementId);
        if (activity.isFinishing()) {
            listener.onRewardedVideoAdPlayFailed(new AdError("activity_finishing", "the activity is finishing"), info);
            listener.onRewardedVideoAdClosed(info);
            return;
        }
        ready = false;
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
