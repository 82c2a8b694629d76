/*
 * Builds an array of count SerialDescriptors, one for each element index, each named as baseName,
 * a dot and the namer's name for that index.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class IndexedDescriptorsProvider extends LambdaBase implements Function0 {
    final String baseName;
    final int count;
    final ElementNamer namer;

    public IndexedDescriptorsProvider(int i, String str, ElementNamer elementNamer) {
        super(0);
        this.count = i;
        this.baseName = str;
        this.namer = elementNamer;
    }

    @Override
    @NotNull
    public final SerialDescriptor[] invoke() {
        int i = this.count;
        // A count of zero yields an empty array; a negative count makes this allocation throw
        // NegativeArraySizeException.
        SerialDescriptor[] res = new SerialDescriptor[i];
        for (int i2 = 0; i2 < i; i2++) {
            StringBuilder sbAppendValue = new StringBuilder().append(this.baseName).append(".");
            ElementNamer namer = this.namer;
            String elementName = namer.getElementName(i2);
            StringBuilder sb = sbAppendValue.append(elementName);
            ElementKind kind = ElementKind.INSTANCE;
            SerialDescriptor[] emptyArray = new SerialDescriptor[0];
            // Every descriptor gets ElementKind.INSTANCE and no child descriptors; for baseName
            // "Color" and element names "RED" and "GREEN", the names are "Color.RED" and
            // "Color.GREEN".
            res[i2] = DescriptorFactory.buildDefault(sb.toString(), kind, emptyArray, null, 8, null);
        }
        return res;
    }
}
