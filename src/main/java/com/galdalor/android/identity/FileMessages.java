package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class FileMessages {
    /**
     * Builds messages like "a.txt -> b.txt: reason". The second file and the reason are each left
     * out when null.
     */
    public static final String formatMessage(File file, File file2, String str) {
        return buildMessage(file, file2, str);
    }

    private static final String buildMessage(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": ".concat(str));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
