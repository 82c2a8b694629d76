/*
 * Walks a descriptor's elements in order over one JSON object, reporting those whose key is
 * present or that count as absent nullable values. decodeElementIndex sets absentValue per
 * element, and decodeNotNullMark reads it for the element just returned. Alternative key names
 * come from a shared schema cache that elementName fills and endStructure reads.
 */
package com.galdalor.android.identity

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal open class JsonObjectDecoder2(
    json: JsonFormat,
    private val value: JsonObject,
    private val discriminator: String? = null,
    private val descriptor: SerialDescriptor? = null,
) : JsonTreeDecoderBase(json, value) {

    /**
     * Only grows, so each element is examined at most once.
     */
    private var elementIndex = 0
    private var absentValue = false

    /**
     * Stores the result in absentValue too, so a missing key can later decode as null.
     */
    private fun checkAbsentNullable(descriptor: SerialDescriptor, index: Int): Boolean {
        absentValue = !json.configuration.explicitNulls
                && !descriptor.isElementOptional(index)
                && descriptor.getElementDescriptor(index).b()
        return absentValue
    }

    // True for a null given to a non-nullable element or for an enum name that matches no entry
    private fun isUnknownEnumValue(descriptor: SerialDescriptor, index: Int, name: String): Boolean {
        val json = this.json
        val elementDescriptor = descriptor.getElementDescriptor(index)
        return (!elementDescriptor.b() && currentElement(name) is JsonNull)
                || (elementDescriptor.kind == ElementKind.Enum && (currentElement(name) as? JsonPrimitive)?.contentOrNull()
            ?.let { getJsonNameIndex(elementDescriptor, json, it) == -3 }
            ?: false
                )
    }

    /**
     * False for an element returned only because its key was absent, so it decodes as null.
     */
    override fun decodeNotNullMark(): Boolean = !absentValue && super.decodeNotNullMark()

    override fun currentObject(): JsonObject = value

    /**
     * The decoder's own descriptor reuses this instance and its element cursor.
     */
    override fun beginStructure(descriptor: SerialDescriptor): StructureDecoder =
        if (descriptor === this.descriptor) this else super.beginStructure(descriptor)

    override fun endStructure(descriptor: SerialDescriptor) {
        if (configuration.ignoreUnknownKeys || descriptor.kind is PolymorphicSerialKind) return
        val names: Set<String> = if (!configuration.useAlternativeNames) {
            descriptor.getDescriptorNames()
        } else {
            val names = descriptor.getDescriptorNames()
            val alternativeNames: Map<String, Int>? =
                schemaCache(json).get(descriptor, deserializationNamesKey)
            names.plus(alternativeNames?.keys ?: emptySet())
        }

        // Validate keys
        for (key in currentObject().keys) {
            // The discriminator key passes even though no element is named after it.
            if (key !in names && key != discriminator) {
                throw unknownKeyException(key, currentObject().toString())
            }
        }
    }

    override fun elementName(desc: SerialDescriptor, index: Int): String {
        val baseName = desc.getElementName(index)

        if (!configuration.useAlternativeNames) {
            return baseName
        }

        // Default cases
        if (baseName in currentObject()) {
            return baseName
        }

        // Look up alternative names only if baseName is not found
        val alternativeNamesMap: Map<String, Int> = schemaCache(json).getOrPut(desc, deserializationNamesKey) {
            desc.buildAlternativeNamesMap()
        }
        // Example: if element 2 is named userId and the object holds user_id mapped to 2, user_id
        // is returned; with no match, the absent base name is returned.
        return currentObject().keys.firstOrNull { alternativeNamesMap[it] == index } ?: baseName
    }

    override fun currentElement(tag: String): JsonElement {
        return currentObject().getValue(tag)
    }

    /**
     * Example: with three elements where key 1 is missing and not absent-nullable, successive
     * calls return 0, 2, then -1.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (elementIndex < descriptor.elementsCount) {
            // We need this loop to skip Json elements that are ignored
            val name = getTag(descriptor, elementIndex++)
            val index = elementIndex - 1
            // Cleared each pass so a flag from a skipped element cannot reach the one returned.
            absentValue = false
            if ((name in currentObject() || checkAbsentNullable(
                    descriptor,
                    index
                )
                        ) &&
                (!configuration.coerceInputValues || !isUnknownEnumValue(
                    descriptor,
                    index,
                    name
                ))
            ) {
                return index
            }
        }
        return -1
    }
}
