/*
 * Holds one page of users along with a total element count, as Moshi-mapped, Parcelable data.
 * Equality and hashing use both properties, and the user lists compare element by element.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class GetUsersList public constructor(
    @Json(name = "totalElements")
    public val totalElements: Long,
    @Json(name = "users")
    public val users: List<GetUser>,
) : Parcelable {
    public override fun equals(other: Any?): Boolean = other is GetUsersList &&
        totalElements == other.totalElements &&
        users == other.users

    public override fun hashCode(): Int = Objects.hash(totalElements, users)

    public override fun toString(): String = "GetUsersList(totalElements=$totalElements,users=$users)"

    /**
     * Both fields start null and build() applies !! to each, so leaving either setter uncalled
     * throws NullPointerException.
     */
    public class Builder {
        public var totalElements: Long? = null

        public var users: List<GetUser>? = null

        public fun totalElements(totalElements: Long): Builder = apply {
            this.totalElements = totalElements
        }

        public fun users(users: List<GetUser>): Builder = apply {
            this.users = users
        }

        public fun build(): GetUsersList = GetUsersList(
            totalElements = totalElements!!,
            users = users!!,
        )
    }
}
