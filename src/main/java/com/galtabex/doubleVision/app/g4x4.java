/*
 * Runs one round of a 4x4 letter-grid game as an Android fragment. Fifteen different letters fill
 * the sixteen tiles, and one of them, the winning letter, sits on two tiles; the player must tap
 * one of those two. onCreateView draws distinct values from a shuffled list of 1 to 25. It then
 * picks two different position codes, writes the letters and gives each tile a click handler that
 * compares the tile's code with the two drawn codes. A correct tap either puts a new instance of
 * this fragment in place for the next round or, once g4x4_host.counter reaches 10, stops the
 * shared timer and opens Winner4x4. A wrong tap turns the tile red, stops the timer and opens
 * Failed4x4 600 ms later. The round count and the timer values live outside this class, so they
 * carry over from one round to the next, while each instance keeps only its own drawn values.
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

import static com.galtabex.doubleVision.app.TopFragment.customHandler;
import static com.galtabex.doubleVision.app.TopFragment.number;
import static com.galtabex.doubleVision.app.TopFragment.timeInMilliseconds;
import static com.galtabex.doubleVision.app.TopFragment.timeSwapBuff;
import static com.galtabex.doubleVision.app.TopFragment.updateTimerThread;

/**
 * Per-round state stays in instance fields and in the final locals of onCreateView. The round
 * count (g4x4_host.counter) and the timer values (TopFragment statics) outlive each instance.
 * Replacing this fragment with a new one therefore keeps progress and elapsed time but draws every
 * letter and position again.
 */
public class g4x4 extends Fragment {
    /**
     * The letter for winner. It is computed once per onCreateView and written to the two tiles
     * whose position codes match Loc or rand2.
     */
    String winningLetter;
    String dupe;
    String letter;
    /**
     * loser1 to loser16 take list indices 2 to 17, so they are sixteen distinct values that also
     * differ from winner. Each tile is tied to one of them, but the two winning tiles show
     * winningLetter in place of their own loser letter.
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
    int loser10;
    int loser11;
    int loser12;
    int loser13;
    int loser14;
    int loser15;
    int loser16;
    int random1;
    /**
     * Taken from list index 1, so it differs from every loser value; index 0 of the shuffled list
     * is never read.
     */
    int winner;
    /**
     * Carries the end of the game after a wrong tap; cleared when the round is destroyed, so a
     * round left within the 600 ms opens nothing.
     */
    Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * rand2 and Loc are final locals captured by the listeners built here. Each tap is therefore
     * judged against the positions drawn for this view only, never against another round's values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container only supplies layout parameters here.
        final View v = inflater.inflate(R.layout.fragment_4x4, container, false);

        // The position codes used below do not all follow these id numbers. text2 to text9 use
        // codes 2 to 9, text1 uses code 10, and text10 to text16 use codes 11 to 17.
        final TextView text1 = v.findViewById(R.id.TextView01);
        final TextView text2 = v.findViewById(R.id.TextView02);
        final TextView text3 = v.findViewById(R.id.TextView03);
        final TextView text4 = v.findViewById(R.id.TextView04);
        final TextView text5 = v.findViewById(R.id.TextView05);
        final TextView text6 = v.findViewById(R.id.TextView06);
        final TextView text7 = v.findViewById(R.id.TextView07);
        final TextView text8 = v.findViewById(R.id.TextView08);
        final TextView text9 = v.findViewById(R.id.TextView09);
        final TextView text10 = v.findViewById(R.id.TextView10);
        final TextView text11 = v.findViewById(R.id.TextView11);
        final TextView text12 = v.findViewById(R.id.TextView12);
        final TextView text13 = v.findViewById(R.id.TextView13);
        final TextView text14 = v.findViewById(R.id.TextView14);
        final TextView text15 = v.findViewById(R.id.TextView15);
        final TextView text16 = v.findViewById(R.id.TextView16);

        // The loop adds 1 through 25, one entry for each value that Alphabet maps to A through Y,
        // so the list holds no duplicates.
        List<Integer> randomNums = new ArrayList<Integer>();
        for (int x = 1; x < 26; x++) {
            randomNums.add(x);
        }

        // After the shuffle, different indices hold different values. This keeps the winning
        // letter from also appearing as a loser letter.
        Collections.shuffle(randomNums);

        // Example: if the shuffle starts [12, 4, 19, 7, ...], index 0 (12) is skipped. winner
        // becomes 4 (D), loser1 becomes 19 (S) and loser2 becomes 7 (G). Indices 1 to 17 are read,
        // well inside the 25 entries.
        winner = randomNums.get(1);
        loser1 = randomNums.get(2);
        loser2 = randomNums.get(3);
        loser3 = randomNums.get(4);
        loser4 = randomNums.get(5);
        loser5 = randomNums.get(6);
        loser6 = randomNums.get(7);
        loser7 = randomNums.get(8);
        loser8 = randomNums.get(9);
        loser9 = randomNums.get(10);
        loser10 = randomNums.get(11);
        loser11 = randomNums.get(12);
        loser12 = randomNums.get(13);
        loser13 = randomNums.get(14);
        loser14 = randomNums.get(15);
        loser15 = randomNums.get(16);
        loser16 = randomNums.get(17);

