/*
 * Covers withdrawing from the wallet. openWithdraw builds MeWalletActivity and waits until the
 * balance is shown and the private userModel field is filled from getUserById, then taps tv_btn_2
 * to reach CashWithdrawalAmountActivity. The main test enters 150, passes the pay-password screen
 * with 123456, and expects the success result plus a JSON request holding the amount, the password
 * and the bound account's name and phone. The other tests check that an empty user list blocks the
 * withdraw button with a toast, and that an amount under 100 or input that is not a number is
 * refused.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.CashWithdrawalAmountActivity;
import com.pelvonia.smart.activity.MeWalletActivity;
import com.pelvonia.smart.activity.PaymentResultActivity;
import com.pelvonia.smart.activity.architect.ArchitectPayPassword1Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** J17: withdraw (CashWithdrawalAmountActivity from the wallet's 提现): amount ≥ 100 + pay password → result. */
@RunWith(RobolectricTestRunner.class)
public class J17WithdrawTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        // The account name and phone set here have to reappear in the withdraw request.
        TestSupport.answer("wnapp/ht/getUserById", "{\"user\":[{\"userId\":\"1\",\"withdrawDepositName\":\"王五\","
                + "\"withdrawDepositPhone\":\"13900000000\"}]}");
        // A balance of 500 is displayed as 500.0 on both the wallet and the withdraw screen.
        TestSupport.answer("wnapp/topup/likeUserByMoney", "{\"money\":\"500\"}");
    }

    /** The wallet, then its 提现 button (the user has an Alipay account bound). */
    static Activity openWithdraw() throws ReflectiveOperationException {
        Activity wallet = Robolectric.buildActivity(MeWalletActivity.class).setup().get();
        // Reflection is used because nothing on screen shows that the user has loaded. Tapping
        // before the field is set could meet the same refusal that noWithdrawWithoutTheUser
        // checks.
        Field user = MeWalletActivity.class.getDeclaredField("userModel"); // read from getUserById, shown nowhere
        user.setAccessible(true);
        // Proceeds only when both the balance is shown and the user is loaded.
        TestSupport.idleUntil(() -> "500.0".contentEquals(((TextView) wallet.findViewById(R.id.tv_money)).getText())
                && loaded(user, wallet));
        wallet.findViewById(R.id.tv_btn_2).performClick();
        Activity withdraw = TestSupport.nextActivity();
        assertEquals(CashWithdrawalAmountActivity.class, withdraw.getClass());
        return withdraw;
    }

    /**
     * Reports whether a reflected field is non-null. An access error becomes an AssertionError, so
     * callers inside lambdas need no checked exception.
     */
    static boolean loaded(Field field, Object owner) {
        try {
            return field.get(owner) != null;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void withdrawsWithPayPassword() throws Exception {
        // The reply's money differs from the 150 sent; only the result screen and the request are
        // checked, not this value.
        TestSupport.answer("wnapp/alipay/fund/applyForWithdrawDeposit", "{\"money\":\"350\"}");
        Activity withdraw = openWithdraw();
        // The withdraw screen shows the balance again once it loads.
        TestSupport.idleUntil(() -> "500.0".contentEquals(((TextView) withdraw.findViewById(R.id.text_money)).getText()));
        ((EditText) withdraw.findViewById(R.id.et_money_tx)).setText("150");
        withdraw.findViewById(R.id.tv_submit1).performClick();

        Activity password = TestSupport.nextActivity();
        assertEquals(ArchitectPayPassword1Activity.class, password.getClass());
        ((EditText) password.findViewById(R.id.vcet_1)).setText("123456");
        // The six digits in vcet_1 are submitted as the pay password.
        password.findViewById(R.id.tv_submit1).performClick();

        Activity result = TestSupport.nextActivity();
        assertEquals(PaymentResultActivity.class, result.getClass());
        assertEquals("提现成功", ((TextView) result.findViewById(R.id.text_success_1)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_scuess_1).getVisibility());
        // The body has to carry the entered amount, the password, and the name and phone from the
        // loaded user.
        String sent = backend.last("/wnapp/alipay/fund/applyForWithdrawDeposit").json();
        assertTrue(sent, sent.contains("\"money\":\"150\"") && sent.contains("\"passWord\":\"123456\"")
                && sent.contains("\"name\":\"王五\"") && sent.contains("\"phone\":\"13900000000\""));
    }

    @Test
    public void noWithdrawWithoutTheUser() throws Exception {
        // An empty user array replaces setUp's reply, so userModel stays unset.
        TestSupport.answer("wnapp/ht/getUserById", "{\"user\":[]}");
        Activity wallet = Robolectric.buildActivity(MeWalletActivity.class).setup().get();
        // showedToast finds the toast among all those shown, and reset clears them so the next
        // assertion sees only what the click produces.
        TestSupport.idleUntil(() -> ShadowToast.showedToast("获取用户信息失败"));
        ShadowToast.reset();
        wallet.findViewById(R.id.tv_btn_2).performClick();
        assertEquals("获取用户信息失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lessThanHundredOrNoNumberIsRefused() throws Exception {
        // The user JSON comes as an extra, so the amount checks run without the wallet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashWithdrawalAmountActivity.class)
                .putExtra("user", "{\"userId\":\"1\",\"withdrawDepositName\":\"王五\"}");
        Activity withdraw = Robolectric.buildActivity(CashWithdrawalAmountActivity.class, intent).setup().get();
        ((EditText) withdraw.findViewById(R.id.et_money_tx)).setText("99.9");
        // 99.9 is below 100 and gets the minimum-amount toast.
        withdraw.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(() -> "你的提现金额未大于100".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) withdraw.findViewById(R.id.et_money_tx)).setText(".");
        // A lone dot is not a number, so it gets the invalid-amount toast instead.
        withdraw.findViewById(R.id.tv_submit1).performClick();
        TestSupport.idleUntil(() -> "请输入正确的提现金额".equals(ShadowToast.getTextOfLatestToast()));
    }
}
