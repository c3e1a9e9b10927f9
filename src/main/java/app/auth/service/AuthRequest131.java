/*
 * Nothing declared here; handle sends it under its simple class name.
 */
package app.auth.service;

public final class AuthRequest131 extends AuthRequest {
    public static final Reader<AuthRequest131> CREATOR = new Reader<>(AuthRequest131::new, AuthRequest131[]::new);
}
