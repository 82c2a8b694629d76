package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MenuInstanceId : TextSource, Parcelable {

    abstract override val value: String

    /**
     * Both cases resolve value through textSourceOf: Custom passes its name, the default passes a
     * fixed key.
     */
    @Parcelize data class Custom(private val name: String) : MenuInstanceId() {

        override val value: String
            get() = textSourceOf(name).value
    }

    @Parcelize object DefaultMenuInstanceId : MenuInstanceId() {

        override val value: String
            get() = textSourceOf("more-menu-instance-id-ootb-default").value
    }
}
