/*
 * Holds the tile state and journey configuration for an error UI data mapper, and instances can
 * only be created through the nested builder. Equality, hashing and printing all use exactly these
 * two values, so params built from equal inputs are interchangeable as keys.
 */
package com.galdalor.android.identity

/**
 * Parameters used to construct an instance of the default [AccountsTileErrorUiDataMapper].
 *
 * @param tileState The state of the tile.
 * @param journeyConfiguration The journey configuration.
 */
internal class AccountsTileErrorUiDataMapperParams private constructor(
    public val tileState: TransactionTileState,
    public val journeyConfiguration: AccountsAndTransactionsConfiguration
) {

    /**
     * A builder for [AccountsTileErrorUiDataMapperParams].
     */
    public class Builder {
        /**
         * Both lateinit properties must be set before build, because reading an unset one inside
         * build throws UninitializedPropertyAccessException.
         */
        public lateinit var tileState: TransactionTileState
        public lateinit var journeyConfiguration: AccountsAndTransactionsConfiguration

        public fun build(): AccountsTileErrorUiDataMapperParams =
            AccountsTileErrorUiDataMapperParams(tileState, journeyConfiguration)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountsTileErrorUiDataMapperParams) return false

        if (tileState != other.tileState) return false
        if (journeyConfiguration != other.journeyConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tileState.hashCode()
        // The 31-multiplier combination keeps the hash consistent with equals over the same two
        // fields.
        result = 31 * result + journeyConfiguration.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountsTileErrorUiDataMapperParams(tileState=$tileState, journeyConfiguration=$journeyConfiguration)"
    }
}
