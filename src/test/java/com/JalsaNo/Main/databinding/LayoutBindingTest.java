package com.JalsaNo.Main.databinding;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import com.JalsaNo.Main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {

    @Test
    public void inflatesLayoutThroughItsBinding() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        AlertDialogMessageSingleButtonBinding binding =
                AlertDialogMessageSingleButtonBinding.inflate(LayoutInflater.from(context));
        assertSame(binding.okButton, binding.getRoot().findViewById(R.id.okButton));
    }
}
