package credential;

/** An email address with its password. */
public final class EmailCredential {
    public final String email;
    public final String password;

    /**
     * Both values are stored as given, with no checks or trimming.
     */
    public EmailCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
