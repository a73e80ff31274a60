/*
 * Singleton that sends the game's ad requests to YDUniAdSDK and reports rewarded-ad results back
 * to JavaUnity. showAdByScene moves to the main thread through YDSDK, may show a dialog for
 * blacklisted users, and then asks the SDK to show the ad with a listener created for that call.
 * All listeners share the isReward flag: the reward callbacks set it, and onClosed reads it to
 * report success or failure. For one decoded scene, a failure is reported 800 ms late through
 * MAIN_HANDLER, and onShow can cancel that report if the ad appears after all.
 */
package com.google.android.gms;

import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;
import com.uniadsdk.bx.IAdListener;
import com.uniadsdk.bx.LoadAdData;
import com.uniadsdk.bx.NativeAdData;
import com.uniadsdk.plugin.YDUniAdSDK;
import com.unigame.android.JavaUnity;
import com.ydtx.rhsdk.YDSDK;

import java.util.HashMap;

public class AdManager {
    private static final String TAG =  AdManager.class.getSimpleName();

    /**
     * The field is volatile so double-checked locking in getInstance cannot hand another thread a
     * partly constructed instance.
     */
    private static volatile AdManager instance;

    /**
     * Bound to the main looper, so the delayed failure runs on the UI thread, where it can show a
     * dialog and a toast.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * One flag shared by every showAdByScene call, since the class is a singleton. onAdStyleReward
     * and onReward set it, while onClosed and delayFailRunnable read or clear it.
     */
    private boolean isReward = false;

    /**
     * Checks once without the lock and again inside it, so the lock is taken only while no
     * instance exists.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }

        return instance;
    }

    //延迟失败回调：显示toast，通知失败并弹窗
    private Runnable delayFailRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears the flag first so a later onClosed does not report success for an ad that
            // failed.
            isReward = false;
            Docking.showToast(decrypt_string.decrypt(new int[]{49417,39007,37816,17086,37599,38968,19500,15877,19198,47876,38151,36996,19164}));
            JavaUnity.RewardCallBackFail();
            // The dialog needs a Context, so it is skipped when the SDK has none; the failure
            // callback still goes out.
            if(YDUniAdSDK.getInstance().getContext()!=null){
                new SafeCount3Dialog(YDUniAdSDK.getInstance().getContext()).show();
            }
        }
    };

    public void showAdByScene(String scene){

        // Runs on the caller's thread before the hop to the main thread. Docking.showToast posts
        // to the UI thread itself, so this is not a problem.
        if(decrypt_string.decrypt(new int[]{26382,77,66,79,71,67,81,92,75,89,79,92,74}).equals(scene)){
            Docking.showToast(decrypt_string.decrypt(new int[]{35467,54237,55354,54516,57025,55800,54925,54667,54080,165,165,165}));
        }

        // Both the blacklist dialog and the SDK call need the main thread, so everything after
        // this point runs there.
        YDSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
               //如果是黑名单用户,直接在这里显示提示弹窗
                if(YDUniAdSDK.getInstance().isBlackListUser() && scene.equals(decrypt_string.decrypt(new int[]{34623,124,115,126,118,114,96,109,122,104,126,109,123}))){
                    if(YDUniAdSDK.getInstance().getContext()!=null){
                        new SafeCount3Dialog(YDUniAdSDK.getInstance().getContext(),decrypt_string.decrypt(new int[]{26495,15913,13774,14592,13109,13324,15225,14463,16052,81,81,81}),false).show();
                    }
                }
                // Each call builds a new listener that captures scene. Each callback compares
                // scene against a decoded constant to decide whether the rewarded-ad handling
                // applies.
                YDUniAdSDK.getInstance().showAdByScene(YDUniAdSDK.getInstance().getContext(), scene, new IAdListener() {
                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onLoaded(LoadAdData ad) {

                    }

                    @Override
                    public void onNativeAdLoaded(NativeAdData nativeAdData) {

                    }

                    @Override
                    public void onShow() {
                        //广告显示了就取消延迟的失败回调
                        if(scene.equals(decrypt_string.decrypt(new int[]{13916,31,16,29,21,17,3,14,25,11,29,14,24}))){
                            // Cancels a failure that onFailed posted less than 800 ms earlier;
                            // once the runnable has run, this removes nothing.
                            MAIN_HANDLER.removeCallbacks(delayFailRunnable);
                        }
                    }

                    @Override
                    public void onAdStyleReward() {
                        isReward = true;
                    }

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onClosed() {
                        // Success is reported whenever a reward callback came first, whatever the
                        // scene. A failure plus a dialog is reported only for the matching scene.
                        if(isReward){
                            JavaUnity.RewardCallBackSeccess();
                            isReward = false;
                        }else if(scene.equals(decrypt_string.decrypt(new int[]{13751,244,251,246,254,250,232,229,242,224,246,229,243}))){
                            JavaUnity.RewardCallBackFail();
                            if(YDUniAdSDK.getInstance().getContext()!=null){
                                new SafeCount3Dialog(YDUniAdSDK.getInstance().getContext(),decrypt_string.decrypt(new int[]{22131,2060,569,12633,13022,3583})).show();
                            }
                        }

                        // A reported success clears the flag above, so it cannot carry over to the
                        // next ad; for that scene it is cleared here in any case.
                        if(scene.equals(decrypt_string.decrypt(new int[]{13751,244,251,246,254,250,232,229,242,224,246,229,243}))){
                            isReward = false;
                        }
                    }

                    @Override
                    public void onSkip() {

                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        //延迟800毫秒回调失败，onShow会取消
                        if(scene.equals(decrypt_string.decrypt(new int[]{1866,9,6,11,3,7,21,24,15,29,11,24,14}))) {
                            MAIN_HANDLER.removeCallbacks(delayFailRunnable);
                            // Removing before posting keeps at most one failure pending. Example:
                            // onFailed at 0 ms and again at 300 ms gives a single run at 1100 ms,
                            // unless onShow removes it first.
                            MAIN_HANDLER.postDelayed(delayFailRunnable, 800);
                        }
                    }

                    @Override
                    public void onReward(String transId, int errorCode) {
                        isReward = true;
                    }
                });
            }
        });
    }

    public void delayShowAdByScene(String scene,long delay){
        // Passes the delay straight to the SDK with a listener whose callbacks are all empty, so
        // no outcome of this ad reaches JavaUnity or isReward.
        YDUniAdSDK.getInstance().delayShowAdByScene(YDUniAdSDK.getInstance().getContext(), scene,delay, new IAdListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onLoaded(LoadAdData ad) {

            }

            @Override
            public void onNativeAdLoaded(NativeAdData nativeAdData) {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onAdStyleReward() {

            }

            @Override
            public void onClicked() {

            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onSkip() {

            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onReward(String transId, int errorCode) {

            }
        });
    }

    public void doLoginReport(String openId, int loginType, String extra) {
        // Raw HashMap with three decoded keys: the open id, loginType boxed as an Integer, and
        // extra.
        HashMap data = new HashMap();
        data.put(decrypt_string.decrypt(new int[]{55359,90,73,90,81,75,113,94,82,90}), openId);
        data.put(decrypt_string.decrypt(new int[]{26183,53,34,52,50,43,51,4,40,35,34}), loginType);
        data.put(decrypt_string.decrypt(new int[]{40206,124,107,125,123,98,122,67,125,105}), extra);
        YDUniAdSDK.getInstance().doLoginReport(data);
    }
}
