/*
 * Items, views and holders for a list of an event's details and the users who responded. Each item
 * kind reports a fixed view type from 1 to 4, and each holder builds a fresh view of its kind from
 * a Context. A user row's view carries a coroutine scope, and ScopeUtil.reset cancels its running
 * work while the scope stays usable.
 */
package app.contactform

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

interface ItemTypeInfo {
    /**
     * Must stay within 0 to 13, the range the base adapter declares through getViewTypeCount.
     */
    val viewType: Int
}

data class UserItem(val name: String) : ItemTypeInfo {
    override val viewType get() = 1
}

data class HeaderItem(val title: String, val count: Int) : ItemTypeInfo {
    override val viewType get() = 2
}

data class EventNameAndDescriptionItem(val info: String, val description: String) : ItemTypeInfo {
    override val viewType get() = 3
}

data class EventAdditionalInfoItem(val info: String) : ItemTypeInfo {
    override val viewType get() = 4
}

/** A responding user; work for the current binding runs in its scope. */
class EventResponseUserView(context: Context) : TextView(context) {
    /**
     * Launches here run on Dispatchers.Default, as the context names no dispatcher; cancelling
     * this Job itself would leave every later launch cancelled at once.
     */
    val scope = CoroutineScope(Job())

    fun bind(callbacks: AdapterCallbacks, user: UserItem) {
        text = user.name
        setOnClickListener { callbacks.onItemClicked(user) }
    }
}

class EventResponseHeaderView(context: Context) : LinearLayout(context) {
    val titleView = TextView(context)
    val countView = TextView(context)

    init {
        orientation = VERTICAL
        // Adding order puts the title above the count.
        addView(titleView)
        addView(countView)
    }
}

class EventDetailsView(context: Context) : TextView(context) {
    fun bind(info: String, callbacks: AdapterCallbacks, description: String) {
        text = "$info\n$description"
        // A tap hands the info string to the callbacks, not an item.
        setOnClickListener { callbacks.onItemClicked(info) }
    }
}

class EventAdditionalInfoView(context: Context) : TextView(context) {
    fun bind(info: String) {
        text = info
    }
}

class EventResponseUserHolder(context: Context) : RecyclerHolder(EventResponseUserView(context))

class EventResponseHeaderHolder(context: Context) : RecyclerHolder(EventResponseHeaderView(context))

class EventDetailsHolder(context: Context) : RecyclerHolder(EventDetailsView(context))

class EventAdditionalInfoHolder(context: Context) : RecyclerHolder(EventAdditionalInfoView(context))

class EventFallbackHolder(parent: ViewGroup) : RecyclerHolder(ViewFactory.createEmpty(parent))

object ScopeUtil {
    /** Cancels the work running under the context's job; the job itself stays active. */
    fun reset(context: CoroutineContext) = context.cancelChildren()
}

object PluralHelper {
    /**
     * count is used twice: it picks the plural form and fills the string's format argument, so a
     * count of 2 selects the form for 2 and prints 2.
     */
    fun quantityString(resources: Resources, ignored: Int, count: Int, id: Int): String =
        resources.getQuantityString(id, count, count)
}
