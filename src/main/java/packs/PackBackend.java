package packs;

import java.util.List;

/** The service that installs the packs. */
public interface PackBackend {
    void confirmInstall(int sessionId, String packName);

    void completeInstall(int sessionId);

    /**
     * Cancels every named pack in one call.
     */
    void cancelInstall(List<String> packNames);
}
