package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Objects

/**
 * Product summary details.
 *
 * @param id Identifier of a product summary.
 * @param displayName Display name of an external account.
 * @param bookedBalance Booked balance of an external account.
 * @param currency Currency of an external account.
 *
 * @property id Identifier of a product summary.
 * @property iban International bank account number (IBAN) of an external account.
 * @property bban Basic bank account number (BBAN) of an external account.
 * @property number Unique identification number of an external account.
 * @property productKindName Name of an external account.
 * @property displayName Display name of an external account.
 * @property bookedBalance Booked balance of an external account.
 * @property principalAmount Principal amount of an external account.
 * @property currentInvestmentValue Current investment value of an external account.
 * @property currency Currency of an external account.
 * @property favorite Flag indicating the customer's favorite product.
 * @property additions Map of additional account fields used for mapping purpose.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class ProductSummaryItem(
    @Json(name = "id")
    public val id: String? = null,
    @Json(name = "IBAN")
    public val iban: String? = null,
    @Json(name = "BBAN")
    public val bban: String? = null,
    @Json(name = "number")
    public val number: String? = null,
    @Json(name = "productKindName")
    public val productKindName: String? = null,
    @Json(name = "displayName")
    public val displayName: String? = null,
    @Json(name = "bookedBalance")
    public val bookedBalance: BigDecimal? = null,
    @Json(name = "principalAmount")
    public val principalAmount: BigDecimal? = null,
    @Json(name = "currentInvestmentValue")
    public val currentInvestmentValue: BigDecimal? = null,
    @Json(name = "currency")
    public val currency: String? = null,
    @Json(name = "favorite")
    public val favorite: Boolean? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Compares all twelve fields. bookedBalance, principalAmount and currentInvestmentValue use
     * BigDecimal.equals, which checks scale. So 1.0 and 1.00 make two items unequal, and a value
     * parsed with a different number of decimals counts as a change.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is ProductSummaryItem) {
            return id == other.id &&
                iban == other.iban &&
                bban == other.bban &&
                number == other.number &&
                productKindName == other.productKindName &&
                displayName == other.displayName &&
                bookedBalance == other.bookedBalance &&
                principalAmount == other.principalAmount &&
                currentInvestmentValue == other.currentInvestmentValue &&
                currency == other.currency &&
                favorite == other.favorite &&
                additions == other.additions
        }
        return false
    }

    /**
     * Uses the same twelve fields as equals, so equal items hash alike. BigDecimal's hash is also
     * scale-sensitive.
     */
    public override fun hashCode(): Int = Objects.hash(
        id, iban, bban, number, productKindName, displayName, bookedBalance,
        principalAmount, currentInvestmentValue, currency, favorite, additions
    )

    /**
     * The labels IBAN and BBAN follow the JSON names, not the property names.
     */
    public override fun toString(): String =
        "ProductSummaryItem(id=$id,IBAN=$iban,BBAN=$bban,number=$number," +
            "productKindName=$productKindName,displayName=$displayName," +
            "bookedBalance=$bookedBalance,principalAmount=$principalAmount," +
            "currentInvestmentValue=$currentInvestmentValue,currency=$currency," +
            "favorite=$favorite,additions=$additions)"

    /**
     * The builder for ProductSummaryItem
     *
     * @property id Identifier of a product summary.
     * @property iban International bank account number (IBAN) of an external account.
     * @property bban Basic bank account number (BBAN) of an external account.
     * @property number Unique identification number of an external account.
     * @property productKindName Name of an external account.
     * @property displayName Display name of an external account.
     * @property bookedBalance Booked balance of an external account.
     * @property principalAmount Principal amount of an external account.
     * @property currentInvestmentValue Current investment value of an external account.
     * @property currency Currency of an external account.
     * @property favorite Flag indicating the customer's favorite product.
     * @property additions Map of additional account fields used for mapping purpose.
     */
    public class Builder {
        /**
         * Every builder property starts as null, matching the constructor defaults. A builder with
         * nothing set therefore builds an item equal to ProductSummaryItem().
         */
        public var id: String? = null

        public var iban: String? = null

        public var bban: String? = null

        public var number: String? = null

        public var productKindName: String? = null

        public var displayName: String? = null

        public var bookedBalance: BigDecimal? = null

        public var principalAmount: BigDecimal? = null

        public var currentInvestmentValue: BigDecimal? = null

        public var currency: String? = null

        public var favorite: Boolean? = null

        /**
         * The map is stored as given. Comparison with equals ignores entry order but requires
         * identical keys and values.
         */
        public var additions: Map<String, String>? = null

        /**
         * Build a ProductSummaryItem
         *
         * @return ProductSummaryItem
         */
        public fun build(): ProductSummaryItem {
            // Every field is optional, so build() performs no checks and never throws for unset
            // properties. A favorite left null stays null rather than becoming false.
            return ProductSummaryItem(
                id = id,
                iban = iban,
                bban = bban,
                number = number,
                productKindName = productKindName,
                displayName = displayName,
                bookedBalance = bookedBalance,
                principalAmount = principalAmount,
                currentInvestmentValue = currentInvestmentValue,
                currency = currency,
                favorite = favorite,
                additions = additions,
            )
        }
    }
}
