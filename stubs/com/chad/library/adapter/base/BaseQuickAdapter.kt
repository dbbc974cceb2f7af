// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served)
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    companion object {
        const val FOOTER_VIEW = 0x10000333
    }

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var footerLayout: LinearLayout? = null
    private var recyclerView: RecyclerView? = null

    /** The list showing this adapter, while it is attached to one. */
    val recyclerViewOrNull: RecyclerView?
        get() = recyclerView
    private var onItemClickListener: OnItemClickListener? = null

    protected abstract fun convert(holder: VH, item: T)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    open fun setList(list: Collection<T>?) {
        // Swaps in a copy, unlike the library, which clears and refills the list it already holds,
        // so a list taken from data earlier stops following the adapter.
        data = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = data[position]

    /** Header views are not supported here, so there is never one. */
    fun hasHeaderLayout() = false

    fun hasFooterLayout() = (footerLayout?.childCount ?: 0) > 0

    fun addFooterView(view: View): Int {
        val footer = footerLayout ?: LinearLayout(view.context).also {
            it.orientation = LinearLayout.VERTICAL
            it.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            footerLayout = it
        }
        val hadFooter = hasFooterLayout()
        footer.addView(view)
        if (!hadFooter) notifyItemInserted(data.size)
        return footer.childCount - 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount() = data.size + if (hasFooterLayout()) 1 else 0

    override fun getItemViewType(position: Int) =
        if (position >= data.size) FOOTER_VIEW else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == FOOTER_VIEW) {
            (footerLayout!!.parent as? ViewGroup)?.removeView(footerLayout)
            return createBaseViewHolder(footerLayout!!)
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = createBaseViewHolder(view)
        view.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && position < data.size) {
                onItemClickListener?.onItemClick(this, v, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType != FOOTER_VIEW) convert(holder, data[position])
    }

    /** Builds the holder class named by the adapter's second type argument. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BaseQuickAdapter::class.java) {
                val arg = generic.actualTypeArguments[1]
                val holderClass = (if (arg is ParameterizedType) arg.rawType else arg) as Class<*>
                // Needs a public constructor taking one View and throws otherwise, so non-public
                // or inner holder classes fail; the library also reaches those and falls back to
                // BaseViewHolder on failure.
                return holderClass.getConstructor(View::class.java).newInstance(view) as VH
            }
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }
}
