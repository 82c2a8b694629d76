/*
 * Splits a source string at its first colon into a prefix and a trimmed value. The fields are
 * mutable, and the text forms fall back to the value when the prefix is empty.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NameValuePair {

    @NotNull
    private String prefix;

    @NotNull
    private String value;

    public NameValuePair(@NotNull String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        prefix="";
        value="";
        // The limit of 2 keeps later colons in the value, so "Ratio:1:2" gives prefix "Ratio" and
        // value "1:2".
        List<String> data = StringsKt.split(source, new String[]{":"}, false, 2);
        String value = (String) CollectionsKt.singleOrNull(data);
        // With no colon the split has one element, which becomes the value, and the prefix stays
        // empty. With a colon, the prefix keeps its spaces but the value is trimmed, so "Name:
        // Ann" gives "Name" and "Ann".
        if (value == null) {
            prefix = data.get(0);
            value = StringsKt.trim((CharSequence) data.get(1)).toString();
        }
        this.value = value;
    }

    @NotNull
    public final String getPrefix() {
        return this.prefix;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public final void setPrefix(@NotNull String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "<set-?>");
        this.prefix = prefix;
    }

    public final void setValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    @NotNull
    public final String getDisplayText() {
        // For "Name: Ann" this returns "Name"; for "Ann" with no colon it returns "Ann".
        String prefix = (this.prefix.length() > 0 ? 1 : 0) != 0 ? this.prefix : null;
        return prefix == null ? this.value : prefix;
    }

    @Override
    @NotNull
    public String toString() {
        // For "Name: Ann" this gives "Name Ann"; an empty prefix yields the bare value with no
        // leading space.
        return ((this.prefix.length() == 0 ? 1 : 0) != 0 ? this.value : this.prefix + " " + this.value);
    }
}
