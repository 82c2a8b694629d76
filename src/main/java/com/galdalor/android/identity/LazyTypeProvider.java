/*
 * A no-argument function that asks the container's storage manager for a new nullable lazy value.
 * The value's computation is a PropertyTypeFactory built from the same container, proto and
 * context. Each invoke creates a separate lazy value.
 */
package com.galdalor.android.identity;

public final class LazyTypeProvider extends LambdaBase implements Function0 {

    final PropertyContext container;
    final kotlin.reflect.jvm.internal.impl.metadata.n proto;
    final PropertyProto context;

    public LazyTypeProvider(PropertyContext container, kotlin.reflect.jvm.internal.impl.metadata.n proto, PropertyProto context) {
        super(0);
        this.container = container;
        this.proto = proto;
        this.context = context;
    }

    @Override
    public final ResultSupplier invoke() {
        return PropertyContext.getComponents(this.container).getStorageManager().createNullableLazyValue(new PropertyTypeFactory(this.container, this.proto, this.context));
    }
}
