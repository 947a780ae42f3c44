// Stand-in for the HTTP client library's Java 8 converters, unused here: Platform has no Java 8 types.
package network;

public final class Java8ConverterFactory extends Converter.Factory {
    public static final Java8ConverterFactory INSTANCE = new Java8ConverterFactory();
}
