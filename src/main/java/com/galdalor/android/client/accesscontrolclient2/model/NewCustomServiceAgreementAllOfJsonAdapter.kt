package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import nr.f_2
import or.c_2

/**
 * Reads and writes NewCustomServiceAgreementAllOf. The first three keys are required. The other
 * six are optional and take the constructor default when they are absent.
 */
internal class NewCustomServiceAgreementAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewCustomServiceAgreementAllOf>() {
    /**
     * The index order here is a contract. The fromJson branches and the mask bit each optional
     * branch clears both follow it, so a new key must go at the matching position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceAgreementName",
        "serviceAgreementDescription",
        "participantInfo",
        "serviceAgreementExternalId",
        "serviceAgreementValidFromDate",
        "serviceAgreementValidFromTime",
        "serviceAgreementValidUntilDate",
        "serviceAgreementValidUntilTime",
        "serviceAgreementState"
    )

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceAgreementName")
    private val participantInfoAdapter: JsonAdapter<ParticipantInfo?> =
        moshi.adapter(ParticipantInfo::class.java, emptySet(), "participantInfo")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceAgreementExternalId")
    private val statusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "serviceAgreementState")

    @Volatile
    private var constructorRef: Constructor<NewCustomServiceAgreementAllOf>? = null

    override fun fromJson(reader: JsonReader): NewCustomServiceAgreementAllOf {
        // Starts with every bit set. Bit n stands for constructor parameter n. For example,
        // externalId (index 3) clears 0xFFFFFFF7, which is bit 3. If all six optional keys arrive,
        // mask0 ends as 0xFFFFFE07, with bits 3 to 8 cleared.
        var mask0 = -1
        reader.b()
        var serviceAgreementName: String? = null
        var serviceAgreementDescription: String? = null
        var participantInfo: ParticipantInfo? = null
        var serviceAgreementExternalId: String? = null
        var serviceAgreementValidFromDate: String? = null
        var serviceAgreementValidFromTime: String? = null
        var serviceAgreementValidUntilDate: String? = null
        var serviceAgreementValidUntilTime: String? = null
        var serviceAgreementState: Status? = null

        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    reader.C()
                    reader.D()
                }
                // A present key with a null value throws here. A missing key is caught only when
                // the instance is built below.
                0 -> {
                    serviceAgreementName =
                        nameAdapter.fromJson(reader) ?: throw c_2.B("serviceAgreementName", "serviceAgreementName", reader)
                }
                1 -> {
                    serviceAgreementDescription = nameAdapter.fromJson(reader)
                        ?: throw c_2.B("serviceAgreementDescription", "serviceAgreementDescription", reader)
                }
                2 -> {
                    participantInfo =
                        participantInfoAdapter.fromJson(reader) ?: throw c_2.B("participantInfo", "participantInfo", reader)
                }
                3 -> {
                    // An explicit JSON null still clears the bit, so null is passed on in place of
                    // the default.
                    serviceAgreementExternalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    serviceAgreementValidFromDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    serviceAgreementValidFromTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    serviceAgreementValidUntilDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    serviceAgreementValidUntilTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    serviceAgreementState = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.d()
        // Defaults constructor: each cleared bit in mask0 marks an optional parameter that was read.
        val constructor = constructorRef ?: NewCustomServiceAgreementAllOf::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            ParticipantInfo::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Status::class.java,
            Integer.TYPE,
            c_2.c
        ).also { constructorRef = it }
        // Required values are checked in parameter order, so when several are missing only the
        // first one is reported.
        val instance = constructor.newInstance(
            serviceAgreementName ?: throw c_2.s("serviceAgreementName", "serviceAgreementName", reader),
            serviceAgreementDescription ?: throw c_2.s(
                "serviceAgreementDescription",
                "serviceAgreementDescription",
                reader
            ),
            participantInfo ?: throw c_2.s("participantInfo", "participantInfo", reader),
            serviceAgreementExternalId,
            serviceAgreementValidFromDate,
            serviceAgreementValidFromTime,
            serviceAgreementValidUntilDate,
            serviceAgreementValidUntilTime,
            serviceAgreementState,
            mask0,
            null
        )
        return instance
    }

    override fun n(writer: f_2, value: NewCustomServiceAgreementAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("serviceAgreementName")
        nameAdapter.n(writer, value.serviceAgreementName)
        writer.m("serviceAgreementDescription")
        nameAdapter.n(writer, value.serviceAgreementDescription)
        writer.m("participantInfo")
        participantInfoAdapter.n(writer, value.participantInfo)
        writer.m("serviceAgreementExternalId")
        stringAdapter.n(writer, value.serviceAgreementExternalId)
        writer.m("serviceAgreementValidFromDate")
        stringAdapter.n(writer, value.serviceAgreementValidFromDate)
        writer.m("serviceAgreementValidFromTime")
        stringAdapter.n(writer, value.serviceAgreementValidFromTime)
        writer.m("serviceAgreementValidUntilDate")
        stringAdapter.n(writer, value.serviceAgreementValidUntilDate)
        writer.m("serviceAgreementValidUntilTime")
        stringAdapter.n(writer, value.serviceAgreementValidUntilTime)
        writer.m("serviceAgreementState")
        statusAdapter.n(writer, value.serviceAgreementState)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewCustomServiceAgreementAllOf)"
}
