/*
 * Starts each SignalRequest builder from that message type's default instance.
 */
package app.ads.client;

import app.auth.service.MessageBuilder;

public final class SignalRequestBuilder extends MessageBuilder<SignalRequest, SignalRequestBuilder> {
  public SignalRequestBuilder(o.AccessMarker marker) {
    super(SignalRequest.getDefaultInstance());
  }
}
