/*
 * Models an arrangement record that Moshi reads from JSON under the names in its @Json tags and
 * that Android can pass between components as a Parcelable. Only id and legalEntityIds are
 * required, and every other property falls back to null when absent. The nested Builder and the
 * top-level inline function let callers fill in fields one by one inside a block, and build checks
 * the two required values at that moment. Equality, hashing and the text form are written by hand
 * over the same twenty-one constructor properties and leave out the mutable identifier.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter fails on JSON that lacks id or legalEntityIds, since both are non-null
 * with no default. Parcelize builds the Parcelable code from the constructor properties.
 * Kept from shrinking because the adapter finds its constructor by reflection through
 * getDeclaredConstructor.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
public class AbstractLimitedArrangement (
    @Json(name = "id")
    val id: String,
    @Json(name = "legalEntityIds")
    val legalEntityIds: Set<String>,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "bankAlias")
    val bankAlias: String? = null,
    @Json(name = "IBAN")
    val iban: String? = null,
    @Json(name = "BBAN")
    val bban: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,
    @Json(name = "number")
    val number: String? = null,
    @Json(name = "productKindName")
    val productKindName: String? = null,
    @Json(name = "productTypeName")
    val productTypeName: String? = null,
    @Json(name = "BIC")
    val bic: String? = null,
    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,
    @Json(name = "creditAccount")
    val creditAccount: Boolean? = null,
    @Json(name = "debitAccount")
    val debitAccount: Boolean? = null,
    @Json(name = "userPreferences")
    val userPreferences: UserPreferences? = null,
    @Json(name = "financialInstitutionId")
    val financialInstitutionId: Long? = null,
    @Json(name = "lastSyncDate")
    val lastSyncDate: OffsetDateTime? = null,
    @Json(name = "sourceId")
    val sourceId: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {
    // This field is declared in the class body, not the constructor, so Parcelize skips it. After
    // an instance is unparceled, the field holds its initial value again. It is also left out of
    // equals, hashCode and toString, so two instances that differ only here compare equal.
    @IgnoredOnParcel
    var identifier: String = ""

    // Every Builder field is nullable and starts as null, so a caller only sets what it needs. The
    // same Builder can call build more than once, and each call makes a new instance from the
    // current values.
    class Builder() {

        var additions: Map<String, String>? = null
        /**
         * This must be set before build, or build throws.
         */
        var id: String? = null
        var bankAlias: String? = null
        var bankBranchCode: String? = null
        var bban: String? = null
        var bic: String? = null
        var creditAccount: Boolean? = null
        var currency: String? = null
        var debitAccount: Boolean? = null
        var externalTransferAllowed: Boolean? = null
        var financialInstitutionId: Long? = null
        var iban: String? = null
        var lastSyncDate: OffsetDateTime? = null
        /**
         * Like id, this must be set before build, or build throws.
         */
        var legalEntityIds: Set<String>? = null
        var name: String? = null
        var number: String? = null
        var productKindName: String? = null
        var productTypeName: String? = null
        var sourceId: String? = null
        var urgentTransferAllowed: Boolean? = null
        var userPreferences: UserPreferences? = null

        /**
         * The !! on id and legalEntityIds throws a NullPointerException if either was never set.
         * For example, a Builder with only id assigned fails here instead of producing an
         * instance. Every other field is passed through as it stands, so an unset field stays
         * null, just as when its key is missing from the JSON.
         */
        fun build(): AbstractLimitedArrangement = AbstractLimitedArrangement(
            additions = additions,
            id = id!!,
            bankAlias = bankAlias,
            bankBranchCode = bankBranchCode,
            bban = bban,
            bic = bic,
            creditAccount = creditAccount,
            currency = currency,
            debitAccount = debitAccount,
            externalTransferAllowed = externalTransferAllowed,
            financialInstitutionId = financialInstitutionId,
            iban = iban,
            lastSyncDate = lastSyncDate,
            legalEntityIds = legalEntityIds!!,
            name = name,
            number = number,
            productKindName = productKindName,
            productTypeName = productTypeName,
            sourceId = sourceId,
            urgentTransferAllowed = urgentTransferAllowed,
            userPreferences = userPreferences
        )
    }

    // Every property is compared with ==. For the Set and the Map this compares contents, so two
    // sets holding the same ids in any order are equal. For lastSyncDate, OffsetDateTime equality
    // also checks the offset. So 10:00+01:00 and 09:00Z are unequal even though they are the same
    // instant.
    override fun equals(other: Any?): Boolean =
        other is AbstractLimitedArrangement &&
            id == other.id &&
            legalEntityIds == other.legalEntityIds &&
            name == other.name &&
            bankAlias == other.bankAlias &&
            iban == other.iban &&
            bban == other.bban &&
            currency == other.currency &&
            externalTransferAllowed == other.externalTransferAllowed &&
            urgentTransferAllowed == other.urgentTransferAllowed &&
            number == other.number &&
            productKindName == other.productKindName &&
            productTypeName == other.productTypeName &&
            bic == other.bic &&
            bankBranchCode == other.bankBranchCode &&
            creditAccount == other.creditAccount &&
            debitAccount == other.debitAccount &&
            userPreferences == other.userPreferences &&
            financialInstitutionId == other.financialInstitutionId &&
            lastSyncDate == other.lastSyncDate &&
            sourceId == other.sourceId &&
            additions == other.additions

    // This hashes the same properties that equals compares, so instances that are equal produce
    // equal hashes. Objects.hash treats a null property as zero, which keeps sparse records safe
    // to hash.
    override fun hashCode(): Int = Objects.hash(
        id,
        legalEntityIds,
        name,
        bankAlias,
        iban,
        bban,
        currency,
        externalTransferAllowed,
        urgentTransferAllowed,
        number,
        productKindName,
        productTypeName,
        bic,
        bankBranchCode,
        creditAccount,
        debitAccount,
        userPreferences,
        financialInstitutionId,
        lastSyncDate,
        sourceId,
        additions
    )

    // The text labels IBAN, BBAN and BIC in the upper-case form of their JSON names rather than
    // the property names. The identifier field is not included.
    override fun toString(): String = "AbstractLimitedArrangement(id=$id,legalEntityIds=$legalEntityIds,name=$name,bankAlias=$bankAlias,IBAN=$iban,BBAN=$bban,currency=$currency,externalTransferAllowed=$externalTransferAllowed,urgentTransferAllowed=$urgentTransferAllowed,number=$number,productKindName=$productKindName,productTypeName=$productTypeName,BIC=$bic,bankBranchCode=$bankBranchCode,creditAccount=$creditAccount,debitAccount=$debitAccount,userPreferences=$userPreferences,financialInstitutionId=$financialInstitutionId,lastSyncDate=$lastSyncDate,sourceId=$sourceId,additions=$additions)"
}

/**
 * Creates an [AbstractLimitedArrangement] from a new [AbstractLimitedArrangement.Builder] set up by [initializer].
 */
inline fun AbstractLimitedArrangement(
    initializer: AbstractLimitedArrangement.Builder.() -> Unit
): AbstractLimitedArrangement = AbstractLimitedArrangement.Builder().apply(initializer).build()
