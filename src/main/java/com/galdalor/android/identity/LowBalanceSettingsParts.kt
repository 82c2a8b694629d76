package com.galdalor.android.identity

import android.os.Parcelable
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreference
import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.notifications.R
import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.LoadingStatus
import com.galdalor.engagementchannels.notifications.view.ChannelsView
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.CoroutineContext

/**
 * What an account's alert of one kind is set to: on or off, its channels (null: the preference has none of that
 * channel), and for the low balance alert the balance under which it is sent.
 */
data class CustomNotificationSettings(
    val isEnabled: Boolean = false,
    val isPushEnabled: Boolean? = null,
    val isSmsEnabled: Boolean? = null,
    val isEmailEnabled: Boolean? = null,
    val amountThreshold: BigDecimal? = null,
) {
    val allowNotifications: Boolean get() = isEnabled
    val amount: BigDecimal? get() = amountThreshold
    val pushEnabled: Boolean? get() = isPushEnabled
    val smsEnabled: Boolean? get() = isSmsEnabled
    val emailEnabled: Boolean? get() = isEmailEnabled
    val enabled: Boolean get() = isEnabled

    fun isNotificationsEnabled(): Boolean = isEnabled

    /** Switched on with no channel on: one is to be switched on with it. */
    fun needsDefaultChannel(): Boolean = isEnabled && listOf(isPushEnabled, isSmsEnabled, isEmailEnabled).none { it == true }

    companion object {
        const val AMOUNT_CONDITION = "amount"

        /** An account's preference as settings: its state, its channels and the amount its conditions hold. */
        fun from(preference: NotificationPreference) = CustomNotificationSettings(
            isEnabled = preference.active,
            isPushEnabled = preference.channelEnabled("PUSH"),
            isSmsEnabled = preference.channelEnabled("SMS"),
            isEmailEnabled = preference.channelEnabled("EMAIL"),
            amountThreshold = preference.userConditions?.conditions?.get(AMOUNT_CONDITION)?.toString()?.toBigDecimalOrNull(),
        )

        private fun NotificationPreference.channelEnabled(name: String) =
            channels.firstOrNull { it.channel.equals(name, ignoreCase = true) }?.enabled
    }

    /** The update of [preference] to these settings; its conditions keep the account and take the amount. */
    fun toUpdateRequest(preference: NotificationPreference): UpdatePreferencesRequest =
        UpdatePreferencesRequest.UpdatePreferencesRequestBuilder().apply {
            id = preference.id.toString()
            isActive = isEnabled
            generalNotificationId = preference.generalNotificationId
            channels = channelRequests()
            userConditions = preference.userConditions?.conditions.orEmpty().toMutableMap<String, Any>().apply {
                if (amountThreshold != null) put(AMOUNT_CONDITION, amountThreshold.toPlainString()) else remove(AMOUNT_CONDITION)
            }
        }.build()
}

/** The update of the preference [id] of the kind [name] to these settings (its conditions stay as they are). */
fun CustomNotificationSettings.toUpdateRequest(id: java.util.UUID, name: String): UpdatePreferencesRequest =
    UpdatePreferencesRequest.UpdatePreferencesRequestBuilder().apply {
        this.id = id.toString()
        isActive = isEnabled
        generalNotificationId = name
        channels = channelRequests()
    }.build()

/** A new preference of the kind [name] for the account [partyId], its conditions naming it (and the amount, if any). */
fun CustomNotificationSettings.toCreateRequest(name: String, partyId: String): PreferenceUpdate =
    PreferenceUpdate.Builder().apply {
        this.name = name
        parameters = mapOf<String, Any>("arrangementId" to partyId) +
            (amountThreshold?.let { mapOf(CustomNotificationSettings.AMOUNT_CONDITION to it.toPlainString()) } ?: emptyMap())
    }.build()

private fun CustomNotificationSettings.channelRequests() =
    listOf("PUSH" to isPushEnabled, "SMS" to isSmsEnabled, "EMAIL" to isEmailEnabled)
        .filter { it.second != null }
        .map { (name, on) -> ChannelRequest.ChannelRequestBuilder().apply { channel = name; enabled = on }.build() }

/** The preferences of the account [partyId]: those whose conditions name it. */
fun List<NotificationPreference>.filterByParty(partyId: String): List<NotificationPreference> = mapToNotificationConfigurations(this, partyId)

/** The preference's channel [name], if it has one. */
fun NotificationPreference.findChannel(name: String) = channels.firstOrNull { it.channel.equals(name, ignoreCase = true) }

suspend fun PaymentFlowProvider.updatePreference(request: UpdatePreferencesRequest) = updatePreferences(request)

