// Stand-in for the app's backend server and the other hosts its code names
// (app.backend.example, www.update.example, 172.16.1.111:8080). It listens on 127.0.0.1 at the
// port of -Dbackend.port (18080 by default); the JVM's http.proxyHost/http.proxyPort point every
// request the app makes here, so requests arrive with absolute URIs and are routed by path alone.
// Backend does the work. Tests and the start command call ensureStarted(); a test reads the codes
// the stand-in "sent" with lastCode(), the uploaded logs with uploadedLogs(), and reseeds with
// reset().
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer implements HttpHandler, Runnable {
	private final Backend backend;

	private BackendServer(Backend backend) {
		this.backend = backend;
	}

	/** Starts the server once per JVM. */
	public static void ensureStarted() {
		Map<String, Object> shared = shared();
		synchronized (shared) {
			if (shared.containsKey("reset")) {
				return;
			}
			int port = Integer.parseInt(System.getProperty("backend.port", "18080"));
			BackendServer handler = new BackendServer(new Backend(BackendServer.<Map<String, String>>get("codes"),
					BackendServer.<List<String>>get("logs")));
			try {
				HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
				server.createContext("/", handler);
				server.start();
			} catch (IOException e) {
				throw new IllegalStateException("backend stand-in cannot listen on 127.0.0.1:" + port, e);
			}
			shared.put("reset", handler);
			System.out.println("[backend] listening on 127.0.0.1:" + port);
		}
	}

	/** The last verification code sent to a phone number or e-mail address and not used yet. */
	public static String lastCode(String account) {
		return BackendServer.<Map<String, String>>get("codes").get(account);
	}

	/** The Content of each Log/UploadFile request, in order. */
	public static List<String> uploadedLogs() {
		return new ArrayList<String>(BackendServer.<List<String>>get("logs"));
	}

	/** Puts every account, list and test back as seed.json has them. */
	public static void reset() {
		ensureStarted();
		BackendServer.<Runnable>get("reset").run();
	}

	@Override
	public void run() {
		synchronized (backend) {
			backend.load();
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			Map<String, String> params = new HashMap<String, String>();
			parseForm(exchange.getRequestURI().getRawQuery(), params);
			String body = read(exchange.getRequestBody());
			if (body.trim().startsWith("{")) {
				for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
					params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
				}
			} else {
				parseForm(body, params);
			}
			String path = exchange.getRequestURI().getPath();
			String type = "application/json; charset=utf-8";
			int status = 200;
			byte[] out;
			synchronized (backend) {
				JsonObject reply = backend.answer(path.substring(1), params, exchange.getRequestHeaders().getFirst("Host"));
				out = reply == null ? backend.file(path) : reply.toString().getBytes(StandardCharsets.UTF_8);
			}
			if (out == null) {
				status = 404;
				out = Backend.reply("404", "没有该地址: " + path, null).toString().getBytes(StandardCharsets.UTF_8);
			} else if (path.endsWith(".html")) {
				type = "text/html; charset=utf-8";
			} else if (path.endsWith(".jpg")) {
				type = "image/jpeg";
			} else if (path.endsWith(".apk")) {
				type = "application/vnd.android.package-archive";
			}
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.sendResponseHeaders(status, out.length);
			exchange.getResponseBody().write(out);
		} catch (RuntimeException e) {
			e.printStackTrace();
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}

	/** Form fields as HttpClient posts them (application/x-www-form-urlencoded, UTF-8). */
	private static void parseForm(String form, Map<String, String> params) throws IOException {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String field : form.split("&")) {
			int eq = field.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(field.substring(0, eq), "UTF-8"), URLDecoder.decode(field.substring(eq + 1), "UTF-8"));
			}
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(String key) {
		return (T) shared().get(key);
	}

	/**
	 * Kept in the system properties: each Robolectric sandbox loads its own copy of this class, and
	 * all of them must reach the one server of this JVM.
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> shared() {
		Properties properties = System.getProperties();
		synchronized (properties) {
			Object shared = properties.get("backend.shared");
			if (shared == null) {
				Map<String, Object> map = new ConcurrentHashMap<String, Object>();
				map.put("codes", new ConcurrentHashMap<String, String>());
				map.put("logs", new CopyOnWriteArrayList<String>());
				properties.put("backend.shared", map);
				shared = map;
			}
			return (Map<String, Object>) shared;
		}
	}
}
