/*
 * Holds one audio tour record read from JSON, with each property bound to a snake_case key through
 * Gson's SerializedName. Every property is nullable and has a default. equals, hashCode and
 * toString are written out by hand over all fourteen properties. Because the class is
 * Serializable, a whole Tour can be passed between Android components.
 */
package com.qualalix.hoponindia.ui.audiotour

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, and keys missing from the JSON keep these defaults. isFavourite starts at 1 and
 * tourType at 2, not zero.
 */
class Tour(
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("tour_banner_image")
    var tourBannerImage: String? = "",
    @SerializedName("tour_format")
    var tourFormat: String? = "",
    @SerializedName("tour_name")
    var tourName: String? = "",
    @SerializedName("tour_price")
    var tourPrice: Float? = 0F,
    @SerializedName("updated_at")
    var updatedAt: String? = "",
    @SerializedName("is_favourite")
    var isFavourite: Int? = 1,
    @SerializedName("is_bought")
    val isBought: Boolean? = false,
    @SerializedName("tour_type")
    var tourType: Int? = 2,
    @SerializedName("tour_total_distance")
    val tourTotalDistance: Double? = 0.0,
    @SerializedName("tour_total_time")
    val tourTotalTime: String? = "",
    @SerializedName("total_points")
    val totalPoints: Int? = 0,
    @SerializedName("is_ticket")
    val isTicketAvailable: Int? = 0,
) : Serializable {

    /**
     * Two tours are equal only when all fourteen properties match. The same id with a different
     * updatedAt or isFavourite counts as a different tour, and a null matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tour) return false
        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (tourBannerImage != other.tourBannerImage) return false
        if (tourFormat != other.tourFormat) return false
        if (tourName != other.tourName) return false
        if (tourPrice != other.tourPrice) return false
        if (updatedAt != other.updatedAt) return false
        if (isFavourite != other.isFavourite) return false
        if (isBought != other.isBought) return false
        if (tourType != other.tourType) return false
        if (tourTotalDistance != other.tourTotalDistance) return false
        if (tourTotalTime != other.tourTotalTime) return false
        if (totalPoints != other.totalPoints) return false
        if (isTicketAvailable != other.isTicketAvailable) return false
        return true
    }

    /**
     * Folds the same fourteen properties as equals through a multiply-by-31 chain, with a null
     * adding 0, so a tour whose properties are all null hashes to 0. Most properties are var, so
     * changing one on a Tour held as a map key or set member changes its hash.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (tourBannerImage?.hashCode() ?: 0)
        result = 31 * result + (tourFormat?.hashCode() ?: 0)
        result = 31 * result + (tourName?.hashCode() ?: 0)
        result = 31 * result + (tourPrice?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (isFavourite?.hashCode() ?: 0)
        result = 31 * result + (isBought?.hashCode() ?: 0)
        result = 31 * result + (tourType?.hashCode() ?: 0)
        result = 31 * result + (tourTotalDistance?.hashCode() ?: 0)
        result = 31 * result + (tourTotalTime?.hashCode() ?: 0)
        result = 31 * result + (totalPoints?.hashCode() ?: 0)
        result = 31 * result + (isTicketAvailable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Tour(createdAt=$createdAt, id=$id, tourBannerImage=$tourBannerImage, tourFormat=$tourFormat, tourName=$tourName, tourPrice=$tourPrice, updatedAt=$updatedAt, isFavourite=$isFavourite, isBought=$isBought, tourType=$tourType, distance=$tourTotalDistance, duration=$tourTotalTime, location=$totalPoints, isTicketAvailable=$isTicketAvailable)"
    }
}
