/*
 * Request subtype without own fields; the common Reader restores its state.
 */
package app.auth.service;

public final class AuthRequest113 extends AuthRequest {
    public static final Reader<AuthRequest113> CREATOR = new Reader<>(AuthRequest113::new, AuthRequest113[]::new);
}
