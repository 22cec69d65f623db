/*
 * Scroll listener that reads the first visible item position on each scroll; the RecyclerView must
 * use a LinearLayoutManager or the cast fails.
 */
package app.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LinearScrollListener: RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.findFirstVisibleItemPosition()
    }
}
