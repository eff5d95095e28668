/*
 * Runs one round of a 3×3 letter-matching game. Each round draws ten distinct letters from A to Y
 * and picks two distinct tile positions for one of them, which becomes winningLetter. onCreateView
 * does all the work: it shuffles the numbers 1 to 25, chooses the positions, fills the tiles
 * through Alphabet and puts a click handler on every tile. A tap on either winning tile advances
 * the round counter in g3x3_host and swaps in a fresh instance of this fragment. Once that counter
 * has reached 10, the tap instead stops TopFragment's timer callbacks and opens Winner. Any other
 * tap stops the timer, turns that tile red and opens Failed 600 ms later through h1. Round
 * progress lives in static fields of g3x3_host and TopFragment, so each new instance reads the
 * counter the previous one left.
 */
package com.galtabex.doubleVision.app;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtabex.fragmenttest.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance holds one round, with its numbers and letters drawn in onCreateView. A correct tap
 * moves on by creating a new instance rather than redrawing this one.
 */
public class g3by3Fragment extends Fragment {

    /**
     * Number from 1 to 25 for the letter that appears on two tiles; Alphabet turns it into
     * winningLetter.
     */
    int winner;
    /**
     * loser1 to loser9 give tiles 1 to 9 their letters when a tile is not a winning position. All
     * ten numbers come from different slots of one shuffled list, so no loser equals winner or
     * another loser.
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
    String previousLetter;
    /**
     * Written by every Alphabet call, so it holds only the most recent conversion.
     */
    String letter;
    /**
     * Set before the tiles are filled, so both winning tiles show this same string.
     */
    String winningLetter;
    int randomNumber;
    /**
     * Carries the end of the game after a wrong tap; cleared when the round is destroyed, so a
     * round left within the 600 ms opens nothing.
     */
    Handler h1 = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself; attaching it here too would give the view a parent before the
        // manager tries to add it.
        final View v = inflater.inflate(R.layout.fragment_g3by3, container, false);

        // Tiles in grid order. text1 answers to position 10 and textN to position N for N from 2
        // to 9, which is how loc1 and loc2 are matched to tiles throughout.
        TextView text1 = v.findViewById(R.id.TextView01);
        TextView text2 = v.findViewById(R.id.TextView02);
        TextView text3 = v.findViewById(R.id.TextView03);
        TextView text4 = v.findViewById(R.id.TextView04);
        TextView text5 = v.findViewById(R.id.TextView05);
        TextView text6 = v.findViewById(R.id.TextView06);
        TextView text7 = v.findViewById(R.id.TextView07);
        TextView text8 = v.findViewById(R.id.TextView08);
        TextView text9 = v.findViewById(R.id.TextView09);

        // One candidate per letter A to Y. Because 26 is never added, Alphabet's fallback letter
        // cannot appear on a tile.
        List<Integer> list = new ArrayList<Integer>();

        for (int i=1;i<26;i++){
            list.add(i);}
        // Shuffling once and reading consecutive slots gives distinct random numbers without any
        // retry loop.
        Collections.shuffle(list);

        // Slots 1 to 10 are read and slot 0 is skipped. Any ten slots of the shuffled list hold
        // distinct values, which keeps every non-winning tile unique and different from the
        // winning letter.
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

        // Two different tile positions for the winning letter; tile 1 is position 10
        int loc0 = (int) Math.ceil(Math.random()*9)+1;
        // Drawn independently of loc0, so the two match one time in nine; loc1 is then derived so
        // that it never equals loc2.
        int loc2 = (int) Math.ceil(Math.random()*9)+1;
        int loc1;
        // On a collision loc1 is moved off the shared value. Otherwise loc0 already differs from
        // loc2 and is used as loc1 unchanged.
        if (loc0 == loc2) {
            if (loc0 <= 7) {
                // Adding 2 stays within 10 for loc0 up to 7. For example, 5 and 5 give tiles 5 and
                // 7, and 7 and 7 give tiles 7 and 9.
                loc1 = loc0+2;
            } else {
                // For 8, 9 and 10, adding 2 would pass 10, so the step goes back 5 instead. 8
                // gives 3, 9 gives 4 and 10 gives 5, each different from loc2.
                loc1 = loc0-5;
            }
        } else {
            loc1 = loc0;
        }

