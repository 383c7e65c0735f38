/*
 * Generates a new RSA key pair and prints its public and private keys as the Base64 strings
 * RsaTool returns; any failure only prints a stack trace.
 */
package com.dordara.rkIT;

import bbb.mmp.RsaTool;

import java.security.KeyPair;

/**
 * 手动生成公钥私钥
 */
public class genKey {
    @Deprecated
    public static void main(String[] args) {
        try {
            KeyPair keyPair = RsaTool.getKeyPair();
            String publicKeyStr = RsaTool.getPublicKey(keyPair);
            String privateKeyStr = RsaTool.getPrivateKey(keyPair);
            System.out.println("RSA公钥Base64编码:" + publicKeyStr);
            System.out.println("RSA私钥Base64编码:" + privateKeyStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
