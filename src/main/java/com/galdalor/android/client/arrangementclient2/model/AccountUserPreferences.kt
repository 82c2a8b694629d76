/*
 * Holds the preferences for one arrangement: a required arrangementId, plus optional alias,
 * visibility, favorite flag and string additions. It can be read from JSON, written to JSON and
 * passed in a Parcel. The constructor is internal, so code outside the module builds instances
 * with the mutable Builder or with the buildAccountUserPreferences lambda. equals, hashCode and
 * toString all cover the same five properties.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class AccountUserPreferences internal constructor(
    @Json(name = "arrangementId")
    public val arrangementId: String,
    @Json(name = "alias")
    public val alias: String? = null,
    @Json(name = "visible")
    public val visible: Boolean? = null,
    @Json(name = "favorite")
    public val favorite: Boolean? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Equality is by value over all five properties, so two separately built instances with equal
     * fields compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is AccountUserPreferences) this.arrangementId == other.arrangementId &&
        this.alias == other.alias && this.visible == other.visible && this.favorite ==
        other.favorite && this.additions == other.additions else false

    /**
     * Uses the same five properties as equals, which keeps equal instances' hash codes equal.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            this.arrangementId,
            this.alias,
            this.visible,
            this.favorite,
            this.additions,
        )
    }

    override fun toString(): String =
        StringBuilder("AccountUserPreferences(arrangementId=${arrangementId},alias=${alias},visible=${visible},favorite=${favorite},additions=").append(additions).append(')').toString()

    /**
     * Each property has a getter, a chaining setter that returns this Builder and a plain setter,
     * and all three share one field. Nothing is checked until build.
     */
    public class Builder {
        // This field is nullable only while the Builder is being filled. build requires it to be
        // set.
        private var arrangementId: String? = null

        private var alias: String? = null

        private var visible: Boolean? = null

        private var favorite: Boolean? = null

        private var additions: Map<String, String>? = null

        public fun getArrangementId(): String? = arrangementId

        public fun arrangementId(arrangementId: String): Builder =
            apply { setArrangementId(arrangementId) }

        public fun setArrangementId(arrangementId: String?) {
            this.arrangementId = arrangementId
        }

        public fun getAlias(): String? = alias

        public fun alias(alias: String?): Builder = apply { setAlias(alias) }

        public fun setAlias(alias: String?) {
            this.alias = alias
        }

        public fun getVisible(): Boolean? = visible

        public fun visible(visible: Boolean?): Builder = apply { setVisible(visible) }

        public fun setVisible(visible: Boolean?) {
            this.visible = visible
        }

        public fun getFavorite(): Boolean? = favorite

        public fun favorite(favorite: Boolean?): Builder = apply { setFavorite(favorite) }

        public fun setFavorite(favorite: Boolean?) {
            this.favorite = favorite
        }

        public fun getAdditions(): Map<String, String>? = additions

        public fun additions(additions: Map<String, String>?): Builder =
            apply { setAdditions(additions) }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        // If arrangementId was never set or was set to null, the !! throws NullPointerException.
        // Unset optional fields stay null.
        public fun build(): AccountUserPreferences {
            return AccountUserPreferences(
                arrangementId = arrangementId!!,
                alias = alias,
                visible = visible,
                favorite = favorite,
                additions = additions,
            )
        }
    }
}

/**
 * Runs the initializer on a new Builder and then builds it, so a missing arrangementId fails the
 * same way as in Builder.build.
 */
public fun buildAccountUserPreferences(initializer: AccountUserPreferences.Builder.() -> Unit): AccountUserPreferences {
    return AccountUserPreferences
        .Builder()
        .apply(initializer)
        .build()
}
