/*
 * Shows the purchased items passed in the intent extra "itemList". initialize reads the list and
 * setupViews hands it to an ItemHistoryAdapter, so items appear only if initialize runs first.
 */
package com.app.globalfitanywhere.view.activity

import android.os.Bundle
import app.adapter.ItemHistoryAdapter
import app.base.BaseActivity
import app.binding2.ActivityPurchaseHistoryBinding
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel

class PurchaseHistoryActivity : BaseActivity() {
    private lateinit var mBinding: ActivityPurchaseHistoryBinding
    private lateinit var adapter: ItemHistoryAdapter
    private var historyList: java.util.ArrayList<ItemModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(R.layout.activity_purchase_history)
        setStatusBarColor(R.color.colorEAEAEA)
    }

    override fun initialize() {
        mBinding = binding as ActivityPurchaseHistoryBinding
        setActionBar(mBinding.toolbar, getString(R.string.purchase_history), true)
        if (intent.hasExtra("itemList")) {
            // The extra is read only when it is present, and !! asserts that it decodes to a
            // non-null list.
            historyList = intent.getParcelableArrayListExtra<ItemModel>("itemList")!!
        }
    }

    override fun setupViews() {
        adapter = ItemHistoryAdapter()
        mBinding.historyList.adapter = adapter
        // Without the extra, updateItems is never called.
        historyList?.let { adapter.updateItems(it) }
    }
}
