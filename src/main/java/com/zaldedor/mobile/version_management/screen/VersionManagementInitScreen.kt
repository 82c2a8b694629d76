/*
 * Hosts the startup screen that shows branding while InitScreenViewModel checks the app version,
 * and carries out the navigation events it publishes. Koin supplies the cookies listener and the
 * branding, and a module built for this screen creates the view model from two injected
 * dependencies. setupView applies the logo margin, fingerprint visibility, background and logo
 * once, while renderState only toggles the progress indicator. On Close the listener's onShow is
 * called. On LaunchUpdater notification permission is requested, and the callback then calls
 * onHide. On OpenUpdaterJourney the screen navigates to the updater journey as a mandatory update.
 */
package com.zaldedor.mobile.version_management.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.google.android.material.color.MaterialColors
import com.zaldedor.mobile.version_management.R
import com.zaldedor.mobile.version_management.databinding.AppInitScreenLayoutBinding
import com.galdalor.android.identity.CookiesManagementListener
import com.galdalor.android.identity.LoginBranding
import com.galdalor.android.identity.registerNotificationPermission
import com.galdalor.android.identity.requestNotificationPermission
import com.galdalor.android.updater.AppUpdaterJourney
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class VersionManagementInitScreen : BaseBindingFragment<AppInitScreenLayoutBinding, InitScreenViewModel, InitScreenViewModel.ScreenState,
    InitScreenViewModel.Navigation>(
    // The same view as the app init screen.
    R.layout.app_init_screen_layout
) {
    private val navigator: CookiesManagementListener by inject()
    private val state: LoginBranding by inject()

    /**
     * Both Boolean arguments are ignored, so whatever their values, the callback only calls
     * navigator.onHide().
     */
    private val updateResultCallback: (Boolean, Boolean) -> Unit = { _, _ -> navigator.onHide() }

    /**
     * The launcher is created as a property during construction, so it already exists when a
     * LaunchUpdater event arrives.
     */
    private val updateLauncher: ActivityResultLauncher<String> = registerNotificationPermission(updateResultCallback)

    override fun createKoinModules(): List<Module> {
        return listOf(module {
            // The two get() calls pass the SetupCompleteHandler and the AsyncResultFetcher into
            // the constructor.
            viewModel { InitScreenViewModel(get(), get()) }
        })
    }

    override fun createViewModel(): InitScreenViewModel {
        // getViewModel builds the view model from the definition registered in createKoinModules.
        return getViewModel()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AppInitScreenLayoutBinding {
        return AppInitScreenLayoutBinding.inflate(inflater, container, false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Branding comes from the injected LoginBranding and is applied once per view setup, not on each
        // state render.
        this.applyState(state)
    }

    override fun onEvent(event: InitScreenViewModel.Navigation) {
        navigate(event)
    }

    /**
     * Each state change reaches applyScreenState, which touches only the progress view.
     */
    override fun renderState(state: InitScreenViewModel.ScreenState, context: Context) = applyScreenState(state, context)

    fun navigate(navigation: InitScreenViewModel.Navigation) {
        when (navigation) {
            InitScreenViewModel.Navigation.Close -> {
                navigator.onShow()
            }

            InitScreenViewModel.Navigation.LaunchUpdater -> {
                // This request gets the same callback that was used to register the launcher.
                requestNotificationPermission(updateLauncher, true, updateResultCallback)
            }

            InitScreenViewModel.Navigation.OpenUpdaterJourney -> {
                // isUpdateMandatory is always true here, because this event is published only for
                // Status.OBSOLETE.
                findNavController().navigate(
                    R.id.versionManagementInitScreen_to_rndAppUpdaterJourney,
                    AppUpdaterJourney.createArgs {
                        isUpdateMandatory = true
                    }
                )
            }
        }
    }

    fun applyScreenState(state: InitScreenViewModel.ScreenState, context: Context) {
        with(binding) {
            // Only Loading shows the progress. Hidden and Shown both remove it with GONE.
            val isLoading = state == InitScreenViewModel.ScreenState.Loading
            appInitProgress.visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun AppInitScreenLayoutBinding.bindBackground(branding: LoginBranding) {
        // Without a branded background drawable, the theme's colorBackground fills the background
        // view instead.
        if (branding.secondaryLogoResId != null) {
            // secondaryLogoResId is read a second time after the null check, and the !! relies on
            // it still being non-null.
            appInitBackground.setImageDrawable(branding.secondaryLogoResId!!.loadDrawable(requireContext()))
        } else {
            val colorResId = android.R.attr.colorBackground
            val backgroundLayout = appInitBackground
            // If the theme does not resolve colorBackground, the fallback 0 is a fully transparent
            // colour.
            val color = MaterialColors.getColor(requireContext(), colorResId, 0)
            backgroundLayout.setBackgroundColor(color)
        }
    }

    private fun AppInitScreenLayoutBinding.bindImage(binding: LoginBranding) {
        val imageDrawable = binding.logoResId
        // The main logo is always set from logoResId. Only the background has a fallback.
        appInitLogo.setImageDrawable(imageDrawable.loadDrawable(requireContext()))
    }

    private fun applyState(branding: LoginBranding) {

        with(binding) {
            // This cast requires the logo to sit directly in a ConstraintLayout, or it throws. The
            // params are changed in place and then reassigned, which makes the view lay out again
            // with the new top margin.
            val newLayout = with(appInitLogo.layoutParams as ConstraintLayout.LayoutParams) {
                topMargin = branding.logoTopMargin.resolveAsOffset(requireContext())
                this
            }
            appInitLogo.layoutParams = newLayout

            val isFingerprintVisible = branding.logoVisible
            // The fingerprint view is GONE unless logoVisible is true.
            appFingerprint.isVisible = isFingerprintVisible
        }

        // Background and logo are bound after the layout changes, and both call requireContext(),
        // so the fragment must be attached.
        binding.bindBackground(branding)
        binding.bindImage(branding)
    }
}
