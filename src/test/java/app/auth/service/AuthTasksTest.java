/*
 * Runs three helpers without a live backend and checks state afterwards. One links an email
 * credential through LinkEmailCredentialTask, one reads AuthInstanceRegistry's default
 * relying-party URL for a key, and one runs PackCompletionTask to clean up a pack folder in local
 * storage.
 */
package app.auth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import credential.EmailCredential;
import model.SignInResult;
import model.SignedInUser;
import packs.PackInfo;
import packs.PackStorage;
import packs.SessionState;
import packs.SplitSessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthTasksTest {
    /**
     * The rule gives each test a new empty folder and deletes it afterwards, so pack directories
     * never carry over between tests.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void linkEmailReportsSignedInUserOnce() {
        LinkEmailCredentialTask task = new LinkEmailCredentialTask(new EmailCredential("ann@example.org", "pw"));
        task.app = "app";
        task.user = new SignedInUser("app", "uid-1", null, "token-1");

        // getResult is read straight away, so the test expects the returned Task to be complete
        // when run returns.
        Task<Object> result = task.createApiCall().run(new AuthApiClient(new ApiClient()));
        SignedInUser linked = ((SignInResult) result.getResult()).getUser();
        assertEquals("uid-1", linked.uid);
        assertEquals("ann@example.org", linked.email);
        // The email is written onto the task's own user as well, not only onto the returned copy.
        assertEquals("ann@example.org", task.user.email);

        Bundle late = new Bundle();
        late.putString("uid", "uid-2");
        // A later success with a different uid must not replace the user already reported. The
        // result keeps the same object, so the task reports once.
        task.onSuccess(late);
        assertSame(linked, ((SignInResult) result.getResult()).getUser());
    }

    @Test
    public void relyingPartyUrlForUnregisteredKey() {
        assertEquals("https://www.googleapis.com/identitytoolkit/v3/relyingparty",
                AuthInstanceRegistry.getRelyingPartyUrl("key"));
    }

    @Test
    public void packCompletionDeletesPackFolderAndCompletes() throws Exception {
        PackStorage storage = new PackStorage(folder.getRoot());
        File dir = storage.getPackDir("fonts", 3, 42L);
        assertTrue(new File(dir, "chunk").mkdirs());
        SplitSessionManager manager = new SplitSessionManager(storage);
        SessionState state = new SessionState(7, new PackInfo("fonts", 2));
        manager.sessions.put(7, state);

        new PackCompletionTask(manager, "fonts", 3, 42L).call();

        assertFalse(dir.exists());
        // Only the leaf folder for id 42 is deleted; its fonts/3 parent stays in place.
        assertTrue(new File(folder.getRoot(), "fonts/3").exists());
        assertEquals(4, state.packState.status);

        // Once the session status is 5, a second completion for the same pack changes neither the
        // status nor the recreated folder.
        state.packState.status = 5;
        assertTrue(new File(dir, "chunk").mkdirs());
        new PackCompletionTask(manager, "fonts", 3, 42L).call();
        assertEquals(5, state.packState.status);
        assertTrue(dir.exists());
        // A pack name with no session and no folder must complete without throwing.
        new PackCompletionTask(manager, "missing", 3, 42L).call();
    }
}
