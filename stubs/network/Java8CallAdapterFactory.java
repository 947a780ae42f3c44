// Stand-in for the HTTP client library's Java 8 call adapters, unused here: Platform has no Java 8 types.
package network;

public final class Java8CallAdapterFactory extends CallAdapter.Factory {
    public static final Java8CallAdapterFactory INSTANCE = new Java8CallAdapterFactory();
}
