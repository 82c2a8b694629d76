/*
 * Fills one account row from an AccountViewHolderModel: bind hands each child view of a
 * ListItemViewHolder to its own private binder, then runs a caller-supplied block. Each text or
 * image binder shows its view when the model supplies a value and hides it when the value is null.
 * Text, colours, drawables and dimensions are resolved against the target view's own Context at
 * bind time. The binders share no state, so the only order that matters is that the block runs
 * last.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.widget.TextViewCompat;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.deferredresources.DeferredInteger;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kept as a stateless singleton: every call works only on the views and model it is given.
 */
public final class BlockViewBinder {
    
    @NotNull
    public static final BlockViewBinder INSTANCE = new BlockViewBinder();
    
    private BlockViewBinder() {
    }
    
    /**
     * Checks every argument for null first; the block is checked under the name "block". The order
     * is icon, badge image, institution name, caption, detail, the holder's subtitle view, the
     * item's content description and icon tint, so the block sees a fully bound row.
     */
    public final void bind(@NotNull ListItemViewHolder baseAccountViewHolder, @NotNull View itemView, @NotNull AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration, @NotNull AccountViewHolderModel model, @NotNull Function0 callback) {
        Intrinsics.checkNotNullParameter(baseAccountViewHolder, "baseAccountViewHolder");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(accountsAndTransactionsConfiguration, "accountsAndTransactionsConfiguration");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(callback, "block");
        // The icon view is fetched again for the tint step below; both fetches come from the same
        // holder.
        IconView baseAccountViewHolder2 = baseAccountViewHolder.getIcon();
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        bindIcon(baseAccountViewHolder2, model, context);
        bindImage(baseAccountViewHolder.getImage(), model);
        bindInstitutionName(baseAccountViewHolder.getTitle(), model);
        bindSubtitle(baseAccountViewHolder.getCaption(), accountsAndTransactionsConfiguration, model);
        bindSecondaryLabel(baseAccountViewHolder.getDetail(), model);
        // The holder's subtitle view receives the account row's title, not its subtitle.
        bindPrimaryLabel(baseAccountViewHolder.getSubtitle(), model);
        bindContentDescription(itemView, model);
        // The tint is applied even when bindIcon has hidden the icon, because tint has no null
        // branch.
        bindIconTint(baseAccountViewHolder.getIcon(), model);
        callback.invoke();
    }
    
