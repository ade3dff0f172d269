package com.norvonex.contact.contactform

import android.app.DialogFragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The contact form. Material's bottom sheet is not served here, so it is a platform dialog
 * fragment; what the form holds is not part of this project, so it shows a placeholder.
 */
class ContactFormBottomSheetFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply {
            minimumHeight = 200
            setBackgroundColor(Color.LTGRAY)
        }
}
