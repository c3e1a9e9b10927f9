/*
 * Shared request layout only; CREATOR rebuilds instances through the common Reader.
 */
package app.auth.service;

public final class AuthRequest103 extends AuthRequest {
    public static final Reader<AuthRequest103> CREATOR = new Reader<>(AuthRequest103::new, AuthRequest103[]::new);
}
