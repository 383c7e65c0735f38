/*
 * RSA-encrypts args[1] with the public key and prints Base64 for "-e", or decodes args[1] and
 * decrypts it with the private key for "-u"; any other flag prints nothing.
 */
package com.dordara.rkIT;

import bbb.mmp.RsaTool;

public class MainCons {
	public static void main(String args[]){

		try {
			RsaKeys.init();
			if(args[0].equals("-e")){
				byte[] rsaEncrypted = RsaTool.publicEncrypt(args[1].getBytes(), RsaKeys.publicKey);
				System.out.println(RsaTool.byte2Base64(rsaEncrypted));
			} else if (args[0].equals("-u")){
				byte[] rsaEncrypted = RsaTool.base642Byte(args[1]);
				byte[] privateDecrypt = RsaTool.privateDecrypt(rsaEncrypted,RsaKeys.privateKey);
				// new String uses the platform default charset, as getBytes did when encrypting.
				System.out.println(new String(privateDecrypt));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
