// Stand-in for the game-list server: serves games.json (beside this file) to GETs under the API path, on loopback.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class GameListServer {
    public final HttpServer server;
    // The base URL to set as AppConfig.apiUrl.
    public final String baseUrl;

    // apiPath is the base URL's path, ending in "/"; paths are relative to the project's folder.
    public GameListServer(String apiPath) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(apiPath, exchange -> {
            boolean get = "GET".equals(exchange.getRequestMethod());
            byte[] body = get ? Files.readAllBytes(Paths.get("stubs/server/games.json")) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(get ? 200 : 405, get ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + apiPath;
    }

    public void stop() {
        server.stop(0);
    }
}
