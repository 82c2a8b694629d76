package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R

/**
 * Slot types of [ParentLoanOverviewUiDataMapper] that no file calls yet: they carry no members
 * (implementations add their own functions) and each has a default object.
 */
interface LoanSummaryProvider

/** Gives the child loan rows of the parent loan overview; no file calls it yet. */
interface ChildLoanItemProvider

/** Default child loan rows provider (row filling is in ChildLoanRowBinder). */
object DefaultChildLoanItemProviders : ChildLoanItemProvider

/** Default quick action buttons provider of the parent loan overview: no buttons. */
object DefaultQabProviders : ActionProvider {
    override fun provideActions(query: Query): List<QuickActionButtonConfiguration> = emptyList()
}

/** The child loans section shows the configured all-sections failure look when it fails to load. */
object DefaultChildLoansSectionErrorConfigurations : SectionConfigurationProvider {
    override fun create(params: ParentLoanOverviewSectionErrorConfigurationProviderParams): ErrorSectionConfiguration =
        params.configuration.parentLoanOverview.allSectionsFailureConfiguration
}

/** An empty child loans section shows the accounts screen's no-accounts title and subtitle. */
object DefaultChildLoansSectionEmptyConfigurations : SectionConfigurationProvider {
    override fun create(params: ParentLoanOverviewSectionErrorConfigurationProviderParams): ErrorSectionConfiguration =
        ErrorSectionConfiguration.Builder().apply {
            title = TextConfiguration {
                textContent = params.configuration.accountsScreen.noAccountsTitle
                textColor = TextColor.AttributeColor(R.attr.colorTextDefault)
                textAppearance = TextAppearance.Attribute(R.attr.textAppearanceHeadline5)
            }
            subtitle = TextConfiguration {
                textContent = params.configuration.accountsScreen.noAccountsSubtitle
                textColor = TextColor.AttributeColor(R.attr.colorTextSupport)
                textAppearance = TextAppearance.Attribute(R.attr.textAppearanceBody1)
            }
        }.build()
}
