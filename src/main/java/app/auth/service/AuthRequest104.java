/*
 * No own fields; its class name alone selects the server operation.
 */
package app.auth.service;

public final class AuthRequest104 extends AuthRequest {
    public static final Reader<AuthRequest104> CREATOR = new Reader<>(AuthRequest104::new, AuthRequest104[]::new);
}
