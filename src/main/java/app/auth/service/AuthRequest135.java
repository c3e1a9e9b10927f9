/*
 * Adds no fields; CREATOR restores the inherited layout from a parcel.
 */
package app.auth.service;

public final class AuthRequest135 extends AuthRequest {
    public static final Reader<AuthRequest135> CREATOR = new Reader<>(AuthRequest135::new, AuthRequest135[]::new);
}
