/*
 * No additions; handle names the server operation after this class.
 */
package app.auth.service;

public final class AuthRequest124 extends AuthRequest {
    public static final Reader<AuthRequest124> CREATOR = new Reader<>(AuthRequest124::new, AuthRequest124[]::new);
}
