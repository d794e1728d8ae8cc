/*
 * A RecyclerView holder that binds its item view with data binding once, at construction, and
 * returns that binding cast to whatever binding type the caller requests.
 */
package app.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder : RecyclerView.ViewHolder {

    constructor(itemView: View) : super(itemView) {
        bindItemView(itemView)
    }

    private fun bindItemView(view: View) {
        binding = DataBindingUtil.bind(view)
    }

    private var binding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T {
        return binding as T
    }

}
