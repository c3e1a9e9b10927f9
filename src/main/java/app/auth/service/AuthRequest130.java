/*
 * Request subtype with inherited fields, restored by the generic Reader.
 */
package app.auth.service;

public final class AuthRequest130 extends AuthRequest {
    public static final Reader<AuthRequest130> CREATOR = new Reader<>(AuthRequest130::new, AuthRequest130[]::new);
}
