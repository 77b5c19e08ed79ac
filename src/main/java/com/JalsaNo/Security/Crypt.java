package com.JalsaNo.Security;

import android.content.Context;

import com.JalsaNo.logs.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Crypt {
    private byte[] secretKeyen;
    private SecretKey secretKey;
    private SecureRandom random ;
    public final byte[] initVector = new byte[16];
    private byte[] cipherText;
    private KeyGenerator keyGenerator;
    private String strSecretKey;
    private static String decryptedText;

    private byte[] decoderBase64(String text)
    {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }

    public static String decrypt(byte[] cipherText, SecretKey secretKey, byte[] initVector)
    {

        try
        {
            Cipher cipher = Cipher.getInstance("AES");
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getEncoded(), "AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec); // "AES" is ECB: no IV (Android 9+ refuses one); the stored IV goes unused
            byte[] result = cipher.doFinal(cipherText);
            return new String(result);
        } catch (Exception e)
        {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        return null;
    }

    public static byte[] encrypt(byte[] plainText, SecretKey secretKey, byte[] initVector) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES");
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getEncoded(), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec); // "AES" is ECB: no IV (Android 9+ refuses one); the stored IV goes unused
        return cipher.doFinal(plainText);
    }
    public String encoderBase64(byte[] text)
    {
        return android.util.Base64.encodeToString(text, android.util.Base64.DEFAULT);
    }

    public String getDecrypt(Context context)
    {
        if (decryptedText == null) //if the decoded string is null, start decryption
        {
            startDecrypt(context);
        }
        return decryptedText; //return the decoded string

    }

    public String startDecrypt(Context context)
    {
        List<String> data = UtilCrypt.getData(context); //call the getData method that pulls the data from the shared preferences
        String cipher = null, iv = null, keys =null;
        Log.d("PTT","startDecrypt");
        if(data.size() > 0) // check the data length
        {
            cipher = data.get(0);//cipher is containing the cipherText
            keys = data.get(1); //keys is containing secretKey
            iv = data.get(2); //iv is containing initVector
        }

        try
        {
            byte[] encrypedData = decoderBase64(cipher.trim()); // call the decoderBase64 method that returns the cipher as byte[]
            byte[] vector = decoderBase64(iv.trim()); //call the decoderBase64 method that returns the initVector
            byte[] keyBYTE = decoderBase64(keys.trim()); //get the secret key

            SecretKey secretKeyRestored = new SecretKeySpec(keyBYTE , 0, keyBYTE.length, "AES");  //recreate the SecretKey

            decryptedText = decrypt(encrypedData, secretKeyRestored, vector); //Decode the cipher and initVector

        }catch (Exception e)
        {
            Log.e("PTT", "startDecrypt Error " + e.getMessage(), e);
        }
        return  decryptedText;

    }

    public String startEncrypt(Context context, String text)
    {
        try {
            keyGenerator = KeyGenerator.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        keyGenerator.init(256);

        secretKey = keyGenerator.generateKey();
        secretKeyen = secretKey.getEncoded();
        strSecretKey = encoderBase64(secretKeyen);
        random = new SecureRandom();
        random.nextBytes(initVector);
        try {
            cipherText = encrypt(text.trim().getBytes(), secretKey, initVector);

            String keysEnCoded = encoderBase64(cipherText);
            String vectorEnCoded = encoderBase64(initVector);


            UtilCrypt.saveData(context, keysEnCoded, strSecretKey, vectorEnCoded);
            decryptedText = null;

        } catch (Exception e)
        {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        return null;
    }
}
