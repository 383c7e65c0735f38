/*
 * Applies the RC4 stream cipher to strings. Encryption turns text into lowercase hex. Decryption
 * parses that hex and decodes the result with the same charset. Both directions XOR with the same
 * keystream, so one routine serves for each.
 */
package aaa;

import java.util.HexFormat;

/**
 * RC4 加密解密, 密文为十六进制文本
 */
public class RC4Util {
	public static String encryRC4String(String data, String key, String charset) throws Exception {
		return HexFormat.of().formatHex(rc4(data.getBytes(charset), key.getBytes(charset)));
	}

	public static String decryRC4(String data, String key, String charset) throws Exception {
		return new String(rc4(HexFormat.of().parseHex(data), key.getBytes(charset)), charset);
	}

	private static byte[] rc4(byte[] input, byte[] key) {
		int[] s = new int[256];
		for (int i = 0; i < 256; i++) {
			s[i] = i;
		}
		for (int i = 0, j = 0; i < 256; i++) {
			// Key schedule: the key bytes are used cyclically, read as 0 to 255. An empty key
			// makes i % key.length divide by zero and throw ArithmeticException.
			j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
			int t = s[i];
			s[i] = s[j];
			s[j] = t;
		}
		byte[] output = new byte[input.length];
		for (int k = 0, i = 0, j = 0; k < input.length; k++) {
			i = (i + 1) & 0xff;
			j = (j + s[i]) & 0xff;
			int t = s[i];
			s[i] = s[j];
			s[j] = t;
			output[k] = (byte) (input[k] ^ s[(s[i] + s[j]) & 0xff]);
		}
		return output;
	}
}
