/*
 * Models a person's birth date with an optional nationality and an optional string map of
 * additions. It is readable by Moshi and parcelable on Android, and its equality covers all three
 * fields.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class PersonalInformation(
    @Json(name = "dateOfBirth")
    val dateOfBirth: LocalDate,
    @Json(name = "nationality")
    val nationality: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
): Parcelable {
    override fun equals(other: Any?): Boolean =
        other is PersonalInformation && dateOfBirth == other.dateOfBirth &&
            nationality == other.nationality && additions == other.additions

    override fun hashCode(): Int = Objects.hash(dateOfBirth, nationality, additions)

    override fun toString(): String =
        "PersonalInformation(dateOfBirth=$dateOfBirth,nationality=$nationality,additions=$additions)"

    class Builder {
        /**
         * dateOfBirth is required, so build() throws NullPointerException if it was never set; the
         * other two fields may stay null.
         */
        fun build(): PersonalInformation = PersonalInformation(
                dateOfBirth = this.dateOfBirth!!,
                nationality = this.nationality,
                additions = this.additions
        )

        var dateOfBirth: LocalDate? = null
        var nationality: String? = null
        var additions: Map<String, String>? = null
    }
}

/**
 * Sets fields on a new Builder inside apply and then calls build(), so the same rule for
 * dateOfBirth applies.
 */
public inline fun buildPersonalInformation(
    initializer: PersonalInformation.Builder.() -> Unit,
): PersonalInformation = PersonalInformation.Builder().apply(initializer).build()
