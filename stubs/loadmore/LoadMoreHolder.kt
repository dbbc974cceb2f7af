// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served): its load-more module of an adapter
package loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class LoadMoreHolder(val adapter: BaseQuickAdapter<*, *>) {
    var status = LoadMoreStatus.Complete

    /** Loads the next part of the list. */
    var onLoadMore: (() -> Unit)? = null
}
