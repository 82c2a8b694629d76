/*
 * Bundles thirteen providers for the parent loan overview screen into one immutable value that
 * compares, hashes and prints by all of them. The constructor is private, so outside the class
 * instances come only from Builder. Builder starts every field at a default and lets callers
 * replace any of them through setters before build(). The top-level function of the same name
 * creates a fresh Builder, runs the caller's lambda on it, then builds. Equality, hashing and
 * toString each walk the fields in constructor order, so a new field has to be added to all three,
 * to the Builder and to build().
 */
package com.galdalor.android.identity

/**
 * Every property is a non-null val set once by build(), so a mapper never changes after it is
 * created. Editing the Builder later leaves an already-built mapper untouched.
 */
class ParentLoanOverviewUiDataMapper private constructor(
    val summaryProvider: LoanSummaryProvider,
    val qabProvider: ActionProvider,
    val childLoanItemProvider: ChildLoanItemProvider,
    val childLoansSectionProvider: ChildLoansSectionProvider,
    val loadMoreChildLoansConfigurationProvider: ElementContentProvider,
    val loadMoreChildLoansErrorMessageContentProvider: ElementContentProvider,
    val summarySectionErrorConfigurationProvider: SectionConfigurationProvider,
    val summarySectionNoInternetConfigurationProvider: SectionConfigurationProvider,
    val childLoansSectionErrorConfigurationProvider: SectionConfigurationProvider,
    val childLoansSectionNoInternetConfigurationProvider: SectionConfigurationProvider,
    val childLoansSectionEmptyConfigurationProvider: SectionConfigurationProvider,
    val loanTypeProvider: LoanTypeProvider,
    val screenLoadedAccessibilityAnnouncement: AccessibilityAnnouncementProvider,
) {

    /**
     * Prints every provider through its own toString, in constructor order; a provider without its
     * own toString shows only its class name and hash.
     */
    override fun toString(): String =
        "ParentLoanOverviewUiDataMapper(summaryProvider=$summaryProvider, qabProvider=$qabProvider, childLoanItemProvider=$childLoanItemProvider, childLoansSectionProvider=$childLoansSectionProvider, loadMoreChildLoansConfigurationProvider=$loadMoreChildLoansConfigurationProvider, loadMoreChildLoansErrorMessageContentProvider=$loadMoreChildLoansErrorMessageContentProvider, summarySectionErrorConfigurationProvider=$summarySectionErrorConfigurationProvider, summarySectionNoInternetConfigurationProvider=$summarySectionNoInternetConfigurationProvider, childLoansSectionErrorConfigurationProvider=$childLoansSectionErrorConfigurationProvider, childLoansSectionNoInternetConfigurationProvider=$childLoansSectionNoInternetConfigurationProvider, childLoansSectionEmptyConfigurationProvider=$childLoansSectionEmptyConfigurationProvider, loanTypeProvider=$loanTypeProvider, screenLoadedAccessibilityAnnouncement=$screenLoadedAccessibilityAnnouncement)"

    /**
     * Checks run in constructor order and stop at the first pair that differs. Each != delegates
     * to that provider's equals, so two mappers built from default Builders are equal only if
     * their default providers compare equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ParentLoanOverviewUiDataMapper) {
            return false
        }
        val other: ParentLoanOverviewUiDataMapper = obj as ParentLoanOverviewUiDataMapper
        if (summaryProvider != other.summaryProvider) {
            return false
        }
        if (qabProvider != other.qabProvider) {
            return false
        }
        if (childLoanItemProvider != other.childLoanItemProvider) {
            return false
        }
        if (childLoansSectionProvider != other.childLoansSectionProvider) {
            return false
        }
        if (loadMoreChildLoansConfigurationProvider != other.loadMoreChildLoansConfigurationProvider) {
            return false
        }
        if (loadMoreChildLoansErrorMessageContentProvider != other.loadMoreChildLoansErrorMessageContentProvider) {
            return false
        }
        if (summarySectionErrorConfigurationProvider != other.summarySectionErrorConfigurationProvider) {
            return false
        }
        if (summarySectionNoInternetConfigurationProvider != other.summarySectionNoInternetConfigurationProvider) {
            return false
        }
        if (childLoansSectionErrorConfigurationProvider != other.childLoansSectionErrorConfigurationProvider) {
            return false
        }
        if (childLoansSectionNoInternetConfigurationProvider != other.childLoansSectionNoInternetConfigurationProvider) {
            return false
        }
        if (childLoansSectionEmptyConfigurationProvider != other.childLoansSectionEmptyConfigurationProvider) {
            return false
        }
        if (loanTypeProvider != other.loanTypeProvider) {
            return false
        }
        // The last field's comparison is returned directly rather than through another early
        // return.
        return screenLoadedAccessibilityAnnouncement == other.screenLoadedAccessibilityAnnouncement
    }

    /**
     * Folds the hashes as h = 31 * h + next, starting from summaryProvider's hash; with only three
     * hashes 1, 2 and 3 that gives 31 * (31 * 1 + 2) + 3 = 1026. Int overflow wraps around.
     * Because the multiplier applies per position, swapping two providers usually changes the
     * result. It agrees with equals, since both use the same thirteen fields.
     */
    override fun hashCode(): Int =
        31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (summaryProvider.hashCode() + 0) + qabProvider.hashCode()) + childLoanItemProvider.hashCode()) + childLoansSectionProvider.hashCode()) + loadMoreChildLoansConfigurationProvider.hashCode()) + loadMoreChildLoansErrorMessageContentProvider.hashCode()) + summarySectionErrorConfigurationProvider.hashCode()) + summarySectionNoInternetConfigurationProvider.hashCode()) + childLoansSectionErrorConfigurationProvider.hashCode()) + childLoansSectionNoInternetConfigurationProvider.hashCode()) + childLoansSectionEmptyConfigurationProvider.hashCode()) + loanTypeProvider.hashCode()) + screenLoadedAccessibilityAnnouncement.hashCode()

    /**
     * Mutable and not synchronized, so share one Builder across threads only with outside locking.
     * build() may be called repeatedly, and each call produces a new mapper from the current
     * values.
     */
    class Builder {
        // Every field starts at a default, so build() succeeds with no setter called; each setter
        // replaces only its own field.
        private var summaryProvider: LoanSummaryProvider = TravelNoticeItemsMapper.instance
        private var qabProvider: ActionProvider = DefaultQabProviders
        private var childLoanItemProvider: ChildLoanItemProvider = DefaultChildLoanItemProviders
        private var childLoansSectionProvider: ChildLoansSectionProvider = RendererFactory.instance
        private var loadMoreChildLoansConfigurationProvider: ElementContentProvider = ContentResultProvider.INSTANCE
        private var loadMoreChildLoansErrorMessageContentProvider: ElementContentProvider = DeferredTextResolver3.INSTANCE
        private var summarySectionErrorConfigurationProvider: SectionConfigurationProvider = EmptyRequestInterceptor.INSTANCE
        private var summarySectionNoInternetConfigurationProvider: SectionConfigurationProvider = NoOpInterceptor2.INSTANCE
        private var childLoansSectionErrorConfigurationProvider: SectionConfigurationProvider =
            DefaultChildLoansSectionErrorConfigurations
        private var childLoansSectionNoInternetConfigurationProvider: SectionConfigurationProvider = NoOpInterceptor.INSTANCE
        private var childLoansSectionEmptyConfigurationProvider: SectionConfigurationProvider =
            DefaultChildLoansSectionEmptyConfigurations
        private var loanTypeProvider: LoanTypeProvider = LoanTitleProvider.INSTANCE
        private var screenLoadedAccessibilityAnnouncement: AccessibilityAnnouncementProvider = AnnouncementFormatter.INSTANCE

        // Arguments are passed by position. Five parameters share SectionConfigurationProvider and
        // two share ElementContentProvider, so the compiler would not catch two of them swapped.
        // The order must follow the constructor exactly.
        fun build(): ParentLoanOverviewUiDataMapper =
            ParentLoanOverviewUiDataMapper(
                summaryProvider,
                qabProvider,
                childLoanItemProvider,
                childLoansSectionProvider,
                loadMoreChildLoansConfigurationProvider,
                loadMoreChildLoansErrorMessageContentProvider,
                summarySectionErrorConfigurationProvider,
                summarySectionNoInternetConfigurationProvider,
                childLoansSectionErrorConfigurationProvider,
                childLoansSectionNoInternetConfigurationProvider,
                childLoansSectionEmptyConfigurationProvider,
                loanTypeProvider,
                screenLoadedAccessibilityAnnouncement,
            )

        // Getters return the current value, which is the default until its setter runs, so a
        // caller can read a default before replacing it.
        fun getSummaryProvider(): LoanSummaryProvider = summaryProvider

        // Setters return Unit rather than the Builder, so in the initializer lambda they are
        // called one per statement, not chained.
        fun setSummaryProvider(loanSummaryProvider: LoanSummaryProvider) {
            this.summaryProvider = loanSummaryProvider
        }

        fun getQabProvider(): ActionProvider = qabProvider

        fun setQabProvider(actionProvider: ActionProvider) {
            this.qabProvider = actionProvider
        }

        fun getChildLoanItemProvider(): ChildLoanItemProvider = childLoanItemProvider

        fun setChildLoanItemProvider(childLoanItemProvider: ChildLoanItemProvider) {
            this.childLoanItemProvider = childLoanItemProvider
        }

        fun getChildLoansSectionProvider(): ChildLoansSectionProvider = childLoansSectionProvider

        fun setChildLoansSectionProvider(childLoansSectionProvider: ChildLoansSectionProvider) {
            this.childLoansSectionProvider = childLoansSectionProvider
        }

        fun getLoadMoreChildLoansConfigurationProvider(): ElementContentProvider =
            loadMoreChildLoansConfigurationProvider

        // The parameter name echoes the default, but any ElementContentProvider is accepted, so a
        // provider meant for the error message would compile here unnoticed.
        fun setLoadMoreChildLoansConfigurationProvider(contentResultProvider: ElementContentProvider) {
            this.loadMoreChildLoansConfigurationProvider = contentResultProvider
        }

        fun getLoadMoreChildLoansErrorMessageContentProvider(): ElementContentProvider =
            loadMoreChildLoansErrorMessageContentProvider

        // Shares its type with the load-more configuration provider, so these two setters accept
        // each other's values without a compiler error.
        fun setLoadMoreChildLoansErrorMessageContentProvider(deferredTextResolver: ElementContentProvider) {
            this.loadMoreChildLoansErrorMessageContentProvider = deferredTextResolver
        }

        fun getSummarySectionErrorConfigurationProvider(): SectionConfigurationProvider =
            summarySectionErrorConfigurationProvider

        // The parameter name echoes the default, but any SectionConfigurationProvider fits.
        // Summary versus child-loan and error versus no-internet are told apart only by which
        // setter is called.
        fun setSummarySectionErrorConfigurationProvider(emptyRequestInterceptor: SectionConfigurationProvider) {
            this.summarySectionErrorConfigurationProvider = emptyRequestInterceptor
        }

        fun getSummarySectionNoInternetConfigurationProvider(): SectionConfigurationProvider =
            summarySectionNoInternetConfigurationProvider

        // Replaces the summary section's no-internet provider only; the child-loans no-internet
        // provider is set separately.
        fun setSummarySectionNoInternetConfigurationProvider(noOpInterceptor2: SectionConfigurationProvider) {
            this.summarySectionNoInternetConfigurationProvider = noOpInterceptor2
        }

        fun getChildLoansSectionErrorConfigurationProvider(): SectionConfigurationProvider =
            childLoansSectionErrorConfigurationProvider

        // Affects only the child-loans section's error case; the summary section's error provider
        // stays as it was.
        fun setChildLoansSectionErrorConfigurationProvider(childLoansSectionErrorConfigurationProvider: SectionConfigurationProvider) {
            this.childLoansSectionErrorConfigurationProvider = childLoansSectionErrorConfigurationProvider
        }

        fun getChildLoansSectionNoInternetConfigurationProvider(): SectionConfigurationProvider =
            childLoansSectionNoInternetConfigurationProvider

        // Replaces the child-loans no-internet provider; the summary one has its own setter.
        fun setChildLoansSectionNoInternetConfigurationProvider(noOpInterceptor: SectionConfigurationProvider) {
            this.childLoansSectionNoInternetConfigurationProvider = noOpInterceptor
        }

        fun getChildLoansSectionEmptyConfigurationProvider(): SectionConfigurationProvider =
            childLoansSectionEmptyConfigurationProvider

        // Sets the provider for an empty child-loans section, the fifth
        // SectionConfigurationProvider field.
        fun setChildLoansSectionEmptyConfigurationProvider(childLoansSectionEmptyConfigurationProvider: SectionConfigurationProvider) {
            this.childLoansSectionEmptyConfigurationProvider = childLoansSectionEmptyConfigurationProvider
        }

        fun getLoanTypeProvider(): LoanTypeProvider = loanTypeProvider

        // LoanTypeProvider is used by this one field alone, so the compiler catches a misplaced
        // value here.
        fun setLoanTypeProvider(loanTypeProvider: LoanTypeProvider) {
            this.loanTypeProvider = loanTypeProvider
        }

        fun getScreenLoadedAccessibilityAnnouncement(): AccessibilityAnnouncementProvider =
            screenLoadedAccessibilityAnnouncement

        // Last constructor argument; build() passes it after loanTypeProvider, matching the
        // constructor.
        fun setScreenLoadedAccessibilityAnnouncement(announcementFormatter: AccessibilityAnnouncementProvider) {
            this.screenLoadedAccessibilityAnnouncement = announcementFormatter
        }
    }
}

/**
 * Builds a [ParentLoanOverviewUiDataMapper] from the defaults, changed by [initializer].
 */
fun ParentLoanOverviewUiDataMapper(initializer: ParentLoanOverviewUiDataMapper.Builder.() -> Unit): ParentLoanOverviewUiDataMapper =
    ParentLoanOverviewUiDataMapper.Builder().apply(initializer).build()
