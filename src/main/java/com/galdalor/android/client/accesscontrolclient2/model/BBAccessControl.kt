/*
 * An immutable access-control entry of three required strings. BBAccessControlJsonAdapter reads
 * and writes it as JSON, and Parcelable lets it pass between Android components. Instances come
 * from the constructor, from the mutable Builder, or from buildBBAccessControl, which runs a
 * lambda on a new Builder and then builds.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class BBAccessControl(

    @Json(name = "resource")
    public val resource: kotlin.String,

    @Json(name = "function")
    public val function: kotlin.String,

    @Json(name = "privilege")
    public val privilege: kotlin.String

) : Parcelable {

    override fun toString(): kotlin.String = "BBAccessControl(" +
        "resource=$resource,function=$function,privilege=$privilege)"

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two entries are equal only when resource, function and privilege all match; any other type,
     * null included, gives false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return if (other is BBAccessControl) {
            resource == other.resource &&
                function == other.function &&
                privilege == other.privilege
        } else false
    }

    /**
     * Hashes the same three fields that equals compares, so equal entries always hash alike.
     */
    override fun hashCode(): kotlin.Int {
        return java.util.Objects.hash(resource, function, privilege)
    }

    /**
     * Collects the fields one at a time; each setter returns the builder so calls chain, and
     * calling a setter again overwrites the earlier value.
     */
    public class Builder {
        public var resource: kotlin.String? = null
        public var function: kotlin.String? = null
        public var privilege: kotlin.String? = null

        /**
         * Sets the [BBAccessControl.resource].
         *
         * @return Builder
         */
        public fun withResource(resource: kotlin.String): Builder =
            apply {
                this.resource = resource
            }

        /**
         * Sets the [BBAccessControl.function].
         *
         * @return Builder
         */
        public fun withFunction(function: kotlin.String): Builder =
            apply {
                this.function = function
            }

        /**
         * Sets the [BBAccessControl.privilege].
         *
         * @return Builder
         */
        public fun withPrivilege(privilege: kotlin.String): Builder =
            apply {
                this.privilege = privilege
            }

        /**
         * Throws NullPointerException if any of the three fields was never set; the builder keeps
         * its values and can build again.
         */
        public fun build() = BBAccessControl(
            resource = resource!!,
            function = function!!,
            privilege = privilege!!
        )
    }
}

/**
 * Builds a [BBAccessControl] by applying [initializer] to a new [BBAccessControl.Builder].
 */
public fun buildBBAccessControl(initializer: BBAccessControl.Builder.() -> Unit):
    BBAccessControl {
    return BBAccessControl.Builder().apply(initializer).build()
}
