/*
 * Loads consent settings, builds the matching list of services and keeps the pair as the current
 * session. saveSession runs the steps in order. fetchSettings loads settings from
 * settingsRepository and filters their templates, and loadServices collects key and version for
 * every template and sub-template. loadServices then asks aggregatorRepository for those services
 * in the requested language, and applyTemplates copies template data onto each returned service.
 * The result is cached in cachedResult, which getSession returns and which is null until a
 * saveSession call completes.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.ServiceConsentTemplate;
import com.usercentrics.sdk.v2.settings.data.SubConsentTemplate;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UsercentricsSettingsManager implements SessionStore {
    @Nullable
    private SettingsResult cachedResult;
    @NotNull
    private final AggregatorRepository aggregatorRepository;
    @NotNull
    private final SettingsRepository settingsRepository;

    public UsercentricsSettingsManager(@NotNull SettingsRepository settingsRepository, @NotNull AggregatorRepository aggregatorRepository) {
        Intrinsics.p(settingsRepository, "settingsRepository");
        Intrinsics.p(aggregatorRepository, "aggregatorRepository");
        this.settingsRepository = settingsRepository;
        this.aggregatorRepository = aggregatorRepository;
    }

    private final ServiceInfo toServiceInfo(ConsentTemplate consentTemplate) {
        return new ServiceInfo(consentTemplate.getKey(), consentTemplate.getVersion());
    }

    /**
     * Returns one service per input service, in the same order. Each service is updated from the
     * first template for which Intrinsics.g accepts the service's m1() and the template's c();
     * services with no such template are returned unchanged. The last boolean argument records
     * whether the template's category slug appears in the list of active category ids.
     */
    private final List<UsercentricsService> applyTemplates(List<ServiceConsentTemplate> list, List<UsercentricsService> list2, List<String> list3) {
        ArrayList arrayList = new ArrayList(IterableUtilsKt.collectionSizeOrDefault(list2, 10));
        for (UsercentricsService usercentricsService : list2) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ServiceConsentTemplate serviceConsentTemplate = (ServiceConsentTemplate) it.next();
                if (Intrinsics.g(usercentricsService.m1(), serviceConsentTemplate.c())) {
                    String categorySlug = serviceConsentTemplate.b();
                    List<String> templateList = serviceConsentTemplate.u();
                    boolean hasTemplateList = true;
                    // A null or empty template list means the service keeps its existing list
                    // instead of having it emptied.
                    if (templateList == null || templateList.isEmpty()) {
                        hasTemplateList = false;
                    }
                    usercentricsService = UsercentricsService.j0(usercentricsService, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, hasTemplateList ? serviceConsentTemplate.u() : usercentricsService.U0(), null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, categorySlug, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, serviceConsentTemplate.d(), serviceConsentTemplate.w(), serviceConsentTemplate.t(), CollectionUtils2.contains(list3, categorySlug), -262145,
                            16777213, null);
                    // Stops at the first matching template, so later templates for the same
                    // service are not applied.
                    break;
                }
            }
            arrayList.add(usercentricsService);
        }
        return arrayList;
    }

    private final List<UsercentricsService> loadServices(String str, UsercentricsSettings usercentricsSettings) {
        List<ServiceInfo> collectConsentInfo = collectConsentInfo(usercentricsSettings);
        // When no template or sub-template exists, the aggregator is not called and the service
        // list is empty.
        return collectConsentInfo.isEmpty() ? EmptyLists.emptyList() : applyTemplates(usercentricsSettings.d0(), this.aggregatorRepository.getServices(str, collectConsentInfo), getActiveCategoryIds(usercentricsSettings.Z()));
    }

    private final UsercentricsSettings fetchSettings(String str, String str2, String str3) {
        return filterHiddenServices(this.settingsRepository.loadSettings(str, str2, str3));
    }

    /**
     * A null category list yields an empty list; otherwise categories are filtered by k() and each
     * one kept is mapped to h(), in input order.
     */
    private final List<String> getActiveCategoryIds(List<UsercentricsCategory> list) {
        if (list == null) {
            return EmptyLists.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((UsercentricsCategory) obj).k()) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(IterableUtilsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((UsercentricsCategory) it.next()).h());
        }
        return arrayList2;
    }

    /**
     * Keeps templates whose d() is anything other than Boolean.TRUE, so both false and null stay.
     * The settings are then copied with only the template list replaced.
     */
    private final UsercentricsSettings filterHiddenServices(UsercentricsSettings usercentricsSettings) {
        Iterable<ServiceConsentTemplate> templates = usercentricsSettings.d0();
        ArrayList destination = new ArrayList();
        for (ServiceConsentTemplate serviceConsentTemplate : templates) {
            if (!Intrinsics.g(serviceConsentTemplate.d(), Boolean.TRUE)) {
                destination.add(serviceConsentTemplate);
            }
        }
        return UsercentricsSettings.U(usercentricsSettings, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, destination, null, -1, 6143, null);
    }

    /**
     * Each template adds its own entry followed by one entry per sub-template. The whole list is
     * then sorted with ServiceInfoComparator, so the aggregator receives entries in comparator
     * order rather than in template order.
     */
    private final List<ServiceInfo> collectConsentInfo(UsercentricsSettings usercentricsSettings) {
        ArrayList arrayList = new ArrayList();
        for (ServiceConsentTemplate serviceConsentTemplate : usercentricsSettings.d0()) {
            arrayList.add(toServiceInfo(serviceConsentTemplate));
            Iterator<SubConsentTemplate> it = serviceConsentTemplate.v().iterator();
            while (it.hasNext()) {
                arrayList.add(toServiceInfo(it.next()));
            }
        }
        return CollectionUtils2.sortedWith(arrayList, new ServiceInfoComparator());
    }

    @Override // com.galdalor.android.identity.SessionStore
    @Nullable
    public SettingsResult getSession() {
        return this.cachedResult;
    }

    @Override // com.galdalor.android.identity.SessionStore
    public void saveSession(@NotNull String str, @NotNull String str2, @NotNull String str3) {
        // The third argument also serves as the language that loadServices passes to the
        // aggregator.
        ParameterChecks.checkNotNullParameters(str, "settingsId", str2, "jsonFileVersion", str3, "jsonFileLanguage");
        UsercentricsSettings settings = fetchSettings(str, str2, str3);
        setCachedResult(new SettingsResult(settings, loadServices(str3, settings)));
    }

    public void setCachedResult(@Nullable SettingsResult settingsResult) {
        this.cachedResult = settingsResult;
    }
}
