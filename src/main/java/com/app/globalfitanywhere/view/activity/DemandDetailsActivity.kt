/*
 * Shows one on-demand provider's content in one of two lists, chosen by the provider_type extra: a
 * "standard" provider loads its content items, and any other value loads class entries filtered by
 * values kept in SessionPrefs. Requests go through WexerContentViewModel. Their results come back
 * keyed by endpoint name, either to onResponseFailure, which fills the adapters, or to
 * showResponseMessage, which shows the server message. Tapping a class first fetches its details
 * by tag and opens WexerVideoActivity only once a streaming URL arrives. An OK result from the
 * filter screen repeats the class request.
 */
package com.app.globalfitanywhere.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.DemandContentAdapter
import app.adapter.WexerContentAdapter
import app.base.BaseActivity
import app.util.AppUtils2
import app.util.SessionPrefs
import app.util.startSlideActivity
import com.app.globalfitanywhere.R
import app.binding2.DemandProviderBaseBinding
import com.app.globalfitanywhere.model.DemandContentDetails
import com.app.globalfitanywhere.model.DemandContentModel
import com.app.globalfitanywhere.model.DemandProviderModel
import com.app.globalfitanywhere.model.ResponseData
import com.app.globalfitanywhere.model.WexerClassDetailsByTagId
import com.app.globalfitanywhere.model.WexerContentDetails
import app.viewmodel.WexerContentViewModel

class DemandDetailsActivity : BaseActivity() {

    private lateinit var mBinding: DemandProviderBaseBinding

    /**
     * Same instance as baseViewModel, cast to its concrete type; it is set in initialize, so
     * setupViews must run after initialize.
     */
    private lateinit var demandContentVM: WexerContentViewModel

    /**
     * Lazy so the adapter is built on first use, with adapterItemClick as its row click handler.
     */
    private val contentAdapter: DemandContentAdapter
            by lazy {
                DemandContentAdapter(::adapterItemClick)
            }

    private val wexerAdapter: WexerContentAdapter
            by lazy {
                WexerContentAdapter(::adapterWexerItemClick)
            }

    /**
     * Null when the launching intent carries no "demandProviderModel" extra; every use goes
     * through ?. and toString(), so a missing model sends the text "null" as the id.
     */
    private val providerModel: DemandProviderModel?
            by lazy {
                intent.getParcelableExtra<DemandProviderModel>("demandProviderModel")
            }

    /**
     * A null or absent extra fails the PROVIDER_STANDARD comparison and selects the class list.
     */
    private val providerType: String?
            by lazy {
                intent.getStringExtra("provider_type")
            }

