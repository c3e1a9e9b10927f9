/*
 * Inherits all fields; handle forwards it under its simple class name.
 */
package app.auth.service;

public final class AuthRequest117 extends AuthRequest {
    public static final Reader<AuthRequest117> CREATOR = new Reader<>(AuthRequest117::new, AuthRequest117[]::new);
}
