/*
 * Gson-mapped holder for four nullable social link strings keyed facebook, instagram, twitter and
 * youtube, each defaulting to empty.
 */
package com.qualalix.hoponindia.ui.splash

import com.google.gson.annotations.SerializedName

data class SocialLinks (

    @SerializedName("facebook") val facebook : String?="",
    @SerializedName("instagram") val instagram : String?="",
    @SerializedName("twitter") val twitter : String?="",
    @SerializedName("youtube") val youtube : String?=""
)
