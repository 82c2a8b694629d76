package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.conversation.FileFormat;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileFormatDetectorKt {
    @NotNull
    public static final FileFormat fromFilename(@NotNull String filename) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = filename.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return StringsKt__StringsJVMKt.endsWith$default(lowerCase, ".csv", false, 2, null) ? FileFormat.CSV : (StringsKt__StringsJVMKt.endsWith$default(lowerCase, ".doc", false, 2, null) || StringsKt__StringsJVMKt.endsWith$default(lowerCase, ".docx", false, 2, null)) ? FileFormat.DOC : (StringsKt__StringsJVMKt.endsWith$default(lowerCase, ".jpeg", false, 2, null) || StringsKt__StringsJVMKt.endsWith$default(lowerCase, ".jpg", false, 2, null) || StringsKt__StringsJVMKt.endsWith$default(lowerCase, ".png", false, 2, null)) ? FileFormat.IMG : StringsKt__StringsJVMKt.endsWith$default(lowerCase, ".pdf", false, 2, null) ? FileFormat.PDF : (StringsKt__StringsJVMKt.endsWith$default(lowerCase, ".xls", false, 2, null) || StringsKt__StringsJVMKt.endsWith$default(lowerCase, ".xlsx", false, 2, null)) ? FileFormat.XLS : FileFormat.UNKNOWN;
    }
}
