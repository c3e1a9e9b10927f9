/*
 * Shared layout, no additions; CREATOR reads back what writeToParcel wrote.
 */
package app.auth.service;

public final class AuthRequest112 extends AuthRequest {
    public static final Reader<AuthRequest112> CREATOR = new Reader<>(AuthRequest112::new, AuthRequest112[]::new);
}
