package app.auth.service;

public interface CharFilter {
    // Matches no character, so nothing is trimmed.
    CharFilter DEFAULT = c -> false;

    /**
     * True for a character that should be trimmed.
     */
    boolean matches(char c);
}
