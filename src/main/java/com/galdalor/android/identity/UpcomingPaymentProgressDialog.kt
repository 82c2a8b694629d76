/*
 * A progress dialog fragment that cannot be cancelled by the user, with show and dismiss guarded
 * by isAdded so that repeated calls do nothing.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galdalor.android.retail.journey.payment.upcoming.R

/** The progress a payment's details show while the bank is asked to cancel it. */
class UpcomingPaymentProgressDialog : DialogFragment() {

    init {
        // Back presses and outside touches cannot close it; only dismiss can.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.upcoming_payment_progress_screen, container, false)

    fun show(fragmentManager: FragmentManager) {
        // showNow commits at once, so isAdded is already true on a second call, which returns
        // without adding the dialog twice.
        if (!isAdded) showNow(fragmentManager, TAG)
    }

    override fun dismiss() {
        if (isAdded) super.dismiss()
    }

    private companion object {
        const val TAG = "UpcomingPaymentProgressDialog"
    }
}
