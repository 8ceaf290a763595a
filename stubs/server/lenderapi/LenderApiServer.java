// Stand-in for the lender API at https://api.lender.example/v1/ (can't be had here): JDK HttpServer + Gson on 127.0.0.1.
package lenderapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sessions and SMS codes live in memory; products and open markets come from a class-path data file
 * (lenderapi/lender-data.json by default). Every answer is {"code", "msg", "data"} with HTTP 200.
 */
public class LenderApiServer {
    private static final String DEFAULT_DATA = "lenderapi/lender-data.json";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonArray products;
    private final List<String> openMarkets = new ArrayList<>();
    private final Random random = new Random();
    /** phone -> last code sent */
    private final Map<String, String> codes = Collections.synchronizedMap(new HashMap<>());
    /** phone -> session token */
    private final Map<String, String> sessions = Collections.synchronizedMap(new HashMap<>());
    private final List<Map<String, String>> applications = Collections.synchronizedList(new ArrayList<>());

    private interface Handler {
        JsonObject handle(JsonObject request);
    }

    private LenderApiServer(int port, String dataResource) throws IOException {
        JsonObject data;
        try (InputStream in = LenderApiServer.class.getClassLoader().getResourceAsStream(dataResource)) {
            if (in == null) {
                throw new IOException("data file not on the class path: " + dataResource);
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        products = data.getAsJsonArray("products");
        for (JsonElement market : data.getAsJsonArray("open_markets")) {
            openMarkets.add(market.getAsString());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(executor);
        route("/v1/sms/getCode", this::getCode);
        route("/v1/quick/login", this::quickLogin);
        route("/v1/vest/getStatus", this::getStatus);
        route("/v1/product/getProduct", this::getProduct);
        route("/v1/product/apply", this::apply);
        server.start();
    }

    /** Starts on the port (0 = a free one) with the default data file. */
    public static LenderApiServer start(int port) {
        return start(port, DEFAULT_DATA);
    }

    /** Starts on the port (0 = a free one) with another class-path data file. */
    public static LenderApiServer start(int port, String dataResource) {
        try {
            return new LenderApiServer(port, dataResource);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The SMS code last sent to the phone, null if none. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Recorded applications: token, product_id, app_name, channel. */
    public List<Map<String, String>> applications() {
        synchronized (applications) {
            return new ArrayList<>(applications);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    public static void main(String[] args) {
        LenderApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Lender API stand-in at " + api.baseUrl());
    }

    private JsonObject getCode(JsonObject request) {
        String phone = text(request, "userphone");
        if (phone == null || !phone.matches("\\d{11}")) {
            return answer(400, "请输入正确的手机号", null);
        }
        JsonObject data = new JsonObject();
        String token = sessions.get(phone);
        if (token != null) {
            data.addProperty("is_user", 0);
            data.addProperty("token", token);
            return answer(200, "登录成功", data);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        // The code is only printed to standard output here, where the real service would send it
        // by SMS; tests can read it back through lastCode.
        System.out.println("SMS to " + phone + ": 验证码 " + code);
        data.addProperty("is_user", 1);
        return answer(200, "发送成功", data);
    }

    private JsonObject quickLogin(JsonObject request) {
        String phone = text(request, "userphone");
        String code = text(request, "code");
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return answer(400, "验证码错误", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(phone, token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return answer(200, "登录成功", data);
    }

    private JsonObject getStatus(JsonObject request) {
        JsonObject data = new JsonObject();
        data.addProperty("status", openMarkets.contains(text(request, "market")) ? 1 : 0);
        return answer(200, "成功", data);
    }

    private JsonObject getProduct(JsonObject request) {
        String type = text(request, "type");
        JsonArray list = new JsonArray();
        for (JsonElement product : products) {
            if (product.getAsJsonObject().get("type").getAsString().equals(type)) {
                list.add(product);
            }
        }
        return answer(200, "成功", list);
    }

    private JsonObject apply(JsonObject request) {
        String token = text(request, "token");
        if (token == null || !sessions.containsValue(token)) {
            return answer(401, "请先登录", null);
        }
        String productId = text(request, "product_id");
        if (findProduct(productId) == null) {
            return answer(404, "产品不存在", null);
        }
        Map<String, String> application = new LinkedHashMap<>();
        application.put("token", token);
        application.put("product_id", productId);
        application.put("app_name", text(request, "app_name"));
        application.put("channel", text(request, "channel"));
        applications.add(application);
        return answer(200, "申请成功", null);
    }

    private JsonObject findProduct(String id) {
        for (JsonElement product : products) {
            if (product.getAsJsonObject().get("id").getAsString().equals(id)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    /** Reads the JSON body, answers with the handler's object (400 for a body that isn't a JSON object). */
    private void route(String path, Handler handler) {
        server.createContext(path, exchange -> {
            JsonObject response;
            try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement request = JsonParser.parseReader(reader);
                response = request.isJsonObject() ? handler.handle(request.getAsJsonObject())
                        : answer(400, "请求格式错误", null);
            } catch (RuntimeException e) {
                response = answer(400, "请求格式错误", null);
            }
            send(exchange, response);
        });
    }

    private static void send(HttpExchange exchange, JsonObject response) throws IOException {
        byte[] bytes = GSON.toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }

    /** A field as text (numbers too), null when absent. */
    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
