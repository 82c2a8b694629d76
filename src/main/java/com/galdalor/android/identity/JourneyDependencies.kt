/*
 * Holds one factory per journey dependency, each a function taking a Koin Scope and
 * DefinitionParameters and returning the object that journey uses. Instances come only from the
 * nested Builder because the constructor is private. The Builder starts each slot at a default
 * object such as AccountsDefault, or at null. Callers replace slots through chained setters or
 * direct property writes, and build() copies them across, rejecting a null in any slot it checks.
 * Seven properties here are nullable: accountsUnreadNotification, cardsCardImages,
 * cardsTravelNotice, cardsTravelDestinations, pocketsTransactions, unreadNotifications and
 * arrangementViews. As a data class, equality compares the function objects, so two unchanged
 * Builder().build() results are equal: every default is the same singleton or null.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase
import com.galdalor.android.retail.journey.locale_selector.persistent.PersistentLocaleSelectorUseCase
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.PaymentUseCase
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase

/**
 * Use case definitions the journeys create their use cases from. Instances are created through [Builder].
 */
public data class JourneyDependencies private constructor(
    val localeSelector: Function2<Scope, DefinitionParameters, PersistentLocaleSelectorUseCase>,
    val appUpdater: Function2<Scope, DefinitionParameters, AsyncResultFetcher>,
    val authentication: Function2<Scope, DefinitionParameters, AuthenticationUseCase>,
    val accounts: Function2<Scope, DefinitionParameters, AccountsUseCase>,
    val accountsUnreadNotification: Function2<Scope, DefinitionParameters, AccountsUnreadNotificationUseCase>?,
    val accountsBanner: Function2<Scope, DefinitionParameters, AccountsBannerUseCase>,
    val addressAutocomplete: Function2<Scope, DefinitionParameters, AddressSearchService>,
    val arrangements: Function2<Scope, DefinitionParameters, LoanSource>,
    val transactions: Function2<Scope, DefinitionParameters, AccountsRepository>,
    val financialInstitutions: Function2<Scope, DefinitionParameters, EntryStore>,
    val loanDetails: Function2<Scope, DefinitionParameters, SuspendActionHandler>,
    val accountStatements: Function2<Scope, DefinitionParameters, PaymentTileProvider>,
    val payment: Function2<Scope, DefinitionParameters, PaymentUseCase>,
    val paymentAccounts: Function2<Scope, DefinitionParameters, PaymentAccountsUseCase>,
    val notifications: Function2<Scope, DefinitionParameters, PaymentDetailProvider>,
    val upcomingPayments: Function2<Scope, DefinitionParameters, ListingRepository>,
    val contacts: Function2<Scope, DefinitionParameters, ContactsNavigator>,
    val userProfile: Function2<Scope, DefinitionParameters, ActionUseCase>,
    val identityManagement: Function2<Scope, DefinitionParameters, ContentSource2>,
    val messages: Function2<Scope, DefinitionParameters, SuspendRequestService>,
    val cards: Function2<Scope, DefinitionParameters, ChoiceSource>,
    val changePin: Function2<Scope, DefinitionParameters, SessionTimer>,
    val cardsCardImages: Function2<Scope, DefinitionParameters, CardsCardImagesUseCase>?,
    val cardsTravelNotice: Function2<Scope, DefinitionParameters, CardsTravelNoticeUseCase>?,
    val cardsUserManager: Function2<Scope, DefinitionParameters, CardDetailsSource>,
    val cardsTravelDestinations: Function2<Scope, DefinitionParameters, CardsTravelDestinationsUseCase>?,
    val pockets: Function2<Scope, DefinitionParameters, OtpDataSource>,
    val pocketsArrangements: Function2<Scope, DefinitionParameters, LogFormatter>,
    val pocketsPayments: Function2<Scope, DefinitionParameters, PaymentFetcher>,
    val pocketsTransactions: Function2<Scope, DefinitionParameters, PocketsTransactionsUseCase>?,
    val financialInsightsBudgets: Function2<Scope, DefinitionParameters, BudgetsUseCase>,
    val financialInsightsTransactionCategories: Function2<Scope, DefinitionParameters, CategoryActionHandler>,
    val financialInsights: Function2<Scope, DefinitionParameters, IncomeExpenseAnalyzerUseCase>,
    val entitlements: Function2<Scope, DefinitionParameters, UserContextSelectorAccessControlUseCase>,
    val featureFilterUserEntitlement: Function2<Scope, DefinitionParameters, EntitlementsService>,
    val outOfBandTransactionSigning: Function2<Scope, DefinitionParameters, ApplicationFileStore>,
    val outOfBandAuthentication: Function2<Scope, DefinitionParameters, ApplicationStorage>,
    val workspaces: Function2<Scope, DefinitionParameters, DataRepository>,
    val workspaceUserRepository: Function2<Scope, DefinitionParameters, WorkspaceUserRepository>,
    val notificationPreferences: Function2<Scope, DefinitionParameters, SuspendHandler>,
    val places: Function2<Scope, DefinitionParameters, StringsProvider>,
    val rtc: Function2<Scope, DefinitionParameters, PaymentEventHandler>,
    val rtcConversationSdk: Function2<Scope, DefinitionParameters, RealTimeChatRepository>,
    val notificationAccounts: Function2<Scope, DefinitionParameters, LoadSource>,
    val unreadNotifications: Function2<Scope, DefinitionParameters, UnreadNotificationsUseCase>?,
    val arrangementViews: Function2<Scope, DefinitionParameters, SuspendLoader>?,
) {

    // Replaces the generated data class text. The output opens with UniversalUseCaseDefinitions(
    // rather than JourneyDependencies, and each slot is labelled with a UseCaseDefinition suffix;
    // accounts, for example, prints as accountsUseCaseDefinition=.... There are two exceptions:
    // workspaceUserRepository prints as workspaceUserRepositoryDefinition, and rtcConversationSdk
    // as rtcConversationSDKUseCaseDefinition. Null optional slots print as null. Because the
    // string is written out by hand, a property added to the constructor does not appear in it
    // until a matching line is added.
    override fun toString(): String =
        "UniversalUseCaseDefinitions(localeSelectorUseCaseDefinition=$localeSelector" +
            ", appUpdaterUseCaseDefinition=$appUpdater" +
            ", authenticationUseCaseDefinition=$authentication" +
            ", accountsUseCaseDefinition=$accounts" +
            ", accountsUnreadNotificationUseCaseDefinition=$accountsUnreadNotification" +
            ", accountsBannerUseCaseDefinition=$accountsBanner" +
            ", addressAutocompleteUseCaseDefinition=$addressAutocomplete" +
            ", arrangementsUseCaseDefinition=$arrangements" +
            ", transactionsUseCaseDefinition=$transactions" +
            ", financialInstitutionsUseCaseDefinition=$financialInstitutions" +
            ", loanDetailsUseCaseDefinition=$loanDetails" +
            ", accountStatementsUseCaseDefinition=$accountStatements" +
            ", paymentUseCaseDefinition=$payment" +
            ", paymentAccountsUseCaseDefinition=$paymentAccounts" +
            ", notificationsUseCaseDefinition=$notifications" +
            ", upcomingPaymentsUseCaseDefinition=$upcomingPayments" +
            ", contactsUseCaseDefinition=$contacts" +
            ", userProfileUseCaseDefinition=$userProfile" +
            ", identityManagementUseCaseDefinition=$identityManagement" +
            ", messagesUseCaseDefinition=$messages" +
            ", cardsUseCaseDefinition=$cards" +
            ", changePinUseCaseDefinition=$changePin" +
            ", cardsCardImagesUseCaseDefinition=$cardsCardImages" +
            ", cardsTravelNoticeUseCaseDefinition=$cardsTravelNotice" +
            ", cardsUserManagerUseCaseDefinition=$cardsUserManager" +
            ", cardsTravelDestinationsUseCaseDefinition=$cardsTravelDestinations" +
            ", pocketsUseCaseDefinition=$pockets" +
            ", pocketsArrangementsUseCaseDefinition=$pocketsArrangements" +
            ", pocketsPaymentsUseCaseDefinition=$pocketsPayments" +
            ", pocketsTransactionsUseCaseDefinition=$pocketsTransactions" +
            ", financialInsightsBudgetsUseCaseDefinition=$financialInsightsBudgets" +
            ", financialInsightsTransactionCategoriesUseCaseDefinition=$financialInsightsTransactionCategories" +
            ", financialInsightsUseCaseDefinition=$financialInsights" +
            ", entitlementsUseCaseDefinition=$entitlements" +
            ", featureFilterUserEntitlementUseCaseDefinition=$featureFilterUserEntitlement" +
            ", outOfBandTransactionSigningUseCaseDefinition=$outOfBandTransactionSigning" +
            ", outOfBandAuthenticationUseCaseDefinition=$outOfBandAuthentication" +
            ", workspacesUseCaseDefinition=$workspaces" +
            ", workspaceUserRepositoryDefinition=$workspaceUserRepository" +
            ", notificationPreferencesUseCaseDefinition=$notificationPreferences" +
            ", placesUseCaseDefinition=$places" +
            ", rtcUseCaseDefinition=$rtc" +
            ", rtcConversationSDKUseCaseDefinition=$rtcConversationSdk" +
            ", notificationAccountsUseCaseDefinition=$notificationAccounts" +
            ", unreadNotificationsUseCaseDefinition=$unreadNotifications" +
            ", arrangementViewsUseCaseDefinition=$arrangementViews)"

    // Mutable staging area for the slots before they are fixed into JourneyDependencies. Every
    // property is a public var, so it can be set by assignment as well as by the chained setters.
    // There are three kinds of slot. Non-null properties are copied without a check. Nullable
    // properties that start at a default object are rejected by build() if they hold null.
    // Nullable properties that start at null are passed through unchanged.
    public class Builder {
        /**
         * This is one of five non-null properties, with appUpdater, arrangements,
         * outOfBandTransactionSigning and outOfBandAuthentication; the compiler keeps null out, so
         * build() copies them without checkNotNull.
         */
        var localeSelector: Function2<Scope, DefinitionParameters, PersistentLocaleSelectorUseCase> = LocaleSelectorDefault
        /**
         * Unlike most defaults, AppUpdaterDefault does not call UseCaseRegistry. It builds a new
         * RemoteConfigFetcher on each invocation from the remote config resolved in the scope.
         */
        var appUpdater: Function2<Scope, DefinitionParameters, AsyncResultFetcher> = AppUpdaterDefault
        /**
         * Nullable although it has a default, and its setter takes only non-null values. A null
         * can therefore arrive only by direct assignment, and build() then throws
         * IllegalStateException carrying the AuthenticationUseCase message. The same holds for
         * each nullable slot with a default object whose setter parameter is non-null.
         */
        var authentication: Function2<Scope, DefinitionParameters, AuthenticationUseCase>? = AuthenticationDefault
        var accounts: Function2<Scope, DefinitionParameters, AccountsUseCase>? = AccountsDefault
        /**
         * Starts at null and has no chained setter, so it stays null unless assigned directly.
         * build() passes it through without a check, and the built object may hold null here.
         */
        var accountsUnreadNotification: Function2<Scope, DefinitionParameters, AccountsUnreadNotificationUseCase>? = null
        var accountsBanner: Function2<Scope, DefinitionParameters, AccountsBannerUseCase>? = AccountsBannerDefault
        var addressAutocomplete: Function2<Scope, DefinitionParameters, AddressSearchService>? = AddressAutocompleteDefault
        /**
         * Non-null, unlike its neighbours, so neither the setter nor assignment can clear it, and
         * build() copies it as is.
         */
        var arrangements: Function2<Scope, DefinitionParameters, LoanSource> = ArrangementsDefault
        var transactions: Function2<Scope, DefinitionParameters, AccountsRepository>? = TransactionsDefault
        var financialInstitutions: Function2<Scope, DefinitionParameters, EntryStore>? = FinancialInstitutionsDefault
        var loanDetails: Function2<Scope, DefinitionParameters, SuspendActionHandler>? = LoanDetailsDefault
        var accountStatements: Function2<Scope, DefinitionParameters, PaymentTileProvider>? = AccountStatementsDefault
        var payment: Function2<Scope, DefinitionParameters, PaymentUseCase>? = PaymentDefault
        var paymentAccounts: Function2<Scope, DefinitionParameters, PaymentAccountsUseCase>? = PaymentAccountsDefault
        var notifications: Function2<Scope, DefinitionParameters, PaymentDetailProvider>? = NotificationsDefault
        var upcomingPayments: Function2<Scope, DefinitionParameters, ListingRepository>? = UpcomingPaymentsDefault
        var contacts: Function2<Scope, DefinitionParameters, ContactsNavigator>? = ContactsDefault
        var userProfile: Function2<Scope, DefinitionParameters, ActionUseCase>? = UserProfileDefault
        var identityManagement: Function2<Scope, DefinitionParameters, ContentSource2>? = IdentityManagementDefault
        var messages: Function2<Scope, DefinitionParameters, SuspendRequestService>? = MessagesDefault
        var cards: Function2<Scope, DefinitionParameters, ChoiceSource>? = CardsDefault
        var changePin: Function2<Scope, DefinitionParameters, SessionTimer>? = ChangePinDefault
        /**
         * Optional slot that starts at null. Its setter accepts null, and build() passes it
         * through unchecked. cardsTravelNotice below and pocketsTransactions behave the same way.
         */
        var cardsCardImages: Function2<Scope, DefinitionParameters, CardsCardImagesUseCase>? = null
        var cardsTravelNotice: Function2<Scope, DefinitionParameters, CardsTravelNoticeUseCase>? = null
        var cardsUserManager: Function2<Scope, DefinitionParameters, CardDetailsSource>? = CardsUserManagerDefault
        /**
         * Optional like cardsCardImages but with no chained setter; only direct assignment changes
         * it, and build() does not check it.
         */
        var cardsTravelDestinations: Function2<Scope, DefinitionParameters, CardsTravelDestinationsUseCase>? = null
        var pockets: Function2<Scope, DefinitionParameters, OtpDataSource>? = PocketsDefault
        var pocketsArrangements: Function2<Scope, DefinitionParameters, LogFormatter>? = PocketsArrangementsDefault
        var pocketsPayments: Function2<Scope, DefinitionParameters, PaymentFetcher>? = PocketsPaymentsDefault
        /**
         * Starts at null, and build() copies it unchecked, so leaving it alone yields a null
         * pocketsTransactions in the result.
         */
        var pocketsTransactions: Function2<Scope, DefinitionParameters, PocketsTransactionsUseCase>? = null
        var financialInsightsBudgets: Function2<Scope, DefinitionParameters, BudgetsUseCase>? = FinancialInsightsBudgetsDefault
        var financialInsightsTransactionCategories: Function2<Scope, DefinitionParameters, CategoryActionHandler>? = FinancialInsightsTransactionCategoriesDefault
        var financialInsights: Function2<Scope, DefinitionParameters, IncomeExpenseAnalyzerUseCase>? = FinancialInsightsDefault
        var entitlements: Function2<Scope, DefinitionParameters, UserContextSelectorAccessControlUseCase>? = EntitlementsDefault
        var featureFilterUserEntitlement: Function2<Scope, DefinitionParameters, EntitlementsService>? = FeatureFilterDefault
        /**
         * Default built around the scope's Application rather than taken from UseCaseRegistry.
         * This slot and outOfBandAuthentication are non-null and have no chained setter, so they
         * change only by assignment.
         */
        var outOfBandTransactionSigning: Function2<Scope, DefinitionParameters, ApplicationFileStore> = OutOfBandTransactionSigningDefault
        var outOfBandAuthentication: Function2<Scope, DefinitionParameters, ApplicationStorage> = OutOfBandAuthenticationDefault
        /**
         * Along with workspaceUserRepository, notificationPreferences and notificationAccounts,
         * this slot has no chained setter. build() still rejects a null assigned to any of the
         * four.
         */
        var workspaces: Function2<Scope, DefinitionParameters, DataRepository>? = WorkspacesDefault
        /**
         * Its default constructs a WorkspaceUserRepository from the StorageComponent resolved in
         * the scope instead of asking UseCaseRegistry.
         */
        var workspaceUserRepository: Function2<Scope, DefinitionParameters, WorkspaceUserRepository>? = WorkspaceUserRepositoryDefault
        var notificationPreferences: Function2<Scope, DefinitionParameters, SuspendHandler>? = NotificationPreferencesDefault
        var places: Function2<Scope, DefinitionParameters, StringsProvider>? = PlacesDefault
        var rtc: Function2<Scope, DefinitionParameters, PaymentEventHandler>? = RtcDefault
        var rtcConversationSdk: Function2<Scope, DefinitionParameters, RealTimeChatRepository>? = RtcConversationSdkDefault
        var notificationAccounts: Function2<Scope, DefinitionParameters, LoadSource>? = NotificationAccountsDefault
        /**
         * Starts at null and has no chained setter. build() copies it unchecked, so it is null in
         * the result unless assigned.
         */
        var unreadNotifications: Function2<Scope, DefinitionParameters, UnreadNotificationsUseCase>? = null
        /**
         * Checked by build() even though the matching constructor property is nullable. Every
         * instance built through this Builder therefore carries a non-null arrangementViews.
         */
        var arrangementViews: Function2<Scope, DefinitionParameters, SuspendLoader>? = ArrangementViewsDefault

        /**
         * Each setter stores its argument inside apply and returns this same Builder, so calls
         * chain, as in Builder().localeSelector(a).accounts(b).build(). Calling a setter twice
         * keeps the last value.
         */
        public fun localeSelector(
            localeSelectorUseCaseDefinition: Function2<Scope, DefinitionParameters, PersistentLocaleSelectorUseCase>,
        ): Builder = apply { this.localeSelector = localeSelectorUseCaseDefinition }

        public fun appUpdater(
            definition: Function2<Scope, DefinitionParameters, AsyncResultFetcher>,
        ): Builder = apply { this.appUpdater = definition }

        /**
         * Takes only a non-null function, so through this setter the authentication slot can be
         * replaced but not cleared.
         */
        public fun authentication(
            authenticationUseCaseDefinition: Function2<Scope, DefinitionParameters, AuthenticationUseCase>,
        ): Builder = apply { this.authentication = authenticationUseCaseDefinition }

        public fun accounts(
            accountsUseCaseDefinition: Function2<Scope, DefinitionParameters, AccountsUseCase>,
        ): Builder = apply { this.accounts = accountsUseCaseDefinition }

        public fun accountsBanner(
            accountsBannerUseCaseDefinition: Function2<Scope, DefinitionParameters, AccountsBannerUseCase>,
        ): Builder = apply { this.accountsBanner = accountsBannerUseCaseDefinition }

        public fun addressAutocomplete(
            addressAutocompleteUseCaseDefinition: Function2<Scope, DefinitionParameters, AddressSearchService>,
        ): Builder = apply { this.addressAutocomplete = addressAutocompleteUseCaseDefinition }

        public fun arrangements(
            arrangementsUseCaseDefinition: Function2<Scope, DefinitionParameters, LoanSource>,
        ): Builder = apply { this.arrangements = arrangementsUseCaseDefinition }

        public fun transactions(
            transactionsUseCaseDefinition: Function2<Scope, DefinitionParameters, AccountsRepository>,
        ): Builder = apply { this.transactions = transactionsUseCaseDefinition }

        /**
         * Unlike most setters this one accepts null, but build() still checks
         * financialInstitutions. financialInstitutions(null) therefore succeeds here, and the
         * failure appears later as IllegalStateException from build().
         */
        public fun financialInstitutions(
            financialInstitutionsUseCaseDefinition: Function2<Scope, DefinitionParameters, EntryStore>?,
        ): Builder = apply { this.financialInstitutions = financialInstitutionsUseCaseDefinition }

        /**
         * Same as financialInstitutions: a null passed here is stored without complaint, and
         * build() then rejects it.
         */
        public fun loanDetails(
            loanDetailsUseCaseDefinition: Function2<Scope, DefinitionParameters, SuspendActionHandler>?,
        ): Builder = apply { this.loanDetails = loanDetailsUseCaseDefinition }

        public fun accountStatements(
            accountStatementsUseCaseDefinition: Function2<Scope, DefinitionParameters, PaymentTileProvider>,
        ): Builder = apply { this.accountStatements = accountStatementsUseCaseDefinition }

        public fun payment(
            paymentUseCaseDefinition: Function2<Scope, DefinitionParameters, PaymentUseCase>,
        ): Builder = apply { this.payment = paymentUseCaseDefinition }

        public fun paymentAccounts(
            paymentAccountsUseCaseDefinition: Function2<Scope, DefinitionParameters, PaymentAccountsUseCase>,
        ): Builder = apply { this.paymentAccounts = paymentAccountsUseCaseDefinition }

        public fun notifications(
            notificationsUseCaseDefinition: Function2<Scope, DefinitionParameters, PaymentDetailProvider>,
        ): Builder = apply { this.notifications = notificationsUseCaseDefinition }

        public fun upcomingPayments(
            upcomingPaymentsUseCaseDefinition: Function2<Scope, DefinitionParameters, ListingRepository>,
        ): Builder = apply { this.upcomingPayments = upcomingPaymentsUseCaseDefinition }

        public fun contacts(
            contactsUseCaseDefinition: Function2<Scope, DefinitionParameters, ContactsNavigator>,
        ): Builder = apply { this.contacts = contactsUseCaseDefinition }

        public fun userProfile(
            userProfileUseCaseDefinition: Function2<Scope, DefinitionParameters, ActionUseCase>,
        ): Builder = apply { this.userProfile = userProfileUseCaseDefinition }

        public fun identityManagement(
            identityManagementUseCaseDefinition: Function2<Scope, DefinitionParameters, ContentSource2>,
        ): Builder = apply { this.identityManagement = identityManagementUseCaseDefinition }

        public fun messages(
            messagesUseCaseDefinition: Function2<Scope, DefinitionParameters, SuspendRequestService>,
        ): Builder = apply { this.messages = messagesUseCaseDefinition }

        public fun cards(
            cardsUseCaseDefinition: Function2<Scope, DefinitionParameters, ChoiceSource>,
        ): Builder = apply { this.cards = cardsUseCaseDefinition }

        public fun changePin(
            changePinUseCaseDefinition: Function2<Scope, DefinitionParameters, SessionTimer>,
        ): Builder = apply { this.changePin = changePinUseCaseDefinition }

        /**
         * Accepts null to clear the slot. build() copies it unchecked, so after
         * cardsCardImages(null) the built object holds null for it.
         */
        public fun cardsCardImages(
            cardsCardImagesUseCaseDefinition: Function2<Scope, DefinitionParameters, CardsCardImagesUseCase>?,
        ): Builder = apply { this.cardsCardImages = cardsCardImagesUseCaseDefinition }

        /**
         * Accepts null, and build() passes it through unchecked, as with cardsCardImages.
         */
        public fun cardsTravelNotice(
            cardsTravelNoticeUseCaseDefinition: Function2<Scope, DefinitionParameters, CardsTravelNoticeUseCase>?,
        ): Builder = apply { this.cardsTravelNotice = cardsTravelNoticeUseCaseDefinition }

        public fun cardsUserManager(
            cardsUserManagerUseCaseDefinition: Function2<Scope, DefinitionParameters, CardDetailsSource>,
        ): Builder = apply { this.cardsUserManager = cardsUserManagerUseCaseDefinition }

        public fun pockets(
            pocketsUseCaseDefinition: Function2<Scope, DefinitionParameters, OtpDataSource>,
        ): Builder = apply { this.pockets = pocketsUseCaseDefinition }

        public fun pocketsArrangements(
            pocketsArrangementsUseCaseDefinition: Function2<Scope, DefinitionParameters, LogFormatter>,
        ): Builder = apply { this.pocketsArrangements = pocketsArrangementsUseCaseDefinition }

        public fun pocketsPayments(
            pocketsPaymentsUseCaseDefinition: Function2<Scope, DefinitionParameters, PaymentFetcher>,
        ): Builder = apply { this.pocketsPayments = pocketsPaymentsUseCaseDefinition }

        /**
         * Nullable parameter for an unchecked optional slot, so null here survives into the built
         * object.
         */
        public fun pocketsTransactions(
            pocketsTransactionsUseCaseDefinition: Function2<Scope, DefinitionParameters, PocketsTransactionsUseCase>?,
        ): Builder = apply { this.pocketsTransactions = pocketsTransactionsUseCaseDefinition }

        public fun financialInsightsBudgets(
            financialInsightsBudgetsUseCaseDefinition: Function2<Scope, DefinitionParameters, BudgetsUseCase>,
        ): Builder = apply { this.financialInsightsBudgets = financialInsightsBudgetsUseCaseDefinition }

        /**
         * Non-null parameter; the assignment sits in a block body inside apply but returns the
         * Builder like every other setter.
         */
        public fun financialInsightsTransactionCategories(
            financialInsightsTransactionCategoriesUseCaseDefinition: Function2<Scope, DefinitionParameters, CategoryActionHandler>,
        ): Builder = apply {
            this.financialInsightsTransactionCategories = financialInsightsTransactionCategoriesUseCaseDefinition
        }

        public fun financialInsights(
            financialInsightsUseCaseDefinition: Function2<Scope, DefinitionParameters, IncomeExpenseAnalyzerUseCase>,
        ): Builder = apply { this.financialInsights = financialInsightsUseCaseDefinition }

        public fun entitlements(
            entitlementsUseCaseDefinition: Function2<Scope, DefinitionParameters, UserContextSelectorAccessControlUseCase>,
        ): Builder = apply { this.entitlements = entitlementsUseCaseDefinition }

        /**
         * The parameter name differs from the property it writes, which is
         * featureFilterUserEntitlement. build() checks that property for null.
         */
        public fun featureFilterUserEntitlement(
            featureFilterUserEntitleUseCaseDefinition: Function2<Scope, DefinitionParameters, EntitlementsService>,
        ): Builder = apply { this.featureFilterUserEntitlement = featureFilterUserEntitleUseCaseDefinition }

        public fun places(
            placesUseCaseDefinition: Function2<Scope, DefinitionParameters, StringsProvider>,
        ): Builder = apply { this.places = placesUseCaseDefinition }

        public fun rtc(
            rtcUseCaseDefinition: Function2<Scope, DefinitionParameters, PaymentEventHandler>,
        ): Builder = apply { this.rtc = rtcUseCaseDefinition }

        /**
         * Writes rtcConversationSdk, which toString labels rtcConversationSDKUseCaseDefinition and
         * build() checks for null.
         */
        public fun rtcConversationSdk(
            rtcConversationSDKUseCaseDefinition: Function2<Scope, DefinitionParameters, RealTimeChatRepository>,
        ): Builder = apply { this.rtcConversationSdk = rtcConversationSDKUseCaseDefinition }

        /**
         * Takes a non-null function although the property is nullable. A null can reach build()
         * only through direct assignment, and checkNotNull rejects it there.
         */
        public fun arrangementViews(
            arrangementViewsUseCaseDefinition: Function2<Scope, DefinitionParameters, SuspendLoader>,
        ): Builder = apply { this.arrangementViews = arrangementViewsUseCaseDefinition }

        /**
         * Copies every slot into a new JourneyDependencies. The five non-null slots and the six
         * that start at null go across as is. Every other slot is wrapped in checkNotNull, which
         * throws IllegalStateException with its lazily built message when the slot is null. For
         * example, a builder with payment = null throws with the PaymentUseCaseDefinition message.
         * Named arguments are evaluated in the order written, so when several slots are null, the
         * one listed first here is reported. The Builder keeps its values, so calling build()
         * again without changes gives an equal instance holding the same function objects.
         */
        public fun build(): JourneyDependencies = JourneyDependencies(
            localeSelector = localeSelector,
            appUpdater = appUpdater,
            authentication = checkNotNull(authentication) { "AuthenticationUseCase must be provided to UniversalUseCaseDefinitions" },
            accounts = checkNotNull(accounts) { "AccountsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            accountsUnreadNotification = accountsUnreadNotification,
            accountsBanner = checkNotNull(accountsBanner) { "AccountsBannerUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            addressAutocomplete = checkNotNull(addressAutocomplete) { "AddressAutocompleteUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            arrangements = arrangements,
            transactions = checkNotNull(transactions) { "TransactionsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            financialInstitutions = checkNotNull(financialInstitutions) { "FinancialInstitutionsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            loanDetails = checkNotNull(loanDetails) { "LoanDetailsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            accountStatements = checkNotNull(accountStatements) { "AccountStatementsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            payment = checkNotNull(payment) { "PaymentUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            paymentAccounts = checkNotNull(paymentAccounts) { "PaymentAccountsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            notifications = checkNotNull(notifications) { "NotificationsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            upcomingPayments = checkNotNull(upcomingPayments) { "UpcomingPaymentsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            contacts = checkNotNull(contacts) { "ContactsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            userProfile = checkNotNull(userProfile) { "UserProfileUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            identityManagement = checkNotNull(identityManagement) { "IdentityManagementUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            messages = checkNotNull(messages) { "MessagesUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            cards = checkNotNull(cards) { "CardsUseCase must be provided to UniversalUseCaseDefinitions" },
            changePin = checkNotNull(changePin) { "ChangePinUseCase must be provided to UniversalUseCaseDefinitions" },
            cardsCardImages = cardsCardImages,
            cardsTravelNotice = cardsTravelNotice,
            cardsUserManager = checkNotNull(cardsUserManager) { "UserUseCase must be provided to UniversalUseCaseDefinitions" },
            cardsTravelDestinations = cardsTravelDestinations,
            pockets = checkNotNull(pockets) { "PocketsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            pocketsArrangements = checkNotNull(pocketsArrangements) { "PocketsArrangementsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            pocketsPayments = checkNotNull(pocketsPayments) { "PocketsPaymentsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            pocketsTransactions = pocketsTransactions,
            financialInsightsBudgets = checkNotNull(financialInsightsBudgets) { "FinancialInsightsBudgetsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            financialInsightsTransactionCategories = checkNotNull(financialInsightsTransactionCategories) { "FinancialInsightsTransactionCategoriesUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            financialInsights = checkNotNull(financialInsights) { "FinancialInsightsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            entitlements = checkNotNull(entitlements) { "EntitlementsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            featureFilterUserEntitlement = checkNotNull(featureFilterUserEntitlement) { "FeatureFilterUseCaseDefinition of UserEntitlement must be provided to UniversalUseCaseDefinitions" },
            outOfBandTransactionSigning = outOfBandTransactionSigning,
            outOfBandAuthentication = outOfBandAuthentication,
            workspaces = checkNotNull(workspaces) { "WorkspaceUseCase must be provided to UniversalUseCaseDefinitions" },
            workspaceUserRepository = checkNotNull(workspaceUserRepository) { "workspaceUserRepositoryDefinition must be provided to UniversalUseCaseDefinitions" },
            notificationPreferences = checkNotNull(notificationPreferences) { "notificationPreferencesUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            places = checkNotNull(places) { "placesUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            rtc = checkNotNull(rtc) { "rtcUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            rtcConversationSdk = checkNotNull(rtcConversationSdk) { "rtcConversationSDKUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            notificationAccounts = checkNotNull(notificationAccounts) { "notificationAccountsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
            unreadNotifications = unreadNotifications,
            arrangementViews = checkNotNull(arrangementViews) { "arrangementViewsUseCaseDefinition must be provided to UniversalUseCaseDefinitions" },
        )
    }
}
