/*
 * Supplies a configure step that leaves the given builder untouched.
 */
package com.galdalor.android.identity

public object AccountAccessibilityEmptyConfig {
    public fun configure(builder: AccountAccessibilityUiDataMapper.AccountAccessibilityUiDataMapperBuilder) {
        Unit
    }
}
