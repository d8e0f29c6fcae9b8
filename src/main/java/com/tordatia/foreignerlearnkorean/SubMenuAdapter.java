/*
 * Adds no behaviour: sub-chapter rows are inflated and filled exactly as MenuAdapter does.
 */
package com.tordatia.foreignerlearnkorean;

import android.content.Context;

import java.util.ArrayList;

/**
 * The rows of SubMenu, shown as MenuAdapter shows them.
 */
public class SubMenuAdapter extends MenuAdapter {

    public SubMenuAdapter(Context context, ArrayList<Language> languages) {
        super(context, languages);
    }
}
