/*
 * Shows order history entries from the "itemList" extra in a recycler, with the "type" extra as
 * the toolbar title. initialize reads both, and setupViews passes the list to an
 * OrderHistoryAdapter, so setupViews must run after initialize for the list to appear.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import app.adapter.OrderHistoryAdapter
import app.base.BaseActivity
import app.binding2.BaseRecyclerBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.HistoryModel

class RefundActivity : BaseActivity() {
    private lateinit var mBinding: BaseRecyclerBinding
    private lateinit var adapter: OrderHistoryAdapter
    private var historyList: java.util.ArrayList<HistoryModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_refund)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as BaseRecyclerBinding
        setActionBar(mBinding.header, intent.getStringExtra("type"), true)
        if (intent.hasExtra("itemList")) {
            // Unlike PurchaseHistoryActivity, there is no !! here: a null result leaves
            // historyList null, and updateList is skipped.
            historyList = intent.getParcelableArrayListExtra("itemList")
        }
    }

    override fun setupViews() {
        adapter = OrderHistoryAdapter()
        mBinding.recyclerView.adapter = adapter
        historyList?.let { adapter.updateList(it) }
    }
}
