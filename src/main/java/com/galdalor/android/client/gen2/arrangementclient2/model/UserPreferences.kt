package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param alias The alias of the account
 * @param visible If the account is visible
 * @param favorite If the account is favorite
 * @param additions Custom preference data
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class UserPreferences (

    /* The alias of the account */
    @Json(name = "alias")
    public val alias: kotlin.String? = null,

    /* If the account is visible */
    @Json(name = "visible")
    public val visible: kotlin.Boolean? = null,

    /* If the account is favorite */
    @Json(name = "favorite")
    public val favorite: kotlin.Boolean? = null,

    /* Custom preference data */
    @Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

    /**
     * Value equality over all four fields; additions compares by map contents, and two instances
     * with every field null are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is UserPreferences &&
            alias == other.alias &&
            visible == other.visible &&
            favorite == other.favorite &&
            additions == other.additions

    /**
     * Hashes the same fields as equals, so equal instances share a hash code.
     */
    override fun hashCode(): Int = Objects.hash(alias, visible, favorite, additions)

    override fun toString(): String =
        "UserPreferences(alias=$alias,visible=$visible,favorite=$favorite,additions=$additions)"

    /**
     * Mutable builder; every field starts null, and build can be called repeatedly, each call
     * taking the current values.
     */
    public class Builder {
        public var alias: kotlin.String? = null
        public var visible: kotlin.Boolean? = null
        public var favorite: kotlin.Boolean? = null
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public fun build(): UserPreferences = UserPreferences(
            alias = alias,
            visible = visible,
            favorite = favorite,
            additions = additions
        )
    }
}
