package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * User preferences
 *
 * @property alias Custom alias for account
 * @property visible Account visibility status
 * @property favorite Favorite account status
 * @property additions Extra data not part of structured model
 */
@Parcelize @JsonClass(generateAdapter=true) class UserPreferences(
    /** Custom alias for account */
    @Json(name="alias") val alias : String? = null,
    /** Account visibility status */
    @Json(name="visible") val visible : Boolean? = null,
    /** Favorite account status */
    @Json(name="favorite") val favorite : Boolean? = null,
    /** Extra data not part of structured model */
    @Json(name="additions") val additions : Map<String, String>? = null
) : Parcelable {
    /**
     * Equals - Check deep equality
     *
     * @param other Other object to check against current object
     * @return Result indicating whether other object is equals to current object
     */
    override fun equals(other : Any?) : Boolean {
        // Equal only when alias, visible, favorite and additions all match; a null field matches
        // only null, and additions is compared by map content.
        return when {
            this === other -> true
            other == null || other !is UserPreferences -> false
            else -> {
                (this.alias == other.alias || this.alias != null && this.alias.equals(other.alias)) &&
                (this.visible == other.visible || this.visible != null && this.visible.equals(other.visible)) &&
                (this.favorite == other.favorite || this.favorite != null && this.favorite.equals(other.favorite)) &&
                (this.additions == other.additions || this.additions != null && this.additions.equals(other.additions))

            }

        }

    }
    /**
     * Hash Code - Generate hash code based on deep properties hashes
     *
     * @return Hash code
     */
    override fun hashCode() : Int {
        // Uses the same four fields as equals, so equal objects hash alike. Null fields count as
        // zero, so with all four null the result is 31^4 = 923521.
        return Objects.hash(alias, visible, favorite, additions)
    }
    /**
     * To String - Generate String representation of all properties
     *
     * @return String representation of all properties
     */
    override fun toString() : String {
        // Every field is printed, including alias and each additions entry, so the text holds
        // whatever the user set.
        return "UserPreferences(" + "alias=" + this.alias + "," + "visible=" + this.visible + "," + "favorite=" + this.favorite + "," + "additions=" + this.additions + ")"
    }
    /** Builder - Builder class which aids constructing object */
    class Builder() {
        /**
         * Unset fields stay null, matching the constructor defaults, so build() on a fresh builder
         * equals UserPreferences(). build() can run repeatedly, each time making a new instance
         * from the current values.
         */
        private var alias: String? = null
        private var visible: Boolean? = null
        private var favorite: Boolean? = null
        private var additions: Map<String, String>? = null
        /** Build object from current builder properties */
        fun build(): UserPreferences = UserPreferences(alias = alias, visible = visible, favorite = favorite, additions = additions)

        /** Additions - Getter/Setter for internal Additions Binder object */
        fun getAdditions(): Map<String, String>? = this.additions 
        /** With - Fluent setter for internal Additions Binder object */
        fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }
        /** Set - Mutating setter for internal Additions Binder object */
        fun setAdditions(additions: Map<String, String>?): Unit { this.additions = additions }
        /** Alias - Getter/Setter for internal Alias Binder object */
        fun getAlias(): String? = this.alias 
        /** With - Fluent setter for internal Alias Binder object */
        fun withAlias(alias: String?): Builder = apply { this.alias = alias }
        /** Set - Mutating setter for internal Alias Binder object */
        fun setAlias(alias: String?): Unit { this.alias = alias }
        /** Favorite - Getter/Setter for internal Favorite Binder object */
        fun getFavorite(): Boolean? = this.favorite 
        /** With - Fluent setter for internal Favorite Binder object */
        fun withFavorite(favorite: Boolean?): Builder = apply { this.favorite = favorite }
        /** Set - Mutating setter for internal Favorite Binder object */
        fun setFavorite(favorite: Boolean?): Unit { this.favorite = favorite }
        /** Visible - Getter/Setter for internal Visible Binder object */
        fun getVisible(): Boolean? = this.visible 
        /** With - Fluent setter for internal Visible Binder object */
        fun withVisible(visible: Boolean?): Builder = apply { this.visible = visible }
        /** Set - Mutating setter for internal Visible Binder object */
        fun setVisible(visible: Boolean?): Unit { this.visible = visible }
    }

}
