/*
 * Inherited fields only; CREATOR reads them back in the fixed order.
 */
package app.auth.service;

public final class AuthRequest126 extends AuthRequest {
    public static final Reader<AuthRequest126> CREATOR = new Reader<>(AuthRequest126::new, AuthRequest126[]::new);
}
