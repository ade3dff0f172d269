/*
 * Stateless helpers for the list adapters and row views: null checks on arguments, inflating and
 * sizing row views, and shared constants, where 0 serves as both the default view type and the
 * success result.
 */
package app.contactform

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** What a list's caller hands in: a tap on a row hands that row's item here. */
fun interface AdapterCallbacks {
    fun onItemClicked(item: Any)
}

object AppUtil {
    /**
     * Returns the exception without throwing it, so the caller has to write throw itself.
     */
    fun illegalType(message: String) = IllegalArgumentException(message)

    fun <T> newList(): MutableList<T> = ArrayList()

    fun resourcesOf(view: View): Resources = view.resources
}

object ArgChecks {
    @JvmStatic
    fun checkArg(arg: Any?, index: Int) {
        if (arg == null) throw NullPointerException("argument $index is null")
    }

    @JvmStatic
    fun checkNotNull(vararg args: Any?) {
        // Indexes count from 0 and checking stops at the first null: checkNotNull(a, null, b)
        // throws "argument 1 is null".
        args.forEachIndexed { index, arg -> checkArg(arg, index) }
    }
}

object ContextHelper {
    fun getContext(view: View): Context = view.context
}

object LayoutHelper {
    /**
     * attachToRoot is false: the parent only lends layout params, and the list adds the view
     * itself.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup, layoutId: Int): View =
        inflater.inflate(layoutId, parent, false)
}

object ViewHelper {
    fun getInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

    fun setSize(view: View, width: Int, height: Int) {
        view.layoutParams = ViewGroup.LayoutParams(width, height)
    }
}

object ViewFactory {
    fun createEmpty(parent: ViewGroup) = View(parent.context)
}

object ResultCodes {
    const val DEFAULT_TYPE = 0
    const val SUCCESS = 0
}
