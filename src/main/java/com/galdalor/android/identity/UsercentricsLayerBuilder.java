/*
 * Builds the Usercentrics consent screen models from the settings, the TCF data, the translations,
 * the customization, the categories, the services and the labels. build() combines three parts:
 * the first-layer texts and links, the button layout, and two sections. The first section covers
 * purposes, features and stacks; the second covers vendors and services. buildLayout instead
 * produces a card list through ConsentBuilder. The isSecondLayer flag decides whether the stack
 * and per-service sections are built. Most steps read settings.J0() and pass it to
 * Intrinsics.checkNotNull, which throws NullPointerException when J0() is null.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.UsercentricsAnalyticsEventType;
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType;
import com.usercentrics.sdk.models.settings.PredefinedUILinkType;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose;
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCustomization;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UsercentricsLayerBuilder {
    /**
     * Paired with services in TcfDataMapper.mapCategories. When this list is empty, buildServices
     * returns nothing.
     */
    private final List<UsercentricsCategory> categories;
    private final CustomizationConfig customization;
    /**
     * When false, the builder is on the first layer, and buildStackSection and buildCategories
     * both return null.
     */
    private final boolean isSecondLayer;
    private final LabelsProvider labels;
    private final List<ServiceItem> services;
    private final UsercentricsSettings settings;
    private final TCFData tcfData;
    private final LegalBasisLocalization translations;
    /**
     * Paired with a translation label by buildLabels and attached only to the per-service section.
     */
    private final String controllerId;

    public UsercentricsLayerBuilder(@NotNull UsercentricsSettings settings, @NotNull TCFData tcfData, @NotNull LegalBasisLocalization translations, @NotNull CustomizationConfig customization, boolean z, @NotNull List<UsercentricsCategory> categories, @NotNull List<ServiceItem> services, @NotNull LabelsProvider labels, @NotNull String controllerId) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(tcfData, "tcfData");
        Intrinsics.checkNotNullParameter(translations, "translations");
        Intrinsics.checkNotNullParameter(customization, "customization");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        this.settings = settings;
        this.tcfData = tcfData;
        this.translations = translations;
        this.customization = customization;
        this.isSecondLayer = z;
        this.categories = categories;
        this.services = services;
        this.labels = labels;
        this.controllerId = controllerId;
    }

    /**
     * Returns zero, one or two switches, always with consent before legitimateInterest. Example:
     * both toggles shown, consent given and legitimate interest not given, yields [consent on,
     * legitimateInterest off]. The third argument is false here, while buildCategories passes the
     * service's essential flag in that position.
     */
    private final List<PredefinedUISwitchSettingsUI> buildConsentStatuses(VendorProps vendorProps) {
        List<PredefinedUISwitchSettingsUI> statuses = new ArrayList<>();
        if (vendorProps.showConsentToggle()) {
            TCF2Settings tcf2 = this.settings.J0();
            Intrinsics.checkNotNull(tcf2);
            String label = tcf2.d1();
            boolean consent = vendorProps.isConsentGiven();
            statuses.add(new PredefinedUISwitchSettingsUI("consent", label, false, consent));
        }
        if (vendorProps.showLegitimateInterestToggle()) {
            TCF2Settings tcf2 = this.settings.J0();
            Intrinsics.checkNotNull(tcf2);
            String label = tcf2.e1();
            boolean legitimateInterest = vendorProps.isLegitimateInterestGiven();
            statuses.add(new PredefinedUISwitchSettingsUI("legitimateInterest", label, false, legitimateInterest));
        }
        return statuses;
    }

    /**
     * Label text from the translations, paired with the controller id supplied to the constructor.
     */
    private final UiControllerIdSetting buildLabels() {
        return new UiControllerIdSetting(this.translations.g().k(), this.controllerId);
    }

    /**
     * One ConsentItem per TCFFeature, in order. collectionSizeOrDefault sizes the list to the
     * collection's size, falling back to 10 for a non-collection.
     */
    private final List<ConsentItem> buildFeatures() {
        List<TCFFeature> features = this.tcfData.k();
        if (features.isEmpty()) {
            return CollectionsKt__CollectionsKt.emptyList();
        }
        ArrayList<ConsentItem> items = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(features, 10));
        for (TCFFeature feature : features) {
            items.add(new ConsentItem(feature));
        }
        return items;
    }

    /**
     * Returns null only when both lists are empty. Otherwise features come first, then special
     * features; for example, 2 features and 1 special feature make 3 items.
     */
    private final PredefinedCardSection buildFeatureSection() {
        List<ConsentItem> features = buildFeatures();
        List<ConsentItem> specialFeatures = buildSpecialFeatures();
        if (features.isEmpty() && specialFeatures.isEmpty()) {
            return null;
        }
        TCF2Settings tcf2 = this.settings.J0();
        Intrinsics.checkNotNull(tcf2);
        String title = tcf2.H0();
        List items = CollectionsKt___CollectionsKt.plus(features, specialFeatures);
        return new PredefinedCardSection(title, items, null, 4, null);
    }

    /**
     * The deny-all button is left out, as null, when J0().V0() is true. Accept-all and
     * save-settings are always created.
     */
    private final LayerConfig buildButtons() {
        TCF2Settings tcf2 = this.settings.J0();
        Intrinsics.checkNotNull(tcf2);
        ButtonConfiguration denyAll;
        if (tcf2.V0()) {
            denyAll = null;
        } else {
            // J0() is called again without a check; the checkNotNull above has already ensured it
            // is non-null.
            String denyLabel = this.settings.J0().k0();
            ButtonStyle denyStyle = this.customization.getButtonStyles().getDenyAll();
            PredefinedUIButtonType denyType = PredefinedUIButtonType.DENY_ALL;
            denyAll = new ButtonConfiguration(denyLabel, denyType, denyStyle);
        }
        String acceptLabel = this.settings.J0().j0();
        ButtonStyle acceptStyle = this.customization.getButtonStyles().getAcceptAll();
        PredefinedUIButtonType acceptType = PredefinedUIButtonType.ACCEPT_ALL;
        ButtonConfiguration acceptAll = new ButtonConfiguration(acceptLabel, acceptType, acceptStyle);
        String saveLabel = this.settings.J0().l0();
        ButtonStyle saveStyle = this.customization.getButtonStyles().getSaveSettings();
        PredefinedUIButtonType saveType = PredefinedUIButtonType.SAVE_SETTINGS;
        ButtonConfiguration saveSettings = new ButtonConfiguration(saveLabel, saveType, saveStyle);
        PredefinedUIButtonGroups buttonGroups = new PredefinedUIButtonGroups(acceptAll, denyAll, saveSettings, null, null, 24, null);
        // The powered-by part is mapped from settings.l0(), and the button list and layout come
        // from the group built above.
        return new LayerConfig(PoweredByMapper.INSTANCE.map(new PoweredByInput(this.settings.l0(), null, null, 6, null)), null, false, buttonGroups.getButtons(), buttonGroups.getButtonLayout(), 6, null);
    }

    private final boolean isFirstLayer() {
        return !this.isSecondLayer;
    }

    /**
     * Each name from x0() is wrapped and sorted with ComparableValueComparator. The group is
     * returned only when CollectionUtilsKt.hasMultipleItems accepts the sorted list; otherwise the
     * result is null. Its heading comes from w0().
     */
    private final PurposesGroup buildDataCategories() {
        Iterable names = this.settings.x0();
        Collection entries = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(names, 10));
        for (String name : (Iterable<String>) names) {
            entries.add(new ConsentName(name));
        }
        List sorted = CollectionsKt___CollectionsKt.sortedWith(entries, new ComparableValueComparator());
        return !CollectionUtilsKt.hasMultipleItems(sorted) ? null : new PurposesGroup(sorted, new ConsentName(this.settings.w0()));
    }

    /**
     * Builds the privacy policy link and the imprint link, drops any that report isEmpty, and
     * wraps the rest in one inner list. That inner list is dropped if it is empty. The result is
     * therefore [] or [[one or two links]]; for example, an empty imprint gives [[privacy
     * policy]].
     */
    private final List<List<LinkItem>> buildLinks() {
        PredefinedUILinkType type = PredefinedUILinkType.URL;
        Iterable links = CollectionsKt__CollectionsKt.listOf(new LinkItem[]{new LinkItem(this.settings.v0().Q3(), this.settings.C0(), type, UsercentricsAnalyticsEventType.PRIVACY_POLICY_LINK), new LinkItem(this.settings.v0().m3(), this.settings.t0(), type, UsercentricsAnalyticsEventType.IMPRINT_LINK)});
        Collection nonEmptyLinks = new ArrayList<>();
        for (Object link : links) {
            if (!((LinkItem) link).isEmpty()) {
                nonEmptyLinks.add(link);
            }
        }
        Iterable linkGroups = CollectionsKt__CollectionsJVMKt.listOf(nonEmptyLinks);
        ArrayList result = new ArrayList<>();
        for (Object group : linkGroups) {
            if (!((List) group).isEmpty()) {
                result.add(group);
            }
        }
        return result;
    }

    private final FirstLayerUi buildLayerSettings() {
        TCF2Settings tcf2 = this.settings.J0();
        Intrinsics.checkNotNull(tcf2);
        String title = tcf2.X0();
        List<List<LinkItem>> links = buildLinks();
        String rawDescription = this.settings.J0().U0();
        String description;
        // A null description becomes "". Otherwise surrounding whitespace is trimmed, so "  Text "
        // becomes "Text".
        if (rawDescription == null || (description = StringsKt__StringsKt.trim(rawDescription).toString()) == null) {
            description = "";
        }
        FirstLayerLogoPosition logoPosition = FirstLayerLogoPosition.LEFT;
        PurposesGroup dataCategories = buildDataCategories();
        UsercentricsCustomization usercentricsCustomization = this.settings.h0();
        // The custom logo is read only when h0() returns a customization; otherwise it is null.
        // The logo position is always LEFT.
        String customLogo = usercentricsCustomization != null ? usercentricsCustomization.n() : null;
        return new FirstLayerUi(title, null, description, links, logoPosition, customLogo, dataCategories, null, null);
    }

    /**
     * Produces one ConsentItem per mapped category. Each item wraps that category's services as
     * entries and takes its description from the category's i().
     */
    private final List<ConsentItem> buildServices() {
        if (this.categories.isEmpty()) {
            return CollectionsKt__CollectionsKt.emptyList();
        }
        Iterable categoryPropsList = TcfDataMapper.Companion.mapCategories(this.categories, this.services);
        ArrayList<ConsentItem> items = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(categoryPropsList, 10));
        for (CategoryProps categoryProps : (Iterable<CategoryProps>) categoryPropsList) {
            Iterable categoryServices = categoryProps.getServices();
            ArrayList<ServiceEntry> entries = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(categoryServices, 10));
            for (ServiceItem serviceItem : (Iterable<ServiceItem>) categoryServices) {
                entries.add(new ServiceEntry(serviceItem, null, false, 6, null));
            }
            ServicesList servicesList = new ServicesList(entries);
            String categoryDescription = categoryProps.getCategory().i();
            items.add(new ConsentItem(categoryProps, servicesList, categoryDescription));
        }
        return items;
    }

    /**
     * Null on the first layer, and also when there are no categories, because buildServices is
     * then empty.
     */
    private final PredefinedCardSection buildStackSection() {
        if (isFirstLayer()) {
            return null;
        }
        List<ConsentItem> serviceItems = buildServices();
        if (serviceItems.isEmpty()) {
            return null;
        }
        TCF2Settings tcf2 = this.settings.J0();
        Intrinsics.checkNotNull(tcf2);
        String title = tcf2.J0();
        return new PredefinedCardSection(title, serviceItems, null, 4, null);
    }

    /**
     * One card per service on the second layer. Each card holds the service's storage disclosure
     * content and a consent switch that uses the service's essential flag and its current consent.
     * Returns null when there are no services.
     */
    private final PredefinedCardSection buildCategories() {
        if (isFirstLayer()) {
            return null;
        }
        if (this.services.isEmpty()) {
            return null;
        }
        ArrayList<ConsentItem> items = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(this.services, 10));
        for (ServiceItem serviceItem : this.services) {
            ContentSection serviceStatus = buildServiceStatus(serviceItem);
            ServiceEntry entry = new ServiceEntry(serviceItem, serviceStatus, false, 4, null);
            PredefinedUiSingleServiceCardContent content = new PredefinedUiSingleServiceCardContent(entry);
            boolean essential = serviceItem.isEssential();
            boolean consentGiven = serviceItem.getConsent().isGiven();
            PredefinedUISwitchSettingsUI consentSwitch = new PredefinedUISwitchSettingsUI("consent", null, essential, consentGiven, 2, null);
            items.add(new ConsentItem(serviceItem, consentSwitch, content));
        }
        TCF2Settings tcf2 = this.settings.J0();
        Intrinsics.checkNotNull(tcf2);
        String title = tcf2.K0();
        UiControllerIdSetting controllerIdSetting = buildLabels();
        return new PredefinedCardSection(title, items, controllerIdSetting);
    }

    /**
     * The emptiness check reads tcfData.l(), but the items come from TcfDataMapper.getPurposes.
     * Each purpose is wrapped with false as the second VendorProps argument and given description
     * content plus its consent switches.
     */
    private final List<ConsentItem> buildPurposes() {
        if (this.tcfData.l().isEmpty()) {
            return CollectionsKt__CollectionsKt.emptyList();
        }
        Iterable purposes = TcfDataMapper.Companion.getPurposes(this.tcfData);
        ArrayList<VendorProps> propsList = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(purposes, 10));
        for (PurposeConsent purposeConsent : (Iterable<PurposeConsent>) purposes) {
            propsList.add(new VendorProps(purposeConsent, false));
        }
        ArrayList<ConsentItem> items = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(propsList, 10));
        for (VendorProps vendorProps : propsList) {
            items.add(new ConsentItem(vendorProps, new DescriptionCardContent(vendorProps.getTitle(), vendorProps.getDescription()), buildConsentStatuses(vendorProps)));
        }
        return items;
    }

    private final PredefinedCardSection buildPurposeSection() {
        List<ConsentItem> purposes = buildPurposes();
        List<ConsentItem> specialPurposes = buildSpecialPurposes();
        if (purposes.isEmpty() && specialPurposes.isEmpty()) {
            return null;
        }
        TCF2Settings tcf2 = this.settings.J0();
        Intrinsics.checkNotNull(tcf2);
        String title = tcf2.L0();
        List items = CollectionsKt___CollectionsKt.plus(purposes, specialPurposes);
        return new PredefinedCardSection(title, items, null, 4, null);
    }

    /**
     * Sections are added in the order purposes, features, stacks, and null ones are skipped. The
     * section is still returned with its title even when none are added.
     */
    private final UsercentricsSection buildTcfSection() {
        List<PredefinedCardSection> sections = new ArrayList<>();
        PredefinedCardSection purposeSection = buildPurposeSection();
        if (purposeSection != null) {
            sections.add(purposeSection);
        }
        PredefinedCardSection featureSection = buildFeatureSection();
        if (featureSection != null) {
            sections.add(featureSection);
        }
        PredefinedCardSection stackSection = buildStackSection();
        if (stackSection != null) {
            sections.add(stackSection);
        }
        TCF2Settings tcf2 = this.settings.J0();
        Intrinsics.checkNotNull(tcf2);
        String title = tcf2.b1();
        CardSectionsState sectionsState = new CardSectionsState(sections);
        return new UsercentricsSection(title, sectionsState);
    }

    /**
     * Gated on tcfData.m() being non-empty. Each special feature is wrapped with true as the
     * second VendorProps argument and gets null where purposes get switches.
     */
    private final List<ConsentItem> buildSpecialFeatures() {
        if (this.tcfData.m().isEmpty()) {
            return CollectionsKt__CollectionsKt.emptyList();
        }
        Iterable specialFeatures = TcfDataMapper.Companion.getSpecialFeatures(this.tcfData);
        ArrayList<VendorProps> propsList = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(specialFeatures, 10));
        for (SpecialFeatureConsent specialFeatureConsent : (Iterable<SpecialFeatureConsent>) specialFeatures) {
            propsList.add(new VendorProps(specialFeatureConsent, true));
        }
        ArrayList<ConsentItem> items = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(propsList, 10));
        for (VendorProps vendorProps : propsList) {
            items.add(new ConsentItem(vendorProps, new DescriptionCardContent(vendorProps.getTitle(), vendorProps.getDescription()), null));
        }
        return items;
    }

    /**
     * One ConsentItem per special purpose, in the order tcfData.n() returns them.
     */
    private final List<ConsentItem> buildSpecialPurposes() {
        List<TCFSpecialPurpose> specialPurposes = this.tcfData.n();
        if (specialPurposes.isEmpty()) {
            return CollectionsKt__CollectionsKt.emptyList();
        }
        ArrayList<ConsentItem> items = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(specialPurposes, 10));
        for (TCFSpecialPurpose specialPurpose : specialPurposes) {
            items.add(new ConsentItem(specialPurpose));
        }
        return items;
    }

    /**
     * Gathers the service's storage max age, its non-cookie storage flag, its disclosure URL, its
     * disclosure and the label set, and builds the disclosure content from them.
     */
    private final ContentSection buildServiceStatus(ServiceItem $this$buildServiceStatus) {
        return new DisclosureBuilder(new CookieInformationData($this$buildServiceStatus.getStorageMaxAge(), $this$buildServiceStatus.usesNonCookieStorage(), $this$buildServiceStatus.getStorageDisclosureUrl(), $this$buildServiceStatus.getStorageDisclosure(), true, null, this.labels.getLabels()), true).build();
    }

    /**
     * Returns null when tcfData.q() is empty. Each vendor goes through a TcfLayoutBuilder, which
     * supplies both the vendor details used for the switches and the service entry shown in its
     * card.
     */
    private final PredefinedCardSection buildVendors() {
        if (this.tcfData.q().isEmpty()) {
            return null;
        }
        Iterable vendors = TcfDataMapper.Companion.getVendors(this.tcfData);
        ArrayList<TcfLayoutBuilder> builders = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(vendors, 10));
        for (VendorPropsSource vendorPropsSource : (Iterable<VendorPropsSource>) vendors) {
            builders.add(new TcfLayoutBuilder(vendorPropsSource, this.settings, this.labels));
        }
        ArrayList<ConsentItem> items = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(builders, 10));
        for (TcfLayoutBuilder tcfLayoutBuilder : builders) {
            VendorProps vendorDetails = tcfLayoutBuilder.getVendorDetails();
            ServiceEntry entry = tcfLayoutBuilder.toLayout();
            PredefinedUiSingleServiceCardContent content = new PredefinedUiSingleServiceCardContent(entry);
            List<PredefinedUISwitchSettingsUI> statuses = buildConsentStatuses(vendorDetails);
            items.add(new ConsentItem(vendorDetails, content, statuses));
        }
        TCF2Settings tcf2 = this.settings.J0();
        Intrinsics.checkNotNull(tcf2);
        String title = tcf2.I0();
        return new PredefinedCardSection(title, items, null, 4, null);
    }

    /**
     * Vendors come before per-service cards. Either may be absent, so the list holds zero to two
     * sections.
     */
    private final UsercentricsSection buildVendorSection() {
        List<PredefinedCardSection> sections = new ArrayList<>();
        PredefinedCardSection vendorSection = buildVendors();
        if (vendorSection != null) {
            sections.add(vendorSection);
        }
        PredefinedCardSection serviceSection = buildCategories();
        if (serviceSection != null) {
            sections.add(serviceSection);
        }
        TCF2Settings tcf2 = this.settings.J0();
        Intrinsics.checkNotNull(tcf2);
        String title = tcf2.c1();
        SectionList sectionList = new SectionList(sections);
        return new UsercentricsSection(title, sectionList);
    }

    @NotNull
    public final PageSettings build() {
        // Java evaluates the arguments left to right, so a null J0() first fails inside
        // buildLayerSettings.
        return new PageSettings(buildLayerSettings(), buildButtons(), buildSections());
    }

    @NotNull
    public final LayerContent buildLayout() {
        TCF2Settings tcf2 = this.settings.J0();
        Intrinsics.checkNotNull(tcf2);
        String title = tcf2.X0();
        String saveLabel = this.settings.J0().l0();
        // The toggle labels come from J0().g1() and J0().f1(). The title and save label reuse the
        // same J0() values as the first layer and the save button.
        String firstToggleLabel = this.settings.J0().g1();
        String secondToggleLabel = this.settings.J0().f1();
        ToggleText toggleText = new ToggleText(firstToggleLabel, secondToggleLabel);
        boolean firstLayer = isFirstLayer();
        List<CategoryProps> categoryPropsList = TcfDataMapper.Companion.mapCategories(this.categories, this.services);
        // ConsentBuilder receives the first-layer flag and the mapped categories, and produces
        // every card entry for this layout.
        List<ConsentEntry> entries = new ConsentBuilder(this.tcfData, this.settings, this.translations, this.labels, firstLayer, categoryPropsList).build();
        SectionContent.Cards cards = new SectionContent.Cards(entries);
        return new LayerContent(title, saveLabel, toggleText, cards);
    }

    private final List<UsercentricsSection> buildSections() {
        // Always returns exactly two sections, the TCF section first and then the vendor section,
        // even when either has no cards.
        return CollectionsKt__CollectionsKt.listOf(new UsercentricsSection[]{buildTcfSection(), buildVendorSection()});
    }
}
