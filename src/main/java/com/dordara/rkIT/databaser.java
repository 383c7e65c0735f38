package com.dordara.rkIT;

/**
 * AES 与 RC4 密钥
 */
public class databaser {
    /**
     * Shared statics, overwritten by MainForm's set buttons; defaults match its text fields.
     */
    public static String aeskey = "484648436216";
    public static String rckey = "23454";
}
