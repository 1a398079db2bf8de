// Stand-in for PayU CheckoutPro's com.payu.base.models.PaymentType (billing SDK not served by any registry).
package com.payu.base.models;

public enum PaymentType {
    UPI,
    WALLET
}
