/*
 * Adds nothing; the generic Reader makes and fills each new instance.
 */
package app.auth.service;

public final class AuthRequest120 extends AuthRequest {
    public static final Reader<AuthRequest120> CREATOR = new Reader<>(AuthRequest120::new, AuthRequest120[]::new);
}
