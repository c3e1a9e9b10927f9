/*
 * Uses only inherited fields; CREATOR reads them in the written order.
 */
package app.auth.service;

public final class AuthRequest132 extends AuthRequest {
    public static final Reader<AuthRequest132> CREATOR = new Reader<>(AuthRequest132::new, AuthRequest132[]::new);
}
