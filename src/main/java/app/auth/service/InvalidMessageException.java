package app.auth.service;

/** A message was built with required fields missing. */
public final class InvalidMessageException extends RuntimeException {
  public InvalidMessageException() {
    // Fixed message; it does not say which required fields were missing.
    super("Message was missing required fields.");
  }
}
