/*
 * Robolectric tests for EventInfoAndResponsesAdapter in a ListView. Each item kind is expected to
 * show its own row view, and a tap on a user row hands its item to the callback. Rebinding a user
 * row's view must cancel work in its scope but leave the scope active.
 */
package app.contactform

import android.widget.TextView
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventInfoAndResponsesAdapterTest {
    private val tapped = mutableListOf<Any>()
    private val adapter = EventInfoAndResponsesAdapter { tapped += it }

    @Test
    fun listShowsEventAndResponses() {
        adapter.items = mutableListOf(
            EventNameAndDescriptionItem("Picnic", "By the lake"),
            EventAdditionalInfoItem("Bring a blanket"),
            HeaderItem("Going", 2),
            UserItem("Ada")
        )
        val list = listViewOf(adapter).layOut()

        assertEquals("Picnic\nBy the lake", (list.getChildAt(0) as TextView).text.toString())
        assertEquals("Bring a blanket", (list.getChildAt(1) as TextView).text)
        val header = list.getChildAt(2) as EventResponseHeaderView
        assertEquals("Going", header.titleView.text)
        assertEquals("plurals0082 2", header.countView.text)
        assertEquals("Ada", (list.getChildAt(3) as TextView).text)
        list.getChildAt(3).performClick()
        assertEquals(listOf<Any>(UserItem("Ada")), tapped)
    }

    @Test
    fun recyclingAUserRowStopsItsWorkAndOutsidePositionsGetTheDefaultType() {
        adapter.items = mutableListOf(UserItem("Ada"), UserItem("Lin"))
        val list = listViewOf(adapter).layOut()
        val row = list.getChildAt(0) as EventResponseUserView
        // awaitCancellation suspends until cancelled, so the work is still running when the view
        // is reused.
        val work = row.scope.launch { awaitCancellation() }

        // Passing the row as convertView takes the reuse path of RecyclerAdapterBase.getView:
        // onViewRecycled, then onBindViewHolder for position 1.
        adapter.getView(1, row, list)

        assertTrue(work.isCancelled)
        assertTrue(row.scope.isActive)
        assertEquals("Lin", row.text)
        // Position 2 is past the two items.
        assertEquals(ResultCodes.DEFAULT_TYPE, adapter.getItemViewType(2))
    }
}
