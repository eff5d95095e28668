/*
 * Shows a 3, 2, 1 countdown and then swaps in a new g4x4 fragment. onStart stops TopFragment's
 * shared timer and posts the digit changes at 800, 1600 and 2400 ms. At 3200 ms it replaces the
 * container and restarts that timer from zero. onStop clears the Handler, so nothing posted here
 * runs after the screen stops.
 */
package com.galtabex.doubleVision.app;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

public class g4x4_countdown extends Fragment {
    public TextView countdown1;
    /**
     * Carries the countdown; cleared when the screen stops, and posted again by onStart.
     */
    Handler h1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_4x4_countdown, parent, false);

        return v;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Adding timeInMilliseconds to timeSwapBuff and then removing updateTimerThread keeps
        // TopFragment's timer from running during the countdown.
        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
        // This is looked up through the activity, not this fragment's view. onStart runs after
        // onCreateView, so the view is in place by then.
        countdown1  = getActivity().findViewById(R.id.countdown);
        TopFragment.number.setText("1/10");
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
                Fragment newFragment = new g4x4();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                transaction.replace(R.id.container, newFragment);
                transaction.addToBackStack(null);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // startTime is taken and timeSwapBuff is zeroed before the tick runnable is posted
                // with no delay, so the new round counts from the swap. The value added in onStart
                // is dropped here.
                TopFragment.startTime = SystemClock.uptimeMillis();
                TopFragment.timeSwapBuff = 0;
                TopFragment.customHandler.postDelayed(TopFragment.updateTimerThread, 0);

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
