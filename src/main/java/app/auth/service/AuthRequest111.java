/*
 * Carries the common fields; handle uses its simple name as operation.
 */
package app.auth.service;

public final class AuthRequest111 extends AuthRequest {
    public static final Reader<AuthRequest111> CREATOR = new Reader<>(AuthRequest111::new, AuthRequest111[]::new);
}
