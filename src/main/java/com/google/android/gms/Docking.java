/*
 * Static glue that the application and activity lifecycle hooks and the game's UI events call. The
 * lifecycle hooks store the Application context and the current Activity. Most UI-event methods
 * log a decoded message and forward a decoded scene name through showAdByScene to the AdManager
 * singleton. Toasts are posted to the stored Activity's UI thread, so they appear only after
 * fromActivityOnCreate has run.
 */
package com.google.android.gms;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.common.decrypt_string;
import com.uniadsdk.plugin.YDUniAdSDK;

public class Docking {
    private static final String TAG = "BigAndroid";

    private static final boolean DEBUG = false;

    /**
     * Static references set by the lifecycle hooks. showToast uses mActivity and silently does
     * nothing while it is still null.
     */
    private static Context mContext;
    private static Activity mActivity;

    /**
     * Empty body, so each log call only costs the decrypt of its argument, which Java still
     * evaluates.
     */
    public static void log(String msg) {
    }

    static void ShowRewardVideo() {
        Docking.log(decrypt_string.decrypt(new int[]{65289,90,97,102,126,91,108,126,104,123,109,95,96,109,108,102}));
        showAdByScene(decrypt_string.decrypt(new int[]{290,97,110,99,107,111,125,112,103,117,99,112,102}));
    }

    /**
     * Returns false when the current time in milliseconds is at or below the fixed threshold, and
     * true otherwise. Any exception leaves the result true.
     */
    static boolean isTimeReady() {
        boolean isReady = true;
        try {
            if (System.currentTimeMillis() <= 164489045500L) {
                isReady = false;
            }
        } catch (Exception e) {
        }

        return isReady;
    }

    public static void fromApplicationOnCreate(Application application) {
        mContext = application;
    }

    public static void fromApplicationAttachBaseContext(Context base) {
    }

    /**
     * Stores the Activity before toShield runs. toShield only queries blacklist status and
     * discards the answer.
     */
    public static void fromActivityOnCreate(Activity activity) {
        mActivity = activity;
        Docking.toShield();
    }

    // profile panel on show
    public static void ProfilePanel_OnShow() {
        log(decrypt_string.decrypt(new int[]{52223,44481,45765,16449,46225,48819,23709}));
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{40228,119,76,75,83,119,65,80,80,77,74,67,113,109}));
    }

    // jelly home supermarket button clicked
    public static void JellyHome_OnSupermarketButtonClicked() {
        log(decrypt_string.decrypt(new int[]{16273,22959,18091,45588,24979,19165,43251}));
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{8913,130,185,190,166,130,185,190,161,132,152}));
    }

    // jelly home decor button clicked
    public static void JellyHome_OnDecorButtonClicked() {
        log(decrypt_string.decrypt(new int[]{12138,18772,22096,42927,46618,23078,47112}));
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{6195,96,91,92,68,99,65,92,67,64,102,122}));
    }

    // jelly home job button clicked
    public static void JellyHome_OnJobButtonClicked() {
        log(decrypt_string.decrypt(new int[]{32855,58985,63853,53547,27,62747,5941}));
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{37584,151,177,189,181,152,229,131,164,177,162,164}));
    }

    // jelly home daily button clicked
    public static void JellyHome_OnDailyButtonClicked() {
        log(decrypt_string.decrypt(new int[]{64080,40046,33642,40885,42088,41734,43233,36636,27954}));
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{27079,148,175,168,176,148,174,160,169,142,169,146,142}));
    }

    // jelly home live button clicked
    public static void JellyHome_OnLiveButtonClicked() {
        // Unlike the other button handlers, this one only logs and requests no ad.
        log(decrypt_string.decrypt(new int[]{59397,39100,47614,46853,45518,40689,36008}));
    }

    // screen completed on show
    public static void ScreenCompleted_OnShow() {
        log(decrypt_string.decrypt(new int[]{15463,26603,24183,23547,28124,28241,29499}));
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{46884,99,69,73,65,107,82,65,86}));
    }

    // screen completed btn next clicked
    public static void ScreenCompleted_OnBtnNextClicked() {
        log(decrypt_string.decrypt(new int[]{2142,21458,27214,28610,23013,23144,18178,23632,30951,22949,18005,18014,25403}));
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{4201,38,7,42,5,0,10,2,39,6,61,1,8,7,2,26,43,29,7}));
    }

    // completed popup on show
    public static void CompletedPopup_OnShow() {
        log(decrypt_string.decrypt(new int[]{8197,31625,16917,29702,17576}));
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{29351,224,198,202,194,232,209,194,213}));
    }

    // completed popup on btn reward clicked
    public static void CompletedPopup_OnRewardButtonClicked() {
        log(decrypt_string.decrypt(new int[]{1992,23620,26072,21451,25445,21446,30577,22067,40782,21534,38425,22985}));
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{21201,158,191,146,189,184,178,186,159,190,133,185,176,191,186,162,147,165,191}));
    }

    // lucky wheel popup on show
    public static void LuckyWheelPopup_OnShow() {
        log(decrypt_string.decrypt(new int[]{37993,62039,60755,51729,7097,6917,58033,57637,779}));
        // Blacklisted users get a toast before the request, but the ad request below is made for
        // every user.
        if(isBlackListUser()){
            Docking.showToast(decrypt_string.decrypt(new int[]{52874,19773,37149,184,186,186,166,191,186,186,24411,37003,47118,42760,48397,40076,40097,32944,191,186,175,166,185,186,175,166,19773,37149,46395,38362,47118,42760,48397,32944,184,186,175}));
        }
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{38370,177,138,141,149,174,151,129,137,155,183,171}));
    }

    // jelly home on show
    public static void JellyHome_OnShow(){
        log(decrypt_string.decrypt(new int[]{7263,37764,19770,21092,33834}));
        Docking.showAdByScene(decrypt_string.decrypt(new int[]{22395,60,26,22,30,54,26,18,21,43,26,28,30}));
    }


    /**
     * Every scene handler goes through here to the single AdManager instance, which moves to the
     * main thread itself.
     */
    static void showAdByScene(String scene) {
        AdManager.getInstance().showAdByScene(scene);
    }

    // 是否黑名单用户
    public static boolean isBlackListUser() {
        return YDUniAdSDK.getInstance().isBlackListUser();
    }

    /**
     * Returns the same decoded constant on both paths. The try covers only posting the Runnable; a
     * Toast error inside it happens later on the UI thread, outside this catch.
     */
    static String showToast(final String msg){
        try {
            if (mActivity!=null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Built inside the posted Runnable because a Toast must be created and
                        // shown on the UI thread.
                        Toast.makeText(mActivity,msg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            return decrypt_string.decrypt(new int[]{44313});
        }
        return decrypt_string.decrypt(new int[]{44313});
    }

    public static void toShield() {
        isBlackListUser();
    }

    /**
     * Forwards the delay to AdManager, whose listener for delayed ads ignores every callback.
     */
    static void delayShowAdByScene(String scene, long delay) {
        AdManager.getInstance().delayShowAdByScene(scene,delay);
    }
}
