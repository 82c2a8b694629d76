/*
 * Request body holding one required Status under the JSON key state; it can be parcelled on
 * Android and compares and hashes by that status alone.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ServiceAgreementStatePut(
    @Json(name = "state") val state: Status
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is ServiceAgreementStatePut && this.state == other.state

    override fun hashCode(): Int = Objects.hash(state)

    override fun toString(): String = "ServiceAgreementStatePut(state=$state)"

    class Builder {

        var state: Status? = null

        fun withState(state: Status) = apply { this.state = state }

        /**
         * Throws NullPointerException if withState was never called or state was left null.
         */
        fun build(): ServiceAgreementStatePut = ServiceAgreementStatePut(
            state = state!!
        )
    }
}
