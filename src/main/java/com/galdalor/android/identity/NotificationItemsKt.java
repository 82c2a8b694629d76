/*
 * Builds the list delegates for the notification settings screen: account header, account item,
 * settings header and margin. Each ItemDelegate joins a layout with a binder, a content differ and
 * a type predicate, and the list uses the predicate to choose a delegate for each item. Two
 * helpers serve the binders. One picks a row background from its list position. The other formats
 * an account number by the configured type, falling back when a value is absent and masking if
 * configured.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.AccountNumberType;
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration;
import com.galdalor.engagementchannels.notifications.R;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationItemsKt {
    public static final int getBackgroundResource(final ListPosition listPosition) {
        // Public entry point for the private background selection; AccountItemBinder calls it.
        return resolveBackgroundResource(listPosition);
    }

    public static final String getAccountNumber(final NotificationsConfiguration notificationsConfiguration, final Account account4) {
        // Public entry point for the private account number formatting.
        return formatAccountNumber(notificationsConfiguration, account4);
    }

    @NotNull
    public static final ItemDelegate createAccountHeader() {
        final int list_header_account = R.layout.list_header_account;
        final AccountItemBinder accountItemBinder = AccountItemBinder.INSTANCE;
        final AccountNameDiffer accountNameDiffer = AccountNameDiffer.INSTANCE;
        final AccountItemPredicate accountItemPredicate = AccountItemPredicate.INSTANCE;
        // Pairs the account header layout with the name-based differ, so header rows count as the
        // same content when their names match.
        return new ItemDelegate(list_header_account, accountItemBinder, accountNameDiffer, accountItemPredicate, null, null, null, null, 240, null);
    }

    @NotNull
    public static final ItemDelegate createAccountItem(@NotNull final NotificationsConfiguration notificationsConfiguration, @NotNull final Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(notificationsConfiguration, "config");
        Intrinsics.checkNotNullParameter(singleArgBlock, "onClick");
        final int list_item_account = R.layout.list_item_account;
        // The item binder captures the configuration and click callback, while SettingsItemDiffer
        // compares rows by account id.
        final AccountItemViewBinder itemBinder = new AccountItemViewBinder(notificationsConfiguration, singleArgBlock);
        final SettingsItemDiffer settingsItemDiffer = SettingsItemDiffer.INSTANCE;
        final SettingsItemPredicate settingsItemPredicate = SettingsItemPredicate.INSTANCE;
        return new ItemDelegate(list_item_account, itemBinder, settingsItemDiffer, settingsItemPredicate, null, null, null, null, 240, null);
    }

    private static final int resolveBackgroundResource(final ListPosition listPosition) {
        int n;
        // The combined case must come first. A single-row list is both first and last and gets all
        // corners rounded; a middle row gets the plain background.
        if (listPosition.isFirst() && listPosition.isLastPosition()) {
            n = R.drawable.round_corner_all_background;
        } else if (listPosition.isFirst()) {
            n = R.drawable.round_corner_top_background;
        } else if (listPosition.isLastPosition()) {
            n = R.drawable.round_corner_bottom_background;
        }
        else {
            n = R.drawable.background;
        }
        return n;
    }

    private static final String formatAccountNumber(final NotificationsConfiguration notificationsConfiguration, final Account account4) {
        final AccountNumberType accountNumberType = notificationsConfiguration.getAccountNumberType();
        String s2 = null;
        // A Java switch on a null enum throws NullPointerException; an unlisted constant reaches
        // the default and throws NoWhenBranchMatchedException.
        switch (accountNumberType) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case IBAN: {
                final String iban = account4.getIban();
                // Falls back from IBAN to the plain number, then to an empty string. For example,
                // a null IBAN with number "123" yields "123".
                if (iban == null) {
                    final String number = account4.getNumber();
                    String s = number;
                    if (number == null) {
                        s = "";
                    }
                    s2 = s;
                    break;
                }
                s2 = iban;
                break;
            }
            case BBAN: {
                final String bban = account4.getBban();
                // BBAN uses the same fallback chain: BBAN, then number, then an empty string.
                if (bban == null) {
                    final String number2 = account4.getNumber();
                    String s3 = number2;
                    if (number2 == null) {
                        s3 = "";
                    }
                    s2 = s3;
                    break;
                }
                s2 = bban;
                break;
            }
        }
        // Masking runs after the fallback, so the value passed to the masker is never null and may
        // be empty.
        if (notificationsConfiguration.getAccountNumberMasked()) {
            s2 = AccountNumberMasker.INSTANCE.mask(s2);
        }
        return s2;
    }

    @NotNull
    public static final ItemDelegate createNotificationSettingsHeader(@NotNull final Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "bind");
        final int notification_settings_header = R.layout.notification_settings_header;
        // The caller's bind block is wrapped by the header binder, so header content comes from
        // the caller.
        final SettingsHeaderBinder finalBindObject = new SettingsHeaderBinder(singleArgBlock);
        final HeaderDiffer finalAreItemsEqual = HeaderDiffer.INSTANCE;
        final HeaderPredicate finalIsForViewType = HeaderPredicate.INSTANCE;
        return new ItemDelegate(notification_settings_header, finalBindObject, finalAreItemsEqual, finalIsForViewType, null, null, null, null, 240, null);
    }

    @NotNull
    public static final ItemDelegate createNotificationSettingsMargin() {
        final int notification_settings_margin = R.layout.notification_settings_margin;
        // The margin delegate uses stateless shared instances only, since margin rows carry no
        // data.
        final MarginBinder finalBindObject = MarginBinder.INSTANCE;
        final MarginDiffer finalAreItemsEqual = MarginDiffer.INSTANCE;
        final MarginPredicate finalIsForViewType = MarginPredicate.INSTANCE;
        return new ItemDelegate(notification_settings_margin, finalBindObject, finalAreItemsEqual, finalIsForViewType, null, null, null, null, 240, null);
    }
}
