/*
 * Stand-in for the ad SDK's listener: the callbacks that AdManager overrides.
 */
package com.uniadsdk.bx;

public interface IAdListener {
    void onLoaded();

    void onLoaded(LoadAdData ad);

    void onNativeAdLoaded(NativeAdData nativeAdData);

    void onShow();

    void onAdStyleReward();

    void onClicked();

    void onClosed();

    void onSkip();

    void onFailed(int code, String msg);

    void onReward(String transId, int errorCode);
}
