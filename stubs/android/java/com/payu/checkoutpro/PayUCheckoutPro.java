// Stand-in for PayU CheckoutPro's com.payu.checkoutpro.PayUCheckoutPro (billing SDK not served by any registry).
// It never takes money: open() asks the app for the payment hash through generateHash, and once the hash comes back it
// answers on the main thread with "cancelled by the user" (unpaid). Only a test's own call to setTestOutcome may make
// the next checkout answer something else (SUCCESS = paid, FAILURE, ERROR); the outcome applies to one checkout.
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public final class PayUCheckoutPro {
    public enum TestOutcome { CANCEL, FAILURE, SUCCESS, ERROR }

    private static volatile TestOutcome nextOutcome = TestOutcome.CANCEL;

    private PayUCheckoutPro() {}

    /** Test hook: the outcome of the next checkout only (afterwards it is CANCEL again). Nothing in the app calls it. */
    public static void setTestOutcome(TestOutcome outcome) {
        nextOutcome = outcome;
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProConfig config,
                            PayUCheckoutProListener listener) {
        TestOutcome outcome = nextOutcome;
        nextOutcome = TestOutcome.CANCEL;
        Handler main = new Handler(Looper.getMainLooper());
        HashMap<String, String> hashRequest = new HashMap<>();
        // Only this one hash is requested, while the real checkout calls generateHash for several
        // hash names as it goes.
        hashRequest.put("hashName", "payment_hash");
        hashRequest.put("hashString", paymentHashString(params));
        listener.generateHash(hashRequest, hashes -> main.post(() -> answer(outcome, params, hashes.get("payment_hash"), listener)));
    }

    private static void answer(TestOutcome outcome, PayUPaymentParams params, String hash, PayUCheckoutProListener listener) {
        switch (outcome) {
            case SUCCESS:
                listener.onPaymentSuccess(response(params, hash, "success"));
                break;
            case FAILURE:
                listener.onPaymentFailure(response(params, hash, "failure"));
                break;
            case ERROR:
                listener.onError(new ErrorResponse(-1, "Payment could not be started"));
                break;
            default:
                listener.onPaymentCancel(false);
        }
    }

    // key|txnid|amount|productinfo|firstname|email|udf1..udf5|||||| ; the app appends its salt before hashing.
    private static String paymentHashString(PayUPaymentParams p) {
        StringBuilder sb = new StringBuilder();
        sb.append(p.getKey()).append('|').append(p.getTransactionId()).append('|').append(p.getAmount()).append('|')
                .append(p.getProductInfo()).append('|').append(p.getFirstName()).append('|').append(p.getEmail());
        for (int i = 1; i <= 5; i++) {
            Object udf = p.getAdditionalParams() == null ? null : p.getAdditionalParams().get("udf" + i);
            sb.append('|').append(udf == null ? "" : udf);
        }
        return sb.append("||||||").toString();
    }

    private static HashMap<String, Object> response(PayUPaymentParams p, String hash, String status) {
        JSONObject payu = new JSONObject();
        try {
            payu.put("txnid", p.getTransactionId());
            payu.put("amount", p.getAmount());
            payu.put("productinfo", p.getProductInfo());
            payu.put("firstname", p.getFirstName());
            payu.put("email", p.getEmail());
            payu.put("status", status);
            payu.put("hash", hash);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("payuResponse", payu.toString());
        result.put("merchantResponse", "");
        return result;
    }
}
