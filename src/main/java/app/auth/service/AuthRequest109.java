/*
 * Adds no fields; the shared Reader constructs and fills each instance.
 */
package app.auth.service;

public final class AuthRequest109 extends AuthRequest {
    public static final Reader<AuthRequest109> CREATOR = new Reader<>(AuthRequest109::new, AuthRequest109[]::new);
}
