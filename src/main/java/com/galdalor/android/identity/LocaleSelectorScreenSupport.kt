package com.galdalor.android.identity

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.SystemClock
import android.widget.TextView
import com.galdalor.deferredresources.DeferredText
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.galdalor.android.retail.journey.locale_selector.change.ChangeLocaleScreen
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import java.util.Locale
import kotlin.coroutines.Continuation

/** The locale selector view model's effects, which its screens take. */
object RecreateEffect

/** The selection is confirmed (or was before): the select locale screen's journey goes on. */
object OnLocaleSelected

/** The qualifier of the locale selector view model that both screens share. */
object LocaleSelectorQualifiers {
    fun viewModelQualifier(): Qualifier = named("localeSelector")
}

/** The select locale screen's name for the same qualifier. */
object ViewModelQualifiers {
    fun screenQualifier(): Qualifier = LocaleSelectorQualifiers.viewModelQualifier()
}

/** The select locale screen's route: it hands on each of the view model's effects. */
fun interface SelectLocaleNavigator {
    fun onEvent(event: Any?)
}

/** The locale selector's configuration from the component's Koin, on first use. */
class LocaleSelectorConfigurationInitializer(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> LocaleSelectorConfiguration {
    override fun invoke(): LocaleSelectorConfiguration = component.getKoin().get(qualifier, parameters)
}

/** The change locale screen's way out (its toolbar's navigation icon), from the component's Koin. */
class LocaleSelectorExitProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Navigator3 {
    override fun invoke(): Navigator3 =
        component.getKoin().get(qualifier ?: LocaleSelectorQualifiers.viewModelQualifier(), parameters)
}

/** Keeps the locale selector's view model in the journey's store, so its screens share one. */
class ViewModelOwnerProducer(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        val store = ParentJourneyViewModelStore3(fragment).invoke()
        return ViewModelOwner(store, fragment)
    }
}

/** A tapped locale of the change locale screen is selected in the screen's view model. */
class LocaleSelectedListener(private val fragment: Fragment) : (Locale) -> Unit {
    override fun invoke(locale: Locale) {
        FragmentScopedViewModelLazy4(fragment, LocaleSelectorQualifiers.viewModelQualifier(), ViewModelOwnerProducer(fragment))
            .invoke().selectLocale(locale)
    }
}

/** The change locale screen's effects: a recreate recreates the activity in the new language. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun LocaleStateObserver(screen: ChangeLocaleScreen, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    screen.getObservabilityViewModelOf().events.collect { effect ->
        if (effect == RecreateEffect) screen.activity?.recreate()
    }
}

/** A locale confirmed before: the select screen's journey goes on at once. */
internal class SavedLocaleCoroutine(
    private val viewModel: LocaleSelectorViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LocaleSelectorViewModel.eventsOf(viewModel).send(OnLocaleSelected)
    }
}

/** The default locale was saved as the first choice: the app is recreated in it when it differs. */
internal class DefaultLocaleCoroutine(
    private val viewModel: LocaleSelectorViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.locales.value.selected != viewModel.runtimeLocale) {
            LocaleSelectorViewModel.eventsOf(viewModel).send(RecreateEffect)
        }
    }
}

/** The select locale screen's continue: the selection is confirmed and the journey goes on. */
internal class ReloadCoroutine(
    private val viewModel: LocaleSelectorViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LocaleSelectorViewModel.eventsOf(viewModel).send(OnLocaleSelected)
    }
}

/** The area under the status bar shows [padding], the screen's background. */
fun View.applyTopInset(padding: IconResource) {
    padding.loadDrawable(context)?.let { background = it }
}

/**
 * Pads the view by the system window insets on the chosen edges; from Android R on only when
 * [enableForAndroidR] is set (the window handles them there).
 */
fun View.handleWindowInsets(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean, enableForAndroidR: Boolean) {
    if (!enableForAndroidR && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.applyInsets(insets, applyTop = top, applyLeft = left, applyRight = right, applyBottom = bottom)
        insets
    }
}

/** The select locale screen's system bars: the bars' insets pad the screen (SystemBarsConfigurer). */
fun View.setSystemBarsConfiguration(configure: (SystemBarsScope) -> Any?) = handleSystemBars { configure(this) }

fun View.setBackground(background: IconResource) {
    this.background = background.loadDrawable(context)
}

fun View.setBackgroundColor(color: TextColor) {
    setBackgroundColor(color.resolveColor(context))
}

fun TextView.setText(text: DeferredText) {
    this.text = text.resolve(context)
}

fun TextView.setTextColor(color: TextColor) {
    setTextColor(color.resolveColor(context))
}

val Context.isDarkTheme: Boolean
    get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** Runs [action] on a click, taking no second click within half a second. */
fun View.clicksWithDebounce(action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500L) {
            last = now
            action()
        }
    }
}
