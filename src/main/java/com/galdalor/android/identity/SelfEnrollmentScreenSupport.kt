package com.galdalor.android.identity

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.journey.self_enrollment.screens.SelfEnrollmentScreen
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/*
 * What the self-enrollment screens call and no file holds: their configuration and presenter
 * lookups (the host's Koin), the welcome screen's logo, the bars' colour and debounced clicks.
 */

/** Looks the journey's configuration up in the component's Koin on first use. */
internal class ScreenJourneyConfigurationProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> SelfEnrollmentJourneyConfiguration {
    override fun invoke(): SelfEnrollmentJourneyConfiguration = component.getKoin().get(qualifier, parameters)
}

/** The new welcome screen's configuration, from the journey's. */
internal class SelfEnrollmentScreenConfigurationProvider(private val screen: SelfEnrollmentScreen) :
    () -> SelfEnrollmentScreenConfiguration {
    override fun invoke(): SelfEnrollmentScreenConfiguration =
        SelfEnrollmentScreen.getScreenViewModel(screen).selfEnrollmentScreenConfiguration
}

/** The welcome screen's presenter: the host's view model definition, with the screen's context. */
internal class WelcomePresenterProvider(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> WelcomePresenter {
    override fun invoke(): WelcomePresenter = screen.getViewModel(qualifier = qualifier, parameters = parameters)
}

/** The theme's logo (the application's) where the configuration asks for it, else its icon. */
internal fun SelfEnrollmentScreenConfiguration.resolveLogo(context: Context): Drawable? =
    if (useThemeLogoAsIcon.isEnabled(context)) context.packageManager.getApplicationLogo(context.applicationInfo)
    else icon.loadDrawable(context)

/** Pads the view between the bars. */
internal class SystemBarsInsetsListener(private val view: View) : (SystemBarsScope) -> Any? {
    override fun invoke(scope: SystemBarsScope): Any? = scope.applyInsets()
}

/** The colour a backdrop drawable shows: a colour drawable's own, else the theme's background. */
internal fun Context.deriveStatusBarColor(background: Drawable?): Int =
    (background as? ColorDrawable)?.color ?: TextColor.AttributeColor(android.R.attr.colorBackground).resolveColor(this)

/** Pads the view between the bars and draws the bars' icons in the tone that reads on [color]. */
internal fun SystemBarsScope.applyStatusBarColor(view: View, color: Int) {
    applyInsets()
    systemIconColor(if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE)
}

internal fun View.debounce(action: () -> Unit) = setSafeClickListener { action() }

internal fun View.setClickWithDebounce(action: () -> Unit) = setSafeClickListener { action() }
