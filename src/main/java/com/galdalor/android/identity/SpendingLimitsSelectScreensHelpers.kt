package com.galdalor.android.identity

import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.edit.SpendingLimitsEditLimitScreen
import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.SpendingLimitsSelectChannelScreen
import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.SpendingLimitsSelectFrequencyScreen
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize

/*
 * What the spending limits' select channel and select frequency screens call: their views, view models, navigators,
 * adapters' names and the UI data mappers of their configurations. The channel screen lists the channels of the card's
 * limits (its entry: the limits); a channel opens the frequency screen with that channel's limits; a frequency opens
 * the edit screen with its limit; a changed limit's card comes back to both screens (their KEY_UPDATED_CARD).
 */

/** The card a changed limit answers with (the journey's domain card). */
typealias Card = CardItem2

/** The adapters under the names the screens give them. */
typealias SpendingLimitsChannelAdapter = SpendingLimitChannelAdapter
typealias SpendingLimitsFrequencyAdapter = SpendingLimitFrequencyAdapter

val homeAsUpAction: IconResource get() = NavigationIconsKt.getHomeAsUpAction()
fun backNavigationIcon(): IconResource = NavigationIconsKt.getHomeAsUpAction()

class SpendingLimitsSelectChannelBinding(
    val appBarLayout: AppBarLayout,
    val subtitle: MaterialTextView,
    val recyclerView: RecyclerView,
)

class SpendingLimitsSelectFrequencyBinding(
    val appBarLayout: AppBarLayout,
    val recyclerView: RecyclerView,
)

/** The frequency screen's entry: the channel and its limits. */
@Parcelize
class SpendingLimitsFrequencyEntryParams(val channel: String, val limits: List<CardSpendingLimit>) : Parcelable

/** Observes values handed out once (a value is read by one observer at most). */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<EventObserver.Event<T>> {
    class Event<T>(private val value: T) {
        private var handled = false
        fun take(): T? = if (handled) null else value.also { handled = true }
    }

    override fun onChanged(value: Event<T>) {
        value.take()?.let(onEvent)
    }
}

/** A card's limits as the screens hold them (amounts in the card's currency). */
internal fun Card.spendingLimits(): List<CardSpendingLimit> = limits.orEmpty().map { CardLimitBuilders.limitFlow(it, id, currency.orEmpty()) }

/** The select channel screen's list: one option a channel of the card's limits, in their order. */
class SpendingLimitsChannelViewModel(
    entryParams: SpendingLimitsEntryParams,
    private val configuration: CardsManagementConfiguration,
    private val tracker: ResultHandler3,
) : ViewModel(), ResultHandler3 by tracker {
    private var limits: List<CardSpendingLimit> = entryParams.limits
    private val mutableChannels = MutableLiveData(options())
    val channels: LiveData<List<SpendingLimitsChannelOption>> get() = mutableChannels

    private fun options() = limits.distinctBy { it.channel.lowercase() }.map {
        SpendingLimitsChannelOption.Builder(it.channel)
            .apply { configuration.spendingLimitsSelectChannelScreen.uiDataMapper.channelOption(this, it, configuration) }
            .build()
    }

    /** The frequency screen's entry for [channel]: its limits. */
    fun onChannelSelected(channel: String) =
        SpendingLimitsFrequencyEntryParams(channel, limits.filter { it.channel.equals(channel, ignoreCase = true) })

    fun onFlowCardUpdated(card: Card) {
        limits = card.spendingLimits()
        mutableChannels.value = options()
    }
}

/** The select frequency screen's title and options: one a limit of the entry's channel. */
class SpendingLimitsFrequencyViewModel(
    private val entryParams: SpendingLimitsFrequencyEntryParams,
    private val configuration: CardsManagementConfiguration,
    private val tracker: ResultHandler3,
) : ViewModel(), ResultHandler3 by tracker {
    private var limits: List<CardSpendingLimit> = entryParams.limits
    private val mutableState = MutableLiveData<SpendingLimitsSelectFrequencyScreenState>()
    private val mutableFrequencies = MutableLiveData<EventObserver.Event<List<SpendingLimitsFrequencyOption>>>()
    val screenState: LiveData<SpendingLimitsSelectFrequencyScreenState> get() = mutableState
    val frequencies: LiveData<EventObserver.Event<List<SpendingLimitsFrequencyOption>>> get() = mutableFrequencies

    init {
        publish()
    }

    private fun publish() {
        val screen = configuration.spendingLimitsSelectFrequencyScreen
        val options = limits.map { screen.uiDataMapper.frequencyOption(it, configuration) }
        mutableState.value = SpendingLimitsSelectFrequencyScreenState(screen.uiDataMapper.screenTitle(entryParams.channel, screen), options)
        mutableFrequencies.value = EventObserver.Event(options)
    }

    fun limitOf(limitId: String): CardSpendingLimit = limits.first { it.limitId == limitId }

    fun onFlowCardUpdated(card: Card) {
        limits = card.spendingLimits().filter { it.channel.equals(entryParams.channel, ignoreCase = true) }
        publish()
    }
}

/** The select channel screen's navigation: back, and to the frequency screen with a channel's limits. */
class SpendingLimitsChannelNavigator(private val navController: NavController) {
    fun navigate() {
        navController.popBackStack()
    }

    fun navigate(entryParams: SpendingLimitsFrequencyEntryParams) {
        navController.navigate(
            R.id.cardsManagementJourney_action_spendingLimitsSelectChannel_to_spendingLimitsSelectFrequency,
            SpendingLimitsSelectFrequencyScreen.build(entryParams),
        )
    }
}