        // Declared final so the anonymous click listeners below can read them. Loc gets one
        // assignment on each path of the if below, as Java requires for a final local.
        final int rand1;
        final int rand2;
        final int Loc;

        // Math.random() lies in [0, 1), so the product lies in [0, 16). Its ceiling is 1 to 16, or
        // exactly 0 when Math.random() returns 0.0. Adding 1 gives 2 to 17, or 1 in that single
        // case.
        rand1 = (int) Math.ceil(Math.random() * 16) + 1; // First position
        // Same range as rand1 and drawn independently, so the two codes can be equal. Over codes 2
        // to 17 that happens about one time in 16.
        rand2 = (int) Math.ceil(Math.random() * 16) + 1; // Duplicate position

        // Keep the two winning positions apart
        if (rand1 == rand2){
            // When the draws collide, Loc moves to another code so that two different tiles match.
            // Example: rand1 = rand2 = 7 gives Loc = 9, so text7 and text9 both show the winning
            // letter. Codes 2 to 14 shift up to 4 to 16, which never passes 17.
            if (rand1 <= 14){
                Loc = rand1 + 2;
            } else {
                // Codes 15 to 17 would pass 17 if shifted up, so they move down instead. 15 gives
                // 10 (text1), 16 gives 11 (text10) and 17 gives 12 (text11); none of these equals
                // rand2.
                Loc = rand1 - 5;
            }
        } else {
            // With distinct draws, the two winning codes are simply rand1 and rand2. For example,
            // rand1 = 5 and rand2 = 12 mark text5 and text11.
            Loc = rand1;
        }

        // Computed before any tile is filled, because each tile's else branch writes this value.
        winningLetter = Alphabet(winner);

        Log.i("winningLetter: ", Alphabet(loser1));

        // Each tile shows the winning letter when either winning code equals the tile's code, and
        // its own loser letter otherwise. text1 checks code 10 and otherwise shows loser1.
        if (Loc != 10 && rand2 != 10) {
            text1.setText(Alphabet(loser1));
        } else {
            text1.setText(winningLetter);
        }

        // text2 through text9 each check the code equal to their own number and show the loser
        // with that same number.
        if (Loc != 2 && rand2 != 2) {
            text2.setText(Alphabet(loser2));
        } else {
            text2.setText(winningLetter);
        }

        if (Loc != 3 && rand2 != 3) {
            text3.setText(Alphabet(loser3));
        } else {
            text3.setText(winningLetter);
        }

        if (Loc != 4 && rand2 != 4) {
            text4.setText(Alphabet(loser4));
        } else {
            text4.setText(winningLetter);
        }

        if (Loc != 5 && rand2 != 5) {
            text5.setText(Alphabet(loser5));
        } else {
            text5.setText(winningLetter);
        }

        if (Loc != 6 && rand2 != 6) {
            text6.setText(Alphabet(loser6));
        } else {
            text6.setText(winningLetter);
        }

        if (Loc != 7 && rand2 != 7) {
            text7.setText(Alphabet(loser7));
        } else {
            text7.setText(winningLetter);
        }

        if (Loc != 8 && rand2 != 8) {
            text8.setText(Alphabet(loser8));
        } else {
            text8.setText(winningLetter);
        }

        if (Loc != 9 && rand2 != 9) {
            text9.setText(Alphabet(loser9));
        } else {
            text9.setText(winningLetter);
        }

        // Code 10 belongs to text1, so from here on each tile checks its own number plus one.
        // text10 checks 11 and shows loser11.
        if (Loc != 11 && rand2 != 11) {
            text10.setText(Alphabet(loser11));
        } else {
            text10.setText(winningLetter);
        }

        if (Loc != 12 && rand2 != 12) {
            text11.setText(Alphabet(loser12));
        } else {
            text11.setText(winningLetter);
        }

        if (Loc != 13 && rand2 != 13) {
            text12.setText(Alphabet(loser13));
        } else {
            text12.setText(winningLetter);
        }

        if (Loc != 14 && rand2 != 14) {
            text13.setText(Alphabet(loser14));
        } else {
            text13.setText(winningLetter);
        }

        if (Loc != 15 && rand2 != 15) {
            text14.setText(Alphabet(loser15));
        } else {
            text14.setText(winningLetter);
        }

