/*
 * Base for flows that collect an upstream Flow and feed the values into a channel or collector.
 * The subclass implements collectTo. collect routes through collectImpl, which either collects
 * directly, switches coroutine context, or falls back to the base class path. produce adapts a
 * ProducerChannel into a collector. Every path passes on the suspended marker unchanged and
 * otherwise returns Unit.
 */
package com.galdalor.android.identity;



import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ChannelFlowProducer extends ChannelFlowBase {
    /**
     * The upstream flow. Here it is only read by toString.
     */
    @JvmField
    @NotNull
    protected final Flow channel;

    public ChannelFlowProducer(@NotNull Flow flow, @NotNull CoroutineContext coroutineContext, int n, @NotNull BufferOverflow bufferOverflow) {
        super(coroutineContext, n, bufferOverflow);
        this.channel = flow;
    }

    /**
     * Static entry that forwards to the private collectInContext.
     */
    public static final Object collectWithContext(ChannelFlowProducer channelFlowProducer, FlowCollector flowCollector, CoroutineContext coroutineContext, Continuation continuation) {
        return channelFlowProducer.collectInContext(flowCollector, coroutineContext, continuation);
    }

    private final Object collectInContext(FlowCollector flowCollector, CoroutineContext coroutineContext, Continuation continuation) {
        // Runs collection in coroutineContext through a StateCollectSuspendLambda, with the
        // collector wrapped against the caller's own context.
        Object object = CoroutineUtils.runInContext(coroutineContext, CoroutineUtils.wrap(flowCollector, continuation.getContext()), null, new StateCollectSuspendLambda(this, null), continuation, 4, null);
        // A suspended result is returned as is, so the caller resumes later. Any completed result
        // becomes Unit.
        if (object == CoroutineIntrinsics2.getCoroutineSuspended()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    public static Object collectImpl(ChannelFlowProducer channelFlowProducer, FlowCollector flowCollector, Continuation continuation) {
        // Only a capacity of -3 tries the direct paths. Any other capacity goes straight to the
        // base class collect.
        if (channelFlowProducer.capacity == -3) {
            CoroutineContext coroutineContext = continuation.getContext();
            // Merges this flow's context into the collector's context. The result is equal to the
            // original only if this.context adds or changes nothing.
            CoroutineContext coroutineContext2 = coroutineContext.plus(channelFlowProducer.context);
            // With the contexts equal, no switch is needed, so collectTo runs in the caller's
            // coroutine.
            if (Intrinsics.areEqual(coroutineContext2, coroutineContext)) {
                Object object = channelFlowProducer.collectTo(flowCollector, continuation);
                if (object == CoroutineIntrinsics2.getCoroutineSuspended()) {
                    return object;
                }
                return Unit.INSTANCE;
            }
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            // If the contexts differ but share the same dispatcher, collection switches context through
            // collectInContext instead of the base class path.
            if (Intrinsics.areEqual(coroutineContext2.get(key), coroutineContext.get(key))) {
                Object object = channelFlowProducer.collectInContext(flowCollector, coroutineContext2, continuation);
                if (object == CoroutineIntrinsics2.getCoroutineSuspended()) {
                    return object;
                }
                return Unit.INSTANCE;
            }
        }
        // Used when the capacity is not -3 or the dispatchers differ.
        Object object = channelFlowProducer.collectSuper(flowCollector, continuation);
        if (object == CoroutineIntrinsics2.getCoroutineSuspended()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation) {
        return collectImpl(this, flowCollector, continuation);
    }

    /**
     * Collects into the channel by wrapping it in a ChannelSendCollector, so each value emitted by
     * collectTo is sent to the channel.
     */
    public static Object collectFromChannel(ChannelFlowProducer channelFlowProducer, ProducerChannel channel, Continuation continuation) {
        Object object = channelFlowProducer.collectTo(new ChannelSendCollector(channel), continuation);
        if (object == CoroutineIntrinsics2.getCoroutineSuspended()) {
            return object;
        }
        return Unit.INSTANCE;
    }

    /**
     * Must emit this flow's values to the given collector. Every collection path above ends here,
     * apart from the base class fallback.
     */
    @Nullable
    public abstract Object collectTo(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation);

    @Override
    @Nullable
    public Object produce(@NotNull ProducerChannel channel, @NotNull Continuation continuation) {
        return collectFromChannel(this, channel, continuation);
    }

    @Override
    @NotNull
    public String toString() {
        // Shows the upstream flow, an arrow, then the base description.
        return this.channel + " -> " + super.toString();
    }

    /**
     * Exists so the static collectImpl can reach the superclass collect, which it cannot call
     * directly.
     */
    private Object collectSuper(FlowCollector flowCollector, Continuation continuation) {
        return super.collect(flowCollector, continuation);
    }
}
