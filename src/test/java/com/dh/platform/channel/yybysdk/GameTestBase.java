/*
 * Base for plug-in tests that drive the example GameActivity under Robolectric. Before each test
 * it starts PlatformServers, builds a fresh game and consumes init's answer. After each test it
 * cancels any open pay dialog, destroys the game and logs YSDK out, so the next test starts signed
 * out. Results are consumed in order through next(). HTTP answers arrive from worker threads, so
 * the helpers idle the main looper and poll with real sleeps.
 */
package com.dh.platform.channel.yybysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dh.example.GameActivity;
import com.dh.framework.DHFramework;
import com.tencent.ysdk.api.YSDKApi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.PlatformServers;

/** Runs the example game with the plug-in, against the YSDK and platform servers' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected final DHPlatform2yybysdk platform = DHPlatform2yybysdk.getInstance();
    protected ActivityController<GameActivity> controller;
    protected GameActivity game;
    /**
     * Index of the first result next() has not yet returned; assertNoMoreResults compares the
     * results size against it.
     */
    private int seen = 0;

    @Before
    public void startGame() throws Exception {
        PlatformServers.start();
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
        // setup() has run onCreate, so init's answer is the first result; consuming it leaves seen
        // at 1 when each test begins.
        assertEquals("0,0,init ok", next());
    }

    @After
    public void endGame() {
        // Skips cleanup when the test already destroyed the activity.
        if (!game.isDestroyed()) {
            DialogFragment pay = dialog("pay");
            if (pay != null) {
                pay.getDialog().cancel();
                idle();
            }
            controller.destroy();
        }
        // Clears YSDK's sign-in so it cannot carry into the next test.
        YSDKApi.logout();
    }

    protected Bundle config() {
        return DHFramework.getInstance().getConf(game).DATA;
    }

    /** The game's next result, waited for. */
    protected String next() {
        // Waits up to 15 s. The cursor advances only after a read, so each result is returned
        // once.
        waitFor("a result", () -> game.results.size() > seen);
        return game.results.get(seen++);
    }

    /** Lets whatever is under way finish, then checks that the game got nothing more. */
    protected void assertNoMoreResults() {
        // Twenty rounds of idle plus a 25 ms sleep give late worker-thread answers about half a
        // second to be posted and delivered.
        for (int i = 0; i < 20; i++) {
            idle();
            sleep(25);
        }
        assertEquals("results after " + seen + ": " + game.results, seen, game.results.size());
    }

    /** Signs in from the login dialog with the button named; returns the platform's uid. */
    protected String signIn(String button) throws Exception {
        click(dialog("login"), button);
        String result = next();
        assertTrue(result, result.startsWith("1,0,"));
        // For "1,0,{\"uid\":...}", substring(4) drops the "1,0," prefix and leaves the JSON.
        return new JSONObject(result.substring(4)).getString("uid");
    }

    protected DialogFragment dialog(String tag) {
        idle();
        return (DialogFragment) game.getFragmentManager().findFragmentByTag(tag);
    }

    protected static void click(DialogFragment dialog, String text) {
        assertNotNull("no dialog to click " + text, dialog);
        // Needs an exact text match, and the first match wins; Buttons are found because Button
        // extends TextView.
        for (TextView view : textViews(dialog.getDialog().getWindow().getDecorView(), new ArrayList<TextView>())) {
            if (view.getText().toString().equals(text)) {
                view.performClick();
                idle();
                return;
            }
        }
        fail("no " + text + " in " + text(dialog));
    }

    /** All the text a dialog shows. */
    protected static String text(DialogFragment dialog) {
        StringBuilder all = new StringBuilder();
        for (TextView view : textViews(dialog.getDialog().getWindow().getDecorView(), new ArrayList<TextView>())) {
            all.append(view.getText()).append('|');
        }
        return all.toString();
    }

    /**
     * Depth-first walk that adds each TextView before its children.
     */
    private static List<TextView> textViews(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    protected static void waitFor(String what, BooleanSupplier done) {
        // Uses a wall-clock deadline because worker threads run in real time. Each round idles
        // before testing done, then sleeps 10 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            sleep(10);
        }
    }

    protected static void idle() {
        // Runs every task already due on the main looper, including callbacks DHHttpUtils posted
        // from its thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
