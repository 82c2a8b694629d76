/*
 * Holds two label layouts for TCF consent fields as replaceable state. One is a flat list of
 * core-segment labels. The other maps each segment (core, publisher TC, vendors allowed, vendors
 * disclosed) to its labels. getSelected and setSelected work on the flat list, while getPending
 * and setPending work on the segment map, so both accessor pairs return these initial values until
 * a setter replaces them. Both setters reject null through the parameter check.
 */
package com.galdalor.android.identity;

import com.usercentrics.tcf.core.model.Fields;
import com.usercentrics.tcf.core.model.Segment;

import org.jetbrains.annotations.NotNull;

public final class TcfModelHolder extends TabStateHolder {
    /**
     * Ten core labels, from version through vendorConsents; all of them also appear in the core
     * entry of segmentFields.
     */
    @NotNull
    private NonInstantiableHolderB coreFields = new SegmentFieldsHolder(Segment.CORE.getType(), ListFactory.listOf(Fields.version.getLabel(), Fields.created.getLabel(), Fields.lastUpdated.getLabel(), Fields.cmpId.getLabel(), Fields.cmpVersion.getLabel(), Fields.consentScreen.getLabel(), Fields.consentLanguage.getLabel(), Fields.vendorListVersion.getLabel(), Fields.purposeConsents.getLabel(), Fields.vendorConsents.getLabel()));
    /**
     * Four segments: core lists nineteen labels, publisher TC five, and each vendor segment one.
     * Labels such as policyVersion, publisherRestrictions and the legitimate-interest fields
     * appear only here, not in coreFields.
     */
    @NotNull
    private NonInstantiableHolderB segmentFields = new SegmentMapState(MapFactory.mapOf(Pairs.pairOf(Segment.CORE, ListFactory.listOf(Fields.version.getLabel(), Fields.created.getLabel(), Fields.lastUpdated.getLabel(), Fields.cmpId.getLabel(), Fields.cmpVersion.getLabel(), Fields.consentScreen.getLabel(), Fields.consentLanguage.getLabel(), Fields.vendorListVersion.getLabel(), Fields.policyVersion.getLabel(), Fields.isServiceSpecific.getLabel(), Fields.useNonStandardStacks.getLabel(), Fields.specialFeatureOptins.getLabel(), Fields.purposeConsents.getLabel(), Fields.purposeLegitimateInterests.getLabel(), Fields.purposeOneTreatment.getLabel(), Fields.publisherCountryCode.getLabel(), Fields.vendorConsents.getLabel(), Fields.vendorLegitimateInterests.getLabel(), Fields.publisherRestrictions.getLabel())), Pairs.pairOf(Segment.PUBLISHER_TC, ListFactory.listOf(Fields.publisherConsents.getLabel(), Fields.publisherLegitimateInterests.getLabel(), Fields.numCustomPurposes.getLabel(), Fields.publisherCustomConsents.getLabel(), Fields.publisherCustomLegitimateInterests.getLabel())), Pairs.pairOf(Segment.VENDORS_ALLOWED, SingletonLists.listOf(Fields.vendorsAllowed.getLabel())), Pairs.pairOf(Segment.VENDORS_DISCLOSED, SingletonLists.listOf(Fields.vendorsDisclosed.getLabel()))));

    @Override
    @NotNull
    public NonInstantiableHolderB getPending() {
        return this.segmentFields;
    }

    @Override
    @NotNull
    public NonInstantiableHolderB getSelected() {
        return this.coreFields;
    }

    @Override
    public void setPending(@NotNull NonInstantiableHolderB nonInstantiableHolderB) {
        KotlinChecks.checkParameter(nonInstantiableHolderB, "<set-?>");
        this.segmentFields = nonInstantiableHolderB;
    }

    @Override
    public void setSelected(@NotNull NonInstantiableHolderB nonInstantiableHolderB) {
        KotlinChecks.checkParameter(nonInstantiableHolderB, "<set-?>");
        this.coreFields = nonInstantiableHolderB;
    }
}
