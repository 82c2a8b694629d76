package com.galdalor.android.identity

import android.content.Context
import android.view.View
import android.widget.TextView
import com.galdalor.engagementchannels.notifications.R
import com.galdalor.android.client.gen2.engagementclient1.model.Channel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.appcompat.widget.Toolbar
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.coroutines.CoroutineContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

// What the notification settings screen and its view model call under names no other file declares.

/** An account the settings list shows ([Account] is the one kind). */
interface BaseAccount

/** The notification preferences use case the settings view models take: the journey's preferences slot. */
typealias PaymentFlowProvider = SuspendHandler

/** The row of one account in the settings list. */
typealias AccountListItem = AccountSettingsItem

/** The skeleton layout a settings list shows while it loads. */
typealias SkeletonLayout = SkeletonConfig

/** The settings list's texts: the journey configuration's [NotificationSettingsConfiguration]. */
typealias NotificationSettingsTextProvider = NotificationSettingsConfiguration

fun NotificationSettingsTextProvider(config: NotificationsConfiguration): NotificationSettingsTextProvider =
    config.notificationSettingsConfig

fun NotificationSettingsConfiguration.getTitle(): DeferredText = title

/** The context the settings view models load on. */
internal val DefaultCoroutineContext: CoroutineContext get() = GlobalCoroutines.getIoScope()

/** The accounts use case's answer: the accounts grouped by type, or the failed request. */
suspend fun LoadSource.getAccounts(): Any? = load()

fun Account.getAccountId(): String = id

/** The settings list's header row ("Select an account"). */
class SettingsHeaderItem {
    override fun equals(other: Any?): Boolean = other is SettingsHeaderItem
    override fun hashCode(): Int = 1
}

/** The view model's name for the settings list's header row. */
typealias SeparatorItem = SettingsHeaderItem

/** The title row of a group of accounts (when the journey groups them by type). */
data class AccountTypeItem(val name: String, val position: ListPosition)

/** The view model's name for a group's title row. */
typealias AccountGroupItem = AccountTypeItem

/** The view model's name for an account's row. */
typealias AccountListItem2 = AccountSettingsItem

/** Masks an account number, leaving its last four characters. */
object AccountNumberMasker {
    @JvmStatic
    fun mask(number: String): String = if (number.length <= 4) number else "\u2022\u2022\u2022\u2022 " + number.takeLast(4)

    /** The same, with asterisks for the hidden part (an account's settings header). */
    @JvmStatic
    fun withAsteriskMask(number: String): String = if (number.length <= 4) number else "**** " + number.takeLast(4)
}

/** Binds an account row of the settings list: its name and number (by [config]), its place's background, and a tap ([onClick]). */
class AccountItemViewBinder(
    private val config: NotificationsConfiguration,
    private val onClick: (AccountSettingsItem) -> Unit,
) : (DelegateViewHolder, AccountSettingsItem) -> Unit {
    override fun invoke(holder: DelegateViewHolder, item: AccountSettingsItem) {
        val view = holder.itemView
        view.setBackgroundResource(NotificationItemsKt.getBackgroundResource(item.position))
        view.findViewById<TextView>(R.id.account_name_text_view)!!.text = item.account.name ?: ""
        view.findViewById<TextView>(R.id.account_number_text_view)!!.text = NotificationItemsKt.getAccountNumber(config, item.account)
        view.setOnClickListener { onClick(item) }
    }
}

/** Binds the settings list's header row with [bind] (its view). */
class SettingsHeaderBinder(private val bind: (View) -> Unit) : (DelegateViewHolder, SettingsHeaderItem) -> Unit {
    override fun invoke(holder: DelegateViewHolder, item: SettingsHeaderItem) = bind(holder.itemView)
}

/** The settings list item a tap hands on, as the journey's result. */
class AccountSettingsResult(val item: AccountListItem)

/** A tapped account of the settings list, as the event the journey's [NavigationResultCallback] takes. */
data class NotificationSettingsEvent(val account: Account)

fun AccountSettingsResult.toNotificationSettingsEvent(): NotificationSettingsEvent = NotificationSettingsEvent(item.account)

/** The results the settings screens hand to their journey: the last one, for the journey to act on. */
class NavigationResultCallback : ViewModel() {
    val results = MutableLiveData<Any>()
    fun onResult(result: Any) {
        results.value = result
    }

    /** The amount screen's close. */
    fun navigate() = onResult(CloseAmountScreen)
}

/** Leaves the journey when the journey's flag asks the settings screen to. */
interface JourneyRouter {
    fun navigateBack()
}

object NotificationsQualifiers {
    fun featureFlag(): Qualifier = named("notificationsJourney_featureFlag")
}

/** Matches an account's notification preferences: those whose condition names the account. */
object ArrangementUtils {
    fun matchPreferences(list: List<NotificationPreferences>, accountId: String): List<NotificationPreferences> =
        list.filter { preferences -> preferences.preferencesCondition?.conditions?.values?.any { it == accountId } == true }
}

fun Toolbar.applyToolbarStyle(backgroundColor: TextColor?, textAndIconColor: TextColor?) =
    styleToolbar(this, backgroundColor, textAndIconColor)

fun CollapsingToolbarLayout.applyCollapsingToolbarStyle(
    backgroundColor: TextColor?, textAndIconColor: TextColor?, marginStart: DeferredDimension?, marginBottom: DeferredDimension?,
) = styleCollapsingToolbar(this, backgroundColor, textAndIconColor, marginStart, marginBottom)

val ListData<*>.hasMore: Boolean get() = endReached

/** The settings list's state views: no accounts (from the settings' texts), and the journey's error and offline ones. */
object ListStateModels {
    @JvmStatic
    fun emptyState(config: NotificationSettingsConfiguration, context: Context): Custom = Custom(
        Custom.Icon(drawable = config.emptyDrawable.loadDrawable(context)),
        config.emptyTitle.resolve(context).toString(),
        config.emptySubtitle.resolve(context).toString(),
    )

    @JvmStatic
    fun errorState(config: NotificationsConfiguration, context: Context, refresh: () -> Unit): Custom =
        ListStateViewFactory.errorState(config, context, refresh)

    @JvmStatic
    fun noInternetState(config: NotificationsConfiguration, context: Context, retry: () -> Unit): Custom =
        ListStateViewFactory.noInternetState(config, context, retry)
}

/** A preference's channel is selected when it is enabled. */
val Channel.isSelected: Boolean get() = enabled == true

/** A preference channel's name. */
val Channel.channel: String get() = type?.value.orEmpty()
