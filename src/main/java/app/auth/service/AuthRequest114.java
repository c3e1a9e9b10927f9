/*
 * Only inherited fields; its class name picks the operation handle calls.
 */
package app.auth.service;

public final class AuthRequest114 extends AuthRequest {
    public static final Reader<AuthRequest114> CREATOR = new Reader<>(AuthRequest114::new, AuthRequest114[]::new);
}
