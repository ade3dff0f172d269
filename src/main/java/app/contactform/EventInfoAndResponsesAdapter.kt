/*
 * Shows an event's details, additional info, response headers and responding users as one list
 * held in items. Each item reports its own view type through ItemTypeInfo; onCreateViewHolder maps
 * that type to a holder, and onBindViewHolder casts the item to the class its holder expects. User
 * views have their scope context reset when their holder is recycled.
 */
package app.contactform

import android.view.ViewGroup

import com.norvonex.R

class EventInfoAndResponsesAdapter(
    val callbacks: AdapterCallbacks
) : RecyclerAdapterBase() {
    /**
     * Every entry must implement ItemTypeInfo and be the class its type's holder casts to; for
     * example an item reporting type 2 must be a HeaderItem.
     */
    var items: MutableList<Any> = AppUtil.newList()

    override fun onViewRecycled(viewHolder: RecyclerHolder) {
        if (viewHolder is EventResponseUserHolder) {
            val view = viewHolder.itemView as EventResponseUserView
            // Runs when the holder returns to the pool, before it can be bound to another user.
            ScopeUtil.reset(view.scope.coroutineContext)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerHolder, position: Int) {
        if (viewHolder is EventResponseUserHolder) {
            (viewHolder.itemView as EventResponseUserView).bind(callbacks, items[position] as UserItem)
        } else if (viewHolder is EventResponseHeaderHolder) {
            val title = (items[position] as HeaderItem).title
            val count = (items[position] as HeaderItem).count
            val headerView = viewHolder.itemView as EventResponseHeaderView
            headerView.titleView.text = title
            // The count is the plural quantity, so the wording follows count, such as one versus
            // several.
            headerView.countView.text = PluralHelper.quantityString(
                AppUtil.resourcesOf(headerView),
                1,
                count,
                R.plurals.plurals0082
            )
        } else if (viewHolder is EventAdditionalInfoHolder) {
            (viewHolder.itemView as EventAdditionalInfoView).bind((items[position] as EventAdditionalInfoItem).info)
        } else if (viewHolder is EventDetailsHolder) {
            (viewHolder.itemView as EventDetailsView).bind(
                (items[position] as EventNameAndDescriptionItem).info,
                callbacks,
                (items[position] as EventNameAndDescriptionItem).description
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        // Types 1 to 4 map to user, header, details and additional info holders; any other value,
        // including the default type, gets a fallback holder that onBindViewHolder leaves unbound.
        if (viewType == 1)
            return EventResponseUserHolder(ContextHelper.getContext(parent))
        else if (viewType == 2)
            return EventResponseHeaderHolder(ContextHelper.getContext(parent))
        else if (viewType == 4)
            return EventAdditionalInfoHolder(ContextHelper.getContext(parent))
        else if (viewType == 3)
            return EventDetailsHolder(ContextHelper.getContext(parent))
        else return EventFallbackHolder(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An item that is not an ItemTypeInfo makes the cast throw instead of using the default.
     */
    override fun getItemViewType(position: Int): Int {
        // Positions outside the list fall back to the default type
        val item = items.getOrNull(position) as ItemTypeInfo?
        return item?.viewType ?: ResultCodes.DEFAULT_TYPE
    }
}
