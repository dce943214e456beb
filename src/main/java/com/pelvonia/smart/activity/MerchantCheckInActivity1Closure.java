/*
 * Receives OnTimeSelectAction results for a MerchantCheckInActivity1 and writes the string result
 * into its tvProvies view.
 */
package com.pelvonia.smart.activity;

import java.util.Date;

class MerchantCheckInActivity1Closure implements ImproveInformationActivity.OnTimeSelectAction {
    final MerchantCheckInActivity1 activity;

    MerchantCheckInActivity1Closure(MerchantCheckInActivity1 val) {
        activity = val;
    }

    @Override
    public void OnResult(String string) {
        // Concatenating with "" shows a null result as the text null.
        this.activity.binding.tvProvies.setText("" + string);
    }

    @Override
    public void OnResult1(String string, Date date) {
    }
}
