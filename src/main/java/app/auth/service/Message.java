package app.auth.service;

/** A message handed to a task. */
public final class Message {
}
