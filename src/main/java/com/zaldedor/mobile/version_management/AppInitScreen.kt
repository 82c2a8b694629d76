/*
 * Fragment that shows a branded start-up screen while its view model checks the app version, then
 * acts on what the view model reports. initView pads the background for system bars and applies
 * the injected LoginBranding once; render then reacts to each view-model state. A Working state
 * shows the progress indicator, and an AppObsolete state shows a non-cancelable dialog whose
 * button hands the store link back to the view model. Navigation events either go to the router's
 * journeys or open the store link outside the app, and createKoinModules supplies the view model's
 * dependencies.
 */
package com.zaldedor.mobile.version_management

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.galdalor.android.identity.LoginBranding
import com.google.android.material.color.MaterialColors
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.zaldedor.mobile.version_management.AppInitScreenViewModel as AppInitViewModel
import com.zaldedor.mobile.version_management.databinding.AppInitScreenLayoutBinding as AppInitBinding
import com.zaldedor.mobile.version_management.injection.versionManagementModule
import com.zaldedor.mobile.version_management.router.VersionManagementRouter as AppInitRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

class AppInitScreen :
    BaseFragment<AppInitBinding, AppInitViewModel.State, AppInitViewModel.Navigate, AppInitViewModel>(R.layout.app_init_screen_layout) {

    private val router by inject<AppInitRouter>()
    /**
     * The activity's login branding: the secondary logo stands as background image, the logo and
     * its top margin as they are, and logoVisible shows the fingerprint view.
     */
    private val model by inject<LoginBranding>()

    private fun bindLogo(binding: AppInitBinding, state: LoginBranding) {
        // With no secondary logo, the background falls back to the theme's colorBackground, or to
        // 0 if that attribute cannot be resolved.
        state.secondaryLogoResId?.let { bg ->
            binding.appInitBackground.setImageDrawable(bg.loadDrawable(requireContext()))
        } ?: run {
            binding.appInitBackground.setBackgroundColor(
                MaterialColors.getColor(requireContext(), android.R.attr.colorBackground, 0)
            )
        }
    }

    private fun bindImage(binding: AppInitBinding, state: LoginBranding) {
        binding.appInitLogo.setImageDrawable(state.logoResId.loadDrawable(requireContext()))
    }

    private fun bindState(state: LoginBranding) = with(binding) {
        // The cast requires the logo to sit in a ConstraintLayout, or it throws
        // ClassCastException. Assigning layoutParams back makes the view lay out again with the
        // new top margin.
        appInitLogo.layoutParams = (appInitLogo.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = state.logoTopMargin.resolveAsOffset(requireContext())
        }

        appFingerprint.visibility = if (state.logoVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        bindLogo(binding, state)

        bindImage(binding, state)
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The system bars' insets pad the background at top and bottom.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appInitBackground) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the background is padded. The insets are returned unconsumed, so child views
            // still receive them.
            view.updatePadding(top = bars.top, bottom = bars.bottom)
            insets
        }

        // Branding comes from the injected value and is bound once here, so later renders never
        // change it.
        bindState(model)
    }

    /**
     * The two journey events go through the router; OpenStoreLink instead starts an external
     * ACTION_VIEW intent.
     */
    override fun handleNavigation(navigation: AppInitViewModel.Navigate) {
        when (navigation) {
            AppInitViewModel.Navigate.ToWelcomeJourney -> {
                router.openWelcomeJourney()
            }

            AppInitViewModel.Navigate.ToAuthenticationJourney -> {
                router.openAuthenticationJourney()
            }

            is AppInitViewModel.Navigate.OpenStoreLink -> {
                // The link string is parsed as a URI and opened by whichever app handles viewing
                // it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.link)))
            }
        }
    }

    /**
     * Every state other than Working (the state while the check runs) hides the progress
     * indicator.
     */
    override fun render(state: AppInitViewModel.State, context: Context) = with(binding) {
        (state == AppInitViewModel.State.Working).also { loading ->
            appInitProgress.visibility = if (loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // A fresh dialog is shown each time render receives AppObsolete. With cancelable false,
        // back or an outside tap cannot dismiss it.
        if (state is AppInitViewModel.State.AppObsolete) {
            ZaldedorMessageHandler.showDialog(
                root,
                getString(R.string.version_managment_alert_title),
                getString(R.string.version_managment_alert_message),
                getString(R.string.version_managment_alert_button),
                cancelable = false,
                dialogModifier = { dialog ->
                    dialog.setOnShowListener {
                        // getButton only returns the button once the dialog is showing, so the
                        // listener is set in onShow. Replacing the click listener also keeps the
                        // dialog from closing itself when tapped, so the screen stays blocked.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                            viewModel.openStoreLink(state.storeLink)
                        }
                    }
                }
            )
        }
    }

    /**
     * Resolves through Koin the view model defined in createKoinModules.
     */
    override fun createViewModel(): AppInitViewModel = getViewModel()

    override fun createKoinModules(): List<Module> {
        // Both get() calls must find bindings in the Koin graph, such as versionManagementModule,
        // or creating the view model fails.
        return listOf(versionManagementModule, module {
            viewModel {
                AppInitViewModel(
                    setupCompleteHandler = get(),
                    useCase = get()
                )
            }
        })
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AppInitBinding {
        // attachToParent is false because the fragment's container attaches the returned view
        // itself.
        return AppInitBinding.inflate(inflater, container, false)
    }
}
