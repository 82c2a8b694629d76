/*
 * Holds a set of optional query values, such as amounts, dates, ids, paging and sort settings, and
 * creates them through a mutable builder. Callers fill the builder field by field, or pass it a
 * list of filter options whose types decide which field each value lands in. They then call build
 * to copy the builder's current values into a new key. Nothing is validated, so any field may stay
 * null. It is a plain class with no equality override, so two keys holding the same values are
 * still unequal.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.SortDirection
import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/**
 * The constructor is private, so Builder.build is the only way to create a key.
 */
class PagingKey private constructor(

    val amountFrom: BigDecimal?,

    val amountTo: BigDecimal?,

    val dateFrom: String?,

    val dateTo: String?,

    val accountIds: List<String>?,

    val description: String?,

    val merchantId: String?,

    val merchantIds: List<String>?,

    val counterparty: String?,

    val currency: String?,

    val creditDebitIndicator: CreditDebitIndicatorItem?,

    val categoryIds: List<String>?,

    val reference: String?,

    val status: State?,

    val accountId: String?,

    val page: Int?,

    val keyword: String?,

    val searchText: String?,

    val tags: List<String>?,

    val sinceId: Long?,

    val untilId: Long?,

    val ids: List<Long>?,

    val transactionType: String?,

    val pageSize: Int?,

    val cursor: String?,

    val limit: Int?,

    val sortField: String?,

    val sortDirection: SortDirection?,

    val secondarySortDirection: SortDirection?,
) {

    /**
     * Every field starts null and stays null unless it is assigned directly or through
     * applyFilterOptions. Each build call makes a new key from the values at that moment.
     */
    class Builder {

        var amountFrom: BigDecimal? = null

        var amountTo: BigDecimal? = null

        var dateFrom: String? = null

        var dateTo: String? = null

        var accountIds: List<String>? = null

        var description: String? = null

        var merchantId: String? = null

        var merchantIds: List<String>? = null

        var counterparty: String? = null

        var currency: String? = null

        var creditDebitIndicator: CreditDebitIndicatorItem? = null

        var categoryIds: List<String>? = null

        var reference: String? = null

        var status: State? = null

        var accountId: String? = null

        var page: Int? = null

        var keyword: String? = null

        var searchText: String? = null

        var tags: List<String>? = null

        var sinceId: Long? = null

        var untilId: Long? = null

        var ids: List<Long>? = null

        var transactionType: String? = null

        var pageSize: Int? = null

        var cursor: String? = null

        var limit: Int? = null

        var sortField: String? = null

        var sortDirection: SortDirection? = null

        var secondarySortDirection: SortDirection? = null


        /** Copies the values of the given filter options into this builder. */
        fun applyFilterOptions(filterOptions: List<FilterOption>) {
            // Options are applied in list order, so a later option of the same type overwrites the
            // values an earlier one set. Options whose type matches none of the branches below are
            // skipped.
            filterOptions.forEach {
                // Branches are tested top to bottom, so an option that is an instance of several
                // listed types fills only the field of its first match. For example, a
                // StringListHolder that is also a MerchantIdsFilterOption sets accountIds only.
                when (it) {
                    is AmountFilterOption -> {
                        amountFrom = it.min?.let { min -> BigDecimal.valueOf(min.toDouble()) }
                        amountTo = it.max?.let { max -> BigDecimal.valueOf(max.toDouble()) }
                    }
                    is BookingDateFilterOption -> {
                        // Both bounds are written as ISO_DATE text. A missing bound sets its field
                        // to null.
                        dateFrom = it.minDate?.format(DateTimeFormatter.ISO_DATE)
                        dateTo = it.maxDate?.format(DateTimeFormatter.ISO_DATE)
                    }
                    is CreditDebitFilterOption -> {
                        creditDebitIndicator = it.creditDebitIndicator
                    }
                    is StringListHolder -> {
                        // The value of any StringListHolder is taken as the account id list.
                        accountIds = it.value
                    }
                    is MerchantIdsFilterOption -> {
                        merchantIds = it.merchantIds
                    }
                    is ReferenceFilterOption -> {
                        // The reference text is stored in merchantId, not in reference.
                        merchantId = it.reference
                    }
                    is CounterPartyNameFilterOption -> {
                        counterparty = it.counterPartyName
                    }
                    is StringPayload -> {
                        description = it.value
                    }
                    is CategoryIdsFilterOption -> {
                        categoryIds = it.categoryIds
                    }
                    is BillingStatusFilterOption -> {
                        // The billing status text is stored in reference.
                        reference = it.billingStatus
                    }
                    is StatusFilterOption -> {
                        status = it.status
                    }
                    is CurrencyFilterOption -> {
                        currency = it.currency
                    }
                    is NotesFilterOption -> {
                        // The notes value is stored in page.
                        page = it.notes
                    }
                    is IdentifierFilterOption -> {
                        keyword = it.identifier
                    }
                    is CheckSerialNumberRangeFilterOption -> {
                        // The serial number range fills sinceId and untilId, and either may be
                        // null.
                        sinceId = it.minValue
                        untilId = it.maxValue
                    }
                    is CheckSerialNumbersFilterOption -> {
                        ids = it.checkSerialNumbers
                    }
                }
            }
        }

        /**
         * accountId, searchText, tags, transactionType, pageSize, cursor, limit and the sort
         * settings are never set by applyFilterOptions. They reach the key only if assigned on the
         * builder directly.
         */
        fun build(): PagingKey {
            return PagingKey(amountFrom = amountFrom,
                amountTo = amountTo,
                dateFrom = dateFrom,
                dateTo = dateTo,
                accountIds = accountIds,
                description = description,
                merchantId = merchantId,
                merchantIds = merchantIds,
                counterparty = counterparty,
                currency = currency,
                creditDebitIndicator = creditDebitIndicator,
                categoryIds = categoryIds,
                reference = reference,
                status = status,
                accountId = accountId,
                page = page,
                keyword = keyword,
                searchText = searchText,
                tags = tags,
                sinceId = sinceId,
                untilId = untilId,
                ids = ids,
                transactionType = transactionType,
                pageSize = pageSize,
                cursor = cursor,
                limit = limit,
                sortField = sortField,
                sortDirection = sortDirection,
                secondarySortDirection = secondarySortDirection)
        }

    }
}
