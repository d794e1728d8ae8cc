/*
 * Rebuilds the expiry text after each edit from at most four digits and inserts the slash after
 * the month. beforeTextChanged records whether the edit removes characters, so that
 * afterTextChanged, which only sees the result, can tell typing from deleting.
 */
package com.app.globalfitanywhere.utility.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** Card expiry field: digits only, shown as "MM/YY". */
class EditExpireDate @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    init {
        keyListener = DigitsKeyListener.getInstance("0123456789/")
        filters = arrayOf(InputFilter.LengthFilter(5))
        addTextChangedListener(object : TextWatcher {
            private var deleting = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // An edit deletes when it replaces more characters than it inserts; for example, a
                // backspace gives count 1 and after 0.
                deleting = after < count
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val digits = s.filter { it.isDigit() }.take(4)
                // Typing "12" shows "12/", but backspacing "12/" leaves "12" without a slash so
                // that the slash can really be removed. "123" shows "12/3" in both cases.
                val shown = if (digits.length > 2 || (digits.length == 2 && !deleting)) digits.take(2).toString() + "/" + digits.drop(2) else digits.toString()
                // Replacing only when the text differs stops the replace, which fires this watcher
                // again, from looping.
                if (shown != s.toString()) s.replace(0, s.length, shown)
            }
        })
    }
}
