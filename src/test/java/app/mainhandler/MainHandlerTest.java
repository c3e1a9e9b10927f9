/*
 * Checks MainHandler.createHandler for both values of its async flag. The handler is bound to the
 * looper it was given, and a message sent through it is marked asynchronous exactly when the flag
 * is true.
 */
package app.mainhandler;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainHandlerTest {
    @Test
    public void asyncHandlerSendsAsynchronousMessagesOnTheLooper() {
        for (boolean async : new boolean[] {true, false}) {
            Handler handler = MainHandler.createHandler(Looper.getMainLooper(), async);
            Message message = handler.obtainMessage();
            // An asynchronous Handler marks the message while enqueuing it, so the flag is read
            // only after sending. The message is not run here because the looper is never idled.
            handler.sendMessageDelayed(message, 1000);
            assertSame(Looper.getMainLooper(), handler.getLooper());
            assertEquals(async, message.isAsynchronous());
        }
    }
}