        winningLetter = Alphabet(winner);

        Log.i("winningLetter: ", Alphabet(loser1));

        // A tile shows the winning letter when loc1 or loc2 names its position, and its own loser
        // letter otherwise. With loc1 4 and loc2 9, tiles 4 and 9 show winningLetter, tiles 1, 2,
        // 3, 5, 6, 7 and 8 show their matching losers, and loser4 and loser9 go unused.
        if (loc1 != 10 && loc2 != 10) {
            text1.setText(Alphabet(loser1));
        } else {
            text1.setText(winningLetter);
        }

        if (loc1 != 2 && loc2 != 2) {
            text2.setText(Alphabet(loser2));
        } else {
            text2.setText(winningLetter);
        }

        if (loc1 != 3 && loc2 != 3) {
            text3.setText(Alphabet(loser3));
        } else {
            text3.setText(winningLetter);
        }

        if (loc1 != 4 && loc2 != 4) {
            text4.setText(Alphabet(loser4));
        } else {
            text4.setText(winningLetter);}

        if (loc1 != 5 && loc2 != 5) {
            text5.setText(Alphabet(loser5));
        } else {
            text5.setText(winningLetter);
        }

        if (loc1 != 6 && loc2 != 6) {
            text6.setText(Alphabet(loser6));
        } else {
            text6.setText(winningLetter);
        }

        if (loc1 != 7 && loc2 != 7) {
            text7.setText(Alphabet(loser7));
        } else {
            text7.setText(winningLetter);
        }

        if (loc1 != 8 && loc2 != 8) {
            text8.setText(Alphabet(loser8));
        } else {
            text8.setText(winningLetter);
        }

        if (loc1 != 9 && loc2 != 9) {
            text9.setText(Alphabet(loser9));
        } else {
            text9.setText(winningLetter);
        }

        // Logs the positions drawn for this round, including loc1 after any collision shift.
        Log.i("Loc0: ", String.valueOf(loc0));
        Log.i("Loc1: ", String.valueOf(loc1));
        Log.i("Loc2: ", String.valueOf(loc2));

