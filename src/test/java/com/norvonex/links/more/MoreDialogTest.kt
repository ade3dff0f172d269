/*
 * Robolectric tests for MoreDialog over a started Activity: the positive button must start an
 * ACTION_VIEW intent for the dialog's URL, and the negative button must dismiss the dialog and
 * start nothing.
 */
package com.norvonex.links.more

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit builds a new test instance per test, so each test gets its own showing dialog.
     */
    private val dialog = MoreDialog(activity, "https://example.com/more").show()

    @Test
    fun positiveButtonOpensTheUrl() {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs work the click posted before the checks.
        shadowOf(activity.mainLooper).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.com/more"), started.data)
    }

    @Test
    fun negativeButtonClosesTheDialogOnly() {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(activity.mainLooper).idle()

        assertFalse(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
