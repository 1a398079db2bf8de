// Stand-in for PayU CheckoutPro's com.payu.base.models.ErrorResponse (billing SDK not served by any registry).
package com.payu.base.models;

public class ErrorResponse {
    private final Integer errorCode;
    private final String errorMessage;

    public ErrorResponse(Integer errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
