/*
 * Declares the app's HTTP endpoints for Retrofit. Each method takes a trailing Continuation, which
 * makes it a suspending call that returns a Response wrapping a typed body. Callers therefore read
 * the status code and error body for non-2xx replies, while network failures still throw. Paths
 * have no leading slash, so they resolve relative to the Retrofit base URL. Most calls are POSTs
 * with form-encoded fields and one is multipart; some hardcode a museum or tours prefix, while
 * others take a moduleAccess path segment chosen at call time.
 */
package com.qualalix.hoponindia.networking.api;

import com.qualalix.hoponindia.networking.CommonResponse;
import com.qualalix.hoponindia.ui.audiotour.AudioTourResponse;
import com.qualalix.hoponindia.ui.audiotour.FavouriteResponse;
import com.qualalix.hoponindia.ui.dashboard.DashboardResponse;
import com.qualalix.hoponindia.ui.events.EventDetailResponse;
import com.qualalix.hoponindia.ui.events.EventResponse;
import com.qualalix.hoponindia.ui.exhibition.ExhibitionDetailResponse;
import com.qualalix.hoponindia.ui.exhibition.ExhibitionResponse;
import com.qualalix.hoponindia.ui.gallery.GalleryArtDetailResponse;
import com.qualalix.hoponindia.ui.gallery.GalleryListResponse;
import com.qualalix.hoponindia.ui.gallery.GalleryStepOneResponse;
import com.qualalix.hoponindia.ui.gallery.GalleryStepTwoResponse;
import com.qualalix.hoponindia.ui.gallery.GalleryDetailResponse;
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CityDetailResponse;
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CityResponse;
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageDetailResponse;
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageResponse;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.TourDeviceResponseModel;
import com.qualalix.hoponindia.ui.home.LogoutResponse;
import com.qualalix.hoponindia.ui.login.LoginResponse;
import com.qualalix.hoponindia.ui.pages.WebContentResponse;
import com.qualalix.hoponindia.ui.poi.POIResponse;
import com.qualalix.hoponindia.ui.profile.LanguageResponse;
import com.qualalix.hoponindia.ui.splash.BrandingResponse;
import com.qualalix.hoponindia.ui.splash.CheckAppVersionResponse;
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse;
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailResponse;
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpResponse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * Sends mobile_no, otp and device_token. A successful reply is a VerifyOtpResponse, the same
     * type that dummyLogin and editProfile return.
     */
    @POST("api/v1/verify-otp")
    @FormUrlEncoded
    Object verifyOtp(@Field("mobile_no") String mobileNo, @Field("otp") String otp, @Field("device_token") String deviceToken,
                     Continuation<? super Response<VerifyOtpResponse>> continuation);

    /**
     * Shares LoginResponse with login, so callers can reuse the same reply handling.
     */
    @POST("api/v1/resend-otp")
    @FormUrlEncoded
    Object resendOtp(@Field("mobile_no") String mobileNo, Continuation<? super Response<LoginResponse>> continuation);

    /**
     * Takes the same fields as login but replies with the verify-otp type rather than
     * LoginResponse.
     */
    @POST("api/v1/dummy-login")
    @FormUrlEncoded
    Object dummyLogin(@Field("mobile_no") String mobileNo,
                      @Field("device_id") String deviceId,
                      @Field("device_type") String deviceType, Continuation<? super Response<VerifyOtpResponse>> continuation);

    /**
     * The three text parts are RequestBody values the caller must build. The image part carries
     * its own form name and filename inside MultipartBody.Part, which is why its annotation has no
     * name. A null part is left out of the body.
     */
    @POST("api/v1/edit-profile")
    @Multipart
    Object editProfile(@Part("name") RequestBody name,
                       @Part("email") RequestBody email,
                       @Part("language_id") RequestBody language_id,
                       @Part MultipartBody.Part image, Continuation<? super Response<VerifyOtpResponse>> continuation);

    /**
     * Posts with no parameters and an empty body.
     */
    @POST("api/v1/logout")
    Object logout(Continuation<? super Response<LogoutResponse>> continuation);

    @POST("api/v1/login")
    @FormUrlEncoded
    Object login(@Field("mobile_no") String mobileNo,
                 @Field("device_id") String deviceId,
                 @Field("device_type") String deviceType, Continuation<? super Response<LoginResponse>> continuation);

    /**
     * A POST with no form fields, unlike the GET used for languages and branding.
     */
    @POST("api/v1/cities")
    Object getCities(Continuation<? super Response<CityResponse>> continuation);

    @FormUrlEncoded
    @POST("api/v1/apply-promocode")
    Object applyPromoCode(@Field("promo_code") String promoCode,
                          @Field("tour_id") Integer tourId,
                          @Field("package_id") Integer package_id, Continuation<? super Response<PromoCodeResponse>> continuation);

    @GET("api/v1/languages")
    Object getLanguages(Continuation<? super Response<LanguageResponse>> continuation);

    /**
     * city_id is an Integer, so passing null leaves it out of the request.
     */
    @FormUrlEncoded
    @POST("api/v1/museum-info")
    Object getMuseumInfo(@Field("city_id") Integer cityId, Continuation<? super Response<DashboardResponse>> continuation);

    @GET("api/v1/branding")
    Object getBranding(Continuation<? super Response<BrandingResponse>> continuation);

    /**
     * Sends the app version and device type for the server to compare.
     */
    @FormUrlEncoded
    @POST("api/v1/version")
    Object getVersion(@Field("app_version") String appVersion, @Field("device_type") String deviceType, Continuation<? super Response<CheckAppVersionResponse>> continuation);

    @POST("api/v1/my-tours")
    Object getMyTours(Continuation<? super Response<AudioTourResponse>> continuation);

    @FormUrlEncoded
    @POST("api/v1/pages")
    Object getPages(@Field("url_slug") String urlSlug, Continuation<? super Response<WebContentResponse>> continuation);

    @FormUrlEncoded
    @POST("api/v1/city-details")
    Object getCityDetails(@Field("id") int id, Continuation<? super Response<CityDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("api/v1/all-tour-list")
    Object getAllTourList(@Field("city_id") Integer cityId, @Field("language_id") Integer languageId,
                          Continuation<? super Response<AudioTourResponse>> continuation);

    @FormUrlEncoded
    @POST("museum/api/v1/tour-list")
    Object getMuseumTourList(@Field("tour_format") int tourFormat, @Field("city_id") Integer cityId, @Field("language_id") Integer languageId, Continuation<? super Response<AudioTourResponse>> continuation);

    @FormUrlEncoded
    @POST("museum/api/v1/buy-tour")
    Object buyTourMuseum(@Field("tour_id") Integer tourId,
                   @Field("payment_status") String paymentStatus, @Field("transaction_id") String transactionId, @Field("promo_code") String promoCode, Continuation<? super Response<BuyTourResponse>> continuation);

    @FormUrlEncoded
    @POST("museum/api/v1/tour-details")
    Object getMuseumTourDetails(@Field("tour_id") int tourId, Continuation<? super Response<TourDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("museum/api/v1/qr-tour-details")
    Object getQrTourDetails(@Field("point_id") int pointId, @Field("language_id") int languageId, Continuation<? super Response<TourDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/event-details")
    Object getEventDetails(@Path("moduleAccess") String moduleAccess,
                           @Field("event_id") Integer id,
                           Continuation<? super Response<EventDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/exhibition-details")
    Object getExhibitionDetails(@Path("moduleAccess") String moduleAccess,
                                @Field("exhibition_id") Integer id, Continuation<? super Response<ExhibitionDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/exhibition")
    Object getExhibition(@Path("moduleAccess") String moduleAccess,
                         @Field("city_id") Integer cityId,
                         Continuation<? super Response<ExhibitionResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/gallery-step-two")
    Object getGalleryStepTwo(@Path("moduleAccess") String moduleAccess,
                             @Field("parent_id") Integer parentId,
                             @Field("gallery_id") int id,
                             Continuation<? super Response<GalleryStepTwoResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/gallery-step-three")
    Object getGalleryStepThree(@Path("moduleAccess") String moduleAccess,
                               @Field("parent_id") Integer parentId,
                               @Field("gallery_id") int id, Continuation<? super Response<GalleryStepTwoResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/gallery-list")
    Object getGalleryList(@Path("moduleAccess") String moduleAccess,
                          @Field("city_id") Integer cityId,
                          Continuation<? super Response<GalleryListResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/gallery-details")
    Object getGalleryDetails(@Path("moduleAccess") String moduleAccess,
                             @Field("parent_id") Integer parentId,
                             @Field("gallery_id") int id, Continuation<? super Response<GalleryDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/gallery-step-one")
    Object getGalleryStepOne(@Path("moduleAccess") String moduleAccess,
                             @Field("gallery_id") int id, Continuation<? super Response<GalleryStepOneResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/gallery-filter")
    Object filterGallery(@Path("moduleAccess") String moduleAccess,
                         @Field("step_one_id") Integer stepOneId,
                         @Field("step_two_id") Integer stepTwoId,
                         @Field("step_three_id") Integer stepThreeId,
                         @Field("gallery_id") int id, Continuation<? super Response<GalleryDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/gallery-art-details")
    Object getGalleryArtDetails(@Path("moduleAccess") String moduleAccess,
                                @Field("id") Integer id,
                                @Field("gallery_id") int galleryId, Continuation<? super Response<GalleryArtDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/tours-analytics")
    Object postToursAnalytics(@Path("moduleAccess") String moduleAccess,
                              @Field("tour_id") int tour_id,
                              Continuation<? super Response<CommonResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/tours-points-analytics")
    Object postTourPointsAnalytics(@Path("moduleAccess") String moduleAccess,
                                   @Field("tour_id") int tour_id,
                                   @Field("point_id") int point_id,
                                   Continuation<? super Response<CommonResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/tours-points-qr-logs")
    Object postTourPointsQrLogs(@Path("moduleAccess") String moduleAccess,
                                @Field("tour_id") int tour_id,
                                @Field("point_id") int point_id,
                                Continuation<? super Response<CommonResponse>> continuation);

    @FormUrlEncoded
    @POST("{moduleAccess}/api/v1/events")
    Object getEvents(@Path("moduleAccess") String moduleAccess,
                     @Field("city_id") Integer cityId, Continuation<? super Response<EventResponse>> continuation);

    @FormUrlEncoded
    @POST("tours/api/v1/tour-details")
    Object getTourDetails(@Field("tour_id") int tourId, Continuation<? super Response<TourDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("museum/api/v1/tour-device")
    Object getTourDevice(@Field("tour_id") int tourId, @Field("language_id") int languageId, Continuation<? super Response<TourDeviceResponseModel>> continuation);

    @FormUrlEncoded
    @POST("museum/api/v1/tour-favourite")
    Object tourFavourite(@Field("tour_id") int tourId,
                         @Field("is_favourite") int isFavourite, Continuation<? super Response<FavouriteResponse>> continuation);

    /**
     * The body type is Object, so no model class is bound, and the converter decides the decoded
     * shape.
     */
    @GET("character")
    Object getCharacterList(Continuation<? super Response<Object>> continuation);

    @GET("character/{id}")
    Object getCharacter(@Path("id") int id, Continuation<? super Response<Object>> continuation);

    @POST("api/v1/favourite-tours")
    Object getFavouriteTours(Continuation<? super Response<AudioTourResponse>> continuation);

    @FormUrlEncoded
    @POST("tours/api/v1/buy-tour")
    Object buyTour(@Field("tour_id") Integer tourId,
                   @Field("payment_status") String paymentStatus, @Field("transaction_id") String transactionId, @Field("promo_code") String promoCode, Continuation<? super Response<BuyTourResponse>> continuation);

    @FormUrlEncoded
    @POST("tours/api/v1/buy-package")
    Object buyPackage(@Field("package_id") int packageId, @Field("city_id") int cityId,
                   @Field("payment_status") String paymentStatus, @Field("transaction_id") String transactionId, @Field("promo_code") String promoCode, Continuation<? super Response<BuyTourResponse>> continuation);

    @FormUrlEncoded
    @POST("tours/api/v1/packages")
    Object getPackages(@Field("city_id") int cityId, Continuation<? super Response<PackageResponse>> continuation);

    @FormUrlEncoded
    @POST("tours/api/v1/package-details")
    Object getPackageDetails(@Field("id") Integer id,
                             Continuation<? super Response<PackageDetailResponse>> continuation);


    @FormUrlEncoded
    @POST("tours/api/v1/tour-list")
    Object getTourList(@Field("city_id") Integer cityId, @Field("tour_type") String tourType,
                       @Field("language_id") Integer languageId, Continuation<? super Response<AudioTourResponse>> continuation);

    @FormUrlEncoded
    @POST("tours/api/v1/point-of-interest")
    Object getPointOfInterest(@Field("latitude") String latitude,
                              @Field("longitude") String longitude,
                              @Field("language_id") int languageId, Continuation<? super Response<POIResponse>> continuation);
}
