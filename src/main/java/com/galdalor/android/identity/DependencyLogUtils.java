/*
 * Static helpers that report missing dependencies and failed responses through BBLogger.
 * requireInjected throws on null. The logMissing and warnIfNull helpers only log and then return
 * their input unchanged, so they can wrap an expression inline. logResponseError logs one warning
 * per response and then recurses into its cause, so a chain of three responses logs three
 * warnings, each tagged the same.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public abstract class DependencyLogUtils {

	/**
	 * Ensures that the given object exists or throws an exception
	 */
	public static final <T> void requireInjected(@NotNull final KClass kClass, final @Nullable T value) {
		Intrinsics.checkNotNullParameter(kClass, "<this>");
		if (value == null) {
			// Only the simple class name is used, so types with the same simple name in different
			// packages produce the same message.
			final String message = "An implementation of " + JvmClassMappingKt.getJavaClass(kClass).getSimpleName() + " is not found in injected dependencies.";
			throw new IllegalStateException(message.toString());
		}
	}

	public static final void logResponseError(
		@NotNull final Response response,
		@NotNull final String tag,
		@NotNull final String additionalMessage) {

		Intrinsics.checkNotNullParameter(response, "<this>");
		Intrinsics.checkNotNullParameter(tag, "tag");

		Intrinsics.checkNotNullParameter(additionalMessage, "additionalMessage");
		final Map<String, List<String>> headers = response.getHeaders();
		// A missing header map or a missing header prints as null in the message instead of
		// failing.
		final List<String> authenticateHeader = headers != null ? headers.get("WWW-Authenticate") : null;
		final String message =
			  additionalMessage + " response error: errorDescription = " +
			  IdentityAuthUtilsKt.getErrorDescription(response) + ", errorMessage = " +
			  response.getErrorMessage() + ", errorCode = " +
			  IdentityAuthUtilsKt.getErrorCode(response) + ", www-authenticate = " +
			  (authenticateHeader != null ? authenticateHeader.toString() : null);
		// Trimming drops the leading space that appears when additionalMessage is empty, as it is
		// for every nested cause.
		BBLogger.warning(tag, StringsKt.trim((CharSequence) message).toString());
		final Response cause = response.getCause();
		if (cause != null) {
			// Mask 2 swaps in an empty message, so causes are logged without the caller's prefix.
			// The recursion stops at the first response whose cause is null.
			logResponseError(cause, tag, null, 2, null);
		}
	}

	public static void logResponseError(
		Response response,
		String tag,
		String additionalMessage,
		final int mask,
		final Object obj
	) {
		// Bit 2 of mask replaces the additional message with an empty string. Any other value of mask
		// passes additionalMessage through as given.
		if ((mask & 2) != 0) {
			// Only bit 2 is checked, so for example mask 1 keeps the caller's message.
			additionalMessage = "";
		}
		logResponseError(response, tag, additionalMessage);
	}

	/**
	 * Logs an error if no implementation of the given type was provided
	 */
	public static final <T> T logMissingImplementation(
		final @Nullable T obj,
		@NotNull final String tag,
		@NotNull final KClass type
	) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(type, "type");
		if (obj == null) {
			String message = "No implementation of " + JvmClassMappingKt.getJavaClass(type).getSimpleName() + " provided. Please set it up using your project's dependency injection.";
			BBLogger.error(tag, message);
		}
		// Returns obj even when it is null, so the caller must still handle null after the error
		// has been logged.
		return obj;
	}

	/**
	 * Logs an error if no implementation of the given type was found
	 */
	public static final <T> T logMissingImplementationNamed(
		final @Nullable T obj,
		@NotNull final String tag,
		@NotNull final KClass type
	) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(type, "type");
		if (obj == null) {
			// Same null check as logMissingImplementation, with a shorter message.
			final String message = JvmClassMappingKt.getJavaClass(type).getSimpleName().concat(" implementation not found.");
			BBLogger.error(tag, message);
		}
		return obj;
	}

	public static final void logUncoveredError(
		@NotNull final Response response,
		@NotNull final String tag
	) {
		Intrinsics.checkNotNullParameter(response, "<this>");
		Intrinsics.checkNotNullParameter(tag, "tag");
		// The description comes from OtpChoiceMapper, not from IdentityAuthUtilsKt as in
		// logResponseError.
		BBLogger.warning(
			tag,
			"Possible uncovered error, desc:" + OtpChoiceMapper.getErrorDescription(response) +
				", message: " + response.getErrorMessage());
	}

	/**
	 * Logs a warning if the value of the named field is null
	 */
	public static final <T> T warnIfNull(
		final @Nullable T obj,
		@NotNull final String tag,
		@NotNull final String name
	) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(name, "name");
		if (obj == null) {
			final String message = "The field " + name + " is null, which was not expected";
			BBLogger.warning(tag, message);
		}
		// Like the logMissing helpers, this only logs a warning and hands back the value, null
		// included.
		return obj;
	}
}
