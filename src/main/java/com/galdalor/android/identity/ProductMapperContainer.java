/*
 * Groups two ModelMapper instances and one DescriptorMapper into a single immutable value, all
 * three required to be non-null. It follows the Kotlin data-class pattern: equality and hashing
 * over all three fields, component accessors for destructuring, copy for building changed
 * instances, and a readable toString.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductMapperContainer {
    @NotNull
    private final ModelMapper accountModelMapper;
    @NotNull
    private final ModelMapper exitParamsMapper;
    @NotNull
    private final DescriptorMapper quickActionButtonsContainerProvider;

    /**
     * Each argument is checked before it is stored, so a null fails here with the parameter's name
     * rather than later at first use.
     */
    public ProductMapperContainer(@NotNull ModelMapper accountModelMapper, @NotNull ModelMapper exitParamsMapper, @NotNull DescriptorMapper quickActionButtonsContainerProvider) {
        Intrinsics.checkNotNullParameter(accountModelMapper, "accountModelMapper");
        Intrinsics.checkNotNullParameter(exitParamsMapper, "exitParamsMapper");
        Intrinsics.checkNotNullParameter(quickActionButtonsContainerProvider, "quickActionButtonsContainerProvider");
        this.accountModelMapper = accountModelMapper;
        this.exitParamsMapper = exitParamsMapper;
        this.quickActionButtonsContainerProvider = quickActionButtonsContainerProvider;
    }

    /**
     * Bit 1 of i keeps the current accountModelMapper, bit 2 the current exitParamsMapper and bit
     * 4 the current quick-action mapper; where a bit is clear, the passed argument is used.
     * Example: mask 5 keeps the first and third fields and replaces only exitParamsMapper. obj is
     * never read.
     */
    public static ProductMapperContainer copy$default(ProductMapperContainer productMapperContainer, ModelMapper accountModelMapper, ModelMapper exitParamsMapper, DescriptorMapper descriptorMapper, int i, Object obj) {
        if ((i & 1) != 0) {
            accountModelMapper = productMapperContainer.accountModelMapper;
        }
        if ((i & 2) != 0) {
            exitParamsMapper = productMapperContainer.exitParamsMapper;
        }
        if ((i & 4) != 0) {
            descriptorMapper = productMapperContainer.quickActionButtonsContainerProvider;
        }
        return productMapperContainer.copy(accountModelMapper, exitParamsMapper, descriptorMapper);
    }

    @NotNull
    public final ModelMapper getAccountModelMapper() {
        return this.accountModelMapper;
    }

    @NotNull
    public final ModelMapper getExitParamsMapper() {
        return this.exitParamsMapper;
    }

    @NotNull
    public final DescriptorMapper getQuickActionButtonsContainerProvider() {
        return this.quickActionButtonsContainerProvider;
    }

    @NotNull
    public final ProductMapperContainer copy(@NotNull ModelMapper accountModelMapper, @NotNull ModelMapper exitParamsMapper, @NotNull DescriptorMapper quickActionButtonsContainerProvider) {
        Intrinsics.checkNotNullParameter(accountModelMapper, "accountModelMapper");
        Intrinsics.checkNotNullParameter(exitParamsMapper, "exitParamsMapper");
        Intrinsics.checkNotNullParameter(quickActionButtonsContainerProvider, "quickActionButtonsContainerProvider");
        // Returns a new container rather than changing this one, so existing instances keep their
        // values.
        return new ProductMapperContainer(accountModelMapper, exitParamsMapper, quickActionButtonsContainerProvider);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductMapperContainer)) {
            return false;
        }
        ProductMapperContainer productMapperContainer = (ProductMapperContainer) obj;
        // Intrinsics.areEqual compares with equals and accepts nulls, so equality follows the
        // mappers' own equals.
        return Intrinsics.areEqual(this.accountModelMapper, productMapperContainer.accountModelMapper) && Intrinsics.areEqual(this.exitParamsMapper, productMapperContainer.exitParamsMapper) && Intrinsics.areEqual(this.quickActionButtonsContainerProvider, productMapperContainer.quickActionButtonsContainerProvider);
    }

    /**
     * The component methods return fields in constructor order, which is the order destructuring
     * binds them in.
     */
    @NotNull
    public final ModelMapper component1() {
        return this.accountModelMapper;
    }

    @NotNull
    public final ModelMapper component2() {
        return this.exitParamsMapper;
    }

    @NotNull
    public final DescriptorMapper component3() {
        return this.quickActionButtonsContainerProvider;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (a * 31 + b) * 31 + c in field order, over the same fields that
        // equals compares.
        return this.quickActionButtonsContainerProvider.hashCode() + ((this.exitParamsMapper.hashCode() + (this.accountModelMapper.hashCode() * 31)) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        return "ProductMapperContainer(accountModelMapper=" + this.accountModelMapper
                + ", exitParamsMapper=" + this.exitParamsMapper
                + ", quickActionButtonsContainerProvider=" + this.quickActionButtonsContainerProvider + ")";
    }
}
