package app.contactform

import android.app.Activity
import android.app.AlertDialog
import android.app.Fragment
import android.app.FragmentManager

/** Gives the FragmentManager to add to; an Activity is one as it is. */
fun interface FragmentHost {
    fun getFragmentManager(): FragmentManager
}

object FragmentTransactions {
    @JvmStatic
    fun addFragment(fragment: Fragment, host: FragmentHost) {
        host.getFragmentManager().beginTransaction().add(fragment, null).commit()
    }
}

fun interface ContactsPermissionChecker {
    fun hasPermission(): Boolean
}

/** Answers PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
fun interface PermissionManager {
    fun checkPermission(name: String): Int
}

fun interface UserSessionState {
    fun isLoggedIn(): Boolean
}

/** Experiment flag values by number. */
class ExperimentConfig(val values: Map<Int, Boolean>)

object ExperimentFlags {
    /** A flag's value where the config holds none: off. */
    const val experimentFlag = false
}

object AbPropsReader {
    @JvmStatic
    fun getBoolean(defaultValue: Boolean, config: ExperimentConfig, number: Int) = config.values[number] ?: defaultValue
}

object DialogHelper {
    @JvmStatic
    fun showDialog(activity: Activity, titleId: Int, messageId: Int, iconId: Int, cancelable: Boolean) {
        AlertDialog.Builder(activity)
            .setTitle(titleId)
            .setMessage(messageId)
            .setIcon(iconId)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
