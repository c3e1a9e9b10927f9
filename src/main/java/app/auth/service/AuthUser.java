package app.auth.service;

/** A user of a registered auth instance. */
public final class AuthUser {
}
