package com.galdalor.android.identity

import android.text.Editable
import android.text.TextWatcher
import android.text.method.KeyListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.edit.SpendingLimitsEditLimitScreen
import com.galdalor.deferredresources.DeferredText
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import java.math.BigDecimal

/*
 * What the spending limit edit screen (SpendingLimitsEditLimitScreen), its view model (CardLimitViewModel) and its
 * update (SpendingLimitUpdateCoroutine) call: the screen's lazies of the journey scope, its states, its exits and the
 * formatters of its texts.
 */

/** The edit screen's arguments: the limit it edits. */
internal class SpendingLimitsEntryParamsProvider(private val screen: Fragment) : () -> Any {
    override fun invoke(): Any =
        requireNotNull(screen.requireArguments().getParcelable<SpendingLimitEditParams>(SpendingLimitsEditLimitScreen.EXTRA_KEY))
}

/** The view model's parameters (the limit of the screen's arguments) and the exits' (the screen's NavController). */
internal typealias SpendingLimitsViewModelOwnerProducer = SpendingLimitsStateProvider
internal typealias SpendingLimitsResourceOwnerProducer = SpendingLimitsNavProvider
internal typealias SpendingLimitsContentOwnerProducer = SpendingLimitsNavigatorLambda

/** A definition of the journey scope, made with [parameters]. */
internal open class SpendingLimitsScopedInitializer<T : Any>(
    private val screen: Fragment,
    private val type: kotlin.reflect.KClass<T>,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        screen.createViewModelLazy(CardsManagementJourneyViewModel::class, { screen.requireActivity().viewModelStore })
            .value
            .scope
            .get(type, qualifier, parameters as (() -> DefinitionParameters)?)
}

internal class SpendingLimitsViewModelInitializer(screen: Fragment, qualifier: Qualifier?, parameters: Function0<*>?) :
    SpendingLimitsScopedInitializer<CardLimitViewModel>(screen, CardLimitViewModel::class, qualifier, parameters)

internal class SpendingLimitsResourceInitializer(screen: Fragment, qualifier: Qualifier?, parameters: Function0<*>?) :
    SpendingLimitsScopedInitializer<SpendingLimitsResourceProvider>(screen, SpendingLimitsResourceProvider::class, qualifier, parameters)

internal class SpendingLimitsContentInitializer(screen: Fragment, qualifier: Qualifier?, parameters: Function0<*>?) :
    SpendingLimitsScopedInitializer<SpendingLimitsContentProvider>(screen, SpendingLimitsContentProvider::class, qualifier, parameters)

internal class SpendingLimitsConfigurationInitializer(screen: Fragment, qualifier: Qualifier?, parameters: Function0<*>?) :
    SpendingLimitsScopedInitializer<CardsManagementConfiguration>(screen, CardsManagementConfiguration::class, qualifier, parameters)

/** The edit screen's close (back to where it was opened from). */
fun interface SpendingLimitsResourceProvider {
    fun navigate()
}

/** The edit screen's exit once the limit is changed: [action] is the update's result. */
fun interface SpendingLimitsContentProvider {
    fun handle(action: Any)
}

/** A state that hands an action to the screen's exit. */
abstract class ActionState : ViewState2() {
    abstract val action: Any
}

/** The limit was changed: the server's answer. */
class SpendingLimitUpdatedState(val cardLimitSet: Any) : ActionState() {
    override val action: Any get() = cardLimitSet
}

/** The edit screen's texts: its title, the limit's frequency, the amount with its currency and the maximum allowed. */
class EditLimitSummary(
    val screenTitle: DeferredText,
    val frequencyText: DeferredText,
    val amount: BigDecimal,
    val currency: java.util.Currency,
    val maxAmountText: DeferredText?,
    val updateButtonText: DeferredText,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
)

/** The generic error the view model shows on the screen's snackbar. */
internal class ErrorOnToastProvider(private val viewModel: CardLimitViewModel) : () -> Any {
    override fun invoke(): Any = ViewState2.ErrorOnToast(viewModel.limitConfig.genericErrorMessage)
}

