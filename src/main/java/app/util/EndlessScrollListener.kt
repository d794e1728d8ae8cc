/*
 * Scroll listener that asks its subclass for the next page once the end of a linear list is on
 * screen. It skips this while the subclass reports a load in progress or the last page.
 */
package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        if (!isLastPage() && !isLoading()) {
            // Example: with 20 items, first visible 15 and 5 visible, 15 + 5 >= 20, so it loads. A
            // list of under 6 items scrolled to the top also loads.
            if ((totalItemCount < 6 && firstVisibleItemIndex == 0) ||
                (firstVisibleItemIndex + visibleItemCount >= totalItemCount && firstVisibleItemIndex >= 0)
            ) {
                loadMore()
            }
        }
    }

    protected abstract fun loadMore()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
