/*
 * Uses the inherited fields; CREATOR restores them in written order.
 */
package app.auth.service;

public final class AuthRequest105 extends AuthRequest {
    public static final Reader<AuthRequest105> CREATOR = new Reader<>(AuthRequest105::new, AuthRequest105[]::new);
}
