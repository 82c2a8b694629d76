/*
 * Paging footer for the workspace lists. It takes text, colours and an icon from either a selector
 * or a switcher screen configuration and shows them as an extra list item for the current load
 * state. RecyclerView calls onCreateViewHolder to inflate the footer layout and onBindViewHolder,
 * which goes through bindFooter to FooterViewHolder.bind. Because bind reads the adapter's fields
 * at bind time, a footerEnabled change applies on the next bind. The progress bar appears only
 * while loading, and the footer group appears only once the end of pagination is reached with the
 * footer enabled.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.business.journey.workspaces.R;
import com.galdalor.android.design.icon.IconView;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationFooterAdapter extends LoadStateAdapter {

    /**
     * In these nullable styling fields, a null icon, icon colour or progress colour is passed to
     * the view as null, while a null text colour leaves the view's own colour untouched.
     */
    @Nullable
    private IconResource icon;

    @Nullable
    private TextColor iconColor;
    /**
     * This field acts as a Kotlin lateinit: bind throws UninitializedPropertyAccessException while
     * it is null, which holds after the no-argument constructor because nothing in this class sets
     * it afterwards.
     */
    private DeferredText paginationFooterText;

    @Nullable
    private TextColor progressColor;

    @Nullable
    private TextColor textColor;
    /**
     * Defaults to false, so the footer group stays hidden until setFooterEnabled(true) is called
     * and the next bind runs.
     */
    private boolean footerEnabled;

    /**
     * Leaves every field null; see paginationFooterText for what that means for bind.
     */
    public PaginationFooterAdapter() {
    }

    public PaginationFooterAdapter(@NotNull WorkspaceSelectorScreenConfiguration workspaceSelectorScreenConfiguration) {
        Intrinsics.checkNotNullParameter(workspaceSelectorScreenConfiguration, "config");
        // The footer text comes from the shared text block whichever theme is chosen, and the four
        // styling fields always come from one set, never mixed.
        this.paginationFooterText = workspaceSelectorScreenConfiguration.getText().getPaginationFooterText();
        // The V2 styling is used when the new theme is enabled.
        if (!workspaceSelectorScreenConfiguration.getUseNewTheme()) {
            this.textColor = workspaceSelectorScreenConfiguration.getPaginationFooterTextColor();
            this.icon = workspaceSelectorScreenConfiguration.getPaginationFooterIcon();
            this.iconColor = workspaceSelectorScreenConfiguration.getPaginationFooterIconColor();
            this.progressColor = workspaceSelectorScreenConfiguration.getPaginationLoadingIndicatorColor();
            return;
        }
        this.textColor = workspaceSelectorScreenConfiguration.getPaginationFooterTextColorV2();
        this.icon = workspaceSelectorScreenConfiguration.getPaginationFooterIconV2();
        this.iconColor = workspaceSelectorScreenConfiguration.getPaginationFooterIconColorV2();
        this.progressColor = workspaceSelectorScreenConfiguration.getPaginationLoadingIndicatorColorV2();
    }

    public PaginationFooterAdapter(@NotNull WorkspaceSwitcherScreenConfiguration workspaceSwitcherScreenConfiguration) {
        Intrinsics.checkNotNullParameter(workspaceSwitcherScreenConfiguration, "config");
        // Unlike the selector constructor, this one consults no theme flag and uses the plain
        // getters as given.
        this.textColor = workspaceSwitcherScreenConfiguration.getPaginationFooterTextColor();
        this.paginationFooterText = workspaceSwitcherScreenConfiguration.getText().getPaginationFooterText();
        this.icon = workspaceSwitcherScreenConfiguration.getPaginationFooterIcon();
        this.iconColor = workspaceSwitcherScreenConfiguration.getPaginationFooterIconColor();
        this.progressColor = workspaceSwitcherScreenConfiguration.getPaginationLoadingIndicatorColor();
    }

    @Override
    public boolean displayLoadStateAsItem(@NotNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // NotLoading is also shown as an item, so the footer stays in the list when idle and can
        // show the end-of-list group. Loading and Error go to the paging default, which displays
        // them too, so the footer item is present in every state.
        if (loadState instanceof LoadState.NotLoading) {
            return true;
        }
        return super.displayLoadStateAsItem(loadState);
    }

    public void bindFooter(@NotNull FooterViewHolder footerViewHolder, @NotNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(footerViewHolder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        footerViewHolder.bind(loadState);
    }

    @Override
    @NotNull
    public FooterViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, @NotNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The parent's context is used so that the inflated layout picks up the list's theme.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return new FooterViewHolder(inflater, viewGroup);
    }

    public final boolean isFooterEnabled() {
        return this.footerEnabled;
    }

    public final void setFooterEnabled(boolean footerEnabled) {
        this.footerEnabled = footerEnabled;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        // Holders come only from onCreateViewHolder, so the cast to FooterViewHolder holds.
        bindFooter((FooterViewHolder) holder, loadState);
    }

    /**
     * This is an inner class rather than a static one, so bind reads the owning adapter's current
     * fields.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView attaches item views itself, while the
            // layout params still come from the parent.
            super(layoutInflater.inflate(R.layout.workspaces_list_footer, viewGroup, false));
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
        }

        /**
         * Each of these getters looks the view up on every call and throws
         * IllegalArgumentException if the layout lacks the id.
         */
        private final Group getFooterGroup() {
            View findViewById = this.itemView.findViewById(R.id.footerGroup);
            if (findViewById == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return (Group) findViewById;
        }

        private final IconView getFooterIconView() {
            View findViewById = this.itemView.findViewById(R.id.footerIconView);
            if (findViewById == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return (IconView) findViewById;
        }

        private final ContentLoadingProgressBar getFooterProgressBar() {
            View findViewById = this.itemView.findViewById(R.id.footerProgressBar);
            if (findViewById == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return (ContentLoadingProgressBar) findViewById;
        }

        private final MaterialTextView getFooterTextView() {
            View findViewById = this.itemView.findViewById(R.id.footerTextView);
            if (findViewById == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return (MaterialTextView) findViewById;
        }

        public final void bind(@NotNull LoadState loadState) {
            ColorStateList colorStateList;
            Intrinsics.checkNotNullParameter(loadState, "loadState");
            MaterialTextView footerTextView = getFooterTextView();
            PaginationFooterAdapter paginationFooterAdapter = PaginationFooterAdapter.this;
            TextColor textColor = paginationFooterAdapter.textColor;
            // The colour is skipped when null, so the text view keeps whatever colour the layout
            // or an earlier bind set.
            if (textColor != null) {
                Context context = footerTextView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                footerTextView.setTextColor(textColor.resolveColor(context));
            }
            DeferredText deferredText = paginationFooterAdapter.paginationFooterText;
            // This is a Kotlin lateinit check that throws when the text was never set, so the null
            // assignment after it never takes effect.
            if (deferredText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paginationFooterText");
                deferredText = null;
            }
            Context context2 = footerTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            footerTextView.setText(deferredText.resolve(context2));
            IconView footerIconView = getFooterIconView();
            PaginationFooterAdapter paginationFooterAdapter2 = PaginationFooterAdapter.this;
            // The icon and icon colour are always written, null included, so a recycled holder
            // never keeps an earlier icon.
            Drawable drawable = null;
            IconResource iconResource = paginationFooterAdapter2.icon;
            if (iconResource != null) {
                Context context3 = footerIconView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                drawable = iconResource.loadDrawable(context3);
            }
            footerIconView.setIcon(drawable);
            TextColor textColor2 = paginationFooterAdapter2.iconColor;
            Integer num = null;
            if (textColor2 != null) {
                Context context4 = footerIconView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "context");
                num = textColor2.resolveColor(context4);
            }
            footerIconView.setIconColor(num);
            ContentLoadingProgressBar footerProgressBar = getFooterProgressBar();
            PaginationFooterAdapter paginationFooterAdapter3 = PaginationFooterAdapter.this;
            TextColor textColor3 = paginationFooterAdapter3.progressColor;
            Integer valueOf = null;
            if (textColor3 != null) {
                Context context5 = footerProgressBar.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "context");
                valueOf = textColor3.resolveColor(context5);
            }
            // With no progress colour the tint list is null, which clears any indeterminate tint.
            if (valueOf != null) {
                colorStateList = ColorStateList.valueOf(valueOf.intValue());
            } else {
                colorStateList = null;
            }
            footerProgressBar.setIndeterminateTintList(colorStateList);
            // The bar is shown only for LoadState.Loading; Error and NotLoading hide it.
            footerProgressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
            // All three conditions must hold. For example, NotLoading with endOfPaginationReached
            // true and footerEnabled true shows the group, while the same state with footerEnabled
            // false, or any Loading or Error state, hides it.
            getFooterGroup().setVisibility(paginationFooterAdapter3.footerEnabled && (loadState instanceof LoadState.NotLoading)
                    && loadState.getEndOfPaginationReached() ? View.VISIBLE : View.GONE);
        }
    }
}
