/*
 * Task that links an email credential to the current user and reports the signed-in result to the
 * task's callback. createApiCall wires the task itself in as the call's invoker, and execute later
 * turns the response into a user.
 */
package app.auth.service;

import api.ApiCall;
import calls.TaskInvoker;
import credential.EmailCredential;
import model.SignInResult;
import model.SignedInUser;
import model.UserSignInResult;

public final class LinkEmailCredentialTask extends BaseAuthTask<Object, SignInResult> {
  public final EmailCredential request;

  public LinkEmailCredentialTask(EmailCredential request) {
    super(2);
    this.request = request;
  }

  @Override
  public final ApiCall<AuthApiClient, Object> createApiCall() {
    ApiCall.Builder builder = new ApiCall.Builder<>();
    builder.invoker = new TaskInvoker(this);
    return builder.build();
  }

  @Override
  public final String getOperationName() {
    return "linkEmailAuthCredential";
  }

  @Override
  public final void execute() {
    // Builds the user from the app and the API response, then copies it onto the existing user
    // object before reporting.
    SignedInUser signedInUser = UserFactory.createUser(app, response);
    UserUpdates.apply(user, signedInUser);
    UserSignInResult result = new UserSignInResult(signedInUser);

    // Marked completed before the callback runs, so the callback already sees a finished task.
    completed = true;
    callback.onResult(result, null);
  }
}
