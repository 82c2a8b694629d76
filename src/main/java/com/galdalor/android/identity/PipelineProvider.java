/*
 * Builds a c6g from two source-and-repository pairs, both wired from values supplied by the owner.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class PipelineProvider extends Lambda implements Function0 {
    final esa owner;

    public PipelineProvider(esa owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final c6g invoke() {
        // The owner's w() value is read through getValue on each use, so both sources get whatever
        // it holds at that moment.
        a5g primarySource = new a5g(this.owner.p(), (rub) this.owner.w().getValue());
        a6g primaryRepository = new a6g(primarySource, this.owner.B(), this.owner.k(), (qt8) this.owner.S().getValue(), (ou8) this.owner.j0().getValue());
        fv0 secondarySource = new fv0(this.owner.k(), (rub) this.owner.w().getValue(), this.owner.p());
        // The second repository gets the same B, k, S and j0 values as the first; only the source
        // is different.
        hv0 secondaryRepository = new hv0(secondarySource, this.owner.B(), this.owner.k(), (qt8) this.owner.S().getValue(), (ou8) this.owner.j0().getValue());
        return new c6g(primaryRepository, secondaryRepository);
    }
}
