package model;

import java.io.Serializable;

/** A second factor: its identifier and the session it signs in. */
public final class FactorInfo implements Serializable {
    /**
     * Serializable with no serialVersionUID, so changing fields changes the serialized form.
     */
    public String identifier;
    public String sessionKey;

    public FactorInfo(String identifier, String sessionKey) {
        this.identifier = identifier;
        this.sessionKey = sessionKey;
    }
}
