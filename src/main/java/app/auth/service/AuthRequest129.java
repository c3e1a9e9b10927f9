/*
 * Adds no fields; CREATOR rebuilds it from the shared parcel layout.
 */
package app.auth.service;

public final class AuthRequest129 extends AuthRequest {
    public static final Reader<AuthRequest129> CREATOR = new Reader<>(AuthRequest129::new, AuthRequest129[]::new);
}
