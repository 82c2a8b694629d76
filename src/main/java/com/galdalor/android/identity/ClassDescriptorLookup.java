/*
 * Deferred class lookup: each invoke asks the captured source's resolver to find the class named
 * by $fqName, passing the location the source supplies. Nothing is cached here, so every call
 * resolves again.
 */
package com.galdalor.android.identity;

public final class ClassDescriptorLookup extends Lambda implements Function0 {

    final String $fqName;

    final ClassDescriptorSource this$0;

    public ClassDescriptorLookup(ClassDescriptorSource source, String str) {
        super(0);
        this.this$0 = source;
        this.$fqName = str;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.e invoke() {
        return this.this$0.getResolver().findClass(this.$fqName, ClassDescriptorSource.lookupLocation(this.this$0));
    }
}
