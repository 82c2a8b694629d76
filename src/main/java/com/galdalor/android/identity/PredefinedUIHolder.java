/*
 * Immutable value holder for the predefined UI. It keeps an optional context, the view data, the
 * consent manager and the view handlers. Three of the four fields are null-checked on
 * construction; the context may be null. copy builds a new holder, and copyWithDefaults selects
 * which fields to take from an existing holder using a bit mask. equals, hashCode and toString
 * cover all four fields. Each field is also exposed through a second getter that returns the same
 * value.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the context, data, consent manager and view handlers of the predefined UI.
 */
public final class PredefinedUIHolder {

    @Nullable
    private final Context context;
    @NotNull
    private final ViewData data;
    @NotNull
    private final ConsentManager consentManager;
    @NotNull
    private final UpdateLanguageParams viewHandlers;

    /**
     * Passing null for data, consentManager or viewHandlers throws from the Intrinsics checks
     * before any field is set.
     */
    public PredefinedUIHolder(@Nullable Context context, @NotNull ViewData data, @NotNull ConsentManager consentManager, @NotNull UpdateLanguageParams viewHandlers) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(consentManager, "consentManager");
        Intrinsics.checkNotNullParameter(viewHandlers, "viewHandlers");
        this.context = context;
        this.data = data;
        this.consentManager = consentManager;
        this.viewHandlers = viewHandlers;
    }

    /**
     * Each set bit in n replaces the matching argument with the holder's own value: 1 context, 2
     * data, 4 consent manager, 8 view handlers. Example: n = 5 keeps the holder's context and
     * consent manager and takes viewData and updateLanguageParams from the arguments. n = 0 uses
     * every argument as passed.
     */
    public static PredefinedUIHolder copyWithDefaults(PredefinedUIHolder predefinedUIHolder, Context context, ViewData viewData, ConsentManager consentManager2, UpdateLanguageParams updateLanguageParams, int n, Object object) {
        if ((n & 1) != 0) {
            context = predefinedUIHolder.context;
        }
        if ((n & 2) != 0) {
            viewData = predefinedUIHolder.data;
        }
        if ((n & 4) != 0) {
            consentManager2 = predefinedUIHolder.consentManager;
        }
        if ((n & 8) != 0) {
            updateLanguageParams = predefinedUIHolder.viewHandlers;
        }
        // The result goes through copy, so a null data, consent manager or handlers argument with
        // its bit clear still fails the null checks.
        return predefinedUIHolder.copy(context, viewData, consentManager2, updateLanguageParams);
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final ViewData getData() {
        return this.data;
    }

    @NotNull
    public final ConsentManager getConsentManager() {
        return this.consentManager;
    }

    @NotNull
    public final UpdateLanguageParams getViewHandlers() {
        return this.viewHandlers;
    }

    @NotNull
    public final PredefinedUIHolder copy(@Nullable Context context, @NotNull ViewData data, @NotNull ConsentManager consentManager, @NotNull UpdateLanguageParams viewHandlers) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(consentManager, "consentManager");
        Intrinsics.checkNotNullParameter(viewHandlers, "viewHandlers");
        return new PredefinedUIHolder(context, data, consentManager, viewHandlers);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PredefinedUIHolder)) {
            return false;
        }
        PredefinedUIHolder predefinedUIHolder = (PredefinedUIHolder) object;
        // Intrinsics.areEqual is null-safe, so two holders with null contexts compare equal on
        // that field.
        if (!Intrinsics.areEqual(this.context, predefinedUIHolder.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, predefinedUIHolder.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentManager, predefinedUIHolder.consentManager)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewHandlers, predefinedUIHolder.viewHandlers)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final ConsentManager getConsentManagerAlias() {
        return this.consentManager;
    }

    @Nullable
    public final Context getNullableContext() {
        return this.context;
    }

    @Override
    public int hashCode() {
        Context context = this.context;
        // A null context contributes 0, so hashing never dereferences it.
        int n2 = context == null ? 0 : context.hashCode();
        // Expands to ((contextHash * 31 + dataHash) * 31 + consentHash) * 31 + handlersHash.
        // Example: hashes 1, 2, 3, 4 give ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return this.viewHandlers.hashCode() + (this.consentManager.hashCode() + (this.data.hashCode() + n2 * 31) * 31) * 31;
    }

    @NotNull
    public final ViewData getDataAlias() {
        return this.data;
    }

    @NotNull
    public final UpdateLanguageParams getViewHandlersAlias() {
        return this.viewHandlers;
    }

    @Override
    @NotNull
    public String toString() {
        return "PredefinedUIHolder(context=" + this.context + ", data=" + this.data + ", consentManager=" + this.consentManager + ", viewHandlers=" + this.viewHandlers + ')';
    }
}
