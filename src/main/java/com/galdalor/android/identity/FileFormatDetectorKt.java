/*
 * Maps a file name to a FileFormat by its extension, ignoring case, and returns UNKNOWN when no
 * known extension matches.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;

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
        // Checks run in the order CSV, DOC, IMG, PDF, XLS, and only the final suffix counts. So
        // "Report.PDF.csv" is CSV, and a bare name such as "pdf" with no dot is UNKNOWN.
        return StringsKt.endsWith(lowerCase, ".csv", false) ? FileFormat.CSV : (StringsKt.endsWith(lowerCase, ".doc", false) || StringsKt.endsWith(lowerCase, ".docx", false)) ? FileFormat.DOC : (StringsKt.endsWith(lowerCase, ".jpeg", false) || StringsKt.endsWith(lowerCase, ".jpg", false) || StringsKt.endsWith(lowerCase, ".png", false)) ? FileFormat.IMG : StringsKt.endsWith(lowerCase, ".pdf", false) ? FileFormat.PDF : (StringsKt.endsWith(lowerCase, ".xls", false) || StringsKt.endsWith(lowerCase, ".xlsx", false)) ? FileFormat.XLS : FileFormat.UNKNOWN;
    }
}
