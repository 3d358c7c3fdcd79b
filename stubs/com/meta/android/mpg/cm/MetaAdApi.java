// Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: no network and
// no thread. Init needs an application and an app id; an initialised SDK plays each video ad to
// its end at once, and an uninitialised one fails to show it.
package com.meta.android.mpg.cm;

import android.app.Application;
import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public final class MetaAdApi {
    private static final String TAG = "MetaAdApi";
    private static final MetaAdApi INSTANCE = new MetaAdApi();
    private boolean initialised;

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void init(Application application, String appId, InitCallback callback) {
        initialised = application != null && appId != null && !appId.isEmpty();
        Log.d(TAG, "init appId=" + appId);
        if (initialised) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailed(-1, "no application or app id");
        }
    }

    public void showVideoAd(int pos, IAdCallback.IVideoIAdCallback callback) {
        Log.d(TAG, "showVideoAd pos=" + pos);
        if (!initialised) {
            callback.onAdShowFailed(-2, "sdk not initialised");
            return;
        }
        callback.onAdShow();
        callback.onAdComplete();
        callback.onAdReward();
        callback.onAdClose(false);
    }
}
