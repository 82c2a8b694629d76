/*
 * RecyclerView row that shows a card option (optional icon, title, optional subtitle) and turns
 * changes to its lock switch into lock-status requests. The constructor looks up the four views
 * once and makes a tap anywhere on the row toggle the switch while it is enabled. bind fills the
 * views from a CardOption2 and rewires the switch. A checked change computes the opposite of the
 * option's stored status, reports it with the card id to the SwitchListener and disables the
 * switch, and only a later bind enables it again.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardLockViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final SwitchMaterial cardLockSwitch;
    @NotNull
    private final ImageView startImageView;
    @NotNull
    private final MaterialTextView subtitleView;
    @NotNull
    private final MaterialTextView titleView;

    public CardLockViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_cardLock_switch);
        // Each lookup is null-checked, so a layout without one of these ids fails here at
        // construction. A view of another type fails at the cast.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.c…_journey_cardLock_switch)");
        SwitchMaterial switchMaterial = (SwitchMaterial) findViewById;
        this.cardLockSwitch = switchMaterial;
        View findViewById2 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_cardLock_imageViewStart);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.c…_cardLock_imageViewStart)");
        this.startImageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_cardLock_titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.c…y_cardLock_titleTextView)");
        this.titleView = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.card_management_journey_cardLock_subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.c…ardLock_subtitleTextView)");
        this.subtitleView = (MaterialTextView) findViewById4;
        // The row listener is set only once, here. It goes through handleItemClick to onItemClick,
        // so a tap on the row acts like a tap on the switch.
        this.itemView.setOnClickListener(v -> handleItemClick(this, v));
    }

    /**
     * Static bridge called by the row click lambda set in the constructor.
     */
    public static void handleItemClick(CardLockViewHolder cardLockViewHolder, View view) {
        onItemClick(cardLockViewHolder, view);
    }

    /**
     * Static bridge called by the switch listener that bind installs.
     */
    public static void handleCheckedChange(CardOption2 cardOption, SwitchListener switchListener, CardLockViewHolder cardLockViewHolder, CompoundButton compoundButton, boolean isChecked) {
        onLockCheckedChanged(cardOption, switchListener, cardLockViewHolder, compoundButton, isChecked);
    }

    private static final void onItemClick(CardLockViewHolder cardLockViewHolder, View view) {
        Intrinsics.checkNotNullParameter(cardLockViewHolder, "this$0");
        // After a request has disabled the switch, row taps do nothing until bind enables it
        // again.
        if (cardLockViewHolder.cardLockSwitch.isEnabled()) {
            cardLockViewHolder.cardLockSwitch.toggle();
        }
    }

    private static final void onLockCheckedChanged(CardOption2 cardOption, SwitchListener switchListener, CardLockViewHolder cardLockViewHolder, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(cardOption, "$cardOption");
        Intrinsics.checkNotNullParameter(switchListener, "$switchListener");
        Intrinsics.checkNotNullParameter(cardLockViewHolder, "this$0");
        // request the opposite of the current lock state; the switch stays disabled until rebound
        LockStatus newStatus;
        // The new status comes from the stored lock status, not from the switch's isChecked value,
        // which is ignored. A status other than Locked or Unlocked throws
        // NoWhenBranchMatchedException.
        switch (cardOption.getLockStatus()) {
            case Locked:
                newStatus = LockStatus.Unlocked;
                break;
            case Unlocked:
                newStatus = LockStatus.Locked;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // For example, a stored Locked sends (cardId, Unlocked), and a stored Unlocked sends
        // (cardId, Locked).
        switchListener.onLockStatusChanged(cardOption.getCardId(), newStatus);
        cardLockViewHolder.cardLockSwitch.setEnabled(false);
    }

    public final void bind(@NotNull CardOption2 cardOption, @NotNull SwitchListener switchListener) {
        Drawable drawable;
        Intrinsics.checkNotNullParameter(cardOption, "cardOption");
        Intrinsics.checkNotNullParameter(switchListener, "switchListener");
        Context context = this.itemView.getContext();
        IconResource icon = cardOption.getIcon();
        if (icon != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The icon drawable is loaded again on every bind, using the row's context.
            drawable = icon.loadDrawable(context);
        } else {
            drawable = null;
        }
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The title is always resolved but is hidden when the result is blank, for example when it
        // is only whitespace.
        CharSequence titleText = cardOption.getTitle().resolve(context);
        DeferredText subtitle = cardOption.getSubtitle();
        CharSequence subtitleText = subtitle == null ? null : subtitle.resolve(context);
        ImageView imageView = this.startImageView;
        imageView.setImageDrawable(drawable);
        // With no icon the image view takes no space.
        imageView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        MaterialTextView materialTextView = this.titleView;
        materialTextView.setText(titleText);
        // isBlank(...) ^ true means "not blank", so a title with visible text shows and any other
        // title gets GONE.
        materialTextView.setVisibility(StringsKt.isBlank(titleText) ^ true ? View.VISIBLE : View.GONE);
        MaterialTextView materialTextView2 = this.subtitleView;
        materialTextView2.setText(subtitleText);
        // The subtitle shows only when it is present and resolves to non-blank text. A null
        // subtitle and a whitespace-only subtitle both give GONE.
        materialTextView2.setVisibility(subtitleText != null && (StringsKt.isBlank(subtitleText) ^ true) ? View.VISIBLE : View.GONE);
        SwitchMaterial switchMaterial = this.cardLockSwitch;
        // The old listener is removed before setChecked, so setting the state from data does not
        // run onLockCheckedChanged or send a request. Without this, a recycled row would report
        // its old option.
        switchMaterial.setOnCheckedChangeListener(null);
        switchMaterial.setChecked(cardOption.getLockStatus() == LockStatus.Locked);
        // This clears the disabled state that an earlier request left, whether the row is being
        // reused or rebound after a status update.
        switchMaterial.setEnabled(true);
        // The new lambda captures this bind's cardOption and switchListener, so a recycled holder
        // reports for the option it now shows.
        switchMaterial.setOnCheckedChangeListener((button, isChecked) -> handleCheckedChange(cardOption, switchListener, this, button, isChecked));
    }

    @NotNull
    public final MaterialTextView getTitleView() {
        return this.titleView;
    }
}
