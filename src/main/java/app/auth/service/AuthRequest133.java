/*
 * Shared layout, no own fields; the common Reader fills each instance.
 */
package app.auth.service;

public final class AuthRequest133 extends AuthRequest {
    public static final Reader<AuthRequest133> CREATOR = new Reader<>(AuthRequest133::new, AuthRequest133[]::new);
}
