package model;

import java.io.Serializable;

/** Settings of an emailed code: which kind of code is requested. */
public final class CodeSettings implements Serializable {
    /**
     * Serializable with no serialVersionUID, so changing fields changes the serialized form.
     */
    public int requestType;

    public CodeSettings(int requestType) {
        this.requestType = requestType;
    }
}
