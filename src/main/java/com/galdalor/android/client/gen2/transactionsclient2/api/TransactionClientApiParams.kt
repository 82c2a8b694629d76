/*
 * Defines a parameter object for each transactions client call, each with a mutable Builder and a
 * `buildX` function that takes a configuration lambda. The flow is always the same: `buildX` makes
 * a fresh Builder, runs the caller's lambda on it through `apply`, then calls `build()` to get the
 * immutable data class. Required values are nullable in the Builder and checked only in `build()`,
 * which throws `IllegalArgumentException` if one was never set. Optional values pass through
 * unchecked, so a missing optional stays null.
 */
package com.galdalor.android.client.gen2.transactionsclient2.api

import com.galdalor.android.client.gen2.transactionsclient2.model.CreditDebitIndicator
import com.galdalor.android.client.gen2.transactionsclient2.model.SortDirection
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionListRequest
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionState
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionsClientPatchRequestBody

import dev.drewhamilton.extracare.DataApi

import java.math.BigDecimal

/**
 * Holds no state of its own; each `buildX` call creates its own Builder, so separate calls never
 * share or leak values.
 */
object TransactionClientApiParams {

    /**
     * Parameters for the check-images call; the single transaction id is required and non-null
     * once built.
     */
    @DataApi
    public data class GetTransactionCheckImages(
        public val transactionId: String
    ) {
        /**
         * The field is nullable here so the lambda can leave it unset; the non-null guarantee is
         * enforced only when `build()` runs.
         */
        public class Builder {
            public var transactionId: String? = null

            /**
             * Only null is rejected; any non-null string is passed through unchanged. So
             * `buildGetTransactionCheckImages {}` throws `IllegalArgumentException("Required value
             * was null.")`, and setting `transactionId = "42"` yields
             * `GetTransactionCheckImages("42")`.
             */
            public fun build(): GetTransactionCheckImages = GetTransactionCheckImages(
                transactionId = transactionId ?: throw IllegalArgumentException("Required value was null.")
            )
        }
    }

    /**
     * The initializer runs with the Builder as receiver, so plain assignments inside the lambda
     * set Builder vars. `apply` returns that same Builder, which is then built. An exception
     * thrown by the lambda itself propagates before `build()` is reached.
     */
    public fun buildGetTransactionCheckImages(initializer: GetTransactionCheckImages.Builder.() -> Unit):
            GetTransactionCheckImages = GetTransactionCheckImages.Builder().apply(initializer).build()

    /**
     * `attributeName` is required and `subDomain` is optional, so the data class can also be built
     * directly with only the first argument.
     */
    @DataApi
    public data class GetEnumValuesByAttributeName(
        public val attributeName: String,
        public val subDomain: String? = null
    ) {
        public class Builder {
            public var attributeName: String? = null

            public var subDomain: String? = null

            /**
             * Only `attributeName` is null-checked. `subDomain` is forwarded as-is, and an unset
             * value gives null, the same as the constructor default. For example, `{ attributeName
             * = "status" }` builds `GetEnumValuesByAttributeName("status", null)`.
             */
            public fun build(): GetEnumValuesByAttributeName = GetEnumValuesByAttributeName(
                attributeName = attributeName ?: throw IllegalArgumentException("Required value was null."),
                subDomain = subDomain
            )
        }
    }

    public fun buildGetEnumValuesByAttributeName(initializer: GetEnumValuesByAttributeName.Builder.() -> Unit):
            GetEnumValuesByAttributeName = GetEnumValuesByAttributeName.Builder().apply(initializer).build()

