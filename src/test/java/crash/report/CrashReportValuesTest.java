/*
 * Checks that the crash report value types compare and hash by their constructor arguments. Equal
 * arguments give equal objects and equal hash codes, and changing one tested argument breaks
 * equality. OsReport is also checked for its toString text and for rejecting a null second
 * argument.
 */
package crash.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CrashReportValuesTest {
    @Test
    public void valuesAreEqualByTheirFields() {
        assertEquals(new LogData("line", null), new LogData("line", null));
        assertEquals(new LogData("line", null).hashCode(), new LogData("line", null).hashCode());
        assertNotEquals(new LogData("line", null), new LogData("other", null));
        assertEquals(new UserData("id", null), new UserData("id", null));
        assertNotEquals(new UserData("id", null), new UserData("id2", null));
        OperatingSystemInfo os = new OperatingSystemInfo(3, "14", "build", false, null);
        assertEquals(os, new OperatingSystemInfo(3, "14", "build", false, null));
        assertEquals(os.hashCode(), new OperatingSystemInfo(3, "14", "build", false, null).hashCode());
        assertNotEquals(os, new OperatingSystemInfo(3, "14", "build", true, null));
        assertEquals(new OsReport("14", "U", true), new OsReport("14", "U", true));
        assertNotEquals(new OsReport("14", "U", true), new OsReport("14", "V", true));
        // The text names the type OsData rather than OsReport, so this test expects that prefix
        // and this field order.
        assertEquals("OsData{osRelease=14, osCodeName=U, isRooted=true}", new OsReport("14", "U", true).toString());
        assertThrows(NullPointerException.class, () -> new OsReport("14", null, false));
    }
}
