/*
 * Unity host activity that sets up the vivo union and ad SDKs, creates an interstitial ad that
 * reports to this activity, and creates a reward-video helper bound to it. Game code calls
 * mLoadAds to start an interstitial load. onAdReady then shows the ad right away, so one call both
 * loads and displays it. Reward videos go to the helper through mLoadRewarVideoAds. exitSdk opens
 * the union SDK exit dialog.
 */
package com.velravan.tkfjdz.vivo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;
import com.vivo.mobilead.interstitial.VivoInterstialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.velravan.tkfjdz.vivo.utils.Constans;

/**
 * 这是插屏广告的activity
 */
public class InterstitialActivity2 extends UnityPlayerActivity implements IAdListener {

    private static final String TAG = "InterstitialActivity";

    private VivoInterstialAd mInterstitialAd;

    private boolean isInterReady;

    public RewardVideoMethord mRewardVideoMethord;



    public boolean isGettingGold = false;
    public String obgScence;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK setup runs before the ad objects are built, and the reward helper gets this activity
        // as the context it loads and plays videos with.
        initSdk();
        initInterAds();

        mRewardVideoMethord = new RewardVideoMethord(this);
        mRewardVideoMethord.initRewardVideoData();
    }

    private void initSdk() {
        VivoUnionSDK.initSdk(this, "YOUR_UNION_APP_ID", false);
        VivoAdManager.getInstance().init(this, Constans.VIVO_APPID);
    }

    private void initInterAds() {
        // Passing this as the listener routes the interstitial's events to the callbacks below;
        // each call replaces any earlier ad object.
        mInterstitialAd = new VivoInterstialAd(this, Constans.VIVO_INTERSTIAL_ID, this);
        if (mInterstitialAd == null) {
            mInterstitialAd = new VivoInterstialAd(this, Constans.VIVO_INTERSTIAL_ID, this);
        }
    }




    // 外部调用初始化信息
    public void initSecond(){
        // Rebuilds the interstitial, dropping the previous ad object along with any load still
        // pending on it.
        initInterAds();
    }


    public void onExit() {
        // The activity finishes only in onExitConfirm; on cancel the game keeps running.
        VivoUnionSDK.exit(this, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                //确定退出操作游戏要根据项目需求来做
                InterstitialActivity2.this.finish();
            }

            @Override
            public void onExitCancel() {
                //暂不退出游戏要根据项目需求来做

            }
        });

    }


    /**
     * isGettingGold and the scene are overwritten on every call.
     */
    public void mLoadAds(boolean isgetGold,String scenceObj){
        isGettingGold = isgetGold;
        obgScence = scenceObj;

        // load() only makes the request; the ad is shown later from onAdReady.
        mInterstitialAd.load();
    }


    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        // A null error is logged as an empty message instead of the text "null".
        Log.d(TAG, "onAdFailed:errMsg=" + (vivoAdError == null ? "" : vivoAdError));
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "onAdReady");
        // Showing straight from the ready callback means every successful load is displayed
        // without a second call from the game.
        mInterstitialAd.showAd();
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdClosed() {
        Log.d(TAG, "onAdClose");

    }

    public void mLoadRewarVideoAds(boolean isgetGold,String scenceObj){
        // The helper keeps its own gold flag and scene, separate from this activity's fields.
        mRewardVideoMethord.loadVideo(isgetGold,scenceObj);
    }



    private boolean hasNecessaryPMSGranted() {
        // Returns true only when both READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are granted; if
        // either is missing it returns false.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,  Manifest.permission
                .WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void exitSdk() {
        onExit();
    }

}
