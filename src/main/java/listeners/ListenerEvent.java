/*
 * A type with no members, taken by ListenerSource.unregisterListener.
 */
package listeners;

public interface ListenerEvent {
}
