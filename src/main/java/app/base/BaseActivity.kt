/*
 * Base screen that wires a layout, a shared view model and the standard loading, response and
 * error handling together. A subclass calls initBinding to set the content view, which then runs
 * the initialize and setupViews hooks. It then assigns baseViewModel and calls observeViewModel.
 * From then on, loading changes show or hide one reused progress dialog. Responses are split by
 * status, where only 0 counts as success. Errors either restart login or reach onError, and a
 * non-empty error is then shown as a snackbar on binding.root, so initBinding must run before any
 * error arrives.
 */
package app.base

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.view.activity.LoginActivity
import contract.ActivityView
import app.binding2.ActionBarBinding
import app.binding2.ToolbarBinding
import app.util.AppUtils2
import app.util.SessionPrefs

abstract class BaseActivity : AppCompatActivity(), ActivityView {

    /**
     * Base View Model which represents the activity
     */
    lateinit var baseViewModel: BaseViewModel

    /**
     * Base Binding which represents the activity
     */
    protected lateinit var binding: ViewDataBinding
        /**
         * Only initBinding assigns this, so reading it before that call throws
         * UninitializedPropertyAccessException.
         */
        private set

    /**
     * Reference to the progress bar
     */
    private lateinit var progressDialog: Dialog

    /**
     * Method to handle responses received from the server
     */
    private fun handleResponse(data: ResponseData<*>?) {
        // The dialog is dismissed for every response before the status is checked, so success and
        // failure both end the spinner.
        hideProgressDialog()
        // A null status or any non-zero status counts as failure. For example, status 1 goes to
        // onResponseFailure, and only status 0 reaches showResponseMessage.
        if (data!!.status == null || data.status != 0) {
            onResponseFailure(data)
        } else {
            showResponseMessage(data)
        }
    }

    /**
     * Method to show response data
     */
    open fun showResponseMessage(data: ResponseData<*>?) {
        // Null or empty messages are skipped, so a successful response without text produces no
        // toast.
        if (!TextUtils.isEmpty(data?.message)) {
            AppUtils2.showToast(applicationContext, data?.message)
        }
    }

