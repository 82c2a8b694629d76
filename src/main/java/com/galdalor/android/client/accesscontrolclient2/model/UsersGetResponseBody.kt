/*
 * Holds a user record of three required strings and an optional list of
 * Dataaccessgroupsforfunctionaccessgroupitem, which Parcelize lets Android components pass between
 * them and which a generated Moshi adapter reads from JSON. Equality, hashing and the text form
 * all use the same four values. The nested Builder collects the values one at a time, and build
 * then creates the instance.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class UsersGetResponseBody(
    @Json(name = "id")
    val id: String,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String,
    @Json(name = "dataAccessGroupsByFunctionAccessGroup")
    val dataAccessGroupsByFunctionAccessGroup: List<Dataaccessgroupsforfunctionaccessgroupitem>? = null,
): Parcelable {

    /**
     * Two bodies are equal only when all four values match; the lists compare element by element,
     * and two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is UsersGetResponseBody) return false
        return id == other.id &&
            userId == other.userId &&
            serviceAgreementId == other.serviceAgreementId &&
            dataAccessGroupsByFunctionAccessGroup == other.dataAccessGroupsByFunctionAccessGroup
    }

    /**
     * Uses the same four values as equals, so equal bodies hash alike, and Objects.hash accepts a
     * null list.
     */
    override fun hashCode(): Int = Objects.hash(id, userId, serviceAgreementId, dataAccessGroupsByFunctionAccessGroup)

    override fun toString(): String =
        "UsersGetResponseBody(id=$id,userId=$userId,serviceAgreementId=$serviceAgreementId," +
            "dataAccessGroupsByFunctionAccessGroup=$dataAccessGroupsByFunctionAccessGroup)"

    /**
     * Every value is held as nullable so the setters can run in any order; a repeated call
     * overwrites the earlier value.
     */
    class Builder {
        var id: String? = null
        var userId: String? = null
        var serviceAgreementId: String? = null
        var dataAccessGroupsByFunctionAccessGroup: List<Dataaccessgroupsforfunctionaccessgroupitem>? = null

        fun withId(id: String): Builder {
            this.id = id
            return this
        }
        fun withUserId(userId: String): Builder {
            this.userId = userId
            return this
        }
        fun withServiceAgreementId(serviceAgreementId: String): Builder {
            this.serviceAgreementId = serviceAgreementId
            return this
        }
        fun withDataAccessGroupsByFunctionAccessGroup(dataAccessGroupsByFunctionAccessGroup: List<Dataaccessgroupsforfunctionaccessgroupitem>?): Builder {
            this.dataAccessGroupsByFunctionAccessGroup = dataAccessGroupsByFunctionAccessGroup
            return this
        }
        /**
         * The three strings must have been set, or the matching !! throws NullPointerException;
         * with only withId and withUserId called, build fails at serviceAgreementId. The list may
         * stay null.
         */
        fun build(): UsersGetResponseBody = UsersGetResponseBody(
            id = id!!,
            userId = userId!!,
            serviceAgreementId = serviceAgreementId!!,
            dataAccessGroupsByFunctionAccessGroup = dataAccessGroupsByFunctionAccessGroup,
        )
    }
}
