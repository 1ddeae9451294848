/*
 * Drives the plug-in's pay flow against YSDKApi and the pay server, checking both the result
 * string the game receives and the user's game-currency balance. Each test signs in or not, then
 * opens the "pay" dialog through platform.pay and presses its buttons. A recharge answers unpaid
 * unless YSDKApi.setNextPayState is called first, and that state resets after every recharge. So
 * each paying click needs its own call before it.
 */
package com.dh.platform.channel.yybysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;

import com.dh.platform.entities.DHPlatformPayInfo;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

public class PayTest extends GameTestBase {

    /**
     * priceFen counts hundredths of a yuan, so 600 shows as 6.0元 and 3000 as 30.0元.
     */
    private DialogFragment pay(String proName, int priceFen) {
        DHPlatformPayInfo payInfo = new DHPlatformPayInfo();
        payInfo.setProName(proName);
        payInfo.setPrice(priceFen);
        // Counting results first lets the wait end on a failure result too, in which case no
        // dialog exists and this returns null.
        int before = game.results.size();
        platform.pay(game, payInfo, game);
        waitFor("the pay server", () -> dialog("pay") != null || game.results.size() > before);
        return dialog("pay");
    }

    private static String openId() {
        UserLoginRet record = new UserLoginRet();
        YSDKApi.getLoginRecord(record);
        return record.open_id;
    }

    @Test
    public void payRechargesAndIsCharged() throws Exception {
        signIn("QQ登录");
        DialogFragment dialog = pay("60 gems", 600);
        YSDKApi.setNextPayState(0);
        click(dialog, "购买道具");
        assertEquals("2,0,充值成功", next());
        // Zero means whatever the recharge credited was spent on the order and none was left in
        // the account.
        assertEquals(0, YSDKApi.getBalance(openId()));
        assertNull(dialog("pay"));
    }

    @Test
    public void serverAnswers() throws Exception {
        // Binding port 0 and closing the socket leaves a port nobody listens on, so the plug-in
        // cannot reach the pay server through the proxy.
        String proxyPort = System.getProperty("https.proxyPort");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            assertNull(pay("60 gems", 600));
        } finally {
            // Restored in finally so the later pays, and later tests, reach the server again.
            System.setProperty("https.proxyPort", proxyPort);
        }
        assertEquals("2,1,支付失败", next());

        // The server is reachable now but nobody has signed in, so the pay still fails, this time
        // with a toast.
        assertNull(pay("60 gems", 600));
        assertEquals("2,1,支付失败", next());
        assertEquals("查询失败请重试", ShadowToast.getTextOfLatestToast());

        signIn("QQ登录");
        String shown = text(pay("60 gems", 600));
        assertTrue(shown, shown.contains("商品名称: 60 gems|商品价格: 6.0元|账户余额: 0元|"));
    }

    @Test
    public void ysdkAnswers() throws Exception {
        signIn("QQ登录");
        DialogFragment dialog = pay("60 gems", 600);
        // No pay state was set, so the recharge answers payState 1, which the plug-in reports as a
        // cancelled payment.
        click(dialog, "购买道具");
        assertEquals("2,1,用户取消支付", next());

        // -1 means the result is unknown and 2 means an error; each click consumes its state.
        YSDKApi.setNextPayState(-1);
        click(dialog, "购买道具");
        assertEquals("2,1,用户支付结果未知", next());
        YSDKApi.setNextPayState(2);
        click(dialog, "购买道具");
        assertEquals("2,1,支付异常", next());
        assertEquals(0, YSDKApi.getBalance(openId()));

        // Signed out, the recharge answers ret 1 with flag 3100, which the plug-in passes on in
        // its message.
        YSDKApi.logout();
        click(dialog, "购买道具");
        String expired = next();
        assertTrue(expired, expired.startsWith("2,1,") && expired.contains("flag=3100"));
        assertNoMoreResults();
    }

    @Test
    public void refreshShowsTheNewBalanceAndPayTakesTheRest() throws Exception {
        signIn("QQ登录");
        DialogFragment dialog = pay("60 gems", 600);
        YSDKApi.setNextPayState(0);
        // The state set just above is consumed here, so this direct recharge pays and credits 25
        // game currency, which the refreshed dialog shows as 2元.
        YSDKApi.recharge("1", "25", false, null, "", new PayListener() {

            @Override
            public void OnPayNotify(PayRet ret) {
            }
        });
        click(dialog, "刷新余额");
        waitFor("the new balance", () -> text(dialog).contains("账户余额: 2元"));

        // Set again because the recharge above reset the state to unpaid.
        YSDKApi.setNextPayState(0);
        click(dialog, "购买道具");
        assertEquals("2,0,充值成功", next());
        assertEquals(0, YSDKApi.getBalance(openId()));
    }

    @Test
    public void cancellingTheDialogCancelsThePay() throws Exception {
        signIn("QQ登录");
        DialogFragment first = pay("60 gems", 600);
        first.getDialog().cancel();
        assertEquals("2,1,User Cancel", next());
        assertNull(dialog("pay"));

        // The second pay must build a new dialog showing the new product rather than reuse the
        // cancelled one.
        DialogFragment second = pay("300 gems", 3000);
        assertNotEquals(first, second);
        assertTrue(text(second).contains("商品名称: 300 gems|商品价格: 30.0元|"));
    }
}
