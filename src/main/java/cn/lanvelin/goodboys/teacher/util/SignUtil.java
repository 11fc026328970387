package cn.lanvelin.goodboys.teacher.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the "key" parameter the H5 pages read: the query text encrypted with AES under a 16-char
 * key, Base64, then URL-encoded so it can be put straight into a URL.
 */
public class SignUtil {

    public static String sign(String text, String key) {
        return encrypt(text, key);
    }

    public static String encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return URLEncoder.encode(Base64.encodeToString(out, Base64.NO_WRAP), "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException("cannot encrypt the key", e);
        }
    }
}
