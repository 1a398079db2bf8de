/*
 * Static holder for the payment credentials and an on/off flag. The values are read only through
 * getters, and nothing in the class changes them after class initialisation.
 */
package com.qualalix.hoponindia.utility.payu;

public final class PaymentConfig {
    private static String apiKey = "YOUR_API_KEY";
    private static String secretKey = "YOUR_SECRET_KEY";
    private static String apiSalt = "YOUR_API_SALT";
    private static String accessToken = "YOUR_ACCESS_TOKEN";

    /**
     * enabled starts true and is private with no setter, so isEnabled always returns true.
     */
    private static boolean enabled = true;
    public static final String getApiKey() {
        return apiKey;
    }

    public static final String getSecretKey() {
        return secretKey;
    }

    public static final String getApiSalt() {
        return apiSalt;
    }

    public static final String getAccessToken() {
        return accessToken;
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
