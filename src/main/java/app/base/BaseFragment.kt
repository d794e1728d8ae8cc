/*
 * Fragment counterpart of the base screen. A subclass calls setLayoutId before onCreateView
 * inflates the layout, and onActivityCreated then runs the initialize and setupViews hooks. Once
 * baseViewModel is assigned, observeViewModel routes loading to a reused progress dialog. It sends
 * status-0 responses to onResponseSuccess and other statuses to onResponseFailure. Errors either
 * restart login or reach onError, followed by a toast shown only while the fragment is attached.
 */
package app.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.view.activity.LoginActivity
import contract.FragmentView
import app.util.AppUtils2
import app.util.SessionPrefs

abstract class BaseFragment : Fragment(), FragmentView {

    /**
     * Base View Model which represents the fragment
     */
    lateinit var baseViewModel: BaseViewModel

    private lateinit var binding: ViewDataBinding

    /**
     * This stays 0 until setLayoutId is called, and onCreateView inflates whatever value it holds.
     */
    private var layoutId= 0

    /**
     * Reference to the progress bar
     */
    private lateinit var progressDialog: Dialog

    /**
     * This is valid only after onCreateView has run.
     */
    protected fun getBinding(): ViewDataBinding {
        return binding
    }

    protected fun setLayoutId(layout: Int) {
        layoutId = layout
    }

    /**
     * Method to handle responses received from the server
     */
    private fun handleResponse(data: ResponseData<*>?) {
        hideProgressDialog()
        // The same status rule as the activity applies: only 0 counts as success.
        if (data!!.status == null || data.status != 0) {
            onResponseFailure(data)
        } else {
            onResponseSuccess(data)
        }
    }

    /**
     * Method to show error on the api calls
     * @param error Error message received from backend
     */
    private fun handleError(error: String?) {
        baseViewModel.setLoading(false)
        if (error == getString(R.string.session_expire)) {
            SessionPrefs.clearData()
            val i = Intent(requireContext(), LoginActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            AppUtils2.startActivitySafely(requireContext(), i)
        } else {
            onError(error!!)
        }
        // The isAdded check is needed because requireContext throws once the fragment is detached.
        if (!TextUtils.isEmpty(error) && isAdded) AppUtils2.showToast(requireContext(), error)
    }


    /**
     * Method called when the response status indicates a success
     */
    open fun onResponseSuccess(data: ResponseData<*>?) {}

    open fun onError(error: String) {}

    /**
     * Method called when the response status indicates a failure
     */
    open fun onResponseFailure(response: ResponseData<*>) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Unlike the activity, a failure in the hooks is only printed and is not shown to the
        // user.
        try {
            initialize()
            setupViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Method to start dialog
     */
    fun showProgressDialog() {
        // requireContext needs the fragment to be attached. When it is not, no dialog is built and
        // nothing is shown.
        if (!this::progressDialog.isInitialized && isAdded) {
            progressDialog = Dialog(requireContext(), R.style.progressDialog)
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog.setContentView(R.layout.dialog_progressbar)
            val layoutParams = progressDialog.window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.window?.attributes = layoutParams
            progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (this::progressDialog.isInitialized) {
            if (!progressDialog.isShowing) progressDialog.show()
        }
    }

    /**
     * Method to hide the progress dialog using the global instance of dialog
     */
    fun hideProgressDialog() {
        if (this::progressDialog.isInitialized) {
            if (progressDialog.isShowing) progressDialog.dismiss()
        }
    }

    /**
     * This must be called while the view exists, between onCreateView and onDestroyView, because
     * viewLifecycleOwner throws outside that window.
     */
    fun observeViewModel() {
        // Observers use the fragment's view lifecycle as owner, so they are removed when the view
        // is destroyed.
        baseViewModel.getLoadingLiveData().observe(
            viewLifecycleOwner,
            { onLoadingChanged(it) })
        baseViewModel.responseLiveData
            .observe(viewLifecycleOwner, { handleResponse(it) })
        baseViewModel.errorLiveData
            .observe(viewLifecycleOwner, { handleError(it) })
    }

    private fun onLoadingChanged(b: Boolean?) {
        if (b!!) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }
}
