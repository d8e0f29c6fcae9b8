/*
 * Keeps a launch counter and an opt-out flag in the private "apprater" preferences file. Each
 * app_launched call reads both and stores the raised count, and from LAUNCHES_UNTIL_PROMPT on it
 * builds the dialog whose three listeners write back to the same file.
 */
package com.tordatia.foreignerlearnkorean;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

/**
 * Counts the app's launches and, once they reach LAUNCHES_UNTIL_PROMPT, asks the user to rate the
 * app. "Later" starts a new round of launches; "Rate" and "No thanks" stop the asking.
 */
public class AppRater {

    /**
     * AdsAndRatingTest reads this to count a round. With 5, the fifth counted launch is the first
     * to prompt.
     */
    public static final int LAUNCHES_UNTIL_PROMPT = 5;

    private static final String PREFS_NAME = "apprater";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_DONT_SHOW_AGAIN = "dontshowagain";

    public void app_launched(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Once this flag is set, the method returns before counting, so the stored count stays
        // frozen.
        if (prefs.getBoolean(KEY_DONT_SHOW_AGAIN, false)) {
            return;
        }

        int launchCount = prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1;
        // The count is stored before the threshold check, so quiet launches count too: a stored 3
        // becomes 4 and returns, and a stored 4 becomes 5 and prompts.
        prefs.edit().putInt(KEY_LAUNCH_COUNT, launchCount).commit();
        if (launchCount < LAUNCHES_UNTIL_PROMPT) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.rate_title);
        builder.setMessage(R.string.rate_message);
        builder.setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The flag is set before the store is opened, so a missing store app still ends
                // the asking.
                prefs.edit().putBoolean(KEY_DONT_SHOW_AGAIN, true).commit();
                Uri uriRate = Uri.parse("market://details?id=" + context.getResources().getString(R.string.app_link));
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uriRate));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, context.getResources().getString(R.string.unable_open_page_message), Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.setNeutralButton(R.string.rate_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Zero means another full round of launches before the next prompt.
                prefs.edit().putInt(KEY_LAUNCH_COUNT, 0).commit();
            }
        });
        builder.setNegativeButton(R.string.rate_no_thanks, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefs.edit().putBoolean(KEY_DONT_SHOW_AGAIN, true).commit();
            }
        });
        // Cancelling the dialog with back runs no listener, so the count keeps rising and every
        // later launch prompts again.
        builder.show();
    }
}
