/*
 * Shows a fixed, non-cancelable dialog from the reset-password success layout, with this fragment
 * bound to it through setItem; close only dismisses it.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.CardItemBase
import com.app.globalfitanywhere.R

class ResetPasswordSuccessDialog : DialogFragment() {

    private lateinit var mBinding: CardItemBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close it, so it stays open until close is called.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reset_password_success,container,false)
        mBinding.setItem(this)
        return mBinding.root
    }

    fun close(view: View){
        dismiss()
    }

    companion object Factory{

        fun newInstance(): ResetPasswordSuccessDialog {
            return  ResetPasswordSuccessDialog()
        }
    }

}
