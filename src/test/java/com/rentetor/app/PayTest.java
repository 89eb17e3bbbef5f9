package com.rentetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.huawei.ipgsdk.IPGPay;
import com.huawei.ipgsdk.PaymentActivity;
import com.torvivel.payment.KBZPay;
import com.torvivel.payment.ui.ConfirmDialog;
import com.torvivel.payment.ui.ScreenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Test
    public void theChannelHandsTheRawRequestToTheWallet() {
        Example.installWallet();
        PaymentActivity payment = Example.startPay(Robolectric.setupActivity(Example.Caller.class), Example.CHARGE);
        ShadowActivity.IntentForResult toWallet = shadowOf(payment).getNextStartedActivityForResult();
        assertEquals(IPGPay.IPG_REQ_PAYMENT, toWallet.requestCode);
        assertEquals("prepay_id=KBZ00a1b2c3&sign=demo", toWallet.intent.getStringExtra(KBZPay.EXTRA_RAW_REQUEST));
    }

    @Test
    public void paidGivesSuccessAndTheNextPaymentBackedOutGivesCancel() {
        Example.installWallet();
        assertEquals("success", Example.pay(Example.CHARGE, true));
        assertEquals("cancel", Example.pay(Example.CHARGE, false));
    }

    @Test
    public void withoutTheWalletTheDialogSaysSoAndItsConfirmEndsThePayment() {
        Example.Caller caller = Robolectric.setupActivity(Example.Caller.class);
        ScreenHelper.getInstance(caller);
        RuntimeEnvironment.setQualifiers("+land");
        PaymentActivity payment = Example.startPay(caller, Example.CHARGE);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(payment.getString(R.string.kbzsdk_no_app), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals((int) (payment.getResources().getDisplayMetrics().widthPixels * 0.85f), dialog.getWindow().getAttributes().width);

        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("cancel", Example.resultOf(caller, payment));
    }

    @Test
    public void aChargeThatIsNotJsonOrThatNoChannelServesFails() {
        for (String charge : new String[] {"not a charge", "{\"credential\":{\"alipay\":{}}}"}) {
            Example.Caller caller = Robolectric.setupActivity(Example.Caller.class);
            assertEquals("fail", Example.resultOf(caller, Example.startPay(caller, charge)));
        }
    }
}
