/*
 * Shows a dialog fragment that counts down once a second and dismisses itself when the given time
 * in milliseconds runs out.
 */
package com.JalsaNo.Main;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CountDownDialog extends DialogFragment {

    /**
     * Total duration in milliseconds. It stays 0 when the no-argument constructor is used.
     */
    private int mCountdownTime;
    private TextView mCountdownView;
    private CountDownTimer mTimer;

    public CountDownDialog(int countdownTime){
        this.mCountdownTime = countdownTime;
    }

    public CountDownDialog(){

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here rather than in onCreateView, which runs earlier, so the countdown view
        // already exists when ticks begin.
        mTimer = new CountDownTimer(this.mCountdownTime,1000){

            @Override
            public void onFinish() {
               dismiss();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left minus one. With 5000 ms, the first tick near 4999 ms
                // rounds to 5 and displays 4.
                mCountdownView.setText("" + (int) (Math.round(millisUntilFinished / 1000.0) - 1));
            }
        };
        mTimer.start();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_countdowntimer_dialog, container);
        mCountdownView = (TextView)rootView.findViewById(R.id.countdownTimer);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops later ticks and the final dismiss from acting after the view is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroyView();
    }
}
