/*
 * Login scenarios through the game and the plug-in. They cover dialog sign-in, sign-in again after
 * logout, automatic sign-in from a saved YSDK record, the ALWAYS_SHOW_LOGIN_DIALOG and AUTO_LOGIN
 * switches, and how login and wakeup notices become game results. Switches are flipped on the
 * shared cached config Bundle and restored in finally, since later tests read the same Bundle.
 */
package com.dh.platform.channel.yybysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dh.example.GameActivity;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.WakeupRet;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends GameTestBase {

    @Test
    public void newUserSignsInFromTheDialog() throws Exception {
        String qqUid = signIn("QQ登录");
        assertNull(dialog("login"));

        platform.logout(game, game);
        assertEquals("4,0,退出登陆", next());
        platform.login(game, game);
        // The same button after a logout must give the same uid; the other button below must give
        // a different one.
        assertEquals(qqUid, signIn("QQ登录"));

        platform.logout(game, game);
        next();
        platform.login(game, game);
        assertNotEquals(qqUid, signIn("微信登录"));
    }

    @Test
    public void returningUserIsCheckedWithoutTheDialog() throws Exception {
        String uid = signIn("QQ登录");
        controller.destroy();

        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
        // Read by index, not next(): the base's cursor still counts the old game's two results.
        assertEquals("0,0,init ok", game.results.get(0));
        waitFor("YSDK's auto-login to be checked", () -> game.results.size() > 1);
        // The answer must start with the first session's uid, so the record was matched without
        // the dialog.
        assertTrue(game.results.get(1), game.results.get(1).startsWith("1,0,{\"uid\":\"" + uid + "\""));

        platform.login(game, game);
        waitFor("the second login", () -> game.results.size() > 2);
        assertTrue(game.results.get(2).startsWith("1,0,{\"uid\":\"" + uid + "\""));
        assertNull(dialog("login"));
    }

    @Test
    public void alwaysShowDialogDropsTheRecord() throws Exception {
        signIn("QQ登录");
        // The plug-in reads the shared Bundle on its next login; finally restores the value for
        // the other tests.
        config().putBoolean(DHPlatform2yybysdk.YYBYSDK.ALWAYS_SHOW_LOGIN_DIALOG, true);
        try {
            platform.login(game, game);
            assertNotNull(dialog("login"));
            UserLoginRet record = new UserLoginRet();
            YSDKApi.getLoginRecord(record);
            // flag 0 marks a usable record, so a non-zero flag means none is left.
            assertNotEquals(0, record.flag);
        } finally {
            config().putBoolean(DHPlatform2yybysdk.YYBYSDK.ALWAYS_SHOW_LOGIN_DIALOG, false);
        }
    }

    @Test
    public void autoLoginOffChecksOnlyWhatTheGameAskedFor() throws Exception {
        signIn("QQ登录");
        platform.logout(game, game);
        next();
        // Sign-in started directly through YSDK, not the plug-in; with AUTO_LOGIN on, it still
        // produces a game result.
        YSDKApi.login(ePlatform.QQ);
        assertTrue(next().startsWith("1,0,"));

        config().putBoolean(DHPlatform2yybysdk.YYBYSDK.AUTO_LOGIN, false);
        try {
            platform.logout(game, game);
            next();
            YSDKApi.login(ePlatform.QQ);
            // With AUTO_LOGIN off, the same YSDK sign-in must stay silent until the game calls
            // login itself.
            assertNoMoreResults();
            platform.login(game, game);
            assertTrue(next().startsWith("1,0,"));
        } finally {
            config().putBoolean(DHPlatform2yybysdk.YYBYSDK.AUTO_LOGIN, true);
        }
    }

    @Test
    public void refusedCheckFailsTheLogin() {
        UserLoginRet forged = new UserLoginRet();
        forged.flag = 0;
        forged.platform = 1;
        forged.open_id = "F00D";
        forged.access_token = "not-issued";
        // Uses flag 0 with a token the login server never issued; the server's refusal text
        // arrives as result 1.
        platform.new YSDKCallback().OnLoginNotify(forged);
        assertEquals("1,1,openkey is not valid for openid F00D", next());
    }

    @Test
    public void loginNoticesFailOrRepeat() throws Exception {
        signIn("QQ登录");
        UserLoginRet again = new UserLoginRet();
        YSDKApi.getLoginRecord(again);
        platform.new YSDKCallback().OnLoginNotify(again);
        // Repeating the current record's notice must not produce a second result.
        assertNoMoreResults();

        UserLoginRet failed = new UserLoginRet();
        failed.flag = 1001;
        platform.new YSDKCallback().OnLoginNotify(failed);
        assertEquals("1,1,用户取消授权，请重试", next());
        YSDKApi.getLoginRecord(again);
        // After the failure notice, the saved record is no longer a success.
        assertNotEquals(0, again.flag);

        failed.flag = 9999;
        platform.new YSDKCallback().OnLoginNotify(failed);
        // An unlisted flag such as 9999 fails with empty data.
        assertEquals("1,1,", next());
    }

    @Test
    public void wakeupFlags() {
        WakeupRet wakeup = new WakeupRet();
        DHPlatform2yybysdk.YSDKCallback callback = platform.new YSDKCallback();
        wakeup.flag = 3301;
        callback.OnWakeupNotify(wakeup);
        assertEquals("4,1,need login", next());
        wakeup.flag = 3302;
        callback.OnWakeupNotify(wakeup);
        wakeup.flag = 3303;
        callback.OnWakeupNotify(wakeup);
        // Flags 3302 and 3303 give no result, while 3000 below is answered as "4,1,logout".
        assertNoMoreResults();
        wakeup.flag = 3000;
        callback.OnWakeupNotify(wakeup);
        assertEquals("4,1,logout", next());
    }
}
