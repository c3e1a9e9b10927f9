/*
 * Shared layout subtype; the common Reader constructs and fills its instances.
 */
package app.auth.service;

public final class AuthRequest127 extends AuthRequest {
    public static final Reader<AuthRequest127> CREATOR = new Reader<>(AuthRequest127::new, AuthRequest127[]::new);
}
