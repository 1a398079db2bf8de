package com.qualalix.hoponindia.utility.Extensions;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Input checks: email format via Android's address pattern, and a minimum length.
 */
public final class ValidatorsKt {
    public static final boolean isValidEmail(String email) {
        return (!TextUtils.isEmpty(email)) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    
    public static final boolean hasMinimumLength(String text) {
        // Null throws; "abcd" fails and "abcde" passes.
        return text.length() >= 5;
    }
}
