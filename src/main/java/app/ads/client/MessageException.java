package app.ads.client;

/** Writing a message failed. */
public class MessageException extends Exception {
  /**
   * Checked, so callers that write messages must catch or declare it.
   */
  public MessageException(String message) {
    super(message);
  }
}
