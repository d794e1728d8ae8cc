package com.app.globalfitanywhere.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The on-demand (Wexer) classes of a provider: the server sends a JSON array of them. */
class WexerContentDetails : ArrayList<WexerContentDetails.WexerContentList>() {

    /** One on-demand class; focusAreasVal and equipmentIdsVal are display texts. */
    @Parcelize
    data class WexerContentList(
        val id: Int = 0,
        val name: String? = null,
        val tag: String? = null,
        val category: String? = null,
        val level: String? = null,
        val durationSecond: Int = 0,
        val description: String? = null,
        val imageLink: String? = null,
        val focusAreasVal: String? = null,
        val equipmentIdsVal: String? = null
    ) : Parcelable
}
