/*
 * Models a card holder as a required name plus an optional map of extra string pairs. Moshi's
 * generated adapter reads and writes it as JSON, and Parcelize makes it Parcelable so it can pass
 * between Android components. Equality, hashing and text form are written by hand over both
 * properties, and the nested Builder collects values before build() checks the name.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class CardHolder(
    @Json(name = "name") public val name: String,
    @Json(name = "additions") public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares both properties by value, so two holders with the same name are equal when both
     * additions are null or both are maps with equal entries.
     */
    override fun equals(other: Any?): Boolean =
        other is CardHolder &&
            name == other.name &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(name, additions)

    override fun toString(): String = "CardHolder(name=$name,additions=$additions)"

    public class Builder {
        private var nameValue: String? = null
        public val name: String? get() = nameValue
        public fun withName(name: String): Builder = apply { this.nameValue = name }
        public fun setName(name: String?): Unit { this.nameValue = name}

        private var additionsValue: Map<String, String>? = null
        public val additions: Map<String, String>? get() = additionsValue
        public fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additionsValue = additions }
        public fun setAdditions(additions: Map<String, String>?): Unit { this.additionsValue = additions}

        /**
         * Throws NullPointerException when no non-null name was set, since setName(null) is
         * accepted until this point; additions may stay null.
         */
        public fun build(): CardHolder {
            return CardHolder(
                name = nameValue!!,
                additions = additionsValue,
            )
        }
    }
}
