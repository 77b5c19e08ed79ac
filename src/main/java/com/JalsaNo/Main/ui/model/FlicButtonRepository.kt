/*
 * Stores a list of button records as one JSON string under a single key in a private
 * SharedPreferences file, doing all work on the IO dispatcher. Adding a button reads the whole
 * list, merges the new entry by address, and writes the whole list back through the save method,
 * so the three methods share only the stored string.
 */
package com.JalsaNo.Main.ui.model

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.JalsaNo.logs.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class FlicButtonRepository @Inject constructor(application: Application) {

    private val prefs: SharedPreferences = application.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val logTag = FlicButtonRepository::class.java.name


    // Updates the PTT flag of an already stored button with the same address, or appends the button.
    suspend fun addFlicButton(button: FlicButtonData.FlicButton) = withContext(Dispatchers.IO) {
        val list = readFlicButtonsList()
        var buttonExist = false
        if (list != null) {
            for (existing in list) {
                // Address is the identity key: the first match takes the incoming PTT flag and no
                // second entry is added.
                if(existing.address == button.address){
                    buttonExist = true
                    if(existing.hasPTT != button.hasPTT){
                        existing.hasPTT = button.hasPTT
                    }
                    break
                }
            }
            if(!buttonExist){
                list.add(button)
            }
            saveFlicButtonsList(list)
        }else{
            val newFlicList = mutableListOf(button)
            saveFlicButtonsList(newFlicList)
        }
    }

    suspend fun readFlicButtonsList(): MutableList<FlicButtonData.FlicButton> = withContext(Dispatchers.IO) {
        var listOfFlicButtons: MutableList<FlicButtonData.FlicButton> = ArrayList()
        val jsonString = prefs.getString("key_buttons_flic", null)
        // A missing or empty value yields a new empty list, so callers can append to it.
        if (jsonString != null && !jsonString.isEmpty()) {
            val listType = object : TypeToken<List<FlicButtonData.FlicButton>>() {}.type
            Log.d("PTT", "$logTag readFlicButtonsList: $jsonString")
            listOfFlicButtons = gson.fromJson(jsonString, listType)!!
        }
        listOfFlicButtons
    }

    suspend fun saveFlicButtonsList(buttons: List<FlicButtonData.FlicButton>?) = withContext(Dispatchers.IO){
        val jsonString = gson.toJson(buttons)
        Log.d("PTT", "$logTag saveFlicButtonsList: $jsonString")
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString("key_buttons_flic", jsonString).apply()
    }

}
