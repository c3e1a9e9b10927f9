package listeners;

/** Identifies one registration in a ListenerRegistry. */
public class ListenerKey {
}
