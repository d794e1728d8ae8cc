/*
 * Describes the backend's HTTP endpoints for Retrofit, which builds an implementation at runtime
 * from the annotations. Each method maps to one path relative to the configured base URL. It
 * returns an unstarted Call whose JSON reply the Gson converter reads into ResponseData around the
 * named model. Form-encoded methods send every @Field argument as a name=value pair in parameter
 * order. Retrofit leaves a field out entirely when its argument is null, so nullable parameters
 * act as optional fields.
 */
package app.data.response

import com.app.globalfitanywhere.model.AboutUsModel
import com.app.globalfitanywhere.model.ActivityTypeModel
import com.app.globalfitanywhere.model.BookingListModel
import com.app.globalfitanywhere.model.ClientModel
import com.app.globalfitanywhere.model.DemandContentDetails
import com.app.globalfitanywhere.model.DemandProviderModel
import com.app.globalfitanywhere.model.GeoFenceBookModel
import com.app.globalfitanywhere.model.HistoryModel
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.NotificationModel
import com.app.globalfitanywhere.model.PaymentModel
import com.app.globalfitanywhere.model.PurchaseStatus
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.model.TodayBookingModel
import com.app.globalfitanywhere.model.UserEmailCheckerModel
import com.app.globalfitanywhere.model.UserModel
import com.app.globalfitanywhere.model.WexerClassDetailsByTagId
import com.app.globalfitanywhere.model.WexerContentDetails
import com.app.globalfitanywhere.model.WexerFilterDataApiRes

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * A returned Call does nothing until it is executed or enqueued, and a given Call can run only
 * once, so a retry needs clone().
 */
interface ApiService {

    /**
     * Sends the credentials plus device_token and device_type; a null device token omits that
     * field rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("device_token") deviceToken: String?,
        @Field("device_type") device_type: String?,
    ): Call<ResponseData<UserModel>>

    /**
     * Unlike login, email is declared non-null here, so the field is always present in the body.
     */
    @FormUrlEncoded
    @POST("userEmailChecker")
    fun checkUserEmail(
        @Field("email") email: String,
    ): Call<ResponseData<UserEmailCheckerModel>>

    @FormUrlEncoded
    @POST("huskToMovementLogin")
    fun huskToMovementLogin(
        @Field("email") email: String,
    ): Call<ResponseData<UserModel>>

    /**
     * clientId is an Int and goes out as its decimal text, e.g. 12 becomes client_id=12; every
     * field is optional because null arguments are dropped.
     */
    @FormUrlEncoded
    @POST("signup_new")
    fun signUp(
        @Field("first_name") firsName: String?,
        @Field("last_name") lastName: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("client_id") clientId: Int?,
        @Field("client_code") clientCode: String?,
        @Field("postal_code") postalCode: String?,
        @Field("device_token") deviceToken: String?,
        @Field("device_type") device_type: String?,
        @Field("gender") gender: String?,
        @Field("birthdate") birthDate: String?,
        @Field("employer") employer: String?,
        @Field("user_type") userType: String?,
        @Field("purchase_code") purchaseCode: String?,
    ): Call<ResponseData<UserModel>>

    /**
     * Here client_id is a String, unlike signUp's Int, so callers pass already formatted text; any
     * null argument leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("editprofile")
    fun editProfile(
        @Field("id") id: String?,
        @Field("first_name") firsName: String?,
        @Field("last_name") lastName: String?,
        @Field("email") email: String?,
        @Field("client_id") clientId: String?,
        @Field("client_code") clientCode: String?,
        @Field("postal_code") postalCode: String?,
        @Field("gender") gender: String?,
        @Field("birthdate") birthDate: String?,
        @Field("employer") employer: String?,
    ): Call<ResponseData<UserModel>>

    /**
     * id travels alongside both passwords, and each of the three is dropped from the body when
     * null.
     */
    @FormUrlEncoded
    @POST("changepassword")
    fun changePassword(
        @Field("id") id: String?,
        @Field("current_password") currentPassword: String?,
        @Field("new_password") newPassword: String?,
    ): Call<ResponseData<UserModel>>

