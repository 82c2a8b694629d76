package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase
import com.galdalor.android.retail.journey.locale_selector.persistent.PersistentLocaleSelectorUseCase
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.PaymentUseCase

/**
 * Use case definitions the journeys create their use cases from. Instances are created through [Builder].
 */
public data class JourneyDependencies private constructor(
    val localeSelector: BinaryFunction<Scope, ParametersHolder, PersistentLocaleSelectorUseCase>,
    val appUpdater: BinaryFunction<Scope, ParametersHolder, RemoteConfigFetcher>,
    val authentication: BinaryFunction<Scope, ParametersHolder, AuthenticationUseCase>,
    val accounts: BinaryFunction<Scope, ParametersHolder, AccountsUseCase>,
    val accountsUnreadNotification: BinaryFunction<Scope, ParametersHolder, AccountsUnreadNotificationUseCase>?,
    val accountsBanner: BinaryFunction<Scope, ParametersHolder, AccountsBannerUseCase>,
    val addressAutocomplete: BinaryFunction<Scope, ParametersHolder, AddressSearchService>,
    val arrangements: BinaryFunction<Scope, ParametersHolder, SuspendingDataSource>,
    val transactions: BinaryFunction<Scope, ParametersHolder, AccountsRepository>,
    val financialInstitutions: BinaryFunction<Scope, ParametersHolder, EntryStore>,
    val loanDetails: BinaryFunction<Scope, ParametersHolder, SuspendActionHandler>,
    val accountStatements: BinaryFunction<Scope, ParametersHolder, PaymentTileProvider>,
    val payment: BinaryFunction<Scope, ParametersHolder, PaymentUseCase>,
    val paymentAccounts: BinaryFunction<Scope, ParametersHolder, PaymentAccountsUseCase>,
    val notifications: BinaryFunction<Scope, ParametersHolder, PaymentDetailProvider>,
    val upcomingPayments: BinaryFunction<Scope, ParametersHolder, ListingRepository>,
    val contacts: BinaryFunction<Scope, ParametersHolder, ContactsNavigator>,
    val userProfile: BinaryFunction<Scope, ParametersHolder, ActionUseCase>,
    val identityManagement: BinaryFunction<Scope, ParametersHolder, ContentSource>,
    val messages: BinaryFunction<Scope, ParametersHolder, SuspendRequestService>,
    val cards: BinaryFunction<Scope, ParametersHolder, ChoiceSource>,
    val changePin: BinaryFunction<Scope, ParametersHolder, SessionTimer>,
    val cardsCardImages: BinaryFunction<Scope, ParametersHolder, CardsCardImagesUseCase>?,
    val cardsTravelNotice: BinaryFunction<Scope, ParametersHolder, CardsTravelNoticeUseCase>?,
    val cardsUserManager: BinaryFunction<Scope, ParametersHolder, CardDetailsSource>,
    val cardsTravelDestinations: BinaryFunction<Scope, ParametersHolder, CardsTravelDestinationsUseCase>?,
    val pockets: BinaryFunction<Scope, ParametersHolder, LogSink>,
    val pocketsArrangements: BinaryFunction<Scope, ParametersHolder, LogFormatter>,
    val pocketsPayments: BinaryFunction<Scope, ParametersHolder, PaymentFetcher>,
    val pocketsTransactions: BinaryFunction<Scope, ParametersHolder, PocketsTransactionsUseCase>?,
    val financialInsightsBudgets: BinaryFunction<Scope, ParametersHolder, BudgetsUseCase>,
    val financialInsightsTransactionCategories: BinaryFunction<Scope, ParametersHolder, ActionHandler>,
    val financialInsights: BinaryFunction<Scope, ParametersHolder, IncomeExpenseAnalyzerUseCase>,
    val entitlements: BinaryFunction<Scope, ParametersHolder, CacheInterceptor>,
    val featureFilterUserEntitlement: BinaryFunction<Scope, ParametersHolder, EntitlementsService>,
    val outOfBandTransactionSigning: BinaryFunction<Scope, ParametersHolder, ApplicationFileStore>,
    val outOfBandAuthentication: BinaryFunction<Scope, ParametersHolder, ApplicationStorage>,
    val workspaces: BinaryFunction<Scope, ParametersHolder, DataRepository>,
    val workspaceUserRepository: BinaryFunction<Scope, ParametersHolder, WorkspaceUserRepository>,
    val notificationPreferences: BinaryFunction<Scope, ParametersHolder, SuspendHandler>,
    val places: BinaryFunction<Scope, ParametersHolder, StringsProvider>,
    val rtc: BinaryFunction<Scope, ParametersHolder, PaymentEventHandler>,
    val rtcConversationSdk: BinaryFunction<Scope, ParametersHolder, RealTimeChatRepository>,
    val notificationAccounts: BinaryFunction<Scope, ParametersHolder, LoadSource>,
    val unreadNotifications: BinaryFunction<Scope, ParametersHolder, UnreadNotificationsUseCase>?,
    val arrangementViews: BinaryFunction<Scope, ParametersHolder, SuspendLoader>?,
) {

    // Lists every definition under its label, in constructor order, in place of the data-class
    // default. Optional definitions that were never set print as null, so the output shows which
    // ones are off.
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

    // Every required definition starts at its shared default, so build() succeeds even if no
    // setter is called. The properties are public vars, so they can be assigned directly as well
    // as through the chained setters. Six definitions start as null and stay optional:
    // accountsUnreadNotification, cardsCardImages, cardsTravelNotice, cardsTravelDestinations,
    // pocketsTransactions and unreadNotifications.
    public class Builder {
        /**
         * These two are non-null here, so they can be replaced but never cleared. build() passes
         * them through unchecked.
         */
        var localeSelector: BinaryFunction<Scope, ParametersHolder, PersistentLocaleSelectorUseCase> = LocaleSelectorDefault
        var appUpdater: BinaryFunction<Scope, ParametersHolder, RemoteConfigFetcher> = AppUpdaterDefault
        /**
         * This is nullable although it is required. Assigning null clears the default, and build()
         * then throws IllegalStateException. A journey therefore never receives a missing
         * authentication definition. The same rule holds for every nullable property below that
         * has a non-null default.
         */
        var authentication: BinaryFunction<Scope, ParametersHolder, AuthenticationUseCase>? = AuthenticationDefault
        var accounts: BinaryFunction<Scope, ParametersHolder, AccountsUseCase>? = AccountsDefault
        /**
         * This is optional and has no default. It reaches the constructor as null unless the
         * property is assigned, and build() accepts that.
         */
        var accountsUnreadNotification: BinaryFunction<Scope, ParametersHolder, AccountsUnreadNotificationUseCase>? = null
        var accountsBanner: BinaryFunction<Scope, ParametersHolder, AccountsBannerUseCase>? = AccountsBannerDefault
        var addressAutocomplete: BinaryFunction<Scope, ParametersHolder, AddressSearchService>? = AddressAutocompleteDefault
        /**
         * Non-null like localeSelector and appUpdater, so no check is needed in build().
         */
        var arrangements: BinaryFunction<Scope, ParametersHolder, SuspendingDataSource> = ArrangementsDefault
        var transactions: BinaryFunction<Scope, ParametersHolder, AccountsRepository>? = TransactionsDefault
        var financialInstitutions: BinaryFunction<Scope, ParametersHolder, EntryStore>? = FinancialInstitutionsDefault
        var loanDetails: BinaryFunction<Scope, ParametersHolder, SuspendActionHandler>? = LoanDetailsDefault
        var accountStatements: BinaryFunction<Scope, ParametersHolder, PaymentTileProvider>? = AccountStatementsDefault
        var payment: BinaryFunction<Scope, ParametersHolder, PaymentUseCase>? = PaymentDefault
        var paymentAccounts: BinaryFunction<Scope, ParametersHolder, PaymentAccountsUseCase>? = PaymentAccountsDefault
        var notifications: BinaryFunction<Scope, ParametersHolder, PaymentDetailProvider>? = NotificationsDefault
        var upcomingPayments: BinaryFunction<Scope, ParametersHolder, ListingRepository>? = UpcomingPaymentsDefault
        var contacts: BinaryFunction<Scope, ParametersHolder, ContactsNavigator>? = ContactsDefault
        var userProfile: BinaryFunction<Scope, ParametersHolder, ActionUseCase>? = UserProfileDefault
        var identityManagement: BinaryFunction<Scope, ParametersHolder, ContentSource>? = IdentityManagementDefault
        var messages: BinaryFunction<Scope, ParametersHolder, SuspendRequestService>? = MessagesDefault
        var cards: BinaryFunction<Scope, ParametersHolder, ChoiceSource>? = CardsDefault
        var changePin: BinaryFunction<Scope, ParametersHolder, SessionTimer>? = ChangePinDefault
        /**
         * These two card definitions are optional and have no default. They stay null unless set,
         * and null goes through build() unchanged.
         */
        var cardsCardImages: BinaryFunction<Scope, ParametersHolder, CardsCardImagesUseCase>? = null
        var cardsTravelNotice: BinaryFunction<Scope, ParametersHolder, CardsTravelNoticeUseCase>? = null
        var cardsUserManager: BinaryFunction<Scope, ParametersHolder, CardDetailsSource>? = CardsUserManagerDefault
        /**
         * This is optional and starts as null. It is set by assigning the property, and build()
         * does not check it.
         */
        var cardsTravelDestinations: BinaryFunction<Scope, ParametersHolder, CardsTravelDestinationsUseCase>? = null
        var pockets: BinaryFunction<Scope, ParametersHolder, LogSink>? = PocketsDefault
        var pocketsArrangements: BinaryFunction<Scope, ParametersHolder, LogFormatter>? = PocketsArrangementsDefault
        var pocketsPayments: BinaryFunction<Scope, ParametersHolder, PaymentFetcher>? = PocketsPaymentsDefault
        /**
         * This is optional and null by default. It is forwarded as is, so code reading the built
         * value must handle null.
         */
        var pocketsTransactions: BinaryFunction<Scope, ParametersHolder, PocketsTransactionsUseCase>? = null
        var financialInsightsBudgets: BinaryFunction<Scope, ParametersHolder, BudgetsUseCase>? = FinancialInsightsBudgetsDefault
        var financialInsightsTransactionCategories: BinaryFunction<Scope, ParametersHolder, ActionHandler>? = FinancialInsightsTransactionCategoriesDefault
        var financialInsights: BinaryFunction<Scope, ParametersHolder, IncomeExpenseAnalyzerUseCase>? = FinancialInsightsDefault
        var entitlements: BinaryFunction<Scope, ParametersHolder, CacheInterceptor>? = EntitlementsDefault
        var featureFilterUserEntitlement: BinaryFunction<Scope, ParametersHolder, EntitlementsService>? = FeatureFilterDefault
        /**
         * The out-of-band pair is non-null. Their defaults build storage objects from the scope's
         * Application, and build() passes them on unchecked.
         */
        var outOfBandTransactionSigning: BinaryFunction<Scope, ParametersHolder, ApplicationFileStore> = OutOfBandTransactionSigningDefault
        var outOfBandAuthentication: BinaryFunction<Scope, ParametersHolder, ApplicationStorage> = OutOfBandAuthenticationDefault
        var workspaces: BinaryFunction<Scope, ParametersHolder, DataRepository>? = WorkspacesDefault
        var workspaceUserRepository: BinaryFunction<Scope, ParametersHolder, WorkspaceUserRepository>? = WorkspaceUserRepositoryDefault
        var notificationPreferences: BinaryFunction<Scope, ParametersHolder, SuspendHandler>? = NotificationPreferencesDefault
        var places: BinaryFunction<Scope, ParametersHolder, StringsProvider>? = PlacesDefault
        var rtc: BinaryFunction<Scope, ParametersHolder, PaymentEventHandler>? = RtcDefault
        var rtcConversationSdk: BinaryFunction<Scope, ParametersHolder, RealTimeChatRepository>? = RtcConversationSdkDefault
        var notificationAccounts: BinaryFunction<Scope, ParametersHolder, LoadSource>? = NotificationAccountsDefault
        /**
         * This is optional and null by default. It is assigned through the property and forwarded
         * to the constructor without a check.
         */
        var unreadNotifications: BinaryFunction<Scope, ParametersHolder, UnreadNotificationsUseCase>? = null
        /**
         * Although the constructor parameter type allows null, build() rejects null here. A
         * builder that clears this property fails with IllegalStateException.
         */
        var arrangementViews: BinaryFunction<Scope, ParametersHolder, SuspendLoader>? = ArrangementViewsDefault

        /**
         * Every setter returns this same builder so calls can be chained. Calling a setter twice
         * keeps only the last value. Setters only store the value; nothing is checked until
         * build().
         */
        public fun localeSelector(
            localeSelectorUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, PersistentLocaleSelectorUseCase>,
        ): Builder = apply { this.localeSelector = localeSelectorUseCaseDefinition }

        public fun appUpdater(
            definition: BinaryFunction<Scope, ParametersHolder, RemoteConfigFetcher>,
        ): Builder = apply { this.appUpdater = definition }

        public fun authentication(
            authenticationUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, AuthenticationUseCase>,
        ): Builder = apply { this.authentication = authenticationUseCaseDefinition }

        public fun accounts(
            accountsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, AccountsUseCase>,
        ): Builder = apply { this.accounts = accountsUseCaseDefinition }

        public fun accountsBanner(
            accountsBannerUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, AccountsBannerUseCase>,
        ): Builder = apply { this.accountsBanner = accountsBannerUseCaseDefinition }

        public fun addressAutocomplete(
            addressAutocompleteUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, AddressSearchService>,
        ): Builder = apply { this.addressAutocomplete = addressAutocompleteUseCaseDefinition }

        public fun arrangements(
            arrangementsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, SuspendingDataSource>,
        ): Builder = apply { this.arrangements = arrangementsUseCaseDefinition }

        public fun transactions(
            transactionsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, AccountsRepository>,
        ): Builder = apply { this.transactions = transactionsUseCaseDefinition }

        /**
         * This setter accepts null, which clears the default. A later build() then throws
         * IllegalStateException for financialInstitutions.
         */
        public fun financialInstitutions(
            financialInstitutionsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, EntryStore>?,
        ): Builder = apply { this.financialInstitutions = financialInstitutionsUseCaseDefinition }

        /**
         * Passing null here removes the default loan details definition. build() then fails its
         * check with IllegalStateException.
         */
        public fun loanDetails(
            loanDetailsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, SuspendActionHandler>?,
        ): Builder = apply { this.loanDetails = loanDetailsUseCaseDefinition }

        public fun accountStatements(
            accountStatementsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, PaymentTileProvider>,
        ): Builder = apply { this.accountStatements = accountStatementsUseCaseDefinition }

        public fun payment(
            paymentUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, PaymentUseCase>,
        ): Builder = apply { this.payment = paymentUseCaseDefinition }

        public fun paymentAccounts(
            paymentAccountsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, PaymentAccountsUseCase>,
        ): Builder = apply { this.paymentAccounts = paymentAccountsUseCaseDefinition }

        public fun notifications(
            notificationsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, PaymentDetailProvider>,
        ): Builder = apply { this.notifications = notificationsUseCaseDefinition }

        public fun upcomingPayments(
            upcomingPaymentsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, ListingRepository>,
        ): Builder = apply { this.upcomingPayments = upcomingPaymentsUseCaseDefinition }

        public fun contacts(
            contactsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, ContactsNavigator>,
        ): Builder = apply { this.contacts = contactsUseCaseDefinition }

        public fun userProfile(
            userProfileUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, ActionUseCase>,
        ): Builder = apply { this.userProfile = userProfileUseCaseDefinition }

        public fun identityManagement(
            identityManagementUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, ContentSource>,
        ): Builder = apply { this.identityManagement = identityManagementUseCaseDefinition }

        public fun messages(
            messagesUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, SuspendRequestService>,
        ): Builder = apply { this.messages = messagesUseCaseDefinition }

        public fun cards(
            cardsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, ChoiceSource>,
        ): Builder = apply { this.cards = cardsUseCaseDefinition }

        public fun changePin(
            changePinUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, SessionTimer>,
        ): Builder = apply { this.changePin = changePinUseCaseDefinition }

        /**
         * Passing null switches the optional card images definition back off. Unlike the required
         * ones, build() accepts null here.
         */
        public fun cardsCardImages(
            cardsCardImagesUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, CardsCardImagesUseCase>?,
        ): Builder = apply { this.cardsCardImages = cardsCardImagesUseCaseDefinition }

        /**
         * Null is allowed and simply leaves the travel notice definition unset in the built
         * instance.
         */
        public fun cardsTravelNotice(
            cardsTravelNoticeUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, CardsTravelNoticeUseCase>?,
        ): Builder = apply { this.cardsTravelNotice = cardsTravelNoticeUseCaseDefinition }

        public fun cardsUserManager(
            cardsUserManagerUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, CardDetailsSource>,
        ): Builder = apply { this.cardsUserManager = cardsUserManagerUseCaseDefinition }

        public fun pockets(
            pocketsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, LogSink>,
        ): Builder = apply { this.pockets = pocketsUseCaseDefinition }

        public fun pocketsArrangements(
            pocketsArrangementsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, LogFormatter>,
        ): Builder = apply { this.pocketsArrangements = pocketsArrangementsUseCaseDefinition }

        public fun pocketsPayments(
            pocketsPaymentsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, PaymentFetcher>,
        ): Builder = apply { this.pocketsPayments = pocketsPaymentsUseCaseDefinition }

        /**
         * Null is allowed and leaves pocketsTransactions null in the built instance, without an
         * error.
         */
        public fun pocketsTransactions(
            pocketsTransactionsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, PocketsTransactionsUseCase>?,
        ): Builder = apply { this.pocketsTransactions = pocketsTransactionsUseCaseDefinition }

        public fun financialInsightsBudgets(
            financialInsightsBudgetsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, BudgetsUseCase>,
        ): Builder = apply { this.financialInsightsBudgets = financialInsightsBudgetsUseCaseDefinition }

        public fun financialInsightsTransactionCategories(
            financialInsightsTransactionCategoriesUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, ActionHandler>,
        ): Builder = apply {
            this.financialInsightsTransactionCategories = financialInsightsTransactionCategoriesUseCaseDefinition
        }

        public fun financialInsights(
            financialInsightsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, IncomeExpenseAnalyzerUseCase>,
        ): Builder = apply { this.financialInsights = financialInsightsUseCaseDefinition }

        public fun entitlements(
            entitlementsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, CacheInterceptor>,
        ): Builder = apply { this.entitlements = entitlementsUseCaseDefinition }

        public fun featureFilterUserEntitlement(
            featureFilterUserEntitleUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, EntitlementsService>,
        ): Builder = apply { this.featureFilterUserEntitlement = featureFilterUserEntitleUseCaseDefinition }

        public fun places(
            placesUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, StringsProvider>,
        ): Builder = apply { this.places = placesUseCaseDefinition }

        public fun rtc(
            rtcUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, PaymentEventHandler>,
        ): Builder = apply { this.rtc = rtcUseCaseDefinition }

        public fun rtcConversationSdk(
            rtcConversationSDKUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, RealTimeChatRepository>,
        ): Builder = apply { this.rtcConversationSdk = rtcConversationSDKUseCaseDefinition }

        /**
         * The parameter is non-null even though the property is nullable. Through this setter the
         * value can only be replaced, not cleared.
         */
        public fun arrangementViews(
            arrangementViewsUseCaseDefinition: BinaryFunction<Scope, ParametersHolder, SuspendLoader>,
        ): Builder = apply { this.arrangementViews = arrangementViewsUseCaseDefinition }

        /**
         * The current builder values are copied into a new instance. Changing the builder
         * afterwards does not alter instances already built, and build() can be called again for
         * another one. Arguments are evaluated in the order written, so the first null required
         * definition throws IllegalStateException carrying its own message, and the rest are not
         * checked. Optional definitions are forwarded as null without a check.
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
