/*
 * Holds one booking or listing record as it comes from JSON through Gson, works out display text
 * and prices from its raw string flags, and carries it between Android components as a Parcelable.
 * The getters read only the constructor fields. type and fullAddress label the record, the price
 * getters choose between the offer price, the base price and an applied offer price, and
 * displayStatus turns the booking, cancel and check-in flags and the dates into a status word.
 * writeToParcel and Creator must walk the fields in the same order, with a leading 1 or 0 int
 * before every nullable non-string value. ItemDiffCallback compares two lists of these models by
 * id and by full equality, and sends only a changed isBooked as a payload.
 */
package com.app.globalfitanywhere.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.text.format.DateUtils
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.util.AppUtils2
import java.util.Calendar
import java.util.concurrent.TimeUnit

data class ItemModel(
    var id: String? = "",
    @SerializedName("provider_id") var providerId: String? = null,
    @SerializedName("location_id") var locationId: String? = null,
    @Expose
    @SerializedName("orders_id") var orderId: String? = null,
    var instructor: String? = "",
    var time: String? = "00:00:00",
    val duration: String? = "",
    val inventory: String? = "",
    val description: String? = "",
    @Expose
    @SerializedName("booking_title") var bookingTitle: String? = "",
    @Expose
    @SerializedName("type_id") val typeId: Int? = 0,
    @Expose
    @SerializedName("type_name") val typeName: String? = "",
    @Expose
    @SerializedName("provider_name") val providerName: String? = "",
    @Expose
    @SerializedName("location_title") val locationTitle: String? = "",
    @Expose
    @SerializedName("location_address_line_1") val locationAddressLine1: String? = "",
    @Expose
    @SerializedName("location_address_line_2") var locationAddressLine2: String? = "",
    @Expose
    @SerializedName("location_city") val city: String? = "",
    @Expose
    @SerializedName("location_state") val state: String? = "",
    @Expose
    @SerializedName("location_zipcode") var zipCode: String? = "19103",
    @Expose
    @SerializedName("location_latitude") val latitude: Double = 0.0,
    @Expose
    @SerializedName("location_longitude") val longitude: Double = 0.0,
    @Expose
    @SerializedName("distance_ext") var distance: String? = "",
    @Expose
    @SerializedName("street_rate") val streetRate: String? = "",
    @SerializedName("start_date") var startDate: String? = "",
    @Expose
    @SerializedName("end_date") var endDate: String? = "",
    @Expose
    @SerializedName("end_time") var endTime: String? = "",
    var isBooked: String? = "",
    var startDuration: String? = "5",
    var endDuration: String = "",
    var lowPrice: String? = "",
    var highPrice: String? = "",
    val logo: PhotoModel? = PhotoModel(),
    val photos: ArrayList<PhotoModel>? = ArrayList(0),
    val price: Double? = 0.0,
    @Expose
    @SerializedName("booked_date") var bookingDate: String? = "",
    @Expose
    @SerializedName("isCheckIN") val isCheckIn: String = "",
    var showHeader: Boolean = false,
    val isCanceled: String? = "",
    val isPrmotion: String? = "",
    val name: String? = "",
    @Expose
    @SerializedName("dis_price") val discountPrice: Double? = 0.0,
    val details: String? = "",
    @Expose
    @SerializedName("promotion_dis_price") val promotionDiscountPrice: ArrayList<PromotionModel> = ArrayList(0),
    @Expose
    @SerializedName("purchase_date") var purchaseDate: String? = "",
    @Expose
    @SerializedName("payment_type") var paymentType: String? = "",
    @Expose
    @SerializedName("rating_count") var ratingCount: Long? = 0,
    var rating: Float? = 0f,
    @SerializedName("sale_tax") var saleTax: Double = 0.0,
    @Expose
    @SerializedName("offers_allowed") var isOfferAllow: String? = "No",
    @Expose
    @SerializedName("provider_offer_id") var offerId: String? = "",
    @Expose
    @SerializedName("provider_offer_name") var offerName: String? = "",
    @Expose
    @SerializedName("provider_offer_price") var offerPrice: Double? = 0.0,
    @Expose
    @SerializedName("provider_offer_details") var offerDetails: String? = "",
    @Expose
    @SerializedName("applied_offer_price") var appliedOfferPrice: Double? = 0.0,
    @Expose
    @SerializedName("charity_id") val charityId: String? = null,
    @Expose
    @SerializedName("charity_name") val charityName: String? = null,
    @Expose
    @SerializedName("charity_description") val charityDescription: String? = null,
    @Expose
    @SerializedName("charity_amount") val charityAmount: Double? = 0.0,
    @Expose
    @SerializedName("charity_label") val charityLabel: String? = "",
    @SerializedName("mindbody_logourl") val mindBodyLogoUrl: String? = null,
    @SerializedName("mindbody_url") val mindBodyUrl: String? = null,
    @SerializedName("virtual_class") val virtualClass: String? = "No",
    @SerializedName("class_type") val classType: ClassType? = ClassType.person,
    @SerializedName("forte_link") val forteLink: String? = "",
    @SerializedName("forte_access_start_date") var forteAccessStartDate: String? = null,
    @SerializedName("forte_access_end_date") var forteAccessEndDate: String? = null,
    @SerializedName("forte_isNew") val forteIsNew: Int? = 0,
    @SerializedName("inventory_type") val inventoryType: String? = null,
    @SerializedName("virtual_streaming_link") val virtualStreamingLink: String? = null,
    @SerializedName("virtual_class_modal_content") val virtualClassModalContent: String? = null,
    @SerializedName("sponsored_class_id") val sponsoredClassId: String? = null,
    @SerializedName("sponsored_class_label") val sponsoredClassLabel: String? = null,
    @SerializedName("sponsored_by_label") val sponsoredByLabel: String? = null,
    @SerializedName("is_authenticated") val isAuthentication: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("timezoneformat") val timezoneFormat: String? = "",
) : Parcelable {
    // Maps typeId 1, 2 and 3 to a plural category word; any other value, including 4 and null,
    // gives an empty string.
    val type: String
        get() {
            return when (typeId) {
                1 -> {
                    "studios"
                }
                2 -> {
                    "trainers"
                }
                3 -> {
                    "gyms"
                }
                else -> {
                    ""
                }
            }
        }

    val fullAddress: String
        get() {
            // Virtual items return early, matched either by classType or by typeId 4, so none of
            // their address parts are read.
            return if (classType == ClassType.virtual || typeId == 4) {
                "Virtual"
            } else {
                // Parts are added from street to zip and skipped when TextUtils.isEmpty sees null
                // or zero length, so the separator never doubles: line1 "A", line2 "", city "B",
                // state null and zipCode "C" join to "A, B, C". A string of spaces is not empty
                // and is kept.
                ArrayList<String>(0).apply {
                    if (!TextUtils.isEmpty(locationAddressLine1))
                        add(locationAddressLine1.toString())
                    if (!TextUtils.isEmpty(locationAddressLine2))
                        add(locationAddressLine2.toString())
                    if (!TextUtils.isEmpty(city))
                        add(city.toString())
                    if (!TextUtils.isEmpty(state))
                        add(state.toString())
                    if (!TextUtils.isEmpty(zipCode))
                        add(zipCode.toString())
                }.joinToString(", ")
            }
        }

    val displayDiscountPrice: String
        get() {
            // Formats discountPrice whether or not an offer applies, so it does not follow
            // displayPrice.
            return AppUtils2.twoDecimalPlaceFormat(discountPrice.toString())
        }
    val displayStreetRate: String
        get() {
            // A null streetRate gives the literal "0" without passing through the formatter, which
            // matters to isStreetPriceSame because that compares the finished text.
            return streetRate?.let {
                AppUtils2.twoDecimalPlaceFormat(it)
            } ?: "0"
        }
    val displayPrice: String
        get() {
            // Same choice as getPriceDouble, so the shown text and the numeric price come from the
            // same field: offerPrice when isOfferAvailable, otherwise price.
            return if (this.isOfferAvailable) {
                AppUtils2.twoDecimalPlaceFormat(offerPrice.toString())
            } else {
                AppUtils2.twoDecimalPlaceFormat(price.toString())
            }
        }

    val isOfferAvailable: Boolean
        get() {
            // Both parts are needed. isOfferAllow must be "Yes" in any letter case, and a null
            // never matches. offerPrice must be above zero, with null taken as 0.0. For example
            // "yes" with 12.5 gives true, while "Yes" with 0.0 gives false.
            return isOfferAllow.equals("Yes", true) && (offerPrice ?: 0.0) > 0.0
        }
    val displayHistoryDate: String
        get() {
            // purchaseDate is tried first with a date-time input pattern. When purchaseDate is
            // null, the elvis falls back to bookingDate with a date-only pattern, and both print
            // as month/day/year.
            val displayDate = purchaseDate?.let {
                AppUtils2.formatDate(
                    "yyyy-MM-dd HH:mm:ss",
                    "MM/dd/yyyy",
                    it
                )
            }
            return displayDate ?: AppUtils2.formatDate(
                "yyyy-MM-dd",
                "MM/dd/yyyy",
                bookingDate.toString()
            )
        }
    val displayStatus: String
        get() {
            // The branch order sets priority. The booked typeId 4 check runs before the cancel
            // check, so such an item never reports "Cancelled". The check-in test applies only
            // once the item is known not to be cancelled.
            when {
                typeId == 4 && isBooked == "Yes" -> {
                    val classEndDateLong = AppUtils2.dateToCalender(endDate).timeInMillis
                    val currentDateLong = Calendar.getInstance().timeInMillis
                    val diffInMs: Long = classEndDateLong - currentDateLong
                    // toDays truncates toward zero, so an end time less than a full day in the
                    // past still counts as 0 days and stays "Booked". A diff of -23 hours gives 0,
                    // while -25 hours gives -1 and "No Show".
                    if (TimeUnit.MILLISECONDS.toDays(diffInMs) >= 0) {
                        return "Booked"
                    } else {
                        return "No Show"
                    }
                }
                isCanceled == "Yes" -> return "Cancelled"
                // "Checked In" needs both flags; a check-in flag without a booking drops to the
                // else branch.
                isBooked == "Yes" && isCheckIn == "Yes" -> return "Checked In"
                else -> {
                    // passedFlag is true only when bookingDate and time are both non-null and
                    // AppUtils2.isTimeLessThenThritMinutes returns true; a null on either side
                    // makes the comparison with true fail.
                    val passedFlag = bookingDate?.let { date ->
                        time?.let { AppUtils2.isTimeLessThenThritMinutes(date, it) }
                    } == true
                    // This runs before the isBooked test below. An item that is not booked but has
                    // the flag set still reports "No Show", unless it is a typeId 3 item booked
                    // for today.
                    if (passedFlag) {
                        return if (typeId == 3 && DateUtils.isToday(
                                AppUtils2.parseServerDate(
                                    bookingDate
                                ).time
                            )
                        ) {
                            "Booked"
                        } else {
                            "No Show"
                        }
                    }
                    // Unbooked items whose flag is false get no status text; booked ones leave the
                    // when and return "Booked".
                    if (isBooked != "Yes") return ""
                }
            }
            return "Booked"
        }

    // Compares the two formatted strings, ignoring case, rather than the numbers, so the result
    // depends on both sides passing through the same formatter.
    val isStreetPriceSame get() = displayStreetRate.equals(displayPrice, true)
    // True when the street rate matches the shown price or isBooked is "Yes" in any letter case.
    val isStreetRateGone get() = isStreetPriceSame || isBooked.equals("Yes", true)

    fun getPriceDouble(): Double {
        // Numeric twin of displayPrice; a null offerPrice or price becomes 0.0, so the result is
        // always a number.
        return if (isOfferAvailable) offerPrice ?: 0.0 else price ?: 0.0
    }

    fun getPriceBookInfoDialog(): Double {
        // A positive appliedOfferPrice wins over price, and zero, negative or null falls through.
        // appliedOfferPrice 0.0 with price 20.0 returns 20.0, while 15.0 with 20.0 returns 15.0.
        // Unlike getPriceDouble, this ignores isOfferAllow and offerPrice.
        appliedOfferPrice?.let {
            if (it > 0.0) {
                return it
            }
        }
        return price ?: 0.0
    }

    // 0 declares that the parcelled content carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inside apply the receiver is the Parcel, so model fields are qualified with
        // this@ItemModel. Each write must line up with a read at the same position in
        // createFromParcel, or every later field is read from the wrong bytes.
        dest.apply {
            writeString(this@ItemModel.id)
            writeString(this@ItemModel.providerId)
            writeString(this@ItemModel.locationId)
            writeString(this@ItemModel.orderId)
            writeString(this@ItemModel.instructor)
            writeString(this@ItemModel.time)
            writeString(this@ItemModel.duration)
            writeString(this@ItemModel.inventory)
            writeString(this@ItemModel.description)
            writeString(this@ItemModel.bookingTitle)
            // Nullable non-string values write a marker int first: 1 and then the value, or 0
            // alone. let returns the Unit of its last write, which is non-null, so the elvis
            // writes 0 only when typeId itself is null.
            typeId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(this@ItemModel.typeName)
            writeString(this@ItemModel.providerName)
            writeString(this@ItemModel.locationTitle)
            writeString(this@ItemModel.locationAddressLine1)
            writeString(this@ItemModel.locationAddressLine2)
            writeString(this@ItemModel.city)
            writeString(this@ItemModel.state)
            writeString(this@ItemModel.zipCode)
            // latitude and longitude are non-null, so they are written without a marker; the same
            // holds for saleTax further down.
            writeDouble(this@ItemModel.latitude)
            writeDouble(this@ItemModel.longitude)
            writeString(this@ItemModel.distance)
            writeString(this@ItemModel.streetRate)
            writeString(this@ItemModel.startDate)
            writeString(this@ItemModel.endDate)
            writeString(this@ItemModel.endTime)
            writeString(this@ItemModel.isBooked)
            writeString(this@ItemModel.startDuration)
            writeString(this@ItemModel.endDuration)
            writeString(this@ItemModel.lowPrice)
            writeString(this@ItemModel.highPrice)
            // logo and photos use the same marker. photos also writes its size, so the reader
            // knows how many PhotoModel entries follow.
            logo?.let {
                writeInt(1)
                logo.writeToParcel(this, flags)
            } ?: writeInt(0)
            photos?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: writeInt(0)
            price?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
            writeString(this@ItemModel.bookingDate)
            writeString(this@ItemModel.isCheckIn)
            // showHeader is stored as 1 or 0 and read back as readInt() != 0.
            writeInt(if (this@ItemModel.showHeader) 1 else 0)
            writeString(this@ItemModel.isCanceled)
            writeString(this@ItemModel.isPrmotion)
            writeString(this@ItemModel.name)
            discountPrice?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
            writeString(this@ItemModel.details)
            // promotionDiscountPrice is non-null, so it has no marker, only the size followed by
            // each PromotionModel.
            writeInt(promotionDiscountPrice.size)
            promotionDiscountPrice.forEach {
                it.writeToParcel(dest, flags)
            }
            writeString(this@ItemModel.purchaseDate)
            writeString(this@ItemModel.paymentType)
            ratingCount?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            rating?.let { writeInt(1); writeFloat(it) } ?: writeInt(0)
            writeDouble(this@ItemModel.saleTax)
            writeString(this@ItemModel.isOfferAllow)
            writeString(this@ItemModel.offerId)
            writeString(this@ItemModel.offerName)
            offerPrice?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
            writeString(this@ItemModel.offerDetails)
            appliedOfferPrice?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
            writeString(this@ItemModel.charityId)
            writeString(this@ItemModel.charityName)
            writeString(this@ItemModel.charityDescription)
            charityAmount?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
            writeString(this@ItemModel.charityLabel)
            writeString(this@ItemModel.mindBodyLogoUrl)
            writeString(this@ItemModel.mindBodyUrl)
            writeString(this@ItemModel.virtualClass)
            // classType is written as its enum constant name and rebuilt with ClassType.valueOf.
            // The text must match an existing constant, or valueOf throws while reading.
            classType?.let { writeInt(1); writeString(it.name) } ?: writeInt(0)
            writeString(this@ItemModel.forteLink)
            writeString(this@ItemModel.forteAccessStartDate)
            writeString(this@ItemModel.forteAccessEndDate)
            forteIsNew?.let { writeInt(1); writeInt(it) } ?: writeInt(0)

            writeString(this@ItemModel.inventoryType)
            writeString(this@ItemModel.virtualStreamingLink)
            writeString(this@ItemModel.virtualClassModalContent)
            writeString(this@ItemModel.sponsoredClassId)
            writeString(this@ItemModel.sponsoredClassLabel)
            writeString(this@ItemModel.sponsoredByLabel)
            writeString(this@ItemModel.isAuthentication)

            writeString(this@ItemModel.productId)
            writeString(this@ItemModel.timezoneFormat)
        }
    }

    // Rebuilds the model by calling the primary constructor positionally, one read per parameter
    // in declaration order. The reads for endDuration and isCheckIn use !! because those
    // parameters are non-null Strings.
    class Creator : Parcelable.Creator<ItemModel> {
        override fun createFromParcel(source: Parcel): ItemModel {
            return with(source) {
                ItemModel(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readDouble(),
                    readDouble(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()!!,
                    readString(),
                    readString(),
                    if (readInt() == 0) null else PhotoModel.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else {
                        // The size written by writeToParcel sets both the list capacity and the
                        // loop count. A size of 0 gives an empty, non-null list, unlike the 0
                        // marker, which gives null.
                        val lastSize = readInt()
                        val list = ArrayList<PhotoModel>(lastSize)
                        for (i in 0 until lastSize) {
                            list.add(PhotoModel.CREATOR.createFromParcel(source))
                        }
                        list
                    },
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    readString()!!,
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    readInt().let { promotionSize ->
                        ArrayList<PromotionModel>(promotionSize).apply {
                            // The size comes first with no null marker, matching the write side.
                            for (i in 0 until promotionSize) {
                                add(PromotionModel.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readFloat(),
                    readDouble(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else ClassType.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        /**
         * Used by Android to allocate typed arrays when reading arrays of this Parcelable; every
         * slot starts null.
         */
        override fun newArray(size: Int): Array<ItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemModel> = Creator()

        /**
         * The constructor takes the new list before the old one; swapping the arguments reverses
         * every reported insert and removal.
         */
        class ItemDiffCallback(
            private var newList: ArrayList<ItemModel>,
            private var oldList: ArrayList<ItemModel>,
        ) : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            // Items are matched by id, while contents are compared by full data-class equality,
            // comparing every constructor field.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition].id == newList[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }

            // DiffUtil calls this only for pairs with the same id whose contents differ. The
            // Bundle carries isBooked only when it changed, and null on both sides counts as
            // equal. With no key it returns null, so the row gets a full rebind instead of a
            // partial update.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val m = newList[newItemPosition]
                val o = oldList[oldItemPosition]
                val diff = Bundle()
                if (!m.isBooked.equals(o.isBooked)) {
                    diff.putString("isBooked", m.isBooked)
                }
                return if (diff.size() == 0) null else diff
            }
        }
    }
}
