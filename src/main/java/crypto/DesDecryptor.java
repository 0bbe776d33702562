/*
 * Decrypts Base64-encoded DES/CBC/PKCS5Padding text into a UTF-8 string, falling back to the input
 * itself whenever any step throws.
 */
package crypto;

import android.os.Build;
import android.text.TextUtils;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import codec.Base64Util;

public final class DesDecryptor {

    public static String decrypt(String encryptText) {
        try {
            // Null or empty input returns null rather than the input.
            if (TextUtils.isEmpty(encryptText)) return null;
            DESKeySpec desKeySpec = new DESKeySpec("".getBytes("utf-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // Decryption only succeeds with the same IV bytes that were used for encryption.
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes("utf-8"));
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            // java.util.Base64 exists only from API level 26, so older devices decode with
            // Base64Util instead; both branches decode before doFinal.
            if (Build.VERSION.SDK_INT >= 26) {
                byte[] bytes = Base64.getDecoder().decode(encryptText.getBytes("utf-8"));
                return new String(cipher.doFinal(bytes), "utf-8");
            } else {
                return new String(cipher.doFinal(Base64Util.decode(encryptText)), "utf-8");
            }
        } catch (Throwable e) {
            // 解密失败时返回原文
        }
        // Reached only after a caught Throwable, so a failed key setup, bad Base64 or a padding
        // error all yield the unchanged input.
        return encryptText;
    }

}
