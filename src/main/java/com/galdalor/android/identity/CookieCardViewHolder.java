/*
 * RecyclerView row holder that styles one card view from a ThemeHolder in its constructor and sets
 * the title and content texts in bind. The title, divider and content views come from three
 * LazyValue fields, each built by LazyFactory.a from a provider given the item view, and are read
 * back through casting getters. bind only changes text, so one styled holder can be rebound to
 * many items.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.usercentrics.sdk.ui.components.UCTextView;

import org.jetbrains.annotations.NotNull;

/**
 * CookieCardViewHolder is a view holder to render a cookie
 * @property theme The design theme of consent UI.
 */
public final class CookieCardViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final LazyValue ucCookieCardTitle$delegate;
    @NotNull
    private final LazyValue ucCookieCardTitleDivider$delegate;
    @NotNull
    private final LazyValue ucCardContent$delegate;

    public CookieCardViewHolder(@NotNull final ThemeHolder themeHolder, @NotNull final View view) {
        super(view);
        Intrinsics.p(themeHolder, "theme");
        Intrinsics.p(view, "itemView");
        this.ucCookieCardTitle$delegate = LazyFactory.a(new CookieCardTitleProvider(view));
        this.ucCookieCardTitleDivider$delegate = LazyFactory.a(new CookieTitleDividerProvider(view));
        this.ucCardContent$delegate = LazyFactory.a(new CookieCardContentProvider(view));
        UCTextView.i(this.getUcCookieCardTitle(), themeHolder, false, false, false, false, 30, null);
        UCTextView.i(this.getUcCardContent(), themeHolder, false, false, false, false, 30, null);
        // The title background changes only when this theme value is non-null; otherwise the view
        // keeps its current background.
        final Integer titleBackground = themeHolder.j().m();
        if (titleBackground != null) {
            this.getUcCookieCardTitle().setBackgroundColor(titleBackground.intValue());
        }
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        // The card fill reads the same theme value as the title background and falls back to -1
        // when that value is null.
        final Integer cardBackground = themeHolder.j().m();
        int color;
        if (cardBackground == null) {
            color = -1;
        }
        else {
            color = cardBackground.intValue();
        }
        gradientDrawable.setColor(color);
        final Context context = view.getContext();
        Intrinsics.o(context, "itemView.context");
        // The border width comes from DimensionUtils.b with 1 and the view's context. Its color is
        // the same theme value that the divider receives below.
        gradientDrawable.setStroke(DimensionUtils.b(1, context), themeHolder.j().r());
        view.setBackground(gradientDrawable);
        this.getUcCookieCardTitleDivider().setBackgroundColor(themeHolder.j().r());
    }

    private final UCTextView getUcCardContent() {
        return (UCTextView)this.ucCardContent$delegate.getValue();
    }

    private final UCTextView getUcCookieCardTitle() {
        return (UCTextView)this.ucCookieCardTitle$delegate.getValue();
    }

    private final View getUcCookieCardTitleDivider() {
        return (View)this.ucCookieCardTitleDivider$delegate.getValue();
    }

    /**
     * Sets data to the cookie card view items
     * @param itemData cookie detail data model
     */
    public final void bind(@NotNull final PredefinedUIDeviceStorageContent itemData) {
        Intrinsics.p(itemData, "itemData");
        this.getUcCookieCardTitle().setText(itemData.getTitle2());
        // The content is passed through CollectionUtils2.h3 with "\n" as its second argument
        // before it is set.
        this.getUcCardContent().setText(CollectionUtils2.h3(itemData.getContent2(), "\n", null, null, 0, null, null, 62, null));
    }
}
