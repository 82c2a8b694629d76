package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the UI state of the check image section.
 */
public final class CheckImageViewState {
    
    
    private final boolean isCheckImageSectionContentVisible;
    
    
    private final boolean isCheckImageSectionHeaderAndHelpVisible;
    
    
    private final boolean isShowLoading;
    
    
    private final boolean hasParsingError;
    
    
    private final boolean hasErrorOverlay;
    
    
    @Nullable
    private final ByteContent frontImage;
    
    
    @Nullable
    private final ByteContent backImage;
    
    /**
     * Builds a new [CheckImageViewState] instance that represents the UI state of the check image section.
     * @param isCheckImageSectionContentVisible Whether the content of the section is visible.
     * @param isCheckImageSectionHeaderAndHelpVisible Whether the header of the section is visible.
     * @param showLoading Whether the section is in loading state.
     * @param hasParsingError Whether there is a parsing error.
     * @param hasErrorOverlay Whether there is an error overlay.
     * @param frontImage A [ByteContent] object representing the front image of the cheque.
     * @param backImage A [ByteContent] object representing the back image of the cheque.
     */
    public CheckImageViewState(boolean isCheckImageSectionContentVisible, boolean isCheckImageSectionHeaderAndHelpVisible, boolean showLoading, boolean hasParsingError, boolean hasErrorOverlay, @Nullable ByteContent frontImage, @Nullable ByteContent backImage) {
        this.isCheckImageSectionContentVisible = isCheckImageSectionContentVisible;
        this.isCheckImageSectionHeaderAndHelpVisible = isCheckImageSectionHeaderAndHelpVisible;
        // The showLoading parameter is stored as isShowLoading; toString still labels it
        // showLoading.
        this.isShowLoading = showLoading;
        this.hasParsingError = hasParsingError;
        this.hasErrorOverlay = hasErrorOverlay;
        this.frontImage = frontImage;
        this.backImage = backImage;
    }
    
    /**
     * Whether the content of the section is visible.
     */
    public final boolean component1() {
        // component1 to component7 follow constructor parameter order, so reordering parameters
        // changes what destructuring returns.
        return isCheckImageSectionContentVisible;
    }
    
    /**
     * Whether the header of the section is visible.
     */
    public final boolean component2() {
        return isCheckImageSectionHeaderAndHelpVisible;
    }
    
    /**
     * Whether the view is in loading state.
     */
    public final boolean component3() {
        return isShowLoading;
    }
    
    /**
     * Whether a parse error was encountered.
     */
    public final boolean component4() {
        return hasParsingError;
    }
    
    /**
     * Whether the error is displayed.
     */
    public final boolean component5() {
        return hasErrorOverlay;
    }
    
    /**
     * The front image of the cheque.
     */
    @Nullable
    public final ByteContent component6() {
        return frontImage;
    }
    
    /**
     * The back image of the cheque.
     */
    @Nullable
    public final ByteContent component7() {
        return backImage;
    }
    
    /**
     * Returns a new view state with the given values.
     * @param isCheckImageSectionContentVisible A boolean indicating whether the check image section is visible.
     * @param isCheckImageSectionHeaderAndHelpVisible A boolean indicating whether the check image header and help text are
     * visible.
     * @param showLoading A boolean indicating whether the loading indicator should be shown.
     * @param hasParsingError A boolean indicating whether there is a parsing error.
     * @param hasErrorOverlay A boolean indicating whether there is an error overlay.
     * @param frontImage The image of the front of the check.
     * @param backImage The image of the back of the check.
     * @return A [CheckImageViewState] instance holding the given values.
     */
    @NotNull
    public final CheckImageViewState copy(boolean isCheckImageSectionContentVisible, boolean isCheckImageSectionHeaderAndHelpVisible, boolean showLoading, boolean hasParsingError, boolean hasErrorOverlay, @Nullable ByteContent frontImage, @Nullable ByteContent backImage) {
        // Images are passed by reference, so the copy shares ByteContent objects with the
        // arguments.
        return new CheckImageViewState(isCheckImageSectionContentVisible, isCheckImageSectionHeaderAndHelpVisible, showLoading, hasParsingError, hasErrorOverlay, frontImage, backImage);
    }
    
