/*
 * Builds a fragment screen for picking the app locale. onViewCreated wires the toolbar, collapsing
 * title, description and locale list from the lazily built localeState, then registers the view
 * model's screen-view observer on the fragment lifecycle. Locale selection and locale state are
 * collected in coroutines on the view lifecycle, so they stop when the view is destroyed. The
 * toolbar is the only view kept in a field; it is cleared in onDestroyView, and the offset
 * listener reads it through a null check.
 */
package com.galdalor.android.retail.journey.locale_selector.change

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.identity.ChangeLocaleCollector
import com.galdalor.android.identity.ChangeLocaleScreenStateProvider
import com.galdalor.android.identity.ChangeLocaleStatusBarConfigurer
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.FragmentScopedViewModelLazy4
import com.galdalor.android.identity.LocaleSelectedListener
import com.galdalor.android.identity.LocaleSelectorConfigurationInitializer
import com.galdalor.android.identity.LocaleSelectorQualifiers
import com.galdalor.android.identity.LocaleSelectorViewModel
import com.galdalor.android.identity.LocaleStateObserver
import com.galdalor.android.identity.ViewModelOwnerProducer
import com.galdalor.android.identity.LocaleSelectorExitProvider
import com.galdalor.android.identity.handleSystemStatusBar
import com.galdalor.android.identity.applyTopInset
import com.galdalor.android.identity.handleWindowInsets
import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorScrollView
import com.galdalor.android.retail.journey.locale_selector.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

/**
 * Lifecycle-aware screen for in-app selection of the application locale language.
 */
internal class ChangeLocaleScreen : Fragment(R.layout.rlsj_locale_change_screen) {

    /**
     * Kept so the offset listener can tint the navigation icon; null while no view exists.
     */
    private var toolbar: Toolbar? = null

