/*
 * Glide resource decoder that turns an input stream into a parsed SVG wrapped in a SimpleResource.
 * Glide calls the untyped handles and decode, which cast the source to InputStream and delegate to
 * the typed methods; parse failures surface as IOException.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;
import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVGParseException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SvgDecoder implements ResourceDecoder {
    @Override
    public boolean handles(Object obj, Options requestOptions) {
        // canDecode accepts every stream, so this decoder claims any source offered and leaves
        // rejection of bad data to decodeSvg.
        return canDecode((InputStream) obj, requestOptions);
    }

    @Override
    public Resource decode(Object obj, int i, int i2, Options requestOptions) {
        try {
            // decodeSvg declares IOException while this override declares none, so rethrow$ passes
            // the exception on unchanged instead of wrapping it.
            return decodeSvg((InputStream) obj, i, i2, requestOptions);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean canDecode(@NotNull InputStream inputStream, @NotNull Options requestOptions) {
        Intrinsics.checkNotNullParameter(inputStream, "source");
        Intrinsics.checkNotNullParameter(requestOptions, "options");
        return true;
    }

    @Nullable
    public Resource decodeSvg(@NotNull InputStream inputStream, int i, int i2, @NotNull Options requestOptions) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "source");
        Intrinsics.checkNotNullParameter(requestOptions, "options");
        try {
            SVG svg = SVG.h.a(inputStream);
            return new SimpleResource(svg);
        } catch (SVGParseException e) {
            // The IOException keeps the SVGParseException as its cause while matching the type
            // decodeSvg declares.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked generic cast lets any throwable, checked or not, be thrown as is; the
        // RuntimeException return type is never reached and only lets callers write throw.
        throw (T) thrown;
    }
}
