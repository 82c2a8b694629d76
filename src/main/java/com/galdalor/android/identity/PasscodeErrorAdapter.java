/*
 * RecyclerView adapter that lists passcode error texts. Each row is inflated from the passcode
 * error item layout. Its title shows the DeferredText resolved against the row's context, and its
 * dot shows a fixed string. The optional colour given at construction is applied to both.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PasscodeErrorAdapter extends ListAdapter {
    @Nullable
    private final Integer textColor;

    public PasscodeErrorAdapter(@Nullable @ColorInt Integer textColor) {
        // ListAdapter needs this item callback to diff the old and new lists when a new list is
        // submitted.
        super(new DeferredTextDiffCallback());
        this.textColor = textColor;
    }

    @Nullable
    public final Integer getTextColor() {
        return this.textColor;
    }

    public void bindItem(@NotNull ErrorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(((DeferredText)item));
    }

    @Override
    @NotNull
    public ErrorViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the item layout's layout params are kept.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.galdalor.android.identity.journey.authentication.R.layout.identity_passcode_error_item,
                parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds an ErrorViewHolder for every view type.
        this.bindItem(((ErrorViewHolder)holder), position);
    }

    /**
     * Inner rather than static so that bind can read the adapter's textColor.
     */
    public final class ErrorViewHolder extends RecyclerView.ViewHolder {
        public ErrorViewHolder(@NotNull View itemView) {
            super(itemView);
        }

        public final void bind(@NotNull DeferredText errorText) {
            Intrinsics.checkNotNullParameter(errorText, "errorText");
            TextView titleView = (TextView) itemView.findViewById(com.galdalor.android.identity.journey.authentication.R.id.identity_authenticationJourney_passcode_error_title);
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            titleView.setText(errorText.resolve(context));
            Integer titleColor = getTextColor();
            // With no colour the call is skipped and the layout colour stays; since textColor is
            // final, every row of one adapter gets the same treatment, so recycled rows never
            // carry a mismatched colour.
            if (titleColor != null) {
                titleView.setTextColor(titleColor.intValue());
            }
            TextView dotView = (TextView) itemView.findViewById(com.galdalor.android.identity.journey.authentication.R.id.identity_authenticationJourney_passcode_error_dot);
            Integer dotColor = getTextColor();
            if (dotColor != null) {
                dotView.setTextColor(dotColor.intValue());
            }
            dotView.setText(itemView.getContext()
                    .getString(com.galdalor.android.identity.journey.authentication.R.string.identity_authentication_passcode_error_dot));
        }
    }
}