        if (Loc != 16 && rand2 != 16) {
            text15.setText(Alphabet(loser16));
        } else {
            text15.setText(winningLetter);
        }

        // text16 checks code 17 and shows loser10, which no other tile uses. The sixteen tiles
        // still cover loser1 to loser16 once each.
        if (Loc != 17 && rand2 != 17) {
            text16.setText(Alphabet(loser10));
        } else {
            text16.setText(winningLetter);
        }

        // These lines print rand1, Loc and rand2. With the code-to-tile mapping above they name
        // the two winning tiles; for example, 7, 9, 7 means text7 and text9.
        Log.i("Loc0: ",String.valueOf(rand1));
        Log.i("Loc1: ",String.valueOf(Loc));
        Log.i("Loc2: ",String.valueOf(rand2));


        // A tap on text1 is correct only when code 10 was drawn as Loc or rand2. This is the same
        // test that put the winning letter on text1 above.
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This test must stay identical to the fill condition for the same tile. If the
                // two drift apart, a tile showing the winning letter would count as a wrong tap,
                // or the reverse.
                if (Loc == 10 || rand2 == 10){
                    // Starting from 1, where the resets in this file leave it, correct taps raise
                    // the counter to 2 through 10 and show 2/10 to 10/10. The next correct tap is
                    // made with the counter at 10, so it takes the else branch and ends the game.
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        // number is the shared progress label from TopFragment. It is updated
                        // before the transaction, so the new count is already set when the next
                        // round appears.
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");
                        // The new instance draws fresh values in its own onCreateView; nothing
                        // from this round's fields carries over.
                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        // replace removes whatever fragment sits in the container, this round
                        // included, and puts the new round there.
                        transaction.replace(R.id.container, newFragment);
                        // With the transaction on the back stack, pressing Back pops it and puts
                        // the previous g4x4 instance back in the container.
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        // commit schedules the transaction on the main thread instead of running
                        // it at once. The log lines above therefore run first, and the swap
                        // happens after this click handler returns.
                        transaction.commit();
                    } else {
                        // Final round: the current timeInMilliseconds is added into timeSwapBuff,
                        // then customHandler drops its queued runs of updateTimerThread. The
                        // wrong-tap path below takes the same two steps.
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        // Reset before the next screen opens, so a later game starts from 1 again.
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        // The score extra is timeInMilliseconds as it stands here, the value just
                        // added to timeSwapBuff, not the new timeSwapBuff total.
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    // Logged after either branch of the counter test, so it also follows the final
                    // round.
                    Log.i("Win: ","Yay");
                } else {
                    // An earlier wrong tap's end is dropped, so the failure screen opens once.
                    handler.removeCallbacksAndMessages(null);
                    // The tapped tile turns red and stays red for the 600 ms before the failure
                    // screen opens.
                    text1.setTextColor(Color.parseColor("#FF4444"));
                    // Each wrong tap runs this step again. Two wrong taps within the 600 ms add
                    // timeInMilliseconds to timeSwapBuff twice, though only one failure screen
                    // opens.
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    // The Runnable calls getActivity() when it runs, 600 ms later; onDestroy
                    // removes it first if the round goes away before then.
                    handler.postDelayed(new Runnable() {
                        // The Handler was made with the no-argument constructor while this
                        // fragment was constructed, so this runs on that thread's looper.
                        public void run() {
                            // Reset when the failure screen opens, not at the wrong tap itself.
                            // During the 600 ms the counter still holds the round that was
                            // reached.
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            // The name extra carries Loc, one of the two winning codes: for
                            // example 9 when rand1 = rand2 = 7, or 10 when text1 was a winning
                            // tile.
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    // Logged at the tap itself, 600 ms before the runnable opens Failed4x4.
                    Log.i("Lose: ","Boo");

                }
            }
        });

        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Loc == 10 || rand2 == 10){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");
                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    } else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text1.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }
            }
        });

        // text2 wins on code 2. Example: rand1 = rand2 = 2 moves Loc to 4, so text2 and text4 both
        // carry the winning letter and a tap on either one counts.
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Loc == 2 || rand2 == 2){

                    // Every handler has its own copy of this < 10 test. Changing the number of
                    // rounds means changing it in each handler and in the /10 label text as well.
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");

                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    }  else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }
                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text2.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }
            }
        });

        // text3 wins on code 3; for example, rand1 = 3 with rand2 = 8 marks text3 and text8.
        text3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (Loc == 3 || rand2 == 3){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");

                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    } else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }


                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text3.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }

            }
        });

        // text4 wins on code 4; rand1 = rand2 = 2 moves Loc here, pairing text4 with text2.
        text4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (Loc == 4 || rand2 == 4){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");

                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    }  else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }
                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text4.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }

            }
        });

        // text5 wins on code 5. A collision at 3 moves Loc here (3 + 2), pairing text5 with text3.
        text5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (Loc == 5 || rand2 == 5){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");

                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    } else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text5.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");
                }
            }
        });

        // text6 wins on code 6. A collision at 4 moves Loc here, pairing text6 with text4.
        text6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (Loc == 6 || rand2 == 6){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");

                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    } else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text6.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }

            }
        });

        // text7 wins on code 7. With rand1 = rand2 = 5 the shift gives Loc = 7, pairing text7 with
        // text5.
        text7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (Loc == 7 || rand2 == 7){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");

                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    } else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text7.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }

            }
        });

        // text8 wins on code 8. A collision at 6 shifts Loc here, pairing text8 with text6.
        text8.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (Loc == 8 || rand2 == 8){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");

                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    } else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text8.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }
            }
        });

        // text9 wins on code 9. The collision at 7 traced earlier lands here, pairing text9 with
        // text7.
        text9.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (Loc == 9 || rand2 == 9){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");

                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    }  else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text9.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }
            }
        });

        // text10 wins on code 11, one above its id, because code 10 belongs to text1. A collision
        // at 16 drops Loc to 11 and pairs text10 with text15.
        text10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Loc == 11 || rand2 == 11){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");

                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    }  else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text10.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }

            }
        });

        // text11 wins on code 12. A collision at 17 drops Loc to 12, pairing text11 with text16. A
        // collision at 10 shifts Loc up to 12, pairing text11 with text1.
        text11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Loc == 12 || rand2 == 12){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");
                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    }  else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text11.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }
            }
        });

        // text12 wins on code 13. A collision at 11 shifts Loc to 13, pairing text12 with text10.
        text12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Loc == 13 || rand2 == 13){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");
                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    } else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);

                    }
                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text12.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }

            }
        });

        // text13 wins on code 14. A collision at 12 shifts Loc to 14, pairing text13 with text11.
        text13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Loc == 14 || rand2 == 14) {
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter) + "/10");
                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    } else{
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }
                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text13.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }

            }
        });

        // text14 wins on code 15. When rand1 = rand2 = 15, Loc drops to 10 and the winning pair is
        // text14 and text1.
        text14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Loc == 15 || rand2 == 15){
                    if (g4x4_host.counter < 10) {
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter) + "/10");

                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    } else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text14.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }
            }
        });

        // text15 wins on code 16. A collision at 14, the highest code that shifts up, gives Loc =
        // 16 and pairs text15 with text13.
        text15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Loc == 16 || rand2 == 16){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");
                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    }  else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }

                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text15.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }

            }
        });

        // text16 wins on code 17, the highest code either draw can reach. Loc equals 17 only when
        // rand1 is 17 and rand2 differs, because a collision at 17 moves Loc down to 12.
        text16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Loc == 17 || rand2 == 17){
                    if (g4x4_host.counter < 10){
                        g4x4_host.counter++;
                        number.setText(String.valueOf(g4x4_host.counter)+"/10");
                        Fragment newFragment = new g4x4();
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.container, newFragment);
                        transaction.addToBackStack(null);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        Log.i("S", "UpdateTimerThread"+updateTimerThread);
                        Log.i("S", "Timeswapbuff"+timeSwapBuff);
                        Log.i("S", "timeinMilliseconds"+timeInMilliseconds);
                        transaction.commit();
                    } else {
                        timeSwapBuff += timeInMilliseconds;
                        customHandler.removeCallbacks(updateTimerThread);
                        g4x4_host.counter = 1;
                        Intent i = new Intent(getActivity(), Winner4x4.class);
                        i.putExtra("score", timeInMilliseconds);
                        getActivity().startActivity(i);
                    }
                    Log.i("Win: ","Yay");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    text16.setTextColor(Color.parseColor("#FF4444"));
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            g4x4_host.counter = 1;
                            Intent i = new Intent(getActivity(), Failed4x4.class);
                            i.putExtra("name", Loc);
                            getActivity().startActivity(i);
                        }
                    }, 600);
                    Log.i("Lose: ","Boo");

                }

            }
        });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token matches every Runnable and message posted to this handler, so each queued
        // failure screen is removed, not only the newest.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Maps 1 to A, 2 to B and so on up to 25 to Y. Every value drawn in onCreateView lies in 1 to
     * 25; for example, Alphabet(4) returns D.
     */
    public String Alphabet(int number){
        switch(number){
            case 1:
                // The result is also stored in the field letter, so each call overwrites what the
                // previous call left there.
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
            // Any number outside 1 to 25, including 0 and negatives, gives Z.
            default:
                letter = "Z";
                break;
        }
        // Returns the field, so the caller gets the same String that now sits in letter.
        return letter;
    }

}
