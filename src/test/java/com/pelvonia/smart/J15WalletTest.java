/*
 * Builds the wallet screen with replies for the user, the balance and the trade records. It waits
 * until both records are bound and the balance is shown, then checks the balance rounding and the
 * signed amounts in the rows.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.smart.activity.MeWalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J15: wallet (MeWalletActivity from the Me tab's wallet): balance and records. */
@RunWith(RobolectricTestRunner.class)
public class J15WalletTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
    }

    @Test
    public void showsBalanceAndRecords() throws Exception {
        TestSupport.answer("wnapp/ht/getUserById", "{\"user\":[{\"userId\":\"1\",\"userName\":\"13800000000\"}]}");
        // 1234.567 has to display as 1234.57, two decimals.
        TestSupport.answer("wnapp/topup/likeUserByMoney", "{\"money\":\"1234.567\"}");
        // The top-up row shows payerTotal with a plus sign and the withdrawal row shows addMoney
        // with a minus, giving +200 and -150; tradeState is empty in both.
        TestSupport.answer("wnapp/wnBankAudit/seeUserByRecord", "{\"list\":["
                + "{\"tradeType\":\"余额充值\",\"createTime\":\"2024-05-01\",\"paymentType\":\"用户付款到账\",\"tradeState\":\"\",\"payerTotal\":\"200\"},"
                + "{\"tradeType\":\"余额提现\",\"createTime\":\"2024-05-02\",\"paymentType\":\"提现\",\"tradeState\":\"\",\"addMoney\":\"150\"}]}");
        // MainMeFragment llWallet starts it with no extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeWalletActivity.class);
        Activity wallet = Robolectric.buildActivity(MeWalletActivity.class, intent).setup().get();
        RecyclerView records = wallet.findViewById(R.id.recyclerView);
        TextView money = wallet.findViewById(R.id.tv_money);
        // Records and balance load separately, so the test waits for both.
        TestSupport.idleUntil(() -> records.getChildCount() == 2 && money.length() > 0);

        assertEquals("1234.57", money.getText().toString());
        // The joined row text also serves as the failure message.
        String rows = TestSupport.texts(records);
        assertTrue(rows, rows.contains("余额充值") && rows.contains("+200") && rows.contains("余额提现") && rows.contains("-150"));
    }
}
