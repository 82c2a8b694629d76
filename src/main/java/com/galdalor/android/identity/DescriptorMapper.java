/*
 * Turns a Product, a ChildLoanCombination or a TypeAliasDescriptor into a
 * ViewQuickActionButtonsContainer, with one method per input type and non-null arguments and
 * results for each.
 */
package com.galdalor.android.identity;

public interface DescriptorMapper {

    @org.jetbrains.annotations.NotNull()
    com.galdalor.android.identity.ViewQuickActionButtonsContainer mapClassDescriptor(@org.jetbrains.annotations.NotNull()
    com.galdalor.android.identity.Product descriptor);

    @org.jetbrains.annotations.NotNull()
    com.galdalor.android.identity.ViewQuickActionButtonsContainer mapFunctionDescriptor(@org.jetbrains.annotations.NotNull()
    com.galdalor.android.identity.ChildLoanCombination descriptor);

    @org.jetbrains.annotations.NotNull()
    com.galdalor.android.identity.ViewQuickActionButtonsContainer mapTypeAlias(@org.jetbrains.annotations.NotNull()
    com.galdalor.android.identity.TypeAliasDescriptor descriptor);

}
