/*
 * Checks that RegexMatcherFactory wraps a compiled Pattern and returns a fresh Matcher for each
 * input. Its toString reports the pattern source, and it rejects a null pattern when constructed.
 */
package app.auth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Test;

public class RegexMatcherFactoryTest {
    @Test
    public void handsOutAFreshMatcherPerInput() {
        RegexMatcherFactory factory = new RegexMatcherFactory(Pattern.compile("a+b"));
        assertTrue(factory.matcher("aab").matches());
        // matches needs the whole input to fit a+b, so the leading x fails here. find accepts the
        // aab substring on the next line.
        assertFalse(factory.matcher("xaab").matches());
        assertTrue(factory.matcher("xaab").find());
        assertEquals("a+b", factory.toString());
        assertThrows(NullPointerException.class, () -> new RegexMatcherFactory(null));
    }
}
