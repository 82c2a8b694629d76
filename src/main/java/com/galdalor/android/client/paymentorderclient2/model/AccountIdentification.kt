/*
 * Holds an account's identification with an optional name and string-to-string additions, for use
 * as a Moshi JSON model and as an Android Parcelable. Equality, hashing and the text form all
 * cover the same three properties. The nested Builder collects them as mutable fields, and build
 * then creates the immutable instance.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class AccountIdentification (
    @Json(name = "identification")
    public val identification: Identification,
    @Json(name = "name")
    public val name: kotlin.String? = null,
    @Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

    /**
     * Two instances are equal when all three properties are equal; the additions maps compare by
     * content, and two null maps match.
     */
    override fun equals(other: Any?): Boolean =
        other is AccountIdentification && identification == other.identification && name == other.name && additions == other.additions

    override fun hashCode(): Int = Objects.hash(identification, name, additions)

    override fun toString(): String = StringBuilder("AccountIdentification(").run {
        append("identification=$identification").append(",")
        append("name=$name").append(",")
        append("additions=").append(additions).append(')')
    }.toString()

    /**
     * A builder for instances of [AccountIdentification].
     */
    public class Builder {

        // Nullable only so the builder can start empty; build still requires a value.
        public var identification: Identification? = null
        public var name: kotlin.String? = null
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        public fun identification(identification: Identification): Builder = apply { 
            this.identification = identification
        }

        public fun name(name: kotlin.String?): Builder = apply { 
            this.name = name
        }

        public fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder = apply { 
            this.additions = additions
        }

        // Throws NullPointerException if identification was never set; name and additions stay
        // null when not set.
        public fun build(): AccountIdentification = AccountIdentification(
            identification = identification!!,
            name = name,
            additions = additions
        )
    }
}
