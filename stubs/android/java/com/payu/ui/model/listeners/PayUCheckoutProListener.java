// Stand-in for PayU CheckoutPro's com.payu.ui.model.listeners.PayUCheckoutProListener (billing SDK not served by any
// registry): the callbacks utility/payu/PaymentGateway.java implements.
package com.payu.ui.model.listeners;

import android.webkit.WebView;

import com.payu.base.models.ErrorResponse;

import java.util.HashMap;

public interface PayUCheckoutProListener {
    void onPaymentSuccess(Object response);

    void onPaymentFailure(Object response);

    void onPaymentCancel(boolean isTxnInitiated);

    void onError(ErrorResponse errorResponse);

    void setWebViewProperties(WebView webView, Object bank);

    void generateHash(HashMap<String, String> params, PayUHashGenerationListener hashGenerationListener);
}
