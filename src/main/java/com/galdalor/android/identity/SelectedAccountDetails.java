package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Holds three formatting blocks for the selected account. The subtitle block takes two arguments;
 * the title and secondary subtitle blocks take one each.
 */
public final class SelectedAccountDetails {
    @NotNull
    private final SingleArgBlock title;
    @NotNull
    private final BinaryFunction subtitle;
    @NotNull
    private final SingleArgBlock secondarySubtitle;

    /**
     * The third block is checked under the name selectedAccountSubtitle2, not secondarySubtitle.
     */
    public SelectedAccountDetails(@NotNull SingleArgBlock singleArgBlock, @NotNull BinaryFunction binaryFunction, @NotNull SingleArgBlock singleArgBlock2) {
        qa9.p(singleArgBlock, "selectedAccountTitle");
        qa9.p(binaryFunction, "selectedAccountSubtitle");
        qa9.p(singleArgBlock2, "selectedAccountSubtitle2");
        this.title = singleArgBlock;
        this.subtitle = binaryFunction;
        this.secondarySubtitle = singleArgBlock2;
    }

    @NotNull
    public final BinaryFunction getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final SingleArgBlock getSecondarySubtitle() {
        return this.secondarySubtitle;
    }

    @NotNull
    public final SingleArgBlock getTitle() {
        return this.title;
    }
}
