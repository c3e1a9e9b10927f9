/*
 * Adapts a server call that reports through a callback to a TaskCompletionSource. invoke sets the
 * task's callback to complete the source, builds the request Bundle from the task's request, adds
 * the user's fields and sends it under the task's operation name.
 */
package calls;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import api.ApiCall;
import app.auth.service.ApiClient;
import app.auth.service.AuthApiClient;
import app.auth.service.LinkEmailCredentialTask;

/** Sends a link-email task's credential, with the current user, to the server; the task's result completes the call. */
public final class TaskInvoker implements ApiCall.Invoker<AuthApiClient, Object> {
    public final LinkEmailCredentialTask task;

    public TaskInvoker(LinkEmailCredentialTask task) {
        this.task = task;
    }

    @Override
    public void invoke(AuthApiClient client, TaskCompletionSource<Object> source) {
        // The callback is set before the call is sent, so a reply that comes during call() still
        // reaches the source; a null error counts as success even if the result is null.
        task.callback = (result, error) -> {
            if (error == null) {
                source.setResult(result);
            } else {
                source.setException(error);
            }
        };
        Bundle request = ApiClient.fields(task.request);
        // With no user, the request goes out without uid and idToken.
        if (task.user != null) {
            request.putString("uid", task.user.uid);
            request.putString("idToken", task.user.token);
        }
        client.server.call(task.getOperationName(), request, task);
    }
}
