package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * A list of Legal Entity admins.
 *
 * @param id Legal Entity ID.
 * @param admins A list of User IDs that have to be set as admins.
 */
@Parcelize @JsonClass(generateAdapter = true)
public class LegalEntityAdmins(
    /* Legal Entity ID. */
    @Json(name = "id")
    public val id: kotlin.String,
    /* A list of User IDs that have to be set as admins. */
    @Json(name = "admins")
    public val admins: kotlin.collections.List<kotlin.String>,
) : Parcelable {
    /**
     * admins is compared element by element in order, so the same IDs in a different order are not
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is LegalEntityAdmins && id == other.id && admins == other.admins

    override fun hashCode(): Int = Objects.hash(id, admins)

    override fun toString(): String = "LegalEntityAdmins(id=$id,admins=$admins)"

    public class Builder {
        public var id: kotlin.String? = null
        public var admins: kotlin.collections.List<kotlin.String>? = null

        public fun id(id: kotlin.String): Builder = apply { this.id = id }

        public fun admins(admins: kotlin.collections.List<kotlin.String>): Builder = apply { this.admins = admins }

        /**
         * Throws NullPointerException if id or admins was never set, because both are required.
         */
        public fun build(): LegalEntityAdmins = LegalEntityAdmins(id!!, admins!!)
    }
}
