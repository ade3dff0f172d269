package app.contactform

import android.graphics.Rect

class StoreSettings(val flags: Int)

/** Rows of a CommunityMediaAdapter; handing it new rows tells the adapter that its data changed. */
class ItemStore(val settings: StoreSettings, private val adapter: RecyclerAdapterBase) {
    var rows: List<Row> = emptyList()
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }
}

/** The ordinal of a kind is its view type; NONE has no row view. */
enum class RowKind {
    NONE, TITLE, DIVIDER, HEADER, LABEL, GROUP, MESSAGE,
    IMAGE, VIDEO, AUDIO, DOCUMENT, FILTER_TOKENS, SPACER, VIEW_MORE
}

data class Row(val kind: RowKind, val item: Any?)

data class HeaderState(val text: String)

data class GroupState(val name: String)

data class MessageInfo(val text: String)

data class Message(val info: MessageInfo)

data class MessageState(val message: Message)

data class MediaMessage<T>(
    val mediaSource: T,
    val flag: Boolean,
    val tags: List<String>,
    val primaryBounds: Rect?,
    val secondaryBounds: Rect?,
    val state: Int
)

data class TokenListState(val counts: Map<String, Int>, val state: String?)

enum class TokenFilters { DEFAULT }

data class ViewMoreState(val data: String)
