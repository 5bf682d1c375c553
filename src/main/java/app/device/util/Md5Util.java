/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hex characters through
 * the static md5Hex; INSTANCE is not needed to call it.
 */
package app.device.util;

import java.security.MessageDigest;

/**
 * MD5 工具类
 */
public final class Md5Util {
    public static final Md5Util INSTANCE = new Md5Util();

    /**
     * 核心方法：将字符串转换为 32 位小写 MD5
     * 每个字符只取低 8 位作为一个字节参与计算
     */
    public static String md5Hex(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            char[] chars = str.toCharArray();
            byte[] byteArray = new byte[chars.length];
            for (int index = 0; index < chars.length; index++) {
                // The cast keeps only the low 8 bits: ASCII hashes as its UTF-8 bytes would, but a
                // character such as U+4E2D becomes byte 0x2D.
                byteArray[index] = (byte) chars[index];
            }
            byte[] md5Bytes = md.digest(byteArray);
            StringBuffer hexValue = new StringBuffer();
            for (int index = 0; index < md5Bytes.length; index++) {
                int intValue = 0xff & md5Bytes[index];
                // Pads single-digit values so each byte stays two characters, e.g. 0x0a gives "0a"
                // rather than "a".
                if (intValue < 0x10) hexValue.append("0");
                hexValue.append(Integer.toHexString(intValue));
            }
            return hexValue.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
