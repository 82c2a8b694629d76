/*
 * Immutable, parcelable model that holds an optional additions map, an id and a dataType, all
 * defaulting to null. PresentationDataItemJsonAdapter handles its JSON form, and @Parcelize
 * supplies the Parcelable implementation from the constructor properties. equals, hashCode and
 * toString are written by hand over all three properties. A mutable Builder offers both chained
 * and getter/setter-style assignment before build() creates the instance.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(
    generateAdapter = true
)
@Parcelize
public class PresentationDataItem(
    @Json(name = "additions") public val additions: Map<String, String?>? = null,
    @Json(name = "id") public val id: String? = null,
    @Json(name = "dataType") public val dataType: String? = null
) : Parcelable {

    /**
     * Equality is by value over all three properties; two maps compare equal when their entries
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PresentationDataItem) {
            return this.additions == other.additions
                    && this.id == other.id
                    && this.dataType == other.dataType
        }
        return false
    }

    /**
     * Uses the same three properties as equals, so equal items always produce equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(additions, id, dataType)

    override fun toString(): String {
        return "PresentationDataItem(additions=$additions,id=$id,dataType=$dataType)"
    }

    /**
     * build() reads the builder's current fields, so setter calls made afterwards change only the
     * builder and not an item already built.
     */
    class Builder {
        private var additions: Map<String, String?>? = null

        private var id: String? = null

        private var dataType: String? = null

        /**
         * The chained form returns this builder; setAdditions performs the same assignment for
         * property-style access from Kotlin or Java.
         */
        fun additions(additions: Map<String, String?>?): Builder = apply {
            this.additions = additions
        }

        fun getAdditions(): Map<String, String?>? = additions

        fun setAdditions(additions: Map<String, String?>?) {
            this.additions = additions
        }

        fun id(id: String?): Builder = apply {
            this.id = id
        }

        fun getId(): String? = id

        fun setId(id: String?) {
            this.id = id
        }

        fun dataType(dataType: String?): Builder = apply {
            this.dataType = dataType
        }

        fun getDataType(): String? = dataType

        fun setDataType(dataType: String?) {
            this.dataType = dataType
        }

        fun build(): PresentationDataItem = PresentationDataItem(
            additions = additions,
            id = id,
            dataType = dataType
        )
    }

}
