/*
 * A number-only field capped at five characters by a length filter. Assigning the array replaces
 * any filters set from XML.
 */
package com.app.globalfitanywhere.utility.custom

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** US zip code field: up to five digits. */
class EditPostalCode @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(5))
    }
}
