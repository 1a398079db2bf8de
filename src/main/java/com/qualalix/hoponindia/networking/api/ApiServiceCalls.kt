/*
 * Turns each ApiService method that takes a Continuation as its last argument into an ordinary
 * suspend extension with the same name and argument order. Every wrapper goes through await, which
 * hands the current continuation to the Java method. If the method returns the suspension marker,
 * the caller suspends until Retrofit resumes it; otherwise the returned value is the result at
 * once. Because each wrapper returns Response rather than the body, an HTTP error status arrives
 * as a Response whose isSuccessful is false, while a failed connection is thrown as an exception.
 */
package com.qualalix.hoponindia.networking.api

import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.ui.audiotour.AudioTourResponse
import com.qualalix.hoponindia.ui.audiotour.FavouriteResponse
import com.qualalix.hoponindia.ui.dashboard.DashboardResponse
import com.qualalix.hoponindia.ui.events.EventDetailResponse
import com.qualalix.hoponindia.ui.events.EventResponse
import com.qualalix.hoponindia.ui.exhibition.ExhibitionDetailResponse
import com.qualalix.hoponindia.ui.exhibition.ExhibitionResponse
import com.qualalix.hoponindia.ui.gallery.GalleryArtDetailResponse
import com.qualalix.hoponindia.ui.gallery.GalleryDetailResponse
import com.qualalix.hoponindia.ui.gallery.GalleryListResponse
import com.qualalix.hoponindia.ui.gallery.GalleryStepOneResponse
import com.qualalix.hoponindia.ui.gallery.GalleryStepTwoResponse
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CityDetailResponse
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CityResponse
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageDetailResponse
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageResponse
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.TourDeviceResponseModel
import com.qualalix.hoponindia.ui.home.LogoutResponse
import com.qualalix.hoponindia.ui.login.LoginResponse
import com.qualalix.hoponindia.ui.pages.WebContentResponse
import com.qualalix.hoponindia.ui.poi.POIResponse
import com.qualalix.hoponindia.ui.profile.LanguageResponse
import com.qualalix.hoponindia.ui.splash.BrandingResponse
import com.qualalix.hoponindia.ui.splash.CheckAppVersionResponse
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import com.qualalix.hoponindia.ui.tourdetail.TourDetailResponse
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Suspend forms of ApiService's Java methods, which take the Continuation as their last
 * parameter (Retrofit runs them as suspend calls); Kotlin callers call these.
 */
