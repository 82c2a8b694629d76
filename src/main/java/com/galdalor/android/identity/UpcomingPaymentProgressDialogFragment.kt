/*
 * Shows the upcoming-payment progress layout as a modal dialog that the user cannot dismiss.
 * onCreate turns off cancelling, so back presses and outside touches are ignored until code
 * dismisses it. onCreateDialog removes the title bar and makes the window background transparent,
 * so only the layout supplied by onCreateView shows.
 */
package com.galdalor.android.identity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.galdalor.android.retail.journey.payment.upcoming.R

class UpcomingPaymentProgressDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The two-argument inflate attaches the layout to container when it is non-null and then
        // returns container rather than the layout's root.
        return inflater.inflate(R.layout.upcoming_payment_progress_screen, container)
    }

}
