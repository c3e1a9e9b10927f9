/*
 * Uses the shared layout; CREATOR builds it and fills every field.
 */
package app.auth.service;

public final class AuthRequest115 extends AuthRequest {
    public static final Reader<AuthRequest115> CREATOR = new Reader<>(AuthRequest115::new, AuthRequest115[]::new);
}
