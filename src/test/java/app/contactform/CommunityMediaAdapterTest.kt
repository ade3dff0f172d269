/*
 * Robolectric tests for CommunityMediaAdapter hosted in a ListView. Rows are set through its item
 * store, whose setter notifies the adapter. The list is then laid out so it creates a child view
 * per visible row, and the tests check those views' text, selection, size and taps. listViewOf and
 * layOut also serve the event adapter test in this package; layOut must follow setting rows, since
 * a ListView that has not been laid out has no children.
 */
package app.contactform

import android.view.View
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

fun listViewOf(adapter: BaseAdapter) = ListView(RuntimeEnvironment.getApplication()).apply { this.adapter = adapter }

/** Lays the list's rows out as on a screen. */
fun ListView.layOut(): ListView {
    // 2000 pixels of exact height fit all ten rows at once, so getChildAt(i) is the row at
    // position i.
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 2000)
    return this
}

@RunWith(RobolectricTestRunner::class)
class CommunityMediaAdapterTest {
    private val tapped = mutableListOf<Any>()
    private val adapter = CommunityMediaAdapter { tapped += it }

    @Test
    fun listShowsEachRowKind() {
        val list = listViewOf(adapter)
        adapter.itemStore.rows = listOf(
            Row(RowKind.HEADER, HeaderState("Media")),
            Row(RowKind.MESSAGE, MessageState(Message(MessageInfo("Hello")))),
            Row(RowKind.VIDEO, MediaMessage("clip.mp4", true, listOf("news"), null, null, 2)),
            Row(RowKind.FILTER_TOKENS, TokenListState(mapOf("photos" to 3, "links" to 1), "links")),
            Row(RowKind.GROUP, GroupState("Neighbours")),
            Row(RowKind.TITLE, null),
            Row(RowKind.DIVIDER, null),
            Row(RowKind.LABEL, null),
            Row(RowKind.SPACER, null),
            Row(RowKind.VIEW_MORE, ViewMoreState("More media"))
        )

        assertEquals(10, list.count)
        list.layOut()
        assertEquals("Media", (list.getChildAt(0) as TextView).text)
        assertEquals("Hello", (list.getChildAt(1) as TextView).text)
        // Matches the media view's space-joined text of its six values.
        assertEquals("clip.mp4 true [news] null null 2", (list.getChildAt(2) as TextView).text)
        val tokens = list.getChildAt(3) as LinearLayout
        assertEquals("photos 3", (tokens.getChildAt(0) as TextView).text)
        // Index 1 is "links", the token the state names as selected.
        assertTrue(tokens.getChildAt(1).isSelected)
        list.getChildAt(4).performClick()
        assertEquals(listOf<Any>(GroupState("Neighbours")), tapped)
        assertEquals("layout0292", (list.getChildAt(5) as TextView).text)
        // The spacer at position 8 is expected to lay out with no height.
        assertEquals(0, list.getChildAt(8).height)
        assertEquals("More media", (list.getChildAt(9) as TextView).text)
    }

    @Test
    fun kindWithoutViewIsRefusedAndEqualRowsShareAnId() {
        adapter.itemStore.rows = listOf(Row(RowKind.NONE, null), Row(RowKind.HEADER, HeaderState("A")), Row(RowKind.HEADER, HeaderState("A")))

        // With no convertView, getView creates a holder for type 0, the ordinal of NONE, which
        // must be refused.
        val error = assertThrows(IllegalArgumentException::class.java) { adapter.getView(0, null, ListView(RuntimeEnvironment.getApplication())) }
        assertEquals("Unknown view type", error.message)
        // The two equal data-class rows must share an id, so ids follow content, not position.
        assertEquals(adapter.getItemId(1), adapter.getItemId(2))
    }
}
