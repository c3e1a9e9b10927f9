package subscription;

/** The result a ConfigSource offers to subscribers. */
public class SubscriberResult {
}
