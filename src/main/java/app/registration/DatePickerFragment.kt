/*
 * Shows a date picker dialog and passes the chosen date on as a Calendar. newInstance puts the
 * start year, month, day and a date-of-birth flag in the arguments. In date-of-birth mode dates
 * after now are blocked, and otherwise dates before now are blocked. setSelectDateListener must be
 * called before the user picks a date, because onDateSet uses the lateinit listener.
 */
package app.registration

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import app.listener.OnDateSetListener
import com.app.globalfitanywhere.R
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private lateinit var selectDateListener: OnDateSetListener
    private var isDateOfBirth = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDateOfBirth = arguments?.getBoolean("isDOB", false) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // getInt gives 0 for a missing key, so today's date is used only when there are no
        // arguments at all.
        val year = arguments?.getInt("year") ?: c[Calendar.YEAR]
        // Months count from zero, as in Calendar, so 0 is the first month.
        val month = arguments?.getInt("month") ?: c[Calendar.MONTH]
        val day = arguments?.getInt("day") ?: c[Calendar.DAY_OF_MONTH]
        val dialog =
            DatePickerDialog(requireActivity(), R.style.MySpinnerDatePickerStyle, this, year, month, day)
        if (isDateOfBirth)
            dialog.datePicker.maxDate = System.currentTimeMillis()
        else
            dialog.datePicker.minDate = System.currentTimeMillis()
        dialog.setTitle("")
        return dialog
    }

    companion object {

        fun newInstance(
            year: Int,
            month: Int,
            dayOfMonth: Int,
            isDob: Boolean
        ): DatePickerFragment {
            val args = Bundle()
            args.putInt("year", year)
            args.putInt("month", month)
            args.putInt("day", dayOfMonth)
            args.putBoolean("isDOB", isDob)
            val fragment = DatePickerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // Only the date fields are replaced, so hour, minute, second and millisecond stay at the
        // moment the date was picked.
        calendar.set(year, month, day)
        selectDateListener.onDateSet(calendar)
    }

    fun setSelectDateListener(selectDateListener: OnDateSetListener) {
        this.selectDateListener = selectDateListener
    }
}
