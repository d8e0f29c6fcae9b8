/*
 * Holds one entry of the language table and turns menu queries into lists of these objects. The
 * two static loaders run DBHelper.getMainMenu or getSubMenu, copy each cursor row into a new
 * instance by column position, and close the cursor before returning. Each returns an empty list
 * when the query matches no row.
 */
package com.tordatia.foreignerlearnkorean;

import android.database.Cursor;

import java.util.ArrayList;

public class Language {
    private int id;
    private String name_simplified;
    private String name_traditional;
    private String name_korean;
    private int parentid;
    /**
     * Loaded from a text column holding "true" or "false"; any other text reads as false.
     */
    private boolean is_menu;

    public Language() {}

    public Language(int id, String name_simplified, String name_traditional, String name_korean, int parentid, boolean is_menu) {
        this.id = id;
        this.name_simplified = name_simplified;
        this.name_traditional = name_traditional;
        this.name_korean = name_korean;
        this.parentid = parentid;
        this.is_menu = is_menu;

    }
    //Setter
    public void setId(int id) {
        this.id = id;
    }

    public void setName_simplified(String name_simplified) {
        this.name_simplified = name_simplified;
    }

    public void setName_traditional(String name_traditional) {
        this.name_traditional = name_traditional;
    }

    public void setName_korean(String name_korean) {
        this.name_korean = name_korean;
    }

    public void setIs_menu(boolean is_menu) {
        this.is_menu = is_menu;
    }

    //Getter
    public int getId() {
        return id;
    }

    public String getName_simplified() {
        return name_simplified;
    }

    public String getName_traditional() {
        return name_traditional;
    }

    public String getName_korean() {
        return name_korean;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public int getParentid() {
        return parentid;
    }

    public boolean is_menu() {
        return is_menu;
    }

    /**
     * Fields are read by position: 0 id, 1 simplified, 2 traditional, 3 Korean, 4 parent id, 5
     * menu flag. This matches the column order in DBHelper.onCreate, so changing that table layout
     * breaks these reads.
     */
    public static ArrayList<Language> getLanguageMainMenu(DBHelper mydb) {
        ArrayList<Language> languages = new ArrayList<Language>();

        Cursor res = mydb.getMainMenu();
        if (res.getCount() != 0) {
            // The cursor starts before the first row, so moveToNext reaches every row in turn.
            while (res.moveToNext()) {
                Language lg = new Language();

                lg.id = res.getInt(0);
                lg.name_simplified = res.getString( 1);
                lg.name_traditional = res.getString( 2);
                lg.name_korean = res.getString( 3);
                lg.parentid = res.getInt( 4);
                lg.is_menu = Boolean.parseBoolean(res.getString( 5));

                languages.add(lg);
            }
        }
        res.close();

        return languages;
    }

    /**
     * Works like getLanguageMainMenu, but for rows whose parent id equals id.
     */
    public static ArrayList<Language> getLanguageSubMenu(DBHelper mydb, int id) {
        ArrayList<Language> languages = new ArrayList<Language>();

        Cursor res = mydb.getSubMenu(id);
        if (res.getCount() != 0) {
            while (res.moveToNext()) {
                Language lg = new Language();

                lg.id = res.getInt(0);
                lg.name_simplified = res.getString( 1);
                lg.name_traditional = res.getString( 2);
                lg.name_korean = res.getString( 3);
                lg.parentid = res.getInt( 4);
                lg.is_menu = Boolean.parseBoolean(res.getString( 5));
                languages.add(lg);
            }
        }
        res.close();

        return languages;
    }

}
