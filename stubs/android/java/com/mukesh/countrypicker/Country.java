// Stand-in for com.mukesh.countrypicker.Country (country-picker-android, not served by any registry):
// one row of the picker's built-in country table.
package com.mukesh.countrypicker;

public class Country {
    private final String code;
    private final String name;
    private final String dialCode;
    private final int flag;

    public Country(String code, String name, String dialCode, int flag) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    /** A drawable resource id, never 0 (see CountryPicker.flagFor). */
    public int getFlag() {
        return flag;
    }
}
