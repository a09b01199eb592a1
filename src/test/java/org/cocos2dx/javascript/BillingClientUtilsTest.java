/*
 * Tests BillingClientUtils under Robolectric against stub billing and engine classes, reading
 * outcomes from logs, toasts and the stub's static state. The bridge stub logs each script it
 * runs, so gameTold counts how often googlePayResult was emitted to the game.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingClientUtilsTest {
    AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    BillingClientUtils billing = BillingClientUtils.getInstance();

    @After
    public void reset() {
        // paid and owned are static, so without this a paid flag or a leftover purchase would
        // carry into the next test.
        a_2.paid = false;
        a_2.owned.clear();
    }

    long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
    }

    long gameTold() {
        return logged("Cocos2dxJavascriptJavaBridge", "cc.game.emit(\"googlePayResult\")");
    }

    @Test
    public void startConnectsBilling() {
        billing.queryPurchasesAsync(activity);
        assertEquals(1, logged("BillingClientUtils", "BillingClient is ready"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyConsumesOnlyPaidProductsAndTellsTheGame() {
        billing.toGooglePay("");
        // An empty product ID must be rejected with this toast.
        assertEquals("商品ID无效", ShadowToast.getTextOfLatestToast());
        billing.toGooglePay("gems");
        // Unpaid, the stub flow answers code 1 with no purchases, so the game must not be told.
        assertEquals(0, gameTold());
        a_2.paid = true;
        billing.toGooglePay("gems");
        assertEquals(1, gameTold());
        assertTrue(a_2.owned.isEmpty());
    }

    @Test
    public void restoreConsumesOwnedSubscriptionsOnly() {
        Purchase product = new Purchase("inapp", "t0");
        a_2.owned.addAll(List.of(new Purchase("subs", "t1"), product, new Purchase("subs", "t2")));
        billing.queryPurchasesAsync(activity);
        // Two subscriptions are owned, so two emits are expected, and the inapp purchase must stay
        // unconsumed.
        assertEquals(2, gameTold());
        assertEquals(List.of(product), a_2.owned);
    }
}
