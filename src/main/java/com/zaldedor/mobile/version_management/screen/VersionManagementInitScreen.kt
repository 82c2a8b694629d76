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
import com.zaldedor.mobile.version_management.R
import com.galdalor.android.identity.h8k
import com.galdalor.android.identity.l98
import com.galdalor.android.identity.t5k
import com.galdalor.android.identity.v7k
import com.galdalor.android.identity.w7k
import com.galdalor.android.identity.wjd
import com.galdalor.android.identity.z7k
import com.galdalor.android.updater.AppUpdaterJourney
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class VersionManagementInitScreen : BaseBindingFragment<z7k, InitScreenViewModel, InitScreenViewModel.ScreenState,
    InitScreenViewModel.Navigation>(
    R.layout.version_management_init_screen_layout
) {
    private val navigator: h8k by inject()
    private val state: v7k by inject()

    /**
     * The launcher is built with this same callback instance, and navigate passes it again at
     * launch.
     */
    private val updateResultCallback: l98 = w7k(this)

    /**
     * This is created as a field, so the launcher already exists before any navigation event can
     * use it.
     */
    private val updateLauncher: ActivityResultLauncher<String> = wjd.d(this, updateResultCallback)

    override fun createKoinModules(): List<Module> {
        return listOf(module {
            viewModel { InitScreenViewModel(get(), get()) }
        })
    }

    override fun createViewModel(): InitScreenViewModel {
        return getViewModel()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): z7k {
        return z7k.d(inflater, container, false)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Branding comes from the injected v7k and is applied once per view setup, not on each
        // state render.
        this.applyState(state)
    }

    override fun onEvent(event: InitScreenViewModel.Navigation) {
        navigate(event)
    }

    override fun renderState(state: InitScreenViewModel.ScreenState, context: Context) = applyScreenState(state, context)

    fun navigate(navigation: InitScreenViewModel.Navigation) {
        when (navigation) {
            InitScreenViewModel.Navigation.Close -> {
                navigator.a()
            }

            InitScreenViewModel.Navigation.LaunchUpdater -> {
                wjd.b(this, updateLauncher, true, updateResultCallback)
            }

            InitScreenViewModel.Navigation.OpenUpdaterJourney -> {
                findNavController().navigate(
                    R.id.versionManagementInitScreen_to_rndAppUpdaterJourney,
                    AppUpdaterJourney.createArguments {
                        c(true)
                    }
                )
            }
        }
    }

    fun applyScreenState(state: InitScreenViewModel.ScreenState, context: Context) {
        with(binding) {
            // Only Loading shows view e. Hidden and Shown both remove it with GONE.
            val isLoading = state == InitScreenViewModel.ScreenState.Loading
            e.visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun z7k.bindBackground(branding: v7k) {
        // Without a branded background drawable, the theme's colorBackground fills view c instead.
        if (branding.b() != null) {
            c.setImageDrawable(branding.b()!!.b(requireContext()))
        } else {
            val colorResId = android.R.attr.colorBackground
            val backgroundLayout = c
            val color = t5k.I(requireContext(), colorResId)
            backgroundLayout.setBackgroundColor(color)
        }
    }

    private fun z7k.bindImage(binding: v7k) {
        val imageDrawable = binding.c()
        d.setImageDrawable(imageDrawable.b(requireContext()))
    }

    private fun applyState(branding: v7k) {

        with(binding) {
            // This cast requires d to sit directly in a ConstraintLayout, or it throws. The params
            // are changed in place and then reassigned, which makes the view lay out again with
            // the new top margin.
            val newLayout = with(d.layoutParams as ConstraintLayout.LayoutParams) {
                topMargin = branding.d().f(requireContext())
                this
            }
            d.layoutParams = newLayout

            val isFingerprintVisible = branding.e()
            // The b view is GONE unless e() returns true.
            b.isVisible = isFingerprintVisible
        }

        binding.bindBackground(branding)
        binding.bindImage(branding)
    }
}
