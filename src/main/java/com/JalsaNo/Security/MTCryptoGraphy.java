/*
 * Static AES helpers of two kinds, plus a SHA-256 checksum test. The seed-based methods turn any
 * seed string into a 16-byte key with getRawKey and pass the caller's algorithm string to
 * Cipher.getInstance with no IV. The string-key pair uses the key's bytes directly with
 * AES/CBC/PKCS5PADDING and a fixed IV, and encrypt returns uppercase hex. Nothing is shared
 * between calls, so a value only decrypts through the method matching how it was encrypted.
 */
package com.JalsaNo.Security;

import androidx.annotation.NonNull;

import com.JalsaNo.logs.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class MTCryptoGraphy
{
    /**
     * Returns raw cipher bytes, not text; a caller storing them as a String must encode them
     * first.
     */
    public static byte[] encrypt(String seed, String cleartext, String algorithm) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        byte[] rawKey = getRawKey(seed.getBytes(), algorithm);
        byte[] result = encrypt(rawKey, cleartext.getBytes(), algorithm);
        return result;
    }

	/**
	 * Hex.decodeHex throws DecoderException if the text has an odd number of characters or any
	 * non-hex character.
	 */
	public static String decrypt(String seed, String encrypted, String algorithm) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecoderException
    {
        byte[] rawKey = getRawKey(seed.getBytes(), algorithm);
        byte[] enc = Hex.decodeHex(encrypted.toCharArray()), result = decrypt(rawKey, enc, algorithm); // text form of a ciphertext: hex, as encrypt(value, key) gives
        return new String(result);
    }

	/**
	 * Counterpart of the three-argument encrypt, taking its raw byte output directly.
	 */
	public static String decrypt(String seed, byte[] encrypted, String algorithm) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        byte[] rawKey = getRawKey(seed.getBytes(), algorithm), result = decrypt(rawKey, encrypted, algorithm);
        return new String(result);
    }

    /**
     * SHA-1 yields 20 bytes and copyOf keeps the first 16, so every seed, of any length, gives a
     * 128-bit key, and the same seed always gives the same key.
     */
    public static byte[] getRawKey(byte[] seed, String algorithm) throws NoSuchAlgorithmException
    {
        byte[] rawKey;

        // The 128-bit key that a freshly seeded SHA1PRNG gives where its output follows the seed:
        // the first 16 bytes of SHA-1 over SHA-1 of the seed (Android's SHA1PRNG adds a seed to
        // its own entropy, so it gives no fixed key).
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        rawKey = Arrays.copyOf(md.digest(md.digest(seed)), 16);
        return rawKey;
    }

    /**
     * The algorithm string serves as both key algorithm and cipher transformation; a bare name
     * such as "AES" leaves mode and padding to the provider's defaults.
     */
    public static byte[] encrypt(byte[] raw, byte[] clear, String algorithm) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, algorithm);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);

        return encrypted;
    }

    public static byte[] decrypt(byte[] raw, byte[] encrypted, String algorithm) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, algorithm);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);

        return decrypted;
    }

    /**
     * Both sides are uppercased, so hex in either case matches; a null argument throws inside the
     * try, is logged, and gives false.
     */
    public static boolean verifyChecksum(byte[] message, String expectedCheckSum)
    {

        try
        {
            //Get a SHA-256 Message Digest object
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Calculate message digest of the input
            byte[] digest = md.digest(message);
            //convert the byte to hex format
            String output = new String(Hex.encodeHex(digest)).toUpperCase();
            if ( output.equals(expectedCheckSum.toUpperCase()))
            {
                return true;
            }
        } catch (Exception e)
        {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        return false;
    }

    /**
     * key.getBytes() is the AES key as is, so it must be 16, 24 or 32 bytes long or init throws
     * and is caught.
     */
    @NonNull
    public static String encrypt(@NonNull String value, @NonNull String key) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");

            // Create initialization vector with zeros
            byte[] byteIV = new byte[16];
            IvParameterSpec iv = new IvParameterSpec(byteIV);

            // Encrypt
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // With PKCS5 padding a 5-byte value fills one 16-byte block, giving 32 hex characters.
            byte[] encrypted = cipher.doFinal(value.getBytes());
            //convert the byte to hex format
            return new String(Hex.encodeHex(encrypted)).toUpperCase();
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        // Even an empty value encrypts to one padded block, so an empty result always means
        // failure.
        return "";
    }

    /**
     * Takes raw bytes rather than the hex that encrypt(value, key) returns, so callers hex-decode
     * first; key and IV must match that encrypt, and failures propagate instead of being logged.
     */
    public static byte[] decrypt(byte[] encrypted, String key) throws
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException
    {
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");

        // Create initialization vector with zeros
        byte[] byteIV = new byte[16];
        IvParameterSpec iv = new IvParameterSpec(byteIV);

        // decrypt
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

};
