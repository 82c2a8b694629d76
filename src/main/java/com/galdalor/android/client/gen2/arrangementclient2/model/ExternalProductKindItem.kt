/*
 * Holds one external product kind: three required strings plus an optional string map. It is read
 * from JSON through the Moshi adapter and can be passed between Android components as a
 * Parcelable. Instances come from the constructor, from that adapter or from the mutable Builder,
 * which collects nullable values and checks them only in build.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ExternalProductKindItem(
    @Json(name = "externalKindId") val externalKindId: String,
    @Json(name = "kindName") val kindName: String,
    @Json(name = "kindUri") val kindUri: String,
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Mutable staging area whose fields all start null; nothing is checked until build is called.
     */
    class Builder {

        private var externalKindId: String? = null

        private var kindName: String? = null

        private var kindUri: String? = null

        private var additions: Map<String, String>? = null

        fun getExternalKindId(): String? = externalKindId

        fun setExternalKindId(value: String?) {
            externalKindId = value
        }

        fun getKindName(): String? = kindName

        fun setKindName(value: String?) {
            kindName = value
        }

        fun getKindUri(): String? = kindUri

        fun setKindUri(value: String?) {
            kindUri = value
        }

        fun getAdditions(): Map<String, String>? = additions

        fun setAdditions(value: Map<String, String>?) {
            additions = value
        }

        /**
         * Throws NullPointerException if externalKindId, kindName or kindUri was never set or was
         * set to null; additions may stay null.
         */
        fun build() = ExternalProductKindItem(
            externalKindId = externalKindId!!,
            kindName = kindName!!,
            kindUri = kindUri!!,
            additions = additions
        )
    }

    /**
     * Compares all four values; additions uses map equality, so two maps with the same entries
     * match whatever their order.
     */
    override fun equals(other: Any?): Boolean = other is ExternalProductKindItem &&
        externalKindId == other.externalKindId &&
        kindName == other.kindName &&
        kindUri == other.kindUri &&
        additions == other.additions

    override fun hashCode(): Int = Objects.hash(externalKindId, kindName, kindUri, additions)

    override fun toString(): String {
        return "ExternalProductKindItem(externalKindId=$externalKindId,kindName=$kindName,kindUri=$kindUri,additions=$additions)"
    }
}
