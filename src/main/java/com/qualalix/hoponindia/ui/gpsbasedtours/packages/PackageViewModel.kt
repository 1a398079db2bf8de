/*
 * Drives the package screens by pairing each MutableLiveData input with an ActionStateLiveData.
 * That ActionStateLiveData runs one repository call in the viewModelScope context on
 * Dispatchers.IO. Each lambda reads its input's value at the moment it is invoked. Callers must
 * set packages, promoCode, buyRequest or selectedPackage before triggering the matching state, or
 * the call gets the fallback values.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.audiotour.ApplyPromoCodeRequest as PromoCodeRequest
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import kotlinx.coroutines.Dispatchers

class PackageViewModel(private val repository: PackageRepository) : ViewModel() {
    val packages: MutableLiveData<PackageRequest> = MutableLiveData()
    val promoCode = MutableLiveData<PromoCodeRequest>()
    val buyRequest = MutableLiveData<BuyPackageRequest>()
    val selectedPackage = MutableLiveData<PackageDetailRequest>()

    val packagesState = ActionStateLiveData<PackageResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
       // An unset packages value, or a null cityId, requests city 0. The other actions fall back
       // to id 0 the same way.
       repository.getPackage(packages.value?.cityId?:0)
    }

    val promoState = ActionStateLiveData<PromoCodeResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        // The second argument is always null for package promo codes. Only the code text and the
        // package id vary.
        repository.applyPromoCode(promoCode.value?.promoCode?:"", null, promoCode.value?.packageId ?: 0)
    }

    val buyState = ActionStateLiveData<BuyTourResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        // A null promoCode or transactionId, which BuyPackageRequest allows, is sent as an empty
        // string.
        repository.buyPackage(buyRequest.value?.packageId ?: 0, buyRequest.value?.cityId ?: 0, buyRequest.value?.paymentStatus ?: "", buyRequest.value?.transactionId ?: "", buyRequest.value?.promoCode ?: "")
    }

    val detailState = ActionStateLiveData<PackageDetailResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getPackageDetail(selectedPackage.value?.packageId?:0)
    }
}
