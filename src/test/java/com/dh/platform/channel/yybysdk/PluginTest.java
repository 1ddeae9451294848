/*
 * Checks the plug-in's lifecycle calls and its splash activity: login dialog on init, logout,
 * exit, the game's callback dropped after destroy, and the splash that starts the configured game
 * activity after its fade. The splash tests advance Robolectric's main looper by hand with
 * idleFor, so every duration here is simulated time.
 */
package com.dh.platform.channel.yybysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.dh.example.GameActivity;
import com.dh.platform.keys.ChannelKeys;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class PluginTest extends GameTestBase {

    @Test
    public void initShowsTheLoginDialog() {
        assertNotNull(dialog("login"));
    }

    @Test
    public void logoutSignsOutOfYSDK() throws Exception {
        signIn("QQ登录");
        platform.logout(game, game);
        assertEquals("4,0,退出登陆", next());
        UserLoginRet record = new UserLoginRet();
        YSDKApi.getLoginRecord(record);
        // With no record held, getLoginRecord fills in a default record whose flag is 3100, so a
        // nonzero flag means signed out.
        assertNotEquals(0, record.flag);
    }

    @Test
    public void exitLetsTheGameExit() {
        platform.exit(game, game);
        assertEquals("3,0,exit", next());
    }

    @Test
    public void onDestroyDropsTheGamesCallback() {
        controller.destroy();
        // Once the activity is destroyed, a logout sends nothing back to the game.
        platform.logout(game, game);
        assertNoMoreResults();
    }

    @Test
    public void splashStartsTheNamedActivityAfterItsFadeAndOnlyOnce() {
        // Robolectric's clock moves only when the looper is idled, so this loop is capped at 10000
        // simulated ms in 50 ms steps.
        long launched = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (shadowOf(splash).peekNextStartedActivity() == null && SystemClock.uptimeMillis() - launched < 10000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The game may start only after the 3000 ms fade.
        assertTrue(SystemClock.uptimeMillis() - launched >= 3000);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second launch finishes at once without starting anything.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(second.isFinishing());
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void aSplashClosedBeforeItsFadeLeavesTheNextLaunchFree() {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        // Back pressed during the fade closes the first splash before it starts the game.
        first.get().onBackPressed();
        first.pause().stop().destroy();
        ActivityController<SplashActivity> next = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        // The next launch is not treated as a repeat: it stays open until visible, then starts the
        // game.
        assertFalse(next.get().isFinishing());
        next.visible();
        assertTrue(next.get().isFinishing());
        assertEquals(GameActivity.class.getName(), shadowOf(next.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWithAnUnknownActivityStays() {
        // The configuration is shared, so the real name is put back in finally.
        config().putString(ChannelKeys.DhPlatformScheme.gameActivityName, "com.dh.example.NoSuchActivity");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Four seconds covers the fade, yet nothing starts and the splash stays open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        } finally {
            config().putString(ChannelKeys.DhPlatformScheme.gameActivityName, GameActivity.class.getName());
        }
    }
}
