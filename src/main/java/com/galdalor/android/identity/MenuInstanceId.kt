package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MenuInstanceId : TextSource, Parcelable {

    abstract override val value: String

    /**
     * value is the qualifier name: Custom gives its name, the default gives a
     * fixed key.
     */
    @Parcelize data class Custom(private val name: String) : MenuInstanceId() {

        override val value: String
            get() = name
    }

    @Parcelize object DefaultMenuInstanceId : MenuInstanceId() {

        override val value: String
            get() = "more-menu-instance-id-ootb-default"
    }
}
