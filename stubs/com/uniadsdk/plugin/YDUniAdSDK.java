/*
 * Stand-in for the ad SDK. No ad network is reached: a plain dialog titled with the scene takes
 * the ad's place, its "Watched" button rewards and closes, its "Close" button only closes.
 * isBlackListUser reads the system property ydsdk.blacklist, so a run can set it.
 */
package com.uniadsdk.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.uniadsdk.bx.IAdListener;

import java.util.HashMap;
import java.util.UUID;

public class YDUniAdSDK {
    private static final String TAG = "YDUniAdSDK";

    private static final YDUniAdSDK INSTANCE = new YDUniAdSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context context;

    public static YDUniAdSDK getInstance() {
        return INSTANCE;
    }

    /** Called by the host once it has a Context. */
    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isBlackListUser() {
        return Boolean.getBoolean("ydsdk.blacklist");
    }

    public void showAdByScene(Context context, String scene, IAdListener listener) {
        if (context == null) {
            listener.onFailed(-1, "no context");
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(scene)
                .setCancelable(false)
                .setPositiveButton("Watched", (dialog, which) -> {
                    listener.onReward(UUID.randomUUID().toString(), 0);
                    listener.onClosed();
                })
                .setNegativeButton("Close", (dialog, which) -> listener.onClosed())
                .show();
        listener.onShow();
    }

    public void delayShowAdByScene(Context context, String scene, long delay, IAdListener listener) {
        mainHandler.postDelayed(() -> showAdByScene(context, scene, listener), delay);
    }

    public void doLoginReport(HashMap data) {
        Log.i(TAG, "doLoginReport " + data);
    }
}
