/*
 * Binds each Language to a list_row view, reusing the row ListView hands back and inflating only
 * when none is given.
 */
package com.tordatia.foreignerlearnkorean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Language row with its English, Chinese and Korean text.
 */
public class MenuAdapter extends ArrayAdapter<Language> {

    public MenuAdapter(Context context, ArrayList<Language> languages) {
        super(context, R.layout.list_row, languages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent and false gives the row the list's layout params without
        // attaching it, since ListView attaches rows itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
        }
        // getName_simplified goes to tvEnglish and getName_traditional to tvChinese, so the first
        // chapter reads "Common conversation", "基本會話", "기본세션".
        Language lg = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvEnglish)).setText(lg.getName_simplified());
        ((TextView) convertView.findViewById(R.id.tvChinese)).setText(lg.getName_traditional());
        ((TextView) convertView.findViewById(R.id.tvKorean)).setText(lg.getName_korean());
        return convertView;
    }
}
