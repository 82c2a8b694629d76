/*
 * Builds a message from one stored string on demand, choosing the formatter by index. One Supplier
 * class thus serves many message sources, and formatting runs only when get is called.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class IndexedValueSupplier implements Supplier {
    public final int index;
    public final String value;

    public IndexedValueSupplier(String str, int i) {
        this.index = i;
        this.value = str;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Indexes 0 to 10 each pick a fixed formatter; for example, index 2 calls
        // PathMessages.formatDetailed. Any other value, such as 11 or a negative number, falls to
        // PatternMessages.format.
        switch (this.index) {
            case 0:
                return NameMessages.format(this.value);
            case 1:
                return PathMessages.format(this.value);
            case 2:
                return PathMessages.formatDetailed(this.value);
            case 3:
                return SimpleTypeConverter.convert(this.value);
            case 4:
                return ClasspathResourceLoader.resourceMessage(this.value);
            case 5:
                return ClasspathResourceLoader.classMessage(this.value);
            case 6:
                return ClasspathResourceLoader.packageMessage(this.value);
            case 7:
                return ConfigMessages.format(this.value);
            case 8:
                return MemberFilters.describe(this.value);
            case 9:
                return SelectorMessages.format(this.value);
            case 10:
                return FilterMessages.format(this.value);
            default:
                return PatternMessages.format(this.value);
        }
    }
}
