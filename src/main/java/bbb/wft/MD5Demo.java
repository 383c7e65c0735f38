/*
 * Hashes UTF-8 text with MD5 into a 32-character lowercase hex string.
 */
package bbb.wft;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * MD5 摘要 (小写十六进制)
 */
public class MD5Demo {
	public static String md5(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return HexFormat.of().formatHex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this checked exception is wrapped as
			// unchecked instead of being declared.
			throw new IllegalStateException(e);
		}
	}
}