    /**
     * Not form-encoded and with no parameters, yet still a POST: Retrofit sends an empty body
     * because OkHttp requires one for POST.
     */
    @POST("purchaseHistory")
    fun getPurchaseHistory(
    ): Call<ResponseData<ArrayList<ItemModel>>>

    /**
     * checkin, getInventoryDetails, getSingleInventory and cancelBooking carry the same inventory,
     * date, time zone and coordinate fields; only the endpoint and the field order in the body
     * differ.
     */
    @FormUrlEncoded
    @POST("checkin")
    fun checkin(
        @Field("inventory_id") id: String?,
        @Field("booked_date") bookedDate: String?,
        @Field("timezone") timeZone: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
    ): Call<ResponseData<ItemModel>>

    @FormUrlEncoded
    @POST("getInventoryDetails")
    fun getInventoryDetails(
        @Field("inventory_id") id: String?,
        @Field("booked_date") bookedDate: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("timezone") timeZone: String?,
    ): Call<ResponseData<ItemModel>>

    @FormUrlEncoded
    @POST("getSingleInventory")
    fun getSingleInventory(
        @Field("inventory_id") id: String?,
        @Field("booked_date") bookedDate: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("timezone") timeZone: String?,
    ): Call<ResponseData<ItemModel>>


    /**
     * order_id links the rating to one order; rating and rating_status are plain strings, so any
     * numeric formatting is up to the caller.
     */
    @FormUrlEncoded
    @POST("inventoryRating")
    fun rateInventory(
        @Field("inventory_id") inventoryId: String?,
        @Field("order_id") orderId: String?,
        @Field("rating_status") ratingStatus: String?,
        @Field("rating") rating: String?,
        @Field("timezone") timeZone: String?,
    ): Call<ResponseData<ItemModel>>

    /**
     * paymentStatus is a PurchaseStatus value and is sent as its toString() form. A free booking
     * passes null, and the field is then left out.
     */
    @FormUrlEncoded
    @POST("booknow_new")
    fun bookNow(
        @Field("inventory_id") id: String?,
        @Field("price") price: String?,
        @Field("booked_date") bookedDate: String?,
        @Field("timezone") timeZone: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("provider_offer_id") providerOfferId: String?,
        @Field("receipt_id") receiptId: String?,
        @Field("payment_status") paymentStatus: PurchaseStatus?,
        @Field("purchase_orderid") purchaseOrderId: String?,
    ): Call<ResponseData<ItemModel>>

    @FormUrlEncoded
    @POST("bookingCanceled")
    fun cancelBooking(
        @Field("inventory_id") id: String?,
        @Field("booked_date") bookedDate: String?,
        @Field("timezone") timeZone: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
    ): Call<ResponseData<ItemModel>>

    /**
     * Only this booking query takes a month, sent as the caller's text; the reply is a list of
     * ItemModel.
     */
    @FormUrlEncoded
    @POST("orderedBookings")
    fun getOrderedBookings(
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("month") month: String?,
        @Field("timezone") timeZone: String?,
    ): Call<ResponseData<ArrayList<ItemModel>>>

    /**
     * getUserOrdered and getNotCheckinOrdered both send only the time zone and both return
     * GeoFenceBookModel lists; they differ only by endpoint.
     */
    @FormUrlEncoded
    @POST("getUserOrdered")
    fun getUserOrdered(
        @Field("timezone") timeZone: String?,
    ): Call<ResponseData<ArrayList<GeoFenceBookModel>>>

    @FormUrlEncoded
    @POST("getNotcheckinOrdered")
    fun getNotCheckinOrdered(
        @Field("timezone") timeZone: String?,
    ): Call<ResponseData<ArrayList<GeoFenceBookModel>>>

    /**
     * Every map entry becomes one form field. Retrofit fails the request instead of sending it
     * when the map, a key or a value is null, so the nullable type does not make null usable.
     */
    @FormUrlEncoded
    @POST("getclasseslist")
    fun getClassesList(
        @FieldMap map: HashMap<String, String>?,
    ): Call<ResponseData<BookingListModel>>

