/*
 * Bundles two ItemModel lists with one RatingModel; unreadNotification defaults to 0 when omitted.
 */
package com.app.globalfitanywhere.model

import java.util.ArrayList

data class TodayBookingModel(var todayBooking: ArrayList<ItemModel>, var sponsoredClasses: ArrayList<ItemModel>, var ratingData: RatingModel, var unreadNotification: Int = 0,var show_covid_19_popup:String?)
