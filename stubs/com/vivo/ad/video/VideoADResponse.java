package com.vivo.ad.video;

import android.app.Activity;

/** Stand-in for a loaded vivo reward video: playing it runs the video through to its close. */
public class VideoADResponse {
    private final VideoAdListener listener;

    VideoADResponse(VideoAdListener listener) {
        this.listener = listener;
    }

    public void playVideoAD(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
