/*
 * Builds the PayU payment parameters for one purchase. The production flag chooses which
 * PaymentConfig values become the merchant key and salt. These are left in public fields after the
 * build. The payment type chooses the success and failure callback addresses. It then derives a
 * user credential and two hashes, creates a clock-based transaction id and five placeholder udf
 * values, and passes the customer details and callbacks to the PayU builder.
 */
package com.qualalix.hoponindia.utility.payu

import com.payu.base.models.PayUPaymentParams
import timber.log.Timber
import java.util.HashMap

class PaymentRequest(private val email: String, private val amount: String, private val tourName: String, private val phone: String, private val firstName: String, private val productInfo: String) {
    /**
     * Empty until buildPaymentParams runs; each call overwrites it with the key for the chosen
     * mode.
     */
    var merchantKey = ""
    var merchantSalt = ""
    private var successUrl= ""
    private var failureUrl=""

    fun buildPaymentParams(isProduction: Boolean, paymentType: String): PayUPaymentParams {
        if (isProduction) {
            merchantKey = PaymentConfig.getApiKey()
            merchantSalt = PaymentConfig.getApiSalt()
        }
        else{
            merchantKey = PaymentConfig.getSecretKey()
            merchantSalt = PaymentConfig.getAccessToken()

        }
        // Any payment type other than these two leaves both callback addresses empty, and the
        // builder receives them that way.
        if (paymentType == "payment_tour") {
            successUrl =
                "https://partners.tourguide.example/api/web/callback/payment-success-tour"
            failureUrl =
                "https://partners.tourguide.example/api/web/callback/payment-failure"
        } else if (paymentType == "payment_package") {
            successUrl =
                "https://partners.tourguide.example/api/web/callback/payment-success-package"
            failureUrl =
                "https://partners.tourguide.example/api/web/callback/payment-failure"
        }
        //Constructing params for generating userCredentials
        val userCredential =  merchantKey + ":" + email

        //Generating vas hash from merchant key, command, var and salt
        val vasForMobileSdkHash = HashUtils.INSTANCE.generateHash(merchantKey + "|vas_for_mobile_sdk|default|", merchantSalt, null)

        //Generating payment related hash from merchant key, command, user credential and salt
        val paymentRelatedDetailsForMobileSdkHash = HashUtils.INSTANCE.generateHash(merchantKey + "|payment_related_details_for_mobile_sdk|" + userCredential + "|", merchantSalt, null)

        val additionalParamsMap = HashMap<String, Any?>()
        additionalParamsMap["udf1"] = "udf1"
        additionalParamsMap["udf2"] = "udf2"
        additionalParamsMap["udf3"] = "udf3"
        additionalParamsMap["udf4"] = "udf4"
        additionalParamsMap["udf5"] = "udf5"
        // The transaction id is the current time in milliseconds, so how unique it is depends on
        // the clock.
        val txnId = System.currentTimeMillis().toString()
        Timber.d("merchantKey*** "+merchantKey)
        Timber.d("amount*** "+ amount)
        Timber.d("tourName*** "+ tourName)
        Timber.d("userPhone*** "+ phone)
        Timber.d("txnId*** "+txnId)
        Timber.d("userFirstName*** "+ firstName)
        Timber.d("userEmail*** "+email)
        Timber.d("payUSuccessUrl*** "+successUrl)
        Timber.d("payUFailureUrl*** "+failureUrl)
        Timber.d("userCredential*** "+userCredential)
        Timber.d("additionalParamsMap*** "+additionalParamsMap)

        // The builder receives the key but not the salt, along with the callback addresses and udf
        // map chosen above.
        return PayUPaymentParams.Builder()
            .setAmount(amount)
            .setIsProduction(isProduction)
            .setKey(merchantKey)
            .setProductInfo(productInfo)
            .setPhone(phone)
            .setTransactionId(txnId)
            .setFirstName(firstName)
            .setEmail(email)
            .setSurl(successUrl)
            .setFurl(failureUrl)
            .setUserCredential(userCredential)
            .setAdditionalParams(additionalParamsMap)
            .build()
    }
}