private suspend inline fun <T> await(crossinline call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { call(it) }

/**
 * verifyOtp, dummyLogin and editProfile all return Response<VerifyOtpResponse>, while resendOtp
 * returns the same LoginResponse type as login.
 */
suspend fun ApiService.verifyOtp(mobileNo: String?, otp: String?, deviceToken: String?): Response<VerifyOtpResponse> = await { verifyOtp(mobileNo, otp, deviceToken, it) }
suspend fun ApiService.resendOtp(mobileNo: String?): Response<LoginResponse> = await { resendOtp(mobileNo, it) }
suspend fun ApiService.dummyLogin(mobileNo: String?, deviceId: String?, deviceType: String?): Response<VerifyOtpResponse> = await { dummyLogin(mobileNo, deviceId, deviceType, it) }
/**
 * Takes parts already wrapped as RequestBody and MultipartBody.Part; every one is nullable and is
 * handed to ApiService unchanged.
 */
suspend fun ApiService.editProfile(name: RequestBody?, email: RequestBody?, language_id: RequestBody?, image: MultipartBody.Part?): Response<VerifyOtpResponse> = await { editProfile(name, email, language_id, image, it) }
/**
 * Takes no arguments beyond the continuation; any saved login token reaches the server only
 * through NetworkModule's interceptor.
 */
suspend fun ApiService.logout(): Response<LogoutResponse> = await { logout(it) }
suspend fun ApiService.login(mobile: String?, deviceToken: String?, platform: String?): Response<LoginResponse> = await { login(mobile, deviceToken, platform, it) }
suspend fun ApiService.getCities(): Response<CityResponse> = await { getCities(it) }
/**
 * tourId and package_id are both nullable Int, so either may be passed as null and reaches
 * ApiService as null.
 */
suspend fun ApiService.applyPromoCode(promoCode: String?, tourId: Int?, package_id: Int?): Response<PromoCodeResponse> = await { applyPromoCode(promoCode, tourId, package_id, it) }
suspend fun ApiService.getLanguages(): Response<LanguageResponse> = await { getLanguages(it) }
suspend fun ApiService.getMuseumInfo(cityId: Int?): Response<DashboardResponse> = await { getMuseumInfo(cityId, it) }
suspend fun ApiService.getBranding(): Response<BrandingResponse> = await { getBranding(it) }
/**
 * Both arguments are plain strings; appVersion is passed on as given, with no parsing here.
 */
suspend fun ApiService.getVersion(appVersion: String?, deviceType: String?): Response<CheckAppVersionResponse> = await { getVersion(appVersion, deviceType, it) }
suspend fun ApiService.getMyTours(): Response<AudioTourResponse> = await { getMyTours(it) }
suspend fun ApiService.getPages(urlSlug: String?): Response<WebContentResponse> = await { getPages(urlSlug, it) }
/**
 * id is a non-null Int, so callers must have a city id before calling, while getMuseumInfo and
 * getAllTourList accept a null one.
 */
suspend fun ApiService.getCityDetails(id: Int): Response<CityDetailResponse> = await { getCityDetails(id, it) }
suspend fun ApiService.getAllTourList(cityId: Int?, languageId: Int?): Response<AudioTourResponse> = await { getAllTourList(cityId, languageId, it) }
/**
 * Differs from getAllTourList only by the leading non-null tourFormat; both return
 * AudioTourResponse, as do getMyTours, getFavouriteTours and getTourList.
 */
suspend fun ApiService.getMuseumTourList(tourFormat: Int, cityId: Int?, languageId: Int?): Response<AudioTourResponse> = await { getMuseumTourList(tourFormat, cityId, languageId, it) }
/**
 * buyTourMuseum and buyTour take the same four arguments and return BuyTourResponse; which
 * endpoint runs depends only on the method chosen.
 */
suspend fun ApiService.buyTourMuseum(tourId: Int?, paymentStatus: String?, transactionId: String?, promoCode: String?): Response<BuyTourResponse> = await { buyTourMuseum(tourId, paymentStatus, transactionId, promoCode, it) }
suspend fun ApiService.getMuseumTourDetails(tourId: Int): Response<TourDetailResponse> = await { getMuseumTourDetails(tourId, it) }
/**
 * getQrTourDetails, getMuseumTourDetails and getTourDetails all return TourDetailResponse; only
 * this one needs a language id as well.
 */
suspend fun ApiService.getQrTourDetails(pointId: Int, languageId: Int): Response<TourDetailResponse> = await { getQrTourDetails(pointId, languageId, it) }
/**
 * moduleAccess is passed first, unchanged and possibly null, to every event, exhibition, gallery
 * and analytics call below.
 */
suspend fun ApiService.getEventDetails(moduleAccess: String?, id: Int?): Response<EventDetailResponse> = await { getEventDetails(moduleAccess, id, it) }
suspend fun ApiService.getExhibitionDetails(moduleAccess: String?, id: Int?): Response<ExhibitionDetailResponse> = await { getExhibitionDetails(moduleAccess, id, it) }
suspend fun ApiService.getExhibition(moduleAccess: String?, cityId: Int?): Response<ExhibitionResponse> = await { getExhibition(moduleAccess, cityId, it) }
/**
 * getGalleryStepTwo and getGalleryStepThree take the same arguments and both return
 * GalleryStepTwoResponse, so their results are read through the same type.
 */
suspend fun ApiService.getGalleryStepTwo(moduleAccess: String?, parentId: Int?, id: Int): Response<GalleryStepTwoResponse> = await { getGalleryStepTwo(moduleAccess, parentId, id, it) }
suspend fun ApiService.getGalleryStepThree(moduleAccess: String?, parentId: Int?, id: Int): Response<GalleryStepTwoResponse> = await { getGalleryStepThree(moduleAccess, parentId, id, it) }
suspend fun ApiService.getGalleryList(moduleAccess: String?, cityId: Int?): Response<GalleryListResponse> = await { getGalleryList(moduleAccess, cityId, it) }
suspend fun ApiService.getGalleryDetails(moduleAccess: String?, parentId: Int?, id: Int): Response<GalleryDetailResponse> = await { getGalleryDetails(moduleAccess, parentId, id, it) }
suspend fun ApiService.getGalleryStepOne(moduleAccess: String?, id: Int): Response<GalleryStepOneResponse> = await { getGalleryStepOne(moduleAccess, id, it) }
/**
 * Returns the same GalleryDetailResponse as getGalleryDetails; each of the three step ids may be
 * null, but the trailing id is required.
 */
suspend fun ApiService.filterGallery(moduleAccess: String?, stepOneId: Int?, stepTwoId: Int?, stepThreeId: Int?, id: Int): Response<GalleryDetailResponse> = await { filterGallery(moduleAccess, stepOneId, stepTwoId, stepThreeId, id, it) }
/**
 * Here id is nullable while galleryId is required, the reverse of most gallery calls.
 */
suspend fun ApiService.getGalleryArtDetails(moduleAccess: String?, id: Int?, galleryId: Int): Response<GalleryArtDetailResponse> = await { getGalleryArtDetails(moduleAccess, id, galleryId, it) }
/**
 * The three post calls return CommonResponse, and their tour and point ids are non-null Int.
 */
suspend fun ApiService.postToursAnalytics(moduleAccess: String?, tour_id: Int): Response<CommonResponse> = await { postToursAnalytics(moduleAccess, tour_id, it) }
suspend fun ApiService.postTourPointsAnalytics(moduleAccess: String?, tour_id: Int, point_id: Int): Response<CommonResponse> = await { postTourPointsAnalytics(moduleAccess, tour_id, point_id, it) }
suspend fun ApiService.postTourPointsQrLogs(moduleAccess: String?, tour_id: Int, point_id: Int): Response<CommonResponse> = await { postTourPointsQrLogs(moduleAccess, tour_id, point_id, it) }
suspend fun ApiService.getEvents(moduleAccess: String?, cityId: Int?): Response<EventResponse> = await { getEvents(moduleAccess, cityId, it) }
suspend fun ApiService.getTourDetails(tourId: Int): Response<TourDetailResponse> = await { getTourDetails(tourId, it) }
/**
 * Both ids are required; the result is TourDeviceResponseModel rather than a tour detail type.
 */
suspend fun ApiService.getTourDevice(tourId: Int, languageId: Int): Response<TourDeviceResponseModel> = await { getTourDevice(tourId, languageId, it) }
/**
 * isFavourite is an Int, not a Boolean, so the caller chooses the numeric value sent.
 */
suspend fun ApiService.tourFavourite(tourId: Int, isFavourite: Int): Response<FavouriteResponse> = await { tourFavourite(tourId, isFavourite, it) }
/**
 * The body type is Any, so the caller must inspect or cast the body itself.
 */
suspend fun ApiService.getCharacterList(): Response<Any> = await { getCharacterList(it) }
suspend fun ApiService.getCharacter(id: Int): Response<Any> = await { getCharacter(id, it) }
suspend fun ApiService.getFavouriteTours(): Response<AudioTourResponse> = await { getFavouriteTours(it) }
suspend fun ApiService.buyTour(tourId: Int?, paymentStatus: String?, transactionId: String?, promoCode: String?): Response<BuyTourResponse> = await { buyTour(tourId, paymentStatus, transactionId, promoCode, it) }
/**
 * Unlike buyTour, packageId and cityId are non-null Int and come before the payment fields.
 */
suspend fun ApiService.buyPackage(packageId: Int, cityId: Int, paymentStatus: String?, transactionId: String?, promoCode: String?): Response<BuyTourResponse> = await { buyPackage(packageId, cityId, paymentStatus, transactionId, promoCode, it) }
suspend fun ApiService.getPackages(cityId: Int): Response<PackageResponse> = await { getPackages(cityId, it) }
/**
 * getPackageDetails accepts a null id, while getPackages requires a city id.
 */
suspend fun ApiService.getPackageDetails(id: Int?): Response<PackageDetailResponse> = await { getPackageDetails(id, it) }
suspend fun ApiService.getTourList(cityId: Int?, tourType: String?, languageId: Int?): Response<AudioTourResponse> = await { getTourList(cityId, tourType, languageId, it) }
/**
 * Latitude and longitude are strings, so the caller formats the coordinates; languageId is
 * required.
 */
suspend fun ApiService.getPointOfInterest(latitude: String?, longitude: String?, languageId: Int): Response<POIResponse> = await { getPointOfInterest(latitude, longitude, languageId, it) }
