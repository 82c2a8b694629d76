package com.zaldedor.mobile.card_registration.ui.setup_complete.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.ui.setup_complete.SetupCompleteJourney
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.utils.BrandStorage
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.b
import com.galdalor.android.identity.d
import com.galdalor.android.identity.e6g
import com.galdalor.android.identity.g1a
import com.galdalor.android.identity.h
import com.galdalor.android.identity.o6g
import com.galdalor.android.identity.rs2
import org.koin.core.qualifier.TypeQualifier
import com.galdalor.android.identity.w6g
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Last screen of card setup. Back presses are swallowed, so leaving happens only through the
 * button, which the view model turns into one of two navigation events.
 */
internal class SetupCompleteScreen :
    BaseBindingFragment<w6g, SetupCompleteViewModel, SetupCompleteViewModel.NavigationEvent, SetupCompleteViewModel.ViewState>(
        layout = R.layout.setupcomplete_screen_layout
    ) {
    private val tag = SetupCompleteScreen::class.qualifiedName.toString()
    private val journeyRouter by inject<o6g>(mode = LazyThreadSafetyMode.NONE)
    private val navController by inject<NavController>(TypeQualifier(SetupCompleteJourney::class), LazyThreadSafetyMode.NONE)
    private val languageHandler by inject<g1a>(mode = LazyThreadSafetyMode.NONE)
    private val brandProvider by inject<BrandStorage>(mode = LazyThreadSafetyMode.NONE)
    private val brandResources: e6g by lazy(LazyThreadSafetyMode.NONE) { get<rs2>().f() }

    override val backEnabled = true

    /**
     * Both results are ignored; proceed() checks the notification permission itself when the
     * button is pressed.
     */
    private val permissionCallback: (Boolean, Boolean) -> Unit = { _, _ -> }

    private val permissionLauncher: ActivityResultLauncher<String> = d(permissionCallback)

    override fun createKoinModules(): List<Module> {
        return listOf(module {
            // Resolved by type in constructor order; a new view model parameter needs another
            // get() here.
            viewModel { SetupCompleteViewModel(get(), get(), get(), get(), get(), get(), get()) }
        })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): w6g {
        return w6g.d(inflater, container, false)
    }

    override fun createViewModel(): SetupCompleteViewModel {
        return b(SetupCompleteViewModel::class, null, null)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            root.h(bottom = true, consume = true)
            val brand = brandProvider.brand
            d.background = brandResources.a().invoke(brand).run {
                b(requireContext()) }
            c.setImageDrawable(brandResources.b().b(requireContext()))
            g.text = brandResources.f().resolve(requireContext())
            f.text = brandResources.e().invoke(viewModel.getLoginType()).run {
                resolve(requireContext())
            }
            b.setOnClickListener { viewModel.proceed() }
            b.text = brandResources.c().invoke(brand).run {
                c(requireContext(), brand.property.i())
            }
            // Runs on every view setup, including after recreation, so analytics are synced and
            // tracked and the permission request is raised again each time.
            viewModel.applyChoice(brandResources.d().b(requireContext()))
        }
    }

    /**
     * Back presses are only logged, so going back never leaves this screen.
     */
    override fun onBackPressed() {
        BBLogger.debug(tag, "Back blocked")
    }

    /**
     * Both exits call the language handler before leaving; configuration stays within this
     * journey's navigation, completion goes through the journey router.
     */
    override fun handleNavigation(navigation: SetupCompleteViewModel.NavigationEvent) {
        when (navigation) {
            SetupCompleteViewModel.NavigationEvent.OpenConfiguration -> {
                languageHandler.p(requireActivity())
                navController.navigate(R.id.action_setupCompleteScreen_to_setupCompleteConfigurationScreen)
            }

            SetupCompleteViewModel.NavigationEvent.CompleteJourney -> {
                languageHandler.p(requireActivity())
                journeyRouter.b()
            }
        }
    }

    /**
     * Only PermissionRequired triggers the request; Idle needs no action.
     */
    override fun handleState(state: SetupCompleteViewModel.ViewState, context: Context) {
        if (state == SetupCompleteViewModel.ViewState.PermissionRequired) {
            b(permissionLauncher, true, permissionCallback)
        }
    }
}
