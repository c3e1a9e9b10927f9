/*
 * An ad load failure's code, message and domain, which toDetails copies into a new Bundle under
 * those same three keys.
 */
package errors;

import android.os.Bundle;

public final class LoadFailure {
    public final int code;
    public final String message;
    public final String domain;

    public LoadFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public Bundle toDetails() {
        Bundle details = new Bundle();
        details.putInt("code", code);
        details.putString("message", message);
        details.putString("domain", domain);
        return details;
    }
}
