/*
 * Immutable request value holding one service agreement id, serialized by Moshi's generated
 * adapter and parcelable on Android; Builder collects the id mutably before build.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class UserContextPost(

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String,

) : Parcelable {

    /**
     * Equality and hash both use only serviceAgreementId, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is UserContextPost &&
            serviceAgreementId == other.serviceAgreementId

    override fun hashCode(): Int = Objects.hash(serviceAgreementId)

    override fun toString(): String =
        "UserContextPost(serviceAgreementId=$serviceAgreementId)"

    class Builder {

        var serviceAgreementId: String? = null

        /**
         * Throws NullPointerException if serviceAgreementId was never set.
         */
        fun build(): UserContextPost =
            UserContextPost(
                serviceAgreementId = serviceAgreementId!!,
            )
    }
}