/** The preferences use case's create, in its callers' suspending form. */
@Suppress("UNCHECKED_CAST")
suspend fun PaymentFlowProvider.createPreference(request: PreferenceUpdate): CallResult<NotificationPreference> =
    handlePreferenceUpdate(request) as CallResult<NotificationPreference>

/** The new transaction screen's way back and its settings, under the screen's names. */
typealias NewTransactionNotificationSettingsNavigator = Navigable
typealias NewTransactionSettings = CustomNotificationSettings

/** The preferences use case's update, in its callers' suspending form. */
@Suppress("UNCHECKED_CAST")
suspend fun PaymentFlowProvider.updatePreferences(request: UpdatePreferencesRequest): CallResult<NotificationPreference> =
    handleUpdatePreferencesRequest(request) as CallResult<NotificationPreference>

/** Loading, loaded or failed: the low balance screen shows one of them. */
sealed class LowBalanceState {
    object Loading : LowBalanceState()
    object Success : LowBalanceState()
    object Error : LowBalanceState()

    fun fold(onError: () -> Unit, onSuccess: () -> Unit, onLoading: () -> Unit) = when (this) {
        Error -> onError()
        Success -> onSuccess()
        Loading -> onLoading()
    }
}

/**
 * The low balance alert of one account: loads its preference, and saves each change (on or off, a channel, the
 * amount) to it; a change that is not saved is undone.
 */
class LowBalanceNotificationSettingsViewModel(
    private val preferencesUseCase: PaymentFlowProvider,
    private val args: LowBalanceNotificationSettingsScreenArgs,
    private val coroutineContext: CoroutineContext = DefaultCoroutineContext,
) : ViewModel() {

    val settingsLiveData: LiveData<CustomNotificationSettings?> = MutableLiveData()
    val stateLiveData: LiveData<LowBalanceState> = MutableLiveData(LowBalanceState.Loading)
    val reloadLiveData: LiveData<Boolean?> = MutableLiveData()

    private var preference: NotificationPreference? = null

    init {
        load()
    }

    /** Loads the account's low balance preference again (the error state's retry). */
    fun reload() {
        (reloadLiveData as MutableLiveData).value = true
        load()
    }

    private fun load() {
        viewModelScope.launch(coroutineContext) {
            val result = preferencesUseCase.getPreferences(GetPreferencesRequest { generalNotificationId = LOW_BALANCE })
            val found = (result as? CallSuccess)?.data?.let { mapToNotificationConfigurations(it, args.account.id).firstOrNull() }
            launch(kotlinx.coroutines.Dispatchers.Main) {
                preference = found
                // null, not false: the screen observes it again after showing an error, and a null is ignored
                (reloadLiveData as MutableLiveData).value = null
                if (found == null) {
                    (stateLiveData as MutableLiveData).value = LowBalanceState.Error
                } else {
                    (settingsLiveData as MutableLiveData).value = CustomNotificationSettings.from(found)
                    (stateLiveData as MutableLiveData).value = LowBalanceState.Success
                }
            }
        }
    }

    /** Switches the alert on or off; switched on with no amount it starts at zero, and with no channel on, by push. */
    fun setPushEnabled(enabled: Boolean) = change {
        if (!enabled) it.copy(isEnabled = false)
        else it.copy(
            isEnabled = true,
            amountThreshold = it.amountThreshold ?: BigDecimal.ZERO,
            isPushEnabled = if (listOf(it.isPushEnabled, it.isSmsEnabled, it.isEmailEnabled).none { on -> on == true }) true else it.isPushEnabled,
        )
    }

    fun setChannelEnabled(type: ChannelsView.Type, isChecked: Boolean) = change {
        when (type) {
            ChannelsView.Type.Push -> it.copy(isPushEnabled = isChecked)
            ChannelsView.Type.Sms -> it.copy(isSmsEnabled = isChecked)
            ChannelsView.Type.Email -> it.copy(isEmailEnabled = isChecked)
        }
    }

    /** The amount set on the amount screen. */
    fun setAmount(amount: BigDecimal) {
        if (settingsLiveData.value?.amountThreshold?.compareTo(amount) == 0) return
        change { it.copy(amountThreshold = amount) }
    }

    private fun change(update: (CustomNotificationSettings) -> CustomNotificationSettings) {
        val before = settingsLiveData.value ?: return
        val current = preference ?: return
        val after = update(before)
        (settingsLiveData as MutableLiveData).value = after
        viewModelScope.launch(coroutineContext) {
            val result = preferencesUseCase.updatePreferences(after.toUpdateRequest(current))
            launch(kotlinx.coroutines.Dispatchers.Main) {
                if (result is CallSuccess) preference = result.data
                else if (settingsLiveData.value == after) settingsLiveData.value = before
            }
        }
    }

    private companion object {
        const val LOW_BALANCE = "account-balance-low"
    }
}

