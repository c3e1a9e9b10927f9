package model;

import java.io.Serializable;

/** A change to the user's profile. */
public final class ProfileChange implements Serializable {
    /**
     * Serializable with no serialVersionUID, so changing fields changes the serialized form.
     */
    public String displayName;

    public ProfileChange(String displayName) {
        this.displayName = displayName;
    }
}
