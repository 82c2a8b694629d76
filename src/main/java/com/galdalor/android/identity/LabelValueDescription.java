/*
 * Immutable description item pairing a label with a value, both deferred texts. It has value
 * semantics: instances with equal label and value are equal, hash alike and print as
 * Description(label=..., value=...).
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LabelValueDescription implements DescriptionItem {
    @NotNull
    private final DeferredText label;
    @NotNull
    private final DeferredText value;

    public LabelValueDescription(@NotNull DeferredText label, @NotNull DeferredText value) {
        // Both fields stay non-null for the object's lifetime, so equals and hashCode need no null
        // checks.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override // com.galdalor.android.identity.DescriptionItem
    @NotNull
    public DeferredText getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, only instances of exactly this class can match, which keeps
        // equals symmetric.
        if (!(obj instanceof LabelValueDescription)) {
            return false;
        }
        LabelValueDescription labelValueDescription = (LabelValueDescription) obj;
        if (!Intrinsics.areEqual(this.label, labelValueDescription.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, labelValueDescription.value)) {
            return false;
        }
        return true;
    }

    @Override // com.galdalor.android.identity.DescriptionItem
    @NotNull
    public DeferredText getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Combines label then value with multiplier 31, consistent with equals. For example, label
        // hash 2 and value hash 5 give 5 + 2 * 31 = 67.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is Description, not the class name.
        sb.append("Description(label=");
        sb.append(this.label);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
