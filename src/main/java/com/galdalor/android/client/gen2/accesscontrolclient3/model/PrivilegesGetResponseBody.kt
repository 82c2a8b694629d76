/*
 * A Parcelable, Moshi-serializable response body carrying one privilege string. Its equality, hash
 * code and toString depend only on that string, and a Builder lets the string be set before
 * construction.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class PrivilegesGetResponseBody(@Json(name = "privilege") public val privilege: String) :
    Parcelable {

    override fun equals(other: Any?): Boolean =
        other is PrivilegesGetResponseBody && privilege == other.privilege

    override fun hashCode(): Int = Objects.hash(privilege)

    override fun toString(): String = "PrivilegesGetResponseBody(privilege=$privilege)"

    public class Builder {
        public var privilege: String? = null

        /**
         * Fails with NullPointerException while privilege is still null, so it must be set before
         * build is called.
         */
        @Suppress("ktlint:standard:function-naming")
        fun build(): PrivilegesGetResponseBody = PrivilegesGetResponseBody(privilege!!)
    }
}
