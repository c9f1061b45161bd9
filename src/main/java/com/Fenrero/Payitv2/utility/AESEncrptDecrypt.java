package com.Fenrero.Payitv2.utility;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding decryption of raw bytes (the wallet QR codes). Throws on a wrong key, IV
 * or padding.
 */
public class AESEncrptDecrypt {

    public static byte[] decrypt(byte[] ivBytes, byte[] keyBytes, byte[] cipherText) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
        return cipher.doFinal(cipherText);
    }
}
