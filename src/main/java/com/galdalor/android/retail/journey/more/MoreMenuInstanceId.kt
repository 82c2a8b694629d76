package com.galdalor.android.retail.journey.more

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Launch arguments for the More journey. This serves as a way to launch multiple instances of the
 * journey using its [Qualifier] feature.
 */
@Suppress("LocalScopeName")
sealed class MoreMenuInstanceId : Qualifier, Parcelable {
    @Parcelize
    object Default : MoreMenuInstanceId() {
        /**
         * Computed on every read rather than stored; the same fixed key is passed each time.
         */
        override val value: String
            get() = named("more-menu-instance-id-ootb-default").value
    }
}
