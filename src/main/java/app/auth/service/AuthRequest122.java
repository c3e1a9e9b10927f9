/*
 * Declares no fields; CREATOR restores the inherited ones from a parcel.
 */
package app.auth.service;

public final class AuthRequest122 extends AuthRequest {
    public static final Reader<AuthRequest122> CREATOR = new Reader<>(AuthRequest122::new, AuthRequest122[]::new);
}
