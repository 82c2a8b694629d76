/*
 * A Parcelable, Moshi-serializable value holding one privilege string. Its equality, hash code and
 * text all depend only on that string, and a mutable Builder supports block-style construction.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class Privilege(@Json(name = "privilege") public val privilege: String) : Parcelable {

    override fun equals(other: Any?): Boolean = other is Privilege && privilege == other.privilege

    override fun hashCode(): Int = Objects.hash(privilege)

    override fun toString(): String = "Privilege(privilege=$privilege)"

    public class Builder {
        public var privilege: String? = null

        /**
         * Throws NullPointerException if privilege was never set before build is called.
         */
        @Suppress("ktlint:standard:function-naming")
        fun build(): Privilege = Privilege(privilege!!)
    }
}
