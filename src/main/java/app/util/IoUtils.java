package app.util;

/**
 * Stream helper methods.
 */
@java.lang.Deprecated
public final class IoUtils {

  /**
   * Closes {@code closeable}, ignoring any checked exceptions. Does nothing if {@code closeable} is
   * null.
   */
  public static void closeQuietly(@javax.annotation.Nullable java.io.Closeable closeable) {
    try {
      // Null is accepted so callers can pass a stream that was never opened; only IOException is
      // swallowed.
      if (closeable != null) {
        closeable.close();
      }
    } catch (java.io.IOException ignored) {
    }
  }

  /**
   * Copy data from an input stream to an output stream.
   *
   * @param in the input stream to read from
   * @param out the output stream to write to
   * @param closeStreams if should close the streams when done
   * @return number of bytes copied
   */
  @java.lang.Deprecated
  public static long copy(
      final java.io.InputStream in,
      java.io.OutputStream out,
      final boolean closeStreams) throws java.io.IOException {
    final byte[] buffer = new byte[1024];
    long count = 0;
    int n = 0;
    try {
      // Reads until -1 (end of stream) with at most 1024 bytes per read; count is a long, so
      // totals past 2 GB do not overflow.
      while ((n = in.read(buffer, 0, buffer.length)) != -1) {
        count += n;
        out.write(buffer, 0, n);
      }
    } finally {
      // Streams are closed even when a read or write throws, and close failures are dropped so the
      // original exception surfaces.
      if (closeStreams) {
        closeQuietly(in);
        closeQuietly(out);
      }
    }
    return count;
  }
}