    /**
     * exp_month and exp_year are strings, so any zero padding such as 04 is sent exactly as
     * passed.
     */
    @FormUrlEncoded
    @POST("editPaymentMethod")
    fun editPaymentMethod(
        @Field("id") id: String?,
        @Field("name") name: String?,
        @Field("exp_month") exp_month: String?,
        @Field("exp_year") exp_year: String?,
        @Field("address_line1") address_line1: String?,
        @Field("address_line2") address_line2: String?,
        @Field("address_city") address_city: String?,
        @Field("address_state") address_state: String?,
        @Field("address_zip") address_zip: String?,
        @Field("default_source") default_source: String?,
    ): Call<ResponseData<PaymentModel>>

    @POST("paymentMethods")
    fun getPaymentMethods(): Call<ResponseData<ArrayList<PaymentModel>>>

    /**
     * Only the card token and default_source travel in the body, never card details.
     */
    @FormUrlEncoded
    @POST("addPaymentMethod")
    fun addPaymentMethod(
        @Field("cardtoken") cardToken: String?,
        @Field("default_source") default_source: String?,
    ): Call<ResponseData<PaymentModel>>


    /**
     * logout, getTerms and getPrivacy take no arguments and go out as POSTs with an empty body.
     */
    @POST("logout")
    fun logout(): Call<ResponseData<UserModel>>

    @POST("terms")
    fun getTerms(): Call<ResponseData<AboutUsModel>>

    @POST("privacy")
    fun getPrivacy(): Call<ResponseData<AboutUsModel>>

    /**
     * provider_id and provider_type are always sent; the other fields are left out when null. The
     * response body type is left open as Any.
     */
    @FormUrlEncoded
    @POST("contentItemsLog")
    fun logContentItem(
        @Field("provider_id") providerId: String,
        @Field("content_item_id") contentProviderId: String?,
        @Field("provider_type") contentType: String,
        @Field("content_item_name") contentItemName: String?,
        @Field("event_name") eventName: String?,
        @Field("app_state") appState: String?
    ): Call<ResponseData<Any>>

    /**
     * Takes no arguments and reads the reply as a list of DemandProviderModel.
     */
    @POST("providerContentList")
    fun getProviderContentList()
            : Call<ResponseData<ArrayList<DemandProviderModel>>>

    @FormUrlEncoded
    @POST("providerContentDetail")
    fun getProviderContentDetail(
        @Field("provider_id") providerId: String
    ): Call<ResponseData<DemandContentDetails>>

    /**
     * The only GET in this interface; it has no parameters, so the request carries no body of its
     * own.
     */
    @GET("wexerFilterData")
    fun getWexerFilterData(): Call<ResponseData<WexerFilterDataApiRes>>