    /**
     * Every filter, paging and sort value is optional, so an empty initializer produces an
     * instance with all fields null. Being a data class, equality and hashing compare all of these
     * fields.
     */
    @DataApi
    public data class GetTransactions(
        public val amountGreaterThan: BigDecimal? = null,
        public val amountLessThan: BigDecimal? = null,
        public val bookingDateGreaterThan: String? = null,
        public val bookingDateLessThan: String? = null,
        public val types: List<String>? = null,
        public val description: String? = null,
        public val reference: String? = null,
        public val typeGroups: List<String>? = null,
        public val counterPartyName: String? = null,
        public val counterPartyAccountNumber: String? = null,
        public val creditDebitIndicator: CreditDebitIndicator? = null,
        public val categories: List<String>? = null,
        public val billingStatus: String? = null,
        public val state: TransactionState? = null,
        public val currency: String? = null,
        public val notes: Int? = null,
        public val id: String? = null,
        public val arrangementId: String? = null,
        public val arrangementsIds: List<String>? = null,
        public val fromCheckSerialNumber: Long? = null,
        public val toCheckSerialNumber: Long? = null,
        public val checkSerialNumbers: List<Long>? = null,
        public val query: String? = null,
        public val from: Int? = null,
        public val cursor: String? = null,
        public val size: Int? = null,
        public val orderBy: String? = null,
        public val direction: SortDirection? = null,
        public val secDirection: SortDirection? = null
    ) {
        // Mirrors the constructor one var per field, each starting at null. Adding a field means
        // adding it to the constructor, here, and to the `build()` argument list; a var left out
        // of `build()` silently stays at the constructor default.
        public class Builder {
            public var amountGreaterThan: BigDecimal? = null

            public var amountLessThan: BigDecimal? = null

            public var bookingDateGreaterThan: String? = null

            public var bookingDateLessThan: String? = null

            public var types: List<String>? = null

            public var description: String? = null

            public var reference: String? = null

            public var typeGroups: List<String>? = null

            public var counterPartyName: String? = null

            public var counterPartyAccountNumber: String? = null

            public var creditDebitIndicator: CreditDebitIndicator? = null

            public var categories: List<String>? = null

            public var billingStatus: String? = null

            public var state: TransactionState? = null

            public var currency: String? = null

            public var notes: Int? = null

            public var id: String? = null

            public var arrangementId: String? = null

            public var arrangementsIds: List<String>? = null

            public var fromCheckSerialNumber: Long? = null

            public var toCheckSerialNumber: Long? = null

            public var checkSerialNumbers: List<Long>? = null

            public var query: String? = null

            public var from: Int? = null

            public var cursor: String? = null

            public var size: Int? = null

            public var orderBy: String? = null

            public var direction: SortDirection? = null

            public var secDirection: SortDirection? = null

            /**
             * Copies every var by name with no checks, so this `build()` never throws. List values
             * are assigned by reference, so the built object holds the same list instance the
             * caller put in the Builder.
             */
            public fun build(): GetTransactions = GetTransactions(
                amountGreaterThan = amountGreaterThan,
                amountLessThan = amountLessThan,
                bookingDateGreaterThan = bookingDateGreaterThan,
                bookingDateLessThan = bookingDateLessThan,
                types = types,
                description = description,
                reference = reference,
                typeGroups = typeGroups,
                counterPartyName = counterPartyName,
                counterPartyAccountNumber = counterPartyAccountNumber,
                creditDebitIndicator = creditDebitIndicator,
                categories = categories,
                billingStatus = billingStatus,
                state = state,
                currency = currency,
                notes = notes,
                id = id,
                arrangementId = arrangementId,
                arrangementsIds = arrangementsIds,
                fromCheckSerialNumber = fromCheckSerialNumber,
                toCheckSerialNumber = toCheckSerialNumber,
                checkSerialNumbers = checkSerialNumbers,
                query = query,
                from = from,
                cursor = cursor,
                size = size,
                orderBy = orderBy,
                direction = direction,
                secDirection = secDirection
                )
        }
    }

    /**
     * Example: `buildGetTransactions { size = 20; from = 0 }` returns `GetTransactions` with
     * `size` 20, `from` 0 and all other fields null.
     */
    public fun buildGetTransactions(initializer: GetTransactions.Builder.() -> Unit): GetTransactions =
            GetTransactions.Builder().apply(initializer).build()

