/*
 * Parcelable Koin qualifiers for statement instances: Custom takes its value from named(name),
 * Default from one fixed name, and both recompute it on every read.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Statement instance model
 */
internal sealed class StatementsInstanceId : Qualifier, Parcelable {
    abstract override val value: String

    @Parcelize
    data class Custom(val name: String) : StatementsInstanceId() {
        override val value: String
            get() = named(name).value
    }

    @Parcelize
    object Default : StatementsInstanceId() {
        override val value: String
            get() = named("acccount-statements-instance-id-ootb-default").value
    }
}
