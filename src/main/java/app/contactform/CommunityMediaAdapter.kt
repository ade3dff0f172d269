/*
 * Feeds a RecyclerView-style list from the rows in itemStore, picking a holder for each row by the
 * ordinal of that row's kind. getItemViewType returns the ordinal, onCreateViewHolder turns it
 * into a holder class, and onBindViewHolder casts the row's item to the state class that holder
 * expects and pushes it into the view. Row count, type, id and content all come from the same rows
 * list, so the store must not change between those calls for one position. The callbacks given to
 * the constructor are passed only to group rows.
 */
package app.contactform

import android.view.ViewGroup

import com.norvonex.R
import com.norvonex.WaTextView

class CommunityMediaAdapter(
    val callbacks: AdapterCallbacks
) : RecyclerAdapterBase() {
    /**
     * Built in init with this adapter passed in; every position used below indexes its rows list.
     */
    val itemStore: ItemStore

    init {
        // Stable ids are switched on in the constructor, before anything can observe the adapter;
        // getItemId supplies them.
        setHasStableIds(true)
        itemStore = ItemStore(StoreSettings(0), this)
    }

    /**
     * The holder class, fixed by the row kind in onCreateViewHolder, decides which state class the
     * item is cast to; spacer, divider, title and label holders match no branch and receive no
     * data.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val item = itemStore.rows[position].item
        if (holder is HeaderViewHolder) {
            holder.title.text = (item as HeaderState).text
        } else if (holder is GroupViewHolder) {
            val groupState = item as GroupState
            holder.view.bind(groupState, holder.callbacks)
        } else if (holder is MessageViewHolder) {
            val state = item as MessageState
            holder.textView.text = state.message.info.text
        } else if (holder is MediaViewHolder) {
            val mediaMessage = item as MediaMessage<*>
            holder.view.bind(
                mediaMessage.mediaSource,
                mediaMessage.flag,
                mediaMessage.tags,
                mediaMessage.primaryBounds,
                mediaMessage.secondaryBounds,
                mediaMessage.state
            )
        } else if (holder is FilterTokenViewHolder) {
            val state = item as TokenListState
            // Token rows always use the default filters and false for the last flag; only the
            // counts and state come from the row.
            holder.tokenList.bind(state.counts, TokenFilters.DEFAULT, state.state, false)
        } else if (holder is ViewMoreViewHolder) {
            holder.view.bind((item as ViewMoreState).data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        // Types are tested in this order: 3, 4, 12, 5, 6, 7 to 10, 2, 1, 11, 13, and any other
        // value throws; for example ordinal 8 gives a MediaViewHolder and ordinal 4 a
        // LabelViewHolder inflated from layout0290.
        if (viewType != 3) {
            if (viewType != 4) {
                if (viewType == 12) {
                    val view = ViewFactory.createEmpty(parent)
                    // Width fills the parent and height is zero, so this row takes no vertical
                    // space.
                    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                    return SpacerViewHolder(view)
                } else if (viewType == 5) {
                    return GroupViewHolder(GroupView(ContextHelper.getContext(parent)), callbacks)
                } else {
                    if (viewType == 6) {
                        return MessageViewHolder(WaTextView(ContextHelper.getContext(parent)))
                    } else if (viewType == 7 || viewType == 8 || viewType == 9 || viewType == 10)
                        // Media message rows share one holder type
                        return MediaViewHolder(MediaView(ContextHelper.getContext(parent)))
                    else {
                        if (viewType == 2) {
                            return DividerViewHolder(
                                LayoutHelper.inflate(
                                    ViewHelper.getInflater(parent), parent, R.layout.layout0293
                                )
                            )
                        } else if (viewType == 1) {
                            return TitleViewHolder(
                                LayoutHelper.inflate(
                                    ViewHelper.getInflater(parent), parent, R.layout.layout0292
                                )
                            )
                        } else if (viewType == 11) {
                            val tokenListView = TokenListView(ContextHelper.getContext(parent))
                            tokenListView.setup()
                            // Full width, height fitted to the tokens.
                            ViewHelper.setSize(
                                tokenListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            return FilterTokenViewHolder(tokenListView)
                        } else if (viewType == 13)
                            return ViewMoreViewHolder(ViewMoreView(ContextHelper.getContext(parent)))
                        else throw AppUtil.illegalType("Unknown view type")
                    }
                }
            } else {
                return LabelViewHolder(
                    LayoutHelper.inflate(
                        ViewHelper.getInflater(parent), parent, R.layout.layout0290
                    )
                )
            }
        } else {
            return HeaderViewHolder(
                LayoutHelper.inflate(
                    ViewHelper.getInflater(parent), parent, R.layout.layout0291
                )
            )
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the row's hashCode widened to Long, so a row keeps its id only while its hash
        // stays the same.
        return itemStore.rows[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return itemStore.rows.size
    }

    override fun getItemViewType(position: Int): Int {
        // Because the type is the ordinal of the row's kind, reordering that kind's constants
        // changes which holder each row gets.
        return itemStore.rows[position].kind.ordinal
    }
}
