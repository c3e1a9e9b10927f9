package tasks;

/** A task waiting to run. */
public final class PendingTask {
}
