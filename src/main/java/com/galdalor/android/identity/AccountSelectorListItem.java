/*
 * Immutable value for one row of an account selector: a required string id, up to four optional
 * deferred texts and a selected flag. Equality and hashing cover all six fields, so two items with
 * the same id but a different selection or different texts are unequal. New variants come from
 * copy or from copyWithDefaults, which picks, field by field, either a supplied value or the
 * current one. The paired accessors (getId and getKey, getTitle and getTitleText, and so on)
 * return the same fields.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSelectorListItem {

    @NotNull
    private final String id;
    @Nullable
    private final DeferredText title;
    @Nullable
    private final DeferredText subtitle;
    @Nullable
    private final DeferredText subtitle2;

    @Nullable
    private final DeferredText subtitle3;
    private final boolean selected;
    /**
     * id is checked for null and the constructor throws before any field is set; the four texts
     * and selected are stored as given, and the texts may be null.
     */
    public AccountSelectorListItem(@NotNull String id, @Nullable DeferredText title, @Nullable DeferredText subtitle, @Nullable DeferredText subtitle2, @Nullable DeferredText subtitle3, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.selected = selected;
    }

    /**
     * Each set bit in mask means "keep this item's value" for one parameter, in declaration order:
     * 1 id, 2 title, 4 subtitle, 8 subtitle2, 16 subtitle3, 32 selected. For example, mask 33
     * keeps id and selected and takes the four texts from the arguments, while mask 0 uses every
     * argument. The result always goes through copy, so a null id still fails there.
     */
    public static AccountSelectorListItem copyWithDefaults(AccountSelectorListItem $this, String id, DeferredText title, DeferredText subtitle, DeferredText subtitle2, DeferredText subtitle3, boolean selected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = $this.id;
        }
        if ((mask & 2) != 0) {
            title = $this.title;
        }
        if ((mask & 4) != 0) {
            subtitle = $this.subtitle;
        }
        if ((mask & 8) != 0) {
            subtitle2 = $this.subtitle2;
        }
        if ((mask & 16) != 0) {
            subtitle3 = $this.subtitle3;
        }
        if ((mask & 32) != 0) {
            selected = $this.selected;
        }
        return $this.copy(id, title, subtitle, subtitle2, subtitle3, selected);
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @Nullable
    public final DeferredText getTitle() {
        return title;
    }

    @Nullable
    public final DeferredText getSubtitle() {
        return subtitle;
    }

    @Nullable
    public final DeferredText getSubtitle2() {
        return subtitle2;
    }

    @Nullable
    public final DeferredText getSubtitle3() {
        return subtitle3;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSelectorListItem)) {
            return false;
        }
        final AccountSelectorListItem accountSelectorListItem = (AccountSelectorListItem) obj;
        if (!Intrinsics.areEqual(this.id, accountSelectorListItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, accountSelectorListItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, accountSelectorListItem.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle2, accountSelectorListItem.subtitle2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle3, accountSelectorListItem.subtitle3)) {
            return false;
        }
        // This line is reached only when id and all four texts match by Intrinsics.areEqual, which
        // treats two nulls as equal.
        return this.selected == accountSelectorListItem.selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @NotNull
    public final AccountSelectorListItem copy(@NotNull String id, @Nullable DeferredText title, @Nullable DeferredText subtitle, @Nullable DeferredText subtitle2, @Nullable DeferredText subtitle3, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Builds a new instance; the receiver is not changed.
        return new AccountSelectorListItem(id, title, subtitle, subtitle2, subtitle3, selected);
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier hash over the fields in declaration order; null texts contribute
        // 0 and selected contributes 1 or 0, which keeps it consistent with equals.
        return (((((((((this.id.hashCode() * 31) + ((this.title == null) ? 0 : this.title.hashCode())) * 31) + ((this.subtitle == null) ? 0 : this.subtitle.hashCode())) * 31) + ((this.subtitle2 == null) ? 0 : this.subtitle2.hashCode())) * 31) + ((this.subtitle3 == null) ? 0 : this.subtitle3.hashCode())) * 31) + (this.selected ? 1 : 0);
    }

    /**
     * Returns the same id as getId; the ...Text accessors and isSelectedState below likewise
     * return the same fields as getTitle, getSubtitle, getSubtitle2, getSubtitle3 and isSelected.
     */
    @NotNull
    public final String getKey() {
        return this.id;
    }

    @Nullable
    public final DeferredText getSubtitleText() {
        return this.subtitle;
    }

    @Nullable
    public final DeferredText getSubtitle2Text() {
        return this.subtitle2;
    }

    @Nullable
    public final DeferredText getSubtitle3Text() {
        return this.subtitle3;
    }

    @Nullable
    public final DeferredText getTitleText() {
        return this.title;
    }

    public final boolean isSelectedState() {
        return this.selected;
    }

    @Override
    @NotNull
    public String toString() {
        final String id = this.id;
        final DeferredText title = this.title;
        final DeferredText subtitle = this.subtitle;
        final DeferredText subtitle2 = this.subtitle2;
        final DeferredText subtitle3 = this.subtitle3;
        final boolean selected = this.selected;
        final StringBuilder sb = new StringBuilder();
        sb.append("AccountSelectorListItem(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle).append(", subtitle2=").append(subtitle2).append(", subtitle3=");
        sb.append(subtitle3);
        // The selected flag is printed under the label isSelected, not selected.
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }

}
