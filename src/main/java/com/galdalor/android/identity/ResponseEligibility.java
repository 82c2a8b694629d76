/*
 * Decides whether a response is eligible: the identity flow must be completed and the response
 * must not be an error.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

public abstract class ResponseEligibility {
    private static final long ONE_SECOND_IN_MILLIS = 1000;

    public static final boolean isEligibleResponse(
            Response response,
            IdentityFlowManager flowManager
    ){
        return checkEligibility(response, flowManager);
    }

    private static final boolean checkEligibility(
            Response response,
            IdentityFlowManager flowManager
    ){
        // The flow is checked first, so the response is not queried while the flow is incomplete.
        return flowManager.isCompletedFlow() && !response.isErrorResponse();
    }

}
