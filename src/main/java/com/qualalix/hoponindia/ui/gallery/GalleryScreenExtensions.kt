package com.qualalix.hoponindia.ui.gallery

import androidx.lifecycle.MutableLiveData

/** Sets the request a view model's loader reads when it runs. */
fun <T> MutableLiveData<T>.request(value: T) {
    this.value = value
}
