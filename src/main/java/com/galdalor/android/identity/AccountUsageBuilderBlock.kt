/*
 * A builder block that changes nothing, so the mapper builder keeps its values.
 */
package com.galdalor.android.identity

class AccountUsageBuilderBlock :
    (AccountUsageRepresentationUiDataMapper.Builder) -> Unit {
    override fun invoke(builder: AccountUsageRepresentationUiDataMapper.Builder) {
        // no-op
    }
}
