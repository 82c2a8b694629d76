/*
 * Shows a bottom-sheet dialog with an optional title, description and button, whose texts come
 * from a DialogScreenModel built by DialogScreenModelProvider on first access. onCreate reads
 * cancelability from the arguments, onCreateView inflates the layout and onViewCreated binds it.
 * The button only dismisses the sheet. setTitleDrawable can add an icon above the title, but only
 * while a view exists.
 */
package com.galdalor.android.identity.journey.authentication.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galdalor.android.identity.DialogScreenModel
import com.galdalor.android.identity.DialogScreenModelProvider
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.setSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BlockedScreen : BottomSheetDialogFragment() {

    private val model: DialogScreenModel by lazy(DialogScreenModelProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle gives null and falls back to DEFAULT_CANCELABLE (true). A
        // bundle without the key makes getBoolean return false, so the sheet is then not
        // cancelable.
        val view = arguments?.getBoolean(ARGUMENT_CANCELABLE)
        isCancelable = view ?: DEFAULT_CANCELABLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.identity_blocked_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        // All three views follow one rule: a null model field sets GONE so the view takes no
        // space, otherwise the text is set and the view made visible.
        view.findViewById<TextView>(R.id.authenticationJourney_blockedScreen_titleView)!!.apply {
            val title = model.title
            if (title != null) {
                visibility = View.VISIBLE
                text = title
            } else {
                visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.authenticationJourney_blockedScreen_descriptionView)!!.apply {
            val description = model.description
            if (description != null) {
                visibility = View.VISIBLE
                text = description
            } else {
                visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.authenticationJourney_blockedScreen_button)!!.apply {
            val positiveButton = model.positiveButton
            if (positiveButton != null) {
                visibility = View.VISIBLE
                text = positiveButton
                // Tapping only dismisses this sheet; nothing is reported back to a caller from
                // here.
                setSafeClickListener {
                    dismissScreen(it)
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Places the drawable in the top slot of the title's relative compound drawables, at its
     * intrinsic size. Before onCreateView or after the view is destroyed, view is null and the
     * call does nothing, so requireContext() is reached only when a view exists.
     */
    fun setTitleDrawable(deferredDrawable: IconResource) {
        view?.let {
            val titleView =
                it.findViewById<TextView>(R.id.authenticationJourney_blockedScreen_titleView)!!
            titleView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                deferredDrawable.loadDrawable(requireContext()),
                null,
                null
            )
        }
    }

    private fun dismissScreen(view: View) {
        dismiss()
    }

    companion object {
        /**
         * Key read in onCreate to set isCancelable; when the bundle lacks it, the value is false,
         * not the default.
         */
        const val ARGUMENT_CANCELABLE = "isCancelable"
        const val ARGUMENT_MODEL = "blockedScreenModel"

        private const val DEFAULT_CANCELABLE = true
    }
}
