/*
 * Activity that only runs the base onCreate; it sets no layout and keeps no state.
 */
package com.JalsaNo.Main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AddressBookContacts extends AppCompatActivity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
}
