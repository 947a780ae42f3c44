package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    static class Out extends ByteArrayOutputStream {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void copyMovesEveryByteAndClosesOnlyWhenAsked() throws IOException {
        byte[] data = new byte[2500];
        new Random(1).nextBytes(data);
        boolean[] inClosed = {false};
        InputStream in = new ByteArrayInputStream(data) {
            @Override
            public void close() {
                inClosed[0] = true;
            }
        };
        Out out = new Out();

        assertEquals(2500, IoUtils.copy(in, out, false));
        assertArrayEquals(data, out.toByteArray());
        assertFalse(inClosed[0] || out.closed);

        IoUtils.copy(in, out, true);
        assertTrue(inClosed[0] && out.closed);
    }

    @Test
    public void copyClosesBothStreamsWhenAReadThrows() {
        boolean[] inClosed = {false};
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }

            @Override
            public void close() {
                inClosed[0] = true;
            }
        };
        Out out = new Out();
        try {
            IoUtils.copy(failing, out, true);
            fail();
        } catch (IOException expected) {
            assertTrue(inClosed[0] && out.closed);
        }
    }

    @Test
    public void closeQuietlyTakesNullAndSwallowsIOException() {
        IoUtils.closeQuietly(null);
        IoUtils.closeQuietly(() -> {
            throw new IOException("close failed");
        });
    }

    @Test
    public void processNameIsReadFromProcForThePidAndKept() throws Exception {
        Process sleep = new ProcessBuilder("sleep", "30").start();
        try {
            ProcessUtils.processName = null;
            ProcessUtils.pid = (int) sleep.pid();
            assertEquals("sleep\u000030", ProcessUtils.getProcessName());

            ProcessUtils.pid = (int) ProcessHandle.current().pid();
            assertEquals("sleep\u000030", ProcessUtils.getProcessName());
        } finally {
            sleep.destroy();
            ProcessUtils.processName = null;
            ProcessUtils.pid = 0;
        }
    }

    @Test
    public void crashReportWithNullContextIsLoggedNotThrown() {
        CrashUtils.addExceptionToDropBox(null, new RuntimeException("crash"));

        ShadowLog.LogItem item = ShadowLog.getLogsForTag("CrashUtils").get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.throwable instanceof NullPointerException);
    }
}
