/*
 * Holds a list of loans together with an optional name, an optional aggregated balance and an
 * optional string map, as an immutable value. Moshi reads and writes it through the matching
 * generated adapter, and Android can pass it in a Parcel. Equality, hashing and the text form all
 * cover the same four properties. The nested Builder and buildLoanProductKinds let callers fill
 * the properties one by one before a single immutable instance is made.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlinx.parcelize.Parcelize

/**
 * The loan product kind.
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class LoanProductKinds(
    @Json(name = "products")
    public val products: List<Loan>,
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "aggregatedBalance")
    public val aggregatedBalance: com.galdalor.android.client.gen2.arrangementclient2.model.SummaryAggregatedBalance? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Equal only to another LoanProductKinds whose four properties all match; a null map or
     * balance matches only another null, not an empty or zero value.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LoanProductKinds) {
            return products == other.products && name == other.name && aggregatedBalance == other.aggregatedBalance && additions == other.additions
        }

        return false
    }

    /**
     * Hashes exactly the properties equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(products, name, aggregatedBalance, additions)
    }

    override fun toString(): String {
        return "LoanProductKinds(products=$products,name=$name,aggregatedBalance=$aggregatedBalance,additions=$additions)"
    }

    /**
     * Every property starts null; build() needs products to be set and throws NullPointerException
     * through !! if it is not, while the other three may stay null.
     */
    public class Builder() {
        public var products: List<Loan>? = null
        public var name: String? = null
        public var aggregatedBalance: com.galdalor.android.client.gen2.arrangementclient2.model.SummaryAggregatedBalance? = null
        public var additions: Map<String, String>? = null

        public fun build(): com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds =
            com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds(
                products = products!!,
                name = name,
                aggregatedBalance = aggregatedBalance,
                additions = additions,
            )
    }
}

@OptIn(ExperimentalContracts::class)
public inline fun buildLoanProductKinds(initializer: com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds.Builder.() -> Unit):
        com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds {
    // The contract tells the compiler the block runs exactly once, so callers may assign vals
    // declared outside it from inside the block.
    contract {
        callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
    }
    return com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds.Builder().run {
        initializer()
        build()
    }
}
