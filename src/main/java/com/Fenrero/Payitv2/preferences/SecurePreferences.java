/*
 * Stores strings in an app-private preferences file: put and getString both pass the entry name
 * through toKey, so writes and reads agree on the stored name, and put stores what encrypt builds
 * while getString reverses that layout. The AES key and the HMAC key come from one SHA-256 digest
 * of secureKey, so every instance that reads the same file must be built with the same secureKey
 * and the same encryptKeys flag, or entries will not be found or will not decrypt.
 */
package com.Fenrero.Payitv2.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose values are AES/CBC encrypted (random IV in front of the cipher text,
 * Base64) with a key derived (SHA-256) from secureKey. With encryptKeys the entry names are
 * stored as HMAC-SHA256 hashes instead of plain text. getString returns "" for a missing or
 * unreadable entry; put with a null value removes the entry.
 */
public class SecurePreferences {

    /**
     * Opened in MODE_PRIVATE and used for every read, write and contains check.
     */
    private final SharedPreferences preferences;
    /**
     * Both keys wrap the same 32-byte digest, so the AES key is a 256-bit key whatever the length
     * of secureKey.
     */
    private final SecretKeySpec key, hashKey;
    /**
     * Fixed for the lifetime of the instance; it decides whether toKey hashes names or passes them
     * through.
     */
    private final boolean encryptKeys;

    public SecurePreferences(Context context, String preferenceName, String secureKey, boolean encryptKeys) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        this.encryptKeys = encryptKeys;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(secureKey.getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(hash, "AES");
            hashKey = new SecretKeySpec(hash, "HmacSHA256");
        } catch (Exception e) {
            // Failures are rethrown unchecked so callers of the constructor need no
            // checked-exception handling.
            throw new IllegalStateException(e);
        }
    }

    public void put(String key, String value) {
        if (value == null) {
            // Removal goes through toKey too, so it finds the hashed name when encryptKeys is on.
            preferences.edit().remove(toKey(key)).apply();
        } else {
            preferences.edit().putString(toKey(key), encrypt(value)).apply();
        }
    }

    public String getString(String key) {
        // A null default separates a missing entry from a stored one before any decoding is
        // attempted.
        String stored = preferences.getString(toKey(key), null);
        if (stored == null) {
            return "";
        }
        try {
            byte[] all = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, this.key, new IvParameterSpec(all, 0, 16));
            // The cipher text is everything after the 16-byte IV; a 5-byte value pads to one
            // 16-byte block, so it is stored as 32 bytes, or 44 Base64 characters.
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure here (bad Base64, input shorter than the IV, wrong key, bad padding)
            // yields "", the same as a missing entry.
            return "";
        }
    }

    public boolean containsKey(String key) {
        // Checks only that the name is present; it does not decrypt, so it can be true while
        // getString returns "".
        return preferences.contains(toKey(key));
    }

    private String toKey(String key) {
        if (!encryptKeys) {
            return key;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(hashKey);
            // HMAC-SHA256 is deterministic, so one name always maps to the same 44-character
            // stored name.
            return Base64.encodeToString(mac.doFinal(key.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[16];
            // A fresh IV on each call means the same value encrypts to a different string on every
            // put.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // copyOf keeps the IV at the front and zero-fills the rest, which arraycopy then
            // overwrites with the cipher text.
            byte[] all = Arrays.copyOf(iv, 16 + data.length);
            System.arraycopy(data, 0, all, 16, data.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