    /**
     * Holds the last tapped class so the tag-details response can forward it; reading it before
     * any tap throws UninitializedPropertyAccessException.
     */
    private lateinit var wexerContentModelRes: WexerContentDetails.WexerContentList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_demand_details)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as DemandProviderBaseBinding
        setActionBar(mBinding.toolbar, providerModel?.providerName.toString(), true, "onDemand")
        // baseViewModel is assigned before observeViewModel and before the cast on the next line,
        // since both read this instance.
        baseViewModel = ViewModelProvider(this).get(WexerContentViewModel::class.java)
        observeViewModel()
        demandContentVM = baseViewModel as WexerContentViewModel
        mBinding.setProvider(providerModel)
        // The binding's setters stand for the layout variables: setEmpty = isProgress, setRefreshing =
        // isEmptyDemandContent, setLoading = isEmptyWexerContent.
    }

    override fun setupViews() {
        mBinding.apply {
            recyclerBookingList.adapter = contentAdapter
            recyclerBookingList2.adapter = wexerAdapter
            // Turns the progress flag on before either request is sent; the response callbacks
            // below switch it off.
            setEmpty(true)
            // Example: provider_type "standard" shows refreshLayout and loads content details,
            // while null or any other text shows refreshLayout2, the filter button and the class
            // list.
            if (providerType == PROVIDER_STANDARD) {
                //Hide unnecessary views
                setRefreshing(false)
                setLoading(true)
                resultTextview.visibility = View.GONE
                refreshLayout2.visibility = View.GONE
                imgFilter.visibility = View.GONE
                refreshLayout.visibility = View.VISIBLE

                //Call content details API
                demandContentVM.loadProviderContentDetail(providerModel?.id.toString())
            } else {//Call Wexer classes API
                //Hide unnecessary views
                requestdemo.visibility = View.GONE
                setRefreshing(true)
                setLoading(false)
                refreshLayout.visibility = View.GONE
                refreshLayout2.visibility = View.VISIBLE
                imgFilter.visibility = View.VISIBLE

                // Filter values are read from SessionPrefs at call time, so the request uses
                // whatever is stored there at that moment.
                demandContentVM.loadWexerClasses(
                    SessionPrefs.getString("api_token"),
                    SessionPrefs.getString("activity_type"),
                    SessionPrefs.getString("focus_area"),
                    SessionPrefs.getString("equipment"),
                    SessionPrefs.getString("level"),
                    SessionPrefs.getString("min_duration"),
                    SessionPrefs.getString("max_duration")
                )
            }
            // Each refresh listener repeats the request for its own mode, and only the layout
            // visible in the current mode can be pulled.
            refreshLayout.setOnRefreshListener {
                setRefreshing(false)
                setLoading(true)
                resultTextview.visibility = View.GONE
                demandContentVM.loadProviderContentDetail(providerModel?.id.toString())
            }
            refreshLayout2.setOnRefreshListener {
                requestdemo.visibility = View.GONE
                setRefreshing(true)
                setLoading(false)
                demandContentVM.loadWexerClasses(
                    SessionPrefs.getString("api_token"),
                    SessionPrefs.getString("activity_type"),
                    SessionPrefs.getString("focus_area"),
                    SessionPrefs.getString("equipment"),
                    SessionPrefs.getString("level"),
                    SessionPrefs.getString("min_duration"),
                    SessionPrefs.getString("max_duration")
                )
            }
            imgFilter.setOnClickListener {
                startActivityForResult(Intent(this@DemandDetailsActivity, WexerFilterActivity::class.java), REQ_CODE_WEXER_FILTER)
            }
        }
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        // Dispatches on the endpoint key; a key that matches none of the branches is ignored.
        when (response.key) {
            "providerContentDetail" -> {
                mBinding.run {
                    setLoading(true)
                    //Get response
                    response.data.let {
                        val data = it as DemandContentDetails
                        // Stored in the view model because adapterItemClick later reads
                        // providerName and providerLogo from it.
                        demandContentVM.contentDetails = data
                        setEmpty(false)
                        // When contentItems is null, the adapter and the empty flag are left
                        // unchanged.
                        data.contentItems?.apply {
                            contentAdapter.setItems(this)
                            // Example: an empty list sets the empty flag to true and puts the
                            // server message into requestdemo.
                            setRefreshing(this.isEmpty())
                            if (this.isEmpty()) {
                                requestdemo.text = response.message
                            }
                        }
                    }
                }
            }
            "getWexerClasses" -> {
                mBinding.run {
                    setRefreshing(true)
                    response.data.let {
                        // The generic element type is not checked at runtime; a wrong element type
                        // fails only when the adapter reads an item.
                        val data = it as ArrayList<WexerContentDetails.WexerContentList>
                        demandContentVM.contentList = data

                        setEmpty(false)
                        wexerAdapter.setItems(data)
                        setLoading(data.isEmpty())
                        if (data.isEmpty()) {
                            resultTextview.text = response.message
                        }
                    }
                }
            }
            "getWexerClassDetailsByTagId/{tag}/{userId}" -> {
                mBinding.setEmpty(false)
                response.data.let {
                    val data = it as WexerClassDetailsByTagId
                    // A null or empty URL shows a toast and opens no screen.
                    if (data.streamingUrl.isNullOrEmpty()) {
                        AppUtils2.showToast(this@DemandDetailsActivity, "Streaming Url is empty")
                    } else {
                        val intent = Intent(this@DemandDetailsActivity, WexerVideoActivity::class.java)
                        // wexerContentModelRes was set in adapterWexerItemClick before this
                        // request was sent.
                        intent.putExtra("wexerContentModel", wexerContentModelRes)
                        intent.putExtra("providerName", providerModel?.providerName)
                        intent.putExtra("providerLogo", providerModel?.providerLogo)
                        intent.putExtra("streamingUrl", data.streamingUrl)
                        intent.startSlideActivity(this@DemandDetailsActivity)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled filter screen or another request code leaves the
        // current list as it is.
        if(requestCode == REQ_CODE_WEXER_FILTER && resultCode == RESULT_OK) {
            mBinding.run {
                requestdemo.visibility = View.GONE
                setRefreshing(true)
                setLoading(false)
                demandContentVM.loadWexerClasses(
                        SessionPrefs.getString("api_token"),
                        SessionPrefs.getString("activity_type"),
                        SessionPrefs.getString("focus_area"),
                        SessionPrefs.getString("equipment"),
                        SessionPrefs.getString("level"),
                        SessionPrefs.getString("min_duration"),
                        SessionPrefs.getString("max_duration")
                )
            }
        }
    }

    override fun showResponseMessage(data: ResponseData<*>?) {
        // A null data matches no branch, so nothing changes.
        when {
            // For each key, clears progress, marks that list empty and shows the message text in
            // that list's text view.
            data?.key == "providerContentDetail" -> {
                mBinding.run {
                    setEmpty(false)
                    setRefreshing(true)
                    requestdemo.text = data.message.toString()
                }
            }
            data?.key == "getWexerClasses" -> {
                mBinding.run {
                    setEmpty(false)
                    setLoading(true)
                    resultTextview.text = data.message.toString()
                }
            }
            data?.key == "getWexerClassDetailsByTagId/{tag}/{userId}" -> {
                mBinding.setEmpty(false)
                // Calling toString() on a null message gives "null", so the toast is skipped only
                // for an empty message.
                if (!TextUtils.isEmpty(data.message.toString())) {
                    AppUtils2.showToast(applicationContext, data.message.toString())
                }
            }
        }

    }

    /**
     * Rows exist only after the content-details response has filled the adapter, so contentDetails
     * is already set when this runs.
     */
    private fun adapterItemClick(view: View, demandContentModel: DemandContentModel) {
        demandContentVM.logContentItems(
                providerModel?.id.toString(),
                demandContentModel.contentItemId.toString(),
                providerModel?.providerType.toString()
        )
        val bundle = Bundle()
        bundle.putString("provider_id", providerModel?.id.toString())
        bundle.putString("content_item_id", demandContentModel.contentItemId.toString())
        // Sends the same provider and item ids as the log call above, as a Firebase analytics
        // event.
        AppUtils2.logFirebaseEvent(this, "click_demand_provider_item", bundle)
        val intent = Intent(this@DemandDetailsActivity, DemandVideoActivity::class.java)
        intent.putExtra("demandProviderModel", demandContentModel)
        intent.putExtra("providerName", demandContentVM.contentDetails.providerName)
        intent.putExtra("providerLogo", demandContentVM.contentDetails.providerLogo)
        intent.startSlideActivity(this@DemandDetailsActivity)
    }

    private fun adapterWexerItemClick(view: View, selectedWexerContent: WexerContentDetails.WexerContentList) {
        // Shows progress until the tag-details response or its message arrives.
        mBinding.setEmpty(true)
        this.wexerContentModelRes = selectedWexerContent
        // When tag is null, no request is sent and the progress flag set above stays on.
        selectedWexerContent.tag?.apply {
            val userId = SessionPrefs.getString("id")
            val userToken = SessionPrefs.getString("api_token")
            demandContentVM.loadClassDetailsByTag(this, userId, userToken)
        }
    }

    companion object {
        private const val PROVIDER_STANDARD = "standard"
        /**
         * Must match the check in onActivityResult.
         */
        private const val REQ_CODE_WEXER_FILTER = 100
    }
}
