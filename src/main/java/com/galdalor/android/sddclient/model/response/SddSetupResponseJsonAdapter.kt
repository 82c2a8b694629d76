/*
 * Converts SddSetupResponse to and from JSON, handing each property to an adapter taken from the
 * Moshi instance once, at construction. fromJson collects values into locals as names arrive in
 * any order, skips unknown keys and builds the response after endObject. No property is required
 * and none is checked for null, so absent or null values simply stay null. toJson writes all seven
 * names in a fixed order.
 */
package com.galdalor.android.sddclient.model.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.galdalor.android.sddclient.model.AmountTypeRemote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class SddSetupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SddSetupResponse>() {
    /**
     * The order of these names sets the indices returned by selectName, so the when branches in
     * fromJson, 0 for isActive through 6 for isCustomAmountRecurring, must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActive", "termsAndConditionsAccepted",
        "activeOwnAccount", "amountType", "customAmount", "ownAccounts", "isCustomAmountRecurring")
    /**
     * One Boolean adapter serves isActive, termsAndConditionsAccepted and isCustomAmountRecurring;
     * javaObjectType asks for the boxed java.lang.Boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")
    private val activeOwnAccountAdapter: JsonAdapter<SetupActiveOwnAccountRemote> =
        moshi.adapter(SetupActiveOwnAccountRemote::class.java, emptySet(), "activeOwnAccount")
    private val amountTypeAdapter: JsonAdapter<AmountTypeRemote> = moshi.adapter(AmountTypeRemote::class.java, emptySet(), "amountType")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "customAmount")
    /**
     * The list adapter is looked up with a parameterized List type, so each element is decoded as
     * SetupSimpleOwnAccountRemote.
     */
    private val listAdapter: JsonAdapter<List<SetupSimpleOwnAccountRemote>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SetupSimpleOwnAccountRemote::class.java), emptySet(), "ownAccounts")

    override fun fromJson(reader: JsonReader): SddSetupResponse {
        var isActive: Boolean? = null
        var termsAndConditionsAccepted: Boolean? = null
        var activeOwnAccount: SetupActiveOwnAccountRemote? = null
        var amountType: AmountTypeRemote? = null
        var customAmount: BigDecimal? = null
        var ownAccounts: List<SetupSimpleOwnAccountRemote>? = null
        var isCustomAmountRecurring: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null or presence check follows any of these reads: whatever the adapter
                // returns is stored, and a repeated key replaces the earlier value.
                0 -> isActive = booleanAdapter.fromJson(reader)
                1 -> termsAndConditionsAccepted = booleanAdapter.fromJson(reader)
                2 -> activeOwnAccount = activeOwnAccountAdapter.fromJson(reader)
                3 -> amountType = amountTypeAdapter.fromJson(reader)
                4 -> customAmount = bigDecimalAdapter.fromJson(reader)
                5 -> ownAccounts = listAdapter.fromJson(reader)
                6 -> isCustomAmountRecurring = booleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SddSetupResponse(
            isActive = isActive,
            termsAndConditionsAccepted = termsAndConditionsAccepted,
            activeOwnAccount = activeOwnAccount,
            amountType = amountType,
            customAmount = customAmount,
            ownAccounts = ownAccounts,
            isCustomAmountRecurring = isCustomAmountRecurring,
        )
    }

    override fun toJson(writer: JsonWriter, response: SddSetupResponse?) {
        val nonNullResponse = response
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written even when its value is null; whether those nulls appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("isActive")
        booleanAdapter.toJson(writer, nonNullResponse.isActive)
        writer.name("termsAndConditionsAccepted")
        booleanAdapter.toJson(writer, nonNullResponse.termsAndConditionsAccepted)
        writer.name("activeOwnAccount")
        activeOwnAccountAdapter.toJson(writer, nonNullResponse.activeOwnAccount)
        writer.name("amountType")
        amountTypeAdapter.toJson(writer, nonNullResponse.amountType)
        writer.name("customAmount")
        bigDecimalAdapter.toJson(writer, nonNullResponse.customAmount)
        writer.name("ownAccounts")
        listAdapter.toJson(writer, nonNullResponse.ownAccounts)
        writer.name("isCustomAmountRecurring")
        booleanAdapter.toJson(writer, nonNullResponse.isCustomAmountRecurring)
        writer.endObject()
    }

    /**
     * Capacity 38 matches the string's length: 21 for the prefix with its opening parenthesis, 16
     * for SddSetupResponse and 1 for the closing one.
     */
    override fun toString(): String =
        StringBuilder(38)
            .append("GeneratedJsonAdapter").append('(')
            .append("SddSetupResponse")
            .append(')')
            .toString()
}