    /**
     * NONE skips locking, so this must be read from one thread only; its first read happens in
     * initializeScreen.
     */
    private val localeState by lazy(
        LazyThreadSafetyMode.NONE,
        LocaleSelectorConfigurationInitializer(this, null, null),
    )
    private val navigator by lazy(LazyThreadSafetyMode.NONE, LocaleSelectorExitProvider(this, null, null))
    private val observabilityViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentScopedViewModelLazy4(
            this,
            LocaleSelectorQualifiers.viewModelQualifier(),
            ViewModelOwnerProducer(this),
        ),
    )
    /**
     * Serves as the TextColor for the expanded title, the description text and the navigation icon
     * while the bar is not fully collapsed; unlike the other lazies it uses the default
     * synchronized lazy.
     */
    private val themeColors by lazy(ChangeLocaleScreenStateProvider(this))

    private fun initializeScreen(view: ViewGroup) {
        val changeLocaleState = localeState.changeLocaleScreen
        // The !! makes a missing view id fail at once with an exception.
        toolbar = view.findViewById(R.id.rlsj_changeLocaleScreen_toolbar)!!

        /* Configure system status bar */
        val statusBarConfigurator = ChangeLocaleStatusBarConfigurer(this)
        view.handleSystemStatusBar(statusBarConfigurator)

        /* Handle top inset */
        val topInsetPadding = changeLocaleState.icon
        // The same changeLocaleState.icon value supplies the top inset padding here and the app
        // bar background below.
        view.applyTopInset(padding = topInsetPadding)

        /* Toolbar and nav icon toggle */
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.rlsj_changeLocaleScreen_appBarLayout)!!
        appBarLayout.setExpanded(true)
        // The bar counts as fully collapsed when the absolute offset equals totalScrollRange: with
        // a range of 200, offset -200 gives 0 and the icon takes colorOnBackground; offset -50
        // gives -150 and it keeps themeColors.
        appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                val iconColor: TextColor =
                    if (abs(verticalOffset) - layout.totalScrollRange == 0) {
                        TextColor.AttributeColor(R.attr.colorOnBackground)
                    } else {
                        themeColors
                    }

                /* Tint navigation icon according to the collapse state */
                toolbar?.let { currentToolbar ->
                    currentToolbar.navigationIcon?.setTint(iconColor.resolveColor(currentToolbar.context))
                }
            },
        )
        val topInsetBackgound = topInsetPadding.loadDrawable(context = appBarLayout.context)
        // as? leaves the background null when the loaded drawable is not a ColorDrawable.
        appBarLayout.background = topInsetBackgound as? ColorDrawable

        /* Configure CollapsingToolbarLayout */
        val collapsingToolbarLayout =
            view.findViewById<CollapsingToolbarLayout>(R.id.rlsj_changeLocaleScreen_collapsingToolbarLayout)!!

        /* Disable default handling of window insets on this view */
        ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbarLayout, null)
        collapsingToolbarLayout.setExpandedTitleColor(themeColors.resolveColor(collapsingToolbarLayout.context))
        val titleText = changeLocaleState.title.resolve(collapsingToolbarLayout.context)
        // Set before the contentDescription below, which reads the title back from the layout.
        collapsingToolbarLayout.title = titleText

        /* 1. Preserve title for screen readers
         * 2. Add description for screen readers */
        collapsingToolbarLayout.contentDescription =
            "${collapsingToolbarLayout.title}, ${
                changeLocaleState.description.resolve(collapsingToolbarLayout.context)
            }"

        /* Update CollapsingToolbarLayout accessibility event for screen readers */
        collapsingToolbarLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        /* Setup Toolbar navigation */
        toolbar?.apply {
            navigationIcon = IconResource.Attribute(R.attr.homeAsUpIndicator).loadDrawable(context = context)
            navigationContentDescription = changeLocaleState.navigationContentDescription.resolve(context)
            // navigator is first created on the first tap, since nothing else reads it.
            setNavigationOnClickListener { navigator.execute() }
        }

        /* Configure description */
        val descriptionTextView = view.findViewById<TextView>(R.id.rlsj_changeLocaleScreen_descriptionView)!!
        descriptionTextView.text = changeLocaleState.description.resolve(descriptionTextView.context)
        descriptionTextView.setTextColor(themeColors.resolveColor(descriptionTextView.context))

        /* Locale selector configuration */
        val localeSelectorScrollView =
            view.findViewById<LocaleSelectorScrollView>(R.id.rlsj_changeLocaleScreen_localeSelector)!!

        /* Handle window insets on this view */
        localeSelectorScrollView.handleWindowInsets(
            left = false,
            top = false,
            right = false,
            bottom = true,
            enableForAndroidR = false,
        )
        localeSelectorScrollView.localeSelectorAdapter.setOnLocaleSelectedListener(
            /* clickListener = */
            LocaleSelectedListener(
                /* fragment = */
                this,
            ),
        )

        /* Start observing locale selection and state */
        observeLocaleSelection(localeSelectorScrollView)
        // Both collectors start after every view is set up, so the list and its adapter already
        // exist.
        observeLocaleState()
    }

    private fun observeLocaleState() {
        // launchWhenCreated on the view lifecycle suspends the block while the view is below
        // CREATED and cancels it when the view is destroyed, so a recreated view gets fresh
        // collectors.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            block = LocaleStateObserver(this, null),
        )
    }

    private fun observeLocaleSelection(localeSelectorScrollView: LocaleSelectorScrollView) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            block = ChangeLocaleCollector(
                /* changeLocaleScreen = */
                this,
                /* localeSelectorScrollView = */
                localeSelectorScrollView,
                null,
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeScreen(view as ViewGroup)
        // Registered after the UI is built; the observer is added to the fragment lifecycle, not
        // the view lifecycle, and receives ON_START once the fragment starts.
        observabilityViewModel.registerLifecycleObserver(lifecycle)
    }

    /** The screen's view model, for its collectors. */
    internal fun getObservabilityViewModelOf(): LocaleSelectorViewModel = observabilityViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the toolbar
        // reference is dropped here.
        toolbar = null
    }
}
