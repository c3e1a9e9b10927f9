/*
 * Declares nothing new; its simple name is the operation handle sends.
 */
package app.auth.service;

public final class AuthRequest107 extends AuthRequest {
    public static final Reader<AuthRequest107> CREATOR = new Reader<>(AuthRequest107::new, AuthRequest107[]::new);
}
