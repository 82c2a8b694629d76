/*
 * Shows one update prompt, chosen by the isUpdateMandatory flag in the bundle that createArgs
 * builds. The mandatory variant fills the image, texts and one button from the content holder's
 * settings and hides the second button. The other variant fills both buttons from its preferences.
 * The content holder and actionViewModel come from a JourneyScopeViewModel scope through Lazy
 * delegates that cache the first lookup. The binding lives only between onViewCreated and
 * onDestroyView, and the companion's click functions forward to actionViewModel.
 */
package com.galdalor.android.updater.view.update

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.identity.AppUpdaterArgs
import com.galdalor.android.identity.AppUpdaterClickListener
import com.galdalor.android.identity.AppUpdaterScreenViews
import com.galdalor.android.identity.ConfigHolder3
import com.galdalor.android.identity.StateListener2
import com.galdalor.android.identity.JourneyScopeViewModel
import com.galdalor.android.updater.R

internal class AppUpdaterScreen : Fragment(R.layout.app_updater_journey_update_screen) {

    /**
     * Null outside the view lifecycle. requiredBinding throws if it is read then, so the show
     * methods must run only after onViewCreated sets it.
     */
    private var binding: AppUpdaterScreenViews? = null

    private val requiredBinding: AppUpdaterScreenViews
        get() = binding!!

    private val args: AppUpdaterArgs by lazy {
        // Throws if the bundle lacks this entry, for example when the screen is started without
        // createArgs.
        requireNotNull(requireArguments().getParcelable<AppUpdaterArgs>(EXTRA_UPDATE_SCREEN_ARGS))
    }
    private val contentViewModel: ConfigHolder3 by ContentViewModelLazy(this)
    private val actionViewModel: StateListener2 by ActionViewModelLazy(this)

    // Mandatory update: only the primary action is offered.
    private fun showUpdateContent() {
        val mandatoryUpdate = contentViewModel.settings
        // The image is set only when a background is configured; otherwise the layout's own image
        // stays.
        mandatoryUpdate.background?.let { background ->
            requiredBinding.image.setImageDrawable(background.loadDrawable(requireContext()))
        }

        requiredBinding.title.text = mandatoryUpdate.title.resolve(requireContext())
        requiredBinding.description.text = mandatoryUpdate.description.resolve(requireContext())

        requiredBinding.primaryButton.text = mandatoryUpdate.buttonText.resolve(requireContext())
        requiredBinding.primaryButton.setOnClickListener(AppUpdaterClickListener(this, 0))

        // GONE also frees the button's layout space, so a single action is offered.
        requiredBinding.secondaryButton.visibility = View.GONE
    }

    private fun showAlternateContent() {
        val optionalUpdate = contentViewModel.preferences
        optionalUpdate.icon?.let { icon ->
            requiredBinding.image.setImageDrawable(icon.loadDrawable(requireContext()))
        }
        requiredBinding.title.text = optionalUpdate.title.resolve(requireContext())
        requiredBinding.description.text = optionalUpdate.body.resolve(requireContext())
        requiredBinding.primaryButton.text = optionalUpdate.updateAction.resolve(requireContext())
        requiredBinding.secondaryButton.text = optionalUpdate.dismissAction.resolve(requireContext())

        requiredBinding.primaryButton.setOnClickListener(AppUpdaterClickListener(this, 1))
        requiredBinding.secondaryButton.setOnClickListener(AppUpdaterClickListener(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the old view tree from being held while the fragment
        // outlives its view, such as on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AppUpdaterScreenViews(view)

        // The flag is read on every view creation, so a recreated view shows the same variant.
        if (args.isUpdateMandatory) {
            showUpdateContent()
        } else {
            showAlternateContent()
        }
    }

    /**
     * The configuration, from the scope of the journey's [JourneyScopeViewModel] (store: AppUpdaterViewModelStoreProvider).
     */
    internal class ContentViewModelLazy(@JvmField val ownerFragment: Fragment) : Lazy<ConfigHolder3> {
        /**
         * createViewModelLazy defers creation, and the store provider supplies the ViewModelStore
         * that owns the JourneyScopeViewModel. So its lifetime follows that store, not this
         * fragment.
         */
        private val scopeViewModel =
            ownerFragment.createViewModelLazy(JourneyScopeViewModel::class, AppUpdaterViewModelStoreProvider(this))
        private var cached: ConfigHolder3? = null

        /**
         * The first read resolves the holder from the scope and caches it. Later reads return the
         * cached instance without another lookup.
         */
        override val value: ConfigHolder3
            get() = cached ?: scopeViewModel.value.scope.get<ConfigHolder3>(ConfigHolder3::class, null, null)
                .also { cached = it }

        /**
         * True only after value has been read once.
         */
        override fun isInitialized(): Boolean = cached != null
    }

    /**
     * The router, from the same journey scope (store: AppUpdaterSecondaryViewModelStoreProvider).
     */
    internal class ActionViewModelLazy(@JvmField val ownerFragment: Fragment) : Lazy<StateListener2> {
        /**
         * Same caching as ContentViewModelLazy, but the scope view model comes from a separate
         * store provider.
         */
        private val scopeViewModel =
            ownerFragment.createViewModelLazy(JourneyScopeViewModel::class, AppUpdaterSecondaryViewModelStoreProvider(this))
        private var cached: StateListener2? = null

        override val value: StateListener2
            get() = cached ?: scopeViewModel.value.scope.get<StateListener2>(StateListener2::class, null, null)
                .also { cached = it }

        override fun isInitialized(): Boolean = cached != null
    }

    companion object {

        /** Mandatory update, the primary button. */
        @JvmStatic
        fun onFirstActionClick(screen: AppUpdaterScreen, view: View) = screen.actionViewModel.onHide()

        /** Recommended update, the update button. */
        @JvmStatic
        fun onSecondActionClick(screen: AppUpdaterScreen, view: View) = screen.actionViewModel.onDismiss()

        /** Recommended update, the dismiss button. */
        @JvmStatic
        fun onOtherActionClick(screen: AppUpdaterScreen, view: View) = screen.actionViewModel.onShow()

        private const val EXTRA_UPDATE_SCREEN_ARGS = "extra_update_screen_args"

        /**
         * The key is private, so only the args property of this class reads the bundle back.
         * AppUpdaterJourney passes it as the start destination's arguments.
         */
        fun createArgs(args: AppUpdaterArgs) = Bundle().apply {
            putParcelable(EXTRA_UPDATE_SCREEN_ARGS, args)
        }
    }
}
