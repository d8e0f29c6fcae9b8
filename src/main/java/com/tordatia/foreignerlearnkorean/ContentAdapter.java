/*
 * Passes its arguments straight to MenuAdapter, so phrase rows share list_row and its three-column
 * binding.
 */
package com.tordatia.foreignerlearnkorean;

import android.content.Context;

import java.util.ArrayList;

/**
 * The rows of Content, shown as MenuAdapter shows them.
 */
public class ContentAdapter extends MenuAdapter {

    public ContentAdapter(Context context, ArrayList<Language> languages) {
        super(context, languages);
    }
}
