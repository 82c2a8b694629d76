/*
 * Holds one named payment amount: a nullable name and a nullable Currency total, both null by
 * default. Moshi maps it to the JSON keys "name" and "total", and Parcelize stores it in Android
 * parcels. Builder collects values in mutable fields until build creates the immutable item.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PaymentItem(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "total")
    val total: Currency? = null,
) : Parcelable {

    /**
     * Equality compares both properties by value, and hashCode uses the same two fields so equal
     * items hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is PaymentItem && name == other.name && total == other.total

    override fun hashCode(): Int = Objects.hash(name, total)

    override fun toString(): String = "PaymentItem(name=" + name + ",total=" + total + ")"

    class Builder() {

        var name: String? = null

        var total: Currency? = null

        fun build(): PaymentItem = PaymentItem(
            name = name,
            total = total,
        )
    }
}
