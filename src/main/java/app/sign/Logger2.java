/*
 * Offers only a static method: the text's UTF-8 bytes go through MD5, and each of the 16 digest
 * bytes becomes two hex digits.
 */
package app.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The request signature: the MD5 digest of the signed text, as 32 lowercase hex digits.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // The mask undoes sign extension. Byte 0xA3 is -93, -93 >> 4 is -6, and & 0xF
                // gives 10, the digit a. The low half gives 3, so the pair is "a3". forDigit
                // yields lowercase letters.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has MD5.
            throw new IllegalStateException(e);
        }
    }
}
