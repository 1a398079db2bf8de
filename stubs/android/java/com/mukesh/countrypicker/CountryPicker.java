// Stand-in for com.mukesh.countrypicker.CountryPicker (country-picker-android, not served by any
// registry). Only what the app calls: Builder().with(ctx).listener(l).build(), getCountryByName and
// showDialog, which lists a small built-in country table in a plain dialog and hands the tapped row
// to the listener. Flags: the library shipped flag_<code> drawables; here a drawable of that name is
// taken from the app's resources if it has one, else a framework drawable, so the id is never 0.
package com.mukesh.countrypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryPicker {
    /**
     * Thirteen rows only, where the real library lists all countries, so getCountryByName gives
     * null for any name not here.
     */
    private static final String[][] COUNTRIES = {
            {"IN", "India", "+91"},
            {"US", "United States", "+1"},
            {"GB", "United Kingdom", "+44"},
            {"AE", "United Arab Emirates", "+971"},
            {"AU", "Australia", "+61"},
            {"BD", "Bangladesh", "+880"},
            {"CA", "Canada", "+1"},
            {"DE", "Germany", "+49"},
            {"FR", "France", "+33"},
            {"JP", "Japan", "+81"},
            {"LK", "Sri Lanka", "+94"},
            {"NP", "Nepal", "+977"},
            {"SG", "Singapore", "+65"},
    };

    private final OnCountryPickerListener listener;
    private final List<Country> countries = new ArrayList<>();

    private CountryPicker(Builder builder) {
        listener = builder.listener;
        for (String[] row : COUNTRIES) {
            countries.add(new Country(row[0], row[1], row[2], flagFor(builder.context, row[0])));
        }
    }

    private static int flagFor(Context context, String code) {
        int id = context.getResources().getIdentifier(
                "flag_" + code.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        return id != 0 ? id : android.R.drawable.ic_dialog_map;
    }

    public Country getCountryByName(String name) {
        for (Country country : countries) {
            if (country.getName().equalsIgnoreCase(name)) {
                return country;
            }
        }
        return null;
    }

    public void showDialog(Activity activity) {
        String[] rows = new String[countries.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = countries.get(i).getName() + " (" + countries.get(i).getDialCode() + ")";
        }
        new AlertDialog.Builder(activity)
                .setItems(rows, (dialog, which) -> {
                    if (listener != null) {
                        listener.onSelectCountry(countries.get(which));
                    }
                })
                .show();
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
