/*
 * Binds an account-type header row in a delegate-driven list. Given a holder and an
 * AccountTypeItem, it picks a background drawable from the item's list position and writes the
 * item's name into the row's text view. The binder keeps no state, so one shared INSTANCE serves
 * every row.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.TextView;

import com.galdalor.engagementchannels.notifications.R;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountItemBinder extends Lambda implements Function2 {
    public static final AccountItemBinder INSTANCE = new AccountItemBinder();

    public AccountItemBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object delegateViewHolder, Object item) {
        // Both casts throw ClassCastException if the list passes some other holder or item type,
        // so this binder must only be paired with AccountItemPredicate.
        bindAccountItem((DelegateViewHolder)delegateViewHolder, (AccountTypeItem)item);
        return Unit.INSTANCE;
    }

    public final void bindAccountItem(@NotNull final DelegateViewHolder delegateViewHolder, @NotNull final AccountTypeItem item) {
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$$receiver");
        Intrinsics.checkNotNullParameter(item, "item");
        final View view = delegateViewHolder.getItemView();
        // A holder without an item view is left untouched rather than failing.
        if (view == null) {
            return;
        }
        // The drawable follows the row's place in the list. For example, a lone row that is both
        // first and last gets all four corners rounded.
        view.setBackgroundResource(NotificationItemsKt.getBackgroundResource(item.getPosition()));
        ((TextView)view.findViewById(R.id.accountTypeNameTextView)).setText(item.getName());
    }
}
