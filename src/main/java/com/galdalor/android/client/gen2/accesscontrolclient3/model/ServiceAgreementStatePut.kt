/*
 * Wraps the required Status for a service agreement in an immutable, parcelable value that Moshi
 * can map to and from JSON. Unlike the legal entity models, state is non-null. The Builder
 * therefore holds a nullable state and enforces the requirement only when build is called.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementStatePut(
    /* Service agreement state. */
    @Json(name = "state")
    public val state: Status,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is ServiceAgreementStatePut &&
            other.state == this.state
    }

    override fun hashCode(): Int {
        return Objects.hash(state)
    }

    override fun toString(): String {
        return "ServiceAgreementStatePut(state=$state)"
    }

    override fun describeContents(): Int {
        return 0
    }

    public class Builder {

        private var state: Status? = null

        /**
         * The !! throws a NullPointerException if setState was never called or was called with
         * null.
         */
        public fun build(): ServiceAgreementStatePut = ServiceAgreementStatePut(
            state!!,
        )

        public fun getState(): Status? = state

        public fun setState(state: Status?) {
            this.state = state
        }
    }
}