/** The texts and rules of the low balance screen. */
typealias LowBalanceTextConfig = LowBalanceNotificationSettingsConfiguration

/** What the amount screen starts with: the alert's amount and the account's currency. */
@Parcelize
data class SetLowBalanceAmountArguments(val amount: BigDecimal, val currency: String) : Parcelable

class LowBalanceAmountActionBuilder {
    var account: Account? = null
    var settings: CustomNotificationSettings? = null
}

/** The amount screen's arguments for an account's low balance alert. */
fun lowBalanceAmountAction(block: LowBalanceAmountActionBuilder.() -> Unit): SetLowBalanceAmountArguments {
    val builder = LowBalanceAmountActionBuilder().apply(block)
    return SetLowBalanceAmountArguments(
        builder.settings?.amountThreshold ?: BigDecimal.ZERO,
        builder.account?.currency.orEmpty(),
    )
}

/** The amount saved on the amount screen. */
data class LowBalanceAmountResult(val amount: BigDecimal)

fun LowBalanceAmountResult.toLowBalanceAmountEvent(): SetLowBalanceAmountScreenSavedStateHandleArgs =
    SetLowBalanceAmountScreenSavedStateHandleArgs.Builder().apply { amount = this@toLowBalanceAmountEvent.amount }.build()

/** The amount screen hands its result and its close to the journey through the shared result callback. */
typealias LowBalanceAmountResultCallback = NavigationResultCallback
typealias SetLowBalanceAmountNavigator = NavigationResultCallback

/** The amount screen's close, as a result (NavigationResultCallback.navigate). */
object CloseAmountScreen

/**
 * The journey's part of the amount screen: a saved amount goes to the low balance screen below it (its saved state,
 * under the key it reads) and the amount screen closes; a close only closes it.
 */
fun NavigationResultCallback.handAmountOn(owner: LifecycleOwner, navController: () -> NavController) =
    results.observe(owner) { result ->
        when (result) {
            is SetLowBalanceAmountScreenSavedStateHandleArgs -> {
                results.value = null
                navController().previousBackStackEntry?.savedStateHandle?.set(AMOUNT_KEY, result.amount)
                navController().popBackStack()
            }
            CloseAmountScreen -> {
                results.value = null
                navController().popBackStack()
            }
        }
    }

private const val AMOUNT_KEY = "notifications_journey_set_low_balance_amount_screen_saved_state_handle_key"

/** The amount screen's texts. */
class SetLowBalanceAmountTextProvider(config: com.galdalor.engagementchannels.notifications.NotificationsConfiguration) {
    val title: DeferredText = DeferredText.Resource(R.string.set_low_balance_amount_title)
    val description: DeferredText = DeferredText.Resource(R.string.set_low_balance_amount_description)
    val saveButtonText: DeferredText = DeferredText.Resource(R.string.set_low_balance_amount_save)
}

/** An amount as the field shows it: two decimals, with the currency before it when [showSymbol]. */
fun BigDecimal.formatCurrencyFromBigDecimal(currency: String, showSymbol: Boolean): String =
    setScale(2, RoundingMode.HALF_UP).toPlainString().let { if (showSymbol && currency.isNotEmpty()) "$currency $it" else it }

/** The amount as typed, with all but its digits and decimal point left out. */
fun getSanitizedValue(text: String): String = text.filter { it.isDigit() || it == '.' }

/** Keeps the field to an amount: digits, one decimal point, two decimals. */
fun EditText.applyCurrencyFormat(currency: String) {
    val typed = text.toString()
    val digits = getSanitizedValue(typed)
    val point = digits.indexOf('.')
    val kept = if (point < 0) digits else digits.substring(0, point + 1) + digits.substring(point + 1).replace(".", "").take(2)
    if (kept != typed && !(typed.startsWith(currency) && currency.isNotEmpty())) {
        setText(kept)
        setSelection(kept.length)
    }
}

/** The settings screens' toolbar styling in its call form. */
fun applyToolbarStyle(toolbar: androidx.appcompat.widget.Toolbar, backgroundColor: TextColor?, textAndIconColor: TextColor?) =
    toolbar.applyToolbarStyle(backgroundColor, textAndIconColor)

fun applyCollapsingToolbarStyle(
    toolbar: com.google.android.material.appbar.CollapsingToolbarLayout, backgroundColor: TextColor?, textAndIconColor: TextColor?,
    marginStart: com.galdalor.deferredresources.DeferredDimension?, marginBottom: com.galdalor.deferredresources.DeferredDimension?,
) = toolbar.applyCollapsingToolbarStyle(backgroundColor, textAndIconColor, marginStart, marginBottom)

fun Fragment.hideSoftKeyboard() {
    view?.hideSoftKeyboard()
}