    /**
     * Resolves the model's accessibility text and sets it on the whole item view, so it applies to
     * the row as one unit.
     */
    private final void bindContentDescription(View itemView, AccountViewHolderModel model) {
        DeferredText deferredText = model.getAccessibilityText();
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        itemView.setContentDescription(deferredText.resolve(context));
    }
    
    
    private final void bindPrimaryLabel(MaterialTextView subtitleTextView, AccountViewHolderModel model) {
        // Both branches set visibility explicitly, so binding the same holder again shows a view
        // that an earlier bind had hidden.
        if (model.getFinancialInstitutionProductRowItem().getAccountRowItem().getTitle() != null) {
            subtitleTextView.setVisibility(View.VISIBLE);
            // The raw title is wrapped as a constant DeferredText, so resolving it just returns
            // that title.
            DeferredText baseAccountViewHolder = new DeferredText.Constant(model.getFinancialInstitutionProductRowItem().getAccountRowItem().getTitle());
            Context context = subtitleTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            subtitleTextView.setText(baseAccountViewHolder.resolve(context));
            // The title style is applied after the text; it is resolved to a style for
            // TextViewCompat, which works on older API levels.
            TextAppearance textStyle = model.getFinancialInstitutionProductRowItem().getAccountRowItem().getTitleStyle();
            Context context2 = subtitleTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "this.context");
            TextViewCompat.setTextAppearance(subtitleTextView, textStyle.resolve(context2));
        } else {
            subtitleTextView.setVisibility(View.GONE);
        }
    }
    
    private final void bindImage(ShapeableImageView image, AccountViewHolderModel model) {
        // A null badge configuration hides the image. Otherwise its drawable and its background
        // colour are both resolved from the image's context.
        AccountIcon value = model.getFinancialInstitutionProductRowItem().getAccountRowItem().getBadgeConfiguration();
        if (value == null) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            IconResource drawableProvider = value.getImageResource();
            Context context = image.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            image.setImageDrawable(drawableProvider.loadDrawable(context));
            TextColor colorSpec = value.getBackgroundColor();
            Context context2 = image.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "this.context");
            image.setBackgroundColor(colorSpec.resolveColor(context2));
        }
    }
    
    /**
     * The name and its colour are read from the product row item, not from the nested account row
     * item.
     */
    private final void bindInstitutionName(MaterialTextView financialInstitutionNameTextView, AccountViewHolderModel model) {
        DeferredText financialInstitutionName = model.getFinancialInstitutionProductRowItem().getFinancialInstitutionName();
        if (financialInstitutionName == null) {
            financialInstitutionNameTextView.setVisibility(View.GONE);
        } else {
            financialInstitutionNameTextView.setVisibility(View.VISIBLE);
            Context context = financialInstitutionNameTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "financialInstitutionNameTextView.context");
            financialInstitutionNameTextView.setText(financialInstitutionName.resolve(context));
            TextColor baseAccountViewHolder = model.getFinancialInstitutionProductRowItem().getFinancialInstitutionTextColor();
            Context context2 = financialInstitutionNameTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "financialInstitutionNameTextView.context");
            financialInstitutionNameTextView.setTextColor(baseAccountViewHolder.resolveColor(context2));
        }
    }
    
    /**
     * The icon is shown only when there is a provider and it returns a drawable. A null provider
     * or a null drawable both hide it.
     */
    private final void bindIcon(IconView icon, AccountViewHolderModel model, Context itemContext) {
        IconResource drawableProvider = model.getFinancialInstitutionProductRowItem().getAccountRowItem().getIcon();
        // Loads against the item view's context, which bind passes in, rather than the icon's own
        // context.
        Drawable drawable = drawableProvider == null ? null : drawableProvider.loadDrawable(itemContext);
        if (drawable != null) {
            icon.setVisibility(View.VISIBLE);
            icon.setIcon(drawable);
        } else {
            icon.setVisibility(View.GONE);
        }
    }
    
    /**
     * Sets a colour state list as the background tint, so the tint can change with the view's
     * state.
     */
    private final void bindIconTint(IconView icon, AccountViewHolderModel model) {
        TextColor iconSpec = model.getFinancialInstitutionProductRowItem().getAccountRowItem().getIconBackgroundColor();
        Context context = icon.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        icon.setBackgroundTintList(iconSpec.resolveColorStateList(context));
    }
    
    /**
     * Same pattern as the title: show and fill from the right-accessory subtitle and its style, or
     * hide when it is null.
     */
    private final void bindSecondaryLabel(MaterialTextView detailTextView, AccountViewHolderModel model) {
        if (model.getFinancialInstitutionProductRowItem().getAccountRowItem().getRightAccessorySubtitle() != null) {
            detailTextView.setVisibility(View.VISIBLE);
            DeferredText detail = model.getFinancialInstitutionProductRowItem().getAccountRowItem().getRightAccessorySubtitle();
            Context context = detailTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            detailTextView.setText(detail.resolve(context));
            TextAppearance textStyle = model.getFinancialInstitutionProductRowItem().getAccountRowItem().getRightAccessorySubtitleStyle();
            Context context2 = detailTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "this.context");
            TextViewCompat.setTextAppearance(detailTextView, textStyle.resolve(context2));
        } else {
            detailTextView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Binds the account row's subtitle into the caption view and limits its line count using the
     * accounts-screen configuration.
     */
    private final void bindSubtitle(MaterialTextView caption, AccountsAndTransactionsConfiguration config, AccountViewHolderModel modelObjectRepresentation) {
        if (modelObjectRepresentation.getFinancialInstitutionProductRowItem().getAccountRowItem().getSubtitle() != null) {
            caption.setVisibility(View.VISIBLE);
            // The subtitle is passed straight to setText without resolving against a context,
            // unlike the other labels.
            caption.setText(modelObjectRepresentation.getFinancialInstitutionProductRowItem().getAccountRowItem().getSubtitle());
            DeferredInteger valueProvider = config.getAccountsScreen().getAccountNameMaxLines();
            Context context = caption.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            // The configured maximum is resolved from a DeferredInteger against the caption's
            // context.
            int maxLines = valueProvider.resolve(context);
            // A non-positive configured count means unlimited lines, unless single-line mode forces one line.
            if (config.getAccountsScreen().isSingleLine() || maxLines > 0) {
                // Worked cases: single-line on gives 1 whatever is configured; single-line off
                // with 3 configured gives 3; off with 0 or -1 configured falls to the else branch.
                maxLines = (config.getAccountsScreen().isSingleLine()) ? 1 : maxLines;
            } else {
                maxLines = Integer.MAX_VALUE;
            }
            // Set on every bind, so a limit left over from an earlier bind of the holder is
            // replaced.
            caption.setMaxLines(maxLines);
            TextAppearance textStyle = modelObjectRepresentation.getFinancialInstitutionProductRowItem().getAccountRowItem().getSubtitleStyle();
            Context context2 = caption.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "this.context");
            TextViewCompat.setTextAppearance(caption, textStyle.resolve(context2));
        } else {
            caption.setVisibility(View.GONE);
        }
    }

    // Uses the no-op block when bit 16 of the mask marks the block argument as omitted.
    public static void bind$default(BlockViewBinder blockViewBinder, ListItemViewHolder baseAccountViewHolder, View itemView, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration, AccountViewHolderModel model, Function0 callback, int mask, Object unused) {
        // Any other mask bit leaves the given callback in place, and the trailing Object is never
        // read.
        if ((mask & 16) != 0) {
            callback = NoOpBlock.INSTANCE;
        }
        
        blockViewBinder.bind(baseAccountViewHolder, itemView, accountsAndTransactionsConfiguration, model, callback);
    }
}
