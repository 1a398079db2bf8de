/*
 * Opens the CheckoutPro payment screen and turns its listener callbacks into one four-slot
 * function. buildCheckoutConfig sets the order of payment modes, the merchant display and timing
 * options, and openCheckout passes that config along with a listener. Each outcome fills exactly
 * one slot: success response, failure response, cancel flag or error. Hash requests from the
 * checkout are answered through HashUtils, using the merchant salt captured by openCheckout.
 */
package com.qualalix.hoponindia.utility.payu;

import android.app.Activity;
import android.webkit.WebView;

import com.museums22.museumsofgujarat.R;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentType;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PaymentGateway {
    /**
     * The list order is the order handed to setPaymentModesOrder: one UPI entry, then two wallet
     * entries, each identified by its display name.
     */
    public static final ArrayList<PaymentMode> getPaymentModes() {
         ArrayList arrayList = new ArrayList();
        arrayList.add(new PaymentMode(PaymentType.UPI, "Google Pay"));
        arrayList.add(new PaymentMode(PaymentType.WALLET,"PhonePe"));
        arrayList.add(new PaymentMode(PaymentType.WALLET, "PAYTM"));
        return arrayList;
    }

    public static final PayUCheckoutProConfig buildCheckoutConfig(Activity activity) {
        PayUCheckoutProConfig payUCheckoutProConfig = new PayUCheckoutProConfig();
        payUCheckoutProConfig.setPaymentModesOrder(getPaymentModes());
        payUCheckoutProConfig.setShowCbToolbar(true);
        payUCheckoutProConfig.setAutoSelectOtp(true);
        payUCheckoutProConfig.setAutoApprove(false);
        payUCheckoutProConfig.setSurePayCount(0);
        payUCheckoutProConfig.setShowExitConfirmationOnPaymentScreen(true);
        payUCheckoutProConfig.setShowExitConfirmationOnCheckoutScreen(true);
        payUCheckoutProConfig.setMerchantName(activity.getString(R.string.app_name));
        payUCheckoutProConfig.setMerchantLogo(2131231357);
        payUCheckoutProConfig.setWaitingTime(3000);
        payUCheckoutProConfig.setMerchantResponseTimeout(3000);
        return payUCheckoutProConfig;
    }
    /**
     * Entry point for the default arguments: bit 8 of the mask replaces merchantKey with empty
     * text, and bit 16 does the same for userToken. The marker object is ignored.
     */
    public static void openCheckout$default(Activity activity, PayUPaymentParams payUPaymentParams, String merchantSalt, String merchantKey, String userToken, Function4 callback, int i, Object marker) {
        if ((i & 8) != 0) {
            merchantKey = "";
        }
        if ((i & 16) != 0) {
            userToken = "";
        }
        openCheckout(activity, payUPaymentParams, merchantSalt, merchantKey, userToken, callback);
    }
    /**
     * Returns as soon as the checkout is launched, and results arrive later through callback. The
     * arguments are (success, failure, cancel flag, error), and only the slot for the actual
     * outcome is non-null.
     */
    public static final void openCheckout(Activity activity, PayUPaymentParams paymentParams, String merchantSalt, String merchantKey, String userToken, Function4<Object, Object, ? super Boolean, ? super ErrorResponse, Unit> callback) {
        PayUCheckoutPro.open(activity, paymentParams, buildCheckoutConfig(activity), new PayUCheckoutProListener() {
            @Override
            public void onPaymentSuccess( Object response) {
                callback.invoke(response, null, null, null);
            }
            @Override
            public void onPaymentFailure(Object response) {
                callback.invoke(null, response, null, null);
            }
            @Override
            public void onPaymentCancel(boolean isTxnInitiated) {
                callback.invoke(null, null, isTxnInitiated, null);
            }
            @Override
            public void onError(ErrorResponse errorResponse) {
                callback.invoke(null, null, null, errorResponse);
            }
            @Override
            public void setWebViewProperties(WebView webView, Object bank) {
            }
            @Override
            public void generateHash(HashMap<String, String> params, PayUHashGenerationListener hashGenerationListener) {
                // A request that lacks hashString or hashName gets no reply; the listener is
                // called only when both keys are present.
                if (params.containsKey("hashString")) {
                     params.containsKey("hashString");
                    if (params.containsKey("hashName")) {
                        params.containsKey("hashName");
                        String hashData = (String) params.get("hashString");
                        String hashName = (String) params.get("hashName");
                        timber.log.Timber.d("hashData*** " + hashData);
                        timber.log.Timber.d("hashName*** " + hashName);
                        // Passing 4 sets bit 4 of the mask, so the key is null and the hash is the
                        // SHA-512 of hashString followed by merchantSalt.
                        String hash = HashUtils.generateHash$default(HashUtils.INSTANCE, hashData, merchantSalt , null, 4, null);
                        try {
                            HashMap hashMap = new HashMap();
                            // The reply maps the requested hashName to its hash. An exception
                            // thrown by the listener is only printed.
                            hashMap.put(hashName, hash);
                            hashGenerationListener.onHashGenerated(hashMap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

}
