/*
 * Reads and writes IdentifiedTransaction objects as JSON objects with sixteen named properties,
 * handing each property's value to a nested Moshi adapter that is fetched once in the constructor.
 * toJson writes every property in a fixed order. fromJson accepts properties in any order, skips
 * unknown names and records in a bit mask which optional properties appeared. The first three
 * properties are required: an explicit null fails while the object is being read, and a missing
 * key fails after it ends. The object is then built through the Kotlin defaults constructor, found
 * by reflection on first use and cached, so optional properties absent from the JSON get the
 * class's own default values.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

internal class IdentifiedTransactionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentifiedTransaction>() {
    /**
     * The position of each name fixes the index selectName returns in fromJson: index n matches
     * the nth name here. Reordering these names would send values to the wrong branch unless the
     * when branches and mask bits change to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "counterparty",
            "counterpartyAccount",
            "instructedAmount",
            "counterpartyBank",
            "correspondentBank",
            "intermediaryBank",
            "messageToBank",
            "targetCurrency",
            "remittanceInformation",
            "endToEndIdentification",
            "mandateIdentifier",
            "chargeBearer",
            "transferFee",
            "exchangeRateInformation",
            "purposeOfPayment",
            "additions",
        )

    /**
     * Every nested adapter is fetched from the given Moshi once, when this adapter is created, and
     * is then reused for every call.
     */
    private val counterpartyAdapter: JsonAdapter<InvolvedParty> =
        moshi.adapter(
            InvolvedParty::class.java,
            emptySet(),
            "counterparty",
        )

    private val counterpartyAccountAdapter: JsonAdapter<CounterpartyAccount> =
        moshi.adapter(
            CounterpartyAccount::class.java,
            emptySet(),
            "counterpartyAccount",
        )

    private val instructedAmountAdapter: JsonAdapter<Currency> =
        moshi.adapter(
            Currency::class.java,
            emptySet(),
            "instructedAmount",
        )

    /**
     * A single adapter serves counterpartyBank, correspondentBank and intermediaryBank, because
     * all three are Bank values; the name passed is just the first of them.
     */
    private val bankAdapter: JsonAdapter<Bank> =
        moshi.adapter(
            Bank::class.java,
            emptySet(),
            "counterpartyBank",
        )

    /**
     * Shared by the four String properties: messageToBank, targetCurrency, endToEndIdentification
     * and mandateIdentifier.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "messageToBank",
        )

    private val remittanceInformationAdapter: JsonAdapter<RemittanceInformation> =
        moshi.adapter(
            RemittanceInformation::class.java,
            emptySet(),
            "remittanceInformation",
        )

    private val chargeBearerAdapter: JsonAdapter<ChargeBearer> =
        moshi.adapter(
            ChargeBearer::class.java,
            emptySet(),
            "chargeBearer",
        )

    private val transferFeeAdapter: JsonAdapter<Currency> =
        moshi.adapter(
            Currency::class.java,
            emptySet(),
            "transferFee",
        )

    private val exchangeRateInformationAdapter: JsonAdapter<ExchangeRateInformation> =
        moshi.adapter(
            ExchangeRateInformation::class.java,
            emptySet(),
            "exchangeRateInformation",
        )

    private val purposeOfPaymentInfoAdapter: JsonAdapter<PurposeOfPaymentInfo> =
        moshi.adapter(
            PurposeOfPaymentInfo::class.java,
            emptySet(),
            "purposeOfPayment",
        )

    /**
     * Handles additions as a map with String keys and String values. MutableMap::class.java
     * resolves to java.util.Map, the same raw type used for that parameter in the constructor
     * lookup below.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additions",
        )

    @Volatile
    private var cachedConstructor: Constructor<IdentifiedTransaction>? = null

    override fun toJson(
        writer: JsonWriter,
        value: IdentifiedTransaction?,
    ) {
        // A null root value is rejected rather than written, so this adapter either emits an
        // object or throws.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is named and written in the order of options, including optional ones
        // that are null. Whether a null property shows up in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("counterparty")
        this.counterpartyAdapter.toJson(writer, value.counterparty)
        writer.name("counterpartyAccount")
        this.counterpartyAccountAdapter.toJson(
            writer,
            value.counterpartyAccount,
        )
        writer.name("instructedAmount")
        this.instructedAmountAdapter.toJson(
            writer,
            value.instructedAmount,
        )
        writer.name("counterpartyBank")
        bankAdapter.toJson(writer, value.counterpartyBank)
        writer.name("correspondentBank")
        bankAdapter.toJson(writer, value.correspondentBank)
        writer.name("intermediaryBank")
        bankAdapter.toJson(writer, value.intermediaryBank)
        writer.name("messageToBank")
        stringAdapter.toJson(writer, value.messageToBank)
        writer.name("targetCurrency")
        stringAdapter.toJson(writer, value.targetCurrency)
        writer.name("remittanceInformation")
        remittanceInformationAdapter.toJson(writer, value.remittanceInformation)
        writer.name("endToEndIdentification")
        stringAdapter.toJson(writer, value.endToEndIdentification)
        writer.name("mandateIdentifier")
        stringAdapter.toJson(writer, value.mandateIdentifier)
        writer.name("chargeBearer")
        chargeBearerAdapter.toJson(writer, value.chargeBearer)
        writer.name("transferFee")
        this.transferFeeAdapter.toJson(writer, value.transferFee)
        writer.name("exchangeRateInformation")
        this.exchangeRateInformationAdapter.toJson(
            writer,
            value.exchangeRateInformation,
        )
        writer.name("purposeOfPayment")
        this.purposeOfPaymentInfoAdapter.toJson(
            writer,
            value.purposeOfPayment,
        )
        writer.name("additions")
        this.additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Each property is collected into a local variable as it appears, so JSON order does not
     * matter and a repeated key overwrites the earlier value. The object is built only after
     * endObject.
     */
    override fun fromJson(reader: JsonReader): IdentifiedTransaction {
        reader.beginObject()
        var counterparty: InvolvedParty? = null
        var counterpartyAccount: CounterpartyAccount? = null
        var instructedAmount: Currency? = null
        var counterpartyBank: Bank? = null
        var correspondentBank: Bank? = null
        var intermediaryBank: Bank? = null
        var messageToBank: String? = null
        var targetCurrency: String? = null
        var remittanceInformation: RemittanceInformation? = null
        var endToEndIdentification: String? = null
        var mandateIdentifier: String? = null
        var chargeBearer: ChargeBearer? = null
        var transferFee: Currency? = null
        var exchangeRateInformation: ExchangeRateInformation? = null
        var purposeOfPayment: PurposeOfPaymentInfo? = null
        var additions: Map<String, String>? = null
        // Starts with all 32 bits set. Reading an optional property clears the bit at its
        // constructor position, and a bit that stays set tells the defaults constructor to use
        // that parameter's default. Example: if only counterpartyBank (position 3) and
        // messageToBank (position 6) are present, the mask goes from 0xFFFFFFFF to 0xFFFFFFF7 and
        // then to 0xFFFFFFB7. Those two parameters get the values read, and every other optional
        // parameter gets its default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Required property: a key that is present with a null value fails at once through
                // unexpectedNull, which reports the reader's path. No mask bit is involved.
                0 ->
                    counterparty =
                        this.counterpartyAdapter
                            .fromJson(reader)
                            ?: throw Util
                                .unexpectedNull("counterparty", "counterparty", reader)

                1 ->
                    counterpartyAccount =
                        this.counterpartyAccountAdapter
                            .fromJson(reader)
                            ?: throw Util
                                .unexpectedNull(
                                    "counterpartyAccount",
                                    "counterpartyAccount",
                                    reader,
                                )

                2 ->
                    instructedAmount =
                        this.instructedAmountAdapter
                            .fromJson(reader)
                            ?: throw Util
                                .unexpectedNull("instructedAmount", "instructedAmount", reader)

                // Optional property: the bit is cleared even when the adapter returns null for an
                // explicit JSON null. In that case the constructor gets null instead of the
                // default.
                3 -> {
                    counterpartyBank = bankAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7L.toInt()
                }

                4 -> {
                    correspondentBank = bankAdapter.fromJson(reader)
                    mask = mask and 0xffffffefL.toInt()
                }

                5 -> {
                    intermediaryBank = bankAdapter.fromJson(reader)
                    mask = mask and 0xffffffdfL.toInt()
                }

                6 -> {
                    messageToBank = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbfL.toInt()
                }

                7 -> {
                    targetCurrency = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7fL.toInt()
                }

                8 -> {
                    remittanceInformation = remittanceInformationAdapter.fromJson(reader)
                    mask = mask and 0xfffffeffL.toInt()
                }

                9 -> {
                    endToEndIdentification = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdffL.toInt()
                }

                10 -> {
                    mandateIdentifier = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbffL.toInt()
                }

                11 -> {
                    chargeBearer = chargeBearerAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ffL.toInt()
                }

                12 -> {
                    transferFee = transferFeeAdapter.fromJson(reader)
                    mask = mask and 0xffffefffL.toInt()
                }

                // Positions 13 to 15 follow the same pattern, clearing bits 13, 14 and 15 through
                // the masks 0xffffdfff, 0xffffbfff and 0xffff7fff.
                13 -> {
                    exchangeRateInformation =
                        this.exchangeRateInformationAdapter
                            .fromJson(reader)
                    mask = mask and 0xffffdfffL.toInt()
                }

                14 -> {
                    purposeOfPayment =
                        this.purposeOfPaymentInfoAdapter
                            .fromJson(reader)
                    mask = mask and 0xffffbfffL.toInt()
                }

                15 -> {
                    additions = this.additionsAdapter.fromJson(reader)
                    mask = mask and 0xffff7fffL.toInt()
                }
            }
        }
        reader.endObject()
        // The volatile field is read only once. If it is still empty, the constructor is looked up
        // and stored by also.
        val localConstructor: Constructor<IdentifiedTransaction>? = cachedConstructor
        // The parameter list is the sixteen property types, then an Int mask and
        // DefaultConstructorMarker, which is the shape of the constructor Kotlin generates for
        // default arguments. It must match IdentifiedTransaction's parameters in order and type,
        // or getDeclaredConstructor throws NoSuchMethodException.
        val constructor =
            localConstructor
                ?: IdentifiedTransaction::class.java
                    .getDeclaredConstructor(
                        InvolvedParty::class.java,
                        CounterpartyAccount::class.java,
                        Currency::class.java,
                        Bank::class.java,
                        Bank::class.java,
                        Bank::class.java,
                        String::class.java,
                        String::class.java,
                        RemittanceInformation::class.java,
                        String::class.java,
                        String::class.java,
                        ChargeBearer::class.java,
                        Currency::class.java,
                        ExchangeRateInformation::class.java,
                        PurposeOfPaymentInfo::class.java,
                        MutableMap::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also { cachedConstructor = it }

        // Required values are checked here, after the whole object has been read, so a missing key
        // throws missingProperty. Optional values are passed as read, nulls included, and the mask
        // decides which of them the constructor replaces with defaults. The trailing null fills
        // the marker parameter.
        return constructor.newInstance(
            counterparty ?: throw Util.missingProperty(
                "counterparty",
                "counterparty",
                reader,
            ),
            counterpartyAccount ?: throw Util
                .missingProperty(
                    "counterpartyAccount",
                    "counterpartyAccount",
                    reader,
                ),
            instructedAmount
                ?: throw Util.missingProperty("instructedAmount", "instructedAmount", reader),
            counterpartyBank, // counterpartyBank
            correspondentBank, // correspondentBank
            intermediaryBank, // intermediaryBank
            messageToBank, // messageToBank
            targetCurrency, // targetCurrency
            remittanceInformation, // remittanceInformation
            endToEndIdentification, // endToEndIdentification
            mandateIdentifier, // mandateIdentifier
            chargeBearer, // chargeBearer
            transferFee, // transferFee
            exchangeRateInformation, // exchangeRateInformation
            purposeOfPayment, // purposeOfPayment
            additions, // additions
            mask, // mask0
            null, // DefaultConstructorMarker
        )
    }

    /**
     * Only names the target type; no transaction data is included.
     */
    override fun toString(): String = "GeneratedJsonAdapter(IdentifiedTransaction)"
}
