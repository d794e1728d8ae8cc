/*
 * Shows the on-demand providers in a pull-to-refresh list and opens a provider's details screen on
 * tap. setupViews attaches the adapter and starts the first load. Each load turns the refresh
 * spinner on and asks WexerContentViewModel for the provider list. The answer comes back through
 * the base activity's callbacks under the key "providerContentList": onResponseFailure fills the
 * adapter, while showResponseMessage puts the server's message in the empty state. Either path
 * turns the spinner off.
 */
package com.app.globalfitanywhere.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.DemandProviderAdapter
import app.base.BaseActivity
import app.binding2.RefreshListBinding
import app.util.startSlideActivity
import app.viewmodel.WexerContentViewModel
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.DemandProviderModel
import com.app.globalfitanywhere.model.ResponseData

/**
 * On-demand providers (providerContentList); a provider opens DemandDetailsActivity.
 */
class DemandContentActivity : BaseActivity() {

    private lateinit var mBinding: RefreshListBinding
    private lateinit var demandContentVM: WexerContentViewModel
    /**
     * Created on first use, with onProviderClick as the row callback, so it exists only once
     * setupViews sets it on the list.
     */
    private val adapter by lazy { DemandProviderAdapter(::onProviderClick) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_demand_content)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as RefreshListBinding
        baseViewModel = ViewModelProvider(this).get(WexerContentViewModel::class.java)
        observeViewModel()
        demandContentVM = baseViewModel as WexerContentViewModel
    }

    override fun setupViews() {
        setActionBar(mBinding.toolbar, getString(R.string.on_demand), true, "onDemand")
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener { loadProviders() }
        loadProviders()
    }

    /**
     * Shared by the first load and by pull-to-refresh. The spinner stays on until one of the two
     * "providerContentList" handlers turns it off.
     */
    private fun loadProviders() {
        mBinding.setRefreshing(true)
        demandContentVM.loadProviderContentList()
    }

    private fun onProviderClick(view: View, provider: DemandProviderModel) {
        // The whole provider goes in under demandProviderModel, and its providerType is also
        // passed on its own as provider_type.
        val intent = Intent(this, DemandDetailsActivity::class.java)
        intent.putExtra("demandProviderModel", provider)
        intent.putExtra("provider_type", provider.providerType)
        intent.startSlideActivity(this)
    }

    override fun onResponseFailure(response: ResponseData<*>) {
        super.onResponseFailure(response)
        if (response.key == "providerContentList") {
            val list = response.data as ArrayList<DemandProviderModel>
            mBinding.setRefreshing(false)
            adapter.setItems(list)
            // An empty list passes true, the same flag showResponseMessage sets when it shows the
            // server's message.
            mBinding.setLoading(list.isEmpty())
        }
    }

    override fun showResponseMessage(data: ResponseData<*>?) {
        // Only the provider list's message is taken over here: it goes into emptyText instead of
        // the base handling. Any other key falls through to BaseActivity.
        if (data?.key == "providerContentList") {
            mBinding.setRefreshing(false)
            mBinding.setLoading(true)
            mBinding.emptyText.text = data.message
        } else {
            super.showResponseMessage(data)
        }
    }
}
