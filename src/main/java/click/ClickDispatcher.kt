/*
 * Routes one click listener to one of three behaviours, chosen by the integer action fixed at
 * construction. Action 0 treats the target as the opened-teenager fragment and navigates to the
 * password input page with type 4. Action 1 treats the target as a load-more holder and starts a
 * new load when its status is Fail or Complete. Any other action dismisses an unlock dialog. The
 * target must be of the class its action expects, or the cast throws ClassCastException.
 */
package click

import android.view.View
import com.welsalia.base.util.PageNavigator
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.bravilin.riveryardtheatre.ui.dialog.UnLockDialog
import loadmore.LoadMoreHolder

/**
 * Shared click listener; [action] selects which kind of [target] it acts on.
 */
class ClickDispatcher(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                with(target as AhzyTeenagerOpenedFragment) {
                    // Type 4 is both put under the "type" key and passed as the text "4" in the
                    // second navigation argument.
                    val type = 4
                    val navigator = PageNavigator(this)
                    navigator.put("type", type)
                    navigator.navigateToPage(AhzyTeenagerInputPwdCommonFragment::class.java, type.toString())
                }
            }
            1 -> {
                with(target as LoadMoreHolder) {
                    // Only Fail and Complete start a load; a holder in any other status, Loading
                    // included, ignores the click.
                    if (status == LoadMoreStatus.Fail) {
                        if (status == LoadMoreStatus.Loading) return@with
                        status = LoadMoreStatus.Loading
                        // The row index is data.size, plus one when there is a header: 10 items
                        // give 10 or 11.
                        adapter.notifyItemChanged(adapter.data.size + (if (adapter.hasHeaderLayout()) 1 else 0))
                        status = LoadMoreStatus.Loading
                        // The same update is posted again through the list, which then starts the
                        // load; with no list attached the load starts at once.
                        adapter.recyclerViewOrNull?.post {
                            // The posted block runs later on the list's message queue, so it sets
                            // Loading again before it refreshes the row and calls the optional
                            // onLoadMore callback.
                            status = LoadMoreStatus.Loading
                            adapter.notifyItemChanged(adapter.data.size + (if (adapter.hasHeaderLayout()) 1 else 0))
                            onLoadMore?.invoke()
                        } ?: onLoadMore?.invoke()
                    } else if (status == LoadMoreStatus.Complete) {
                        if (status == LoadMoreStatus.Loading) return@with
                        status = LoadMoreStatus.Loading
                        adapter.notifyItemChanged(adapter.data.size + (if (adapter.hasHeaderLayout()) 1 else 0))
                        status = LoadMoreStatus.Loading
                        adapter.recyclerViewOrNull?.post {
                            status = LoadMoreStatus.Loading
                            adapter.notifyItemChanged(adapter.data.size + (if (adapter.hasHeaderLayout()) 1 else 0))
                            onLoadMore?.invoke()
                        } ?: onLoadMore?.invoke()
                    }
                }
            }
            else -> {
                (target as UnLockDialog).dismiss()
            }
        }
    }

}
