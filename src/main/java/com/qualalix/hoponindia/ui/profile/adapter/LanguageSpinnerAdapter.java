/*
 * Adapts a list of Language items for a Spinner, showing each item's native name. The closed
 * spinner uses one of three layouts, picked from the theme id stored in SessionPreferences. The
 * open drop-down rows always use a single list-item layout. Both paths look up the same tvLanguage
 * text view, so every one of these layouts must contain it.
 */
package com.qualalix.hoponindia.ui.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualalix.hoponindia.ui.profile.Language;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;
import com.museums22.museumsofgujarat.R;

import java.util.List;

public final class LanguageSpinnerAdapter extends ArrayAdapter<Language> {
    private Context context;

    public LanguageSpinnerAdapter(Context context, List<Language> data) {
        // Passing 0 as the layout resource works because both view methods are overridden and
        // inflate their own layouts.
        super(context, 0, data);
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Language language = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_value_list_item, parent, false);
        }
        TextView text = convertView.findViewById(R.id.tvLanguage);
        // A null item leaves the row's text empty instead of throwing.
        text.setText(language != null ? language.getNativeName() : null);
        text.setVisibility(View.VISIBLE);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        int res = 0;
        SessionPreferences sessionPreferences = new SessionPreferences(context);
        // The selected spinner layout follows the stored theme flow.
        String templateId = sessionPreferences.getThemeId();
        switch (templateId) {
            case "1":
                res = R.layout.spinner_view_flow_one;
                break;
            case "2":
                res = R.layout.spinner_view_flow_two;
                break;
            case "3":
                res = R.layout.spinner_view_flow_three;
                break;
            // Any other id, for example "7", falls back to the flow-one layout.
            default:
                res = R.layout.spinner_view_flow_one;
        }

        final Language item = getItem(position);
        // A recycled view is reused as it is, so it keeps the layout chosen when it was first
        // inflated; only newly inflated views pick up the current theme id.
        final View finalConvertView = convertView == null
                ? LayoutInflater.from(context).inflate(res, parent, false)
                : convertView;

        TextView text = finalConvertView.findViewById(R.id.tvLanguage);
        text.setText(item != null ? item.getNativeName() : null);
        return finalConvertView;
    }
}
