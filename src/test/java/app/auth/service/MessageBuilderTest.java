/*
 * Checks the builder contract of SignalRequest. build yields a message whose slot list cannot be
 * modified. mergeFrom followed by build yields a separate message that combines both sources, and
 * the earlier built message stays as it was. The setters are static and act either on the
 * builder's instance or on a bare message.
 */
package app.auth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import app.ads.client.SignalRequest;
import app.ads.client.SignalRequestBuilder;
import app.ads.client.SlotInfo;

import java.util.List;

import org.junit.Test;

public class MessageBuilderTest {
    @Test
    public void buildsFrozenMessagesAndMergesIntoACopy() {
        SignalRequestBuilder builder = SignalRequest.newBuilder();
        SignalRequest.setAdUnit(builder.instance, "unit");
        SlotInfo first = new SlotInfo();
        SignalRequest.addSlot(builder.instance, first);
        SignalRequest built = builder.build();
        assertEquals("unit", built.getAdUnit());
        // The slot list of a built message is frozen, so add throws.
        assertThrows(UnsupportedOperationException.class, () -> built.getSlotsList().add(new SlotInfo()));

        SignalRequest other = new SignalRequest();
        SignalRequest.setLocale(other, "fr");
        SlotInfo second = new SlotInfo();
        SignalRequest.addSlot(other, second);
        // The merge keeps the builder's ad unit, takes the other message's locale, and appends its
        // slots after the builder's own: [first, second].
        SignalRequest merged = builder.mergeFrom(other).build();

        assertNotSame(built, merged);
        assertEquals("unit", merged.getAdUnit());
        assertEquals("fr", merged.getLocale());
        assertEquals(List.of(first, second), merged.getSlotsList());
        // The first result still holds one slot, so its list is not shared with the builder's
        // later state.
        assertEquals(List.of(first), built.getSlotsList());
        assertEquals("", SignalRequest.getDefaultInstance().getLocale());
    }
}
