/*
 * Immutable value pairing a template id with a version string, both checked for null in the
 * constructor and in copy. Equality and hashing use both fields, so two instances with the same id
 * and version behave as the same map key. copy$default builds a copy whose unset arguments come
 * from the source instance, as chosen by a bit mask.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BasicConsentTemplate {
    @NotNull
    private final String templateId;
    @NotNull
    private final String version;

    /**
     * Bit 0 of i takes the current templateId in place of str, and bit 1 takes the current version
     * in place of str2. For example, i = 2 with str "x" gives a copy with templateId "x" and the
     * old version. obj is ignored.
     */
    public static BasicConsentTemplate copy$default(BasicConsentTemplate basicConsentTemplate, String str, String str2, int i, Object obj) {
        return basicConsentTemplate.copy((i & 1) != 0 ? basicConsentTemplate.templateId : str, (i & 2) != 0 ? basicConsentTemplate.version : str2);
    }

    @NotNull
    public final String component1() {
        return this.templateId;
    }

    @NotNull
    public final String component2() {
        return this.version;
    }

    @NotNull
    public final BasicConsentTemplate copy(@NotNull String str, @NotNull String str2) {
        NullChecks.checkParameter(str, "templateId");
        NullChecks.checkParameter(str2, "version");
        return new BasicConsentTemplate(str, str2);
    }

    @NotNull
    public final String getTemplateId() {
        return this.templateId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicConsentTemplate)) {
            return false;
        }
        BasicConsentTemplate basicConsentTemplate = (BasicConsentTemplate) obj;
        if (!NullChecks.areEqual(this.templateId, basicConsentTemplate.templateId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.version, basicConsentTemplate.version)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: the templateId hash times 31 plus the version hash, so
        // equal instances hash equally.
        return this.version.hashCode() + (this.templateId.hashCode() * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // The version and a closing ')' are passed to the helper to finish the text started here.
        return StringBuilderHelper.appendStringWithChar(new StringBuilder("BasicConsentTemplate(templateId=").append(this.templateId).append(", version="), this.version, ')');
    }

    /**
     * Both arguments are checked before assignment, so the non-null annotations on the fields hold
     * for every instance.
     */
    public BasicConsentTemplate(@NotNull String str, @NotNull String str2) {
        NullChecks.checkParameter(str, "templateId");
        NullChecks.checkParameter(str2, "version");
        this.templateId = str;
        this.version = str2;
    }
}
