/*
 * Shows the last screen of the setup journey. It fills the background, icon, title, subtitle and
 * button text from a configuration object chosen by brand and login type. Button taps go to
 * SetupCompleteViewModel. In setupView the fragment calls applyChoice, which sets the state to
 * PermissionRequired, and renderState then asks for the notification permission. The tap calls
 * proceed, whose navigation event either opens the configuration screen or hands control to the
 * journey router, refreshing the app locale first in both cases.
 */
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
import com.galdalor.android.identity.AppLocaleManager
import com.galdalor.android.identity.CompletionScreenConfig
import com.galdalor.android.identity.JourneyConfiguration2
import com.galdalor.android.identity.SetupcompleteScreenLayoutBinding
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.registerNotificationPermission
import com.galdalor.android.identity.requestNotificationPermission
import com.galdalor.android.zaldedor.start.setup_complete.SetupCompleteRouter
import org.koin.core.qualifier.TypeQualifier
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class SetupCompleteScreen :
    BaseBindingFragment<SetupcompleteScreenLayoutBinding, SetupCompleteViewModel, SetupCompleteViewModel.ViewState, SetupCompleteViewModel.NavigationEvent>(
        layoutId = R.layout.setupcomplete_screen_layout
    ) {
    private val tag = SetupCompleteScreen::class.qualifiedName.toString()
    /**
     * With LazyThreadSafetyMode.NONE the first read is not synchronised, so concurrent first reads
     * could each resolve the dependency from Koin.
     */
    private val journeyRouter by inject<SetupCompleteRouter>(mode = LazyThreadSafetyMode.NONE)
    /**
     * The SetupCompleteJourney type qualifier selects the NavController registered for this
     * journey, not an unqualified one.
     */
    private val navController by inject<NavController>(TypeQualifier(SetupCompleteJourney::class), LazyThreadSafetyMode.NONE)
    private val languageHandler by inject<AppLocaleManager>(mode = LazyThreadSafetyMode.NONE)
    private val brandProvider by inject<BrandStorage>(mode = LazyThreadSafetyMode.NONE)
    /**
     * Resolved from JourneyConfiguration2 on first read, which happens in setupView.
     */
    private val brandResources: CompletionScreenConfig by lazy(LazyThreadSafetyMode.NONE) { get<JourneyConfiguration2>().setupCompleteScreenConfiguration }

    /**
     * Paired with onBackPressed below, which only logs, so a back press does not leave this
     * screen.
     */
    override fun shouldInterceptBackPress() = true

    /**
     * Both results are ignored, so a grant or denial changes nothing on screen; proceed checks the
     * permission again when the button is tapped.
     */
    private val permissionCallback: (Boolean, Boolean) -> Unit = { _, _ -> }

    /**
     * Set up as a property initialiser, because AndroidX requires activity-result launchers to be
     * registered before the fragment is started.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerNotificationPermission(permissionCallback)

    override fun createKoinModules(): List<Module> {
        return listOf(module {
            // Koin fills the seven constructor arguments in order, so each argument's type needs a
            // definition Koin can resolve.
            viewModel { SetupCompleteViewModel(get(), get(), get(), get(), get(), get(), get()) }
        })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SetupcompleteScreenLayoutBinding {
        // attachToParent is false, so the view is not added to the container at inflation time.
        return SetupcompleteScreenLayoutBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): SetupCompleteViewModel {
        return getViewModel()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            root.handleSystemBars { navigationBar { consumeInsets(bottom = true) } }
            val brand = brandProvider.brand
            imageBackground.background = brandResources.brandingBackgroundProvider.invoke(brand).run {
                loadDrawable(requireContext()) }
            completedIcon.setImageDrawable(brandResources.completedIcon.loadDrawable(requireContext()))
            title.text = brandResources.titleText.resolve(requireContext())
            // The subtitle varies by login type: BIOMETRICS when the stored username has a
            // registered biometric, otherwise PASS_CODE.
            subtitle.text = brandResources.subtitleTextProvider.invoke(viewModel.getLoginType()).run {
                resolve(requireContext())
            }
            button.setOnClickListener { viewModel.proceed() }
            button.text = brandResources.nextButtonTextProvider.invoke(brand).run {
                // The brand's name text is passed as the format argument of the per-brand button
                // text.
                format(requireContext(), brand.property.nameText())
            }
            // Each call of setupView sends the analytics event again and resets the state to
            // PermissionRequired, which triggers the permission request in renderState.
            viewModel.applyChoice(brandResources.requireRestartOnCompletion.resolve(requireContext()))
        }
    }

    override fun onBackPressed() {
        BBLogger.debug(tag, "Back blocked")
    }

    override fun onEvent(navigation: SetupCompleteViewModel.NavigationEvent) {
        when (navigation) {
            SetupCompleteViewModel.NavigationEvent.OpenConfiguration -> {
                // The locale is refreshed on the activity before leaving, whichever way the
                // journey continues.
                languageHandler.refreshLocale(requireActivity())
                navController.navigate(R.id.action_setupCompleteScreen_to_setupCompleteConfigurationScreen)
            }

            SetupCompleteViewModel.NavigationEvent.CompleteJourney -> {
                languageHandler.refreshLocale(requireActivity())
                journeyRouter.onSetupComplete()
            }
        }
    }

    override fun renderState(state: SetupCompleteViewModel.ViewState, context: Context) {
        if (state == SetupCompleteViewModel.ViewState.PermissionRequired) {
            // Runs on every render with this state, and the state stays PermissionRequired after
            // applyChoice.
            requestNotificationPermission(permissionLauncher, true, permissionCallback)
        }
    }
}
