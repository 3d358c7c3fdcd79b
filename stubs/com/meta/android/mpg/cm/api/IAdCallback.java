// Stand-in for the ad SDK's callback types, which no registry serves: only what the plug-in uses.
package com.meta.android.mpg.cm.api;

public interface IAdCallback {
    interface IVideoIAdCallback {
        void onAdShow();

        void onAdShowFailed(int code, String msg);

        void onAdClick();

        void onAdClickSkip();

        void onAdComplete();

        void onAdReward();

        void onAdClose();

        void onAdClose(Boolean isClickAd);
    }
}
