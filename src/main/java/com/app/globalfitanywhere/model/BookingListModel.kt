/*
 * Gson-mapped booking response: key strings and an untyped payload for each of studios, gyms and
 * trainers, plus a cancellation window in hours.
 */
package com.app.globalfitanywhere.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BookingListModel(
    @Expose
    @SerializedName("studios_keys")
    val studioDate: ArrayList<String>?,
    val studios: Any,
    @Expose
    @SerializedName("gyms_keys")
    val gymsDate: ArrayList<String>?,
    val gyms: Any,
    @Expose
    @SerializedName("trainers_keys")
    val trainersDate: ArrayList<String>?,
    val trainers: Any,
    @Expose
    @SerializedName("cancellation_within_hours")
    val checkHour: Int

)
