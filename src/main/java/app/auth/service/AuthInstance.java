package app.auth.service;

/** An auth instance registered under its API key. */
public final class AuthInstance {
}
