package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class UrlUtils {
    @NotNull
    public static final String normalizeUrl(@NotNull String $this$safeUrl) {
        Intrinsics.checkNotNullParameter($this$safeUrl, "<this>");
        String cur = StringsKt.trim($this$safeUrl).toString();
        // Blank input comes back trimmed and gets no scheme.
        if (!StringsKt.isBlank(cur)) {
            if (StringsKt.contains((CharSequence) cur, (CharSequence) "://", false)) {
                cur = StringsKt.replace(cur, "http://", "https://", false);
            } else {
                cur = "https://" + cur;
            }
        }
        return cur;
    }
}
