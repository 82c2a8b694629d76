/*
 * Consumer that sends each accepted object to one of two NestedDescriptor static methods, picked
 * by M$0, along with the stored descriptor and TestOrderConfigurer.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.function.Consumer;

public final class DispatchingConsumer4 implements Consumer {
    public final int M$0;
    public final NestedDescriptor f$0;
    public final TestOrderConfigurer f$1;

    @Override
    public final void accept(Object obj) {
        // Only 0 selects applyContext, and any other code casts the input to List; the cast throws
        // if the object does not fit the chosen branch.
        switch (this.M$0) {
            case 0:
                NestedDescriptor.applyContext(this.f$0, this.f$1, (TestContext) obj);
                return;
            default:
                NestedDescriptor.applyList(this.f$0, this.f$1, (List) obj);
                return;
        }
    }

    public DispatchingConsumer4(NestedDescriptor nestedDescriptor, TestOrderConfigurer testOrderConfigurer, int i) {
        this.M$0 = i;
        this.f$0 = nestedDescriptor;
        this.f$1 = testOrderConfigurer;
    }
}
