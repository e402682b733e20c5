/*
 * Encrypts and decrypts byte arrays with DES, using a key built from the bytes of a password
 * string, so both calls must receive the same password. encrypt wraps any failure in
 * IllegalStateException, while decrypt passes checked exceptions to its caller. main round-trips a
 * sample string through both methods.
 */
package com.base.appfragment.utils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * des对称加密算法
 *
 */
public class DesUtils {

    public static void main(String args[]) {

        String str = "测试内容";
        String password = "PLACEHOLDER_DES_KEY";

        // 加密
        byte[] encrypted = encrypt(str.getBytes(), password);
        // The ciphertext is turned into a String only for printing. The byte array itself, not
        // this string, is what gets passed to decrypt.
        System.out.println("加密后：" + new String(encrypted));

        // 解密
        byte[] result;
        try {
            result = decrypt(encrypted, password);
            System.out.println("解密后：" + new String(result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static byte[] encrypt(byte[] src, String password) {
        try {
            SecureRandom random = new SecureRandom();
            // DESKeySpec takes the first 8 bytes of the password and throws InvalidKeyException
            // when fewer than 8 bytes are given.
            DESKeySpec desKey = new DESKeySpec(password.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, random);
            return cipher.doFinal(src);
        } catch (Throwable e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decrypt(byte[] src, String password) throws Exception {
        SecureRandom random = new SecureRandom();
        DESKeySpec desKey = new DESKeySpec(password.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKey);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, random);
        return cipher.doFinal(src);
    }
}
