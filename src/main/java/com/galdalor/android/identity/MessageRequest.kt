package com.galdalor.android.identity

/**
 * Message sent through the messages use case ([SuspendRequestService.sendRequest]).
 * No caller in the tree builds one yet, so it carries no fields; they follow the first caller.
 */
class MessageRequest