/** The alert's amount on the low balance screen, in the account's currency. */
fun formatBalance(amount: BigDecimal, currencyCode: String?, currencySpacer: Boolean): String =
    amount.setScale(2, RoundingMode.HALF_UP).toPlainString().let {
        if (currencyCode.isNullOrEmpty()) it else if (currencySpacer) "$currencyCode $it" else "$currencyCode$it"
    }

/** A question with two answers; the dialog's cancel counts as the negative one. */
fun Fragment.showAlertDialog(
    title: DeferredText,
    message: DeferredText,
    positiveButtonText: DeferredText,
    positiveAction: () -> Unit,
    negativeButtonText: DeferredText,
    negativeAction: () -> Unit,
) {
    val context = requireContext()
    AlertDialog.Builder(context)
        .setTitle(title.resolve(context))
        .setMessage(message.resolve(context))
        .setPositiveButton(positiveButtonText.resolve(context)) { _, _ -> positiveAction() }
        .setNegativeButton(negativeButtonText.resolve(context)) { _, _ -> negativeAction() }
        .setOnCancelListener { negativeAction() }
        .show()
}

/** The question dialog in the custom settings screen's form. */
@JvmName("showQuestionDialog")
fun Fragment.showAlertDialog(
    title: DeferredText,
    subTitle: DeferredText,
    positive: DeferredText,
    onPositive: () -> Any?,
    negative: DeferredText,
    onNegative: () -> Any?,
) = showAlertDialog(title, subTitle, positive, { onPositive() }, negative, { onNegative() })

/** The custom settings screen's arguments (the account, the kind of its alert) and its way back. */
typealias ScreenArgs = CustomNotificationSettingsScreenArgs
typealias CustomNotificationSettingsNavigator = Navigable

class CustomNotificationSettingsScreenArgsCreator : Parcelable.Creator<CustomNotificationSettingsScreenArgs> {
    override fun createFromParcel(source: android.os.Parcel) =
        CustomNotificationSettingsScreenArgs(Account.CREATOR.createFromParcel(source), source.readString()!!)

    override fun newArray(size: Int): Array<CustomNotificationSettingsScreenArgs?> = arrayOfNulls(size)
}

/**
 * A custom alert of one account (the kind the arguments name): loads its preference, and saves each change (on or
 * off, a channel) to it; [result] tells each save's outcome, and a change not saved is undone.
 */
class CustomNotificationSettingsViewModel(
    private val preferencesUseCase: PaymentFlowProvider,
    private val args: CustomNotificationSettingsScreenArgs,
    private val coroutineContext: CoroutineContext = DefaultCoroutineContext,
) : ViewModel() {

    val state: LiveData<CustomNotificationSettings> = MutableLiveData()
    val status: LiveData<LoadingStatus> = MutableLiveData(LoadingStatus.Loading)
    val result: LiveData<Boolean> = MutableLiveData()

    private var preference: NotificationPreference? = null

    init {
        viewModelScope.launch(coroutineContext) {
            val loaded = preferencesUseCase.getPreferences(GetPreferencesRequest { generalNotificationId = args.generalNotificationId })
            val found = (loaded as? CallSuccess)?.data?.filterByParty(args.account.id)?.firstOrNull()
            launch(kotlinx.coroutines.Dispatchers.Main) {
                preference = found
                found?.let { (state as MutableLiveData).value = CustomNotificationSettings.from(it) }
                (status as MutableLiveData).value = if (found == null) LoadingStatus.Error else LoadingStatus.Loaded
            }
        }
    }

    /** Switched on with no channel on, it goes by push. */
    fun setEnabled(enabled: Boolean) = change {
        it.copy(isEnabled = enabled).let { on -> if (on.needsDefaultChannel()) on.copy(isPushEnabled = true) else on }
    }

    fun setChannelEnabled(type: ChannelsView.Type, isChecked: Boolean) = change {
        when (type) {
            ChannelsView.Type.Push -> it.copy(isPushEnabled = isChecked)
            ChannelsView.Type.Sms -> it.copy(isSmsEnabled = isChecked)
            ChannelsView.Type.Email -> it.copy(isEmailEnabled = isChecked)
        }
    }

    private fun change(update: (CustomNotificationSettings) -> CustomNotificationSettings) {
        val before = state.value ?: return
        val current = preference ?: return
        val after = update(before)
        (state as MutableLiveData).value = after
        viewModelScope.launch(coroutineContext) {
            val saved = preferencesUseCase.updatePreferences(after.toUpdateRequest(current))
            launch(kotlinx.coroutines.Dispatchers.Main) {
                if (saved is CallSuccess) preference = saved.data else if (state.value == after) state.value = before
                (result as MutableLiveData).value = saved is CallSuccess
            }
        }
    }
}
