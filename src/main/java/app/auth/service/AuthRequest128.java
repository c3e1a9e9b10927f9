/*
 * Carries the common fields; its class name selects the operation sent.
 */
package app.auth.service;

public final class AuthRequest128 extends AuthRequest {
    public static final Reader<AuthRequest128> CREATOR = new Reader<>(AuthRequest128::new, AuthRequest128[]::new);
}
