/*
 * Hashes UTF-8 text with SHA-1 into a 40-character lowercase hex string, letting any lookup
 * exception propagate.
 */
package bbb.wft;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

/**
 * SHA-1 摘要 (小写十六进制)
 */
public class Sha1 {
	public static String shaEncode(String text) throws Exception {
		MessageDigest sha = MessageDigest.getInstance("SHA-1");
		return HexFormat.of().formatHex(sha.digest(text.getBytes(StandardCharsets.UTF_8)));
	}
}
