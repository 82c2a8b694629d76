/*
 * Shows the result of out-of-band authentication. The Boolean ARG_SUCCESS argument chooses between
 * the success and denied versions of the icon, title and description. Whichever outcome is shown,
 * the single visible Done button ends the flow through the router's success action, and the
 * secondary button stays hidden. The binding is created in onCreateView and must exist before
 * populateViews runs from onViewCreated.
 */
package com.zaldedor.mobile.ooba.screens.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.zaldedor.mobile.ooba.R
import com.galdalor.android.identity.CompletedScreenBinding
import com.zaldedor.mobile.ooba.router.OutOfBandAuthenticationRouter

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get

class OutOfBandCompletedScreen : Fragment(R.layout.out_of_band_completed_screen) {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CompletedScreenBinding
    private val viewModel: OutOfBandAuthenticationRouter by lazy(LazyThreadSafetyMode.NONE) { get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CompletedScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }

    private fun populateViews() {
        // Configure Views
        val isSuccess = arguments?.getBoolean(ARG_SUCCESS, false) == true

        // Missing arguments or a missing key both end up on the denied branch: with null
        // arguments, `null == true` is false, so the failure texts are the default.
        if (isSuccess){
            binding.completedIcon.setImageResource(com.galdalor.android.retail.app.common.R.drawable.ic_success_common)
            binding.completedTitle.text = getString(com.galdalor.zaldedor_translations.R.string.ooba_success_title)
            binding.tvCompletedDescription.text = getString(com.galdalor.zaldedor_translations.R.string.ooba_success_subtitle)
        } else {
            binding.completedIcon.setImageResource(com.galdalor.android.retail.app.common.R.drawable.ic_failed)
            binding.completedTitle.text = getString(com.galdalor.zaldedor_translations.R.string.ooba_denied_title)
            binding.tvCompletedDescription.text = getString(com.galdalor.zaldedor_translations.R.string.ooba_denied_subtitle)
        }
        // Configure Primary button
        binding.primaryButton.apply {
            text = getString(com.galdalor.zaldedor_translations.R.string.ooba_done_button_title)
            // Both outcomes use the same handler, so the denied branch also ends through
            // onSuccess.
            setOnClickListener(::onDoneClick)
        }
        // Configure Secondary button
        binding.secondaryButton.run {
            // Hidden on both branches, leaving Done as the only action on this screen.
            isVisible = false
        }
    }

    /**
     * The primary "Done" button finishes through the router's success action (the blocked screen
     * takes the cancel one).
     */
    private fun onDoneClick(view: View?) {
        viewModel.onSuccess()
    }

    companion object {
        /**
         * Read as a Boolean in populateViews; a value stored under this key with another type does
         * not give true.
         */
        const val ARG_SUCCESS = "ARG_SUCCESS"
    }

}
