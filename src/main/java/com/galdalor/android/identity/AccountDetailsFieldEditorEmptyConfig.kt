/*
 * Provides a configure hook that makes no change to the builder.
 */
package com.galdalor.android.identity

public object AccountDetailsFieldEditorEmptyConfig {
    public fun configure(builder: AccountDetailsFieldEditorConfiguration.Builder) {
        Unit
    }
}
