package com.google.android.gms;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.uniadsdk.plugin.YDUniAdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the game host's part and no more: starts the glue, fires the game's UI events and taps the
 * stand-in ad, printing the toasts, dialogs and reward callbacks that come out.
 * Run with: mvn -B test -Dtest=DockingExample
 */
@RunWith(RobolectricTestRunner.class)
public class DockingExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Docking.fromApplicationOnCreate(activity.getApplication());
        Docking.fromApplicationAttachBaseContext(activity.getApplication());
        Docking.fromActivityOnCreate(activity);
        YDUniAdSDK.getInstance().init(activity);

        Docking.JellyHome_OnShow();
        tap("home", DialogInterface.BUTTON_NEGATIVE);
        System.setProperty("ydsdk.blacklist", "true");
        Docking.LuckyWheelPopup_OnShow();
        System.clearProperty("ydsdk.blacklist");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        tap("lucky wheel", DialogInterface.BUTTON_NEGATIVE);
        Docking.ShowRewardVideo();
        tap("reward video", DialogInterface.BUTTON_POSITIVE);
    }

    private static void tap(String event, int button) {
        // Shows may be posted to the main looper, so it is idled before the latest dialog is read.
        shadowOf(getMainLooper()).idle();
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println(event + ": dialog shown, titled " + ((ShadowAlertDialog) shadowOf(ad)).getTitle()
                + ", tapping " + ad.getButton(button).getText());
        ad.getButton(button).performClick();
        // Idling again runs whatever the click posted before the next event starts.
        shadowOf(getMainLooper()).idle();
    }
}
