/*
 * Common fields only; its simple name is sent as the operation.
 */
package app.auth.service;

public final class AuthRequest121 extends AuthRequest {
    public static final Reader<AuthRequest121> CREATOR = new Reader<>(AuthRequest121::new, AuthRequest121[]::new);
}
