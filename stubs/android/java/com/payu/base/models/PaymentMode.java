// Stand-in for PayU CheckoutPro's com.payu.base.models.PaymentMode (billing SDK not served by any registry).
package com.payu.base.models;

public class PaymentMode {
    private final PaymentType type;
    private final String name;

    public PaymentMode(PaymentType type, String name) {
        this.type = type;
        this.name = name;
    }
}
