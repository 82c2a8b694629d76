/*
 * Holds an optional data group id with an optional list of item ids. Instances compare by value
 * and can be passed in an Android Parcel. A Builder and the buildDataGroupData helper let callers
 * set the two fields step by step.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class DataGroupData(
    @Json(name = "dataGroupId")
    val dataGroupId: String? = null,
    @Json(name = "dataItemIds")
    val dataItemIds: List<String>? = null
) : Parcelable{

    /**
     * Two instances are equal when both fields match, with the lists compared element by element
     * in order; hashCode uses the same two fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is DataGroupData &&
            dataGroupId == other.dataGroupId &&
            dataItemIds == other.dataItemIds

    override fun hashCode(): Int = Objects.hash(dataGroupId, dataItemIds)

    override fun toString(): String = "DataGroupData(dataGroupId=$dataGroupId,dataItemIds=$dataItemIds)"

    /**
     * Builder class for [DataGroupData].
     *
     * Use this to build [DataGroupData] instances
     */
    class Builder {
        @get:JvmName("getDataGroupId")
        @set:JvmName("setDataGroupId")
        var dataGroupId: String? = null

        @get:JvmName("getDataItemIds")
        @set:JvmName("setDataItemIds")
        var dataItemIds: List<String>? = null


        /**
         * Both setters accept null and build() performs no checks, so an untouched builder yields
         * an instance with both fields null.
         */
        fun dataGroupId(dataGroupId: String?) = apply { this.dataGroupId = dataGroupId }

        fun dataItemIds(dataItemIds: List<String>?) = apply { this.dataItemIds = dataItemIds }

        /**
         * Build the instance of dataGroupData
         */
        fun build(): DataGroupData = DataGroupData(dataGroupId, dataItemIds)
    }

}

/**
 * Builds a [DataGroupData] by applying [initializer] to a new [DataGroupData.Builder].
 */
fun buildDataGroupData(initializer: DataGroupData.Builder.() -> Unit): DataGroupData {
    val builder = DataGroupData.Builder()
    builder.initializer()
    return builder.build()
}
