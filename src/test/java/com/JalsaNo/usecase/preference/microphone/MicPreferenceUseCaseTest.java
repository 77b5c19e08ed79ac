package com.JalsaNo.usecase.preference.microphone;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.JalsaNo.Model.preference.MicrophonePreferenceValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The microphone the user picks is stored as microphone_type and read back; unknown values mean unspecified. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MicPreferenceUseCaseTest {

    @Test
    public void pickedMicrophoneIsReadBackAndUnknownIsUnspecified() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        assertEquals(MicrophonePreferenceValue.Unspecified, new GetMicPreferenceUseCase(prefs).execute());

        new SetMicPreferenceUseCase(MicrophonePreferenceValue.Secondary, prefs).execute();
        assertEquals(2, prefs.getInt("microphone_type", 0));
        assertEquals(MicrophonePreferenceValue.Secondary, new GetMicPreferenceUseCase(prefs).execute());

        prefs.edit().putInt("microphone_type", 7).commit();
        assertEquals(MicrophonePreferenceValue.Unspecified, new GetMicPreferenceUseCase(prefs).execute());
    }
}
