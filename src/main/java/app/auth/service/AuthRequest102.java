/*
 * Inherits every field; handle sends its simple name as the operation.
 */
package app.auth.service;

public final class AuthRequest102 extends AuthRequest {
    public static final Reader<AuthRequest102> CREATOR = new Reader<>(AuthRequest102::new, AuthRequest102[]::new);
}
