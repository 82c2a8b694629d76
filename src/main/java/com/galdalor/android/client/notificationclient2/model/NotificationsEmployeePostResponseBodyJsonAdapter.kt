/*
 * Converts NotificationsEmployeePostResponseBody to and from JSON. The constructor resolves one
 * child adapter per field from Moshi. fromJson reads names through the options table, fills local
 * variables, and builds the object through a reflective constructor that takes a bit mask, so an
 * absent additions field gets the class's own default. writeValue emits all four fields in a fixed
 * order, and toJson forwards to it.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress(
    names = arrayOf(
        "DEPRECATION",
        "unused",
        "DEPRECATED_SYMBOL_WITH_MESSAGE",
        "FunctionName",
        "RedundantVisibilityModifier",
        "LocalVariableName",
        "RemoveRedundantBackticks",
        "MemberVisibilityCanBePrivate",
        "RedundantInnerClassModifier",
        "UNUSED_PARAMETER",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    )
)
public class NotificationsEmployeePostResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationsEmployeePostResponseBody>() {
    private val options: JsonReader.Options

    private val managementIdAdapter: JsonAdapter<String>

    private val approvalStatusAdapter: JsonAdapter<ApprovalStatus>

    private val notificationIdsAdapter: JsonAdapter<List<String>>

    /**
     * This adapter is typed as nullable because a JSON null for additions is accepted, unlike a
     * null for the other three fields.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?>

    @Volatile
    private var constructorRef: Constructor<NotificationsEmployeePostResponseBody>? = null

    init {
        val options = JsonReader.Options.of("managementId", "approvalStatus", "notificationIds",
            "additions")
        this.options = options

        managementIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "managementId")

        approvalStatusAdapter = moshi.adapter<ApprovalStatus>(ApprovalStatus::class.java, emptySet(),
            "approvalStatus")

        notificationIdsAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "notificationIds")

        additionsAdapter = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "additions")
    }

    override fun toJson(writer: JsonWriter, value: NotificationsEmployeePostResponseBody?): kotlin.Unit =
        writeValue(writer, value)

    override fun fromJson(reader: JsonReader): NotificationsEmployeePostResponseBody {
        reader.beginObject()
        // Each set bit asks the constructor to use the default for that parameter. Starting at -1
        // sets every bit, so every default applies until its field is seen.
        var mask0 = -1
        var managementId: String? = null
        var approvalStatus: ApprovalStatus? = null
        var notificationIds: List<String>? = null
        var additions: Map<String, String>? = null
        while (reader.hasNext()) {
            // The indices 0 to 3 follow the order of names in options, so the options list and
            // these branches must change together.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> managementId = managementIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("managementId",
                    "managementId", reader)
                1 -> approvalStatus = approvalStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approvalStatus",
                    "approvalStatus", reader)
                2 -> notificationIds = notificationIdsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("notificationIds", "notificationIds", reader)
                // additions is the fourth parameter (index 3), so clearing bit 3 with 0xfffffff7
                // turns -1 into -9. The constructor then keeps the value that was read, even an
                // explicit null.
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Marks "additions" as present so the default value is not applied
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup names the four declared parameter types, followed by an int mask and the
        // marker type. This is the constructor form Kotlin uses to apply default arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<NotificationsEmployeePostResponseBody> =
            this.constructorRef ?: NotificationsEmployeePostResponseBody::class.java.getDeclaredConstructor(
                String::class.java, ApprovalStatus::class.java, List::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // Missing required fields throw before the call. Without an additions key, the mask stays
        // -1 and the default null applies. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            managementId ?: throw Util.missingProperty("managementId", "managementId", reader),
            approvalStatus ?: throw Util.missingProperty("approvalStatus", "approvalStatus", reader),
            notificationIds ?: throw Util.missingProperty("notificationIds", "notificationIds", reader),
            additions,
            mask0,
            null
        )
    }

    /**
     * Fields are always written in declaration order, and additions is handed to its adapter
     * whether or not it is null.
     */
    public fun writeValue(writer: JsonWriter, value: NotificationsEmployeePostResponseBody?): kotlin.Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("managementId")
        managementIdAdapter.toJson(writer, value.managementId)
        writer.name("approvalStatus")
        approvalStatusAdapter.toJson(writer, value.approvalStatus)
        writer.name("notificationIds")
        notificationIdsAdapter.toJson(writer, value.notificationIds)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    public override fun toString(): String = buildString(capacity = 59) {
        append("GeneratedJsonAdapter").append('(').append("NotificationsEmployeePostResponseBody").append(')')
    }
}
