package app.auth.service;

import model.CodeSettings;

/** Asks the server to send a code of requestType, to a recipient or the holder of a token. */
public final class CodeRequest {
    public final int requestType;
    public String recipient;
    public CodeSettings settings;
    public String token;
    public String extra;

    public CodeRequest(int requestType) {
        this.requestType = requestType;
    }

    public CodeRequest(CodeSettings settings, String extra, String recipient) {
        // requestType comes from the settings, so a null settings throws NullPointerException
        // here.
        this(settings.requestType);
        this.settings = settings;
        this.extra = extra;
        this.recipient = recipient;
    }
}