    @FormUrlEncoded
    @POST("getWexerClasses")
    fun getWexerClasses(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Call<ResponseData<WexerContentDetails>>

    /**
     * tag and userId fill the two path segments with percent-encoding, while api_token travels in
     * the form body; all three must be non-null.
     */
    @FormUrlEncoded
    @POST("getWexerClassDetailsByTagId/{tag}/{userId}")
    fun getWexerClassDetailsByTagId(
        @Path("tag") tag: String,
        @Path("userId") userId: String,
        @Field("api_token") apiToken: String
    ): Call<ResponseData<WexerClassDetailsByTagId>>

    @FormUrlEncoded
    @POST("forgotpassword")
    fun forgotPassword(
        @Field("email") email: String, ): Call<ResponseData<UserModel>>

    /**
     * The token goes as its own field next to the new password and email; all three are non-null,
     * so every field is always sent.
     */
    @FormUrlEncoded
    @POST("resetpassword")
    fun resetPassword(
        @Field("new_password") newPassword: String,
        @Field("email") email: String,
        @Field("token") token: String,
    ): Call<ResponseData<UserModel>>

    /**
     * The argument named firsName is sent as type and lastName as status; the parameter names do
     * not match the fields.
     */
    @FormUrlEncoded
    @POST("notificationsettings")
    fun updateNotificationSettings(
        @Field("type") firsName: String?,
        @Field("status") lastName: String?,
    ): Call<ResponseData<UserModel>>

    /**
     * The reply type is left open as Any, so Gson decodes its data into maps, lists, strings or
     * numbers rather than a model; saveCheckinNotification does the same.
     */
    @FormUrlEncoded
    @POST("validateCode")
    fun validateCode(
        @Field("purchase_code") purchaseCode: String?,
    ): Call<ResponseData<Any>>

    @FormUrlEncoded
    @POST("save_checkin_notification")
    fun saveCheckinNotification(
        @Field("id") id: String?,
    ): Call<ResponseData<Any>>

    /**
     * deleteNotification and deletePaymentMethod each send one nullable id; with null the form
     * body holds no fields.
     */
    @FormUrlEncoded
    @POST("deleteNotification")
    fun deleteNotification(
        @Field("id") id: String?,
    ): Call<ResponseData<NotificationModel>>

    @FormUrlEncoded
    @POST("deletePaymentMethods")
    fun deletePaymentMethod(
        @Field("id") id: String?,
    ): Call<ResponseData<PaymentModel>>

    /**
     * These four list endpoints take nothing; getClients alone declares List rather than
     * ArrayList, which Gson fills the same way.
     */
    @POST("getActivities")
    fun getActivities(): Call<ResponseData<ArrayList<ActivityTypeModel>>>

    @POST("getNotificationList")
    fun getNotificationList(): Call<ResponseData<ArrayList<NotificationModel>>>

    @POST("canceledOrderRefund")
    fun getCanceledOrderRefund(): Call<ResponseData<ArrayList<HistoryModel>>>

    @POST("getclients")
    fun getClients(): Call<ResponseData<List<ClientModel>>>

    /**
     * Uses the same coordinate and time zone fields as the inventory calls but no inventory or
     * date; the reply is a single TodayBookingModel.
     */
    @FormUrlEncoded
    @POST("todayBooking_new")
    fun getTodayBooking(
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("timezone") timeZone: String?,
    ): Call<ResponseData<TodayBookingModel>>

    /**
     * Each contact field is optional, and the reply reuses UserModel as for login.
     */
    @FormUrlEncoded
    @POST("support")
    fun submitSupport(
        @Field("first_name") firsName: String?,
        @Field("last_name") lastName: String?,
        @Field("email") email: String?,
        @Field("eligible_through") eligibleThrough: String?,
        @Field("issue") issue: String?,
    ): Call<ResponseData<UserModel>>

    @FormUrlEncoded
    @POST("help_form")
    fun submitHelpForm(
        @Field("issue") issue: String?,
    ): Call<ResponseData<UserModel>>

    /**
     * Posts a name and zip code and reads the reply as AboutUsModel.
     */
    @FormUrlEncoded
    @POST("suggestion")
    fun submitSuggestion(
        @Field("name") name: String?,
        @Field("zipcode") zipcode: String?,
    ): Call<ResponseData<AboutUsModel>>

    /**
     * Every argument is non-null, so all eleven fields are always sent; the Int values go out as
     * decimal text, e.g. session_start=0.
     */
    @FormUrlEncoded
    @POST("userWexerPlaybackInfo")
    fun postWexerPlaybackInfo(
        @Field("api_token") apiToken: String,
        @Field("wexer_classes_id") wexerClassesId: Int,
        @Field("session_start") sessionStart: Int,
        @Field("session_end") sessionEnd: Int,
        @Field("sessions_duration") sessionsDuration: Int,
        @Field("eventName") eventName: String,
        @Field("videoId") videoId: Int,
        @Field("userHash") userHash: String,
        @Field("sessionStartTimeStamp") sessionStartTimeStamp: String,
        @Field("sessionEndTimeStamp") sessionEndTimeStamp: String,
        @Field("externalIdentifier") externalIdentifier: String
    ): Call<ResponseData<WexerClassDetailsByTagId>>

}
