/*
 * Describes a tenant's branding and feature settings as Gson reads them: colors, theme, page
 * content, module and extra access, social links and the city to show. It is Serializable so it
 * can be put in an Intent or Bundle.
 */
package com.qualalix.hoponindia.ui.splash

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
data class Branding(
    @SerializedName("brand_image")
    val brandImage: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("primary_color")
    val primaryColor: String? = "",
    @SerializedName("secondary_color")
    val secondaryColor: String? = "",
    @SerializedName("tenant_id")
    val tenantId: Int? = 0,
    @SerializedName("theme_option")
    val themeOption: String? = "",
    @SerializedName("pages")
    val pages: Pages? = Pages(),
    @SerializedName("module_access")
    val moduleAccess: String? = "",
    @SerializedName("city_page")
    val isCityPage: Boolean? = false,
    @SerializedName("login_not_required")
    val loginNotRequired: Boolean? = false,
    @SerializedName("otp_popup")
    val isOtpPopupShow: Boolean? = false,
    @SerializedName("additional_access")
    val additionalAccess: ArrayList<String>? = ArrayList(),
    @SerializedName("social_links")
    val socialLinks: SocialLinks? = SocialLinks(),
    @SerializedName("web_url")
    val webUrl: String? = "",
    @SerializedName("city_to_display")
    val cityToDisplay: Int? = 0
) : Serializable
