/*
 * Holds one arrangement record as an immutable value that Moshi can read from and write to JSON,
 * and that Android can pass between components as a Parcelable. Only id and legalEntityIds are
 * required. Every other property defaults to null when absent, so readers must handle null for
 * each of them. equals, hashCode and toString are written out by hand over the same 21 properties,
 * so instances with matching values compare equal and hash alike. The nested Builder collects
 * values through setters or chained with-calls and creates the instance in build, which needs id
 * and legalEntityIds to be set first.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.Objects

/**
 * An arrangement with a limited set of fields.
 *
 * @property id The arrangement's identifier.
 * @property legalEntityIds Identifiers of the legal entities linked to this arrangement.
 * @property name The arrangement's name.
 * @property bankAlias The arrangement's bank alias name.
 * @property iban The arrangement's IBAN.
 * @property bban The arrangement's BBAN.
 * @property currency The currency of the arrangement.
 * @property externalTransferAllowed The external transfer allowed.
 * @property urgentTransferAllowed The urgent transfer allowed.
 * @property number The arrangement's number.
 * @property productKindName The arrangement's product kind name.
 * @property productTypeName The arrangement's product type name.
 * @property bic The bank identification code.
 * @property bankBranchCode The arrangement's bankBranchCode.
 * @property creditAccount The credit account flag.
 * @property debitAccount The debit account flag.
 * @property userPreferences The preferences details.
 * @property financialInstitutionId Identifies a financial institution associated to the arrangement.
 * @property lastSyncDate The date the arrangement was last synced.
 * @property sourceId Identifies the source account.
 * @property additions Object containing the current arrangement additions.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AbstractLimitedArrangement(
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

    // Compares all 21 properties with Kotlin's null-safe ==, so two nulls in the same property
    // count as a match. An argument of any other type, or null, yields false.
    override fun equals(other: Any?): Boolean {
        // The is check also smart-casts other, which lets the condition below read its properties
        // directly.
        if (other is AbstractLimitedArrangement) {
            // Set and Map compare by contents, so legalEntityIds of {"a","b"} equals {"b","a"}.
            // lastSyncDate uses OffsetDateTime.equals, which also compares the offset: 10:00+01:00
            // and 09:00Z are the same instant but are not equal here. A property added to the
            // class has to be added both here and in hashCode to keep the two consistent.
            if (id == other.id && legalEntityIds == other.legalEntityIds && name == other.name &&
                bankAlias == other.bankAlias && iban == other.iban && bban == other.bban &&
                currency == other.currency && externalTransferAllowed == other.externalTransferAllowed &&
                urgentTransferAllowed == other.urgentTransferAllowed && number == other.number &&
                productKindName == other.productKindName && productTypeName == other.productTypeName &&
                bic == other.bic && bankBranchCode == other.bankBranchCode &&
                creditAccount == other.creditAccount && debitAccount == other.debitAccount &&
                userPreferences == other.userPreferences &&
                financialInstitutionId == other.financialInstitutionId &&
                lastSyncDate == other.lastSyncDate && sourceId == other.sourceId && additions == other.additions
            ) {
                return true
            }
        }
        // Reached when other is not an AbstractLimitedArrangement, or when at least one of the 21
        // properties differs.
        return false
    }

    // Hashes the same 21 properties that equals compares, in the same order, so equal instances
    // give equal hashes. Objects.hash counts a null property as 0 in its combination, and a Set
    // hashes by content regardless of element order.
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

    // Labels iban, bban and bic as IBAN, BBAN and BIC, matching their JSON names rather than the
    // Kotlin property names. Nested values such as userPreferences, legalEntityIds and additions
    // are printed through their own toString.
    override fun toString(): String =
        "AbstractLimitedArrangement(id=$id,legalEntityIds=$legalEntityIds,name=$name,bankAlias=$bankAlias," +
            "IBAN=$iban,BBAN=$bban,currency=$currency,externalTransferAllowed=$externalTransferAllowed," +
            "urgentTransferAllowed=$urgentTransferAllowed,number=$number,productKindName=$productKindName," +
            "productTypeName=$productTypeName,BIC=$bic,bankBranchCode=$bankBranchCode," +
            "creditAccount=$creditAccount,debitAccount=$debitAccount,userPreferences=$userPreferences," +
            "financialInstitutionId=$financialInstitutionId,lastSyncDate=$lastSyncDate,sourceId=$sourceId," +
            "additions=$additions)"

    /**
     * Builder for [AbstractLimitedArrangement].
     */
    class Builder {
        /**
         * Every builder field starts as null, including id and legalEntityIds, which the built
         * object requires. Both stay null until set, and build fails if either is still null.
         */
        private var id: String? = null
        /**
         * Stored as given; build hands this same Set reference to the new object without copying
         * it.
         */
        private var legalEntityIds: Set<String>? = null
        private var name: String? = null
        private var bankAlias: String? = null
        private var iban: String? = null
        private var bban: String? = null
        private var currency: String? = null
        private var externalTransferAllowed: Boolean? = null
        private var urgentTransferAllowed: Boolean? = null
        private var number: String? = null
        private var productKindName: String? = null
        private var productTypeName: String? = null
        private var bic: String? = null
        private var bankBranchCode: String? = null
        private var creditAccount: Boolean? = null
        private var debitAccount: Boolean? = null
        private var userPreferences: UserPreferences? = null
        private var financialInstitutionId: Long? = null
        private var lastSyncDate: OffsetDateTime? = null
        private var sourceId: String? = null
        private var additions: Map<String, String>? = null

        /**
         * Each property has a getter, a setter and a with-method. The getter returns whatever was
         * last set, or null if nothing was.
         */
        fun getBban(): String? {
            return bban
        }

        /**
         * Overwrites any earlier value, null included, so the last call before build wins.
         */
        fun setBban(bban: String?) {
            this.bban = bban
        }

        /**
         * Delegates to the setter and, through apply, returns this same builder so calls can be
         * chained, e.g.
         * Builder().withId("a").withLegalEntityIds(setOf("e")).withBban("x").build().
         */
        fun withBban(bban: String?): Builder = apply {
            setBban(bban)
        }

        fun getBic(): String? {
            return bic
        }

        fun setBic(bic: String?) {
            this.bic = bic
        }

        fun withBic(bic: String?): Builder = apply {
            setBic(bic)
        }

        fun getBankAlias(): String? {
            return bankAlias
        }

        fun setBankAlias(bankAlias: String?) {
            this.bankAlias = bankAlias
        }

        fun withBankAlias(bankAlias: String?): Builder = apply {
            setBankAlias(bankAlias)
        }

        fun getBankBranchCode(): String? {
            return bankBranchCode
        }

        fun setBankBranchCode(bankBranchCode: String?) {
            this.bankBranchCode = bankBranchCode
        }

        fun withBankBranchCode(bankBranchCode: String?): Builder = apply {
            setBankBranchCode(bankBranchCode)
        }

        fun getCreditAccount(): Boolean? {
            return creditAccount
        }

        fun setCreditAccount(creditAccount: Boolean?) {
            this.creditAccount = creditAccount
        }

        fun withCreditAccount(creditAccount: Boolean?): Builder = apply {
            setCreditAccount(creditAccount)
        }

        fun getCurrency(): String? {
            return currency
        }

        fun setCurrency(currency: String?) {
            this.currency = currency
        }

        fun withCurrency(currency: String?): Builder = apply {
            setCurrency(currency)
        }

        fun getDebitAccount(): Boolean? {
            return debitAccount
        }

        fun setDebitAccount(debitAccount: Boolean?) {
            this.debitAccount = debitAccount
        }

        fun withDebitAccount(debitAccount: Boolean?): Builder = apply {
            setDebitAccount(debitAccount)
        }

        fun getExternalTransferAllowed(): Boolean? {
            return externalTransferAllowed
        }

        fun setExternalTransferAllowed(externalTransferAllowed: Boolean?) {
            this.externalTransferAllowed = externalTransferAllowed
        }

        fun withExternalTransferAllowed(externalTransferAllowed: Boolean?): Builder = apply {
            setExternalTransferAllowed(externalTransferAllowed)
        }

        /**
         * Kept as a nullable Long, so an unset value reaches the built object as null rather than
         * 0.
         */
        fun getFinancialInstitutionId(): Long? {
            return financialInstitutionId
        }

        fun setFinancialInstitutionId(financialInstitutionId: Long?) {
            this.financialInstitutionId = financialInstitutionId
        }

        fun withFinancialInstitutionId(financialInstitutionId: Long?): Builder = apply {
            setFinancialInstitutionId(financialInstitutionId)
        }

        fun getIban(): String? {
            return iban
        }

        fun setIban(iban: String?) {
            this.iban = iban
        }

        fun withIban(iban: String?): Builder = apply {
            setIban(iban)
        }

        fun getId(): String? {
            return id
        }

        /**
         * Accepts null even though build requires a value, so calling setId(null) after withId
         * clears the id and makes build throw.
         */
        fun setId(id: String?) {
            this.id = id
        }

        /**
         * Unlike setId, takes a non-null String, so chained calls cannot pass null for the
         * required id.
         */
        fun withId(id: String): Builder = apply {
            setId(id)
        }

        /**
         * The value keeps its offset as given, which matters because equals compares the offset as
         * well as the instant.
         */
        fun getLastSyncDate(): OffsetDateTime? {
            return lastSyncDate
        }

        fun setLastSyncDate(lastSyncDate: OffsetDateTime?) {
            this.lastSyncDate = lastSyncDate
        }

        fun withLastSyncDate(lastSyncDate: OffsetDateTime?): Builder = apply {
            setLastSyncDate(lastSyncDate)
        }

        fun getLegalEntityIds(): Set<String>? {
            return legalEntityIds
        }

        /**
         * Like setId, accepts null and can therefore undo an earlier withLegalEntityIds before
         * build.
         */
        fun setLegalEntityIds(legalEntityIds: Set<String>?) {
            this.legalEntityIds = legalEntityIds
        }

        /**
         * Requires a non-null Set. An empty set passes both here and in build, since build rejects
         * only null.
         */
        fun withLegalEntityIds(legalEntityIds: Set<String>): Builder = apply {
            setLegalEntityIds(legalEntityIds)
        }

        fun getName(): String? {
            return name
        }

        fun setName(name: String?) {
            this.name = name
        }

        fun withName(name: String?): Builder = apply {
            setName(name)
        }

        fun getNumber(): String? {
            return number
        }

        fun setNumber(number: String?) {
            this.number = number
        }

        fun withNumber(number: String?): Builder = apply {
            setNumber(number)
        }

        fun getProductKindName(): String? {
            return productKindName
        }

        fun setProductKindName(productKindName: String?) {
            this.productKindName = productKindName
        }

        fun withProductKindName(productKindName: String?): Builder = apply {
            setProductKindName(productKindName)
        }

        fun getProductTypeName(): String? {
            return productTypeName
        }

        fun setProductTypeName(productTypeName: String?) {
            this.productTypeName = productTypeName
        }

        fun withProductTypeName(productTypeName: String?): Builder = apply {
            setProductTypeName(productTypeName)
        }

        fun getSourceId(): String? {
            return sourceId
        }

        fun setSourceId(sourceId: String?) {
            this.sourceId = sourceId
        }

        fun withSourceId(sourceId: String?): Builder = apply {
            setSourceId(sourceId)
        }

        fun getUrgentTransferAllowed(): Boolean? {
            return urgentTransferAllowed
        }

        fun setUrgentTransferAllowed(urgentTransferAllowed: Boolean?) {
            this.urgentTransferAllowed = urgentTransferAllowed
        }

        fun withUrgentTransferAllowed(urgentTransferAllowed: Boolean?): Builder = apply {
            setUrgentTransferAllowed(urgentTransferAllowed)
        }

        fun getUserPreferences(): UserPreferences? {
            return userPreferences
        }

        fun setUserPreferences(userPreferences: UserPreferences?) {
            this.userPreferences = userPreferences
        }

        fun withUserPreferences(userPreferences: UserPreferences?): Builder = apply {
            setUserPreferences(userPreferences)
        }

        fun getAdditions(): Map<String, String>? {
            return additions
        }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        /**
         * The map is stored as given, without a copy, and build passes the same reference on to
         * the new object.
         */
        fun withAdditions(additions: Map<String, String>?): Builder = apply {
            setAdditions(additions)
        }

        /**
         * Creates a new instance from the current fields on every call, so one builder can produce
         * several objects, and later setter calls do not change objects already built. The !! on
         * id and legalEntityIds throws NullPointerException when either is still null. All other
         * fields pass through unchanged, null included.
         */
        fun build(): AbstractLimitedArrangement = AbstractLimitedArrangement(
            id = id!!,
            legalEntityIds = legalEntityIds!!,
            name = name,
            bankAlias = bankAlias,
            iban = iban,
            bban = bban,
            currency = currency,
            externalTransferAllowed = externalTransferAllowed,
            urgentTransferAllowed = urgentTransferAllowed,
            number = number,
            productKindName = productKindName,
            productTypeName = productTypeName,
            bic = bic,
            bankBranchCode = bankBranchCode,
            creditAccount = creditAccount,
            debitAccount = debitAccount,
            userPreferences = userPreferences,
            financialInstitutionId = financialInstitutionId,
            lastSyncDate = lastSyncDate,
            sourceId = sourceId,
            additions = additions,
        )
    }
}
