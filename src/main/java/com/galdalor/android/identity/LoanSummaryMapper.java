/*
 * Turns the combined section states of a parent loan screen into one
 * ChildLoansViewModel.ScreenState. buildState first looks at the container's arrangement: three
 * kinds map straight to a loading, generic-error or no-internet state, with texts taken from the
 * journey configuration. Every other kind falls through to mapSection, which picks one builder on
 * a lazily created ParentLoanSummaryStateMapper. The choice comes from the pair of parent-loan
 * ResultState and child-loans PagingState, four parent states by six child states. Any unmatched
 * state throws NoWhenBranchMatchedException.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoanSummaryMapper {
    /**
     * Source of the error and no-internet texts used by buildState, and exposed to other code
     * through the static getJourneyConfig.
     */
    @NotNull
    private final AccountsAndTransactionsConfiguration journeyConfig;
    /**
     * Holds the ParentLoanSummaryStateMapper, which is created on the first getHelper call and not
     * in the constructor.
     */
    @NotNull
    private final Lazy helper;

    public LoanSummaryMapper(@NotNull AccountsAndTransactionsConfiguration journeyConfig) {
        Intrinsics.checkNotNullParameter(journeyConfig, "journeyConfig");
        this.journeyConfig = journeyConfig;
        // ProviderWrapper is the lazy initializer and is given this mapper. The arrangements that
        // return early in buildState never reach getHelper, so they never trigger it.
        this.helper = LazyKt.lazy(new ProviderWrapper(this));
    }

    /**
     * Static accessor for journeyConfig that takes the mapper explicitly, for use by code outside
     * the class.
     */
    public static final AccountsAndTransactionsConfiguration getJourneyConfig(LoanSummaryMapper loanSummaryMapper) {
        return loanSummaryMapper.journeyConfig;
    }

    /**
     * Each call goes through Lazy.getValue, which returns the same instance after the first call.
     */
    private final ParentLoanSummaryStateMapper getHelper() {
        return (ParentLoanSummaryStateMapper) this.helper.getValue();
    }

    /**
     * Dispatches on the parent loan state first and the child loan state second, and calls exactly
     * one helper builder. Each builder receives loanProduct, the boolean z and the transition
     * origin unchanged, along with both states cast to their matched types. Singleton states are
     * matched by equality with their INSTANCE or instance object: parent Empty and Loading, and
     * child Empty, Loading and Idle. The rest are matched by instanceof. For example, a Success
     * parent with a Loading child ends in buildDetailsChildLoansState, and a GenericFailure parent
     * with an Empty child ends in buildOpenSummaryOverviewState.
     */
    private final ChildLoansViewModel.ScreenState mapSection(DescriptionSource loanProduct, boolean z, SectionsStateContainer sectionsStateContainer) {
        ResultState parentLoan = sectionsStateContainer.getParentLoan();
        // Parent failed to load: the six child states map to the buildOpenSummary builders.
        if (parentLoan instanceof ResultState.GenericFailure) {
            PagingState childLoans = sectionsStateContainer.getChildLoans();
            PagingState.Empty empty = PagingState.Empty.instance;
            // Compared by equals with the shared Empty instance, and that instance is then passed
            // on instead of the container's value.
            if (Intrinsics.areEqual(childLoans, empty)) {
                return getHelper().buildOpenSummaryOverviewState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(),
                        (ResultState.GenericFailure) sectionsStateContainer.getParentLoan(), empty);
            }
            if (childLoans instanceof PagingState.GenericFailure) {
                return getHelper().buildOpenSummarySummaryState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(),
                        (ResultState.GenericFailure) sectionsStateContainer.getParentLoan(),
                        (PagingState.GenericFailure) sectionsStateContainer.getChildLoans());
            }
            PagingState.Loading loading = PagingState.Loading.instance;
            if (Intrinsics.areEqual(childLoans, loading)) {
                return getHelper().buildOpenSummaryLoansState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(),
                        (ResultState.GenericFailure) sectionsStateContainer.getParentLoan(), loading);
            }
            PagingState.Idle idle = PagingState.Idle.instance;
            if (Intrinsics.areEqual(childLoans, idle)) {
                return getHelper().buildOpenSummaryPaymentState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(),
                        (ResultState.GenericFailure) sectionsStateContainer.getParentLoan(), idle);
            }
            // PaginationError and Success are matched by type, so the container's own value is
            // cast and passed rather than a shared instance.
            if (childLoans instanceof PagingState.PaginationError) {
                return getHelper().buildOpenSummaryListState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(),
                        (ResultState.GenericFailure) sectionsStateContainer.getParentLoan(),
                        (PagingState.PaginationError) sectionsStateContainer.getChildLoans());
            }
            if (childLoans instanceof PagingState.Success) {
                return getHelper().buildOpenSummaryPagedState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(),
                        (ResultState.GenericFailure) sectionsStateContainer.getParentLoan(),
                        (PagingState.Success) sectionsStateContainer.getChildLoans());
            }
            // A child state outside the six handled kinds ends here. The same throw closes each
            // parent branch.
            throw new NoWhenBranchMatchedException();
        } else if (Intrinsics.areEqual(parentLoan, ResultState.Empty.INSTANCE)) {
            ResultState.Empty emptyParent = ResultState.Empty.INSTANCE;
            PagingState childLoans = sectionsStateContainer.getChildLoans();
            PagingState.Empty empty2 = PagingState.Empty.instance;
            if (Intrinsics.areEqual(childLoans, empty2)) {
                return getHelper().buildLoanStatusOverviewState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(), emptyParent,
                        empty2);
            }
            if (childLoans instanceof PagingState.GenericFailure) {
                return getHelper().buildLoanStatusSummaryState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(), emptyParent,
                        (PagingState.GenericFailure) sectionsStateContainer.getChildLoans());
            }
            PagingState.Loading loading2 = PagingState.Loading.instance;
            if (Intrinsics.areEqual(childLoans, loading2)) {
                return getHelper().buildLoanStatusLoansState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(), emptyParent,
                        loading2);
            }
            PagingState.Idle idle2 = PagingState.Idle.instance;
            if (Intrinsics.areEqual(childLoans, idle2)) {
                return getHelper().buildLoanStatusPaymentState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(), emptyParent,
                        idle2);
            }
            if (childLoans instanceof PagingState.PaginationError) {
                return getHelper().buildLoanStatusListState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(), emptyParent,
                        (PagingState.PaginationError) sectionsStateContainer.getChildLoans());
            }
            if (childLoans instanceof PagingState.Success) {
                return getHelper().buildLoanStatusPagedState(loanProduct, z,
                        sectionsStateContainer.getTransitionOrigin(), emptyParent,
                        (PagingState.Success) sectionsStateContainer.getChildLoans());
            }
            throw new NoWhenBranchMatchedException();
        } else {
            ResultState.Loading loading3 = ResultState.Loading.INSTANCE;
            // Parent Loading: the child states map to the buildLoanDetails builders.
            if (Intrinsics.areEqual(parentLoan, loading3)) {
                PagingState childLoans = sectionsStateContainer.getChildLoans();
                PagingState.Empty empty3 = PagingState.Empty.instance;
                if (Intrinsics.areEqual(childLoans, empty3)) {
                    return getHelper().buildLoanDetailsOverviewState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            loading3, empty3);
                }
                if (childLoans instanceof PagingState.GenericFailure) {
                    return getHelper().buildLoanDetailsSummaryState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            loading3,
                            (PagingState.GenericFailure) sectionsStateContainer.getChildLoans());
                }
                PagingState.Loading loading4 = PagingState.Loading.instance;
                if (Intrinsics.areEqual(childLoans, loading4)) {
                    return getHelper().buildLoanDetailsLoansState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            loading3, loading4);
                }
                PagingState.Idle idle3 = PagingState.Idle.instance;
                if (Intrinsics.areEqual(childLoans, idle3)) {
                    return getHelper().buildLoanDetailsPaymentState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            loading3, idle3);
                }
                if (childLoans instanceof PagingState.PaginationError) {
                    return getHelper().buildLoanDetailsListState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            loading3,
                            (PagingState.PaginationError) sectionsStateContainer.getChildLoans());
                }
                if (childLoans instanceof PagingState.Success) {
                    return getHelper().buildLoanDetailsPagedState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            loading3,
                            (PagingState.Success) sectionsStateContainer.getChildLoans());
                }
                throw new NoWhenBranchMatchedException();
            } else if (parentLoan instanceof ResultState.Success) {
                PagingState childLoans = sectionsStateContainer.getChildLoans();
                PagingState.Empty empty4 = PagingState.Empty.instance;
                if (Intrinsics.areEqual(childLoans, empty4)) {
                    return getHelper().buildDetailsOverviewState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            (ResultState.Success) sectionsStateContainer.getParentLoan(), empty4);
                }
                if (childLoans instanceof PagingState.GenericFailure) {
                    return getHelper().buildDetailsSummaryState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            (ResultState.Success) sectionsStateContainer.getParentLoan(),
                            (PagingState.GenericFailure) sectionsStateContainer.getChildLoans());
                }
                PagingState.Loading loading5 = PagingState.Loading.instance;
                if (Intrinsics.areEqual(childLoans, loading5)) {
                    return getHelper().buildDetailsChildLoansState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            (ResultState.Success) sectionsStateContainer.getParentLoan(), loading5);
                }
                PagingState.Idle idle4 = PagingState.Idle.instance;
                if (Intrinsics.areEqual(childLoans, idle4)) {
                    return getHelper().buildDetailsPaymentState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            (ResultState.Success) sectionsStateContainer.getParentLoan(), idle4);
                }
                if (childLoans instanceof PagingState.PaginationError) {
                    return getHelper().buildDetailsChildLoansListState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            (ResultState.Success) sectionsStateContainer.getParentLoan(),
                            (PagingState.PaginationError) sectionsStateContainer.getChildLoans());
                }
                if (childLoans instanceof PagingState.Success) {
                    return getHelper().buildDetailsChildLoansPagedState(loanProduct, z,
                            sectionsStateContainer.getTransitionOrigin(),
                            (ResultState.Success) sectionsStateContainer.getParentLoan(),
                            (PagingState.Success) sectionsStateContainer.getChildLoans());
                }
                throw new NoWhenBranchMatchedException();
            } else {
                // A parent state that is none of GenericFailure, Empty, Loading or Success has no
                // builder and throws.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Requires both arguments to be non-null. Each early-returning state gets isRefreshing
     * directly, and mapSection receives the same value as z.
     */
    @NotNull
    public final ChildLoansViewModel.ScreenState buildState(@NotNull DescriptionSource loanProduct,
            @NotNull SectionsStateContainer sectionsStateContainer) {
        Intrinsics.checkNotNullParameter(loanProduct, "prodSummaryLoan");
        Intrinsics.checkNotNullParameter(sectionsStateContainer, "sectionStates");
        SectionKind arrangement = sectionsStateContainer.getArrangement();
        // EmptyKind arrangement: returns a LoadingAllState with the refresh flag and null as its
        // second value, without touching loanProduct or the section states.
        if (arrangement instanceof SectionKind.EmptyKind) {
            ChildLoansViewModel.ScreenState.LoadingAllState loadingAllState = new ChildLoansViewModel.ScreenState.LoadingAllState(
                    sectionsStateContainer.isRefreshing(), null);
            return loadingAllState;
        }
        if (arrangement instanceof SectionKind.TextKind) {
            // TextKind: returns a GenericFailureState carrying the configured generic error text
            // from getParentLoanOverview.
            DeferredText text = this.journeyConfig.getParentLoanOverview().getGenericErrorText();
            ChildLoansViewModel.ScreenState.GenericFailureState genericFailureState = new ChildLoansViewModel.ScreenState.GenericFailureState(
                    sectionsStateContainer.isRefreshing(), text);
            return genericFailureState;
        } else if (arrangement instanceof SectionKind.HeaderKind) {
            // HeaderKind: returns a NoInternetState carrying the configured no-internet text.
            DeferredText text = this.journeyConfig.getParentLoanOverview().getNoInternetText();
            ChildLoansViewModel.ScreenState.NoInternetState noInternetState = new ChildLoansViewModel.ScreenState.NoInternetState(
                    sectionsStateContainer.isRefreshing(), text);
            return noInternetState;
        } else {
            // Only a LinkKind arrangement replaces the caller's loanProduct, using
            // ImageMapper.toLoanProduct on the arrangement's data. Any other remaining kind keeps
            // the argument as passed.
            if (sectionsStateContainer.getArrangement() instanceof SectionKind.LinkKind) {
                loanProduct = ImageMapper.toLoanProduct(((SectionKind.LinkKind) sectionsStateContainer.getArrangement()).getData());
            }
            // Every arrangement not handled above reaches the parent and child matrix in
            // mapSection.
            return mapSection(loanProduct, sectionsStateContainer.isRefreshing(), sectionsStateContainer);
        }
    }
}
