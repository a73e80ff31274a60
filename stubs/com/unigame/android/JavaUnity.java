/*
 * Stand-in for the game engine's bridge: each reward callback writes one log line, so a run can
 * see that the game was told.
 */
package com.unigame.android;

import android.util.Log;

public class JavaUnity {
    private static final String TAG = "JavaUnity";

    public static void RewardCallBackSeccess() {
        Log.i(TAG, "RewardCallBackSeccess");
    }

    public static void RewardCallBackFail() {
        Log.i(TAG, "RewardCallBackFail");
    }
}
