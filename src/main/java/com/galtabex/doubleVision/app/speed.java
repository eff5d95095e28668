/*
 * Runs one timed round of a letter game on nine cells. Ten distinct values from a shuffled 1..25
 * list become letters: the winner's letter goes to the cells named by loc1 and loc2, and every
 * other cell shows its own loser letter. A tap on a winning cell raises speed_host.counter, shows
 * it in TopFragment.number and replaces this fragment with a new round. A wrong tap (after 600
 * ms), or 3200 ms without a correct tap, stores the counter under "Speed" in "myHighs", resets it
 * to 1 and opens speed_end. One Handler carries all delayed work, and onPause, onResume and
 * onDestroy remove or repost it.
 */
package com.galtabex.doubleVision.app;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class speed extends Fragment {
    /**
     * Drawn values for the cells: loserN fills cell N unless a winning pick lands on that cell.
     */
    int loser1;
    int loser2;
    int loser3;
    int loser4;
    int loser5;
    int loser6;
    int loser7;
    int loser8;
    int loser9;
    /**
     * Shares no value with any loser, so its letter appears only in the winning cells.
     */
    int winner;
    int random1;
    /**
     * Set from this fragment's own view in onCreateView; the countdown runnables write 3, 2 and 1
     * into it.
     */
    public TextView countdown1;
    /**
     * Holds Alphabet(winner), computed once per round and shown in each winning cell.
     */
    String winningLetter;
    String dupe;
    String letter;

    /**
     * One Handler per fragment carries the countdown ticks, the timeout and the end after a wrong
     * tap, so they all run on the main thread in posting order; a wrong tap clears it first, so
     * the game ends once, and onDestroy clears it.
     */
    Handler h1 = new Handler();
    /**
     * Set while the fragment is paused; checked only by the timeout runnable, not by the countdown
     * ticks or the 600 ms wrong-tap runnables.
     */
    boolean cancelRunnable = false;
    /**
     * The round's timeout; onPause removes it and onResume posts it again with the full 3200 ms.
     */
    Runnable timeout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds the whole round: it draws the letters, fills the nine cells, attaches one listener
     * per cell, and posts the countdown and the timeout. Every new fragment runs this, so each
     * round gets a fresh draw and a fresh 3200 ms.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_g3by3, parent, false);
        // These are final so the anonymous click listeners below can read them.
        final TextView text1 = v.findViewById(R.id.TextView01);
        final TextView text2 = v.findViewById(R.id.TextView02);
        final TextView text3 = v.findViewById(R.id.TextView03);
        final TextView text4 = v.findViewById(R.id.TextView04);
        final TextView text5 = v.findViewById(R.id.TextView05);
        final TextView text6 = v.findViewById(R.id.TextView06);
        final TextView text7 = v.findViewById(R.id.TextView07);
        final TextView text8 = v.findViewById(R.id.TextView08);
        final TextView text9 = v.findViewById(R.id.TextView09);


        // Empties TopFragment's timerValue text for this mode.
        TopFragment.timerValue.setText("");

        // With i < 26 the list holds 25 entries, the values 1..25, each exactly once.
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 1; i < 26; i++) {
            list.add(i);
        }

        Collections.shuffle(list);
        // Positions 1 to 10 of the shuffled list are read; position 0 is not. Each value occurs
        // once in the list, so winner and the nine losers are ten different numbers and the
        // winning letter never repeats in a loser cell. All of them lie in 1..25, so Alphabet
        // returns a letter from A to Y here.
        winner = list.get(1);
        loser1 = list.get(2);
        loser2 = list.get(3);
        loser3 = list.get(4);
        loser4 = list.get(5);
        loser5 = list.get(6);
        loser6 = list.get(7);
        loser7 = list.get(8);
        loser8 = list.get(9);
        loser9 = list.get(10);


        // Math.random() is in [0,1), so ceil(random*9) gives 0..9 and loc0 lies in 1..10; a
        // result of 1 never occurs except when random returns exactly 0, so cell 1 is matched by
        // the value 10 instead.
        int loc0 = (int) Math.ceil(Math.random() * 9) + 1;
        // Drawn the same way and independently, so loc2 also lies in 1..10 and can equal loc0.
        int loc2 = (int) Math.ceil(Math.random() * 9) + 1;
        int loc1;
        // When both picks land on the same cell, loc1 is moved so the winning letter appears
        // in two distinct cells: 1..7 shift up by 2 (e.g. 4 becomes 6), 8..10 shift down by 5
        // (e.g. 9 becomes 4).
        if (loc0 == loc2) {
            // Worked through: loc0 = loc2 = 3 gives loc1 = 5, and loc0 = loc2 = 8 gives 3. Either
            // shift leaves loc1 different from loc2, and the else branch keeps loc0, which already
            // differs, so loc1 and loc2 never match. A shifted loc1 always lies in 3..9.
            if (loc0 <= 7) {
                loc1 = loc0 + 2;
            } else
                loc1 = loc0 - 5;
        } else
            loc1 = loc0;
        // Alphabet also stores this in letter, but the calls below overwrite that field.
        winningLetter = Alphabet(winner);
        Log.i("winningLetter: ", Alphabet(loser1));
        // Cell 1 tests for 10, while cells 2..9 test their own number. A cell shows winningLetter
        // when either pick names it, otherwise its own loser letter. Since loc1 and loc2 differ,
        // two cells show the winner whenever both picks lie in 2..10. Example: loc1 = 5 and loc2 =
        // 10 put it in cells 5 and 1.
        if (loc1 == 10 || loc2 == 10) {
            text1.setText(winningLetter);
        } else {
            text1.setText(Alphabet(loser1));
        }
        if (loc1 == 2 || loc2 == 2) {
            text2.setText(winningLetter);
        } else {
            text2.setText(Alphabet(loser2));
        }
        if (loc1 == 3 || loc2 == 3) {
            text3.setText(winningLetter);
        } else {
            text3.setText(Alphabet(loser3));
        }
        if (loc1 == 4 || loc2 == 4) {
            text4.setText(winningLetter);
        } else {
            text4.setText(Alphabet(loser4));
        }
        if (loc1 == 5 || loc2 == 5) {
            text5.setText(winningLetter);
        } else {
            text5.setText(Alphabet(loser5));
        }
        if (loc1 == 6 || loc2 == 6) {
            text6.setText(winningLetter);
        } else {
            text6.setText(Alphabet(loser6));
        }
        if (loc1 == 7 || loc2 == 7) {
            text7.setText(winningLetter);
        } else {
            text7.setText(Alphabet(loser7));
        }
        if (loc1 == 8 || loc2 == 8) {
            text8.setText(winningLetter);
        } else {
            text8.setText(Alphabet(loser8));
        }
        if (loc1 == 9 || loc2 == 9) {
            text9.setText(winningLetter);
        } else {
            text9.setText(Alphabet(loser9));
        }
        Log.i("Loc0: ", String.valueOf(loc0));
        Log.i("Loc1: ", String.valueOf(loc1));
        Log.i("Loc2: ", String.valueOf(loc2));

        // Each listener repeats its cell's placement test, so a tap counts as correct exactly when
        // the tapped cell shows winningLetter. For cell 1, loc1 is 10 only when loc0 is 10 and
        // loc2 is not, since the shift never produces 10.
        text1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loc1 == 10 || loc2 == 10) {
                    // The counter is raised and shown at once, before the next round's view
                    // exists.
                    speed_host.counter++;
                    TopFragment.number.setText(String.valueOf(speed_host.counter));

                    // The next round is a fresh speed instance. Replacing this one pauses it, and
                    // onPause then removes its timeout.
                    Fragment newFragment = new speed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    transaction.replace(R.id.container, newFragment);
                    // Each replaced round gets an unnamed back-stack entry. The back-stack and
                    // transition settings only have to be made before commit; their order among
                    // themselves does not matter.
                    transaction.addToBackStack(null);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                    transaction.commit();

                    Log.i("Win: ", "Yay");

                } else {
                    // A wrong tap drops the round's timeout and any earlier wrong tap's end,
                    // marks the cell red and stops the shared timer by folding the elapsed time
                    // into timeSwapBuff before removing its callback, then waits 600 ms so the red
                    // mark is visible before the end screen.
                    h1.removeCallbacksAndMessages(null);
                    text1.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 600 ms after the wrong tap, unless another wrong tap has
                            // cleared h1 first. putInt overwrites "Speed" with the current counter
                            // without comparing it to the stored value. commit writes
                            // synchronously, before the counter is reset and speed_end starts.
                            SharedPreferences sharedPref = getActivity().getSharedPreferences("myHighs", Context.MODE_PRIVATE);
                            Editor editor = sharedPref.edit();
                            editor.putInt("Speed", speed_host.counter);
                            editor.commit();
                            speed_host.counter = 1;
                            Intent i = new Intent(getActivity(), speed_end.class);
                            // Example: if the counter is 7 at the wrong tap, 7 is stored, the
                            // counter becomes 1, and loc1 goes to speed_end as an int extra under
                            // "name".
                            i.putExtra("name", loc1);
                            getActivity().startActivity(i);

                        }
                    }, 600);

                    Log.i("Lose: ", "Boo");
                }
            }
        });
        // Cell 2 wins when loc2 is 2, or when loc0 is 2 and loc2 is not; the collision shift never
        // yields 2.
        text2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loc1 == 2 || loc2 == 2) {
                    speed_host.counter++;
                    TopFragment.number.setText(String.valueOf(speed_host.counter));

                    Fragment newFragment = new speed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    transaction.replace(R.id.container, newFragment);
                    transaction.addToBackStack(null);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                    transaction.commit();

                    Log.i("Win: ", "Yay");

                } else {
                    // Clearing h1 here also drops the countdown ticks still queued, so the
                    // countdown text keeps whatever value it last showed.
                    h1.removeCallbacksAndMessages(null);
                    // The red colour stays on each wrongly tapped cell. A second wrong tap within
                    // 600 ms reddens a second cell and starts the 600 ms wait again.
                    text2.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences sharedPref = getActivity().getSharedPreferences("myHighs", Context.MODE_PRIVATE);
                            Editor editor = sharedPref.edit();
                            editor.putInt("Speed", speed_host.counter);
                            editor.commit();
                            speed_host.counter = 1;
                            Intent i = new Intent(getActivity(), speed_end.class);
                            i.putExtra("name", loc1);
                            getActivity().startActivity(i);

                        }
                    }, 600);

                    Log.i("Lose: ", "Boo");
                }
            }
        });
        // Besides a direct pick of 3, loc1 becomes 3 when loc0 = loc2 = 1 (1 + 2) or loc0 = loc2 =
        // 8 (8 - 5).
        text3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loc1 == 3 || loc2 == 3) {
                    speed_host.counter++;
                    // The counter is shown after the increment, so the first correct tap after a
                    // reset to 1 shows 2.
                    TopFragment.number.setText(String.valueOf(speed_host.counter));

                    Fragment newFragment = new speed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    transaction.replace(R.id.container, newFragment);
                    transaction.addToBackStack(null);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                    transaction.commit();

                    Log.i("Win: ", "Yay");

                } else {
                    h1.removeCallbacksAndMessages(null);
                    text3.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences sharedPref = getActivity().getSharedPreferences("myHighs", Context.MODE_PRIVATE);
                            Editor editor = sharedPref.edit();
                            editor.putInt("Speed", speed_host.counter);
                            editor.commit();
                            speed_host.counter = 1;
                            Intent i = new Intent(getActivity(), speed_end.class);
                            i.putExtra("name", loc1);
                            getActivity().startActivity(i);

                        }
                    }, 600);

                    Log.i("Lose: ", "Boo");
                }
            }
        });
        // loc1 becomes 4 on a collision at 2 (2 + 2) or at 9 (9 - 5), besides a direct pick of 4.
        text4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loc1 == 4 || loc2 == 4) {
                    speed_host.counter++;
                    TopFragment.number.setText(String.valueOf(speed_host.counter));

                    Fragment newFragment = new speed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    transaction.replace(R.id.container, newFragment);
                    transaction.addToBackStack(null);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                    transaction.commit();

                    Log.i("Win: ", "Yay");

                } else {
                    h1.removeCallbacksAndMessages(null);
                    text4.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences sharedPref = getActivity().getSharedPreferences("myHighs", Context.MODE_PRIVATE);
                            Editor editor = sharedPref.edit();
                            editor.putInt("Speed", speed_host.counter);
                            editor.commit();
                            speed_host.counter = 1;
                            Intent i = new Intent(getActivity(), speed_end.class);
                            i.putExtra("name", loc1);
                            getActivity().startActivity(i);

                        }
                    }, 600);

                    Log.i("Lose: ", "Boo");
                }
            }
        });
        // A collision at 3 or at 10 moves loc1 here; for example, loc0 = loc2 = 10 gives 10 - 5 =
        // 5.
        text5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loc1 == 5 || loc2 == 5) {
                    speed_host.counter++;
                    TopFragment.number.setText(String.valueOf(speed_host.counter));

                    Fragment newFragment = new speed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    transaction.replace(R.id.container, newFragment);
                    transaction.addToBackStack(null);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                    transaction.commit();

                    Log.i("Win: ", "Yay");

                } else {
                    h1.removeCallbacksAndMessages(null);
                    text5.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences sharedPref = getActivity().getSharedPreferences("myHighs", Context.MODE_PRIVATE);
                            Editor editor = sharedPref.edit();
                            editor.putInt("Speed", speed_host.counter);
                            editor.commit();
                            speed_host.counter = 1;
                            Intent i = new Intent(getActivity(), speed_end.class);
                            i.putExtra("name", loc1);
                            getActivity().startActivity(i);

                        }
                    }, 600);

                    Log.i("Lose: ", "Boo");
                }
            }
        });
        // Only a collision at 4 shifts loc1 to 6; otherwise a direct pick of 6 is needed.
        text6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loc1 == 6 || loc2 == 6) {
                    speed_host.counter++;
                    TopFragment.number.setText(String.valueOf(speed_host.counter));

                    Fragment newFragment = new speed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    transaction.replace(R.id.container, newFragment);
                    transaction.addToBackStack(null);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                    transaction.commit();

                    Log.i("Win: ", "Yay");

                } else {
                    h1.removeCallbacksAndMessages(null);
                    text6.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences sharedPref = getActivity().getSharedPreferences("myHighs", Context.MODE_PRIVATE);
                            Editor editor = sharedPref.edit();
                            editor.putInt("Speed", speed_host.counter);
                            editor.commit();
                            speed_host.counter = 1;
                            Intent i = new Intent(getActivity(), speed_end.class);
                            i.putExtra("name", loc1);
                            getActivity().startActivity(i);

                        }
                    }, 600);

                    Log.i("Lose: ", "Boo");
                }
            }
        });
        // Only a collision at 5 shifts loc1 to 7.
        text7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loc1 == 7 || loc2 == 7) {
                    speed_host.counter++;
                    TopFragment.number.setText(String.valueOf(speed_host.counter));

                    Fragment newFragment = new speed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    transaction.replace(R.id.container, newFragment);
                    transaction.addToBackStack(null);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                    transaction.commit();

                    Log.i("Win: ", "Yay");

                } else {
                    h1.removeCallbacksAndMessages(null);
                    text7.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences sharedPref = getActivity().getSharedPreferences("myHighs", Context.MODE_PRIVATE);
                            Editor editor = sharedPref.edit();
                            editor.putInt("Speed", speed_host.counter);
                            editor.commit();
                            speed_host.counter = 1;
                            Intent i = new Intent(getActivity(), speed_end.class);
                            i.putExtra("name", loc1);
                            getActivity().startActivity(i);

                        }
                    }, 600);

                    Log.i("Lose: ", "Boo");
                }
            }
        });
        // A collision at 6 shifts loc1 to 8, while a collision at 8 itself moves loc1 away to 3.
        text8.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loc1 == 8 || loc2 == 8) {
                    speed_host.counter++;
                    TopFragment.number.setText(String.valueOf(speed_host.counter));

                    Fragment newFragment = new speed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    transaction.replace(R.id.container, newFragment);
                    transaction.addToBackStack(null);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                    transaction.commit();

                    Log.i("Win: ", "Yay");

                } else {
                    h1.removeCallbacksAndMessages(null);
                    text8.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences sharedPref = getActivity().getSharedPreferences("myHighs", Context.MODE_PRIVATE);
                            Editor editor = sharedPref.edit();
                            editor.putInt("Speed", speed_host.counter);
                            editor.commit();
                            speed_host.counter = 1;
                            Intent i = new Intent(getActivity(), speed_end.class);
                            i.putExtra("name", loc1);
                            getActivity().startActivity(i);

                        }
                    }, 600);

                    Log.i("Lose: ", "Boo");
                }
            }
        });
        // A collision at 7 gives 9, the highest value the shift can produce.
        text9.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loc1 == 9 || loc2 == 9) {
                    speed_host.counter++;
                    TopFragment.number.setText(String.valueOf(speed_host.counter));

                    Fragment newFragment = new speed();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    transaction.replace(R.id.container, newFragment);
                    transaction.addToBackStack(null);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                    transaction.commit();

                    Log.i("Win: ", "Yay");

                } else {
                    h1.removeCallbacksAndMessages(null);
                    text9.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences sharedPref = getActivity().getSharedPreferences("myHighs", Context.MODE_PRIVATE);
                            Editor editor = sharedPref.edit();
                            editor.putInt("Speed", speed_host.counter);
                            editor.commit();
                            speed_host.counter = 1;
                            Intent i = new Intent(getActivity(), speed_end.class);
                            i.putExtra("name", loc1);
                            getActivity().startActivity(i);

                        }
                    }, 600);

                    Log.i("Lose: ", "Boo");
                }
            }
        });


        // Found in the inflated view v, so the lookup works before that view is attached to the
        // activity.
        countdown1 = v.findViewById(R.id.countdown);

        // Ticks fall at 0, 1000 and 2000 ms, and the timeout comes at 3200 ms, so "1" shows for
        // 1200 ms. Even the 0 ms post runs on a later pass of the main loop, after onCreateView
        // returns.
        h1.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdown1.setText("3");
            }

        }, 0);
        h1.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdown1.setText("2");
            }
        }, 1000);
        h1.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdown1.setText("1");
            }
        }, 2000);

        // The runnable is assigned to the field as it is posted, so onPause and onResume remove
        // and repost the same instance.
        h1.postDelayed(timeout = new Runnable() {
            @Override
            public void run() {
                // onPause sets this flag and removes this runnable, so a fragment that was
                // replaced after a correct tap or left the screen does not fire its timeout.
                if (cancelRunnable) {
                    return;
                }
                // This ends the game the same way as a wrong tap, but with no red mark and no 600
                // ms wait. The current counter is stored, and the counter is set back to 1.
                SharedPreferences sharedPref = getActivity().getSharedPreferences("myHighs", Context.MODE_PRIVATE);
                Editor editor = sharedPref.edit();
                editor.putInt("Speed", speed_host.counter);
                editor.commit();
                speed_host.counter = 1;
                Intent i = new Intent(getActivity(), speed_end.class);
                i.putExtra("name", loc1);
                getActivity().startActivity(i);

            }
        }, 3200);

        return v;
    }

    /**
     * Any pause removes the timeout, including the one caused by replacing this round after a
     * correct tap or by starting speed_end. The countdown ticks stay queued.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelRunnable = true;
        h1.removeCallbacks(timeout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only onPause sets the flag, so the first onResume after onCreateView leaves alone the
        // timeout posted there.
        if (cancelRunnable) {
            cancelRunnable = false;
            // Removing first means the same Runnable is never queued twice.
            h1.removeCallbacks(timeout);
            // Example: a round paused 2500 ms in times out 3200 ms after it resumes, whatever time
            // it had left.
            h1.postDelayed(timeout, 3200);
        }
    }

    /**
     * Clearing everything here also drops a pending 600 ms end runnable and any remaining tick, so
     * none of them runs for a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        h1.removeCallbacksAndMessages(null);
    }

    /**
     * Maps 1..25 to "A".."Y"; any other value, including 0 or 26, yields "Z". The result is also
     * kept in the field letter.
     */
    public String Alphabet(int number) {

        // onCreateView only passes values from the 1..25 draw, so the default branch is not
        // reached from there.
        switch (number) {
            case 1:
                letter = "A";
                break;
            case 2:
                letter = "B";
                break;
            case 3:
                letter = "C";
                break;
            case 4:
                letter = "D";
                break;
            case 5:
                letter = "E";
                break;
            case 6:
                letter = "F";
                break;
            case 7:
                letter = "G";
                break;
            case 8:
                letter = "H";
                break;
            case 9:
                letter = "I";
                break;
            case 10:
                letter = "J";
                break;
            case 11:
                letter = "K";
                break;
            case 12:
                letter = "L";
                break;
            case 13:
                letter = "M";
                break;
            case 14:
                letter = "N";
                break;
            case 15:
                letter = "O";
                break;
            case 16:
                letter = "P";
                break;
            case 17:
                letter = "Q";
                break;
            case 18:
                letter = "R";
                break;
            case 19:
                letter = "S";
                break;
            case 20:
                letter = "T";
                break;
            case 21:
                letter = "U";
                break;
            case 22:
                letter = "V";
                break;
            case 23:
                letter = "W";
                break;
            case 24:
                letter = "X";
                break;
            case 25:
                letter = "Y";
                break;
            default:
                letter = "Z";
                break;
        }

        return letter;

    }

}
