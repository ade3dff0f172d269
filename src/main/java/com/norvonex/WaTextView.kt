/*
 * An open TextView subclass that adds no behaviour of its own.
 */
package com.norvonex

import android.content.Context
import android.widget.TextView

open class WaTextView(context: Context) : TextView(context)
