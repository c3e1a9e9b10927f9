/*
 * Adds no fields of its own; CREATOR reads the shared layout.
 */
package app.auth.service;

public final class AuthRequest101 extends AuthRequest {
    public static final Reader<AuthRequest101> CREATOR = new Reader<>(AuthRequest101::new, AuthRequest101[]::new);
}
