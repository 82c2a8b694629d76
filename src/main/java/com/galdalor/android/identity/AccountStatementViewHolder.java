/*
 * Binds one account statement entry to a list row: the constructor caches the row's icon and three
 * text views, and bind fills them from an AccountStatementModel. bind tints the icon background,
 * hides each text view whose value is null or empty, sets the texts, and then builds a single
 * content description for the whole row. Deferred values are resolved against the row view's
 * context each time bind runs, so nothing resolved is cached between rows. Callers must construct
 * the holder with a layout containing the four ids used below before calling bind.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public final class AccountStatementViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final IconView categoryIcon;
    @NotNull
    private final MaterialTextView categoryText;
    @NotNull
    private final MaterialTextView dateText;
    @NotNull
    private final MaterialTextView descriptionText;

    /**
     * Looks up each child by id once so that bind does no view lookups; the casts throw
     * ClassCastException if the layout uses other view types for these ids.
     */
    public AccountStatementViewHolder(@NotNull View view) {
        super(view);
        View found = view.findViewById(com.galdalor.android.retail.accountstatements.R.id.categoryImageView);
        this.categoryIcon = (IconView) found;
        found = view.findViewById(com.galdalor.android.retail.accountstatements.R.id.textViewCategory);
        this.categoryText = (MaterialTextView) found;
        found = view.findViewById(com.galdalor.android.retail.accountstatements.R.id.textViewDate);
        this.dateText = (MaterialTextView) found;
        found = view.findViewById(com.galdalor.android.retail.accountstatements.R.id.textViewDescription);
        this.descriptionText = (MaterialTextView) found;
    }

    /**
     * Resolves the model's colour with the current context and wraps it as a single-colour state
     * list, so the tint is the same in every view state.
     */
    private final ColorStateList resolveCategoryColor(TextColor categoryColor) {
        Context context = this.itemView.getContext();
        return ColorStateList.valueOf(categoryColor.resolveColor(context));
    }

    /**
     * Must be called on the main thread, because it changes view visibility, text and tint
     * directly.
     */
    public final void bind(@NotNull AccountStatementModel model) {
        IconView icon = this.categoryIcon;
        IconResource iconResource = model.getIcon();
        Context context = this.itemView.getContext();
        icon.setIcon(iconResource.loadDrawable(context));
        icon.setBackgroundTintList(this.resolveCategoryColor(model.getIconBackground()));

        MaterialTextView category = this.categoryText;
        DeferredText categoryLabel = model.getCategoryLabel();
        // Typed null, used below when the model has no category label.
        CharSequence noText = null;
        CharSequence categoryValue;
        // A missing label leaves categoryValue null, which hides the category view.
        if (categoryLabel != null) {
            categoryValue = categoryLabel.resolve(this.itemView.getContext());
        } else {
            categoryValue = null;
        }

        // Each text view is only shown when it has something to display
        category.setVisibility(categoryValue != null && categoryValue.length() != 0 ? View.VISIBLE : View.GONE);
        MaterialTextView date = this.dateText;
        CharSequence formattedDate = model.getFormattedDate();
        date.setVisibility(formattedDate != null && formattedDate.length() != 0 ? View.VISIBLE : View.GONE);
        MaterialTextView description = this.descriptionText;
        CharSequence descriptionValue = model.getDescriptionText();
        description.setVisibility(descriptionValue != null && descriptionValue.length() != 0 ? View.VISIBLE : View.GONE);

        // The label is resolved a second time here for setText; hidden views still receive their
        // text, so a later bind can show them without a stale value.
        DeferredText label = model.getCategoryLabel();
        this.categoryText.setText(label != null ? label.resolve(this.itemView.getContext()) : noText);
        this.dateText.setText(model.getFormattedDate());
        this.descriptionText.setText(model.getDescriptionText());

        View itemView = this.itemView;
        // Builds the description as the prefix followed by each accessibility text joined with ",
        // ", with no postfix and no limit (-1), so "..." is never used; for texts A and B the
        // result is the prefix, then "A, B". Each element is converted by DeferredTextResolver4.
        List<DeferredText> accessibilityTexts = model.getAccessibilityTexts();
        String prefix = this.itemView.getContext()
                .getString(com.galdalor.android.retail.accountstatements.R.string.accountStatements_list_a11y_statementItem_prefix);
        itemView.setContentDescription(CollectionsKt.joinToString(accessibilityTexts, ", ", prefix, "", -1, "...", new DeferredTextResolver4(this)));
    }
}
