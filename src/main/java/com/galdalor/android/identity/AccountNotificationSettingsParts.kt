package com.galdalor.android.identity

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.galdalor.android.client.gen2.engagementclient1.model.DeliveryChannel
import com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreference
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.utils.net.response.Response
import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.galdalor.engagementchannels.notifications.R
import com.galdalor.engagementchannels.notifications.dto.AccountType
import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

// What an account's notification settings screen (AccountNotificationSettingsScreen), its view model and its load
// (accountNotificationSettingsFlow) call and no file holds, written from those callers.

/** The settings screens' name for an account of the settings list. */
typealias Account4 = Account

/** An account's kind, which picks its icon. */
val Account.productKind: AccountType get() = type
fun Account.getBban(): String? = bban
fun Account.getIban(): String? = iban
fun Account.getNumber(): String? = number

typealias AccountNotificationSuccessState = AccountNotificationState.AccountNotificationSuccessState

val NotificationsConfiguration.accountNotificationSettingsConfiguration: AccountNotificationSettingsConfiguration
    get() = accountNotificationSettingsConfig
val NotificationsConfiguration.isAccountNumberMasked: Boolean get() = accountNumberMasked

fun AccountNotificationSettingsConfiguration.getPushNotificationText(): DeferredText = pushNotificationText
fun AccountNotificationSettingsConfiguration.getSmsText(): DeferredText = smsText
fun AccountNotificationSettingsConfiguration.getEmailText(): DeferredText = emailText
fun AccountNotificationSettingsConfiguration.getOffText(): DeferredText = offText
fun AccountNotificationSettingsConfiguration.getAccountCustomNotificationSettingsConfigList() =
    accountCustomNotificationSettingsConfigList
fun AccountCustomNotificationSettingsItemConfiguration.getGeneralNotificationId(): DeferredText = generalNotificationId

val AccountNotificationSettingsViewModel.formattedAccountNumber: String get() = getFormattedAccountNumber()

/** A row's action, kept with the row (parcelled with it). */
fun interface NoArgAction : java.io.Serializable {
    operator fun invoke()
}

/** The account's low balance alert as a settings row. */
fun createPrimaryNotification(
    config: AccountNotificationSettingsConfiguration, context: Context, positionValue: ListPosition, supporting: String,
    onClick: () -> Unit,
) = AccountNotificationSettingsItem(
    config.accountLowBalanceTitle.resolve(context).toString(), config.accountLowBalanceSubtitle.resolve(context).toString(),
    positionValue, supporting, NoArgAction { onClick() },
)

/** The account's new transaction alert as a settings row. */
fun createSecondaryNotification(
    config: AccountNotificationSettingsConfiguration, context: Context, positionValue: ListPosition, supporting: String,
    onClick: () -> Unit,
) = AccountNotificationSettingsItem(
    config.newTransactionTitle.resolve(context).toString(), config.newTransactionSubtitle.resolve(context).toString(),
    positionValue, supporting, NoArgAction { onClick() },
)

/** One of the configuration's custom alerts as a settings row. */
fun createNotification(
    config: AccountCustomNotificationSettingsItemConfiguration, context: Context, positionValue: ListPosition,
    supporting: String, onClick: () -> Unit,
) = AccountNotificationSettingsItem(
    config.title.resolve(context).toString(), config.subtitle.resolve(context).toString(), positionValue, supporting,
    NoArgAction { onClick() },
)

/** The setting's enabled channels by their labels, comma separated; none enabled reads as off. */
fun NotificationSettingsItem2.formatEnabledChannels(
    pushDeferred: String, smsDeferred: String, emailDeferred: String, offDeferred: String,
): String = channels.mapNotNull {
    when (it.uppercase()) {
        "PUSH" -> pushDeferred
        "SMS" -> smsDeferred
        "EMAIL" -> emailDeferred
        else -> null
    }
}.distinct().joinToString(", ").ifEmpty { offDeferred }

/** The answer of a preferences call: its data, its failure, or nothing. */
sealed class CallResult<out T>
class CallSuccess<out T>(val data: T) : CallResult<T>()
class CallError(val response: Response) : CallResult<Nothing>()
object CallEmpty : CallResult<Nothing>()

fun GetPreferencesRequest(block: GetPreferencesRequest.Builder.() -> Unit): GetPreferencesRequest =
    GetPreferencesRequest.Builder().apply(block).build()

/** The preferences use case's get, in its callers' suspending form. */
@Suppress("UNCHECKED_CAST")
suspend fun PaymentFlowProvider.getPreferences(request: GetPreferencesRequest): CallResult<List<NotificationPreference>> =
    handleGetPreferencesRequest(request) as CallResult<List<NotificationPreference>>

/** The user's preferences that hold for the account: those whose conditions name it. */
fun mapToNotificationConfigurations(data: List<NotificationPreference>, accountId: String): List<NotificationPreference> =
    data.filter { preference -> preference.userConditions?.conditions?.values?.any { it == accountId } == true }

