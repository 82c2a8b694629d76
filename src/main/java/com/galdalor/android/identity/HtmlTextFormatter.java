/*
 * Turns HTML into Android Spanned text and makes initials from a name. Before rendering, ul, ol
 * and li tags in any letter case are renamed to the custom tags unordered, ordered and listitem.
 * HtmlCompat.fromHtml is then given a ListTagHandler, so list markup reaches that handler. One
 * shared instance is used.
 */
package com.galdalor.android.identity;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlTextFormatter {
    /**
     * These names match the tags toSpanned writes as literals, so change both together.
     */
    @NotNull
    public static final String LI_TAG = "listitem";
    @NotNull
    public static final String OL_TAG = "ordered";
    @NotNull
    public static final String UL_TAG = "unordered";
    @NotNull
    public static final HtmlTextFormatter INSTANCE = new HtmlTextFormatter();

    private HtmlTextFormatter() {
    }

    @NotNull
    public final Spanned toSpanned(@Nullable String html) {
        // Null input renders as empty text instead of failing.
        if (html == null) {
            return new SpannableString("");
        }
        // The replacements nest, so the innermost runs first: opening ul, closing ul, then ol,
        // then li. Opening patterns drop attributes; for example, <UL class="x"><LI
        // id=1>a</li></UL> becomes <unordered><listitem>a</listitem></unordered>.
        Spanned fromHtml = HtmlCompat.fromHtml(StringBuilders.replaceRegex("(?i)</li>", StringBuilders.replaceRegex("(?i)<li[^>]*>", StringBuilders.replaceRegex("(?i)</ol>", StringBuilders.replaceRegex("(?i)<ol[^>]*>", StringBuilders.replaceRegex("(?i)</ul>", StringBuilders.replaceRegex("(?i)<ul[^>]*>", html, "<unordered>"), "</unordered>"), "<ordered>"), "</ordered>"), "<listitem>"), "</listitem>"), 0, null, new ListTagHandler());
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(formattedHtml, \u2026, null, ListTagHandler())");
        return fromHtml;
    }

    /** A notification's text as it shows: its HTML rendered (the same as toSpanned). */
    @NotNull
    public final Spanned format(@Nullable String html) {
        return toSpanned(html);
    }

    /**
     * Collapses runs of whitespace, splits on spaces, keeps the first two words and upper-cases
     * their first letters. For example, "  ada   king lovelace" gives "AK", and a blank name gives
     * "".
     */
    @NotNull
    public final String getInitials(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterable parts = CollectionsKt.take(StringsKt.split(new Regex("\\s+").replace(name.trim(), " "), new String[]{" "}, false, 0), 2);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            if (!part.isEmpty()) {
                arrayList.add(part.charAt(0));
            }
        }
        // Joins the letters with no separator; -1 means there is no limit, so "..." is never
        // added.
        String joined = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
        // Locale.ROOT keeps upper-casing independent of the device language.
        Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        String upperCase = joined.toUpperCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        return upperCase;
    }
}