    /**
     * Each mask bit keeps this state's value for one parameter: 1 content, 2 header, 4 loading, 8
     * parsing error, 16 overlay, 32 front image, 64 back image. For example, mask 96 keeps both
     * images and takes all five flags from the arguments. The last parameter is never read.
     */
    public static CheckImageViewState copy$default(CheckImageViewState checkImageViewState, boolean isCheckImageSectionContentVisible, boolean isCheckImageSectionHeaderAndHelpVisible, boolean isShowLoading, boolean hasParsingError, boolean hasErrorOverlay, ByteContent byteContent, ByteContent byteContent2, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isCheckImageSectionContentVisible = checkImageViewState.isCheckImageSectionContentVisible;
        }
        if ((mask & 2) != 0) {
            isCheckImageSectionHeaderAndHelpVisible = checkImageViewState.isCheckImageSectionHeaderAndHelpVisible;
        }
        boolean z6 = isCheckImageSectionHeaderAndHelpVisible;
        if ((mask & 4) != 0) {
            isShowLoading = checkImageViewState.isShowLoading;
        }
        boolean z7 = isShowLoading;
        if ((mask & 8) != 0) {
            hasParsingError = checkImageViewState.hasParsingError;
        }
        boolean z8 = hasParsingError;
        if ((mask & 16) != 0) {
            hasErrorOverlay = checkImageViewState.hasErrorOverlay;
        }
        boolean z9 = hasErrorOverlay;
        ByteContent byteContent3 = byteContent;
        if ((mask & 32) != 0) {
            byteContent3 = checkImageViewState.frontImage;
        }
        ByteContent byteContent4 = byteContent3;
        ByteContent byteContent5 = byteContent2;
        if ((mask & 64) != 0) {
            byteContent5 = checkImageViewState.backImage;
        }
        return checkImageViewState.copy(isCheckImageSectionContentVisible, z6, z7, z8, z9, byteContent4, byteContent5);
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0 and a null image as 0, folded with multiplier 31 in field
        // order. With only content visible true, the hash is 31^6 = 887503681; with everything
        // false or null it is 0.
        int result = this.isCheckImageSectionContentVisible ? 1 : 0;
        int result2 = result * 31;
        int result3 = this.isCheckImageSectionHeaderAndHelpVisible ? 1 : 0;
        int result4 = (result2 + result3) * 31;
        int result5 = this.isShowLoading ? 1 : 0;
        int result6 = (result4 + result5) * 31;
        int result7 = this.hasParsingError ? 1 : 0;
        int result8 = (result6 + result7) * 31;
        int result9 = this.hasErrorOverlay ? 1 : 0;
        int result10 = (result8 + result9) * 31;
        ByteContent byteContent = this.frontImage;
        int result11 = (result10 + (byteContent == null ? 0 : byteContent.hashCode())) * 31;
        ByteContent byteContent2 = this.backImage;
        return result11 + (byteContent2 != null ? byteContent2.hashCode() : 0);
    }

    /**
     * Returns the image to be shown in primary position: the front image if it is available and the back image otherwise.
     * @return The primary image to be displayed.
     */
    @Nullable
    public final ByteContent getPrimaryImage() {
        ByteContent frontImage = this.frontImage;
        // Front wins whenever present; back is used only when front is null, and null comes back
        // when neither exists.
        return frontImage == null ? this.backImage : frontImage;
    }

    /**
     * Returns the back image or null if the back image is not available.
     * @return The back image or null if the back image is not available.
     */
    @Nullable
    public final ByteContent getBackImageOrNull() {
        return this.backImage;
    }

    /**
     * Returns the front image or null if the front image is not available.
     * @return The front image or null if the front image is not available.
     */
    @Nullable
    public final ByteContent getFrontImageOrNull() {
        return this.frontImage;
    }

    /**
     * Whether the error is displayed.
     * @return Whether the error is displayed.
     */
    public final boolean isErrorOverlayShown() {
        return this.hasErrorOverlay;
    }

    /**
     * Whether a parse error was encountered.
     * @return Whether a parse error was encountered.
     */
    public final boolean isParsingErrorShown() {
        return this.hasParsingError;
    }

    /**
     * Whether the view is in loading state.
     * @return True if the view is in loading state.
     */
    public final boolean isShowingLoadingState() {
        return this.isShowLoading;
    }

    /**
     * Whether the view state has any image data.
     * @return Whether the view state has any image data.
     */
    public final boolean hasAnyImage() {
        // True when at least one image is present.
        return (this.frontImage == null && this.backImage == null) ? false : true;
    }

    /**
     * Whether the view state has both front and back images.
     */
    public final boolean hasBothImages() {
        // True only when both images are present.
        return (this.frontImage == null || this.backImage == null) ? false : true;
    }

    /**
     * Whether the content of the section is visible.
     * @return Whether the content of the section is visible.
     */
    public final boolean isSectionContentVisible() {
        return this.isCheckImageSectionContentVisible;
    }

    /**
     * Whether the header of the section is visible.
     * @return Whether the header of the section is visible.
     */
    public final boolean isSectionHeaderVisible() {
        return this.isCheckImageSectionHeaderAndHelpVisible;
    }

    /**
     * Returns the caption for the primary image.
     * @param frontCaption The caption of the front image.
     * @param backCaption The caption of the back image.
     * @return The back caption if only the back image is available, null if there is no image, otherwise the front caption.
     */
    @Nullable
    public final DeferredText getCaption(@NotNull DeferredText frontCaption, @NotNull DeferredText backCaption) {
        Intrinsics.checkNotNullParameter(frontCaption, "frontCaption");
        Intrinsics.checkNotNullParameter(backCaption, "backCaption");
        // Checks run in this order: only back present gives the back caption, no image gives null,
        // and any state with a front image gives the front caption.
        if (this.frontImage == null && this.backImage != null) {
            return backCaption;
        }
        if (this.frontImage == null && this.backImage == null) {
            return null;
        }
        return frontCaption;
    }

    @Override
    @NotNull
    public String toString() {
        return "CheckImageViewState(isCheckImageSectionContentVisible=" + this.isCheckImageSectionContentVisible + ", isCheckImageSectionHeaderAndHelpVisible=" + this.isCheckImageSectionHeaderAndHelpVisible + ", showLoading=" + this.isShowLoading + ", hasParsingError=" + this.hasParsingError + ", hasErrorOverlay=" + this.hasErrorOverlay + ", frontImage=" + this.frontImage + ", backImage=" + this.backImage + ")";
    }

    /**
     * Returns the caption of the back image if both images are available, otherwise returns null.
     * @param backCaption the caption of the back image
     * @return the caption of the back image if both images are available, otherwise null.
     */
    @Nullable
    public final DeferredText getBackCaption(@NotNull DeferredText backCaption) {
        Intrinsics.checkNotNullParameter(backCaption, "backCaption");
        // The back caption is non-null exactly when getSecondaryImage is non-null, so a second
        // caption never appears without a second image.
        if (this.frontImage == null || this.backImage == null) {
            return null;
        }
        return backCaption;
    }

    /**
     * Gets the back image when a front image is present.
     * @return the back image, or null if the front image is null.
     */
    @Nullable
    public final ByteContent getSecondaryImage() {
        // With no front image, any back image is already the primary image, so it is not returned
        // again as secondary.
        if (this.frontImage == null) {
            return null;
        }
        return this.backImage;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckImageViewState)) {
            return false;
        }
        CheckImageViewState checkImageViewState = (CheckImageViewState) other;
        // Flags are compared first, then images with null-aware equality; these fields must stay
        // the same ones hashCode uses.
        if (this.isCheckImageSectionContentVisible != checkImageViewState.isCheckImageSectionContentVisible || this.isCheckImageSectionHeaderAndHelpVisible != checkImageViewState.isCheckImageSectionHeaderAndHelpVisible || this.isShowLoading != checkImageViewState.isShowLoading || this.hasParsingError != checkImageViewState.hasParsingError || this.hasErrorOverlay != checkImageViewState.hasErrorOverlay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frontImage, checkImageViewState.frontImage)) {
            return false;
        }
        return Intrinsics.areEqual(this.backImage, checkImageViewState.backImage);
    }
}
