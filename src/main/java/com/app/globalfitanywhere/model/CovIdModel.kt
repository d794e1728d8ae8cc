/*
 * Parcelable text record with an id, title, subtitle and description, so it can pass through
 * Bundles.
 */
package com.app.globalfitanywhere.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CovIdModel(
        val id: String,
        val title: String,
        val subTitle: String,
        val description: String
) : Parcelable
