/*
 * Manages one rewarded video: it builds an ATRewardVideoAd with a listener, loads and shows it,
 * and forwards outcomes to the game through JSBridge and to tracking through RYSDK. playTag
 * records whether the current showing earned a reward. Play end and onReward set it to true. Load
 * success, load failure, play start and play failure clear it. When the ad closes, playTag chooses
 * the result sent to the game: 0 for a full watch and 1 otherwise.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.cocos2dx.javascript.SDK.JSBridge;
import org.cocos2dx.javascript.SDK.REYUN.RYSDK;

public class TopOnRewardVideoAd {

    private String TAG = "VideoRewardAd";
    /**
     * Created by initRewardVideoAd. loadRewardVideoAd and showRewardVideoAd create it first if it
     * is still null.
     */
    private ATRewardVideoAd mRewardVideoAd = null;

    private static TopOnRewardVideoAd _videoRewardAd;
    public static TopOnRewardVideoAd getInstance(){
        if (_videoRewardAd == null){
            // A lazy singleton with no synchronization.
            _videoRewardAd = new TopOnRewardVideoAd();
        }
        return _videoRewardAd;
    }

    /**
     * Cleared at play start so that a true value left from an earlier showing cannot grant a
     * reward when this one closes.
     */
    private boolean playTag = false;
    public void initRewardVideoAd(){
        Log.d(TAG,"创建新的视频");
        // Each call replaces the previous ad object and its listener.
        mRewardVideoAd = new ATRewardVideoAd(TopOnSDK.getApplicationContext(), TopOnCommon.REWARD_ID);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

                //广告加载完毕 点击按钮可以展示
                playTag = false;
                Log.d(TAG,"加载广告成功");
                JSBridge.addADLoadSuccessCallBack();

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                playTag = false;
                //广告加载失败调用
                Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                Toast.makeText(TopOnSDK.getApplicationContext(),"平台"+adError.getPlatformCode()+"广告加载失败:"+adError.getFullErrorInfo(), Toast.LENGTH_SHORT).show();
                JSBridge.addADloadFailCallBack();
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                //广告正式播放
                playTag = false;

                // The numeric network firm id is sent as a string, together with the ad source id,
                // when playback starts.
                RYSDK.setAdClick(String.valueOf(adInfo.getNetworkFirmId()), adInfo.getAdsourceId());
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                //广告播放完整结束
                playTag = true;

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                playTag = false;
                //广告播放错误
                Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                Toast.makeText(TopOnSDK.getApplicationContext(),"平台"+adError.getPlatformCode()+"广告播放出错:"+adError.getFullErrorInfo(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                //广告关闭 回调 给land
                //回调情况 1 广告完整正常结束 2 广告播放失败自动关闭 3 玩家中途手动主动关闭
                //1 正常结束 回调 广告是否结束正常结束
                //2 失败 回调 加载广告失败 回调
                //3 回调 视频播放未完整结束无奖励
                if (playTag){
                    //播放完整正常结束
                    RYSDK.setAdShow(String.valueOf(adInfo.getNetworkFirmId()), adInfo.getAdsourceId(), "1");
                    JSBridge.addADCloesCallBack("0");
                } else {
                    //失败和用户中断都调用
                    Toast.makeText(TopOnSDK.getApplicationContext(),"需要观看完整才有奖励噢", Toast.LENGTH_SHORT).show();
                    RYSDK.setAdShow(String.valueOf(adInfo.getNetworkFirmId()), adInfo.getAdsourceId(), "0");
                    JSBridge.addADCloesCallBack("1");
                }
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
                //奖励回调 广告必须完整播放
                playTag = true;
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                //点击回调
            }
        });
    }

    public void loadRewardVideoAd(){
        if (mRewardVideoAd == null){
            initRewardVideoAd();
        }
        mRewardVideoAd.load();
    }


    public void showRewardVideoAd() {
        if (mRewardVideoAd == null){
            initRewardVideoAd();
        }
        // When no ad is ready, this starts a load instead of showing. The game hears back through
        // the load success or failure callback and must call show again.
        if (mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.show(TopOnSDK.getInstance().getApp());
        } else {
            mRewardVideoAd.load();
        }
    }
}
