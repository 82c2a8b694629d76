package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class UrlUtils {
    @NotNull
    public static final String normalizeUrl(@NotNull String $this$safeUrl) {
        Intrinsics.checkNotNullParameter($this$safeUrl, "<this>");
        String cur = StringsKt.trim($this$safeUrl).toString();
        if (!StringsKt.isBlank(cur)) {
            if (StringUtils4.contains$default((CharSequence) cur, (CharSequence) "://", false, 2, (Object) null)) {
                cur = StringUtils2.replace$default(cur, "http://", "https://", false, 4, (Object) null);
            } else {
                cur = StringConcat.plus("https://", cur);
            }
        }
        return cur;
    }
}
