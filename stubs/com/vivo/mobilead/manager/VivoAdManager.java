package com.vivo.mobilead.manager;

import android.content.Context;

import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the vivo ad SDK's manager: it keeps the app id, which every ad load needs. */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String appId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    /** Why an ad at this position can't load, or null when it can. */
    public VivoAdError checkLoad(String positionId) {
        if (appId == null || appId.isEmpty()) {
            return new VivoAdError(402, "ad SDK not initialised with an app id");
        }
        if (positionId == null || positionId.isEmpty()) {
            return new VivoAdError(401, "empty position id");
        }
        return null;
    }
}
