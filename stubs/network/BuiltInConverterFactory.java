// Stand-in for the HTTP client library's built-in converters: no type the app reads is built in.
package network;

public final class BuiltInConverterFactory extends Converter.Factory {
}
