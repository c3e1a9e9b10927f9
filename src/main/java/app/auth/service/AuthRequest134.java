/*
 * Common fields only; its class name is the server operation sent.
 */
package app.auth.service;

public final class AuthRequest134 extends AuthRequest {
    public static final Reader<AuthRequest134> CREATOR = new Reader<>(AuthRequest134::new, AuthRequest134[]::new);
}