    /**
     * Method to show error on the api calls
     * @param error Error message received from backend
     */
    private fun handleError(error: String?) {
        // Posting false makes the loading observer hide the dialog later on the main thread, not
        // immediately.
        baseViewModel.setLoading(false)
        // The comparison is an exact match against the session_expire string resource. A match
        // wipes the stored session and opens login in a new, cleared task, so back cannot return
        // here, and onError is not called in that case.
        if (error == getString(R.string.session_expire)) {
            SessionPrefs.clearData()
            val i = Intent(this, LoginActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityWithTransition(i)
        } else {
            onError(error!!)
        }
        // The snackbar is shown for any non-empty error, including the session-expired one, after
        // the login screen has been started.
        if (!TextUtils.isEmpty(error)) {
            AppUtils2.showSnackbar(binding.root, error!!)
        }
    }

    /**
     * Function called on title bar
     */
    private fun onBackButtonClicked(view: View) {
        onBackPressed()
    }

    /**
     * Function called on action bar
     */
    private fun onSecondaryBackClicked(view: View) {
        onBackPressed()
    }


    /**
     * Method to inflate the layout of the activity and set it as content view
     *
     * @param layoutRid Resource identifier of the layout
     */
    protected fun initBinding(layoutRid: Int) {
        // The binding is assigned before the hooks run so that initialize and setupViews can use
        // it.
        binding = DataBindingUtil.setContentView(this@BaseActivity, layoutRid)
        // An exception from either hook is printed and shown as a toast, so the activity stays
        // open with whatever setup completed before the failure.
        try {
            initialize()
            setupViews()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils2.showToast(this, e.toString())
        }
    }


    private fun onLoadingChanged(b: Boolean?) {
        // True shows the dialog and false hides it.
        if (b!!) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Method called with the error message of a failed api call
     */
    open fun onError(error: String) {}

    /**
     * Method called when the response status indicates a failure
     */
    open fun onResponseFailure(response: ResponseData<*>) {}

    /**
     * Method to start dialog
     */
    fun showProgressDialog(isHome: Boolean = false) {
        // The dialog is built once and reused. It cannot be cancelled by back or by an outside
        // touch, so only hideProgressDialog closes it.
        if (!this::progressDialog.isInitialized) {
            progressDialog = Dialog(this, R.style.progressDialog)
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog.setContentView(R.layout.dialog_progressbar)
            // The window attributes are changed to full width and assigned back below, so the
            // window applies the new width.
            val layoutParams = progressDialog.window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.setCancelable(false)
            progressDialog.window?.attributes = layoutParams
            progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
        // The isShowing check stops a second show while the dialog is already visible.
        if (this::progressDialog.isInitialized && !progressDialog.isShowing) progressDialog.show()
    }


    /**
     * Method to hide the progress dialog using the global instance of dialog
     */
    fun hideProgressDialog() {
        // Calling this before any dialog was created does nothing.
        if (this::progressDialog.isInitialized && progressDialog.isShowing) progressDialog.dismiss()
    }

    /**
     * Method to start activity with transition
     * @param intent : Intent object which to be passed to activity
     */
    fun startActivityWithTransition(intent: Intent) {
        // Forward navigation slides in from the right, the mirror of the animation used in
        // onBackPressed.
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * This sets the title, hides the back arrow when showBack is false and routes its clicks to
     * onBackPressed. It then styles the bar by type. "setting" and "Default" use the same style,
     * and "gyms", "studios", "onDemand" and "trainers" share the actionbar_common style. Matching
     * is case-sensitive, and an unknown type leaves the layout's own styling.
     */
    fun setActionBar(
        actionBar: ToolbarBinding,
        title: String?,
        showBack: Boolean,
        type: String = "Default"
    ) {
        actionBar.titleText.setText(title)
        if (showBack) {
        } else {
            // INVISIBLE keeps the arrow's space, so the title does not shift when the arrow is
            // hidden.
            actionBar.backImage.setVisibility(View.INVISIBLE)
        }
        actionBar.backImage.setOnClickListener(View.OnClickListener { view: View ->
            onBackButtonClicked(
                view
            )
        })

        when (type) {

            "setting" -> {
                actionBar.backImage.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.root.setBackgroundResource(R.drawable.actionbar_bg)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.titleText.setTextColor(resources.getColor(R.color.btnBgGreen))
            }
            "other" -> {
                actionBar.titleText.setTextColor(resources.getColor(R.color.colorWhite))
                actionBar.root.setBackgroundResource(R.drawable.ic_splash_screen_heading)
                actionBar.backImage.imageTintList =
                    resources.getColorStateList(R.color.colorWhite)
                setStatusBarColor(R.color.colorAccent)
            }
            "Default" -> {
                actionBar.backImage.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.root.setBackgroundResource(R.drawable.actionbar_bg)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.titleText.setTextColor(resources.getColor(R.color.btnBgGreen))
            }
            "gyms" -> {
                actionBar.root.setBackgroundResource(R.drawable.actionbar_common)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.backImage.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.titleText.setTextColor(resources.getColor(R.color.btnBgGreen))
            }
            "studios" -> {
                actionBar.root.setBackgroundResource(R.drawable.actionbar_common)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.backImage.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.titleText.setTextColor(resources.getColor(R.color.btnBgGreen))
            }
            "onDemand" -> {
                actionBar.root.setBackgroundResource(R.drawable.actionbar_common)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.backImage.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.titleText.setTextColor(resources.getColor(R.color.btnBgGreen))
            }
            "trainers" -> {
                actionBar.root.setBackgroundResource(R.drawable.actionbar_common)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.backImage.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.titleText.setTextColor(resources.getColor(R.color.btnBgGreen))
            }
        }
    }

    /**
     * This is the counterpart of setActionBar for ActionBarBinding and has no default type. "none"
     * sets only the title colour and a plain colorEAEAEA background and leaves the back-arrow tint
     * untouched. An unknown type applies no styling.
     */
    fun setSecondaryActionBar(
        actionBar: ActionBarBinding,
        title: String?,
        showBack: Boolean,
        type: String
    ) {
        actionBar.txtTitle.setText(title)
        if (showBack) {
        } else {
            actionBar.imgBack.setVisibility(View.INVISIBLE)
        }
        actionBar.imgBack.setOnClickListener(View.OnClickListener { view: View ->
            onSecondaryBackClicked(
                view
            )
        })

        when (type) {
            "none" -> {
                actionBar.txtTitle.setTextColor(resources.getColor(R.color.colorF0AF42))
                actionBar.root.setBackgroundResource(R.color.colorEAEAEA)
                setStatusBarColor(R.color.colorEAEAEA)
            }
            "other" -> {
                actionBar.txtTitle.setTextColor(resources.getColor(R.color.colorWhite))
                actionBar.root.setBackgroundResource(R.drawable.ic_splash_screen_heading)
                actionBar.imgBack.imageTintList =
                    resources.getColorStateList(R.color.colorWhite)
                setStatusBarColor(R.color.colorAccent)
            }
            "gyms" -> {
                actionBar.root.setBackgroundResource(R.drawable.actionbar_common)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.imgBack.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.txtTitle.setTextColor(resources.getColor(R.color.btnBgGreen))
            }

            "studios" -> {
                actionBar.root.setBackgroundResource(R.drawable.actionbar_common)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.imgBack.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.txtTitle.setTextColor(resources.getColor(R.color.btnBgGreen))
            }
            "onDemand" -> {
                actionBar.root.setBackgroundResource(R.drawable.actionbar_common)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.imgBack.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.txtTitle.setTextColor(resources.getColor(R.color.btnBgGreen))
            }
            "trainers" -> {
                actionBar.root.setBackgroundResource(R.drawable.actionbar_common)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.imgBack.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.txtTitle.setTextColor(resources.getColor(R.color.btnBgGreen))
            }
            "setting" -> {
                actionBar.imgBack.imageTintList =
                    resources.getColorStateList(R.color.btnBgGreen)
                actionBar.root.setBackgroundResource(R.drawable.actionbar_bg)
                setStatusBarColor(R.color.colorEAEAEA)
                actionBar.txtTitle.setTextColor(resources.getColor(R.color.btnBgGreen))
            }

        }
    }

    /**
     * It is called only from onCreate, behind an API 26 check.
     */
    @TargetApi(26)
    private fun disableAutofill() {
        // This excludes the whole window, and every view in it, from autofill.
        window.decorView.importantForAutofill =
            View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }

    /**
     * The argument is a colour resource id, such as R.color.colorEAEAEA, not an ARGB value, and it
     * is resolved through ContextCompat.
     */
    fun setStatusBarColor(color: Int) {
        window.statusBarColor = ContextCompat.getColor(
            this,
            color
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reverse slide pairs with startActivityWithTransition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every subclass is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutofill()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // BaseViewModel registers responseDataObserver with observeForever, which the lifecycle
        // does not remove, so it is detached here. The isInitialized guard covers activities that
        // never assigned a view model.
        if (this::baseViewModel.isInitialized && baseViewModel.responseLiveData.hasObservers()) {
            baseViewModel.responseLiveData.removeObserver(baseViewModel.responseDataObserver)
        }
    }

    /**
     * baseViewModel must be assigned first. The observers are tied to this activity's lifecycle,
     * so updates arrive only while it is started.
     */
    fun observeViewModel() {
        baseViewModel.getLoadingLiveData().observe(this, { onLoadingChanged(it) })
        baseViewModel.responseLiveData.observe(this, { handleResponse(it) })
        baseViewModel.errorLiveData.observe(this, { handleError(it) })
    }
}
