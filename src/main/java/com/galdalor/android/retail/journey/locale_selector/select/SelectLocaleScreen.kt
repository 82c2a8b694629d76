/*
 * Builds the locale-selection screen from injected configuration, wires the locale list and
 * continue button to the view model, and passes view model events to the navigator. onViewCreated
 * runs in a fixed order: it starts forwarding events, styles and wires the views, registers the
 * view model with the fragment lifecycle, and then starts feeding locales into the card view. Both
 * flows are collected in coroutines tied to the view lifecycle, so they are cancelled when the
 * view is destroyed. A lifecycle observer from Koin is attached in onCreate only when one is
 * defined.
 */
package com.galdalor.android.retail.journey.locale_selector.select

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.LocaleSelectorConfiguration
import com.galdalor.android.identity.LocaleSelectorLayoutListener
import com.galdalor.android.identity.LocaleSelectorViewModel
import com.galdalor.android.identity.SelectLocaleNavigator
import com.galdalor.android.identity.SystemBarsConfigurer
import com.galdalor.android.identity.ViewModelQualifiers
import com.galdalor.android.identity.clicksWithDebounce
import com.galdalor.android.identity.isDarkTheme
import com.galdalor.android.identity.setBackground
import com.galdalor.android.identity.setBackgroundColor
import com.galdalor.android.identity.setSystemBarsConfiguration
import com.galdalor.android.identity.setText
import com.galdalor.android.identity.setTextColor
import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorCardView
import com.galdalor.android.retail.journey.locale_selector.R
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A [Fragment] responsible for rendering the Select Locale UI.
 * @see SelectLocaleScreenConfiguration
 */
public class SelectLocaleScreen : Fragment(R.layout.rlsj_locale_selector_screen) {

    /**
     * Resolved on first access without synchronization, so it is read only from the fragment's own
     * callbacks.
     */
    private val configurationProvider: LocaleSelectorConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    private val viewModel: LocaleSelectorViewModel by viewModel(qualifier = ViewModelQualifiers.screenQualifier())

    private val navigator: SelectLocaleNavigator by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Null when Koin has no LifecycleObserver definition, in which case onCreate attaches nothing.
     */
    private val lifecycleObserver: LifecycleObserver? by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().getOrNull<LifecycleObserver>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleObserver?.let { lifecycle.addObserver(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCollectingState()
        // The cast requires the layout root to be a ViewGroup and throws otherwise.
        initializeScreen(view as ViewGroup)
        viewModel.registerLifecycleObserver(lifecycle)
        // The non-null assertion throws if the layout has no view with this id.
        startCollectingLocales(view.findViewById(R.id.rlsj_selectLocaleScreen_localeSelector)!!)
    }

    private fun startCollectingState() {
        // Started before the views are wired. launchWhenCreated suspends collection while the view
        // lifecycle is below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.events.collect { event -> navigator.onEvent(event) }
        }
    }

    private fun initializeScreen(rootContainer: ViewGroup) {
        val colorOnBackground = configurationProvider.selectLocaleScreen.colorOnBackground
        // The same on-background color drives the system bars, the title and the description.
        rootContainer.setSystemBarsConfiguration(SystemBarsConfigurer(colorOnBackground))
        rootContainer.setBackground(configurationProvider.selectLocaleScreen.background)

        val titleView = rootContainer.findViewById<TextView>(R.id.rlsj_selectLocaleScreen_titleView)!!
        titleView.setText(configurationProvider.selectLocaleScreen.title)
        titleView.setTextColor(colorOnBackground)

        val descriptionView = rootContainer.findViewById<TextView>(R.id.rlsj_selectLocaleScreen_descriptionView)!!
        descriptionView.setText(configurationProvider.selectLocaleScreen.description)
        descriptionView.setTextColor(colorOnBackground)

        val localeSelector =
            rootContainer.findViewById<LocaleSelectorCardView>(R.id.rlsj_selectLocaleScreen_localeSelector)!!
        // The lambda reads the configuration each time the adapter calls it instead of holding a
        // captured color.
        localeSelector.localeSelectorAdapter.radioButtonColorProvider = {
            configurationProvider.selectLocaleScreen.colorOnBackground
        }
        // Each locale picked in the list is passed to the view model. The continue button below
        // only calls reload.
        localeSelector.localeSelectorAdapter.setOnLocaleSelectedListener(viewModel::selectLocale)

        val button = rootContainer.findViewById<MaterialButton>(R.id.rlsj_selectLocaleScreen_continueButton)!!
        button.setText(configurationProvider.selectLocaleScreen.continueText)
        button.applyButtonStyle(configurationProvider.selectLocaleScreen.continueButtonStyle)

        button.clicksWithDebounce {
            viewModel.reload()
        }

        rootContainer.applyWindowInset()
    }

    private fun MaterialButton.applyButtonStyle(buttonStyle: SelectLocaleScreenConfiguration.ButtonStyle) {
        // PRIMARY, and SURFACE_PRIMARY under a dark theme, leave the button's layout colors
        // unchanged.
        if (buttonStyle == SelectLocaleScreenConfiguration.ButtonStyle.SURFACE_PRIMARY) {
            if (!context.isDarkTheme) {
                setTextColor(TextColor.ColorResource(R.color.rlsj_surface_button_text))
                setRippleColorResource(R.color.rlsj_surface_button_ripple)
                setBackgroundColor(TextColor.ColorResource(R.color.rlsj_surface_button_background))
            }
        }
    }

    private fun ViewGroup.applyWindowInset() {
        // Throws if the layout lacks the continue button.
        val continueButton = findViewById<View>(R.id.rlsj_selectLocaleScreen_continueButton)!!
        // The listener is registered on the root's view tree observer, and the root is passed as
        // both its second and third arguments.
        viewTreeObserver.addOnGlobalLayoutListener(LocaleSelectorLayoutListener(continueButton, this, this))
    }

    private fun startCollectingLocales(localeSelectorCardView: LocaleSelectorCardView) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each emitted list is handed whole to the card view.
            viewModel.locales.collect { locales -> localeSelectorCardView.setLocales(locales) }
        }
    }
}
