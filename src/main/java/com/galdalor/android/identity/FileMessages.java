/*
 * Formats a file-related message as the first file's path, followed by " -> " and a second file
 * when one is given, then ": " and a reason when one is given.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class FileMessages {
    public static final String formatMessage(File file, File other, String reason) {
        return buildMessage(file, other, reason);
    }

    private static final String buildMessage(File file, File other, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        // A null part is simply left out. For example, file a.txt with no other file and the
        // reason "denied" gives "a.txt: denied".
        if (other != null) {
            sb.append(" -> " + other);
        }
        if (reason != null) {
            sb.append(": ".concat(reason));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
