/*
 * Binds notification data to list item views. It sets the background shape by list position, read
 * or unread text color, appearance and content description, the icon and tint for a level, the
 * title and icon for an origin, and decodes HTML decimal entities. createNotificationItem
 * assembles an ItemDelegate from the notification layout, a NotificationItemBinder and the shared
 * OriginComparator and NotificationItemPredicate. Entity decoding makes a round trip: unescapeText
 * runs the entity regex, UnicodeEscapeDecoder receives each match and calls decodeNumericEntity
 * back here.
 */
package com.galdalor.android.identity;

import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.TuplesKt;
import android.content.Context;
import android.widget.TextView;

import com.galdalor.engagementchannels.notifications.R;
import com.galdalor.engagementchannels.notifications.dto.Level;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationViews {
    /**
     * Matches decimal entities only, such as "&#233;"; hex forms like "&#xE9;" and named ones like
     * "&amp;" are left as they are.
     */
    @NotNull
    private static final Regex numericEntityRegex = new Regex("&#[0-9]+;");
    /**
     * Applied to one entity already matched above, it deletes its '&', '#' and ';' so only the
     * digits remain for parsing.
     */
    @NotNull
    private static final Regex entityDelimiterRegex = new Regex("[&#;]");

    /**
     * Each public method from here down to bindTextAppearance only forwards to a private
     * counterpart further down.
     */
    public static final int backgroundFor(ListPosition position) {
        return selectBackgroundResource(position);
    }

    public static final String getContentDescription(Context context, boolean isRead) {
        return buildContentDescription(context, isRead);
    }

    public static final String decodeNumericEntity(String entity) {
        return codePointToString(entity);
    }

    public static final Pair iconFor(Level level) {
        return selectIcon(level);
    }

    public static final Pair originIconFor(String origin, Function1 customOriginTitles) {
        return resolveOriginIcon(origin, customOriginTitles);
    }

    public static final void bindTextColor(TextView view, Context context, boolean isRead) {
        applyTextColor(view, context, isRead);
    }

    public static final void bindTextAppearance(TextView view, boolean isRead) {
        applyTextAppearance(view, isRead);
    }

    @NotNull
    public static final ItemDelegate createNotificationItem(@NotNull Function1 customOriginTitles, @NotNull Function1 onClick, @NotNull Function1 onLongClick) {
        Intrinsics.checkNotNullParameter(customOriginTitles, "customOriginTitles");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        // The three callbacks go into the binder, not into ItemDelegate itself, while the
        // comparator and predicate singletons are shared by every delegate this creates.
        return new ItemDelegate(R.layout.list_item_notification, new NotificationItemBinder(onClick, onLongClick, customOriginTitles), OriginComparator.instance, NotificationItemPredicate.instance, null, null, null, null, 240, null);
    }

    /**
     * A digit run too large for an int makes Integer.parseInt in codePointToString throw
     * NumberFormatException, which propagates out of the whole replace call.
     */
    private static final String decodeNumericEntities(String text) {
        // Replaces each match with the decoder's result, e.g. "Caf&#233;" becomes "Café".
        return numericEntityRegex.replace(text, UnicodeEscapeDecoder.instance);
    }

    private static final int selectBackgroundResource(ListPosition position) {
        // The both-ends case is tested first because a single-item list is first and last at once
        // and gets every corner rounded. Otherwise the first item gets top corners, the last
        // bottom corners and middle items the plain background.
        return position.isFirst() && position.isLastPosition() ? R.drawable.round_corner_all_background
                : position.isFirst() ? R.drawable.round_corner_top_background
                : position.isLastPosition() ? R.drawable.round_corner_bottom_background
                : R.drawable.background;
    }

    private static final String buildContentDescription(Context context, boolean isRead) {
        // Only the resource id depends on isRead; the text itself comes from the context's
        // resources.
        String string = context.getString(isRead ? R.string.notification_list_content_description_read : R.string.notification_list_content_description_unread);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     …_description_unread\n    )");
        return string;
    }

    private static final String codePointToString(String entity) {
        // "&#233;" becomes "233" here.
        String cleaned = entityDelimiterRegex.replace(entity, "");
        int code = Integer.parseInt(cleaned);
        // 233 yields one char, 'é', while a code point above 0xFFFF such as 128512 yields a
        // surrogate pair of two chars. A value above 0x10FFFF throws IllegalArgumentException.
        char[] chars = Character.toChars(code);
        Intrinsics.checkNotNullExpressionValue(chars, "toChars(code)");
        return new String(chars);
    }

    private static final Pair selectIcon(Level level) {
        Pair icon;
        // ALERT and INFO share the info outline icon and differ only in tint. A null level throws
        // NullPointerException at the switch, and any constant not listed reaches
        // NoWhenBranchMatchedException.
        switch (level) {
            case ALERT:
                icon = TuplesKt.to(R.drawable.ic_info_outline, new TextColor.AttributeColor(R.attr.colorDanger));
                break;
            case SUCCESS:
                icon = TuplesKt.to(R.drawable.ic_check_outline, new TextColor.AttributeColor(R.attr.colorSuccess));
                break;
            case WARNING:
                icon = TuplesKt.to(R.drawable.ic_warning_outline, new TextColor.AttributeColor(R.attr.colorWarning));
                break;
            case INFO:
                icon = TuplesKt.to(R.drawable.ic_info_outline, new TextColor.AttributeColor(R.attr.colorInfo));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return icon;
    }

    private static final Pair resolveOriginIcon(String origin, Function1 customOriginTitles) {
        // A null origin throws NullPointerException. "Accounts" falls through to the Limits entry.
        // Origins not listed go to customOriginTitles, and its result is cast to Pair.
        switch (origin) {
            case "AccountStatement":
                return TuplesKt.to("Account Statement", R.drawable.ic_account_statement);
            case "Accounts":
            case "Limits":
                return TuplesKt.to("Limits", R.drawable.ic_limits);
            case "Contact":
                return TuplesKt.to("Contacts", R.drawable.ic_contacts);
            case "MessageCenter":
                return TuplesKt.to("Messages", R.drawable.ic_messages);
            case "PFM":
                return TuplesKt.to("Saving Goals", R.drawable.ic_savings_goal);
            case "Payment":
                return TuplesKt.to("Payments", R.drawable.ic_payments);
            case "Transaction":
                return TuplesKt.to("Transactions", R.drawable.ic_transactions);
            default:
                // Unknown origins let the caller supply both title and icon. A null result passes
                // through as null, while any non-Pair result throws ClassCastException.
                return (Pair) customOriginTitles.invoke(origin);
        }
    }

    /**
     * For example "5 &#62; 3" becomes "5 > 3"; text without decimal entities comes back unchanged.
     */
    public static final String unescapeText(String text) {
        return decodeNumericEntities(text);
    }

    private static final void applyTextColor(TextView view, Context context, boolean isRead) {
        // Both branches set a color, so a recycled view never keeps the color of its previous read
        // state; the attribute is resolved against the given context's theme.
        int colorAttr = isRead ? R.attr.colorTextSupport : R.attr.colorTextDefault;
        view.setTextColor(new TextColor.AttributeColor(colorAttr).resolveColor(context));
    }

    private static final void applyTextAppearance(TextView view, boolean isRead) {
        // Unread items get textAppearanceBody2Medium and read items textAppearanceBody2; both
        // branches apply a style so recycled views are always reset.
        if (isRead) {
            TextStyler.applyAppearance(view, R.attr.textAppearanceBody2);
        } else {
            TextStyler.applyAppearance(view, R.attr.textAppearanceBody2Medium);
        }

    }
}
