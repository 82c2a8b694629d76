package com.galdalor.android.updater.view.update

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.AppUpdaterArgs
import com.galdalor.android.identity.AppUpdaterConfiguration
import com.galdalor.android.identity.AppUpdaterRouter
import com.galdalor.android.identity.AppUpdaterScreenViews
import com.galdalor.android.identity.JourneyScopeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.galdalor.android.updater.R

internal class AppUpdaterScreen : Fragment(R.layout.app_updater_journey_update_screen) {

    private var binding: AppUpdaterScreenViews? = null

    /**
     * Valid only between onViewCreated and onDestroyView, and throws outside that window.
     */
    private val requiredBinding: AppUpdaterScreenViews
        get() = binding!!

    private val args: AppUpdaterArgs by lazy {
        // Expects the bundle built by createArgs below, and a missing entry throws.
        requireNotNull(requireArguments().getParcelable<AppUpdaterArgs>(EXTRA_UPDATE_SCREEN_ARGS))
    }
    private val contentViewModel by viewModel<JourneyScopeViewModel, AppUpdaterConfiguration>()
    private val actionViewModel by viewModel<JourneyScopeViewModel, AppUpdaterRouter>()

    // Mandatory update: only the primary action is offered.
    private fun showUpdateContent() {
        val mandatoryUpdate = contentViewModel.mandatoryUpdate
        // Without a background, the image keeps whatever drawable the layout declares.
        mandatoryUpdate.background?.let { background ->
            requiredBinding.image.setImageDrawable(background.loadDrawable(requireContext()))
        }

        requiredBinding.title.text = mandatoryUpdate.title.resolve(requireContext())
        requiredBinding.description.text = mandatoryUpdate.description.resolve(requireContext())

        requiredBinding.primaryButton.text = mandatoryUpdate.buttonText.resolve(requireContext())
        requiredBinding.primaryButton.setOnClickListener { actionViewModel.onHide() }

        requiredBinding.secondaryButton.visibility = View.GONE
    }

    private fun showAlternateContent() {
        val optionalUpdate = contentViewModel.optionalUpdate
        optionalUpdate.icon?.let { icon ->
            requiredBinding.image.setImageDrawable(icon.loadDrawable(requireContext()))
        }
        requiredBinding.title.text = optionalUpdate.title.resolve(requireContext())
        requiredBinding.description.text = optionalUpdate.body.resolve(requireContext())
        requiredBinding.primaryButton.text = optionalUpdate.updateAction.resolve(requireContext())
        requiredBinding.secondaryButton.text = optionalUpdate.dismissAction.resolve(requireContext())

        requiredBinding.primaryButton.setOnClickListener { actionViewModel.onDismiss() }
        requiredBinding.secondaryButton.setOnClickListener { actionViewModel.onShow() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AppUpdaterScreenViews(view)

        // The args flag, not the configuration, decides which of the two content sets is shown.
        if (args.isUpdateMandatory) {
            showUpdateContent()
        } else {
            showAlternateContent()
        }
    }

    companion object {

        private const val EXTRA_UPDATE_SCREEN_ARGS = "extra_update_screen_args"

        /**
         * AppUpdaterJourney also uses this to build the nav graph's start arguments, so both
         * fragments read the same AppUpdaterArgs.
         */
        fun createArgs(args: AppUpdaterArgs) = Bundle().apply {
            putParcelable(EXTRA_UPDATE_SCREEN_ARGS, args)
        }
    }
}
