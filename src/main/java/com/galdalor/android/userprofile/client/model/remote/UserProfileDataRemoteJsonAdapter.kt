/*
 * Moshi adapter for UserProfileDataRemote that reads and writes its three optional lists. Fields
 * are matched by name through JsonReader.Options, and unknown fields are skipped. Each list is
 * handled by a delegate adapter that the Moshi instance builds once per element type.
 */
package com.galdalor.android.userprofile.client.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class UserProfileDataRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileDataRemote>() {
    /**
     * The index of each name here is the selectName result matched in fromJson: 0 emails, 1
     * phoneNumbers, 2 addresses.
     */
    private val options = JsonReader.Options.of("emails", "phoneNumbers", "addresses")

    /**
     * One delegate serves both emails and phoneNumbers, since both are List<UserInfoRemote>.
     */
    private val userInfoListAdapter: JsonAdapter<List<UserInfoRemote>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UserInfoRemote::class.java),
        emptySet(),
        "emails"
    )
    private val addressListAdapter: JsonAdapter<List<AddressRemote>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AddressRemote::class.java),
        emptySet(),
        "addresses"
    )

    override fun fromJson(reader: JsonReader): UserProfileDataRemote {
        var emails: List<UserInfoRemote>? = null
        var phoneNumbers: List<UserInfoRemote>? = null
        var addresses: List<AddressRemote>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> emails = userInfoListAdapter.fromJson(reader)
                1 -> phoneNumbers = userInfoListAdapter.fromJson(reader)
                2 -> addresses = addressListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its list null.
        return UserProfileDataRemote(emails, phoneNumbers, addresses)
    }

    /**
     * All three names are written, including those whose lists are null, through the delegate
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: UserProfileDataRemote?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emails")
        userInfoListAdapter.toJson(writer, value.emails)
        writer.name("phoneNumbers")
        userInfoListAdapter.toJson(writer, value.phoneNumbers)
        writer.name("addresses")
        addressListAdapter.toJson(writer, value.addresses)
        writer.endObject()
    }

    /**
     * The adapter's name in Moshi's error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserProfileDataRemote)"
}