/** The input amount's typing clears the error of a refused amount. */
internal class SpendingLimitsAmountTextWatcher(
    private val views: SpendingLimitsEditLimitViewContainer,
    @Suppress("unused") private val keyListener: KeyListener,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        views.inputAmountViewRef.isErrorEnabled = false
    }
}

internal fun EnabledCheck.isConnected() = isEnabled

/** A limit's amounts under the names the update reads: its amount, its maximum and its minimum. */
internal val CardSpendingLimit.brand: Amount2 get() = amount
internal val CardSpendingLimit.holder: Amount2 get() = maxAmount
internal val CardSpendingLimit.holderAdditions: Amount2? get() = minAmount
internal val Amount2.amount: BigDecimal get() = value as BigDecimal

/** The UI data mapper of the spending limit edit screen, built from its builder changed by [init]. */
typealias SpendingLimitsEditLimitUiDataMapper = ThemeConfiguration

fun SpendingLimitsEditLimitUiDataMapper(init: ThemeConfiguration.Builder.() -> Unit): ThemeConfiguration =
    ThemeConfiguration.Builder().apply(init).build()

private fun FormatText.with(vararg args: Any) = DeferredText { context -> format(context, *args) }

private fun Amount2.formatted(configuration: CardsManagementConfiguration) =
    configuration.amountCurrencyFormatter.format(amount, currency?.currencyCode.orEmpty())

/** The title of a limit's channel (ATM, POS, online; another channel as it is named). */
fun interface PrimaryStyle {
    fun format(channel: String, configuration: SpendingLimitsEditLimitScreenConfiguration): DeferredText
}

/** The title of a limit's frequency (daily, weekly, monthly; another one in the fallback title). */
fun interface SecondaryStyle {
    fun format(limit: CardSpendingLimit, configuration: SpendingLimitsEditLimitScreenConfiguration): DeferredText
}

/** The maximum a limit allows, under its input. */
fun interface TertiaryStyle {
    fun format(limit: CardSpendingLimit, configuration: CardsManagementConfiguration): DeferredText?
}

/** The error of an amount above the limit's maximum. */
fun interface IconStyle {
    fun format(amount: Amount2, configuration: CardsManagementConfiguration): DeferredText
}

/** The error of an amount below the limit's minimum. */
fun interface ShapeStyle {
    fun format(amount: Amount2, configuration: CardsManagementConfiguration): DeferredText
}

internal fun DefaultPrimaryStyle() = PrimaryStyle { channel, configuration ->
    when (channel.uppercase()) {
        "ATM" -> configuration.screenTitleAtmChannel
        "POS" -> configuration.screenTitlePosChannel
        "ONLINE" -> configuration.screenTitleOnlineChannel
        else -> DeferredText.Constant(channel)
    }
}

internal fun DefaultSecondaryStyle() = SecondaryStyle { limit, configuration ->
    when (limit.frequency.uppercase()) {
        "DAILY" -> configuration.dailyFrequencyTitle
        "WEEKLY" -> configuration.weeklyFrequencyTitle
        "MONTHLY" -> configuration.monthlyFrequencyTitle
        else -> configuration.fallbackFrequencyTitle.with(limit.frequency)
    }
}

internal fun DefaultTertiaryStyle() = TertiaryStyle { limit, configuration ->
    configuration.spendingLimitsEditLimitScreen.maximumLimitSubtitleWithPlaceholder?.with(limit.maxAmount.formatted(configuration))
}

internal fun DefaultIconStyle() = IconStyle { amount, configuration ->
    configuration.spendingLimitsEditLimitScreen.maximumInputAmountErrorMessageWithPlaceholder.with(amount.formatted(configuration))
}

internal fun DefaultShapeStyle() = ShapeStyle { amount, configuration ->
    configuration.spendingLimitsEditLimitScreen.minimumInputAmountErrorMessageWithPlaceholder.with(amount.formatted(configuration))
}

/** The update of the limit to [amount] (updateCardLimit), as the view model launches it. */
internal fun spendingLimitUpdate(amount: BigDecimal?, viewModel: CardLimitViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { updateCardLimit(amount, viewModel) }
