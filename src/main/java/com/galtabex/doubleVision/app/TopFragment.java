package com.galtabex.doubleVision.app;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

import java.util.Locale;

/**
 * The bar above every game: the round label and the game timer. Both are static, so the game
 * fragments below start, stop and label them directly.
 */
public class TopFragment extends Fragment {
    /**
     * Set in onCreateView and null before that; each inflation overwrites them, so they always
     * point at the last TopFragment's views.
     */
    public static TextView number;
    public static TextView timerValue;

    /**
     * The timer stops only when updateTimerThread is removed from this handler.
     */
    public static Handler customHandler = new Handler();
    public static long startTime = 0L;
    public static long timeInMilliseconds = 0L;
    /**
     * Time counted before the timer was last started; the timer shows it plus timeInMilliseconds.
     */
    public static long timeSwapBuff = 0L;

    public static Runnable updateTimerThread = new Runnable() {
        public void run() {
            // uptimeMillis does not advance in deep sleep, so that time is never counted.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            timerValue.setText(format(timeSwapBuff + timeInMilliseconds));
            // Reposts itself every 10 ms until removed; each further post of it starts a second
            // loop.
            customHandler.postDelayed(this, 10);
        }
    };

    /**
     * A time in milliseconds as seconds with milliseconds, such as 12.345.
     */
    static String format(long time) {
        // Example: 61005 gives 61.005 and 5 gives 0.005; Locale.US keeps the digits Western.
        return String.format(Locale.US, "%d.%03d", time / 1000, time % 1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_top, container, false);
        number = v.findViewById(R.id.number);
        timerValue = v.findViewById(R.id.timerValue);
        return v;
    }
}
