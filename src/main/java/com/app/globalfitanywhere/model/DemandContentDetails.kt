/*
 * Gson-mapped details of one content provider: its name, logo, description, id and content items.
 * Every field is nullable and defaults to null when its key is absent.
 */
package com.app.globalfitanywhere.model

import com.google.gson.annotations.SerializedName

data class DemandContentDetails(
    @SerializedName("content_items")
    val contentItems: ArrayList<DemandContentModel>? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("provider_name")
    val providerName: String? = null,

    @SerializedName("provider_logo")
    val providerLogo: String? = null,
)
