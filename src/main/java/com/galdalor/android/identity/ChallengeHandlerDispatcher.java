/*
 * Runs the identity challenges named in a response's auth header one at a time. handleChallenges
 * saves the request and response, queues the challenge types and starts the first. For each type
 * it builds a fresh handler by reflection from the class registered under that name and becomes
 * that handler's listener. Each completion is passed to the outer ChallengeListener and moves on
 * to the next type, while a failure is passed on and empties the queue so no later challenge runs.
 * registerHandler must be called for a type before handleChallenges reaches it.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.clients.auth.AuthHeadersUtils;
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandlerListener;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.util.HashMap;
import java.util.LinkedList;

public final class ChallengeHandlerDispatcher implements BBIdentityChallengeHandlerListener {
    private final BBIdentityAuthenticatorsProvider authenticatorsProvider;
    private final Context context;
    /**
     * Maps challenge type strings to handler classes; registering the same type again replaces the
     * earlier class.
     */
    private HashMap handlerClasses = new HashMap();
    private final ChallengeListener listener;
    /**
     * FIFO queue of types still to run, created on the first handleChallenges and kept afterwards,
     * so types from a later call are appended behind any still pending.
     */
    private LinkedList pendingChallengeTypes;
    /**
     * The request and response saved here are handed to every handler started for the current run.
     */
    private Request request;
    private Response response;

    public interface ChallengeListener {
        void onIdentityChallengeCompleted(@NonNull String challengeType, @NonNull Response response, boolean allCompleted);

        void onIdentityChallengeFailed(@NonNull String challengeType, @NonNull Response response);
    }

    public ChallengeHandlerDispatcher(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider authenticatorsProvider, @NonNull ChallengeListener challengeListener) {
        this.context = context;
        this.authenticatorsProvider = authenticatorsProvider;
        this.listener = challengeListener;
    }

    @Nullable
    private BBIdentityChallengeHandler createHandler(String challengeType) {
        try {
            Class handlerClass = (Class) this.handlerClasses.get(challengeType);
            if (handlerClass == null) {
                return null;
            }
            // The class needs a public constructor taking exactly (Context,
            // BBIdentityAuthenticatorsProvider), since getConstructor only finds public ones; any
            // reflective failure yields null, which is reported like an unregistered type.
            return (BBIdentityChallengeHandler) handlerClass.getConstructor(Context.class, BBIdentityAuthenticatorsProvider.class).newInstance(this.context, this.authenticatorsProvider);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private void processNextChallenge() {
        if (!this.pendingChallengeTypes.isEmpty()) {
            // The head is removed before its handler runs, so an empty queue at completion means
            // the finished challenge was the last one.
            String challengeType = (String) this.pendingChallengeTypes.remove(0);
            BBIdentityChallengeHandler handler = createHandler(challengeType);
            if (handler == null) {
                // Goes through this class's own failure callback so the queue is cleared as well
                // as the listener told, with code 4000.
                onIdentityChallengeFailed(challengeType, new Response(4000, String.format("Challenge handler for %s not registered", challengeType)));
                return;
            }
            handler.setListener(this);
            handler.handleChallenge(this.request, this.response);
        }
    }

    public final void handleChallenges(@NonNull Request request, @NonNull Response response) {
        this.request = request;
        this.response = response;
        String authHeader = AuthHeadersUtils.getAuthHeader("challenge_types", response);
        if (authHeader == null) {
            // Without the header nothing can be queued, so failure is reported under the type
            // "all" with code 10000 and no handler runs.
            this.listener.onIdentityChallengeFailed("all", new Response(10000, "Response does not contain challenge types"));
            return;
        }
        if (this.pendingChallengeTypes == null) {
            this.pendingChallengeTypes = new LinkedList();
        }
        this.pendingChallengeTypes.addAll(AuthHeadersUtils.getChallengeTypesFromAuthHeader(authHeader));
        processNextChallenge();
    }

    public final void registerHandler(@NonNull String challengeType, @NonNull Class<? extends BBIdentityChallengeHandler> handlerClass) {
        this.handlerClasses.put(challengeType, handlerClass);
    }

    @Override // com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandlerListener
    public final void onIdentityChallengeCompleted(@NonNull String challengeType, @NonNull Response response) {
        // Example with queued types a and b: a is removed leaving [b], so its completion reports
        // allCompleted false; b then runs and reports true, after which processNextChallenge finds
        // the queue empty and does nothing.
        this.listener.onIdentityChallengeCompleted(challengeType, response, this.pendingChallengeTypes.isEmpty());
        processNextChallenge();
    }

    @Override // com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandlerListener
    public final void onIdentityChallengeFailed(@NonNull String challengeType, @NonNull Response response) {
        this.listener.onIdentityChallengeFailed(challengeType, response);
        // Dropping the remaining types stops any further handler from starting after a failure.
        this.pendingChallengeTypes.clear();
    }
}
