package com.telroro.kanjiaestate.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Java side of the request crypto. The native library that held the key material cannot be had, so
 * the key and IV (16 characters each, AES/CBC/PKCS5Padding) come from the system properties
 * kanjiaestate.encrypt.key and kanjiaestate.encrypt.iv, which the backend uses as well; the IV of the
 * setting decrypts replies, while each request gets a new random IV (getBase64IV, then encrypt on the
 * same thread). EncryptInterceptor sends "key.iv.cipher", each part Base64.
 */
public class NDKManager {

    private static final NDKManager INSTANCE = new NDKManager();

    private final SecureRandom random = new SecureRandom();
    private final ThreadLocal<byte[]> requestIv = new ThreadLocal<>();

    public static NDKManager getInstance() {
        return INSTANCE;
    }

    private byte[] key() {
        return System.getProperty("kanjiaestate.encrypt.key", "kanjiaestate0key").getBytes(StandardCharsets.UTF_8);
    }

    private byte[] iv() {
        return System.getProperty("kanjiaestate.encrypt.iv", "kanjiaestate00iv").getBytes(StandardCharsets.UTF_8);
    }

    public String getEncryptKey() {
        return Base64.getEncoder().encodeToString(key());
    }

    public String getBase64IV() {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        requestIv.set(iv);
        return Base64.getEncoder().encodeToString(iv);
    }

    public String encrypt(String plain) {
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, requestIv.get(), plain.getBytes(StandardCharsets.UTF_8)));
    }

    public String decrypt(String base64) {
        return new String(run(Cipher.DECRYPT_MODE, iv(), Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key(), "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
