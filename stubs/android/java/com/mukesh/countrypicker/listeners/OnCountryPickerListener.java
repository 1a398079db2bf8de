// Stand-in for com.mukesh.countrypicker.listeners.OnCountryPickerListener (country-picker-android,
// not served by any registry).
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
