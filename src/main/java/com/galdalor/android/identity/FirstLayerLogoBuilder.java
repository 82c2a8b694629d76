/*
 * Adds a header logo view to a LinearLayoutCompat, choosing one of three layouts from the model's
 * HeaderImage settings. addLogo is the public entry point: it computes a flag z that removes a
 * logo margin, then dispatches on the type of the settings. Extended settings add a full-width,
 * centre-cropped image with corner settings and a height cap of a third of the screen. Plain logo
 * settings add an aligned image of fixed height. No-logo or missing settings add an invisible
 * placeholder view.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.usercentrics.sdk.SectionAlignment;
import com.usercentrics.sdk.ui.components.UCImageView;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FirstLayerLogoBuilder {
    /**
     * The fallback when LogoSettings gives no alignment; toScaleType maps it to FIT_START.
     */
    @NotNull
    private static final SectionAlignment defaultAlignment = SectionAlignment.START;

    private static final void addImageLogo(LinearLayoutCompat linearLayoutCompat, float f, HeaderImage.ExtendedLogoSettings extendedLogoSettings, boolean z) {
        // Full width (-1 is MATCH_PARENT), with a height that wraps the image (-2 is
        // WRAP_CONTENT).
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-1, -2);
        int dimensionPixelOffset = linearLayoutCompat.getResources().getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerInnerPadding);
        // Only the bottom margin varies: 0 when z is true, otherwise the inner-padding dimension;
        // both sides stay 0, so the image spans the full width.
        layoutParams.setMargins(0, 0, 0, z ? 0 : dimensionPixelOffset);
        // Takes the whole display height from the system resources, not the container's height.
        int i = Resources.getSystem().getDisplayMetrics().heightPixels;
        Context context = linearLayoutCompat.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        UCImageView uCImageView = new UCImageView(context);
        uCImageView.setImage(extendedLogoSettings.getImageValue());
        // The view keeps the drawable's aspect ratio when it sizes itself, and CENTER_CROP fills
        // the bounds and crops any overflow.
        uCImageView.setAdjustViewBounds(true);
        uCImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        uCImageView.setContentDescription("Logo Image");
        // The first two corner values take the radius f, and the other two are left null.
        uCImageView.setCornerSettings(new UCImageView.a(Float.valueOf(f), Float.valueOf(f), null, null, 12, null));
        // Caps the height at a third of the screen, so a 2400-pixel display allows at most 800
        // pixels; this is skipped when the reported height is not positive.
        if (i > 0) {
            uCImageView.setMaxHeight(i / 3);
        }
        linearLayoutCompat.addView(uCImageView, layoutParams);
    }

    public static final void addLogo(@NotNull LinearLayoutCompat linearLayoutCompat, float f, @Nullable UsercentricsUiModel usercentricsUiModel) {
        HeaderImage headerImage;
        Intrinsics.checkNotNullParameter(linearLayoutCompat, "<this>");
        boolean z = true;
        // z2 is true only when a model exists and has a non-null label.
        boolean z2 = (usercentricsUiModel != null ? usercentricsUiModel.getLabel() : null) != null;
        // z stays true if the model has a label or reports isVisible, and a null model gives
        // false.
        if (!z2 && !(usercentricsUiModel != null && usercentricsUiModel.isVisible())) {
            z = false;
        }
        if (usercentricsUiModel != null) {
            headerImage = usercentricsUiModel.getSettings();
        } else {
            headerImage = null;
        }
        // The branches are tested in this order, and a settings object of any other type adds no
        // view at all.
        if (headerImage instanceof HeaderImage.ExtendedLogoSettings) {
            addImageLogo(linearLayoutCompat, f, (HeaderImage.ExtendedLogoSettings) headerImage, z);
        } else if (headerImage instanceof HeaderImage.LogoSettings) {
            addSizedLogo(linearLayoutCompat, (HeaderImage.LogoSettings) headerImage, z);
        } else if (Intrinsics.areEqual(headerImage, HeaderImage.NoLogoSettings.INSTANCE) || headerImage == null) {
            addPlaceholder(linearLayoutCompat, z);
        }
    }

    private static final void addSizedLogo(LinearLayoutCompat linearLayoutCompat, HeaderImage.LogoSettings logoSettings, boolean z) {
        // A missing alignment falls back to START.
        SectionAlignment alignmentOrNull = logoSettings.getAlignmentOrNull();
        if (alignmentOrNull == null) {
            alignmentOrNull = defaultAlignment;
        }
        Float heightInDpOrNull = logoSettings.getHeightInDpOrNull();
        int i = 0;
        // An explicit height in dp is converted to pixels; otherwise the default logo height
        // dimension is used as is.
        if (heightInDpOrNull != null) {
            float floatValue = heightInDpOrNull.floatValue();
            Context context = linearLayoutCompat.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The cast truncates toward zero, so 80.7 pixels becomes 80.
            i = (int) DimensionUtils.dpToPx(floatValue, context);
        } else {
            i = linearLayoutCompat.getResources().getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerDefaultLogoHeight);
        }
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-1, i);
        int dimensionPixelOffset = linearLayoutCompat.getResources().getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerInnerPadding);
        // Unlike the other two layouts, this image is inset by the inner padding on the left,
        // right and bottom, and only the top margin depends on z.
        layoutParams.setMargins(dimensionPixelOffset, z ? 0 : dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
        Context context2 = linearLayoutCompat.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        UCImageView uCImageView = new UCImageView(context2);
        uCImageView.setImage(logoSettings.getImageResource());
        uCImageView.setScaleType(toScaleType(alignmentOrNull));
        uCImageView.setContentDescription("Logo Image");
        linearLayoutCompat.addView(uCImageView, layoutParams);
    }

    private static final void addPlaceholder(LinearLayoutCompat linearLayoutCompat, boolean z) {
        // Uses the container's current height, which is 0 if the container has not been laid out
        // yet.
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-1, linearLayoutCompat.getHeight());
        int dimensionPixelOffset = linearLayoutCompat.getResources().getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerInnerPadding);
        layoutParams.setMargins(0, 0, 0, z ? 0 : dimensionPixelOffset);
        View view = new View(linearLayoutCompat.getContext());
        // 4 is View.INVISIBLE, so the view keeps its space but draws nothing.
        view.setVisibility(4);
        linearLayoutCompat.addView(view, layoutParams);
    }

    /**
     * Maps START, CENTER and END to FIT_START, FIT_CENTER and FIT_END; any other value throws
     * NoWhenBranchMatchedException.
     */
    private static final ImageView.ScaleType toScaleType(SectionAlignment sectionAlignment) {
        ImageView.ScaleType scaleType;
        switch (sectionAlignment) {
            case START:
                scaleType = ImageView.ScaleType.FIT_START;
                break;
            case CENTER:
                scaleType = ImageView.ScaleType.FIT_CENTER;
                break;
            case END:
                scaleType = ImageView.ScaleType.FIT_END;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return scaleType;
    }
}
