/*
 * Gson model of a login payload: user id, one-time code, new-user flag.
 */
package com.qualalix.hoponindia.ui.login

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("otp") var otp: Int? = 0,
    @SerializedName("is_new") var isNew: Int? = 0
)
