/*
 * Lets layouts pick one of the bundled fonts for a Button by name through a data-binding
 * attribute.
 */
package com.tordafen.gain_fitness_sdk.extensions

import android.graphics.Typeface
import android.widget.Button

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.tordafen.gain_fitness_sdk.R

@BindingAdapter("typeFace")
internal fun setFont(button: Button, fontString: String) {

    // Only these five names resolve; any other string yields null.
    val font: Typeface? = when (fontString){
        "helvetica_neue_ultralight" -> ResourcesCompat.getFont(button.context, R.font.helvetica_neue_ultralight)
        "helvetica_neue_light" -> ResourcesCompat.getFont(button.context, R.font.helvetica_neue_light)
        "helvetica_neue_regular" ->  ResourcesCompat.getFont(button.context, R.font.helvetica_neue_regular)
        "helvetica_neue_bold" -> ResourcesCompat.getFont(button.context, R.font.helvetica_neue_bold)
        "helvetica_neue_thin" -> ResourcesCompat.getFont(button.context, R.font.helvetica_neue_thin)
        else -> null
    }
    // With a null font the button keeps whatever typeface it already had.
    font?.let{
        button.typeface = it
    }

}
