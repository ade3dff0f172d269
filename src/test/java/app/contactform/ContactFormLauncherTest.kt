/*
 * Robolectric tests for ContactFormLauncher.showContactForm on a started Activity. With the
 * experiment flag off, the form fragment is expected with the very bundle passed. With the flag
 * on, the form is expected when the user is logged in or when both the contacts checker and the
 * permission manager grant access; when only the checker does, a dialog is expected instead. A
 * null argument must throw before anything is added.
 */
package app.contactform

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import com.norvonex.contact.contactform.ContactFormBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ContactFormLauncherTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val bundle = Bundle()

    /**
     * host is nullable so one test can pass null; by default it hands over the activity's fragment
     * manager.
     */
    private fun show(flag: Boolean, granted: Boolean, contacts: Boolean, loggedIn: Boolean, host: FragmentHost? = FragmentHost { activity.fragmentManager }) {
        ContactFormLauncher().showContactForm(
            activity, bundle, host, { contacts }, { if (granted) PERMISSION_GRANTED else PERMISSION_DENIED },
            { loggedIn }, ExperimentConfig(mapOf(5868 to flag))
        )
        // The commit is asynchronous; running pending transactions makes the fragment list show
        // the added form before any assertion.
        activity.fragmentManager.executePendingTransactions()
    }

    @Test
    fun formIsAddedWithTheBundle() {
        show(flag = false, granted = false, contacts = false, loggedIn = false)

        val form = activity.fragmentManager.fragments.single() as ContactFormBottomSheetFragment
        // assertSame: the form must hold the same Bundle instance, not a copy.
        assertSame(bundle, form.arguments)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun flaggedMissingAccessShowsADialogInstead() {
        show(flag = true, granted = false, contacts = true, loggedIn = false)

        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("str206d", dialog.title)
        assertEquals("str2071", dialog.message)
        assertEquals(0, activity.fragmentManager.fragments.size)
    }

    @Test
    fun accessOrLoginLetsTheFlaggedFormThrough() {
        show(flag = true, granted = true, contacts = false, loggedIn = false)
        assertEquals(0, activity.fragmentManager.fragments.size)
        // Fragments pile up on the one activity, so the expected counts 0, 1, 2 are running
        // totals.
        show(flag = true, granted = true, contacts = true, loggedIn = false)
        assertEquals(1, activity.fragmentManager.fragments.size)
        show(flag = true, granted = false, contacts = false, loggedIn = true)
        assertEquals(2, activity.fragmentManager.fragments.size)
    }

    @Test
    fun nullArgumentIsRefused() {
        assertThrows(NullPointerException::class.java) { show(flag = false, granted = true, contacts = true, loggedIn = true, host = null) }
        // Nothing added means the null check runs before any transaction.
        assertEquals(0, activity.fragmentManager.fragments.size)
    }
}
