/*
 * Serializable model of a gallery's detail. It holds a cover image, intro audio, a DashBoardMedia
 * list with parallel description strings, and three nested GalleryStep objects alongside their
 * ids. Java serialization of an instance succeeds only if the non-null nested DashBoardMedia and
 * GalleryStep values are Serializable too.
 */
package com.qualalix.hoponindia.ui.gallery

import com.qualalix.hoponindia.ui.dashboard.DashBoardMedia
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * galleryDetailsMediaDescription is declared non-null, but Gson sets fields by reflection. An
 * explicit JSON null can therefore still leave it null.
 */
data class GalleryDetail(
    @SerializedName("cover_image")
    val coverImage: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("gallery_details_media")
    val galleryInfoMedia: ArrayList<DashBoardMedia>? = ArrayList(),
    @SerializedName("intro_audio")
    val introAudio: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("parent_sequence")
    val parentSequence: Int? = 0,
    @SerializedName("sequence")
    val sequence: Int? = 0,
    @SerializedName("step_one_id")
    val stepOneId: Int? = 0,
    @SerializedName("step_three_id")
    val stepThreeId: Int? = 0,
    @SerializedName("step_two_id")
    val stepTwoId: Int? = 0,
    @SerializedName("tenant_id")
    val tenantId: Int? = 0,
    @SerializedName("step_one")
    val stepOne: GalleryStep? = GalleryStep(),
    @SerializedName("step_three")
    val stepThree: GalleryStep? = GalleryStep(),
    @SerializedName("step_two")
    val stepTwo: GalleryStep? = GalleryStep(),
    @SerializedName("gallery_details_media_description")
    val galleryDetailsMediaDescription: ArrayList<String> = ArrayList(),
) : Serializable
