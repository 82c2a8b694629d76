/*
 * Builds the first-layer, second-layer and view state objects for the Usercentrics screens from
 * one set of settings, customization and labels. The constructor passes each argument with its
 * name to qa9.p and builds one xb8 and one zb8, reused by every later call. Each create method
 * combines their outputs with the stored customization or labels, and createFirstLayer builds a
 * new view state through createViewState on each call.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UiStateFactory {
    @NotNull
    private final c1e customization;
    @NotNull
    private final kq5 labels;
    @NotNull
    private final xb8 layerBuilder;
    @NotNull
    private final zb8 secondLayerBuilder;
    @NotNull
    private final UsercentricsSettings settings;

    public UiStateFactory(@NotNull UsercentricsSettings settings, @NotNull c1e customization, @NotNull kq5 labels, @NotNull LegalBasisLocalization translations, @NotNull String controllerId, @NotNull List<UsercentricsCategory> categories, @NotNull List<v5a> services) {
        qa9.p(settings, "settings");
        qa9.p(customization, "customization");
        qa9.p(labels, "labels");
        // translations, controllerId, categories and services go only to zb8 and are not kept as
        // fields.
        qa9.p(translations, "translations");
        qa9.p(controllerId, "controllerId");
        qa9.p(categories, "categories");
        qa9.p(services, "services");
        this.settings = settings;
        this.customization = customization;
        this.labels = labels;
        this.layerBuilder = new xb8(settings, customization, labels);
        this.secondLayerBuilder = new zb8(settings, translations, customization, controllerId, categories, services, labels.b());
    }

    @NotNull
    public final h3e createFirstLayer() {
        // A new w1e comes from createViewState on every call, so first layers never share one.
        return new h3e(
                this.customization,
                createViewState(),
                this.layerBuilder.e(),
                this.secondLayerBuilder.j()
        );
    }

    @NotNull
    public final n0e createSecondLayer() {
        return new n0e(
                this.customization,
                this.layerBuilder.f(),
                this.secondLayerBuilder.k()
        );
    }

    @NotNull
    public final w1e createViewState() {
        // labels.a() is called four times and settings.v0().j2() once per call; the last argument
        // is always null.
        return new w1e(
                this.labels.a(),
                this.labels.b(),
                new ct7(
                        this.labels.a().a(),
                        this.labels.a().h(),
                        this.labels.a().i(),
                        this.settings.v0().j2()
                ),
                null
        );
    }
}
