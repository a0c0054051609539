package testing;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The code's HTTP servers, on 127.0.0.1:80 where stubs/hosts points their names: it records each
 * request and answers with the body set for its path (200), or 404.
 */
public class LocalServer implements AutoCloseable {

	public static class Request {
		public String method;
		public String uri;
		public com.sun.net.httpserver.Headers headers;
		public byte[] body;
	}

	public final List<Request> requests = new CopyOnWriteArrayList<>();
	private final Map<String, byte[]> answers = new ConcurrentHashMap<>();
	private final HttpServer server;

	public LocalServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", exchange -> {
			Request r = new Request();
			r.method = exchange.getRequestMethod();
			// uri keeps the query string, which first() prefix matches depend on, while the answer
			// lookup below uses only the path.
			r.uri = exchange.getRequestURI().toString();
			r.headers = exchange.getRequestHeaders();
			r.body = readAll(exchange.getRequestBody());
			byte[] answer = answers.get(exchange.getRequestURI().getPath());
			// The request is logged before the reply is sent, so a client that has its reply will
			// always find its request in the log.
			requests.add(r);
			// A length of -1 sends a 404 with no body; an empty answer array gives a 200 with
			// length 0.
			exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : answer.length);
			if (answer != null) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(answer);
				}
			}
			exchange.close();
		});
		server.start();
	}

	/** Answers path with body from now on; a null body makes it 404 again. */
	public LocalServer answer(String path, byte[] body) {
		if (body == null) {
			answers.remove(path);
		} else {
			answers.put(path, body);
		}
		return this;
	}

	public Request first(String pathPrefix) {
		for (Request r : requests) {
			if (r.uri.startsWith(pathPrefix)) {
				return r;
			}
		}
		return null;
	}

	public static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		// Stops on the first read that returns 0 or -1, and a zero-length body gives an empty
		// array.
		for (int n; (n = in.read(buf)) > 0; ) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	/** Runs the main looper until the condition holds, for at most 15 s of real time. */
	public static void await(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 15000;
		// Between checks the main looper is idled and the thread sleeps 20 ms; for example, a
		// condition that turns true after 100 ms is met after about five rounds, while one that
		// never holds throws after 15 s.
		while (!holds(condition)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in time");
			}
			ShadowLooper.idleMainLooper();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// One more idle after the condition holds runs any work that was queued while it was
		// becoming true.
		ShadowLooper.idleMainLooper();
	}

	private static boolean holds(Callable<Boolean> condition) {
		try {
			return condition.call();
		} catch (Exception e) {
			// Checked exceptions from the condition become AssertionErrors, so a failing check
			// fails the test at once.
			throw new AssertionError(e);
		}
	}

	@Override
	public void close() {
		// A delay of 0 closes at once, freeing port 80 for the next server.
		server.stop(0);
	}
}
