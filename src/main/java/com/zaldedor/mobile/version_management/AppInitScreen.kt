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
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import f0.BaseScreen
import g6.AppInitViewModel
import h6.AppInitBinding
import j6.AppInitRouter
import jk.handleSystemBars
import k0.AppInitUiState
import k0.resolveAttrColor
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class AppInitScreen :
    BaseScreen<AppInitBinding, AppInitViewModel.State, AppInitViewModel.Navigation, AppInitViewModel>(R.layout.app_init_screen_layout) {

    private val router by inject<AppInitRouter>()
    private val model by inject<AppInitUiState>()

    private fun bindLogo(binding: AppInitBinding, state: AppInitUiState) {
        // Without a background image, the themed backgroundColor fills the view instead.
        state.backgroundImage?.let { bg ->
            binding.appInitBackground.setImageDrawable(bg.toDrawable(requireContext()))
        } ?: run {
            binding.appInitBackground.setBackgroundColor(
                requireContext().resolveAttrColor(R.attr.backgroundColor)
            )
        }
    }

    private fun bindImage(binding: AppInitBinding, state: AppInitUiState) {
        binding.appInitLogo.setImageDrawable(state.logoImage.toDrawable(requireContext()))
    }

    private fun bindState(state: AppInitUiState) = with(binding) {
        // Reassigning layoutParams, not just mutating them, makes the view lay out again. The cast
        // requires appInitLogo to sit directly in a ConstraintLayout.
        appInitLogo.layoutParams = (appInitLogo.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = state.logoTopMargin.h(requireContext())
        }

        // GONE also drops the fingerprint view from the layout.
        appFingerprint.visibility = if (state.showFingerprint) {
            View.VISIBLE
        } else {
            View.GONE
        }

        bindLogo(binding, state)

        bindImage(binding, state)
    }
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.appInitBackground.handleSystemBars {
            applyTopInset()
            applyBottomInset()
        }

        // The look is bound once from the injected AppInitUiState, separately from the view
        // model's state.
        bindState(model)
    }

    override fun handleNavigation(navigation: AppInitViewModel.Navigation) {
        when (navigation) {
            AppInitViewModel.Navigation.Back -> {
                router.back()
            }

            AppInitViewModel.Navigation.Home -> {
                router.home()
            }

            is AppInitViewModel.Navigation.OpenUrl -> {
                // Hands the url to whichever app handles ACTION_VIEW for its scheme.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)))
            }
        }
    }

    /**
     * Every state other than Loading hides the progress indicator.
     */
    override fun renderState(state: AppInitViewModel.State, context: Context) = with(binding) {
        (state == AppInitViewModel.State.Loading).also { loading ->
            appInitProgress.visibility = if (loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (state is AppInitViewModel.State.UpdateRequired) {
            ZaldedorMessageHandler.showAlert(
                root,
                getString(R.string.version_managment_alert_title),
                getString(R.string.version_managment_alert_message),
                getString(R.string.version_managment_alert_button),
                cancelable = false,
                onShow = { dialog ->
                    dialog.setOnShowListener {
                        // Overriding the positive button's listener keeps the dialog open after a
                        // tap, so with cancelable false the user stays on this alert. The button
                        // only exists once the dialog is shown, hence the show listener.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                            viewModel.openStore(state.url)
                        }
                    }
                }
            )
        }
    }

    override val viewModel: AppInitViewModel by viewModel()

    override fun getModules(): List<Module> {
        return listOf(module {
            factory {
                AppInitViewModel(
                    versionManagmentRepository = get(),
                    versionManagmentPreferences = get(),
                    get()
                )
            }
        })
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AppInitBinding {
        return AppInitBinding.inflate(inflater, container, false)
    }
}
