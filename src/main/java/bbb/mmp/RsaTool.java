/*
 * Generates 1024-bit RSA key pairs and exposes their encoded keys as Base64 text. It also encrypts
 * and decrypts raw bytes with RSA using PKCS#1 v1.5 padding, and converts between bytes and
 * Base64.
 */
package bbb.mmp;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA 密钥生成、加密解密与 Base64 转换
 */
public class RsaTool {
	public static KeyPair getKeyPair() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		return generator.generateKeyPair();
	}

	public static String getPublicKey(KeyPair keyPair) {
		// For keys from the default RSA provider, getEncoded gives X.509 SubjectPublicKeyInfo for
		// the public key and PKCS#8 for the private key.
		return byte2Base64(keyPair.getPublic().getEncoded());
	}

	public static String getPrivateKey(KeyPair keyPair) {
		return byte2Base64(keyPair.getPrivate().getEncoded());
	}

	public static byte[] publicEncrypt(byte[] content, PublicKey publicKey) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		// For a 1024-bit key from getKeyPair, doFinal accepts at most 117 bytes, which is the
		// 128-byte modulus minus 11 padding bytes. Longer content throws
		// IllegalBlockSizeException.
		return cipher.doFinal(content);
	}

	public static byte[] privateDecrypt(byte[] content, PrivateKey privateKey) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, privateKey);
		return cipher.doFinal(content);
	}

	public static String byte2Base64(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	public static byte[] base642Byte(String base64Key) {
		return Base64.getDecoder().decode(base64Key);
	}
}
