package model;

import java.io.Serializable;

/** An identifier (such as an email) with its secret. */
public final class CredentialPair implements Serializable {
    /**
     * Serializable with no serialVersionUID, so changing fields changes the serialized form.
     */
    public String identifier;
    public String secret;

    public CredentialPair(String identifier, String secret) {
        this.identifier = identifier;
        this.secret = secret;
    }
}
