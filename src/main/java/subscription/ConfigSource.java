/*
 * Exposes a mutable SubscriberResult field, null until something assigns it.
 */
package subscription;

public class ConfigSource {
    public SubscriberResult subscriberResult;
}
