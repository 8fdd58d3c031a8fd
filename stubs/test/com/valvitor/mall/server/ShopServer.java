package com.valvitor.mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's server, which is not to be had: answers the app's requests on
 * 127.0.0.1, at a port chosen at start, from its own copy of shop.json beside it. Each answer is
 * {status, msg, result}, computed from the request; what a request changes stays in that copy,
 * and an action named in its errors is refused with the message given there.
 */
public class ShopServer implements HttpHandler {
    private final JsonObject data;
    private final HttpServer server;

    private ShopServer() throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(ShopServer.class.getResourceAsStream("shop.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /**
     * Starts a server on fresh data and points the app at it through mall.host.
     */
    public static ShopServer start() throws IOException {
        ShopServer shopServer = new ShopServer();
        System.setProperty("mall.host", "http://127.0.0.1:" + shopServer.server.getAddress().getPort());
        return shopServer;
    }

    public JsonObject getData() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * index.php answers as the shop does; anything else, such as a picture, is not found.
     */
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = new byte[0];
        if (exchange.getRequestURI().getPath().equals("/index.php")) {
            Map<String, String> params = new HashMap<>();
            String form = exchange.getRequestURI().getRawQuery() + "&" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : form.split("&")) {
                String[] keyValue = (pair + "=").split("=");
                params.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
            synchronized (data) {
                body = answer(params.get("a"), params).toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        // each answer ends its connection, so no client reuses one of a stopped server
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonObject answer(String action, Map<String, String> params) {
        if (data.getAsJsonObject("errors").has(action)) {
            return fail(data.getAsJsonObject("errors").get(action).getAsString());
        }
        switch (action) {
            case "store_goods":
                JsonArray goods = data.getAsJsonArray("goods");
                int size = data.get("page_size").getAsInt();
                int page = Integer.parseInt(params.get("p"));
                JsonArray result = new JsonArray();
                for (int i = Math.max(0, (page - 1) * size); i < Math.min(page * size, goods.size()); i++) {
                    result.add(goods.get(i));
                }
                return ok("", result);
            case "submitonself":
                JsonObject source = find(data.getAsJsonObject("exchange").getAsJsonArray("allaccount"), "account_id", params.get("cutaccount_id"));
                JsonObject target = source == null ? null : find(source.getAsJsonArray("list"), "account_id", params.get("addaccount_id"));
                if (target == null) {
                    return type(1002, "请选择转出和转入账户", "0");
                }
                return pay(source, params, target.get("onselfratio").getAsBigDecimal(), "兑换成功");
            case "member":
                JsonObject member = find(data.getAsJsonArray("members"), "account", params.get("account"));
                return member == null ? fail("用户不存在") : ok("", member);
            case "transfer_submit":
                JsonObject transfer = data.getAsJsonObject("transfer");
                JsonObject from = find(transfer.getAsJsonArray("allaccount"), "account_id", params.get("cutaccount_id"));
                if (from == null) {
                    return type(1002, "请选择转出账户", "0");
                }
                if (!params.containsKey("act") && find(data.getAsJsonArray("members"), "account", params.get("account")) == null) {
                    return fail("用户不存在");
                }
                if (!params.containsKey("act") && !data.get("paypwd").getAsString().equals(params.get("paypwd"))) {
                    return fail("支付密码错误");
                }
                return pay(from, params, BigDecimal.ONE.subtract(transfer.get("fee_rate").getAsBigDecimal()), "转赠成功");
            case "add_address":
                if (!params.get("mobile").matches("1\\d{10}")) {
                    return fail("手机号码格式不正确");
                }
                JsonObject address = new JsonObject();
                for (String key : new String[]{"consignee", "mobile", "district", "address", "is_default"}) {
                    address.addProperty(key, params.get(key));
                }
                data.getAsJsonArray("addresses").add(address);
                return ok("保存成功", address);
            case "account":
            case "account_log":
                if (!data.getAsJsonObject("user").get("userID").getAsString().equals(params.get("user_id"))) {
                    return fail("请先登录");
                }
                return ok("", action.equals("account") ? data.get("money") : data.getAsJsonObject("records").get(params.get("type")));
            default:
                // store, exchange, transfer and region answer with their data as it stands
                return data.has(action) ? ok("", data.get(action)) : fail("unknown request " + action);
        }
    }

    /**
     * The amount rules of exchanges and transfers: no money 1004; money that is not a positive
     * number 1001; more than the source holds 1003; else 200 with realmoney = money × ratio, and
     * without act the source's money goes down by the money.
     */
    private static JsonObject pay(JsonObject source, Map<String, String> params, BigDecimal ratio, String done) {
        String money = params.get("money");
        if (money == null || money.isEmpty()) {
            return type(1004, "", "0");
        }
        BigDecimal amount = money.matches("\\d+(\\.\\d+)?") ? new BigDecimal(money) : BigDecimal.ZERO;
        BigDecimal held = source.get("money").getAsBigDecimal();
        if (amount.signum() <= 0) {
            return type(1001, "请输入正确的金额", "0");
        } else if (amount.compareTo(held) > 0) {
            return type(1003, "余额不足", "0");
        }
        boolean check = params.containsKey("act");
        if (!check) {
            source.addProperty("money", held.subtract(amount).toPlainString());
        }
        return type(200, check ? "" : done, amount.multiply(ratio).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject type(int type, String msg, String realmoney) {
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.addProperty("realmoney", realmoney);
        return ok(msg, result);
    }

    private static JsonObject ok(String msg, JsonElement result) {
        JsonObject answer = fail(msg);
        answer.addProperty("status", 1);
        answer.add("result", result);
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("msg", msg);
        return answer;
    }
}
