package com.vivo.ad.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the vivo reward-video ad: a load answers with a response that plays at once. */
public class VideoAD {
    private final String positionId;
    private final VideoAdListener listener;

    public VideoAD(Activity activity, String positionId, VideoAdListener listener) {
        this.positionId = positionId;
        this.listener = listener;
    }

    /** Answers later on the main thread: onAdFailed or onAdLoad. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            VivoAdError error = VivoAdManager.getInstance().checkLoad(positionId);
            if (error != null) {
                listener.onAdFailed(error.toString());
            } else {
                listener.onAdLoad(new VideoADResponse(listener));
            }
        });
    }
}
