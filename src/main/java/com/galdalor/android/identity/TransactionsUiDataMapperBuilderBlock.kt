/*
 * A builder block that leaves the transactions mapper builder unchanged.
 */
package com.galdalor.android.identity

class TransactionsUiDataMapperBuilderBlock :
    (TransactionsUiDataMapper.Builder) -> Unit {
    override fun invoke(builder: TransactionsUiDataMapper.Builder) {
        // no-op
    }
}
