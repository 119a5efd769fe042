package com.draremex.tissdk.Callback;

/**
 * Results of the TIS SDK, each with a code (see TisMsgImpl and TisGroupImpl for the codes), the
 * answer text and the caller's tag: service events (connection and arriving chat messages), message
 * requests, group and package requests, and face requests.
 */
public interface TISCallback {
    void OnServiceMessage(int code, String tag, String message);

    void OnMSGMessage(int code, String message, String tag);

    void OnGroupMessage(int code, String message, String tag);

    void OnFaceMessage(int code, String message, String tag);
}
