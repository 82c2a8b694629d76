/*
 * Works out which TCF segments to encode for a TC model. The selected and pending lists both start
 * with only the core segment, and for version 2 models init extends the pending list according to
 * service specificity and encoding options. The setters replace either list.
 */
package com.galdalor.android.identity

import com.usercentrics.tcf.core.model.Segment

internal class TcfSegmentHolder(tcModel: TcModel, options: EncodingOptions?) : TabStateHolder() {

    private var coreSegments: NonInstantiableHolderB = SegmentSequenceList(listOf(Segment.CORE))
    private var segments: NonInstantiableHolderB = SegmentSequenceList(listOf(Segment.CORE))

    init {
        // Models of any other version keep just CORE.
        if (tcModel.version == 2) {
            // Service-specific models end up with CORE and PUBLISHER_TC only.
            if (tcModel.isServiceSpecific) {
                (segments as SegmentSequenceList).segments.toMutableList().apply {
                    add(Segment.PUBLISHER_TC)
                    segments = SegmentSequenceList(this.toList())
                }
            } else {
                // Null options means not encoding for vendors; non-null options whose
                // forVendorsFlag is null throws NullPointerException.
                val isEncodeForVendor = options != null && options.forVendorsFlag!!
                if (!isEncodeForVendor || tcModel.supportsVendorsDisclosed) {
                    (segments as SegmentSequenceList).segments.toMutableList().apply {
                        add(Segment.VENDORS_DISCLOSED)
                        segments = SegmentSequenceList(this.toList())
                    }
                }
                // Example: encoding for vendors, with disclosed vendors supported and one or more
                // vendors, yields CORE, VENDORS_DISCLOSED, VENDORS_ALLOWED, PUBLISHER_TC.
                if (isEncodeForVendor) {
                    if (tcModel.supportsVendorsDisclosed) {
                        if (tcModel.vendors.size > 0) {
                            (segments as SegmentSequenceList).segments.toMutableList().apply {
                                add(Segment.VENDORS_ALLOWED)
                                segments = SegmentSequenceList(this.toList())
                            }
                        }
                    }
                    (segments as SegmentSequenceList).segments.toMutableList().apply {
                        add(Segment.PUBLISHER_TC)
                        segments = SegmentSequenceList(this.toList())
                    }
                }
            }
        }
    }

    override val selected: NonInstantiableHolderB
        get() = coreSegments

    override val pending: NonInstantiableHolderB
        get() = segments

    override fun setSelected(value: NonInstantiableHolderB) {
        coreSegments = value
    }

    override fun setPending(value: NonInstantiableHolderB) {
        segments = value
    }
}
