package com.google.android.gms;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.uniadsdk.plugin.YDUniAdSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DockingTest {
    private Activity activity;

    @Before
    public void startAsTheHostDoes() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Docking.fromApplicationOnCreate(activity.getApplication());
        Docking.fromApplicationAttachBaseContext(activity.getApplication());
        Docking.fromActivityOnCreate(activity);
        YDUniAdSDK.getInstance().init(activity);
    }

    @After
    public void clearBlacklist() {
        System.clearProperty("ydsdk.blacklist");
    }

    /**
     * Returns null unless the newest dialog is still showing, so an earlier ad that was dismissed
     * counts as no ad on screen.
     */
    private static AlertDialog shownAd() {
        shadowOf(getMainLooper()).idle();
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        return ad != null && ad.isShowing() ? ad : null;
    }

    /**
     * Idles after the click so close and reward callbacks have run before the test asserts.
     */
    private static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void luckyWheelWarnsOnlyBlacklistedUsersAndRequestsTheAdForAll() {
        System.setProperty("ydsdk.blacklist", "true");
        Docking.LuckyWheelPopup_OnShow();
        assertEquals(1, ShadowToast.shownToastCount());
        // Closing this ad matters: if left open, the second event showing nothing would still pass
        // the check below.
        tap(shownAd(), DialogInterface.BUTTON_NEGATIVE);

        System.clearProperty("ydsdk.blacklist");
        Docking.LuckyWheelPopup_OnShow();
        // Still one toast: the unblacklisted call adds none.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(shownAd() != null);
    }

    @Test
    public void buttonPutsItsSceneAdOnScreenButLiveRequestsNone() {
        Docking.JellyHome_OnLiveButtonClicked();
        assertNull(shownAd());

        Docking.JellyHome_OnDecorButtonClicked();
        assertTrue(shownAd() != null);
    }

    @Test
    public void rewardVideoReportsSuccessOnlyWhenWatched() {
        Docking.ShowRewardVideo();
        tap(shownAd(), DialogInterface.BUTTON_NEGATIVE);
        // Close alone reports neither success nor failure to the game.
        assertTrue(ShadowLog.getLogsForTag("JavaUnity").isEmpty());

        Docking.ShowRewardVideo();
        tap(shownAd(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("RewardCallBackSeccess", ShadowLog.getLogsForTag("JavaUnity").get(0).msg);

        Docking.ShowRewardVideo();
        tap(shownAd(), DialogInterface.BUTTON_NEGATIVE);
        // Still one line: a later close does not repeat the earlier reward.
        assertEquals(1, ShadowLog.getLogsForTag("JavaUnity").size());
    }

    @Test
    public void delayedAdWaitsForItsDelay() {
        Docking.delayShowAdByScene("scene", 1000);
        // shownAd idles without moving the clock, so a 1000 ms delayed show has not run yet.
        assertNull(shownAd());

        // Advancing the clock by the full 1000 ms lets the delayed post run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(shownAd() != null);
    }

    @Test
    public void loginReportHandsItsValuesToTheSdk() {
        AdManager.getInstance().doLoginReport("open-id", 42, "extra");

        String report = ShadowLog.getLogsForTag("YDUniAdSDK").get(0).msg;
        assertTrue(report, report.contains("=open-id") && report.contains("=42") && report.contains("=extra"));
    }

    @Test
    public void safeCountDialogShowsItsMessageAndHonoursCancelable() {
        SafeCount3Dialog dialog = new SafeCount3Dialog(activity, "message", false);
        dialog.show();
        assertEquals("message", shadowOf(dialog).getMessage().toString());
        // With cancelable false, back leaves it open; only the OK button, even with a null
        // listener, dismisses it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        tap(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());

        // The two-argument constructor defaults cancelable to true, so back now dismisses.
        dialog = new SafeCount3Dialog(activity, "message");
        dialog.show();
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timeIsReadyNowThatTheThresholdHasPassed() {
        // Passes only while the current time is past the threshold the glue checks.
        assertTrue(Docking.isTimeReady());
    }
}
