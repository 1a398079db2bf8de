/*
 * Computes the hash strings that the payment checkout asks for. generateHash chooses the
 * algorithm: with no key it returns the SHA-512 of data followed by salt. With a key it returns
 * the HMAC-SHA1 of data keyed by that key, and the salt is not used. toHex renders both digests as
 * lowercase hex, and the INSTANCE singleton holds no state.
 */
package com.qualalix.hoponindia.utility.payu;

import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HashUtils {
    public static final HashUtils INSTANCE = new HashUtils();

    private HashUtils() {}
    /**
     * Encodes the text as UTF-8 before hashing, giving 128 hex characters. Any failure is rethrown
     * unchanged through sneakyThrow.
     */
    private String sha512Hex(String value) {
        try {
            MessageDigest digest = null;
            digest = MessageDigest.getInstance("SHA-512");
            digest.update(value.getBytes(kotlin.text.Charsets.UTF_8));
            return toHex(digest.digest());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Any exception returns null instead of throwing. A successful result is 40 hex characters.
     */
    private String hmacSha1Hex(String data, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(kotlin.text.Charsets.UTF_8), "HmacSHA1");
            Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
            mac.init(secretKeySpec);
            return toHex(mac.doFinal(data.getBytes(kotlin.text.Charsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    private String toHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff turns the signed byte into 0 to 255, so -1 becomes 255 and then "ff".
            // Values below 16 get a leading zero, so 10 becomes "0a".
            String s = Integer.toHexString(b & 0xff);
            while (s.length() < 2) {
                s = "0" + s;
            }
            stringBuilder.append(s);
        }
        return stringBuilder.toString();
    }
    /**
     * Entry point for the default argument: bit 4 of the mask sets key to null, which selects the
     * SHA-512 path. The trailing object is ignored.
     */
    public static String generateHash$default(HashUtils hashUtils, String data, String salt, String key, int i, Object object) {
        if ((i & 4) != 0) {
            key = null;
        }
        return hashUtils.generateHash(data, salt, key);
    }
    /**
     * A null or empty key selects the salted SHA-512. A null salt would be appended as the text
     * "null".
     */
    public String generateHash(String data, String salt, String key) {
        return key == null || key.length() == 0
                ? sha512Hex(data + salt)
                : hmacSha1Hex(data, key);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast has no effect at run time and the original Throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
