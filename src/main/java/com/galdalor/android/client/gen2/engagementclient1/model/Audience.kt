/*
 * Holds an optional audience type and id as a value that Moshi converts through its generated
 * adapter and Android can pass in a Parcel; equality, hashing and toString cover both fields.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class Audience(
    @Json(name = "type")
    val type: AudienceType? = null,
    @Json(name = "id")
    val id: String? = null,
) : Parcelable {

    public override fun equals(other: Any?): Boolean = other is Audience &&
        type == other.type && id == other.id

    public override fun hashCode(): Int = Objects.hash(type, id)

    public override fun toString(): String = "Audience(type=$type,id=$id)"

    /**
     * Mutable builder whose unset fields stay null, so build never fails; buildAudience applies a
     * configuring lambda to a fresh builder and returns the result.
     */
    public class Builder {
        public var type: AudienceType? = null
        public var id: String? = null

        public fun build(): Audience = Audience(
            type = type,
            id = id,
        )
    }
}

public inline fun buildAudience(initializer: Audience.Builder.() -> Unit): Audience {
    val builder = Audience.Builder()
    initializer(builder)
    return builder.build()
}
