/*
 * Drives, under Robolectric, the two ways a user records where withdrawals go: the wallet's
 * withdraw button leading to BindingActivity, and BindBankCardActivity for a bank card. Each test
 * registers JSON answers for the backend paths its screens call, works the views by id, and then
 * reads the request the backend recorded to check the fields sent. setUp gives every test a fresh
 * backend and a logged-in user before any activity is built.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.BindBankCardActivity;
import com.pelvonia.smart.activity.BindingActivity;
import com.pelvonia.smart.activity.MeWalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** J18: withdrawal account: the Alipay account (BindingActivity from the wallet) and a bank card (BindBankCardActivity). */
@RunWith(RobolectricTestRunner.class)
public class J18WithdrawalAccountTest {
    /**
     * Recorder of the app's requests; last(path) gives the latest one for that path, read as form
     * fields or JSON.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    /** The wallet's 提现 with no account bound asks to bind one; 去绑定 opens BindingActivity. */
    private static Activity openBinding() throws Exception {
        // The user answer carries nothing but userId 1, which later comes back as the userId field
        // of updateByUser.
        TestSupport.answer("wnapp/ht/getUserById", "{\"user\":[{\"userId\":\"1\"}]}");
        TestSupport.answer("wnapp/topup/likeUserByMoney", "{\"money\":\"500\"}");
        Activity wallet = Robolectric.buildActivity(MeWalletActivity.class).setup().get();
        Field user = MeWalletActivity.class.getDeclaredField("userModel"); // read from getUserById, shown nowhere
        user.setAccessible(true);
        // The click waits on both the balance (the answer's 500, shown as 500.0) and the loaded
        // userModel, so the withdraw button is never pressed on a half-loaded wallet.
        TestSupport.idleUntil(() -> "500.0".contentEquals(((TextView) wallet.findViewById(R.id.tv_money)).getText())
                && J17WithdrawTest.loaded(user, wallet));
        wallet.findViewById(R.id.tv_btn_2).performClick();
        // The prompt is a view inside the wallet's own layout, not a Dialog, so it is checked by
        // its visibility.
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.layout_dialog).getVisibility());
        wallet.findViewById(R.id.tv_view3).performClick();
        Activity binding = TestSupport.nextActivity();
        assertEquals(BindingActivity.class, binding.getClass());
        return binding;
    }

    @Test
    public void bindsAlipayAccount() throws Exception {
        // Registered before openBinding so the answer is ready by the time save posts.
        TestSupport.answer("wnapp/app/updateByUser", "{}");
        Activity binding = openBinding();
        ((EditText) binding.findViewById(R.id.edit_name)).setText("王五");
        ((EditText) binding.findViewById(R.id.edit_phone)).setText("13900000000");
        binding.findViewById(R.id.tv_save).performClick();

        // The wait on isFinishing stands in for the save completing; the recorded form is read
        // only after it.
        TestSupport.idleUntil(binding::isFinishing);
        // Name and phone go out as form fields under the withdrawDeposit keys, with the userId
        // taken from the wallet's getUserById answer.
        assertEquals("王五", backend.last("/wnapp/app/updateByUser").form().get("withdrawDepositName"));
        assertEquals("13900000000", backend.last("/wnapp/app/updateByUser").form().get("withdrawDepositPhone"));
        assertEquals("1", backend.last("/wnapp/app/updateByUser").form().get("userId"));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        Activity binding = openBinding();
        // the wallet's records (not answered here) toast their 404; not after the toast awaited below
        TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 404"));
        ((EditText) binding.findViewById(R.id.edit_phone)).setText("13900000000");
        // Only the phone is filled, so save has to stop at the name check and show the toast
        // awaited below.
        binding.findViewById(R.id.tv_save).performClick();
        TestSupport.idleUntil(() -> "请输入您的真实姓名".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bindsBankCard() throws Exception {
        // The list answer prefills the name and the bank; the bank name appearing in et_bank_name
        // shows the load is done.
        TestSupport.answer("wnapp/wnBank/queryWnBankList", "{\"wnBanks\":[{\"userName\":\"王五\",\"userBank\":\"工商银行\"}]}");
        TestSupport.answer("wnapp/wnBank/addWnBank", "{}");
        Activity card = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
        TestSupport.idleUntil(() -> "工商银行".contentEquals(((TextView) card.findViewById(R.id.et_bank_name)).getText()));
        ((EditText) card.findViewById(R.id.tv_phone)).setText("13900000000");
        ((EditText) card.findViewById(R.id.et_bank_kh)).setText("郑州分行");
        ((EditText) card.findViewById(R.id.et_bank_card)).setText("6222000011112222");
        // Submit first asks for confirmation in an AlertDialog; addWnBank is awaited only after
        // its positive button is pressed.
        card.findViewById(R.id.tv_submit1).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestSupport.idleUntil(card::isFinishing);
        assertEquals("绑定银行成功", ShadowToast.getTextOfLatestToast());
        // userName and userBank in the sent JSON come from the list answer, not from typed fields;
        // bankSite is the branch typed into et_bank_kh.
        String sent = backend.last("/wnapp/wnBank/addWnBank").json();
        assertTrue(sent, sent.contains("\"bankCard\":\"6222000011112222\"") && sent.contains("\"userBank\":\"工商银行\"")
                && sent.contains("\"bankSite\":\"郑州分行\"") && sent.contains("\"userName\":\"王五\""));
    }
}
