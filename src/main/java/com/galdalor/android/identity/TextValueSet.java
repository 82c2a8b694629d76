/*
 * Describes a record of text fields plus a sort order, where label, description, note and sort
 * order are optional: by default they read as empty or zero, and their setters discard the value.
 * The interface also supplies an ordering that compares fields in a fixed sequence, an emptiness
 * test over every field, and a comma-joined display string that the shared formatter delegates to.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface TextValueSet extends Comparable<TextValueSet> {

    @NotNull
    String getTitle();

    void setTitle(@NotNull String title);

    @NotNull
    String getSubtitle();

    void setSubtitle(@NotNull String subtitle);

    @NotNull
    default String getLabel() {
        // Implementations that do not override this getter report an empty label, so the label
        // adds nothing to comparison or to the emptiness test.
        return "";
    }

    default void setLabel(@NotNull String label) {
        // The value is only null-checked and then dropped, so setLabel has no effect unless an
        // implementation overrides it.
        Intrinsics.checkNotNullParameter(label, "<anonymous parameter 0>");
    }

    @NotNull
    default String getDescription() {
        return "";
    }

    default void setDescription(@NotNull String description) {
        Intrinsics.checkNotNullParameter(description, "<anonymous parameter 0>");
    }

    @NotNull
    default String getNote() {
        return "";
    }

    default void setNote(@NotNull String note) {
        Intrinsics.checkNotNullParameter(note, "<anonymous parameter 0>");
    }

    @NotNull
    String getCategory();

    void setCategory(@NotNull String category);

    @NotNull
    String getIdentifier();

    void setIdentifier(@NotNull String identifier);

    @NotNull
    String getCode();

    void setCode(@NotNull String code);

    default int getSortOrder() {
        return 0;
    }

    /**
     * This is a no-op by default, so getSortOrder keeps returning 0.
     */
    default void setSortOrder(int sortOrder) {
    }

    /**
     * Singleton formatter; the private constructor leaves the static instance as the only one.
     */
    final class DefaultValuesFormatter implements ValuesFormatter {
        @NotNull
        public final static DefaultValuesFormatter defaultFormatter = new DefaultValuesFormatter();

        private DefaultValuesFormatter() {
        }

        @Override
        @NotNull
        public String format2(@NotNull TextValueSet set) {
            Intrinsics.checkNotNullParameter(set, "values");
            // Delegates to the deprecated display string, so its output is exactly the
            // comma-joined fields.
            return set.toDisplayString();
        }
    }

    /**
     * Joins the non-blank title, subtitle, category, identifier and code with ", ".
     * @deprecated Deprecated and subject to removal in future releases. Please use Presenter.asString instead.
     */
    @kotlin.Deprecated(
            message = "Deprecated and subject to removal in future releases. Please use Presenter.asString instead.",
            replaceWith = @ReplaceWith(expression = "Presenter.asString(this)", imports = {})
    )
    @NotNull
    default String toDisplayString() {
        // Label, description, note and sort order are left out of the display text.
        List v = CollectionsKt.listOf(new String[]{getTitle(), getSubtitle(), getCategory(), getIdentifier(), getCode()});
        Collection nonBlankValues = new ArrayList<>();
        for (Object next : v) {
            if (!StringsKt.isBlank((String) next)) {
                nonBlankValues.add(next);
            }
        }
        // A limit of -1 means no truncation, so the ellipsis is never used; for example, title
        // "A", code "C" and the rest blank give "A, C".
        return CollectionsKt.joinToString(
                (Iterable) nonBlankValues,
                (CharSequence) ", ",
                (CharSequence) "",
                (CharSequence) "",
                -1,
                (CharSequence) "...",
                null
        );
    }

    @Override
    default int compareTo(@NotNull TextValueSet textValueSet) {
        return compareFields(
                textValueSet
        );
    }

    default boolean isEmpty() {
        List values = CollectionsKt.listOf(new String[]{getTitle(), getSubtitle(), getLabel(), getDescription(), getNote(), getCategory(), getIdentifier(), getCode()});
        // Empty means every string field has length zero and the sort order is 0; unlike the
        // display text, whitespace-only strings count as non-empty here.
        boolean allFieldsEmpty = true;
        if (!(values instanceof Collection) || !values.isEmpty()) {
            Iterator it = values.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((String) it.next()).length() != 0) {
                    allFieldsEmpty = false;
                    break;
                }
            }
        }
        if (!allFieldsEmpty || getSortOrder() != 0) {
            return false;
        }
        return true;
    }

    default int compareFields(@NotNull TextValueSet textValueSet) {
        Intrinsics.checkNotNullParameter(textValueSet, "other");
        // Each field is compared only when it differs, and the first difference decides through
        // String.compareTo; for example, equal titles with subtitles "a" and "b" return a negative
        // number.
        if (!Intrinsics.areEqual(getTitle(), textValueSet.getTitle())) {
            return getTitle().compareTo(textValueSet.getTitle());
        }
        if (!Intrinsics.areEqual(getSubtitle(), textValueSet.getSubtitle())) {
            return getSubtitle().compareTo(textValueSet.getSubtitle());
        }
        if (!Intrinsics.areEqual(getLabel(), textValueSet.getLabel())) {
            return getLabel().compareTo(textValueSet.getLabel());
        }
        if (!Intrinsics.areEqual(getDescription(), textValueSet.getDescription())) {
            return getDescription().compareTo(textValueSet.getDescription());
        }
        if (!Intrinsics.areEqual(getNote(), textValueSet.getNote())) {
            return getNote().compareTo(textValueSet.getNote());
        }
        if (!Intrinsics.areEqual(getCategory(), textValueSet.getCategory())) {
            return getCategory().compareTo(textValueSet.getCategory());
        }
        if (!Intrinsics.areEqual(getIdentifier(), textValueSet.getIdentifier())) {
            return getIdentifier().compareTo(textValueSet.getIdentifier());
        }
        if (!Intrinsics.areEqual(getCode(), textValueSet.getCode())) {
            return getCode().compareTo(textValueSet.getCode());
        }
        // When every string is equal, the sort order difference decides; for example, 3 against 5
        // gives -2.
        return getSortOrder() - textValueSet.getSortOrder();
    }

    /**
     * Contract for turning a value set into one display string.
     */
    public interface ValuesFormatter {
        @NotNull
        String format2(@NotNull TextValueSet textValueSet);
    }
}
