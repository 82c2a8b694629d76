/*
 * Builds the screen state for a loan's child-loans screen from two section states: the
 * parent-summary section (Success, GenericFailure, Empty or Loading) and the child-loans section
 * (Empty, GenericFailure, Loading, Idle, PaginationError or Success). There is one public builder
 * for each of the 24 pairs. Most builders fill a ScreenSuccessUiData with the loan's features and
 * alerts, a parent section UI, a child section UI and an optional dismissible message. The rest
 * return an ErrorState, LoadingAllState or NoInternetState that carries only a text. Every builder
 * picks its text through selectTextForOrigin. Its collaborators are Kotlin lazies created in the
 * constructor and first computed when a private getter is called.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.section.StateTransitionOrigin;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DeferredTextOwner {

    /**
     * Shared configuration. It is handed to the loan state resolver in loadLoanState and is
     * exposed to other code through getJourneyConfig.
     */
    @NotNull
    private final AccountsJourneyConfig journeyConfig;
    /**
     * Each Lazy below holds one collaborator, produced on the first getValue by a supplier that
     * was given this owner. The getters cast the cached value to a concrete type, so a supplier
     * that yields another type fails there with a ClassCastException rather than at construction.
     */
    @NotNull
    private final Lazy lazyLoanStateFactory;
    @NotNull
    private final Lazy lazyLoanSummaryRepository;
    @NotNull
    private final Lazy lazyChildLoansFormatter;
    @NotNull
    private final Lazy lazyLoanDetailsSource;
    @NotNull
    private final Lazy lazyLoanNameSource;
    @NotNull
    private final Lazy lazyParentSectionLoader;
    @NotNull
    private final Lazy lazyChildSectionLoader;
    @NotNull
    private final Lazy lazySummaryLoader;
    @NotNull
    private final Lazy lazyRepaymentLoader;
    @NotNull
    private final Lazy lazyOverviewLoader;

    /**
     * Only the lazy wrappers are created here. No supplier runs yet, so passing this to them
     * before construction ends is harmless as long as they are invoked later.
     */
    public DeferredTextOwner(@NotNull AccountsJourneyConfig journeyConfig) {
        this.journeyConfig = journeyConfig;
        this.lazyLoanStateFactory = LazyKt.lazy(new LoanStateFactorySupplier(this));
        this.lazyLoanSummaryRepository = LazyKt.lazy(new LoanSummaryRepositorySupplier(this));
        this.lazyChildLoansFormatter = LazyKt.lazy(new ChildLoansFormatterSupplier(this));
        this.lazyLoanDetailsSource = LazyKt.lazy(new LoanDetailsSourceSupplier(this));
        this.lazyLoanNameSource = LazyKt.lazy(new LoanNameSourceSupplier(this));
        this.lazyParentSectionLoader = LazyKt.lazy(new ParentSectionLoaderSupplier(this));
        this.lazyChildSectionLoader = LazyKt.lazy(new ChildSectionLoaderSupplier(this));
        this.lazySummaryLoader = LazyKt.lazy(new SummaryLoaderSupplier(this));
        this.lazyRepaymentLoader = LazyKt.lazy(new RepaymentLoaderSupplier(this));
        this.lazyOverviewLoader = LazyKt.lazy(new OverviewLoaderSupplier(this));
    }

    /**
     * Wraps loanInfo, which is null whenever the parent section has no payload, into the params
     * each ErrorSectionMapper.map call takes.
     */
    private final ErrorSectionParams createLoanRequest(LoanInfo loanInfo) {
        return ErrorSectionParamsFactory.create(new LoanRequestSupplier(loanInfo, this));
    }

    // Returns the text supplied for the given transition origin, or null while refreshing.
    private final DeferredText selectTextForOrigin(StateTransitionOrigin origin, boolean isRefreshing, Function0 text1, Function0 text2, Function0 text3, Function0 text4) {
        // The refresh check comes before the origin checks, so while refreshing no text supplier
        // is invoked and the result is null even for a matching origin.
        if (isRefreshing) {
            return null;
        } else if (origin == StateTransitionOrigin.ALL_SECTIONS_LOAD) {
            // Only the supplier matching the origin is invoked; the other three never run. For
            // example, origin ONLY_SUMMARY_SECTION_RELOAD with isRefreshing false calls text2
            // alone. A supplier may itself return null, as the Null*Text singletons do.
            return (DeferredText) text1.invoke();
        } else if (origin == StateTransitionOrigin.ONLY_SUMMARY_SECTION_RELOAD) {
            return (DeferredText) text2.invoke();
        } else if (origin == StateTransitionOrigin.ONLY_CHILD_LOANS_SECTION_RELOAD) {
            return (DeferredText) text3.invoke();
        } else if (origin == StateTransitionOrigin.CHILD_LOANS_NEXT_PAGE) {
            return (DeferredText) text4.invoke();
        } else {
            // Any origin other than the four handled above produces no text.
            return null;
        }
    }

    /**
     * Like the getters below, it computes the collaborator on its first call and afterwards
     * returns that same cached instance.
     */
    private final ErrorSectionMapper getOverviewLoader() {
        return (ErrorSectionMapper) this.lazyOverviewLoader.getValue();
    }

    private final ErrorSectionMapper getSummaryLoader() {
        return (ErrorSectionMapper) this.lazySummaryLoader.getValue();
    }

    private final ElementContentProvider getLoanDetailsSource() {
        return (ElementContentProvider) this.lazyLoanDetailsSource.getValue();
    }

    private final ElementContentProvider getLoanNameSource() {
        return (ElementContentProvider) this.lazyLoanNameSource.getValue();
    }

    private final ErrorSectionMapper getRepaymentLoader() {
        return (ErrorSectionMapper) this.lazyRepaymentLoader.getValue();
    }

    private final ChildLoansSectionProvider getChildLoansFormatter() {
        return (ChildLoansSectionProvider) this.lazyChildLoansFormatter.getValue();
    }

    private final LoanStateResolver getLoanStateFactory() {
        return (LoanStateResolver) this.lazyLoanStateFactory.getValue();
    }

    /**
     * Builds a ChildLoansConfigurationParams for the loan info and asks the details source for it;
     * the result is cast to TextConfiguration. It runs only in the builders whose child section
     * succeeds.
     */
    private final TextConfiguration loadLoanDetails(LoanInfo extraLoanInfo) {
        return (TextConfiguration) getLoanDetailsSource().provide(createLoanQuery(extraLoanInfo));
    }

    /**
     * Uses the same query shape as loadLoanDetails but sends it to the name source, whose
     * DeferredText becomes the dismissible message. Only the PaginationError builders call it.
     */
    private final ChildLoansViewModel.DismissibleLoanUiMessage createDismissibleMessage(LoanInfo extraLoanInfo) {
        return new ChildLoansViewModel.DismissibleLoanUiMessage((DeferredText) getLoanNameSource().provide(createLoanQuery(extraLoanInfo)));
    }

    /**
     * This collaborator exposes a UI data mapper whose alerts, caption and features providers the
     * loaders below use.
     */
    private final OverviewScreenConfiguration getLoanSummaryRepository() {
        return (OverviewScreenConfiguration) this.lazyLoanSummaryRepository.getValue();
    }

    private final ErrorSectionMapper getParentSectionLoader() {
        return (ErrorSectionMapper) this.lazyParentSectionLoader.getValue();
    }

    private final ErrorSectionMapper getChildSectionLoader() {
        return (ErrorSectionMapper) this.lazyChildSectionLoader.getValue();
    }

    private final ChildLoansConfigurationParams createLoanQuery(LoanInfo extraLoanInfo) {
        return ChildLoansConfigurationParamsFactory.create(new ChildLoansConfigurator(extraLoanInfo, this));
    }

    /**
     * The section state is not consulted; the supplier is invoked on every call. Code outside this
     * class reaches this through the static accessor further down.
     */
    private final DeferredText resolveChildLoansText(ChildLoansSectionState.PaginationError childLoansSectionState, Function0 childLoansNextPageText) {
        return (DeferredText) childLoansNextPageText.invoke();
    }

    /**
     * Yields text only once no further page is loading. While isMoreLoading is true, the result is
     * null and the supplier is never invoked.
     */
    private final DeferredText resolveChildLoansFooter(ChildLoansSectionState.Success childLoansSectionState, Function0 children) {
        return !childLoansSectionState.isMoreLoading() ? (DeferredText) children.invoke() : null;
    }

    /**
     * Builds a QueryDsl from the loan product and this owner, then asks the alerts provider for
     * the quick-action buttons.
     */
    private final List<QuickActionButtonConfiguration> loadLoanAlerts(LoanProduct loanProduct) {
        QueryDsl query = QueryDslFactory.create(new LoanAlertsQuery(this, loanProduct));
        return getLoanSummaryRepository().getUiDataMapper().getAlertsProvider().provide(query);
    }

    /**
     * The caption query comes from buildCaptionQuery and goes to the caption provider of the same
     * UI data mapper.
     */
    private final DeferredText loadLoanCaption(LoanProduct loan) {
        return getLoanSummaryRepository().getUiDataMapper().getCaptionProvider().provide(buildCaptionQuery(loan));
    }

    /**
     * Public static bridge to a private getter, so code that holds an owner but sits outside this
     * class can reach the repository. The other access$ methods do the same for their targets.
     */
    public static final OverviewScreenConfiguration access$getLoanSummaryRepository(DeferredTextOwner owner) {
        return owner.getLoanSummaryRepository();
    }

    /**
     * Reports more pages when the total count reported by the container exceeds the loans already
     * held. For example, a total of 25 with 20 loaded gives true, and 20 of 20 gives false. A
     * total below the list size also gives false.
     */
    private final boolean hasMorePages(LoansContainer loansContainer) {
        return loansContainer.getTotalCount() > loansContainer.getLoans().size();
    }

    public static final DeferredText access$resolveChildLoansText(DeferredTextOwner owner, ChildLoansSectionState.PaginationError childLoansSectionState, Function0 childLoansNextPageText) {
        return owner.resolveChildLoansText(childLoansSectionState, childLoansNextPageText);
    }

    /**
     * Maps a request with no loan info through the parent section loader. The
     * GenericFailure-parent builders use it as their parent error section.
     */
    private final ErrorSectionConfiguration loadParentSummary() {
        return getParentSectionLoader().map(createLoanRequest(null));
    }

    public static final DeferredText access$resolveChildLoansFooter(DeferredTextOwner owner, ChildLoansSectionState.Success childLoansSectionState, Function0 children) {
        return owner.resolveChildLoansFooter(childLoansSectionState, children);
    }

    /**
     * Same request shape as loadParentSummary, but sent through the child section loader. The
     * Loading-parent builders use it for their parent error section.
     */
    private final ErrorSectionConfiguration loadChildSummary() {
        return getChildSectionLoader().map(createLoanRequest(null));
    }

    public static final DeferredText access$loadLoanCaption(DeferredTextOwner owner, LoanProduct loan) {
        return owner.loadLoanCaption(loan);
    }

    /**
     * Query for the features provider, built from the loan product and this owner.
     */
    private final ElementContentProviderQuery buildLoanItemQuery(LoanProduct loan) {
        return ElementContentProviderQueryFactory.create(new LoanItemQueryConfigurator(loan, this));
    }

    /**
     * The resolver gets the parent payload and the journey config; a null result is turned into
     * the Empty state by toDetailState.
     */
    private final ParentLoanSummaryUiData loadLoanState(LoanInfo extraLoanInfo) {
        return getLoanStateFactory().resolve(extraLoanInfo, this.journeyConfig);
    }

    private final List<SummaryStackItem> loadLoanFeatures(LoanProduct loanProduct) {
        return getLoanSummaryRepository().getUiDataMapper().getFeaturesProvider().provide(buildLoanItemQuery(loanProduct));
    }

    /**
     * loadOverview, loadSummary and loadRepayment share one shape: the same loan request goes
     * through a different mapper. Callers pass the parent payload or null.
     */
    private final ErrorSectionConfiguration loadOverview(LoanInfo extraLoanInfo) {
        return getOverviewLoader().map(createLoanRequest(extraLoanInfo));
    }

    private final CaptionQuery buildCaptionQuery(LoanProduct loanProduct) {
        return CaptionQueryFactory.create(new CaptionQueryConfigurator(loanProduct, this));
    }

    private final ErrorSectionConfiguration loadSummary(LoanInfo extraLoanInfo) {
        return getSummaryLoader().map(createLoanRequest(extraLoanInfo));
    }

    /**
     * A null summary becomes the shared Empty singleton; anything else is wrapped in a new
     * Success.
     */
    private final ChildLoansViewModel.ChildLoansUiState toDetailState(ParentLoanSummaryUiData summaryUiData) {
        return summaryUiData == null ? ChildLoansViewModel.ChildLoansUiState.Empty.INSTANCE : new ChildLoansViewModel.ChildLoansUiState.Success(summaryUiData);
    }

    private final ErrorSectionConfiguration loadRepayment(LoanInfo extraLoanInfo) {
        return getRepaymentLoader().map(createLoanRequest(extraLoanInfo));
    }

    /**
     * Parent loaded, child list empty. The parent section comes from loadLoanState on the payload.
     * The child section is an Error from the overview mapper with that payload, and there is no
     * dismissible message. Origin CHILD_LOANS_NEXT_PAGE gets a null-returning supplier.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildDetailsOverviewState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Success parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Empty childLoansSectionState) {
        // Java evaluates these arguments left to right, so features, alerts, the state resolver
        // and the overview mapper all run before selectTextForOrigin. They run even when
        // isRefreshing makes the text null.
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), toDetailState(loadLoanState(parentLoanSummarySectionState.getPayload())), new ChildLoansViewModel.ChildLoansUiState.Error(loadOverview(parentLoanSummarySectionState.getPayload())), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new DetailsOverviewAllSectionsText(this, prodSummaryLoan), new DetailsOverviewSummaryReloadText(this), new DetailsOverviewChildReloadText(this), NullOverviewAllSectionsText.INSTANCE));
    }

    /**
     * Parent loaded, child generic failure. The shape matches the Empty-child case, but the child
     * Error is built by the summary mapper.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildDetailsSummaryState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Success parentLoanSummarySectionState, @NotNull ChildLoansSectionState.GenericFailure childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), toDetailState(loadLoanState(parentLoanSummarySectionState.getPayload())), new ChildLoansViewModel.ChildLoansUiState.Error(loadSummary(parentLoanSummarySectionState.getPayload())), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new DetailsSummaryAllSectionsText(this, prodSummaryLoan), new DetailsSummarySummaryReloadText(this), new DetailsSummaryChildReloadText(this), NullDetailsNextPageText.INSTANCE));
    }

    /**
     * Parent loaded, child loading. The child section is Hidden. Both child reload and next-page
     * origins get null-returning suppliers, so only the all-sections and summary-reload origins
     * can show text.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildDetailsChildLoansState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Success parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Loading childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), toDetailState(loadLoanState(parentLoanSummarySectionState.getPayload())), ChildLoansViewModel.ChildLoansUiState.Hidden.INSTANCE, null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new DetailsChildLoansAllSectionsText(this, prodSummaryLoan), new DetailsChildLoansSummaryReloadText(this), NullChildLoansReloadText.INSTANCE, NullChildLoansNextPageText.INSTANCE));
    }

    /**
     * Parent loaded, child idle. The child section is an Error built by the repayment mapper from
     * the payload.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildDetailsPaymentState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Success parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Idle childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), toDetailState(loadLoanState(parentLoanSummarySectionState.getPayload())), new ChildLoansViewModel.ChildLoansUiState.Error(loadRepayment(parentLoanSummarySectionState.getPayload())), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new DetailsPaymentAllSectionsText(this, prodSummaryLoan), new DetailsPaymentSummaryReloadText(this), new DetailsPaymentChildReloadText(this), NullPaymentNextPageText.INSTANCE));
    }

    /**
     * Parent loaded, child paging failed. The child section is a Success formatted from the
     * existing payload, with loan details from the parent payload. Its more-pages flag is taken
     * from that payload and its loading-more flag is fixed at false. A dismissible message named
     * from the payload is added. The next-page text is built from the paging-error state.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildDetailsChildLoansListState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Success parentLoanSummarySectionState, @NotNull ChildLoansSectionState.PaginationError childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), toDetailState(loadLoanState(parentLoanSummarySectionState.getPayload())), new ChildLoansViewModel.ChildLoansUiState.Success(new ChildLoansViewModel.ChildLoansSuccessSectionUiData(getChildLoansFormatter().provide(ChildLoansSectionFactory.create(new DetailsChildLoansListChildSection(childLoansSectionState, this))), loadLoanDetails(parentLoanSummarySectionState.getPayload()), hasMorePages(childLoansSectionState.getExistingPayload()), false)), createDismissibleMessage(parentLoanSummarySectionState.getPayload())), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new DetailsChildLoansListAllSectionsText(this, prodSummaryLoan), new DetailsChildLoansListSummaryReloadText(this), new DetailsChildLoansListChildReloadText(this), new DetailsChildLoansListNextPageText(this, childLoansSectionState)));
    }

    /**
     * Parent loaded, child loaded. The child Success uses the loaded payload and copies
     * isMoreLoading, and there is no dismissible message. For example, 10 loans loaded out of 30
     * while loading more gives more-pages true and loading-more true.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildDetailsChildLoansPagedState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Success parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Success childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), toDetailState(loadLoanState(parentLoanSummarySectionState.getPayload())), new ChildLoansViewModel.ChildLoansUiState.Success(new ChildLoansViewModel.ChildLoansSuccessSectionUiData(getChildLoansFormatter().provide(ChildLoansSectionFactory.create(new DetailsChildLoansPagedChildSection(childLoansSectionState, this))), loadLoanDetails(parentLoanSummarySectionState.getPayload()), hasMorePages(childLoansSectionState.getLoadedPayload()), childLoansSectionState.isMoreLoading())), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new DetailsChildLoansPagedAllSectionsText(this, prodSummaryLoan), new DetailsChildLoansPagedSummaryReloadText(this), new DetailsChildLoansPagedChildReloadText(this), new DetailsChildLoansPagedNextPageText(this, childLoansSectionState)));
    }

    /**
     * Read access to the shared config for code that holds this owner, such as the suppliers given
     * it in the constructor.
     */
    @NotNull
    public final AccountsJourneyConfig getJourneyConfig() {
        return this.journeyConfig;
    }

    /**
     * Parent failed, child empty. The parent section is an Error mapped by the parent section
     * loader with no loan info. The child section is an Error from the overview mapper, also with
     * null.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildOpenSummaryOverviewState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.GenericFailure parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Empty childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), new ChildLoansViewModel.ChildLoansUiState.Error(loadParentSummary()), new ChildLoansViewModel.ChildLoansUiState.Error(loadOverview(null)), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new OpenSummaryOverviewAllSectionsText(this, prodSummaryLoan), new OpenSummaryOverviewSummaryReloadText(this), new OpenSummaryOverviewChildReloadText(this), NullOverviewNextPageTextC.INSTANCE));
    }

    /**
     * Parent failed, child failed. The result is an ErrorState that carries only the refresh flag
     * and text; no provider or mapper is called. Its all-sections text supplier gets only this
     * owner, not the loan.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildOpenSummarySummaryState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.GenericFailure parentLoanSummarySectionState, @NotNull ChildLoansSectionState.GenericFailure childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.ErrorState(isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new OpenSummarySummaryAllSectionsText(this), new OpenSummarySummarySummaryReloadText(this), new OpenSummarySummaryChildReloadText(this), NullSummaryNextPageTextB.INSTANCE));
    }

    /**
     * Parent failed, child loading. The parent section is an Error from the parent section loader
     * and the child section is Hidden. Child reload and next-page origins give null text.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildOpenSummaryLoansState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.GenericFailure parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Loading childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), new ChildLoansViewModel.ChildLoansUiState.Error(loadParentSummary()), ChildLoansViewModel.ChildLoansUiState.Hidden.INSTANCE, null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new OpenSummaryLoansAllSectionsText(this, prodSummaryLoan), new OpenSummaryLoansSummaryReloadText(this), NullLoansChildReloadTextC.INSTANCE, NullLoansNextPageTextC.INSTANCE));
    }

    /**
     * Parent failed, child idle. Like the failed-child case, only an ErrorState with text is
     * returned.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildOpenSummaryPaymentState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.GenericFailure parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Idle childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.ErrorState(isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new OpenSummaryPaymentAllSectionsText(this), new OpenSummaryPaymentSummaryReloadText(this), new OpenSummaryPaymentChildReloadText(this), NullListNextPageText.INSTANCE));
    }

    /**
     * Parent failed, child paging failed. The child Success and the dismissible message are built
     * with null loan info because the parent has no payload. Its more-pages flag comes from the
     * existing payload and its loading-more flag is false.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildOpenSummaryListState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.GenericFailure parentLoanSummarySectionState, @NotNull ChildLoansSectionState.PaginationError childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), new ChildLoansViewModel.ChildLoansUiState.Error(loadParentSummary()), new ChildLoansViewModel.ChildLoansUiState.Success(new ChildLoansViewModel.ChildLoansSuccessSectionUiData(getChildLoansFormatter().provide(ChildLoansSectionFactory.create(new OpenSummaryListChildSection(childLoansSectionState, this))), loadLoanDetails(null), hasMorePages(childLoansSectionState.getExistingPayload()), false)), createDismissibleMessage(null)), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new OpenSummaryListAllSectionsText(this, prodSummaryLoan), new OpenSummaryListSummaryReloadText(this), new OpenSummaryListChildReloadText(this), new OpenSummaryListNextPageText(this, childLoansSectionState)));
    }

    /**
     * Parent failed, child loaded. The child Success reads the loaded payload and isMoreLoading,
     * and loan details use null loan info.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildOpenSummaryPagedState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.GenericFailure parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Success childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), new ChildLoansViewModel.ChildLoansUiState.Error(loadParentSummary()), new ChildLoansViewModel.ChildLoansUiState.Success(new ChildLoansViewModel.ChildLoansSuccessSectionUiData(getChildLoansFormatter().provide(ChildLoansSectionFactory.create(new OpenSummaryPagedChildSection(childLoansSectionState, this))), loadLoanDetails(null), hasMorePages(childLoansSectionState.getLoadedPayload()), childLoansSectionState.isMoreLoading())), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new OpenSummaryPagedAllSectionsText(this, prodSummaryLoan), new OpenSummaryPagedSummaryReloadText(this), new OpenSummaryPagedChildReloadText(this), new OpenSummaryPagedNextPageText(this, childLoansSectionState)));
    }

    /**
     * Parent empty, child empty. The parent section is Hidden and the child section is an Error
     * from the overview mapper with null. Only the child reload origin yields text; the other
     * three suppliers return null.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanStatusOverviewState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Empty parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Empty childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), ChildLoansViewModel.ChildLoansUiState.Hidden.INSTANCE, new ChildLoansViewModel.ChildLoansUiState.Error(loadOverview(null)), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, NullStatusAllSectionsText.INSTANCE, NullStatusSummaryReloadText.INSTANCE, new LoanStatusOverviewChildReloadText(this), NullStatusNextPageText.INSTANCE));
    }

    /**
     * Parent empty, child failed. The parent is Hidden and the child section is an Error from the
     * summary mapper with null. As in the empty-child case, only child reload yields text.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanStatusSummaryState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Empty parentLoanSummarySectionState, @NotNull ChildLoansSectionState.GenericFailure childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), ChildLoansViewModel.ChildLoansUiState.Hidden.INSTANCE, new ChildLoansViewModel.ChildLoansUiState.Error(loadSummary(null)), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, NullSummaryAllSectionsText.INSTANCE, NullSummaryReloadText.INSTANCE, new LoanStatusSummaryChildReloadText(this), NullSummaryNextPageText.INSTANCE));
    }

    /**
     * Parent empty, child loading. The result is a LoadingAllState, and all four suppliers return
     * null, so its text is always null.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanStatusLoansState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Empty parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Loading childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.LoadingAllState(isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, NullLoansAllSectionsTextB.INSTANCE, NullLoansReloadTextB.INSTANCE, NullLoansChildReloadTextB.INSTANCE, NullLoansNextPageTextB.INSTANCE));
    }

    /**
     * Parent empty, child idle. The result is a NoInternetState. Only the all-sections and child
     * reload origins yield text.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanStatusPaymentState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Empty parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Idle childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.NoInternetState(isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new LoanStatusPaymentAllSectionsText(this), NullStatusReloadText.INSTANCE, new LoanStatusPaymentChildReloadText(this), NullStatusNextPageTextB.INSTANCE));
    }

    /**
     * Parent empty, child paging failed. The parent is Hidden and the child Success is built from
     * the existing payload with null loan info, plus a dismissible message. Summary reload gives
     * null text.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanStatusListState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Empty parentLoanSummarySectionState, @NotNull ChildLoansSectionState.PaginationError childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), ChildLoansViewModel.ChildLoansUiState.Hidden.INSTANCE, new ChildLoansViewModel.ChildLoansUiState.Success(new ChildLoansViewModel.ChildLoansSuccessSectionUiData(getChildLoansFormatter().provide(ChildLoansSectionFactory.create(new LoanStatusListChildSection(childLoansSectionState, this))), loadLoanDetails(null), hasMorePages(childLoansSectionState.getExistingPayload()), false)), createDismissibleMessage(null)), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new LoanStatusListAllSectionsText(this, prodSummaryLoan), NullSummaryReloadTextB.INSTANCE, new LoanStatusListChildReloadText(this), new LoanStatusListNextPageText(this, childLoansSectionState)));
    }

    /**
     * Parent empty, child loaded. The parent is Hidden and the child Success is built from the
     * loaded payload and isMoreLoading. Summary reload gives null text.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanStatusPagedState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Empty parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Success childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), ChildLoansViewModel.ChildLoansUiState.Hidden.INSTANCE, new ChildLoansViewModel.ChildLoansUiState.Success(new ChildLoansViewModel.ChildLoansSuccessSectionUiData(getChildLoansFormatter().provide(ChildLoansSectionFactory.create(new LoanStatusPagedChildSection(childLoansSectionState, this))), loadLoanDetails(null), hasMorePages(childLoansSectionState.getLoadedPayload()), childLoansSectionState.isMoreLoading())), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new LoanStatusPagedAllSectionsText(this, prodSummaryLoan), NullSummaryReloadTextC.INSTANCE, new LoanStatusPagedChildReloadText(this), new LoanStatusPagedNextPageText(this, childLoansSectionState)));
    }

    /**
     * Parent loading, child empty. The parent section is an Error mapped by the child section
     * loader with null. The child section is an Error from the overview mapper with null.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanDetailsOverviewState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Loading parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Empty childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), new ChildLoansViewModel.ChildLoansUiState.Error(loadChildSummary()), new ChildLoansViewModel.ChildLoansUiState.Error(loadOverview(null)), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new LoanDetailsOverviewAllSectionsText(this, prodSummaryLoan), new LoanDetailsOverviewSummaryReloadText(this), new LoanDetailsOverviewChildReloadText(this), NullOverviewNextPageText.INSTANCE));
    }

    /**
     * Parent loading, child failed. Only an ErrorState with text is returned, and no section data
     * is built.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanDetailsSummaryState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Loading parentLoanSummarySectionState, @NotNull ChildLoansSectionState.GenericFailure childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.ErrorState(isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new LoanDetailsSummaryAllSectionsText(this), new LoanDetailsSummarySummaryReloadText(this), new LoanDetailsSummaryChildReloadText(this), NullCompactNextPageText.INSTANCE));
    }

    /**
     * Parent loading, child loading. The parent is an Error from the child section loader and the
     * child is Hidden. Only summary reload has a text supplier that is not null.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanDetailsLoansState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Loading parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Loading childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), new ChildLoansViewModel.ChildLoansUiState.Error(loadChildSummary()), ChildLoansViewModel.ChildLoansUiState.Hidden.INSTANCE, null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, NullLoansAllSectionsText.INSTANCE, new LoanDetailsLoansSummaryReloadText(this), NullLoansChildReloadText.INSTANCE, NullLoansNextPageText.INSTANCE));
    }

    /**
     * Parent loading, child idle. The result is a NoInternetState with text only.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanDetailsPaymentState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Loading parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Idle childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.NoInternetState(isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new LoanDetailsPaymentAllSectionsText(this), new LoanDetailsPaymentSummaryReloadText(this), new LoanDetailsPaymentChildReloadText(this), NullPaymentNextPageTextB.INSTANCE));
    }

    /**
     * Parent loading, child paging failed. The parent is an Error from the child section loader.
     * The child Success comes from the existing payload with null loan info, the loading-more flag
     * is false, and a dismissible message is added.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanDetailsListState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Loading parentLoanSummarySectionState, @NotNull ChildLoansSectionState.PaginationError childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), new ChildLoansViewModel.ChildLoansUiState.Error(loadChildSummary()), new ChildLoansViewModel.ChildLoansUiState.Success(new ChildLoansViewModel.ChildLoansSuccessSectionUiData(getChildLoansFormatter().provide(ChildLoansSectionFactory.create(new LoanDetailsListChildSection(childLoansSectionState, this))), loadLoanDetails(null), hasMorePages(childLoansSectionState.getExistingPayload()), false)), createDismissibleMessage(null)), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new LoanDetailsListAllSectionsText(this, prodSummaryLoan), new LoanDetailsListSummaryReloadText(this), new LoanDetailsListChildReloadText(this), new LoanDetailsListNextPageText(this, childLoansSectionState)));
    }

    /**
     * Parent loading, child loaded. The parent is an Error from the child section loader. The
     * child Success comes from the loaded payload and copies isMoreLoading, with no dismissible
     * message.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildLoanDetailsPagedState(@NotNull LoanProduct prodSummaryLoan, boolean isRefreshing, @NotNull StateTransitionOrigin transitionOrigin, @NotNull ParentSummarySectionState.Loading parentLoanSummarySectionState, @NotNull ChildLoansSectionState.Success childLoansSectionState) {
        return new ChildLoansViewModel.ScreenState.SuccessState(new ChildLoansViewModel.ScreenSuccessUiData(loadLoanFeatures(prodSummaryLoan), loadLoanAlerts(prodSummaryLoan), new ChildLoansViewModel.ChildLoansUiState.Error(loadChildSummary()), new ChildLoansViewModel.ChildLoansUiState.Success(new ChildLoansViewModel.ChildLoansSuccessSectionUiData(getChildLoansFormatter().provide(ChildLoansSectionFactory.create(new LoanDetailsPagedChildSection(childLoansSectionState, this))), loadLoanDetails(null), hasMorePages(childLoansSectionState.getLoadedPayload()), childLoansSectionState.isMoreLoading())), null), isRefreshing, selectTextForOrigin(transitionOrigin, isRefreshing, new LoanDetailsPagedAllSectionsText(this, prodSummaryLoan), new LoanDetailsPagedSummaryReloadText(this), new LoanDetailsPagedChildReloadText(this), new LoanDetailsPagedNextPageText(this, childLoansSectionState)));
    }
}