val NotificationPreference.isActive: Boolean get() = active
val DeliveryChannel.isEnabled: Boolean get() = enabled
val DeliveryChannel.channelName: String get() = channel

fun logError(tag: String, error: Throwable) {
    android.util.Log.e(tag, error.message, error)
}

fun createNotificationSettingsMargin(): ItemDelegate = NotificationItemsKt.createNotificationSettingsMargin()

/** An account's notification settings row: its title, subtitle and enabled channels; a tap runs [onClick]. */
fun accountNotificationSettingsItemDelegate(onClick: (AccountNotificationSettingsItem) -> Unit) = ItemDelegate(
    R.layout.account_notification_settings_item,
    { holder, item ->
        item as AccountNotificationSettingsItem
        holder.itemView.findViewById<TextView>(R.id.account_notification_setting_title)!!.text = item.title
        holder.itemView.findViewById<TextView>(R.id.account_notification_setting_subtitle)!!.text = item.subtitle
        holder.itemView.findViewById<TextView>(R.id.account_notification_setting_status)!!.text = item.notificationStatus
        holder.itemView.setOnClickListener { onClick(item) }
    },
    { a, b -> (a as AccountNotificationSettingsItem).title == (b as AccountNotificationSettingsItem).title },
    { it is AccountNotificationSettingsItem },
)

/** The journey's configuration, from the app's Koin. */
class NotificationsConfigurationProvider(
    private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?,
) : () -> NotificationsConfiguration {
    override fun invoke(): NotificationsConfiguration = fragment.getKoin().get(qualifier, parameters)
}

/** The account's settings view model, made for the screen's account. */
class SettingsViewModelProvider(
    private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: () -> DefinitionParameters,
) : () -> AccountNotificationSettingsViewModel {
    override fun invoke(): AccountNotificationSettingsViewModel = fragment.getViewModel(qualifier = qualifier, parameters = parameters)
}

class SettingsViewModelOwner(private val screen: AccountNotificationSettingsScreen) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(AccountNotificationSettingsScreen.peekAccountArgs(screen).account)
}

/** The screen's way back. */
typealias AccountSettingsNavigator = Navigable

class LazyViewModelInitializer(
    private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: Function0<*>,
) : () -> AccountSettingsNavigator {
    override fun invoke(): AccountSettingsNavigator = fragment.getKoin().get(qualifier) { parameters() as DefinitionParameters }
}

/** The screen's NavController as the navigator's parameter. */
typealias NavigatorOwner = AccountNotificationsNavProvider

/** A row of the list is tapped. */
class SettingsListCallback(private val screen: AccountNotificationSettingsScreen) : (AccountNotificationSettingsItem) -> Unit {
    override fun invoke(item: AccountNotificationSettingsItem) = item.onClickAction()
}

/** Shows each state of the account's settings on the screen. */
class SettingsStateHandler(private val screen: AccountNotificationSettingsScreen) : (AccountNotificationState) -> Unit {
    override fun invoke(state: AccountNotificationState) = AccountNotificationSettingsScreen.render(screen, state)
}

/** A failed load's retry: the settings are observed again. */
class ErrorStateAction(private val screen: AccountNotificationSettingsScreen) : () -> Unit {
    override fun invoke() = AccountNotificationSettingsScreen.reload(screen)
}

/** The empty state's action: back to the accounts. */
class EmptyStateAction(private val screen: AccountNotificationSettingsScreen) : () -> Unit {
    override fun invoke() = AccountNotificationSettingsScreen.peekNavigator(screen).navigate()
}

fun IconView.setIconColor(color: Int) {
    iconColor = color
}

fun StateView.setTemplate(renderer: StateViewRenderer) {
    template = renderer
}

/** The account settings' state views: a failed load (the journey's error state) and no settings for the account. */
object StateViewTemplates {
    fun errorTemplate(config: NotificationsConfiguration, context: Context, retry: () -> Unit): Custom =
        ListStateViewFactory.errorState(config, context, retry)

    fun emptyTemplate(config: NotificationsConfiguration, context: Context, back: () -> Unit): Custom = Custom(
        Custom.Icon(drawable = config.errorDrawable.loadDrawable(context)),
        context.getString(R.string.account_notification_settings_empty_title),
        context.getString(R.string.account_notification_settings_empty_subtitle),
        Custom.Action(true, context.getString(R.string.account_notification_settings_empty_action), back),
    )
}

/** Hands each tapped account of the settings list to [listener] once. */
fun NavigationResultCallback.handOn(owner: LifecycleOwner, listener: () -> ResultListener) =
    results.observe(owner) { result ->
        if (result is NotificationSettingsEvent) {
            results.value = null
            listener().onResult(
                AccountNotificationSettingsArgs.AccountNotificationSettingsArgsBuilder().apply { account = result.account }.build(),
            )
        }
    }

/** Navigates along an action of the journey's graph with its arguments. */
object NavigationUtils {
    @JvmStatic
    fun navigate(navController: androidx.navigation.NavController, actionId: Int, args: android.os.Bundle?) =
        navController.navigate(actionId, args)
}
