/*
 * Holds a promo code result read from JSON: the code, its discount amount and type, and the amount
 * still payable.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.google.gson.annotations.SerializedName

data class PromoCodeData(
    @SerializedName("discount_amount")
    var discountAmount: Double? = 0.0,

    @SerializedName("discount_value_type")
    var discountValueType: Int? = 0,

    @SerializedName("payable_amount")
    var payableAmount: Double? = 0.0,

    @SerializedName("promo_code")
    var promoCode: String? = ""

)
