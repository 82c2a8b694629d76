package com.galdalor.android.identity

/** Builds the account details sections of one kind of product. */
interface AccountDetailsProvider {
    /** The sections for the product in [params] (`dto`), built with its configuration. */
    fun resolveItems(params: AccountDetailsProviderParams): List<AccountDetailsSection2>

    fun resolveItemsFor(dto: CurrentAccount2): List<AccountDetailsSection2>
}
