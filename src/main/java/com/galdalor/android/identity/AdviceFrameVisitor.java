/*
 * Declares a frame-handling contract built on FrameTranslator. It covers a reader hint, binding
 * enter and exit advice methods to AdviceFrameBinding objects, and injecting initialization, start
 * and post-completion frames into a MethodVisitorLike. It also re-declares FrameTranslator's frame
 * translation and its completion, return and exception frame injection.
 */
package com.galdalor.android.identity;

import net.bytebuddy.utility.nullability.MaybeNull;

public interface AdviceFrameVisitor extends FrameTranslator {

	int getReaderHint();

	AdviceFrameBinding bindEnter(MethodDescription.InDefinedShape adviceMethod);

	AdviceFrameBinding bindExit(MethodDescription.InDefinedShape adviceMethod);

	void injectInitializationFrame(MethodVisitorLike methodVisitor);

	void injectStartFrame(MethodVisitorLike methodVisitor);

	void injectPostCompletionFrame(MethodVisitorLike methodVisitor);

	/**
	 * Either array may be null, as its MaybeNull annotation allows.
	 */
	@Override
	void translateFrame(MethodVisitorLike methodVisitor, int type, int localVariableLength, @MaybeNull Object[] localVariables, int stackSize, @MaybeNull Object[] stack);

	@Override
	void injectCompletionFrame(MethodVisitorLike methodVisitor);

	@Override
	void injectReturnFrame(MethodVisitorLike methodVisitor);

	@Override
	void injectExceptionFrame(MethodVisitorLike methodVisitor);
}
