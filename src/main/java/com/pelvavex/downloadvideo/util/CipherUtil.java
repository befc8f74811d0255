package com.pelvavex.downloadvideo.util;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts a file with a password (AES, key from the password's SHA-256), and decrypts it again. */
public class CipherUtil {
    public void encrypt(String source, String target, String password) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
        Files.write(new File(target).toPath(), cipher.doFinal(Files.readAllBytes(new File(source).toPath())));
    }

    public static void decryptFile(String source, String target, String password) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
        Files.write(new File(target).toPath(), cipher.doFinal(Files.readAllBytes(new File(source).toPath())));
    }
}