    /**
     * Carries the same filter, paging and sort fields as `GetTransactions`, plus `exportType` and
     * `locale`. `categories` sits earlier in this constructor, so positional calls differ between
     * the two classes: the sixth argument here is `categories`, but in `GetTransactions` it is
     * `description`. Named arguments avoid the mismatch.
     */
    @DataApi
    public data class GetTransactionsExport(
        public val amountGreaterThan: BigDecimal? = null,
        public val amountLessThan: BigDecimal? = null,
        public val bookingDateGreaterThan: String? = null,
        public val bookingDateLessThan: String? = null,
        public val types: List<String>? = null,
        public val categories: List<String>? = null,
        public val description: String? = null,
        public val reference: String? = null,
        public val typeGroups: List<String>? = null,
        public val counterPartyName: String? = null,
        public val counterPartyAccountNumber: String? = null,
        public val creditDebitIndicator: CreditDebitIndicator? = null,
        public val billingStatus: String? = null,
        public val state: TransactionState? = null,
        public val currency: String? = null,
        public val notes: Int? = null,
        public val id: String? = null,
        public val arrangementId: String? = null,
        public val arrangementsIds: List<String>? = null,
        public val fromCheckSerialNumber: Long? = null,
        public val toCheckSerialNumber: Long? = null,
        public val checkSerialNumbers: List<Long>? = null,
        public val query: String? = null,
        public val from: Int? = null,
        public val cursor: String? = null,
        public val size: Int? = null,
        public val orderBy: String? = null,
        public val direction: SortDirection? = null,
        public val secDirection: SortDirection? = null,
        public val exportType: String? = null,
        public val locale: String? = null
    ) {
        // Same pattern as the `GetTransactions` Builder, with two extra vars at the end for the
        // export settings.
        public class Builder {
            public var amountGreaterThan: BigDecimal? = null

            public var amountLessThan: BigDecimal? = null

            public var bookingDateGreaterThan: String? = null

            public var bookingDateLessThan: String? = null

            public var types: List<String>? = null

            public var categories: List<String>? = null

            public var description: String? = null

            public var reference: String? = null

            public var typeGroups: List<String>? = null

            public var counterPartyName: String? = null

            public var counterPartyAccountNumber: String? = null

            public var creditDebitIndicator: CreditDebitIndicator? = null

            public var billingStatus: String? = null

            public var state: TransactionState? = null

            public var currency: String? = null

            public var notes: Int? = null

            public var id: String? = null

            public var arrangementId: String? = null

            public var arrangementsIds: List<String>? = null

            public var fromCheckSerialNumber: Long? = null

            public var toCheckSerialNumber: Long? = null

            public var checkSerialNumbers: List<Long>? = null

            public var query: String? = null

            public var from: Int? = null

            public var cursor: String? = null

            public var size: Int? = null

            public var orderBy: String? = null

            public var direction: SortDirection? = null

            public var secDirection: SortDirection? = null

            public var exportType: String? = null

            public var locale: String? = null

            /**
             * Named arguments keep each value matched to its field despite the different field
             * order from `GetTransactions`. As there, nothing is checked, so this never throws.
             */
            public fun build(): GetTransactionsExport = GetTransactionsExport(
                amountGreaterThan = amountGreaterThan,
                amountLessThan = amountLessThan,
                bookingDateGreaterThan = bookingDateGreaterThan,
                bookingDateLessThan = bookingDateLessThan,
                types = types,
                categories = categories,
                description = description,
                reference = reference,
                typeGroups = typeGroups,
                counterPartyName = counterPartyName,
                counterPartyAccountNumber = counterPartyAccountNumber,
                creditDebitIndicator = creditDebitIndicator,
                billingStatus = billingStatus,
                state = state,
                currency = currency,
                notes = notes,
                id = id,
                arrangementId = arrangementId,
                arrangementsIds = arrangementsIds,
                fromCheckSerialNumber = fromCheckSerialNumber,
                toCheckSerialNumber = toCheckSerialNumber,
                checkSerialNumbers = checkSerialNumbers,
                query = query,
                from = from,
                cursor = cursor,
                size = size,
                orderBy = orderBy,
                direction = direction,
                secDirection = secDirection,
                exportType = exportType,
                locale = locale
            )
        }
    }

