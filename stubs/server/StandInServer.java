// Stand-in for the app's servers: api.vehicle-info.example (VehicleApi and the app's own API),
// ads-api.example (hot ads), fuel-data.example (fuel prices), vehicle-data.example (vehicle and
// news lists) and the parivahan.gov.in DL status form. JDK only, one HTTPS port for every host
// (routed by Host header and path); answers are computed from the request and the JSON files in
// <dataDir>. Run: java StandInServer.java <dataDir> <port> [stateDir]; stateDir holds server.p12
// (password changeit) and receives feedback.txt and dl-results.txt.
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
	static Path data, state;
	static final String API = "api.vehicle-info.example", PV = "parivahan.gov.in", XML = "<?xml version='1.0' encoding='UTF-8'?>\n";
	static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d-M-uuuu"), RDATE = DateTimeFormatter.ofPattern("dd-MMM-uuuu", Locale.ENGLISH);
	static final SecureRandom RND = new SecureRandom();
	/** DL form sessions: JSESSIONID -> {view state, submit button id}. */
	static final Map<String, String[]> SESSIONS = new ConcurrentHashMap<>();

	/** One answer: HTTP code, content type, body, and an optional Set-Cookie value. */
	record Answer(int code, String type, byte[] body, String cookie) {
		static Answer json(Object o) { return new Answer(200, "application/json; charset=UTF-8", toJson(o).getBytes(UTF_8), null); }
		static Answer text(String type, String s) { return new Answer(200, type + "; charset=UTF-8", s.getBytes(UTF_8), null); }
	}

	public static void main(String[] args) throws Exception {
		data = Path.of(args[0]);
		int port = Integer.parseInt(args[1]);
		state = Path.of(args.length > 2 ? args[2] : "target/standin");
		char[] pw = "changeit".toCharArray();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
		kmf.init(KeyStore.getInstance(state.resolve("server.p12").toFile(), pw), pw);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", StandInServer::handle);
		server.setExecutor(Executors.newFixedThreadPool(8));
		server.start();
		System.out.println("StandInServer listening on port " + port + ", data " + data.toAbsolutePath());
	}

	static void handle(HttpExchange x) throws IOException {
		String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
		String path = x.getRequestURI().getPath();
		Answer a;
		try {
			Map<String, String> f = form(x.getRequestURI().getRawQuery());
			f.putAll(form(new String(x.getRequestBody().readAllBytes(), UTF_8)));
			Map<String, String> cookies = new HashMap<>();
			for (String c : x.getRequestHeaders().getOrDefault("Cookie", List.of()))
				for (String kv : c.split(";\\s*")) if (kv.contains("=")) cookies.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
			a = route(host, path, x.getRequestMethod(), f, cookies, x.getRequestHeaders().getFirst("AuthorizationKey"));
		} catch (Exception e) {
			e.printStackTrace();
			a = new Answer(500, "text/plain", String.valueOf(e).getBytes(UTF_8), null);
		}
		System.out.println(x.getRequestMethod() + " https://" + host + path + " -> " + a.code);
		if (a.cookie != null) x.getResponseHeaders().add("Set-Cookie", a.cookie);
		x.getResponseHeaders().set("Content-Type", a.type);
		x.sendResponseHeaders(a.code, a.body.length);
		try (var out = x.getResponseBody()) { out.write(a.body); }
	}

	static Answer route(String host, String path, String method, Map<String, String> f, Map<String, String> cookies, String key) throws IOException {
		if (path.matches("/images/\\w+/[\\w.-]+\\.png")) return image(path);
		String p = host + path;
		if (p.startsWith(API + "/api/v1/") || p.startsWith(API + "/api/bike-v1/") || p.startsWith("ads-api.example/")) {
			if (key == null || key.isBlank()) return Answer.json(error("Invalid AuthorizationKey"));
			String kind = p.contains("/bike-v1/") ? "bikes.json" : "cars.json";
			if (p.endsWith("/company-list")) return Answer.json(ok("Company list", get(load(kind), "companies")));
			if (p.endsWith("-model-list")) return Answer.json(models(kind, f.get("company_id")));
			if (p.endsWith("-variant-detail")) return Answer.json(variant(kind, f.get("variant_id")));
			if (p.equals("ads-api.example/api/temp-ads/ad-list")) {
				Object ads = get(load("ads.json"), String.valueOf(f.get("app_id")).trim());
				return Answer.json(ads == null ? error("No ads for app id " + f.get("app_id")) : ok("Ads list", ads));
			}
		}
		if (p.equals(API + "/api/app/config")) return Answer.json(blank(f.get("signature")) ? error("Invalid signature")
				: ok("ok", obj("link", "https://" + host + "/api/app/rc/", "enable", true)));
		if (p.startsWith(API + "/api/app/rc/")) return Answer.json(rc(path.substring("/api/app/rc/".length())));
		if (p.equals(API + "/api/app/feedback")) {
			if (blank(f.get("title")) || blank(f.get("description"))) return Answer.json(error("Please enter a title and a description"));
			store("feedback.txt", f);
			return Answer.json(obj("status", true, "message", "Thank you for your feedback"));
		}
		if (p.equals(API + "/api/app/dl-result")) {
			if (blank(f.get("dl_num"))) return Answer.json(error("dl_num is required"));
			store("dl-results.txt", f);
			return Answer.text("text/plain", "Saved DL result for " + f.get("dl_num"));
		}
		if (p.equals("fuel-data.example/fuel-price")) return Answer.json(load("fuel.json"));
		if (p.matches("vehicle-data\\.example/application/(supervehicles/(supervehicles|upcomingsjson)|rtonews/rtonews)\\.json"))
			return Answer.json(load(path.substring(path.lastIndexOf('/') + 1)));
		if (p.equals(PV + "/rcdlstatus/") && method.equals("GET")) return dlForm(f.get("pur_cd"));
		if (p.equals(PV + "/rcdlstatus/vahan/rcDlHome.xhtml") && method.equals("POST")) return dlStatus(f, cookies);
		return new Answer(404, "application/json; charset=UTF-8", toJson(error("Not found: " + p)).getBytes(UTF_8), null);
	}

	/** The models of one company, each with its variants as one JSON text under model_variants. */
	static Object models(String kind, String companyId) {
		Object d = load(kind), company = find(get(d, "companies"), companyId);
		if (company == null) return error("Company not found");
		List<Object> models = new ArrayList<>();
		for (Object m : (List<?>) get(d, "models")) {
			if (!same(get(m, "company_id"), companyId)) continue;
			List<Object> variants = new ArrayList<>();
			for (Object v : (List<?>) get(d, "variants")) {
				if (!same(get(v, "model_id"), String.valueOf(get(m, "id")))) continue;
				Map<String, Object> s = obj("id", get(v, "id"), "variant_name", get(v, "variant_name"), "price", get(v, "price"));
				if (get(v, "fuel") != null) {
					s.put("transmission", get(get(v, "engine"), "Transmission"));
					s.put("fuel_type", get(get(v, "fuel"), "Fuel Type"));
				}
				s.put("engine", get(get(v, "engine"), "Displacement") + " cc");
				variants.add(s);
			}
			Map<String, Object> model = new LinkedHashMap<>(map(m));
			model.put("model_variants", toJson(variants));
			models.add(model);
		}
		return obj("status", true, "message", models.isEmpty() ? "No models found for " + get(company, "company_name") : "Model list",
				"url", get(d, "url"), "data", models);
	}

	static Object variant(String kind, String variantId) {
		Object v = find(get(load(kind), "variants"), variantId);
		return v == null ? error("Variant not found") : ok("Variant detail", List.of(v));
	}

	/** Registration details of a number (separators ignored); vh_age is counted from Rdate to today. */
	static Object rc(String number) {
		String no = URLDecoder.decode(number, UTF_8).toUpperCase().replaceAll("[^A-Z0-9]", "");
		Object r = get(load("rc.json"), no);
		if (r == null) return error("Vehicle details not found");
		Map<String, Object> d = obj("regn_number", no);
		d.putAll(map(r));
		Period age = Period.between(LocalDate.parse((String) d.get("Rdate"), RDATE), LocalDate.now());
		d.put("vh_age", age.getYears() + " Years " + age.getMonths() + " Months");
		return obj("status", true, "message", "ok", "data", d);
	}

	/** The status form: a new session with its view state and a generated submit button id. */
	static Answer dlForm(String purpose) {
		if (!"101".equals(purpose)) return Answer.text("text/html", "<html><body><p>Please select a valid service.</p></body></html>");
		String session = Long.toHexString(RND.nextLong()).toUpperCase(), viewState = RND.nextLong() + ":" + RND.nextLong(),
				button = "form_rcdl:j_idt" + (30 + RND.nextInt(70));
		SESSIONS.put(session, new String[]{viewState, button});
		String html = "<html><body><form id=\"form_rcdl\" name=\"form_rcdl\" method=\"post\" action=\"/rcdlstatus/vahan/rcDlHome.xhtml\">"
				+ "<input id=\"form_rcdl:tf_dlNO\" name=\"form_rcdl:tf_dlNO\" type=\"text\"/>"
				+ "<input id=\"form_rcdl:tf_dob_input\" name=\"form_rcdl:tf_dob_input\" type=\"text\"/>"
				+ "<button id=\"" + button + "\" name=\"" + button + "\" type=\"submit\">Check Status</button>"
				+ "<input type=\"hidden\" name=\"javax.faces.ViewState\" id=\"j_id1:javax.faces.ViewState:0\" value=\"" + viewState + "\"/>"
				+ "</form></body></html>";
		return new Answer(200, "text/html; charset=UTF-8", html.getBytes(UTF_8), "JSESSIONID=" + session + "; Path=/rcdlstatus; Secure; HttpOnly");
	}

	/** The form's ajax submit: needs the session's cookie, view state and button; answers the four tables. */
	static Answer dlStatus(Map<String, String> f, Map<String, String> cookies) {
		String[] s = SESSIONS.get(String.valueOf(cookies.get("JSESSIONID")));
		if (s == null || !s[0].equals(f.get("javax.faces.ViewState")) || !s[1].equals(f.get("javax.faces.source")))
			return Answer.text("text/xml", XML + "<partial-response><error><error-name>javax.faces.application.ViewExpiredException</error-name>"
					+ "<error-message><![CDATA[View could not be restored.]]></error-message></error></partial-response>");
		String no = String.valueOf(f.get("form_rcdl:tf_dlNO")).toUpperCase().replaceAll("[^A-Z0-9]", "");
		Object dl = get(load("dl.json"), no);
		LocalDate dob;
		try { dob = LocalDate.parse(String.valueOf(f.get("form_rcdl:tf_dob_input")).trim(), DMY); } catch (Exception e) { dob = null; }
		String html;
		if (dl == null || !LocalDate.parse((String) get(dl, "dob")).equals(dob)) {
			html = "<div class=\"ui-messages-error\"><span>No DL Details Found</span></div>";
		} else {
			List<?> nt = (List<?>) get(dl, "non_transport"), tr = (List<?>) get(dl, "transport");
			StringBuilder b = new StringBuilder("<div><span>Details Of Driving License: " + esc(no) + "</span>")
					.append("<table>").append(row("td", "Current Status:", get(dl, "status"))).append(row("td", "Holder's Name:", get(dl, "name")))
					.append(row("td", "Date Of Issue:", get(dl, "issued"))).append(row("td", "Last Transaction At:", get(dl, "last_transaction"))).append("</table>")
					.append("<table>").append(row("td", "Non-Transport", nt.get(0), nt.get(1))).append(row("td", "Transport", tr.get(0), tr.get(1))).append("</table>")
					.append("<table>").append(row("td", "Hazardous Valid Till", get(dl, "hazardous"), "Hill Valid Till", get(dl, "hill"))).append("</table>")
					.append("<table>").append(row("th", "COV Category", "Class Of Vehicle", "COV Issue Date"));
			for (Object c : (List<?>) get(dl, "covs")) b.append(row("td", ((List<?>) c).toArray()));
			html = b.append("</table></div>").toString();
		}
		return Answer.text("text/xml", XML + "<partial-response id=\"j_id1\"><changes>"
				+ "<update id=\"form_rcdl:pnl_show\"><![CDATA[" + html + "]]></update>"
				+ "<update id=\"j_id1:javax.faces.ViewState:0\"><![CDATA[" + s[0] + "]]></update></changes></partial-response>");
	}

	/** A placeholder PNG of the image's kind, for names that the data files hold. */
	static Answer image(String path) throws IOException {
		String name = path.substring(path.lastIndexOf('/') + 1), kind = path.split("/")[2];
		Path png = data.resolve("images/" + kind + ".png");
		try (var files = Files.list(data)) {
			if (Files.exists(png) && files.anyMatch(j -> j.toString().endsWith(".json") && text(j).contains(name)))
				return new Answer(200, "image/png", Files.readAllBytes(png), null);
		}
		return new Answer(404, "text/plain", "no such image".getBytes(UTF_8), null);
	}

	static String row(String tag, Object... cells) {
		StringBuilder b = new StringBuilder("<tr>");
		for (Object c : cells) b.append('<').append(tag).append('>').append(esc(String.valueOf(c))).append("</").append(tag).append('>');
		return b.append("</tr>").toString();
	}

	static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

	static synchronized void store(String file, Map<String, String> f) throws IOException {
		Files.createDirectories(state);
		Map<String, Object> line = obj("received", LocalDateTime.now().toString());
		line.putAll(f);
		Files.writeString(state.resolve(file), toJson(line) + "\n", UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}

	static Map<String, String> form(String s) {
		Map<String, String> m = new LinkedHashMap<>();
		if (s != null) for (String kv : s.split("&")) {
			if (kv.isEmpty()) continue;
			int i = kv.indexOf('=');
			m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
		}
		return m;
	}

	static boolean blank(String s) { return s == null || s.isBlank(); }
	static boolean same(Object id, String s) { return s != null && String.valueOf(id).equals(s.trim()); }
	static Map<String, Object> ok(String message, Object data) { return obj("status", true, "message", message, "data", data); }
	static Map<String, Object> error(String message) { return obj("status", false, "message", message); }

	static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }
	static Object get(Object o, String key) { return o instanceof Map ? ((Map<?, ?>) o).get(key) : null; }
	static Object find(Object list, String id) {
		for (Object o : (List<?>) list) if (same(get(o, "id"), id)) return o;
		return null;
	}

	static Object load(String name) { return new Json(text(data.resolve(name))).value(); }

	static String text(Path p) {
		try { return Files.readString(p); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	static String toJson(Object o) {
		if (o instanceof Map) {
			StringJoiner j = new StringJoiner(",", "{", "}");
			((Map<?, ?>) o).forEach((k, v) -> j.add(toJson(k) + ":" + toJson(v)));
			return j.toString();
		}
		if (o instanceof List) {
			StringJoiner j = new StringJoiner(",", "[", "]");
			((List<?>) o).forEach(v -> j.add(toJson(v)));
			return j.toString();
		}
		if (!(o instanceof String)) return String.valueOf(o);
		StringBuilder b = new StringBuilder("\"");
		for (char c : ((String) o).toCharArray()) {
			if (c == '"' || c == '\\') b.append('\\').append(c);
			else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
			else b.append(c);
		}
		return b.append('"').toString();
	}

	/** A small JSON reader: objects keep their key order, numbers become BigDecimal. */
	static class Json {
		final String s;
		int i;
		Json(String s) { this.s = s; }

		Object value() {
			ws();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> m = new LinkedHashMap<>();
				if (next('}')) return m;
				do { ws(); String k = string(); ws(); i++; m.put(k, value()); ws(); } while (s.charAt(i++) == ',');
				return m;
			}
			if (c == '[') {
				List<Object> l = new ArrayList<>();
				if (next(']')) return l;
				do { l.add(value()); ws(); } while (s.charAt(i++) == ',');
				return l;
			}
			if (c == '"') return string();
			int j = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
			String t = s.substring(j, i);
			return t.equals("true") ? Boolean.TRUE : t.equals("false") ? Boolean.FALSE : t.equals("null") ? null : new java.math.BigDecimal(t);
		}

		boolean next(char close) {
			i++;
			ws();
			return s.charAt(i) == close && ++i > 0;
		}

		String string() {
			StringBuilder b = new StringBuilder();
			for (i++; ; ) {
				char c = s.charAt(i++);
				if (c == '"') return b.toString();
				if (c != '\\') { b.append(c); continue; }
				char e = s.charAt(i++);
				if (e == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
				else b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
			}
		}

		void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
	}
}