/** The select frequency screen's back navigation. */
class SpendingLimitsFrequencyNavigator(private val navController: NavController) {
    fun navigate() {
        navController.popBackStack()
    }
}

/** A frequency option's tap: the edit screen with its limit. */
class SpendingLimitsFrequencySelector(
    private val navController: NavController,
    private val viewModel: () -> SpendingLimitsFrequencyViewModel,
) : (SpendingLimitsFrequencyOption) -> Unit {
    override fun invoke(option: SpendingLimitsFrequencyOption) {
        navController.navigate(
            R.id.cardsManagementJourney_action_spendingLimitsSelectFrequency_to_spendingLimitsEditLimit,
            SpendingLimitsEditLimitScreen.createArguments(SpendingLimitEditParams(viewModel().limitOf(option.limitId))),
        )
    }
}

/** The edit screen's exit: the changed limit's card goes back to the frequency and channel screens. */
internal fun NavController.handBackUpdatedCard(card: Any) {
    if (card is Card) {
        runCatching { getBackStackEntry(R.id.cardsManagementJourney_spendingLimitsSelectFrequencyScreen) }.getOrNull()
            ?.savedStateHandle?.set(SpendingLimitsSelectFrequencyScreen.KEY_UPDATED_CARD, card)
        runCatching { getBackStackEntry(R.id.cardsManagementJourney_spendingLimitsSelectChannelScreen) }.getOrNull()
            ?.savedStateHandle?.set(SpendingLimitsSelectChannelScreen.KEY_UPDATED_CARD, card)
    }
    popBackStack()
}

/** The select channel screen's UI data mapper: a limit's channel option (icon, title, subtitle). */
class SettingsHolder3(
    val channelOption: (SpendingLimitsChannelOption.Builder, CardSpendingLimit, CardsManagementConfiguration) -> Unit,
) {
    class Builder {
        var channelOption: (SpendingLimitsChannelOption.Builder, CardSpendingLimit, CardsManagementConfiguration) -> Unit =
            { option, limit, configuration -> SpendingLimitsOptionsConfigurator(limit.channel.lowercase(), configuration, limit).invoke(option) }

        fun build() = SettingsHolder3(channelOption)
    }
}

fun SpendingLimitsSelectChannelUiDataMapper(init: SettingsHolder3.Builder.() -> Unit): SettingsHolder3 =
    SettingsHolder3.Builder().apply(init).build()

/** The select frequency screen's UI data mapper: its title (the channel's) and a limit's frequency option. */
class FrequencyOptionsMapper(
    val screenTitle: (String, SpendingLimitsSelectFrequencyScreenConfiguration) -> DeferredText,
    val frequencyOption: (CardSpendingLimit, CardsManagementConfiguration) -> SpendingLimitsFrequencyOption,
) {
    class Builder {
        var screenTitle: (String, SpendingLimitsSelectFrequencyScreenConfiguration) -> DeferredText =
            { channel, screen -> CardLimitTextResolver().getScreenTitle(channel, screen) }
        var frequencyOption: (CardSpendingLimit, CardsManagementConfiguration) -> SpendingLimitsFrequencyOption = { limit, configuration ->
            val screen = configuration.spendingLimitsSelectFrequencyScreen
            SpendingLimitsFrequencyOption.Builder(limit.limitId).apply {
                titleStart = LimitTitleFormatter.formatLimitTitle(limit, screen)
                titleEnd = DeferredText.Constant(limit.amount.formatted(configuration))
                subtitleStart = screen.frequencyOptionSubtitle
                subtitleEnd = DeferredText.Constant(limit.maxAmount.formatted(configuration))
                iconEnd = screen.frequencyOptionIcon
            }.build()
        }

        fun build() = FrequencyOptionsMapper(screenTitle, frequencyOption)
    }
}

typealias SpendingLimitsSelectFrequencyUiDataMapper = FrequencyOptionsMapper

fun SpendingLimitsSelectFrequencyUiDataMapper(init: FrequencyOptionsMapper.Builder.() -> Unit): FrequencyOptionsMapper =
    FrequencyOptionsMapper.Builder().apply(init).build()

private fun Amount2.formatted(configuration: CardsManagementConfiguration) =
    configuration.amountCurrencyFormatter.format(amount, currency?.currencyCode.orEmpty())

/** One frequency option row: its title and amount, the maximum and the edit icon. */
class SpendingLimitFrequencyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val titleStart: MaterialTextView = view.findViewById<MaterialTextView>(R.id.cardsManagementJourney_selectFrequencyScreen_frequencyItem_titleStart)!!
    private val titleEnd: MaterialTextView = view.findViewById<MaterialTextView>(R.id.cardsManagementJourney_selectFrequencyScreen_frequencyItem_titleEnd)!!
    private val subtitleStart: MaterialTextView = view.findViewById<MaterialTextView>(R.id.cardsManagementJourney_selectFrequencyScreen_frequencyItem_subtitleStart)!!
    private val subtitleEnd: MaterialTextView = view.findViewById<MaterialTextView>(R.id.cardsManagementJourney_selectFrequencyScreen_frequencyItem_subtitleEnd)!!
    private val iconEnd: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.cardsManagementJourney_selectFrequencyScreen_frequencyItem_iconEnd)!!

    fun bind(option: SpendingLimitsFrequencyOption) {
        val context = itemView.context
        titleStart.text = option.titleStart.resolve(context)
        titleEnd.text = option.titleEnd?.resolve(context)
        subtitleStart.text = option.subtitleStart?.resolve(context)
        subtitleEnd.text = option.subtitleEnd?.resolve(context)
        iconEnd.setImageDrawable(option.iconEnd?.loadDrawable(context))
    }
}

