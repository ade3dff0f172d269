/*
 * Row views for a media list and the holders that keep them. Each bind fills a view's text or
 * children from one row's state, so a recycled view shows only its latest row. A tap on a group
 * row hands that row's GroupState to the callbacks given at bind time.
 */
package app.contactform

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class GroupView(context: Context) : TextView(context) {
    fun bind(state: GroupState, callbacks: AdapterCallbacks) {
        text = state.name
        // Rebinding replaces the listener, so a tap reports only the latest state.
        setOnClickListener { callbacks.onItemClicked(state) }
    }
}

class MediaView(context: Context) : TextView(context) {
    fun bind(mediaSource: Any?, flag: Boolean, tags: List<String>, primaryBounds: Rect?, secondaryBounds: Rect?, state: Int) {
        // Joins all six values with spaces, a null printing as "null": ("clip.mp4", true, [news],
        // null, null, 2) gives "clip.mp4 true [news] null null 2".
        text = listOf(mediaSource, flag, tags, primaryBounds, secondaryBounds, state).joinToString(" ")
    }
}

/** One token a count; the token named by the state is selected. */
class TokenListView(context: Context) : LinearLayout(context) {
    fun setup() {
        orientation = HORIZONTAL
    }

    fun bind(counts: Map<String, Int>, filters: TokenFilters, selected: String?, animate: Boolean) {
        // Clears the tokens of the last binding; without it a recycled view would keep them.
        removeAllViews()
        for ((token, count) in counts) {
            addView(TextView(context).apply {
                text = "$token $count"
                // A null selected leaves every token unselected.
                isSelected = token == selected
            })
        }
    }
}

class ViewMoreView(context: Context) : TextView(context) {
    fun bind(data: String) {
        text = data
    }
}

class HeaderViewHolder(view: View) : RecyclerHolder(view) {
    val title = view as TextView
}

class GroupViewHolder(val view: GroupView, val callbacks: AdapterCallbacks) : RecyclerHolder(view)

class MessageViewHolder(val textView: TextView) : RecyclerHolder(textView)

class MediaViewHolder(val view: MediaView) : RecyclerHolder(view)

class FilterTokenViewHolder(val tokenList: TokenListView) : RecyclerHolder(tokenList)

class ViewMoreViewHolder(val view: ViewMoreView) : RecyclerHolder(view)

class SpacerViewHolder(view: View) : RecyclerHolder(view)

class DividerViewHolder(view: View) : RecyclerHolder(view)

class TitleViewHolder(view: View) : RecyclerHolder(view)

class LabelViewHolder(view: View) : RecyclerHolder(view)
