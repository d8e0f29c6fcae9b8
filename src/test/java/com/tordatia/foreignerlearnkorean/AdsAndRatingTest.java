/*
 * Repeats MainMenu starts inside one test, so the launch counters the app stores build up between
 * them. After each start it checks the stub ads' log lines and the AppRater dialog, and each start
 * wipes the recorded logs and dialogs first, so every assertion sees only that launch.
 */
package com.tordatia.foreignerlearnkorean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsAndRatingTest {

    /**
     * idleFor advances the main looper 1.5 seconds, so work posted during setup, such as the stub
     * InterstitialAd's load callback, has run before anything is checked.
     */
    static void start() {
        ShadowLog.clear();
        ShadowDialog.reset();
        Robolectric.buildActivity(MainMenu.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bannersLoadOnEveryStart_interstitialShowsOnEveryEighth() {
        for (int launch = 1; launch <= 8; launch++) {
            start();
            assertTrue(logged("AdView", "banner loaded: adViewContent1"));
            assertTrue(logged("AdView", "banner loaded: adViewHome"));
            // Equality also fails if the interstitial shows on any of launches one to seven.
            assertEquals(launch == 8, logged("InterstitialAd", "interstitial shown: interstitial-1"));
        }
    }

    /**
     * Expects LAUNCHES_UNTIL_PROMPT - 1 quiet starts, then a showing prompt, then clicks the
     * button. The idle runs the click, because the dialog delivers button clicks through a
     * main-looper handler.
     */
    static void answerPromptAfterARound(int button) {
        for (int launch = 1; launch < AppRater.LAUNCHES_UNTIL_PROMPT; launch++) {
            start();
            assertNull(ShadowDialog.getLatestDialog());
        }
        start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        ((AlertDialog) prompt).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratingPromptComesAfterARound_laterAsksAgain_noThanksStops() {
        answerPromptAfterARound(DialogInterface.BUTTON_NEUTRAL);
        // Later reset the count, so a whole new round is needed before the prompt returns.
        answerPromptAfterARound(DialogInterface.BUTTON_NEGATIVE);
        // Six starts, one more than a round, must stay silent after No thanks.
        for (int launch = 0; launch <= AppRater.LAUNCHES_UNTIL_PROMPT; launch++) {
            start();
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void rateOpensTheStorePageAndStopsAsking() {
        answerPromptAfterARound(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.tordatia.foreignerlearnkorean",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
