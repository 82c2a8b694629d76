/*
 * Maps network results to UI states. isNoInternet compares a response code with the no-internet
 * error code. The three mappers use it to give offline failures a state of their own, instead of a
 * generic failure that carries the response. toViewState accepts null, while toLoadState and
 * toResultState reject null and throw NoWhenBranchMatchedException for any result type they do not
 * recognise.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseStateMapper {
    public static final boolean isNoInternet(@Nullable Response response) {
        // A null response never counts as offline.
        return response != null && response.getResponseCode() == ErrorCodes.NO_INTERNET.getCode();
    }

    @NotNull
    public static final SectionKind toViewState(@Nullable ApiResult apiResult) {
        if (apiResult instanceof DataState4) {
            return new SectionKind.LinkKind((AccountArrangementItem2) ((DataState4) apiResult).getData());
        }
        if (apiResult instanceof ApiResult.ApiResponseResult) {
            ApiResult.ApiResponseResult apiResponseResult = (ApiResult.ApiResponseResult) apiResult;
            // Offline results map to HeaderKind rather than to a TextKind that carries the
            // response.
            if (isNoInternet(apiResponseResult.getResponse())) {
                return SectionKind.HeaderKind.INSTANCE;
            }
            return new SectionKind.TextKind(apiResponseResult.getResponse());
        } else if (apiResult == null) {
            return SectionKind.Empty.INSTANCE;
        } else {
            // Any other non-null result becomes a TextKind whose response is left to the
            // constructor's default, since mask 1 marks the first argument as defaulted.
            return new SectionKind.TextKind(null, 1, null);
        }
    }

    @NotNull
    public static final PagingState2 toLoadState(@NotNull FetchResult fetchResult) {
        Intrinsics.checkNotNullParameter(fetchResult, "<this>");
        // The empty singleton is matched by equality first, before any of the type checks.
        if (Intrinsics.areEqual(fetchResult, FetchResult.Singleton2.INSTANCE)) {
            return PagingState2.Empty.instance;
        } else if (fetchResult instanceof ErrorResponseState) {
            ErrorResponseState errorResponseState = (ErrorResponseState) fetchResult;
            // Offline results become Idle. Other errors become GenericFailure with their response.
            return isNoInternet(errorResponseState.getErrorResponse()) ? PagingState2.Idle.instance : new PagingState2.GenericFailure(errorResponseState.getErrorResponse());
        } else if (fetchResult instanceof DataState3) {
            // Mask 2 tells the Success constructor to use its own default for the second argument,
            // so the false passed here is ignored.
            return new PagingState2.Success((LoansContainer) ((DataState3) fetchResult).getData(), false, 2, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static final ResultState3 toResultState(@NotNull FetchResult fetchResult) {
        Intrinsics.checkNotNullParameter(fetchResult, "<this>");
        if (Intrinsics.areEqual(fetchResult, FetchResult.Singleton2.INSTANCE)) {
            // A parent loan result must carry data, so an empty state becomes a failure built from
            // an IllegalStateException.
            return new ResultState3.GenericFailure(new Response(new IllegalStateException("Empty call state for parent loan makes no sense")));
        } else if (fetchResult instanceof ErrorResponseState) {
            ErrorResponseState errorResponseState = (ErrorResponseState) fetchResult;
            // Offline results map to Loading, so the screen keeps waiting instead of showing an
            // error.
            return isNoInternet(errorResponseState.getErrorResponse()) ? ResultState3.Loading.INSTANCE : new ResultState3.GenericFailure(errorResponseState.getErrorResponse());
        } else if (fetchResult instanceof DataState3) {
            return new ResultState3.Success((LoanInfo) ((DataState3) fetchResult).getData());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
