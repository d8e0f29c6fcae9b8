/*
 * Builds the three list screens and About, then drives them the way a user would: tapping rows
 * through tap, reading rows through rowText and clicking toolbar items. It checks the intents,
 * toasts, dialogs and spoken text that result. Intents caught from one screen are handed to the
 * next screen's builder, so each hop carries the extras the tap set.
 */
package com.tordatia.foreignerlearnkorean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * performItemClick calls the list's OnItemClickListener with a freshly built row, with no
     * layout pass needed. The returned intent is the one the click started, or null if it started
     * none.
     */
    static Intent tap(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Joins each child TextView's text with a trailing bar, so a three-column row gives "a|b|c|".
     * Any child that is not a TextView throws ClassCastException.
     */
    static String rowText(ListView list, int position) {
        ViewGroup row = (ViewGroup) list.getAdapter().getView(position, null, list);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            text.append(((TextView) row.getChildAt(i)).getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void firstStartSeedsAndListsTheChapters_laterStartAddsNoRows() {
        MainMenu first = Robolectric.buildActivity(MainMenu.class).setup().get();
        // Taken after the first start's seeding. The second MainMenu in this test opens the same
        // database, so an equal count shows nothing was seeded twice.
        int rows = first.mydb.numberOfRows();
        ListView chapters = first.findViewById(R.id.listViewMainMenu);
        assertEquals(7, chapters.getAdapter().getCount());
        assertEquals("Common conversation|基本會話|기본세션|", rowText(chapters, 0));

        MainMenu second = Robolectric.buildActivity(MainMenu.class).setup().get();
        assertEquals(rows, second.mydb.numberOfRows());
        assertEquals(7, ((ListView) second.findViewById(R.id.listViewMainMenu)).getCount());
    }

    @Test
    public void chapterOpensItsSubChapters_subChapterOpensItsPhrases_phraseIsSpoken() {
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        // Position 1 is the second chapter, and its sub-chapters below carry parentid 2, so that
        // chapter's id is 2.
        Intent toSubMenu = tap(main, R.id.listViewMainMenu, 1);
        assertEquals(SubMenu.class.getName(), toSubMenu.getComponent().getClassName());

        // The caught intent is passed in so SubMenu gets the extras the tap put there, as it would
        // from a real start.
        SubMenu subMenu = Robolectric.buildActivity(SubMenu.class, toSubMenu).setup().get();
        ListView subChapters = subMenu.findViewById(R.id.listViewSubMenu);
        assertEquals(3, subChapters.getCount());
        Language subChapter = (Language) subChapters.getItemAtPosition(0);
        assertEquals(2, subChapter.getParentid());

        Intent toContent = tap(subMenu, R.id.listViewSubMenu, 0);
        assertEquals(Content.class.getName(), toContent.getComponent().getClassName());
        Content content = Robolectric.buildActivity(Content.class, toContent).setup().get();
        ListView phrases = content.findViewById(R.id.listViewContent);
        assertTrue(phrases.getCount() > 0);
        Language phrase = (Language) phrases.getItemAtPosition(0);
        // Each level links by parentid to the id of the row tapped above it.
        assertEquals(subChapter.getId(), phrase.getParentid());

        tap(content, R.id.listViewContent, 0);
        // The row tap must speak the phrase's Korean column, which the text-to-speech shadow
        // records.
        assertEquals(phrase.getName_korean(), shadowOf(content.textToSpeech).getLastSpokenText());
    }

    @Test
    public void longTextIsSpokenInQueuedChunksOf3500() {
        Content content = Robolectric.buildActivity(Content.class).setup().get();
        StringBuilder text = new StringBuilder();
        // 8000 letters cycle from a to z. Chunks of 3500 give 0-3500, 3500-7000 and a last
        // 1000-letter piece, 7000-8000, spoken in that order.
        for (int i = 0; i < 8000; i++) {
            text.append((char) ('a' + i % 26));
        }
        content.ActionToSpeech(text.length(), text.toString());
        assertEquals(Arrays.asList(text.substring(0, 3500), text.substring(3500, 7000), text.substring(7000)),
                shadowOf(content.textToSpeech).getSpokenTextList());
    }

    @Test
    public void topMenuOfEachScreen() {
        List<Class<? extends Activity>> screens = Arrays.asList(MainMenu.class, SubMenu.class, Content.class);
        for (Class<? extends Activity> screen : screens) {
            // Each screen is built without an intent, so each must still set up its toolbar menu
            // on its own.
            Activity activity = Robolectric.buildActivity(screen).setup().get();

            shadowOf(activity).clickMenuItem(R.id.menu_share);
            // Share is wrapped in a chooser. The real send intent is its EXTRA_INTENT, whose text
            // is download_text followed by the Play Store http link.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(activity.getString(R.string.download_text)
                    + "http://play.google.com/store/apps/details?id=com.tordatia.foreignerlearnkorean",
                    share.getStringExtra(Intent.EXTRA_TEXT));

            shadowOf(activity).clickMenuItem(R.id.menu_rate_app);
            assertEquals("market://details?id=com.tordatia.foreignerlearnkorean",
                    shadowOf(activity).getNextStartedActivity().getDataString());

            shadowOf(activity).clickMenuItem(R.id.menu_about);
            assertEquals(About.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            shadowOf(activity).clickMenuItem(R.id.menu_feedback);
            Intent feedback = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
            assertEquals("mailto", feedback.getData().getScheme());

            shadowOf(activity).clickMenuItem(R.id.menu_more_app);
            assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());

            // With checkActivities on, Robolectric throws ActivityNotFoundException for any intent
            // no activity resolves, as happens here. Rate, more apps and feedback must each fall
            // back to the unable_open_page_message toast, while share and About are left out of
            // this check.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            for (int item : new int[] {R.id.menu_rate_app, R.id.menu_more_app, R.id.menu_feedback}) {
                // Cleared so the toast read next comes from this click.
                ShadowToast.reset();
                shadowOf(activity).clickMenuItem(item);
                assertEquals(activity.getString(R.string.unable_open_page_message), ShadowToast.getTextOfLatestToast());
            }
            // Switched back off so the next screen's clicks above start activities again.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void aboutShowsTheDescription_itsButtonsShareAndRate_upGoesBack() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        TextView description = about.findViewById(R.id.tvAboutDescription);
        assertEquals(about.getString(R.string.about_description), description.getText().toString());

        ViewGroup page = (ViewGroup) description.getParent();
        // Children 2 and 3 of the description's parent are the share and rate buttons, so this
        // depends on About's layout order. About's share text ends in the market: link rather than
        // the http link.
        page.getChildAt(2).performClick();
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(about.getString(R.string.download_text) + "market://details?id=com.tordatia.foreignerlearnkorean",
                share.getStringExtra(Intent.EXTRA_TEXT));
        page.getChildAt(3).performClick();
        assertEquals("market://details?id=com.tordatia.foreignerlearnkorean",
                shadowOf(about).getNextStartedActivity().getDataString());

        // Runs pending main-looper work so the toolbar menu is built and its visibility settled
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) about.findViewById(R.id.my_toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.menu_about).isVisible());
        assertFalse(menu.findItem(R.id.menu_share).isVisible());
        assertFalse(menu.findItem(R.id.menu_rate_app).isVisible());
        // On About only feedback stays visible; About, share and rate are hidden.
        assertTrue(menu.findItem(R.id.menu_feedback).isVisible());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(about).clickMenuItem(R.id.menu_feedback);
        // No toast came earlier in this test, so the latest one is feedback's fallback.
        assertEquals(about.getString(R.string.unable_open_page_message), ShadowToast.getTextOfLatestToast());

        // The up arrow must finish About.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void showMessageOpensADialogThatBackCloses() {
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        main.showMessage("Title", "Message");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Back dismissing it shows the dialog is left cancelable.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }
}
