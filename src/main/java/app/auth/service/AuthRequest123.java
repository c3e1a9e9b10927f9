/*
 * Plain subtype of the shared layout, rebuilt by the common Reader.
 */
package app.auth.service;

public final class AuthRequest123 extends AuthRequest {
    public static final Reader<AuthRequest123> CREATOR = new Reader<>(AuthRequest123::new, AuthRequest123[]::new);
}
