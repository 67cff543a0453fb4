package com.vivo.ad.video;

/** Stand-in for the vivo reward-video listener. */
public interface VideoAdListener {
    void onAdLoad(VideoADResponse response);

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onFrequency();

    void onNetError(String reason);
}
