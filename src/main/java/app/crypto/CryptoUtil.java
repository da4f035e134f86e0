/*
 * Turns a plaintext and a passphrase into Base64 AES ciphertext.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts a request field: AES with the first 16 bytes of the key's SHA-256, Base64 text. */
public class CryptoUtil {
    public static String encrypt(String plain, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // SHA-256 gives 32 bytes; keeping the first 16 yields an AES-128 key whatever the
        // passphrase's length.
        byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        // UTF-8 bytes go in and Base64 comes out, so the result fits in a JSON string.
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }
}
