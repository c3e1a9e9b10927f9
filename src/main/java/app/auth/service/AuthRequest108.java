/*
 * Inherited layout only; CREATOR recreates it from a parcel in order.
 */
package app.auth.service;

public final class AuthRequest108 extends AuthRequest {
    public static final Reader<AuthRequest108> CREATOR = new Reader<>(AuthRequest108::new, AuthRequest108[]::new);
}
