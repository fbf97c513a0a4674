// Stand-in for the PayPal Android SDK (com.paypal.android.sdk.payments.PaymentActivity, not usable here): the
// payment is not made, the activity finishes with RESULT_CANCELED. Only a test may make it answer paid
// (RESULT_OK with a PaymentConfirmation), through answerPaidForTest.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class PaymentActivity extends Activity {
    public static final String EXTRA_PAYMENT = "com.paypal.android.sdk.payment";
    public static final String EXTRA_RESULT_CONFIRMATION = "com.paypal.android.sdk.paymentConfirmation";
    public static final int RESULT_EXTRAS_INVALID = 2;

    private static volatile boolean answerPaid;

    /** Test hook: when true, the next payments answer RESULT_OK with a confirmation. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the payment extra and its amount are checked here; the PayPalConfiguration extra
        // that the SDK's activity needs is not read, so a missing configuration still gives a
        // cancel or a paid answer.
        PayPalPayment payment = getIntent().getParcelableExtra(EXTRA_PAYMENT);
        if (payment == null || payment.getAmount() == null) {
            setResult(RESULT_EXTRAS_INVALID);
        } else if (answerPaid) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_CONFIRMATION, new PaymentConfirmation(confirmation(payment))));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static String confirmation(PayPalPayment payment) {
        try {
            // The id is random and the state is always approved, with no server asked; the SDK
            // takes these from PayPal's reply to the payment it sent.
            JSONObject response = new JSONObject()
                    .put("id", "PAY-" + UUID.randomUUID().toString().replace("-", "").toUpperCase())
                    .put("state", "approved")
                    .put("intent", payment.getPaymentIntent());
            JSONObject body = new JSONObject()
                    .put("response_type", "payment")
                    .put("response", response)
                    .put("payment", new JSONObject()
                            .put("amount", payment.getAmount().toPlainString())
                            .put("currency_code", payment.getCurrencyCode())
                            .put("short_description", payment.getShortDescription())
                            .put("invoice_number", payment.getInvoiceNumber()));
            return body.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
