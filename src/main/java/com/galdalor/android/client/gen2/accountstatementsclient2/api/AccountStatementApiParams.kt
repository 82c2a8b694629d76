/*
 * Holds the parameter objects for the account statement API calls: each is an immutable data class
 * with a mutable Builder, plus a function of the same name that runs a caller's lambda on a fresh
 * Builder and then builds. Builders gather nullable properties, and build() copies them into the
 * data class. Required fields go through requireNotNull, so leaving one unset throws
 * IllegalArgumentException at build time. Optional fields pass through as null. Each factory call
 * makes its own Builder, so no state is shared between calls.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.api

import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsArchiveCreateRequest
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsPostRequest
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsPreferencesBulkUpdateRequest

import dev.drewhamilton.extracare.DataApi

object AccountStatementApiParams {
    @DataApi
    data class BulkUpdateAccountStatementPreferences(
        val accountStatementsPreferencesBulkUpdateRequest: AccountStatementsPreferencesBulkUpdateRequest
    ) {
        /**
         * Mutable staging object; its one property starts null and must be assigned by the
         * initializer before build().
         */
        class Builder {
            var accountStatementsPreferencesBulkUpdateRequest: AccountStatementsPreferencesBulkUpdateRequest? = null

            /**
             * requireNotNull turns a missing request into an IllegalArgumentException, so the data
             * class can keep a non-null property.
             */
            fun build() = BulkUpdateAccountStatementPreferences(
                accountStatementsPreferencesBulkUpdateRequest = requireNotNull(accountStatementsPreferencesBulkUpdateRequest),
            )
        }
    }

    /**
     * apply(initializer::invoke) runs the lambda with the new Builder as receiver and then builds
     * it, so an empty lambda such as bulkUpdateAccountStatementPreferences {} throws.
     */
    fun bulkUpdateAccountStatementPreferences(
        initializer: BulkUpdateAccountStatementPreferences.Builder.() -> Unit
    ): BulkUpdateAccountStatementPreferences =
        BulkUpdateAccountStatementPreferences.Builder().apply(initializer::invoke).build()

    /**
     * uid is required and inline is optional; inline stays null unless the caller sets it.
     */
    @DataApi
    data class DownloadAccountStatements(
        val uid: String,
        val inline: Boolean? = null
    ) {
        class Builder {
            var uid: String? = null
            var inline: Boolean? = null

            /**
             * Only uid is checked; inline is copied as-is, including null.
             */
            fun build() = DownloadAccountStatements(
                uid = requireNotNull(uid),
                inline = inline,
            )
        }
    }

    fun downloadAccountStatements(
        initializer: DownloadAccountStatements.Builder.() -> Unit
    ): DownloadAccountStatements = DownloadAccountStatements.Builder().apply(initializer::invoke).build()

    @DataApi
    data class DownloadAccountStatementsArchive(
        val archiveId: String
    ) {
        // Same pattern as the other required-field builders: archiveId starts null and must be set
        // before build().
        class Builder {
            var archiveId: String? = null

            fun build() = DownloadAccountStatementsArchive(
                archiveId = requireNotNull(archiveId),
            )
        }
    }

    fun downloadAccountStatementsArchive(
        initializer: DownloadAccountStatementsArchive.Builder.() -> Unit
    ): DownloadAccountStatementsArchive =
        DownloadAccountStatementsArchive.Builder().apply(initializer::invoke).build()

    /**
     * All nine fields are optional, with a null default. The builder does not check them against
     * each other, so from and cursor can both be set, and dateFrom and dateTo are passed on as
     * unparsed strings.
     */
    @DataApi
    data class GetAccountStatements(
        val accountId: String? = null,
        val dateFrom: String? = null,
        val dateTo: String? = null,
        val category: List<String>? = null,
        val from: Int? = null,
        val cursor: String? = null,
        val size: Int? = null,
        val orderBy: String? = null,
        val direction: String? = null
    ) {
        class Builder {
            var accountId: String? = null
            var dateFrom: String? = null
            var dateTo: String? = null
            var category: List<String>? = null
            var from: Int? = null
            var cursor: String? = null
            var size: Int? = null
            var orderBy: String? = null
            var direction: String? = null

            /**
             * Never throws; an empty initializer gives an instance whose fields are all null.
             */
            fun build() = GetAccountStatements(
                accountId = accountId,
                dateFrom = dateFrom,
                dateTo = dateTo,
                category = category,
                from = from,
                cursor = cursor,
                size = size,
                orderBy = orderBy,
                direction = direction,
            )
        }
    }

    fun getAccountStatements(
        initializer: GetAccountStatements.Builder.() -> Unit
    ): GetAccountStatements = GetAccountStatements.Builder().apply(initializer::invoke).build()

    /**
     * Four optional fields with no required ones, so any initializer, even an empty one, builds
     * successfully.
     */
    @DataApi
    data class GetAccountStatementsArrangements(
        val searchTerm: String? = null,
        val favoriteFirst: Boolean? = null,
        val from: Int? = null,
        val size: Int? = null
    ) {
        class Builder {
            var searchTerm: String? = null
            var favoriteFirst: Boolean? = null
            var from: Int? = null
            var size: Int? = null

            fun build() = GetAccountStatementsArrangements(
                searchTerm = searchTerm,
                favoriteFirst = favoriteFirst,
                from = from,
                size = size,
            )
        }
    }

    fun getAccountStatementsArrangements(
        initializer: GetAccountStatementsArrangements.Builder.() -> Unit
    ): GetAccountStatementsArrangements =
        GetAccountStatementsArrangements.Builder().apply(initializer::invoke).build()

    /**
     * Only the two optional fields from and size, both null unless set.
     */
    @DataApi
    data class GetAccountStatementsPreferences(
        val from: Int? = null,
        val size: Int? = null
    ) {
        class Builder {
            var from: Int? = null
            var size: Int? = null

            fun build() = GetAccountStatementsPreferences(
                from = from,
                size = size,
            )
        }
    }

    fun getAccountStatementsPreferences(
        initializer: GetAccountStatementsPreferences.Builder.() -> Unit
    ): GetAccountStatementsPreferences =
        GetAccountStatementsPreferences.Builder().apply(initializer::invoke).build()

    /**
     * A plain class with no fields rather than a data class, so its equals is identity-based and
     * two instances are not equal to each other.
     */
    class GetCategories {
        class Builder {
            fun build() = GetCategories()
        }
    }

    /**
     * The Builder has no properties, so the initializer can only run side effects; the result is
     * always a new, empty GetCategories.
     */
    fun getCategories(initializer: GetCategories.Builder.() -> Unit): GetCategories =
        GetCategories.Builder().apply(initializer::invoke).build()

    /**
     * Unlike the bulk update, the request body here is optional, and build() passes a null body
     * through without checking.
     */
    @DataApi
    data class PostAccountStatements(val accountStatementsPostRequest: AccountStatementsPostRequest? = null) {
        class Builder {
            var accountStatementsPostRequest: AccountStatementsPostRequest? = null

            fun build() = PostAccountStatements(
                accountStatementsPostRequest = accountStatementsPostRequest,
            )
        }
    }

    fun postAccountStatements(
        initializer: PostAccountStatements.Builder.() -> Unit
    ): PostAccountStatements = PostAccountStatements.Builder().apply(initializer::invoke).build()

    /**
     * The archive creation request is also optional, and its builder copies null through
     * unchanged.
     */
    @DataApi
    data class StartAccountStatementsArchiveCreation(
        val accountStatementsArchiveCreateRequest: AccountStatementsArchiveCreateRequest? = null
    ) {
        class Builder {
            var accountStatementsArchiveCreateRequest: AccountStatementsArchiveCreateRequest? = null

            fun build() = StartAccountStatementsArchiveCreation(
                accountStatementsArchiveCreateRequest = accountStatementsArchiveCreateRequest,
            )
        }
    }

    /**
     * Same factory pattern: this call cannot fail, because no field is required.
     */
    fun startAccountStatementsArchiveCreation(
        initializer: StartAccountStatementsArchiveCreation.Builder.() -> Unit
    ): StartAccountStatementsArchiveCreation =
        StartAccountStatementsArchiveCreation.Builder().apply(initializer::invoke).build()
}
