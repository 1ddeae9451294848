package com.dh.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dh.platform.channel.yybysdk.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start, under Robolectric as the host: launches the app as Android's launcher does, lets
 * the splash run, then opens the activity it starts, the example game.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the main looper's clock three seconds, so posts the splash delayed by up to
        // that run now, before its started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash started " + next.getComponent().getClassName() + ", finishing: " + splash.isFinishing());
        // The game is built from the splash's own intent, as Android would launch it, not from an
        // intent made here.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        System.out.println("login dialog shown: " + (game.getFragmentManager().findFragmentByTag("login") != null));
    }
}