    /**
     * Building with no assignments gives an export request whose every field, including
     * `exportType` and `locale`, is null.
     */
    public fun buildGetTransactionsExport(initializer: GetTransactionsExport.Builder.() -> Unit):
            GetTransactionsExport = GetTransactionsExport.Builder().apply(initializer).build()

    /**
     * Wraps one required `TransactionListRequest` instead of individual filter fields, so the
     * whole filter travels as a single value.
     */
    @DataApi
    public data class GetTransactionsExportWithPost(
        public val transactionListRequest: TransactionListRequest
    ) {
        public class Builder {
            public var transactionListRequest: TransactionListRequest? = null

            /**
             * Fails with `IllegalArgumentException` if the lambda never assigned
             * `transactionListRequest`; any non-null request is accepted without inspecting its
             * contents.
             */
            public fun build(): GetTransactionsExportWithPost = GetTransactionsExportWithPost(
                transactionListRequest = transactionListRequest ?: throw IllegalArgumentException(
                        "Required value was null.")
            )
        }
    }

    /**
     * Example: `buildGetTransactionsExportWithPost { transactionListRequest = req }` returns a
     * wrapper holding that same `req` instance.
     */
    public fun buildGetTransactionsExportWithPost(initializer: GetTransactionsExportWithPost.Builder.() -> Unit):
            GetTransactionsExportWithPost = GetTransactionsExportWithPost.Builder().apply(initializer).build()

    /**
     * Has the same shape as `GetTransactionsExportWithPost`; the two types differ only by name,
     * which keeps the list and export calls from accepting each other's parameters.
     */
    @DataApi
    public data class GetTransactionsWithPost(
        public val transactionListRequest: TransactionListRequest
    ) {
        public class Builder {
            public var transactionListRequest: TransactionListRequest? = null

            /**
             * Same null check as the export variant; the message does not name the missing field.
             */
            public fun build(): GetTransactionsWithPost = GetTransactionsWithPost(
                transactionListRequest = transactionListRequest ?: throw IllegalArgumentException(
                        "Required value was null.")
            )
        }
    }

    public fun buildGetTransactionsWithPost(initializer: GetTransactionsWithPost.Builder.() -> Unit):
            GetTransactionsWithPost = GetTransactionsWithPost.Builder().apply(initializer).build()

    /**
     * Holds the patch bodies as one required list. Only a null list is rejected, so an empty list
     * builds successfully.
     */
    @DataApi
    public data class PatchTransactions(
        public val transactionsClientPatchRequestBody: List<TransactionsClientPatchRequestBody>
    ) {
        public class Builder {
            public var transactionsClientPatchRequestBody: List<TransactionsClientPatchRequestBody>? = null

            /**
             * The list is stored by reference with no copy and no check of its elements; later
             * changes to a mutable list passed in show up in the built object.
             */
            public fun build(): PatchTransactions = PatchTransactions(transactionsClientPatchRequestBody =
            transactionsClientPatchRequestBody ?: throw IllegalArgumentException("Required value was null."))
        }
    }

    /**
     * Example: `buildPatchTransactions { transactionsClientPatchRequestBody = listOf(a, b) }`
     * yields `PatchTransactions` with those two bodies in that order; omitting the assignment
     * throws.
     */
    public fun buildPatchTransactions(initializer: PatchTransactions.Builder.() -> Unit):
            PatchTransactions = PatchTransactions.Builder().apply(initializer).build()
}
