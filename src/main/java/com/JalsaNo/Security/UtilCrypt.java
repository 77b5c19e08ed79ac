package com.JalsaNo.Security;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores Crypt's three Base64 strings in the private "ENCRYPT" preferences file.
 */
public class UtilCrypt
{
    private static SharedPreferences preferences; //shared preferences holding the encrypted data

    public static List<String> getData(Context context) //passing the context into the method
    {
        List<String>  data = new ArrayList<>(); //initialise arraylist
        init(context); //call the init method with the context

        // A missing entry is returned as an empty string, never null.
        String keys = preferences.getString("secretKey", ""); //fetch the string value associated with the key "secretKey"
        String cipher = preferences.getString("text", ""); //fetch the string value associated with the key "text"
        String iv = preferences.getString("iv", ""); //fetch the string value associated with the key "iv"

        // The order cipher, key, vector is what Crypt.startDecrypt reads by index.
        data.add(cipher); //add the data to the list
        data.add(keys); //add the data to the list
        data.add(iv); //add the data to the list

        return data; // return the list
    }

    private static void init(Context context)
    {
        // The preferences are fetched again on every call, and the static field keeps the most
        // recent result.
        preferences = context.getSharedPreferences("ENCRYPT", Context.MODE_PRIVATE); //init the shared preferences
    }

    /**
     * All three values are written in a single edit and applied asynchronously.
     */
    public static void saveData(Context context, String text, String secretKey, String iv)
    {
        init(context);

        //save the string  values from parameter into the shared preferences
        preferences.edit().putString("text", text).putString("secretKey", secretKey).putString("iv", iv).apply();
    }

}
