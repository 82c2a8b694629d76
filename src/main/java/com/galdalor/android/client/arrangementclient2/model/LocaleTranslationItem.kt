/*
 * Holds one translated field as a required name and value plus an optional string map of
 * additions. It is read and written as JSON through Moshi and passed between Android components as
 * a Parcelable. It can be made directly, by the JSON adapter in this package, or by the mutable
 * Builder, which needs both strings to be set.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class LocaleTranslationItem(
    @Json(name = "fieldName")
    public val fieldName: String,
    @Json(name = "fieldValue")
    public val fieldValue: String,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * Equality and hashing both cover all three properties, so equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean = other is LocaleTranslationItem &&
        this.fieldName == other.fieldName &&
        this.fieldValue == other.fieldValue &&
        this.additions == other.additions

    override fun hashCode(): Int = Objects.hash(fieldName, fieldValue, additions)

    /**
     * Produces text such as LocaleTranslationItem(fieldName=a,fieldValue=b,additions=null), with
     * no spaces after commas.
     */
    override fun toString(): String = buildString {
        append("LocaleTranslationItem").append("(").append("fieldName=").append(fieldName).append(",")
            .append("fieldValue=").append(fieldValue).append(",").append("additions=")
            .append(additions).append(')')
    }

    /**
     * Fields start as null; the fluent methods take non-null strings, but the setters accept null,
     * which build then rejects.
     */
    public class Builder {
        private var fieldName: String? = null

        private var fieldValue: String? = null

        private var additions: Map<String, String>? = null

        public fun fieldName(fieldName: String): Builder = apply {
            setFieldName(fieldName)
        }

        public fun setFieldName(fieldName: String?) {
            this.fieldName = fieldName
        }

        public fun getFieldName(): String? = this.fieldName

        public fun fieldValue(fieldValue: String): Builder = apply {
            setFieldValue(fieldValue)
        }

        public fun setFieldValue(fieldValue: String?) {
            this.fieldValue = fieldValue
        }

        public fun getFieldValue(): String? = this.fieldValue

        public fun additions(additions: Map<String, String>?): Builder = apply {
            setAdditions(additions)
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        public fun getAdditions(): Map<String, String>? = this.additions

        /**
         * Throws NullPointerException when fieldName or fieldValue is null, checking fieldName
         * first.
         */
        public fun build(): LocaleTranslationItem = LocaleTranslationItem(
            fieldName = fieldName!!,
            fieldValue = fieldValue!!,
            additions = this.additions
        )
    }
}
