package com.melrizo.wordlist.utilities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The database key: a fixed passphrase of this app, turned by hide() into the text that keys
 * coredict.db. Changing either makes an existing database impossible to open.
 */
public class DatabaseEncryptUtil {
    private static final String PASSPHRASE = "melrizo-wordlist-coredict";

    public static String getPassphrase() {
        return PASSPHRASE;
    }

    /** The SHA-256 digest of the passphrase, as lower-case hex. */
    public String hide(String passphrase) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(passphrase.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
