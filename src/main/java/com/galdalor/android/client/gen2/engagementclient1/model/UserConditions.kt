package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.util.Objects
import java.util.UUID

/**
 * @param eType Entity type.
 * @param eRef Entity identifier.
 * @param conditions A map of key-value pairs defining the conditions.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class UserConditions(
  /* Entity type. */
  @Json(name = "eType")
  public val eType: String,
  /* Entity identifier. */
  @Json(name = "eRef")
  public val eRef: UUID? = null,
  /* A map of key-value pairs defining the conditions. */
  @Json(name = "conditions")
  public val conditions: Map<String, @RawValue Any>? = null
) : Parcelable {
    /**
     * All three properties are compared. Conditions are compared with Map equality, which means by
     * contents.
     */
    override fun equals(other: Any?): Boolean =
        other is UserConditions && eType == other.eType && eRef == other.eRef &&
            conditions == other.conditions

    /**
     * This hashes the same properties that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = Objects.hash(eType, eRef, conditions)

    override fun toString(): String =
        "UserConditions(eType=$eType,eRef=$eRef,conditions=$conditions)"

    /**
     * A mutable builder in which every property starts null.
     */
    public class Builder() {
        /* Entity type. */
        public var eType: String? = null
        /* Entity identifier. */
        public var eRef: UUID? = null
        /* A map of key-value pairs defining the conditions. */
        public var conditions: Map<String, Any>? = null

        /**
         * Throws NullPointerException if eType was never set. eRef and conditions may stay null.
         */
        public fun build(): UserConditions {
            return UserConditions(
                eType = this.eType!!,
                eRef = this.eRef,
                conditions = this.conditions,
            )
        }
    }
}

/**
 * Builds a [UserConditions] by applying [initializer] to a new builder.
 */
public fun buildUserConditions(initializer: UserConditions.Builder.() -> Unit): UserConditions {
    val builder = UserConditions.Builder()
    builder.initializer()
    return builder.build()
}
