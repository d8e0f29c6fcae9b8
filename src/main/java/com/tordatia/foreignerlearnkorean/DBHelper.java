/*
 * Creates and queries the app's SQLite database. Its one table holds learning entries with
 * simplified, traditional and Korean names, a parent id and a menu flag. Rows with parent id 0
 * form the top-level menu, and other rows point to their parent's ID, which getMainMenu and
 * getSubMenu select. The query methods return open cursors that callers must close, as the
 * Language loaders do.
 */
package com.tordatia.foreignerlearnkorean;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class DBHelper extends SQLiteOpenHelper {

    public static final Boolean SETTING_COLUMN_CHINESE_SIMPLIFIED = true;
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops and recreates the table and
     * so deletes every stored row.
     */
    public static final int DATABASE_VERSION = 1;

    public static final String DATABASE_NAME = "ForeignerLearnKorean.db";
    public static final String LANGUAGE_TABLE_NAME = "Language_table";
    public static final String LANGUAGE_COLUMN_ID = "ID";
    public static final String SETTING_TABLE_NAME = "Setting_table";
    public static final String SETTING_COLUMN_ID = "ID";
    public static final String LANGUAGE_COLUMN_NAME_SIMPLIFIED = "Name_Simplified";
    public static final String LANGUAGE_COLUMN_NAME_TRADITIONAL = "Name_Traditional";
    public static final String LANGUAGE_COLUMN_NAME_KOREAN = "Name_Korean";
    public static final String LANGUAGE_COLUMN_PARENTID = "Parent_ID";
    public static final String LANGUAGE_COLUMN_ISMENU = "Ismenu";

    private HashMap hp;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet. The column order here fixes positions 0
     * to 5, which Language reads from SELECT * results.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // create the language table
        db.execSQL("CREATE TABLE " + LANGUAGE_TABLE_NAME + " ("
                   + LANGUAGE_COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                   + LANGUAGE_COLUMN_NAME_SIMPLIFIED + " TEXT,"
                   + LANGUAGE_COLUMN_NAME_TRADITIONAL + " TEXT,"
                   + LANGUAGE_COLUMN_NAME_KOREAN + " TEXT,"
                   + LANGUAGE_COLUMN_PARENTID + " INTEGER,"
                   + LANGUAGE_COLUMN_ISMENU + " TEXT" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + LANGUAGE_TABLE_NAME);
        onCreate(db);
    }

    /**
     * Changes only the traditional name of the row whose ID equals id, and returns whether any row
     * matched. update returns the number of changed rows, which is logged at error level.
     */
    public boolean updateLanguage(int id, String name_traditional){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(LANGUAGE_COLUMN_NAME_TRADITIONAL, name_traditional);
        long result = db.update(LANGUAGE_TABLE_NAME, contentValues, "ID= " + id, null);

        Log.e("Result: ", String.valueOf(result));

        if(result == 0) return false; // no row has this id
        else return true;
    }

    public boolean insertLanguage (String name_simplified, String name_traditional, String name_korean, int parent_id, boolean ismenu)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(LANGUAGE_COLUMN_NAME_SIMPLIFIED, name_simplified);
        contentValues.put(LANGUAGE_COLUMN_NAME_TRADITIONAL, name_traditional);
        contentValues.put(LANGUAGE_COLUMN_NAME_KOREAN, name_korean);
        contentValues.put(LANGUAGE_COLUMN_PARENTID, parent_id);
        // The flag is stored as the text "true" or "false", which Language turns back into a
        // boolean with Boolean.parseBoolean.
        contentValues.put(LANGUAGE_COLUMN_ISMENU, String.valueOf(ismenu));

        // insert returns the new row id, or -1 on failure.
        long result = db.insert(LANGUAGE_TABLE_NAME, null, contentValues);
        if(result == -1) return false; //failed
        else return true;
    }

    public Cursor getAllData() {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor res = db.rawQuery("SELECT * FROM " + LANGUAGE_TABLE_NAME, null );
        return res;
    }

    /**
     * Top-level entries are those whose parent id is 0.
     */
    public Cursor getMainMenu() {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor res = db.rawQuery("SELECT * FROM " + LANGUAGE_TABLE_NAME + " WHERE " + LANGUAGE_COLUMN_PARENTID + "=0", null);
        return res;
    }

    public Cursor getSubMenu(int id) {
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor res = db.rawQuery("SELECT * FROM " + LANGUAGE_TABLE_NAME + " WHERE " + LANGUAGE_COLUMN_PARENTID + " =" + id, null);
        return res;
    }

    public int numberOfRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        int numRows = (int) DatabaseUtils.queryNumEntries(db, LANGUAGE_TABLE_NAME);
        return numRows;
    }

    public ArrayList<String> getAllLanguages() {
        ArrayList<String> array_list = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery( "SELECT * FROM " + LANGUAGE_TABLE_NAME, null );
        // On an empty table, moveToFirst leaves the cursor after the last row, so the loop doesn't
        // run and an empty list comes back.
        res.moveToFirst();

        while(res.isAfterLast() == false){
            array_list.add(res.getString(res.getColumnIndex(LANGUAGE_COLUMN_NAME_SIMPLIFIED)));
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

}
