package com.app.globalfitanywhere.utility.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** Card number field: digits only, shown in groups of four ("4242 4242 4242 4242"). */
class EditCardNumber @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    init {
        // Digits and the group spaces: a plain number key listener would filter the spaces out.
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
        // 19 characters are 16 digits plus 3 group spaces.
        filters = arrayOf(InputFilter.LengthFilter(19))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Rebuilt from the digits alone. For example, "42424" becomes "4242 4", wherever
                // the spaces were typed.
                val grouped = s.filter { it.isDigit() }.chunked(4).joinToString(" ")
                // replace calls afterTextChanged again; the equality check ends that second pass.
                if (grouped != s.toString()) s.replace(0, s.length, grouped)
            }
        })
    }
}
