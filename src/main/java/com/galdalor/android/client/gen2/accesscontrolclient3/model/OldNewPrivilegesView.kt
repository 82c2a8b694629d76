package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Holds the old and the new value of a privilege.
 *
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class OldNewPrivilegesView(

    /** Old key value (what privilege was saved before) **/
    @Json(name = "oldValue")
    public val oldValue: Boolean? = null,

    /** New key value (what privilege is saved now) **/
    @Json(name = "newValue")
    public val newValue: Boolean? = null

) : Parcelable {

    /**
     * Hashes both fields so that views equal under the data-class equals also hash equally.
     * Objects.hash accepts the null that either field may hold.
     */
    override fun hashCode(): Int = Objects.hash(oldValue, newValue)

    /**
     * No space follows the comma, so this text differs from the default data-class format.
     */
    override fun toString(): String = "OldNewPrivilegesView(oldValue=$oldValue,newValue=$newValue)"

    /**
     * Both fields are optional, so build never throws, and a field left unset stays null.
     */
    public class Builder {

        /** Old key value (what privilege was saved before) **/
        public var oldValue: Boolean? = null

        /** New key value (what privilege is saved now) **/
        public var newValue: Boolean? = null

        /**
         * Pass the function parameters to the [OldNewPrivilegesView] constructor and returns the built
         * [OldNewPrivilegesView].
         *
         * @return a built [OldNewPrivilegesView] with the values passed to the [OldNewPrivilegesView.Builder].
         */
        public fun build(): OldNewPrivilegesView = OldNewPrivilegesView(
            oldValue = oldValue,
            newValue = newValue
        )
    }
}
