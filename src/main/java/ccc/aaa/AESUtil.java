/*
 * Encrypts text with AES-GCM under a key derived from a passphrase. A fresh random 12-byte IV is
 * placed ahead of the ciphertext and tag, and the whole is encoded as Base64. Decryption splits
 * that layout back apart.
 */
package ccc.aaa;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密解密: 密钥由密钥文本的 SHA-256 得出, AES/GCM, 随机 IV 置于密文前, 结果为 Base64
 */
public class AESUtil {
	private static final int IV_LENGTH = 12;

	public static String aesEncrypt(String content, String key) throws Exception {
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(128, iv));
		byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
		// The layout is IV, then ciphertext, then the 16-byte tag. For example, 5 UTF-8 bytes give
		// 12+5+16=33 bytes, which is 44 Base64 characters.
		byte[] result = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
		System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
		return Base64.getEncoder().encodeToString(result);
	}

	public static String aesDecrypt(String content, String key) throws Exception {
		byte[] data = Base64.getDecoder().decode(content);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(128, data, 0, IV_LENGTH));
		// A wrong key or altered data fails the tag check with AEADBadTagException. Input shorter
		// than 12 bytes fails earlier, when the parameter spec is built.
		return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
	}

	private static SecretKeySpec secretKey(String key) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		// Only the first 16 bytes of the SHA-256 hash are kept, so the cipher runs as AES-128.
		return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
	}
}
