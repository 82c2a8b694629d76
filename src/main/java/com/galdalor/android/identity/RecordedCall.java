/*
 * Immutable value object describing one recorded call: its return value, whether that value is a
 * mock, the return type, the matcher for the call, an optional chained call and an optional
 * argument list. copyWith and copy$default produce altered copies. equals and hashCode use all six
 * fields, and each field is exposed through two getters with different names that return the same
 * value.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecordedCall {
    @Nullable
    private final Object retValue;
    private final boolean retValueMock;
    @NotNull
    private final ClassDescriptor3 retType;
    @NotNull
    private final InvocationMatcher matcher;
    /**
     * Next call in a chain, or null at the end of it. equals, hashCode and copies carry it along,
     * so comparing two calls also compares their whole chains.
     */
    @Nullable
    private final RecordedCall chainedCall;
    @Nullable
    private final List<Object> arguments;

    
    /**
     * Only retType and matcher are null-checked. The list is stored as the same reference through
     * an unchecked cast, not copied.
     */
    public RecordedCall(@Nullable Object obj, boolean retValueMock, @NotNull ClassDescriptor3 classDescriptor3, @NotNull InvocationMatcher invocationMatcher, @Nullable RecordedCall recordedCall, @Nullable List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(classDescriptor3, "retType");
        Intrinsics.checkNotNullParameter(invocationMatcher, "matcher");
        this.retValue = obj;
        this.retValueMock = retValueMock;
        this.retType = classDescriptor3;
        this.matcher = invocationMatcher;
        this.chainedCall = recordedCall;
        this.arguments = (List<Object>) list;
    }

    /**
     * Each set bit of mask replaces the matching argument with this object's field: 1 retValue, 2
     * retValueMock, 4 retType, 8 matcher, 16 chainedCall, 32 arguments. For example, mask 61 sets
     * every bit but 2, so the copy keeps all current fields except retValueMock, which takes the
     * passed value.
     */
    public static RecordedCall copy$default(RecordedCall recordedCall, Object obj, boolean retValueMock, ClassDescriptor3 classDescriptor3, InvocationMatcher invocationMatcher, RecordedCall recordedCall2, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            obj = recordedCall.retValue;
        }
        if ((mask & 2) != 0) {
            retValueMock = recordedCall.retValueMock;
        }
        if ((mask & 4) != 0) {
            classDescriptor3 = recordedCall.retType;
        }
        if ((mask & 8) != 0) {
            invocationMatcher = recordedCall.matcher;
        }
        if ((mask & 16) != 0) {
            recordedCall2 = recordedCall.chainedCall;
        }
        if ((mask & 32) != 0) {
            list = recordedCall.arguments;
        }
        return recordedCall.copyWith(obj, retValueMock, classDescriptor3, invocationMatcher, recordedCall2, list);
    }

    @Nullable
    public final Object getRetValue() {
        return this.retValue;
    }

    public final boolean isRetValueMock() {
        return this.retValueMock;
    }

    @NotNull
    public final ClassDescriptor3 getRetType() {
        return this.retType;
    }

    @NotNull
    public final InvocationMatcher getMatcher() {
        return this.matcher;
    }

    @Nullable
    public final RecordedCall getChainedCall() {
        return this.chainedCall;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordedCall)) {
            return false;
        }
        // The expression yields false as soon as any field differs. chainedCall is compared with
        // its own equals, so two calls are equal only when every linked call matches too.
        RecordedCall recordedCall = (RecordedCall) obj;
        // the return value is compared by identity
        return this.retValue != recordedCall.retValue || this.retValueMock != recordedCall.retValueMock || !Intrinsics.areEqual(this.retType, recordedCall.retType) || !Intrinsics.areEqual(this.matcher, recordedCall.matcher) || !Intrinsics.areEqual(this.chainedCall, recordedCall.chainedCall) || !Intrinsics.areEqual(this.arguments, recordedCall.arguments) ? false : true;
    }

    @Nullable
    public final List<Object> getArguments() {
        return this.arguments;
    }

    @NotNull
    public final RecordedCall copyWith(@Nullable Object obj, boolean retValueMock, @NotNull ClassDescriptor3 classDescriptor3, @NotNull InvocationMatcher invocationMatcher, @Nullable RecordedCall recordedCall, @Nullable List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(classDescriptor3, "retType");
        Intrinsics.checkNotNullParameter(invocationMatcher, "matcher");
        return new RecordedCall(obj, retValueMock, classDescriptor3, invocationMatcher, recordedCall, list);
    }

    public int hashCode() {
        Object obj = this.retValue;
        // Starts from the retValue hash times 31, or 0 for null, and folds in retValueMock through
        // ParcelMapWriter.combineBoolean. Each remaining field is then added and the total
        // multiplied by 31, with 0 used for a null chainedCall or argument list.
        int combineBoolean = ParcelMapWriter.combineBoolean(this.retValueMock, (obj != null ? EventBus.helper.hashOf(obj) : 0) * 31, 31);
        int hashCode = (this.retType.hashCode() + combineBoolean) * 31;
        int hashCode2 = (this.matcher.hashCode() + hashCode) * 31;
        RecordedCall recordedCall = this.chainedCall;
        return ((hashCode2 + (recordedCall != null ? recordedCall.hashCode() : 0)) * 31) + (this.arguments != null ? this.arguments.hashCode() : 0);
    }

    @Nullable
    public final List<Object> getArgumentList() {
        return this.arguments;
    }

    @NotNull
    public final InvocationMatcher getCallMatcher() {
        return this.matcher;
    }

    @NotNull
    public final ClassDescriptor3 getReturnType() {
        return this.retType;
    }

    @Nullable
    public final Object getReturnValue() {
        return this.retValue;
    }

    @Nullable
    public final RecordedCall getNextCall() {
        return this.chainedCall;
    }

    public final boolean isMockReturn() {
        return this.retValueMock;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // The text shows the return value, return type, mock flag and matcher, but not the chained
        // call or the arguments.
        return "RecordedCall(retValue=" + EventBus.helper.stringOf(this.retValue) + ", retType=" + EventBus.helper.stringOf(this.retType) + ", isRetValueMock=" + this.retValueMock + " matcher=" + this.matcher + ")";
    }
}
