/*
 * Holds the fields of a package purchase, which PackageViewModel's buy action reads, with blank
 * defaults.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

data class BuyPackageRequest(
    var packageId: Int = 0,
    var cityId: Int = 0,
    var paymentStatus: String = "",
    var promoCode: String? = "",
    var transactionId: String? = "")
