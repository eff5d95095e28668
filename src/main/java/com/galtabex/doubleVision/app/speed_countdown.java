package com.galtabex.doubleVision.app;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

/**
 * Shows a three-second countdown, then replaces itself in the container with a new round.
 */
public class speed_countdown extends Fragment{

    public TextView countdown1;
    /**
     * Carries the countdown; cleared when the screen stops, and posted again by onStart.
     */
    Handler h1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View v = inflater.inflate( R.layout.fragment_g3by3_countdown, parent, false);
        return v;
    }


    @Override
    public void onStart(){
        super.onStart();
        // Add the elapsed time to the swap buffer and stop the running timer
        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
        // Pausing the shared timer here keeps it from ticking while the countdown plays.
        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
        // The countdown view is looked up through the activity, so it must already be attached
        // when onStart runs.
        countdown1 = getActivity().findViewById(R.id.countdown);
        TopFragment.number.setText("0");
        TopFragment.timerValue.setText("");
        // The handler is created on the main thread, so each digit update runs there, 800 ms
        // apart: 3 at 0.8 s, 2 at 1.6 s, 1 at 2.4 s, then the switch at 3.2 s.
        h1 = new Handler();
        h1.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdown1.setText("3");
            }
        }, 800);
        h1.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdown1.setText("2");
            }
        }, 1600);
        h1.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdown1.setText("1");
            }
        }, 2400);
        h1.postDelayed(new Runnable() {
            @Override
            public void run() {
                Fragment newFragment = new speed();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Replace whatever is in the container view with this fragment,
                // and add the transaction to the back stack
                transaction.replace(R.id.container, newFragment);
                transaction.addToBackStack(null);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // The swap buffer is zeroed just before the new round's fragment is committed, so
                // its time starts from nothing.
                TopFragment.timeSwapBuff = 0L;
                // Commit the transaction
                transaction.commit();
            }
        }, 3200);

    }

    @Override
    public void onStop() {
        super.onStop();
        h1.removeCallbacksAndMessages(null);
    }
}
