/*
 * Immutable value holding a category, whether it is checked, and the services listed under it.
 * equals, hashCode and toString all use the same three fields in the same order, so instances with
 * equal parts compare equal and hash alike. New variants come from copy, or from
 * copyWithDefaults$default, where each set bit in the mask means "keep this instance's value".
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryProps {

    @NotNull
    private final UsercentricsCategory category;
    private final boolean checked;
    @NotNull
    private final List<ServiceItem> services;

    public CategoryProps(@NotNull UsercentricsCategory category, boolean checked, @NotNull List<ServiceItem> services) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(services, "services");
        this.category = category;
        this.checked = checked;
        this.services = services;
    }

    /**
     * Bit 1 selects category, bit 2 checked and bit 4 services, and a set bit replaces the passed
     * argument with this instance's field. For example, mask 5 with z=false on an instance {A,
     * true, L} gives copy(A, false, L). obj is never read.
     */
    public static CategoryProps copyWithDefaults$default(CategoryProps categoryProps, UsercentricsCategory category, boolean z, List<ServiceItem> list, int i, Object obj) {
        if ((i & 1) != 0) {
            category = categoryProps.category;
        }
        if ((i & 2) != 0) {
            z = categoryProps.checked;
        }
        if ((i & 4) != 0) {
            list = categoryProps.services;
        }
        return categoryProps.copy(category, z, list);
    }

    /**
     * component1 to component3 return the fields in constructor order, for positional unpacking.
     */
    @NotNull
    public final UsercentricsCategory component1() {
        return this.category;
    }

    public final boolean component2() {
        return this.checked;
    }

    @NotNull
    public final List<ServiceItem> component3() {
        return this.services;
    }

    @NotNull
    public final CategoryProps copy(@NotNull UsercentricsCategory category, boolean z, @NotNull List<ServiceItem> list) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(list, "services");
        return new CategoryProps(category, z, list);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryProps)) {
            return false;
        }
        CategoryProps categoryProps = (CategoryProps) obj;
        if (!Intrinsics.areEqual(this.category, categoryProps.category)) {
            return false;
        }
        if (this.checked != categoryProps.checked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.services, categoryProps.services)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final UsercentricsCategory getCategory() {
        return this.category;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    @NotNull
    public final List<ServiceItem> getServices() {
        return this.services;
    }

    @Override
    public int hashCode() {
        // The result is (category hash * 31 + checked as 1 or 0) * 31 + services hash; for
        // example, category hash 2, checked true and services hash 5 give (62 + 1) * 31 + 5 =
        // 1958.
        int hashCode = this.category.hashCode() * 31;
        boolean z = this.checked;
        if (z) {
            z = true;
        }
        return ((hashCode + (z ? 1 : 0)) * 31) + this.services.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CategoryProps(category=");
        sb.append(this.category);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(", services=");
        sb.append(this.services);
        sb.append(')');
        return sb.toString();
    }
}
