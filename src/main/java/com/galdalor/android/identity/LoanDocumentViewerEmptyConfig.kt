/*
 * Supplies a configure hook that applies no settings to the builder.
 */
package com.galdalor.android.identity

public object LoanDocumentViewerEmptyConfig {
    public fun configure(builder: LoanDocumentViewerConfiguration.Builder) {
        Unit
    }
}
