/*
 * Shared request layout; CREATOR reads the fields in their written order.
 */
package app.auth.service;

public final class AuthRequest119 extends AuthRequest {
    public static final Reader<AuthRequest119> CREATOR = new Reader<>(AuthRequest119::new, AuthRequest119[]::new);
}