        // All nine handlers share this shape and differ only in the position they test and the
        // tile they colour. Each reads the loc1 and loc2 captured from this onCreateView call, so
        // a tap is judged against this round's positions.
        text1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // Tile 1 is position 10. No collision step lands on 10, so this tile is a winner
                // only when drawn directly.
                if ((loc1 == 10) || (loc2 == 10)) {
                    // Below 10 the game moves to a new round; at 10 the tap ends the game. From
                    // the reset value 1, nine correct taps raise the counter to 10 and the tenth
                    // opens Winner.
                    if (g3x3_host.counter < 10) {
                        g3x3_host.counter ++;
                        // The counter and TopFragment.number are static, so the label changes as
                        // soon as the counter does; a counter of 3 shows "3/10".
                        TopFragment.number.setText(String.valueOf(g3x3_host.counter) + "/10");

                        // Create new fragment and transaction
                        Fragment newFragment = new g3by3Fragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Replace whatever is in the container view with this fragment,
                        // and add the transaction to the back stack
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);

                        // The transition applies to the whole transaction when it commits, so
                        // setting it after replace still animates the swap.
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                        // Logs TopFragment's timer fields; of the nine handlers, only tile 1's
                        // does this.
                        Log.i("S", "UpdateTimerThread" + TopFragment.updateTimerThread);
                        Log.i("S", "Timeswapbuff" + TopFragment.timeSwapBuff);
                        Log.i("S", "timeinMilliseconds" + TopFragment.timeInMilliseconds);

                        // Commit the transaction
                        transaction.commit();

                    } else {

                        // Ends the game: the current reading is added to timeSwapBuff, and pending
                        // runs of updateTimerThread are removed from customHandler.
                        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                        // Reset before leaving, so the next game's count starts at 1.
                        g3x3_host.counter = 1;
                        Intent wintent = new Intent(getActivity(), Winner.class);
                        // The score extra is timeInMilliseconds as read at this tap, not the
                        // timeSwapBuff total just updated.
                        wintent.putExtra("score", TopFragment.timeInMilliseconds);
                        getActivity().startActivity(wintent);
                    }
                    Log.i("Win: ", "Yay");
                } else {
                    // A wrong tap stops the timer at once but waits before leaving the screen. An
                    // earlier wrong tap's end is dropped, so the failure screen opens once.
                    h1.removeCallbacksAndMessages(null);
                    // Only the tapped tile is coloured; the winning tiles are left unmarked.
                    text1.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    // The delay keeps the red tile on screen for a moment before Failed opens.
                    h1.postDelayed(new Runnable() {
                        public void run() {

                            // Runs on the main thread after 600 ms and resets the counter, so a
                            // new game starts at 1.
                            g3x3_host.counter = 1;
                            Intent intent = new Intent(getActivity(), Failed.class);
                            // Failed receives loc1, one of this round's two winning positions,
                            // under the key "name".
                            intent.putExtra("name", loc1);
                            getActivity().startActivity(intent);
                        }
                    }, 600);
                    Log.i("Lose: ", "Boo");
                }
            }
        });

        // Tile 2 follows tile 1's handler for position 2, without the timer logging. No collision
        // step lands on 2, so this tile wins only when drawn directly.
        text2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if ((loc1 == 2) || (loc2 == 2)) {
                    if (g3x3_host.counter < 10) {
                        g3x3_host.counter ++;
                        TopFragment.number.setText(String.valueOf(g3x3_host.counter) + "/10");

                        // Create new fragment and transaction
                        Fragment newFragment = new g3by3Fragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Replace whatever is in the container view with this fragment,
                        // and add the transaction to the back stack
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);

                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                        // Commit the transaction
                        transaction.commit();

                    } else {

                        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                        g3x3_host.counter = 1;
                        Intent wintent = new Intent(getActivity(), Winner.class);
                        wintent.putExtra("score", TopFragment.timeInMilliseconds);
                        getActivity().startActivity(wintent);
                    }
                    Log.i("Win: ", "Yay");
                } else {
                    h1.removeCallbacksAndMessages(null);
                    text2.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        public void run() {

                            g3x3_host.counter = 1;
                            Intent intent = new Intent(getActivity(), Failed.class);
                            intent.putExtra("name", loc1);
                            getActivity().startActivity(intent);
                        }
                    }, 600);
                    Log.i("Lose: ", "Boo");
                }
            }
        });

        // Tile 3 answers to position 3, chosen directly or from a collision on 8, which steps back
        // 5.
        text3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if ((loc1 == 3) || (loc2 == 3)) {
                    if (g3x3_host.counter < 10) {
                        g3x3_host.counter ++;
                        TopFragment.number.setText(String.valueOf(g3x3_host.counter) + "/10");

                        // Create new fragment and transaction
                        Fragment newFragment = new g3by3Fragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Replace whatever is in the container view with this fragment,
                        // and add the transaction to the back stack
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);

                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                        // Commit the transaction
                        transaction.commit();

                    } else {

                        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                        g3x3_host.counter = 1;
                        Intent wintent = new Intent(getActivity(), Winner.class);
                        wintent.putExtra("score", TopFragment.timeInMilliseconds);
                        getActivity().startActivity(wintent);
                    }
                    Log.i("Win: ", "Yay");
                } else {
                    h1.removeCallbacksAndMessages(null);
                    text3.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        public void run() {

                            g3x3_host.counter = 1;
                            Intent intent = new Intent(getActivity(), Failed.class);
                            intent.putExtra("name", loc1);
                            getActivity().startActivity(intent);
                        }
                    }, 600);
                    Log.i("Lose: ", "Boo");
                }
            }
        });

        // Tile 4 answers to position 4, chosen directly or from a collision on 2 (plus 2) or on 9
        // (minus 5).
        text4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if ((loc1 == 4) || (loc2 == 4)) {
                    if (g3x3_host.counter < 10) {
                        g3x3_host.counter ++;
                        TopFragment.number.setText(String.valueOf(g3x3_host.counter) + "/10");

                        // Create new fragment and transaction
                        Fragment newFragment = new g3by3Fragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Replace whatever is in the container view with this fragment,
                        // and add the transaction to the back stack
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);

                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                        // Commit the transaction
                        transaction.commit();

                    } else {

                        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                        g3x3_host.counter = 1;
                        Intent wintent = new Intent(getActivity(), Winner.class);
                        wintent.putExtra("score", TopFragment.timeInMilliseconds);
                        getActivity().startActivity(wintent);
                    }
                    Log.i("Win: ", "Yay");
                } else {
                    h1.removeCallbacksAndMessages(null);
                    text4.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        public void run() {

                            g3x3_host.counter = 1;
                            Intent intent = new Intent(getActivity(), Failed.class);
                            intent.putExtra("name", loc1);
                            getActivity().startActivity(intent);
                        }
                    }, 600);
                    Log.i("Lose: ", "Boo");
                }
            }
        });

        // Tile 5 answers to position 5, chosen directly or from a collision on 3 (plus 2) or on 10
        // (minus 5).
        text5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if ((loc1 == 5) || (loc2 == 5)) {
                    if (g3x3_host.counter < 10) {
                        g3x3_host.counter ++;
                        TopFragment.number.setText(String.valueOf(g3x3_host.counter) + "/10");

                        // Create new fragment and transaction
                        Fragment newFragment = new g3by3Fragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Replace whatever is in the container view with this fragment,
                        // and add the transaction to the back stack
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);

                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                        // Commit the transaction
                        transaction.commit();

                    } else {

                        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                        g3x3_host.counter = 1;
                        Intent wintent = new Intent(getActivity(), Winner.class);
                        wintent.putExtra("score", TopFragment.timeInMilliseconds);
                        getActivity().startActivity(wintent);
                    }
                    Log.i("Win: ", "Yay");
                } else {
                    h1.removeCallbacksAndMessages(null);
                    text5.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        public void run() {

                            g3x3_host.counter = 1;
                            Intent intent = new Intent(getActivity(), Failed.class);
                            intent.putExtra("name", loc1);
                            getActivity().startActivity(intent);
                        }
                    }, 600);
                    Log.i("Lose: ", "Boo");
                }
            }
        });

        // Tile 6 answers to position 6, chosen directly or from a collision on 4.
        text6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if ((loc1 == 6) || (loc2 == 6)) {
                    if (g3x3_host.counter < 10) {
                        g3x3_host.counter ++;
                        TopFragment.number.setText(String.valueOf(g3x3_host.counter) + "/10");

                        // Create new fragment and transaction
                        Fragment newFragment = new g3by3Fragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Replace whatever is in the container view with this fragment,
                        // and add the transaction to the back stack
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);

                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                        // Commit the transaction
                        transaction.commit();

                    } else {

                        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                        g3x3_host.counter = 1;
                        Intent wintent = new Intent(getActivity(), Winner.class);
                        wintent.putExtra("score", TopFragment.timeInMilliseconds);
                        getActivity().startActivity(wintent);
                    }
                    Log.i("Win: ", "Yay");
                } else {
                    h1.removeCallbacksAndMessages(null);
                    text6.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        public void run() {

                            g3x3_host.counter = 1;
                            Intent intent = new Intent(getActivity(), Failed.class);
                            intent.putExtra("name", loc1);
                            getActivity().startActivity(intent);
                        }
                    }, 600);
                    Log.i("Lose: ", "Boo");
                }
            }
        });

        // Tile 7 answers to position 7, chosen directly or from a collision on 5.
        text7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if ((loc1 == 7) || (loc2 == 7)) {
                    if (g3x3_host.counter < 10) {
                        g3x3_host.counter ++;
                        TopFragment.number.setText(String.valueOf(g3x3_host.counter) + "/10");

                        // Create new fragment and transaction
                        Fragment newFragment = new g3by3Fragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Replace whatever is in the container view with this fragment,
                        // and add the transaction to the back stack
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);

                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                        // Commit the transaction
                        transaction.commit();

                    } else {

                        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                        g3x3_host.counter = 1;
                        Intent wintent = new Intent(getActivity(), Winner.class);
                        wintent.putExtra("score", TopFragment.timeInMilliseconds);
                        getActivity().startActivity(wintent);
                    }
                    Log.i("Win: ", "Yay");
                } else {
                    h1.removeCallbacksAndMessages(null);
                    text7.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        public void run() {

                            g3x3_host.counter = 1;
                            Intent intent = new Intent(getActivity(), Failed.class);
                            intent.putExtra("name", loc1);
                            getActivity().startActivity(intent);
                        }
                    }, 600);
                    Log.i("Lose: ", "Boo");
                }
            }
        });

        // Tile 8 answers to position 8, chosen directly or from a collision on 6.
        text8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if ((loc1 == 8) || (loc2 == 8)) {
                    if (g3x3_host.counter < 10) {
                        g3x3_host.counter ++;
                        TopFragment.number.setText(String.valueOf(g3x3_host.counter) + "/10");

                        // Create new fragment and transaction
                        Fragment newFragment = new g3by3Fragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Replace whatever is in the container view with this fragment,
                        // and add the transaction to the back stack
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);

                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                        // Commit the transaction
                        transaction.commit();

                    } else {

                        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                        g3x3_host.counter = 1;
                        Intent wintent = new Intent(getActivity(), Winner.class);
                        wintent.putExtra("score", TopFragment.timeInMilliseconds);
                        getActivity().startActivity(wintent);
                    }
                    Log.i("Win: ", "Yay");
                } else {
                    h1.removeCallbacksAndMessages(null);
                    text8.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        public void run() {

                            g3x3_host.counter = 1;
                            Intent intent = new Intent(getActivity(), Failed.class);
                            intent.putExtra("name", loc1);
                            getActivity().startActivity(intent);
                        }
                    }, 600);
                    Log.i("Lose: ", "Boo");
                }
            }
        });

        // Tile 9 answers to position 9, chosen directly or from a collision on 7, the highest
        // value the plus-2 step reaches.
        text9.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                if ((loc1 == 9) || (loc2 == 9)) {
                    if (g3x3_host.counter < 10) {
                        g3x3_host.counter ++;
                        TopFragment.number.setText(String.valueOf(g3x3_host.counter) + "/10");

                        // Create new fragment and transaction
                        Fragment newFragment = new g3by3Fragment();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Replace whatever is in the container view with this fragment,
                        // and add the transaction to the back stack
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);

                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

                        // Commit the transaction
                        transaction.commit();

                    } else {

                        TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                        TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                        g3x3_host.counter = 1;
                        Intent wintent = new Intent(getActivity(), Winner.class);
                        wintent.putExtra("score", TopFragment.timeInMilliseconds);
                        getActivity().startActivity(wintent);
                    }
                    Log.i("Win: ", "Yay");
                } else {
                    h1.removeCallbacksAndMessages(null);
                    text9.setTextColor(Color.parseColor("#FF4444"));
                    TopFragment.timeSwapBuff += TopFragment.timeInMilliseconds;
                    TopFragment.customHandler.removeCallbacks(TopFragment.updateTimerThread);
                    h1.postDelayed(new Runnable() {
                        public void run() {

                            g3x3_host.counter = 1;
                            Intent intent = new Intent(getActivity(), Failed.class);
                            intent.putExtra("name", loc1);
                            getActivity().startActivity(intent);
                        }
                    }, 600);
                    Log.i("Lose: ", "Boo");
                }
            }
        });
        // Every listener is set before the view is returned, so the tiles respond as soon as the
        // fragment is shown.
        return v;
    }

    /**
     * A pending Failed launch calls getActivity(), which returns null once the fragment is
     * detached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message on h1, whichever tile posted it.
        h1.removeCallbacksAndMessages(null);
    }

    /**
     * Maps 1 to 25 onto A to Y, so 3 gives "C" and 25 gives "Y". Any other value, including 0, 26
     * or a negative, gives "Z". The result is stored in the field letter and then returned.
     */
    public String Alphabet(int number) {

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
            // Catches every value outside 1 to 25; the shuffled list in onCreateView never
            // supplies one.
            default:
                letter = "Z";
                break;
        }
        // Returns the field, so after the call letter and the returned value are the same string.
        return letter;
    }
}
