package app.form;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.appx.core.Appx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts downloaded files in place so they can only be read through the app, and decrypts them
 * for reading. AES in CTR mode with a key made once per installation and kept in the app's
 * preferences; an encrypted file is MAGIC, a 16-byte IV, then the cipher text.
 */
public final class FileEncryptor {

    private static final byte[] MAGIC = "APXENC1".getBytes(StandardCharsets.US_ASCII);
    private static final String PREFS = "file-encryptor";
    private static final String KEY = "KEY";

    private static FileEncryptor instance;

    private final SecureRandom random = new SecureRandom();
    private byte[] key;

    private FileEncryptor() {
    }

    public static synchronized FileEncryptor getInstance() {
        if (instance == null) {
            instance = new FileEncryptor();
        }
        return instance;
    }

    /** Encrypts the file at path in place; a file already encrypted is left as it is. */
    public synchronized void encryptFile(String path) {
        try {
            File file = new File(path);
            byte[] plain = Files.readAllBytes(file.toPath());
            if (isEncrypted(plain)) {
                return;
            }
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(MAGIC);
                out.write(iv);
                out.write(encrypted);
            }
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt " + path, e);
        }
    }

    /** Decrypts the file at path in place; a file that is not encrypted is left as it is. */
    public synchronized void decryptFile(String path) {
        try {
            File file = new File(path);
            byte[] data = Files.readAllBytes(file.toPath());
            if (!isEncrypted(data)) {
                return;
            }
            byte[] plain = decrypt(data);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(plain);
            }
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Cannot decrypt " + path, e);
        }
    }

    private byte[] decrypt(byte[] data) throws GeneralSecurityException {
        byte[] iv = Arrays.copyOfRange(data, MAGIC.length, MAGIC.length + 16);
        return cipher(Cipher.DECRYPT_MODE, iv).doFinal(data, MAGIC.length + 16, data.length - MAGIC.length - 16);
    }

    private static boolean isEncrypted(byte[] data) {
        return data.length >= MAGIC.length + 16
                && Arrays.equals(Arrays.copyOf(data, MAGIC.length), MAGIC);
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, new SecretKeySpec(key(), "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /** The installation's key, made and stored on first use. */
    private byte[] key() {
        if (key == null) {
            SharedPreferences prefs = Appx.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = prefs.getString(KEY, null);
            if (stored == null) {
                byte[] fresh = new byte[16];
                random.nextBytes(fresh);
                stored = Base64.encodeToString(fresh, Base64.NO_WRAP);
                prefs.edit().putString(KEY, stored).apply();
            }
            key = Base64.decode(stored, Base64.NO_WRAP);
        }
        return key;
    }
}
