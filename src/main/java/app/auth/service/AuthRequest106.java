/*
 * Plain request subtype; the common Reader fills its inherited fields.
 */
package app.auth.service;

public final class AuthRequest106 extends AuthRequest {
    public static final Reader<AuthRequest106> CREATOR = new Reader<>(AuthRequest106::new, AuthRequest106[]::new);
}
