/*
 * Multipart parts of one profile edit; each defaults to null, which ProfileViewModel forwards as
 * null.
 */
package com.qualalix.hoponindia.ui.profile

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class UpdateProfileRequest(
    val name: RequestBody? = null,
    val email: RequestBody? = null,
    val languageId: RequestBody? = null,
    val image: MultipartBody.Part? = null,
)
