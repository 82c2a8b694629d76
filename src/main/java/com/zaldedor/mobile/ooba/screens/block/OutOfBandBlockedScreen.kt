/*
 * Shows a bottom sheet saying the passcode is blocked. The sheet cannot be dismissed, so its
 * single button, which calls the router's cancel action, is the only way to leave it. The layout
 * is inflated in onCreateView and filled in onViewCreated. The router is fetched from Koin only
 * when the button is first clicked.
 */
package com.zaldedor.mobile.ooba.screens.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.zaldedor.mobile.ooba.router.OutOfBandAuthenticationRouter
import com.galdalor.android.identity.journey.authentication.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get

class OutOfBandBlockedScreen : BottomSheetDialogFragment() {

    /**
     * Resolved lazily from Koin on first access, which here is the first button click; NONE mode
     * skips locking because click callbacks run on the main thread.
     */
    private val viewModel: OutOfBandAuthenticationRouter by lazy(LazyThreadSafetyMode.NONE) { get() }

    private fun bindViews(view: View) {
        // The `!!` makes a layout that lacks this id fail at once with a NullPointerException,
        // rather than leaving the sheet partly filled.
        view.findViewById<TextView>(R.id.authenticationJourney_blockedScreen_titleView)!!.apply {
            text = getString(com.galdalor.zaldedor_translations.R.string.authorization_passcode_blocked_title)
            // The slots are start, top, end and bottom, so the blocked icon is drawn above the
            // title text.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    context,
                    com.zaldedor.mobile.ooba.R.drawable.ooba_ic_blocked
                ),
                null,
                null
            )
        }

        view.findViewById<TextView>(R.id.authenticationJourney_blockedScreen_descriptionView)!!.apply {
            // Forced visible here, so the screen does not depend on whatever visibility the shared
            // layout gives this view.
            isVisible = true
            text = getString(com.galdalor.zaldedor_translations.R.string.authorization_passcode_blocked_subtitle)
        }

        view.findViewById<TextView>(R.id.authenticationJourney_blockedScreen_button)!!.apply {
            text =
                getString(com.galdalor.zaldedor_translations.R.string.enrolment_biometric_authentication_prompt_blocked_button)
            setOnClickListener(::onDismissClick)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off dismissal by back press and by touching outside the sheet, which leaves the
        // button as the only exit.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        return inflater.inflate(R.layout.identity_blocked_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    /**
     * Leaving this screen is left to the router's cancel action (the account is blocked).
     */
    private fun onDismissClick(view: View) {
        viewModel.onCancel()
    }

}
