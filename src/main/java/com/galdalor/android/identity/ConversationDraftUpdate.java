/*
 * Kotlin lambda object that copies a captured subject, body and recipient list onto a
 * MessageRequest.Builder. The generic invoke casts its argument to that builder type, delegates to
 * applyTo and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationDraftUpdate extends Lambda implements Function1 {
	final String subject;
	final String body;
	final List<String> recipients;

	public ConversationDraftUpdate(String subject, String body, List<String> recipients) {
		super(1);
		this.subject = subject;
		this.body = body;
		this.recipients = recipients;
	}

	public final void applyTo(@NotNull MessageRequest.Builder builder) {
		// A null builder fails here, before any setter runs.
		Intrinsics.checkNotNullParameter(builder, "$this$UpdateConversationDraftRequest");
		builder.setSubject(this.subject);
		builder.setBody(this.body);
		builder.setRecipients(this.recipients);
	}

	@Override
	public Object invoke(Object builder) {
		// An argument that is not a MessageRequest.Builder throws ClassCastException.
		applyTo((MessageRequest.Builder) builder);
		return Unit.INSTANCE;
	}
}
