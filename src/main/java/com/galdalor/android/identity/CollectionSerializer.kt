/*
 * Serializes collections element by element. Reading decodes each indexed element with the element
 * serializer and hands it to the subclass's insert, which adds it to a builder. Writing opens a
 * collection of the reported size, encodes that many elements from the iterator by index, then
 * closes the structure.
 */
package com.galdalor.android.identity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

public sealed class CollectionSerializer<Element, Collection, Builder : Any>(
    private val elementSerializer: KSerializer<Element>
) : AbstractCollectionSerializer<Element, Collection, Builder>() {

    final override fun readAll(decoder: CompositeDecoder, builder: Builder, startIndex: Int, size: Int) {
        // A negative size marks an unknown length, which this bulk read cannot handle, so it fails
        // here with IllegalArgumentException.
        require(size >= 0) { "Size must be known in advance when using READ_ALL" }
        for (index in 0 until size) {
            // Indices continue from startIndex, so a startIndex of 3 with a size of 2 reads
            // elements 3 and 4.
            readElement(decoder, startIndex + index, builder, checkIndex = false)
        }
    }

    abstract override val descriptor: SerialDescriptor

    /** Puts [element] at [index] into [builder]. */
    abstract fun insert(builder: Builder, index: Int, element: Element)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean) {
        insert(
            builder,
            index,
            decoder.decodeSerializableElement(descriptor, index, elementSerializer)
        )
    }

    override fun serialize(encoder: Encoder, collection: Collection) {
        val size = collectionSize(collection)
        val cd = encoder.beginCollection(descriptor, size)

        val iterator = collectionIterator(collection)
        for (index in 0 until size)
            cd.encodeSerializableElement(descriptor, index, elementSerializer, iterator.next())

        cd.endStructure(descriptor)
    }
}
