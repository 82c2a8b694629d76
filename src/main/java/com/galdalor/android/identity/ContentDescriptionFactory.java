package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content descriptions of summary stack rows: a configured label (e.g. "Account name") with the
 * row's value. A label with a placeholder gets the value in its place; a label without one is
 * followed by ", " and the value, so the value is always spoken.
 */
public abstract class ContentDescriptionFactory {

    @NotNull
    public static final DeferredText create(@NotNull FormatText label, @NotNull String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        return new LabelledValue(label, value);
    }

    private static final class LabelledValue implements DeferredText {
        private final FormatText label;
        private final String value;

        LabelledValue(FormatText label, String value) {
            this.label = label;
            this.value = value;
        }

        @Override
        @NotNull
        public CharSequence resolve(@NotNull Context context) {
            String text = label.format(context, value);
            return text.contains(value) ? text : text + ", " + value;
        }
    }
}
