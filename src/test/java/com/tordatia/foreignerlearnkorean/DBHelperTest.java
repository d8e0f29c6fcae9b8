/*
 * Inserts three rows into a fresh DBHelper and checks them through its counting, listing, update
 * and cursor queries and through Language's menu loaders.
 */
package com.tordatia.foreignerlearnkorean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    @Test
    public void storesReadsAndUpdatesLanguageRows() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        db.insertLanguage("Greetings", "問候", "인사", 0, true);
        // Rows get ids 1, 2 and 3 in insert order, so parent 1 is Greetings and the update below
        // of id 2 hits Hello.
        db.insertLanguage("Hello", "你好", "안녕하세요", 1, false);
        db.insertLanguage("Thanks", "謝謝", "감사합니다", 1, false);
        assertEquals(3, db.numberOfRows());
        assertEquals(Arrays.asList("Greetings", "Hello", "Thanks"), db.getAllLanguages());

        db.updateLanguage(2, "您好");
        // Both children of parent 1 come back in insert order, with the new traditional text on
        // the first.
        List<Language> phrases = Language.getLanguageSubMenu(db, 1);
        assertEquals(2, phrases.size());
        assertEquals("您好", phrases.get(0).getName_traditional());
        assertEquals("감사합니다", phrases.get(1).getName_korean());

        Cursor all = db.getAllData();
        Cursor main = db.getMainMenu();
        Cursor top = db.getSubMenu(0);
        assertEquals(3, all.getCount());
        // Only Greetings was inserted with the true flag and parent 0, so the main-menu and
        // parent-0 queries each find one row.
        assertEquals(1, main.getCount());
        assertEquals(1, top.getCount());
        Language chapter = Language.getLanguageMainMenu(db).get(0);
        assertEquals("Greetings", chapter.getName_simplified());
        assertTrue(chapter.is_menu());
        all.close();
        main.close();
        top.close();
    }
}
