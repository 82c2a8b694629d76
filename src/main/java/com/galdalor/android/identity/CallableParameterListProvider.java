/*
 * Builds, when invoked, the ordered parameter list of the wrapped ReflectedCallable. If the
 * callable is not bound, the list starts with its instance receiver and then its extension
 * receiver, each only when present. One entry follows for each value parameter. Every entry is an
 * AnnotatedMember carrying its kind and a running index, and the finished list may then be
 * reordered by ParameterOrderComparator.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;

import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class CallableParameterListProvider extends Lambda implements Function0 {
    final ReflectedCallable this$0;

    public CallableParameterListProvider(ReflectedCallable reflectedCallable) {
        super(0);
        this.this$0 = reflectedCallable;
    }

    @Override // com.galdalor.android.identity.Function0
    public final ArrayList<KParameter> invoke() {
        // Running position handed to each entry, counting receivers too. With both receivers
        // present, the first value parameter gets 2; with one receiver it gets 1, and on a bound
        // callable it gets 0.
        int index;
        CallableMemberDescriptor callableDescriptor = this.this$0.getDescriptor();
        ArrayList<KParameter> arrayList = new ArrayList<>();
        int i = 0;
        // bound callables expose no instance or extension receiver parameters
        if (!this.this$0.isBound()) {
            CallableDescriptor2 instanceReceiver = ReceiverLookup.instanceReceiverOf(callableDescriptor);
            if (instanceReceiver != null) {
                arrayList.add(new AnnotatedMember(this.this$0, 0, KParameter.Kind.INSTANCE, new ProvidedValueLambda(instanceReceiver)));
                index = 1;
            } else {
                index = 0;
            }
            CallableDescriptor2 extensionReceiver = callableDescriptor.getExtensionReceiverParameter();
            if (extensionReceiver != null) {
                arrayList.add(new AnnotatedMember(this.this$0, index, KParameter.Kind.EXTENSION_RECEIVER, new StoredValueProvider(extensionReceiver)));
                index++;
            }
        } else {
            index = 0;
        }
        // The value-parameter loop runs zero times when the descriptor has no value parameters,
        // leaving only the receivers, or an empty list on a bound callable.
        int size = callableDescriptor.getValueParameters().size();
        while (i < size) {
            arrayList.add(new AnnotatedMember(this.this$0, index, KParameter.Kind.VALUE, new ValueParameterProvider(callableDescriptor, i)));
            i++;
            index++;
        }
        // Sorting needs all three conditions: the callable asks for it, the descriptor is a
        // SortableCallableDescriptor, and there are at least two entries to reorder.
        if (this.this$0.requiresParameterSorting() && (callableDescriptor instanceof SortableCallableDescriptor) && arrayList.size() > 1) {
            CollectionSorting.sortWith(arrayList, new ParameterOrderComparator());
        }
        // Drops spare capacity before the list is returned.
        arrayList.trimToSize();
        return arrayList;
    }
}
