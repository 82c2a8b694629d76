/*
 * Converts a vendor selection set to and from a string of one-character bits. The string starts
 * with a MaxVendorId field and an encoding-type character. After that it holds either a range
 * section or a plain bit field MaxVendorId characters long. A range section is an entry count
 * followed, for each entry, by a single-or-range flag and one or two vendor ids. decode walks the
 * string with a running index and stores where it stopped; encode lets VendorVisitor choose the
 * layout.
 */
package com.galdalor.android.identity

import com.usercentrics.tcf.core.encoder.BitLength
import com.usercentrics.tcf.core.encoder.field.VectorEncodingType

class VendorVectorCodec {

    fun decode(value: String): IntegerSelectionSet {
        // currentIndex is the read position. Each field advances it by that field's BitLength, so
        // the next substring starts where the last one ended.
        var currentIndex = 0

        // Read MaxVendorId field
        val maxVendorId =
            DefaultsHolder3.decode(
                value.substring(
                    startIndex = currentIndex,
                    endIndex = currentIndex + BitLength.maxId.getInteger()
                ),
                BitLength.maxId.getInteger()
            ).toInt()
        currentIndex += BitLength.maxId.getInteger()

        // Read EncodingType field
        val encodingType =
            VectorEncodingType.Companion.a(
                DefaultsHolder3.decode(
                    value[currentIndex].toString(),
                    BitLength.encodingType.getInteger()
                ).toInt()
            )
        currentIndex += BitLength.encodingType.getInteger()

        // Read VendorListValue field
        val vendorList: IntegerSelectionSet
        if (encodingType == VectorEncodingType.RANGE) {
            vendorList = IntegerSelectionSet()
            val numEntries =
                DefaultsHolder3.decode(
                    value.substring(
                        startIndex = currentIndex,
                        endIndex = currentIndex + BitLength.numEntries.getInteger()
                    ),
                    BitLength.numEntries.getInteger()
                ).toInt()
            currentIndex += BitLength.numEntries.getInteger()

            repeat(numEntries) {
                // A true flag means the entry carries a start id and an end id. A false flag means
                // it carries one id.
                val isRangeEntry = CompanionHolder3.decode(value[currentIndex].toString())
                currentIndex += BitLength.singleOrRange.getInteger()

                var firstVendorId =
                    DefaultsHolder3.decode(
                        value.substring(
                            startIndex = currentIndex,
                            endIndex = currentIndex + BitLength.vendorId.getInteger()
                        ),
                        BitLength.vendorId.getInteger()
                    ).toInt()
                currentIndex += BitLength.vendorId.getInteger()

                if (isRangeEntry) {
                    val secondVendorId =
                        DefaultsHolder3.decode(
                            value.substring(
                                startIndex = currentIndex,
                                endIndex = currentIndex + BitLength.vendorId.getInteger()
                            ),
                            BitLength.vendorId.getInteger()
                        ).toInt()
                    currentIndex += BitLength.vendorId.getInteger()

                    // Ranges are inclusive, so an entry 3..5 adds 3, 4 and 5. If the end id is
                    // below the start id, nothing is added.
                    while (firstVendorId <= secondVendorId) {
                        vendorList.addValue(firstVendorId)
                        firstVendorId++
                    }
                } else {
                    vendorList.addValue(firstVendorId)
                }
            }
        } else {
            // The bit field is MaxVendorId characters long, so a MaxVendorId of 10 reads the next
            // 10 characters. substring throws if the string is shorter.
            val nextFieldValueEndIndex = currentIndex + maxVendorId
            val bitValues = value.substring(currentIndex, nextFieldValueEndIndex)

            vendorList =
                BitFieldEncoder.decode(
                    bitValues,
                    maxVendorId
                )

            currentIndex = nextFieldValueEndIndex
        }

        // Storing the end position lets a caller keep parsing whatever follows this vector in the
        // same string.
        vendorList.setCurrentIndex(currentIndex)
        return vendorList
    }

    fun encode(value: IntegerSelectionSet): String {
        val rangesList = mutableListOf<List<Int>>()

        val encodingResult = ObjectHolder<List<List<Int>>>()

        encodingResult.value = mutableListOf()

        val bitString = DefaultsHolder3.encode(
            FieldValue.IntValue(value.maxValue),
            BitLength.maxId.getInteger()
        )

        val vendorValues = ObjectHolder<String>()
        vendorValues.value = ""
        val canEncodeAsRanges = BooleanHolder2()
        // vendorsSpace is the full length of the bit-field layout. rangesSpace starts at the
        // header size of the range layout. rangeSectionThreshold is one range entry plus the
        // entry-count field.
        val vendorsSpace =
            BitLength.maxId.getInteger() + BitLength.encodingType.getInteger() + value.maxValue
        val rangeEntriesSpace =
            BitLength.vendorId.getInteger() * 2 + BitLength.singleOrRange.getInteger()
        val rangeSectionThreshold =
            rangeEntriesSpace + BitLength.numEntries.getInteger()
        val rangesSpace = IndexCounter()
        rangesSpace.index =
            BitLength.maxId.getInteger() + BitLength.encodingType.getInteger() + BitLength.numEntries.getInteger()

        val visitor = VendorVisitor(
            vendorValues,
            canEncodeAsRanges,
            value,
            rangeSectionThreshold,
            rangesSpace,
            vendorsSpace,
            encodingResult,
            rangesList
        )
        // forEachValue hands the set's values to the visitor, which fills vendorValues, rangesList
        // and canEncodeAsRanges. Which layout is written below depends only on that flag.
        value.forEachValue(visitor)

        if (canEncodeAsRanges.value) {
            // The range layout is the header, the RANGE type value and then the encoded entries.
            // Otherwise the output is the header, the FIELD type value and the bits the visitor
            // collected.
            return bitString +
                VectorEncodingType.RANGE.getValue() +
                encodeRanges(rangesList)
        }

        return bitString + VectorEncodingType.FIELD.getValue() +
            vendorValues.value
    }

    private fun encodeRanges(ranges: List<List<Int>>): String {
        var bitString = DefaultsHolder3.encode(
            FieldValue.IntValue(ranges.size),
            BitLength.numEntries.getInteger()
        )

        ranges.forEach { range ->
            val isStartRange = range.size == 1
            bitString += CompanionHolder3.encode(!isStartRange)
            bitString += DefaultsHolder3.encode(
                FieldValue.IntValue(range[0]),
                BitLength.vendorId.getInteger()
            )

            if (!isStartRange) {
                bitString += DefaultsHolder3.encode(
                    FieldValue.IntValue(range[1]),
                    BitLength.vendorId.getInteger()
                )
            }
        }

        return bitString
    }
}
