/*
 * Holds one default implementation per journey dependency as a static final field, returned by a
 * matching getter. Each object is created once, when the class initializes, so every caller of a
 * getter shares the same object and any state it keeps. Alongside these, the class builds and logs
 * a message asking for a working implementation to be supplied to JourneyDependencies.
 * cancelledResult also wraps that message in an ApiResponseResult with the REQUEST_CANCELLED code.
 * The class is abstract and all its members are static, so it is used only through its static
 * methods.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;
import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase;
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase;
import com.galdalor.android.retail.journey.payments.PaymentUseCase;
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;

public abstract class UseCaseRegistry {
    /**
     * These fields are created in declaration order during class initialization; if any
     * constructor throws, the class fails to initialize and no getter can be used afterwards.
     */
    @NotNull
    private static final AccountsBannerUseCase accountsBannerUseCase = new StubAccountsBannerUseCase();
    @NotNull
    private static final AccountsUseCase accountsUseCase = new AccountsUseCaseImpl();
    @NotNull
    private static final CategoryActionHandler actionHandler = new CancelledRequestHandler();
    @NotNull
    private static final ActionUseCase actionUseCase = new UnsupportedOperations();
    @NotNull
    private static final AddressSearchService addressSearchService = new KeyValueFetcher();
    @NotNull
    private static final AuthenticationUseCase authenticationUseCase = new AuthenticationUseCaseImpl2();
    @NotNull
    private static final BudgetsUseCase budgetsUseCase = new StubBudgetsUseCase();
    /**
     * Exposed by getUserContextUseCase; the default object here is a DefaultResultProvider.
     */
    @NotNull
    private static final UserContextSelectorAccessControlUseCase userContextUseCase = new DefaultResultProvider();
    @NotNull
    private static final CardDetailsSource cardDetailsSource = new NullableValueProvider();
    @NotNull
    private static final ChoiceSource choiceSource = new NoOpSuspendHandler2();
    @NotNull
    private static final ContactsNavigator contactsNavigator = new StubRepository();
    @NotNull
    private static final ContentSource2 contentSource = new StubContentSource2();
    @NotNull
    private static final IncomeExpenseAnalyzerUseCase incomeExpenseAnalyzerUseCase = new CancelledRequestHandler3();
    @NotNull
    private static final DataRepository dataRepository = new StubDataRepository();
    @NotNull
    private static final EntitlementsService entitlementsService = new EmptyResultFetcher();
    @NotNull
    private static final EntryStore entryStore = new StubEntryStore();
    /**
     * Typed as LoanSource but exposed through getSuspendingDataSource, so look it up by that
     * getter name.
     */
    @NotNull
    private static final LoanSource suspendingDataSource = new CancelledRequestHandler2();
    /**
     * Exposed by getAccountsRepository; it is a separate object from the AccountsUseCaseImpl
     * behind getAccountsUseCase.
     */
    @NotNull
    private static final AccountsRepository accountsRepository = new ErrorReturningService();
    @NotNull
    private static final ListingRepository listingRepository = new StubListingRepository();
    @NotNull
    private static final LoadSource loadSource = new StubLoadSource();
    @NotNull
    private static final StringsProvider stringsProvider = new TypeStateProvider();
    @NotNull
    private static final OtpDataSource otpDataSource = new StubOtpDataSource();
    @NotNull
    private static final PaymentAccountsUseCase paymentAccountsUseCase = new FailingPaymentAccountsUseCase();
    @NotNull
    private static final PaymentDetailProvider paymentDetailProvider = new StubPaymentDetailProvider();
    @NotNull
    private static final PaymentEventHandler paymentEventHandler = new StubPaymentEventHandler();
    @NotNull
    private static final PaymentUseCase paymentUseCase = new PaymentUseCaseImpl();
    @NotNull
    private static final PaymentTileProvider paymentTileProvider = new StubPaymentTileProvider();
    @NotNull
    private static final RealTimeChatRepository realTimeChatRepository = new StubRealTimeChatRepository();
    @NotNull
    private static final SessionTimer sessionTimer = new StubSessionTimer();
    @NotNull
    private static final SuspendActionHandler suspendActionHandler = new StubSuspendActionHandler();
    @NotNull
    private static final LogFormatter logFormatter = new StubLogFormatter();
    @NotNull
    private static final SuspendHandler suspendHandler = new StubSuspendHandler();
    @NotNull
    private static final SuspendLoader suspendLoader = new StubSuspendLoader();
    @NotNull
    private static final SuspendRequestService suspendRequestService = new CancelledApiStub();
    @NotNull
    private static final PaymentFetcher paymentFetcher = new StubTaskHandler();

    /**
     * The class part comes from Class.toString, so it starts with "class " or "interface "
     * followed by the qualified name; the target is printed from the Kotlin class reference of
     * JourneyDependencies, and the text ends with a period.
     */
    private static final <T> String buildMissingImplementationMessage(Class<T> cls) {
        return "Provide working implementation of " + cls + " to " + Reflection.getOrCreateKotlinClass(JourneyDependencies.class) + '.';
    }

    /**
     * Logged as a warning under the simple name of JourneyDependencies as the tag, with the
     * message built for cls.
     */
    private static final <T> void logMissingImplementation(Class<T> cls) {
        BBLogger.warning(JourneyDependencies.class.getSimpleName(), buildMissingImplementationMessage(cls));
    }

    @NotNull
    public static final AccountsBannerUseCase getAccountsBannerUseCase() {
        return accountsBannerUseCase;
    }

    @NotNull
    public static final AccountsUseCase getAccountsUseCase() {
        return accountsUseCase;
    }

    @NotNull
    public static final CategoryActionHandler getActionHandler() {
        return actionHandler;
    }

    @NotNull
    public static final ActionUseCase getActionUseCase() {
        return actionUseCase;
    }

    @NotNull
    public static final AddressSearchService getAddressSearchService() {
        return addressSearchService;
    }

    @NotNull
    public static final AuthenticationUseCase getAuthenticationUseCase() {
        return authenticationUseCase;
    }

    @NotNull
    public static final BudgetsUseCase getBudgetsUseCase() {
        return budgetsUseCase;
    }

    @NotNull
    public static final UserContextSelectorAccessControlUseCase getUserContextUseCase() {
        return userContextUseCase;
    }

    @NotNull
    public static final CardDetailsSource getCardDetailsSource() {
        return cardDetailsSource;
    }

    @NotNull
    public static final ChoiceSource getChoiceSource() {
        return choiceSource;
    }

    @NotNull
    public static final ContactsNavigator getContactsNavigator() {
        return contactsNavigator;
    }

    @NotNull
    public static final ContentSource2 getContentSource() {
        return contentSource;
    }

    @NotNull
    public static final IncomeExpenseAnalyzerUseCase getIncomeExpenseAnalyzerUseCase() {
        return incomeExpenseAnalyzerUseCase;
    }

    @NotNull
    public static final DataRepository getDataRepository() {
        return dataRepository;
    }

    @NotNull
    public static final EntitlementsService getEntitlementsService() {
        return entitlementsService;
    }

    @NotNull
    public static final EntryStore getEntryStore() {
        return entryStore;
    }

    @NotNull
    public static final LoanSource getSuspendingDataSource() {
        return suspendingDataSource;
    }

    @NotNull
    public static final AccountsRepository getAccountsRepository() {
        return accountsRepository;
    }

    @NotNull
    public static final ListingRepository getListingRepository() {
        return listingRepository;
    }

    @NotNull
    public static final LoadSource getLoadSource() {
        return loadSource;
    }

    @NotNull
    public static final StringsProvider getStringsProvider() {
        return stringsProvider;
    }

    @NotNull
    public static final OtpDataSource getOtpDataSource() {
        return otpDataSource;
    }

    @NotNull
    public static final PaymentAccountsUseCase getPaymentAccountsUseCase() {
        return paymentAccountsUseCase;
    }

    @NotNull
    public static final PaymentDetailProvider getPaymentDetailProvider() {
        return paymentDetailProvider;
    }

    @NotNull
    public static final PaymentEventHandler getPaymentEventHandler() {
        return paymentEventHandler;
    }

    @NotNull
    public static final PaymentUseCase getPaymentUseCase() {
        return paymentUseCase;
    }

    @NotNull
    public static final PaymentTileProvider getPaymentTileProvider() {
        return paymentTileProvider;
    }

    @NotNull
    public static final RealTimeChatRepository getRealTimeChatRepository() {
        return realTimeChatRepository;
    }

    @NotNull
    public static final SessionTimer getSessionTimer() {
        return sessionTimer;
    }

    @NotNull
    public static final SuspendActionHandler getSuspendActionHandler() {
        return suspendActionHandler;
    }

    @NotNull
    public static final LogFormatter getLogFormatter() {
        return logFormatter;
    }

    @NotNull
    public static final SuspendHandler getSuspendHandler() {
        return suspendHandler;
    }

    @NotNull
    public static final SuspendLoader getSuspendLoader() {
        return suspendLoader;
    }

    @NotNull
    public static final SuspendRequestService getSuspendRequestService() {
        return suspendRequestService;
    }

    @NotNull
    public static final PaymentFetcher getPaymentFetcher() {
        return paymentFetcher;
    }

    /**
     * Public entry point that only logs the warning; callers that need a return value must produce
     * it themselves.
     */
    public static final void warnMissingImplementation(Class cls) {
        logMissingImplementation(cls);
    }

    /**
     * Returns the same text the warning logs, without writing any log entry.
     */
    public static final String missingImplementationMessage(Class cls) {
        return buildMissingImplementationMessage(cls);
    }

    /**
     * Logs the missing implementation like warnMissingImplementation and returns the cancelled-request
     * result the default use cases answer with.
     */
    public static final ApiResult2 cancelledResult(Class cls) {
        // The message is built once for the log and again for the Response; both come from cls, so
        // the two texts match.
        logMissingImplementation(cls);
        // Callers get an error result carrying the message and ErrorCodes.REQUEST_CANCELLED rather
        // than an exception.
        return new ApiResult2.ApiResponseResult(new Response(buildMissingImplementationMessage(cls), ErrorCodes.REQUEST_CANCELLED));
    }
}
