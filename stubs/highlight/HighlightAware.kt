// Stand-in for an SDK's interface of text pieces that can be highlighted (links while pressed).
package highlight

interface HighlightAware {
    fun resetHighlight()

    fun setSelected(selected: Boolean)
}
