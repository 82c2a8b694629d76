package com.galdalor.android.identity

/**
 * Gives the error, no-internet or empty configuration of one parent loan overview section.
 */
fun interface SectionConfigurationProvider {
    fun create(params: ParentLoanOverviewSectionErrorConfigurationProviderParams): ErrorSectionConfiguration
}
