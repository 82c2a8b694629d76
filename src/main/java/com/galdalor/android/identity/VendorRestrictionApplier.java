/*
 * Decides whether one vendor id stays in an IntegerSelectionSet and calls removeValue when the
 * vendor fails a check; it is used as a two-argument function taking a flag and a vendor id. It
 * first looks the vendor up in the GlobalVendorList. For purposeType "legIntPurposes" it then
 * rewrites the vendor's two purpose lists using the repository's restrictions before checking
 * them. Later checks use list sizes, the TcModel consent setting and restriction types. Every
 * early return that passes a check leaves the set unchanged.
 */
package com.galdalor.android.identity;

import com.usercentrics.tcf.core.model.RestrictionType;
import com.usercentrics.tcf.core.model.gvl.Vendor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class VendorRestrictionApplier extends LambdaBase implements BinaryFunction {
    final GlobalVendorList gvlProvider;
    final IntegerSelectionSet restrictionUpdater;
    /**
     * Any value other than "purposes" or "legIntPurposes" makes the count check below return
     * early, so only the lookup and the w() check can remove the vendor.
     */
    final String purposeType;
    final RestrictionRepository restrictionRepository;
    final TcModel consentSettings;

    public VendorRestrictionApplier(GlobalVendorList gvlProvider, IntegerSelectionSet restrictionUpdater, String purposeType, RestrictionRepository restrictionRepository, TcModel consentSettings) {
        super(2);
        this.gvlProvider = gvlProvider;
        this.restrictionUpdater = restrictionUpdater;
        this.purposeType = purposeType;
        this.restrictionRepository = restrictionRepository;
        this.consentSettings = consentSettings;
    }

    public final void applyRestriction(boolean b, int vendorId) {
        // A false flag returns at once, with no lookup and no change.
        if (!b) {
            return;
        }
        Map<String, Vendor> vendorsMap = gvlProvider.getVendors();
        // Throws if getVendors returns null.
        Intrinsics.checkNotNull(vendorsMap);
        // Vendors are keyed by the id as decimal text, so 42 looks up "42". An unknown id is
        // removed.
        Vendor vendor = vendorsMap.get(String.valueOf(vendorId));
        if (vendor == null) {
            restrictionUpdater.removeValue(vendorId);
            return;
        }
        CharSequence text = vendor.w();
        // Only vendors without this value are checked further
        if (text != null && !StringUtils2.isBlank(text)) {
            restrictionUpdater.removeValue(vendorId);
            return;
        }

        if (Intrinsics.areEqual(purposeType, "legIntPurposes")) {
            // When D() and A() are both empty and F() is not, the vendor is kept unchanged.
            if (vendor.D().isEmpty() && vendor.A().isEmpty() && !vendor.F().isEmpty()) {
                return;
            }
        }

        List<VendorRestriction> restrictions = restrictionRepository.getRestrictions(vendorId);
        if (Intrinsics.areEqual(purposeType, "legIntPurposes")) {
            Object purposesRef1 = vendor.D();
            Object legIntPurposesRef = vendor.A();
            // Each list sits in an ObjectHolder so every restriction case can replace it with a
            // filtered copy.
            ObjectHolder legIntPurposes = new ObjectHolder();
            legIntPurposes.value = CollectionUtils2.toMutableList((Iterable) legIntPurposesRef);
            ObjectHolder purposes = new ObjectHolder();
            purposes.value = CollectionUtils2.toMutableList((Iterable) purposesRef1);
            for (VendorRestriction vendorRestrictionEntityDomain : restrictions) {
                RestrictionType f = vendorRestrictionEntityDomain.getType();
                // Restriction types without a case are skipped. A null type throws
                // NullPointerException in the switch.
                switch (f) {
                    case REQUIRE_LI: {
                        Iterable iterable = (Iterable) purposes.value;
                        Collection destination = new ArrayList();
                        for (Object element : iterable) {
                            int purposeId = ((Number) element).intValue();
                            boolean keep;
                            // A restriction with no purpose id never matches, so it keeps every
                            // element. Example: purposes [1,2,3], legInt [4], purposeId 2 and z()
                            // containing 2 gives purposes [1,3] and legInt [4,2].
                            if (vendorRestrictionEntityDomain.getPurposeId() == null || purposeId != vendorRestrictionEntityDomain.getPurposeId()) {
                                keep = true;
                            } else {
                                if (vendor.z().contains(purposeId)) {
                                    ((List) legIntPurposes.value).add(Integer.valueOf(purposeId));
                                }
                                keep = false;
                            }
                            if (keep) {
                                destination.add(element);
                            }
                        }
                        purposes.value = CollectionUtils2.toMutableList((Iterable) destination);
                        break;
                    }

                    case REQUIRE_CONSENT: {
                        Iterable iterable = (Iterable) legIntPurposes.value;
                        Collection destination = new ArrayList();
                        for (Object element : iterable) {
                            int purposeId = ((Number) element).intValue();
                            boolean keep;
                            if (vendorRestrictionEntityDomain.getPurposeId() == null || purposeId != vendorRestrictionEntityDomain.getPurposeId()) {
                                keep = true;
                            } else {
                                // The mirror of REQUIRE_LI: a matching id leaves the legInt list
                                // and moves to purposes only if z() contains it; otherwise it is
                                // dropped from both.
                                if (vendor.z().contains(purposeId)) {
                                    ((List) purposes.value).add(Integer.valueOf(purposeId));
                                }
                                keep = false;
                            }
                            if (keep) {
                                destination.add(element);
                            }
                        }
                        legIntPurposes.value = CollectionUtils2.toMutableList((Iterable) destination);
                        break;
                    }

                    case NOT_ALLOWED: {
                        Iterable iterable = (Iterable) purposesRef1;
                        Collection destination = new ArrayList();
                        for (Object element : iterable) {
                            int purposeId = ((Number) element).intValue();
                            // Drops the matching id without moving it to the other list.
                            boolean keep = vendorRestrictionEntityDomain.getPurposeId() == null || purposeId != vendorRestrictionEntityDomain.getPurposeId();
                            if (keep) {
                                destination.add(element);
                            }
                        }
                        purposes.value = CollectionUtils2.toMutableList((Iterable) destination);

                        Iterable iterableLegInt = (Iterable) legIntPurposesRef;
                        Collection destinationLegInt = new ArrayList();
                        for (Object element : iterableLegInt) {
                            int purposeId = ((Number) element).intValue();
                            // Applies the same filter to the legInt list.
                            boolean keep = vendorRestrictionEntityDomain.getPurposeId() == null || purposeId != vendorRestrictionEntityDomain.getPurposeId();
                            if (keep) {
                                destinationLegInt.add(element);
                            }
                        }
                        legIntPurposes.value = CollectionUtils2.toMutableList((Iterable) destinationLegInt);
                        break;
                    }
                }
            }

            // If both working lists end up empty and F() is not empty, the vendor is kept.
            if (((Collection) purposes.value).isEmpty() && ((Collection) legIntPurposes.value).isEmpty() && !vendor.F().isEmpty()) {
                return;
            }

            // An empty legInt list after the restrictions removes the vendor.
            if (((Collection) legIntPurposes.value).isEmpty()) {
                restrictionUpdater.removeValue(vendorId);
                return;
            }
        }

        // count stays -1 for any other purposeType, which returns below.
        int count = -1;
        if (Intrinsics.areEqual(purposeType, "purposes")) {
            count = vendor.D().size();
        } else if (Intrinsics.areEqual(purposeType, "legIntPurposes")) {
            count = vendor.A().size();
        }
        // Only a vendor whose list for this purposeType is empty goes on; a non-empty list keeps
        // it.
        if (count != 0) {
            return;
        }

        boolean requiresConsent = consentSettings.requiresConsent();
        // The vendor is removed if consent is required and z() is empty, or, on the next check, if
        // consent is not required at all.
        if (requiresConsent && vendor.z().isEmpty()) {
            restrictionUpdater.removeValue(vendorId);
            return;
        }
        if (!requiresConsent) {
            restrictionUpdater.removeValue(vendorId);
            return;
        }

        var t = false;
        var i = 0;
        // Searches for a restriction that fits the purposeType, REQUIRE_CONSENT for "purposes" or
        // REQUIRE_LI for "legIntPurposes", and stops at the first match.
        while (i < restrictions.size() && !t) {
            RestrictionType f = restrictions.get(i).getType();
            t = (f == RestrictionType.REQUIRE_CONSENT && Intrinsics.areEqual(purposeType, "purposes")) ||
                    (f == RestrictionType.REQUIRE_LI && Intrinsics.areEqual(purposeType, "legIntPurposes"));
            i++;
        }
        // With no fitting restriction the vendor is removed. Example: "purposes" with D() empty,
        // consent required, z() not empty and one REQUIRE_CONSENT restriction keeps the id.
        if (!t) {
            restrictionUpdater.removeValue(vendorId);
        }
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // A null flag throws when unboxed. The id may come from any Number, read through intValue.
        applyRestriction((Boolean) p0, ((Number) p1).intValue());
        return KotlinUnit.UNIT;
    }
}
