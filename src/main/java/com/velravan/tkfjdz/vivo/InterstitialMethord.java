/*
 * Interstitial helper bound to an activity passed in by the caller. initInterstitialData must run
 * before loadInterstitial, because loading uses the ad object it creates. The helper listens to
 * its own ad and shows it as soon as onAdReady fires; the other callbacks do nothing.
 */
package com.velravan.tkfjdz.vivo;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.vivo.mobilead.interstitial.VivoInterstialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.velravan.tkfjdz.vivo.utils.Constans;

/**
 * 插屏广告
 */
public class InterstitialMethord implements IAdListener {

    private VivoInterstialAd mInterstitialAd;

    public boolean isGettingGold = false;
    public String obgScence;
    private Activity currentActivity;

    /**
     * This constructor leaves currentActivity null, so use the activity constructor when the ad or
     * toasts need a context.
     */
    public InterstitialMethord() {}

    public InterstitialMethord(Activity activity) {
        currentActivity = activity;
    }

    public void initInterstitialData() {
        mInterstitialAd = new VivoInterstialAd(currentActivity, Constans.VIVO_INTERSTIAL_ID, this);
        if (mInterstitialAd == null) {
            mInterstitialAd = new VivoInterstialAd(currentActivity, Constans.VIVO_INTERSTIAL_ID, this);
        }
    }


    public void loadInterstitial(boolean isgetGold,String scenceObj){
        // The gold flag and scene arguments are not stored here; only the load request is made.
        mInterstitialAd.load();
    }


    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
    }

    @Override
    public void onAdReady() {
        if(mInterstitialAd != null){
            mInterstitialAd.showAd();
        }

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdClosed() {

    }



    public void showDebugInfo(String msgInfo) {
        Toast toast = Toast.makeText(currentActivity, msgInfo, Toast.LENGTH_SHORT);
        // The toast is centered and then offset 200 px to the right and 500 px down.
        toast.setGravity(Gravity.CENTER, 200, 500);
        toast.show();
    }
}
