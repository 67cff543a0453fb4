package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the vivo interstitial ad: a plain dialog stands for the ad. */
public class VivoInterstialAd {
    private final Activity activity;
    private final String positionId;
    private final IAdListener listener;

    public VivoInterstialAd(Activity activity, String positionId, IAdListener listener) {
        this.activity = activity;
        this.positionId = positionId;
        this.listener = listener;
    }

    /** Answers later on the main thread: onAdFailed or onAdReady. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            VivoAdError error = VivoAdManager.getInstance().checkLoad(positionId);
            if (error != null) {
                listener.onAdFailed(error);
            } else {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        listener.onAdShow();
        new AlertDialog.Builder(activity)
                .setMessage("Interstitial ad " + positionId)
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> listener.onAdClosed())
                .show();
    }
}
