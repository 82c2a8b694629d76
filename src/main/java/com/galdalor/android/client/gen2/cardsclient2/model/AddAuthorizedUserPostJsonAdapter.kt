/*
 * Converts AddAuthorizedUserPost to and from a JSON object with Moshi. fromJson reads keys in any
 * order and finds each one in options by index. It hands each value to a child adapter built once
 * in the constructor and records in a bitmask which optional keys appeared. It then builds the
 * object through the plain constructor, or, when any optional key was absent, through a
 * default-argument constructor found by reflection and cached in constructorRef. toJson writes all
 * eight keys in a fixed order through the same child adapters.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class AddAuthorizedUserPostJsonAdapter(moshi: Moshi) : JsonAdapter<AddAuthorizedUserPost>() {

    /**
     * selectName returns each name's position in this list, and the when branches in fromJson
     * switch on that index, so the order here must stay aligned with them; reordering shifts every
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "personalInformation",
        "displayName",
        "relationshipType",
        "identification",
        "contact",
        "address",
        "additions",
    )

    private val nameAdapter: JsonAdapter<Name> = moshi.adapter(
        Name::class.java,
        emptySet(),
        "name",
    )
    private val personalInformationAdapter: JsonAdapter<PersonalInformation> =
        moshi.adapter(PersonalInformation::class.java, emptySet(), "personalInformation")
    /**
     * This one String adapter serves both displayName and relationshipType; the name passed is
     * only the property name sent with the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")
    private val identificationAdapter: JsonAdapter<Identification?> =
        moshi.adapter(Identification::class.java, emptySet(), "identification")
    private val contactAdapter: JsonAdapter<Contact?> = moshi.adapter(Contact::class.java, emptySet(), "contact")
    private val addressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(), "address")
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "additions",
    )

    override fun fromJson(reader: JsonReader): AddAuthorizedUserPost {
        var name: Name? = null
        var personalInformation: PersonalInformation? = null
        var displayName: String? = null
        var relationshipType: String? = null
        var identification: Identification? = null
        var contact: Contact? = null
        var address: Address? = null
        var additions: Map<String, String>? = null
        // mask0 starts with all 32 bits set. Each optional key that is read clears its bit, from
        // displayName at bit 2 to additions at bit 7. Bits 0 and 1, for the required name and
        // personalInformation, are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped along with their value, so unknown fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for name fails here with unexpectedNull, while an absent
                // key is reported later as missingProperty; a repeated key overwrites the earlier
                // value.
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> personalInformation =
                    personalInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "personalInformation",
                        "personalInformation",
                        reader,
                    )

                2 -> {
                    // A JSON null is accepted here and still clears the bit, so it yields null
                    // rather than the constructor's default for this property.
                    displayName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    relationshipType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    identification = identificationAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    contact = contactAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    address = addressAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff03 is the mask with exactly bits 2 to 7 cleared, meaning every optional key was
        // present, so the plain constructor can take all values as read.
        return if (mask0 == 0xffffff03.toInt()) {
            AddAuthorizedUserPost(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                personalInformation = personalInformation ?: throw Util.missingProperty(
                    "personalInformation",
                    "personalInformation",
                    reader,
                ),
                displayName = displayName,
                relationshipType = relationshipType,
                identification = identification,
                contact = contact,
                address = address,
                additions = additions
            )
        } else {
            // Otherwise the default-argument constructor is used. Its Int parameter receives
            // mask0, whose set bits ask for defaults, and the trailing marker slot gets null.
            // Example: a body lacking only "contact" leaves mask0 at 0xffffff23, so bit 5 selects
            // the default contact. The parameter types listed must match the class's constructor
            // in order.
            @Suppress("UNCHECKED_CAST") (this.constructorRef
                ?: (AddAuthorizedUserPost::class.java.getDeclaredConstructor(
                    Name::class.java,
                    PersonalInformation::class.java,
                    String::class.java,
                    String::class.java,
                    Identification::class.java,
                    Contact::class.java,
                    Address::class.java,
                    MutableMap::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it })).newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    personalInformation ?: throw Util.missingProperty(
                        "personalInformation",
                        "personalInformation",
                        reader,
                    ),
                    displayName,
                    relationshipType,
                    identification,
                    contact,
                    address,
                    additions,
                    mask0,
                    null,
                )
        }
    }

    /**
     * Holds the constructor after the first reflective lookup, so later parses skip
     * getDeclaredConstructor. Volatile makes the stored reference visible to other threads;
     * concurrent first calls may each do the lookup, and the last store remains.
     */
    @Volatile
    private var constructorRef: Constructor<AddAuthorizedUserPost>? = null
    /**
     * 43 is the exact length of the result: "GeneratedJsonAdapter(" has 21 characters, the class
     * name 21, and ")" 1.
     */
    override fun toString() =
        buildString(43) { append("GeneratedJsonAdapter("); append("AddAuthorizedUserPost"); append(')') }

    override fun toJson(writer: JsonWriter, value: AddAuthorizedUserPost?) {
        // A null top-level value is rejected here; wrapping the adapter with nullSafe() makes it
        // write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call, optional ones holding null included, in the same
        // order as options.
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("personalInformation")
        personalInformationAdapter.toJson(writer, value.personalInformation)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("relationshipType")
        stringAdapter.toJson(writer, value.relationshipType)
        writer.name("identification")
        identificationAdapter.toJson(writer, value.identification)
        writer.name("contact")
        contactAdapter.toJson(writer, value.contact)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
