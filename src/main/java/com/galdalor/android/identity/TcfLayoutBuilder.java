/*
 * Builds a consent layout for one TCF vendor from Usercentrics settings and labels. The
 * constructor builds five sections once, each pairing a string from the TCF2 settings with one of
 * the vendor's IdAndName lists. Each toLayout call builds the CMP, description and disclosure
 * sections fresh and passes all eight sections to ConsentLayout, including any that are null.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.services.tcf.interfaces.IdAndName;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TcfLayoutBuilder {
    @NotNull
    private final UsercentricsSettings settings;
    @NotNull
    private final LabelsProvider labels;
    @NotNull
    private final VendorProps vendorDetails;
    @NotNull
    private final TCFVendor vendor;
    /**
     * This field and the four below are null when their list produced no text, so they can be
     * missing from the layout.
     */
    @Nullable
    private final ContentSection purposesSection;
    @Nullable
    private final ContentSection specialPurposesSection;
    @Nullable
    private final ContentSection featuresSection;
    @Nullable
    private final ContentSection specialFeaturesSection;
    @Nullable
    private final ContentSection stacksSection;

    public TcfLayoutBuilder(@NotNull VendorPropsSource vendorProps, @NotNull UsercentricsSettings settings, @NotNull LabelsProvider labels) {
        Intrinsics.checkNotNullParameter(vendorProps, "vendorProps");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.settings = settings;
        this.labels = labels;
        // vendorDetails wraps the same source that provides the vendor, and getVendorDetails and
        // toLayout both read it.
        this.vendorDetails = new VendorProps(vendorProps);
        TCFVendor tcfVendor = vendorProps.getVendor();
        this.vendor = tcfVendor;
        // requireTcf2Settings runs again for each of the five sections.
        this.purposesSection = buildSection(requireTcf2Settings().l1(), tcfVendor.K());
        this.specialPurposesSection = buildSection(requireTcf2Settings().k1(), tcfVendor.H());
        this.featuresSection = buildSection(requireTcf2Settings().n1(), tcfVendor.O());
        this.specialFeaturesSection = buildSection(requireTcf2Settings().i1(), tcfVendor.F());
        this.stacksSection = buildSection(requireTcf2Settings().m1(), tcfVendor.N());
    }

    /**
     * Joins the entries with newlines, formatting each one through VendorNameFormatter. Example:
     * entries named A and B give "• A\n• B", which becomes a section under key. An empty list
     * gives blank text, and the method returns null.
     */
    private final ContentSection buildSection(String key, List<IdAndName> idAndNames) {
        int built = 0;
        String joined = CollectionsKt.joinToString(idAndNames, "\n", null, null, 0, null, VendorNameFormatter.INSTANCE, 30, null);
        if (!StringUtils2.isBlank(joined)) { built = 1; }
        if (built != 0) { return new ContentSection(key, new TextSection(joined)); }
        return null;
    }

    /**
     * Returns a section only when vendor.C() is exactly Boolean true and both the key and the
     * label are non-blank. Both null and false from C() give null.
     */
    private final ContentSection buildCmpSection() {
        String cmpKey = settings.v0().t4();
        String cmpLabel = labels.getCmpLabel();
        boolean isNotAvailable = StringUtils2.isBlank(cmpKey) || StringUtils2.isBlank(cmpLabel);
        // areEqual compares with Boolean true safely when C() returns null.
        if (Intrinsics.areEqual(vendor.C(), Boolean.valueOf(true)) && !isNotAvailable) {
            return new ContentSection(cmpKey, new TextSection(cmpLabel));
        }
        return null;
    }

    /**
     * A blank description means no section; otherwise the text is wrapped as hyperlink content
     * under a key from the settings.
     */
    private final ContentSection buildDescriptionSection() {
        String description = this.vendor.J();
        if (StringUtils2.isBlank(description)) { return null; }
        return new ContentSection(this.settings.v0().Q3(), new PredefinedUiHyperlinkContent(description));
    }

    private final ContentSection buildDisclosureSection() {
        Double lifetime = this.vendor.A();
        // The cast truncates toward zero, so 86400.9 becomes 86400; a null lifetime stays null.
        Long lifetimeSeconds = lifetime != null ? Long.valueOf((long)lifetime.doubleValue()) : null;
        Boolean usesCookies = this.vendor.Q();
        String privacyPolicyUrl = this.vendor.E();
        ConsentDisclosureObject disclosure = this.vendor.D();
        boolean usesNonCookieAccess = this.vendor.P();
        Boolean deviceStorageDisclosureUrl = this.vendor.B();
        CookieLabels cookieLabels = this.labels.getCookieLabels();
        CookieInformationData informationObject = new CookieInformationData(
                lifetimeSeconds, usesCookies, privacyPolicyUrl, disclosure,
                usesNonCookieAccess, deviceStorageDisclosureUrl, cookieLabels
        );
        // All vendor disclosure fields, together with the cookie labels, go to DisclosureBuilder
        // with the flag false, and its result is the section.
        return new DisclosureBuilder(informationObject, false).build();
    }

    /**
     * Every section the constructor builds reads the TCF2 settings through this method, which
     * applies Intrinsics.checkNotNull to J0() before returning it.
     */
    private final TCF2Settings requireTcf2Settings() {
        TCF2Settings tcf2Settings = this.settings.J0();
        Intrinsics.checkNotNull(tcf2Settings);
        return tcf2Settings;
    }

    /**
     * The list order sets the section order. Null sections are passed to listOf as they are.
     */
    private final List<ContentSection> buildAllSections() {
        return ListBuilders.listOf(new ContentSection[]{
                purposesSection,
                specialPurposesSection,
                featuresSection,
                specialFeaturesSection,
                stacksSection,
                buildCmpSection(),
                buildDescriptionSection(),
                buildDisclosureSection()
        });
    }

    @NotNull
    public final VendorProps getVendorDetails() { return vendorDetails; }

    @NotNull
    public final ConsentLayout toLayout() {
        // Only the vendor details, the section list and a false flag are given; every other slot
        // passed is null.
        return new ConsentLayout(vendorDetails.getDetails(), null, buildAllSections(),
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                false, 262138, null);
    }
}
