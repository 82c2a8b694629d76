/*
 * Fills a ContactListPlaceholderView, which also serves as the row's item view, from a
 * ContactPlaceholder. The constructor only stores the view. bind must be called for each
 * placeholder, and it sets the icon, title, description, action text and button listener.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.contacts.list.ContactListPlaceholderView;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for the {@link ContactListPlaceholderView} within the contact list.
 */
public final class ContactPlaceholderViewHolder extends ContactListAdapter.ItemViewHolder {

    @NotNull
    private final ContactListPlaceholderView placeholderView;

    public ContactPlaceholderViewHolder(@NotNull ContactListPlaceholderView placeholderview) {
        super(placeholderview, null);

        // The null check comes after super because Java requires the super call first, so the
        // superclass receives the view before it is checked.
        Intrinsics.checkNotNullParameter(placeholderview, "placeholderView");

        placeholderView = placeholderview;
    }

    public final void bind(@NotNull ContactPlaceholder placeholder) {
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");

        ContactListPlaceholderView view = placeholderView;
        IconResource icon = placeholder.getIcon();
        // Every deferred value is resolved against the context of the item view being bound,
        // fetched again before each resolve.
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        view.setIcon(icon.loadDrawable(context));
        DeferredText title = placeholder.getTitle();
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        view.setTitle(title.resolve(context2));
        DeferredText description = placeholder.getDescription();
        Context context3 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
        view.setDescription(description.resolve(context3));
        DeferredText actionText = placeholder.getActionText();
        Context context4 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "itemView.context");
        view.setActionText(actionText.resolve(context4));

        // The placeholder's listener is passed on as it is, without wrapping.
        placeholderView.setActionButtonOnClickListener(placeholder.getOnClickListener());
    }
}
