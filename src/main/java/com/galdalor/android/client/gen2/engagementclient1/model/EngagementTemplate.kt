/*
 * An immutable engagement template holding three required strings. It is Parcelable through
 * Parcelize and gets a generated Moshi adapter whose JSON keys match the property names. Equality
 * and hashing both compare all three fields, so equal templates share a hash code.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class EngagementTemplate(
    @Json(name = "repositoryId")
    public val repositoryId: String,
    @Json(name = "contentPath")
    public val contentPath: String,
    @Json(name = "locale")
    public val locale: String,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is EngagementTemplate && repositoryId == other.repositoryId && contentPath == other.contentPath && locale == other.locale }

    override fun hashCode(): Int {
        return Objects.hash(repositoryId, contentPath, locale) }

    override fun toString(): String = "EngagementTemplate(repositoryId=$repositoryId,contentPath=$contentPath,locale=$locale)" 

    public class Builder {
        public var repositoryId: String? = null
        public var contentPath: String? = null
        public var locale: String? = null

        /**
         * An unset field fails its !! with a NullPointerException, so all three must be assigned
         * before build.
         */
        public fun build(): EngagementTemplate {
            return EngagementTemplate(repositoryId = repositoryId!!, contentPath =
                    contentPath!!, locale = locale!!)
        }
    }
}
