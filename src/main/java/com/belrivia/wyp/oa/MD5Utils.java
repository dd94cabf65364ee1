/*
 * md5Password hashes the password's UTF-8 bytes and writes the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.belrivia.wyp.oa;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密：服务器按密码的MD5（32位小写十六进制）比对。
 */
public class MD5Utils {

    public static String md5Password(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] result = digest.digest(password.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : result) {
                String hex = Integer.toHexString(b & 0xff);
                // b & 0xff stops negative bytes from sign-extending, and toHexString drops leading
                // zeros, so 0x0a would give "a" without the added "0".
                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Empty string when the MD5 algorithm is unavailable.
            return "";
        }
    }
}
