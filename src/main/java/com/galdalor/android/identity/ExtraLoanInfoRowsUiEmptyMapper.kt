/*
 * Offers a configure hook that leaves the passed builder untouched.
 */
package com.galdalor.android.identity

public object ExtraLoanInfoRowsUiEmptyMapper {
    public fun configure(builder: AccountDetailsExtraLoanInfoRowsUiDataMapper.Builder) {
        Unit
    }
}
