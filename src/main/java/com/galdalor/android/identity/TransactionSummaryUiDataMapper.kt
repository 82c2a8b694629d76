/*
 * Bundles five functions that turn optional transaction summary parameters into display values for
 * a summary row: pending-icon visibility, counterparty name, amount, booking date and category
 * label. The builder starts with defaults that delegate to TransactionUtils, and a caller may
 * replace any of them before build. The top-level function of the same name runs such a
 * configuring block on a fresh builder.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

public data class TransactionSummaryUiDataMapper private constructor(
    val isIconVisible: (TransactionSummaryParams?) -> Boolean?,
    val counterPartyName: (TransactionSummaryParams?) -> DeferredText?,
    val amount: (TransactionSummaryParams?) -> Amount2?,
    val bookingDate: (TransactionSummaryParams?) -> DeferredText?,
    val category: (TransactionSummaryParams?, TransactionsConfig) -> DeferredText?
) {
    /**
     * Each default yields null when params or its transaction is null, so callers must handle a
     * missing value for every field.
     */
    public class TransactionSummaryUiDataMapperBuilder {
        public var isIconVisibleMapper: (TransactionSummaryParams?) -> Boolean? = { params ->
            params?.transaction?.let { TransactionUtils.isPending(it) }
        }
        public var counterPartyNameMapper: (TransactionSummaryParams?) -> DeferredText? = { params ->
            params?.transaction?.let { TransactionUtils.resolveDisplayName(it) }?.let { DeferredText.Constant(it) }
        }
        public var amountMapper: (TransactionSummaryParams?) -> Amount2? = { params ->
            params?.transaction?.let { TransactionUtils.selectAmount(it) }
        }
        public var bookingDateMapper: (TransactionSummaryParams?) -> DeferredText? = { params ->
            params?.transaction?.let { TransactionUtils.formatBookingDate(it) }?.let { DeferredText.Constant(it) }
        }
        /**
         * Only the category mapper takes the TransactionsConfig, which it passes on to
         * resolveTransactionLabel; its result is converted with getDeferredText rather than
         * wrapped as a constant.
         */
        public var categoryMapper: (TransactionSummaryParams?, TransactionsConfig) -> DeferredText? = { params, configuration ->
            params?.transaction?.let { TransactionUtils.resolveTransactionLabel(it, configuration) }?.getDeferredText()
        }
        public fun build(): TransactionSummaryUiDataMapper {
            return TransactionSummaryUiDataMapper(
                isIconVisible = isIconVisibleMapper,
                counterPartyName = counterPartyNameMapper,
                amount = amountMapper,
                bookingDate = bookingDateMapper,
                category = categoryMapper
            )
        }
    }
}

public fun TransactionSummaryUiDataMapper(
    block: TransactionSummaryUiDataMapper.TransactionSummaryUiDataMapperBuilder.() -> Unit,
): TransactionSummaryUiDataMapper =
    TransactionSummaryUiDataMapper.TransactionSummaryUiDataMapperBuilder().apply(block).build()
