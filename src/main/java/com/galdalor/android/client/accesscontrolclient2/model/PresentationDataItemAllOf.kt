/*
 * Parcelable model that carries only an id and a dataType, both optional with null defaults; it
 * matches PresentationDataItem without the additions map. PresentationDataItemAllOfJsonAdapter
 * handles its JSON form, and equals, hashCode and toString cover both properties. Its Builder
 * collects values through chained or setter calls and passes them to the constructor in build().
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
public class PresentationDataItemAllOf(
    @Json(name = "id") public val id: String? = null,
    @Json(name = "dataType") public val dataType: String? = null
) : Parcelable {

    /**
     * Compares by value, so two instances with the same id and dataType are equal even if they
     * were built separately.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PresentationDataItemAllOf) {
            return this.id == other.id
                    && this.dataType == other.dataType
        }
        return false
    }

    override fun hashCode(): Int = Objects.hash(id, dataType)

    override fun toString(): String = "PresentationDataItemAllOf(id=$id,dataType=$dataType)"

    class Builder {
        private var id: String? = null

        private var dataType: String? = null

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

        fun build(): PresentationDataItemAllOf = PresentationDataItemAllOf(
            id = id,
            dataType = dataType
        )
    }

}
