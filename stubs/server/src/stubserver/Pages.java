// Stands in for the app's backend web pages: the payment page (the "pages" link) whose card gateway is a
// billing stand-in that never captures, and the wallet's plain sign-in pages (the "walletweb" link).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import static stubserver.StubServer.G;
import static stubserver.StubServer.base;
import static stubserver.StubServer.cfg;
import static stubserver.StubServer.enc;
import static stubserver.StubServer.o;
import static stubserver.StubServer.redirect;
import static stubserver.StubServer.s;

/**
 * Serves HTML pages for two URL trees, choosing each page by the lower-cased sub-path: payment
 * shows transactions from Api.txns, and wallet handles sign-in, registration and account pages.
 * The two share static maps: lastTrack ties a token to the track id on the pay page so a later
 * authorised request can find it, and sessions records each id signIn creates, which that request
 * checks in its v parameter. Wallet tokens are HS256 JWTs signed with cfg's jwtSecret, and user
 * accepts one only while its signature matches and exp has not passed. HTML responses go through
 * page, which escapes the title but not the body, so callers escape values with esc.
 */
final class Pages {
    static final Map<String, String> lastTrack = new HashMap<>(), sessions = new HashMap<>();

    private Pages() {
    }

    // ---- payment pages: <pages>?trackid=, Order?trackid=, Pay, campaign?trackId=, <returnMarker>, <walletMarker>, <authoriseMarker>, Authorised ----

    static void payment(HttpExchange ex, String sub, Map<String, String> q) throws IOException {
        String p = sub.toLowerCase(), id = q.getOrDefault("trackid", ""), token = q.getOrDefault("token", "");
        JsonObject t = Api.txns.get(id);
        if (p.isEmpty() || p.equals("order") || p.equals("quickpay")) {
            if (t != null && !token.isEmpty()) lastTrack.put(token, id);
            payPage(ex, t, id, token);
        } else if (p.equals("pay")) {
            if (t == null) {
                page(ex, 404, "Payment", "<p>Transaction " + esc(id) + " was not found.</p>");
                return;
            }
            Api.decline(t);
            redirect(ex, resultUrl(t));
        } else if (p.equalsIgnoreCase(s(cfg, "authoriseMarker"))) {
            page(ex, 200, "Confirm payment", "<p>Confirm the wallet payment for " + esc(id) + " in the app.</p>");
        } else if (p.endsWith("authorised")) {
            t = Api.txns.get(lastTrack.getOrDefault(token, ""));
            String v = q.getOrDefault("v", "");
            if (t == null) page(ex, 404, "Wallet payment", "<p>No payment is waiting for this wallet.</p>");
            else if (!sessions.containsKey(v)) payPage(ex, t, s(t, "trackid"), token, "<p>The wallet payment was not authorised.</p>");
            else {
                Api.decline(t);
                redirect(ex, resultUrl(t));
            }
        } else if (p.equals("insurance/packages")) {
            // a document: the app's hidden WebView hands it to the device's viewer
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=packages.html");
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonElement e : StubServer.arr(StubServer.obj(Api.services.get("travel-ins"), "projectsList"), "projects"))
                b.append("<li>").append(esc(s(e.getAsJsonObject(), "projectName"))).append(": ").append(esc(s(e.getAsJsonObject(), "projectDesc"))).append("</li>");
            page(ex, 200, "Insurance packages", b + "</ul>");
        } else if (p.startsWith("order/")) {
            JsonObject r = Api.orders.get(sub.substring(6));
            if (r == null) page(ex, 404, "Order", "<p>This order was not found.</p>");
            else page(ex, 200, "Order " + esc(s(r, "orderReference")), "<p>" + esc(s(r, "merchantName")) + ": " + esc(s(r, "description")) + "</p><p>Amount: "
                    + esc(s(r, "amount")) + "</p><p>Status: " + esc(s(r, "orderStatus")) + "</p><p>Pay it from My payments in the app.</p>");
        } else if (p.startsWith("knowmore/") && Api.services.containsKey(p.substring(9))) {
            JsonObject sv = Api.services.get(p.substring(9));
            StringBuilder b = new StringBuilder("<p>" + esc(s(sv, "serviceName")) + " comes in:</p><ul>");
            for (JsonElement e : StubServer.arr(StubServer.obj(sv, "productList"), "products"))
                b.append("<li>").append(esc(s(e.getAsJsonObject(), "displayAmount"))).append("</li>");
            page(ex, 200, s(sv, "knowMoreTitle"), b + "</ul><p>Send it to a mobile number with a message for the occasion.</p>");
        } else if (p.startsWith("deal/") || p.startsWith("promo/")) {
            JsonObject d = null;
            for (JsonElement e : Api.cat.getAsJsonArray(p.startsWith("deal/") ? "deals" : "promos"))
                if (sub.substring(sub.indexOf('/') + 1).equalsIgnoreCase(s(e.getAsJsonObject(), p.startsWith("deal/") ? "reference" : "promoID"))) d = e.getAsJsonObject();
            if (d == null) page(ex, 404, "Offers", "<p>This offer has ended.</p>");
            else page(ex, 200, s(d, "title"), "<p>" + esc(s(d, p.startsWith("deal/") ? "description" : "desc")) + "</p>"
                    + (s(d, "offerPrice").isEmpty() ? "" : "<p>" + esc(s(d, "offerPrice")) + " instead of " + esc(s(d, "price")) + "</p>"));
        } else if (p.equals("campaign")) {
            if (t == null) page(ex, 404, "Campaign", "<p>Transaction " + esc(id) + " was not found.</p>");
            else page(ex, 200, "Campaign", "<p>Thank you for paying " + esc(s(Api.services.get(s(t, "serviceCode").toLowerCase()), "serviceName")) + "</p><p>User: "
                    + esc(q.get("userid")) + "</p><p>Track ID: " + esc(id) + "</p><p>Amount: " + esc(q.get("transacitonamount")) + "</p><p>Language: " + esc(q.get("languge"))
                    + "</p><p><a href=\"/pages/" + s(cfg, "returnMarker") + "?trackid=" + enc(id) + "\">Go to your wallet</a></p>");
        } else if (p.equalsIgnoreCase(s(cfg, "walletMarker"))) {
            page(ex, 200, "Wallet", "<p>Sign in to your wallet to pay with your balance.</p>");
        } else if (t != null) {
            page(ex, 200, "Payment result", "<p>Track ID: " + esc(id) + "</p><p>Result: " + esc(s(t, "status")) + "</p>");
        } else {
            page(ex, 404, "Not found", "<p>There is no page here.</p>");
        }
    }

    static void payPage(HttpExchange ex, JsonObject t, String id, String token) throws IOException {
        payPage(ex, t, id, token, "");
    }

    static void payPage(HttpExchange ex, JsonObject t, String id, String token, String note) throws IOException {
        if (t == null) {
            page(ex, 404, "Payment", "<p>Transaction " + esc(id) + " was not found.</p>");
            return;
        }
        JsonObject sv = Api.services.get(s(t, "serviceCode").toLowerCase());
        StringBuilder b = new StringBuilder(note).append("<p>Service: ").append(esc(s(sv, "serviceName"))).append("</p><p>Number: ").append(esc(s(t, "mobile")))
                .append("</p><p>Track ID: ").append(esc(id)).append("</p><p>Amount: <b>").append(esc(s(t, "amount") + " " + s(t, "currency"))).append("</b></p>");
        if (s(t, "status").equals("INITIATED")) {
            b.append("<form action=\"/pages/Pay\" method=\"get\"><input type=\"hidden\" name=\"trackid\" value=\"").append(esc(id))
                    .append("\"><p>Card number <input name=\"card\" inputmode=\"numeric\"></p><button type=\"submit\">Pay</button></form><p><a href=\"")
                    .append("/pages/").append(token.isEmpty() ? s(cfg, "walletMarker") + "?trackid=" : s(cfg, "authoriseMarker") + "?authorize=authorize&trackid=").append(enc(id))
                    .append("\">Pay with the wallet</a></p>");
        } else {
            b.append("<p>This payment has ended: ").append(esc(s(t, "status"))).append("</p><p><a href=\"").append(esc(resultUrl(t))).append("\">Continue</a></p>");
        }
        page(ex, 200, "Payment", b.toString());
    }

    /** Where a finished payment leads: the app's return marker (the rlink it sent, else returnMarker) with the track id. */
    static String resultUrl(JsonObject t) {
        String rl = s(t, "rlink");
        String to = rl.startsWith("http") ? rl + (rl.contains("?") ? "&" : "?") : base + "/pages/" + (rl.matches("[A-Za-z0-9_-]+") ? rl : s(cfg, "returnMarker")) + "?";
        return to + "trackid=" + enc(s(t, "trackid")) + "&result=" + enc(s(t, "status"));
    }

    // ---- wallet pages: login/Index, Register/..., Wallet/Index, History/Index, Receipt and a plain page for the rest ----

    static void wallet(HttpExchange ex, String sub, Map<String, String> q) throws IOException {
        String p = sub.toLowerCase(), token = q.getOrDefault("token", ""), keep = "lan=" + enc(q.get("lan")) + "&cou=" + enc(q.get("cou"));
        JsonObject u = user(token);
        String auth = "token=" + enc(token) + "&" + keep;
        switch (p) {
            case "login/index":
                page(ex, 200, "Sign in", (q.containsKey("err") ? "<p>" + esc(q.get("err")) + "</p>" : "")
                        + "<form action=\"/wallet/login/Submit\" method=\"get\"><input type=\"hidden\" name=\"lan\" value=\"" + esc(q.get("lan"))
                        + "\"><input type=\"hidden\" name=\"cou\" value=\"" + esc(q.get("cou")) + "\"><p>Mobile <input name=\"mobile\" inputmode=\"numeric\"></p>"
                        + "<p>Password <input name=\"password\" type=\"password\"></p><button type=\"submit\">Sign in</button></form>"
                        + "<p><a href=\"/wallet/Register/TermsAndConditions?" + keep + "\">Create a wallet</a></p>");
                return;
            case "login/submit": {
                JsonObject w = Api.walletUser(q.getOrDefault("mobile", ""));
                if (w == null || !s(w, "password").equals(q.getOrDefault("password", "")))
                    redirect(ex, base + "/wallet/login/Index?err=" + enc("The mobile number or password is wrong.") + "&" + keep);
                else signIn(ex, w, keep);
                return;
            }
            case "register/termsandconditions":
                page(ex, 200, "Terms and conditions", "<p>The wallet keeps your balance for payments in the app.</p><p><a href=\"/wallet/Register/Index?"
                        + keep + "\">Accept</a></p>");
                return;
            case "register/index":
                page(ex, 200, "Create a wallet", (q.containsKey("err") ? "<p>" + esc(q.get("err")) + "</p>" : "")
                        + "<form action=\"/wallet/Register/Submit\" method=\"get\"><input type=\"hidden\" name=\"lan\" value=\"" + esc(q.get("lan"))
                        + "\"><input type=\"hidden\" name=\"cou\" value=\"" + esc(q.get("cou")) + "\"><p>Mobile <input name=\"mobile\" value=\"" + esc(q.get("mobile"))
                        + "\"></p><p>First name <input name=\"firstname\"></p><p>Last name <input name=\"lastname\"></p><p>Email <input name=\"email\"></p>"
                        + "<p>Password <input name=\"password\" type=\"password\"></p><button type=\"submit\">Create</button></form>");
                return;
            case "register/submit": {
                String m = q.getOrDefault("mobile", ""), cc = q.getOrDefault("cou", ""), bad = Api.badMobile(m, cc);
                if (bad == null && Api.walletUser(m) != null) bad = "A wallet already exists for " + m + ".";
                if (bad == null && q.getOrDefault("password", "").length() < 6) bad = "The password needs at least 6 characters.";
                if (bad == null && q.getOrDefault("firstname", "").isEmpty()) bad = "Please enter your first name.";
                if (bad != null) {
                    redirect(ex, base + "/wallet/Register/Index?err=" + enc(bad) + "&mobile=" + enc(m) + "&" + keep);
                    return;
                }
                JsonObject w = o("mobile", m, "password", q.get("password"), "firstname", q.get("firstname"), "lastname", q.getOrDefault("lastname", ""),
                        "email", q.getOrDefault("email", ""), "balance", "0.000", "countrycode", s(Api.country(cc), "countryCode"));
                Api.walletUsers.add(w);
                signIn(ex, w, keep);
                return;
            }
            case "register/mobilenumberregistration": {
                String m = q.getOrDefault("mobilenumber", "");
                page(ex, 200, "Wallet", "<p>Create a wallet for " + esc(m) + "?</p><p><a href=\"/wallet/Register/Index?mobile=" + enc(m) + "&" + keep
                        + "\">Create a wallet</a></p><p><a href=\"/wallet/Login/Index?" + keep + "\">Sign in</a></p><p><a href=\"/wallet/Register/Skip?" + keep + "\">Skip</a></p>");
                return;
            }
            case "wallet/index":
                if (u == null) {
                    redirect(ex, base + "/wallet/login/Index?" + keep);
                    return;
                }
                StringBuilder b = new StringBuilder("<p>Hello " + esc(s(u, "firstname")) + "</p><p>Balance: " + esc(s(u, "balance") + " " + currency(u)) + "</p><ul>");
                for (String l : new String[]{"AddMoney/Index", "Transfer/Index", "PayMe/Index", "History/Index", "Profile/Index", "kyc/KycLevels"})
                    b.append("<li><a href=\"/wallet/").append(l).append("?").append(auth).append("\">").append(l.replace("/Index", "")).append("</a></li>");
                page(ex, 200, "Wallet", b + "</ul><p><a href=\"/wallet/Wallet/Index?maction=ScanPay&" + auth + "\">Scan and pay</a></p><p><a href=\"/wallet/login/Index?"
                        + keep + "\">Sign out</a></p>");
                return;
            case "history/index": {
                StringBuilder h = new StringBuilder("<ul>");
                for (JsonObject t : Api.txns.values())
                    if (u != null && s(t, "userid").equals("U" + s(u, "mobile")))
                        h.append("<li><a href=\"/wallet/Receipt?rptrackid=").append(enc(s(t, "trackid"))).append("&").append(auth).append("\">").append(esc(s(t, "trackid")))
                                .append(" ").append(esc(s(t, "amount") + " " + s(t, "currency"))).append(" ").append(esc(s(t, "status"))).append("</a></li>");
                page(ex, 200, "History", u == null ? "<p>Please sign in.</p>" : h + "</ul><p><a href=\"/wallet/History/Index?action=viewall&" + auth + "\">All wallet transactions</a></p>");
                return;
            }
            case "receipt": {
                JsonObject t = Api.txns.get(q.getOrDefault("rptrackid", ""));
                page(ex, t == null ? 404 : 200, "Receipt", t == null ? "<p>Transaction not found.</p>"
                        : "<p>Track ID: " + esc(s(t, "trackid")) + "</p><p>Amount: " + esc(s(t, "amount") + " " + s(t, "currency")) + "</p><p>Status: " + esc(s(t, "status")) + "</p>"
                        + "<p><a href=\"/wallet/Receipt?maction=DownloadPdf&" + auth + "\">Download PDF</a></p><p><a href=\"/wallet/Receipt?maction=OpenContactOgSupport&rptrackid="
                        + enc(s(t, "trackid")) + "&" + auth + "\">Contact support</a></p>");
                return;
            }
            case "home/faq":
                page(ex, 200, "FAQ", "<h3>How do I pay a bill?</h3><p>Choose the service on the home screen, enter the number and pay by card or wallet.</p>"
                        + "<h3>Where is my receipt?</h3><p>Open Transactions from the menu and tap View receipt.</p>");
                return;
            case "home/termsandconditions":
                page(ex, 200, "Terms and Conditions", "<p>Payments made in the app are final once the service provider confirms them.</p>"
                        + "<p>The wallet keeps your balance for payments in the app.</p>");
                return;
            case "payme/index":
                if (u != null) {
                    page(ex, 200, "PayMe", "<p><a href=\"/wallet/PayMe/Index?mAction=Sharelink&paymeLink=" + enc(base + "/wallet/PayMe/Pay?RefID=W" + s(u, "mobile")) + "&" + auth
                            + "\">Share my PayMe link</a></p>");
                    return;
                }
            default:
                page(ex, 200, "Wallet: " + sub, u == null ? "<p><a href=\"/wallet/login/Index?" + keep + "\">Sign in</a> to use this wallet page.</p>"
                        : "<p>Signed in as " + esc(s(u, "firstname") + " " + s(u, "lastname")) + ", balance " + esc(s(u, "balance") + " " + currency(u)) + ".</p>");
        }
    }

    static String currency(JsonObject u) {
        return s(Api.country(s(u, "countrycode")), "currencyCode");
    }

    static JsonObject claims(JsonObject u) {
        JsonObject c = Api.country(s(u, "countrycode"));
        long now = System.currentTimeMillis() / 1000;
        String m = s(u, "mobile");
        return o("userid", "U" + m, "profileid", "P" + m, "accountNumber", "AC" + m, "firstname", s(u, "firstname"), "lastname", s(u, "lastname"),
                "fullname", (s(u, "firstname") + " " + s(u, "lastname")).trim(), "mobile", m, "email", s(u, "email"), "walletbalance", s(u, "balance"),
                "countrycode", s(c, "countryCode"), "currency", s(c, "currencyCode"), "countryisdcode", s(c, "isd"), "walletCode", "W" + m,
                "kyccompleted", "true", "profilekyc", "1", "profileImage", "", "SecurityStamp", Api.hex(8), "nbf", now, "exp", now + 86400,
                "iss", base, "aud", "wallet");
    }

    /** Signs the user in: back to Wallet/Index with the parameters the app reads (token, sss, csasd, asasd). */
    static void signIn(HttpExchange ex, JsonObject u, String keep) throws IOException {
        String sessionId = Api.hex(12);
        sessions.put(sessionId, s(u, "mobile"));
        redirect(ex, base + "/wallet/Wallet/Index?token=" + jwt(claims(u)) + "&sss=" + sessionId + "&csasd=" + enc("W" + s(u, "mobile")) + "&asasd=" + Api.hex(8) + "&" + keep);
    }

    static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String sign(String data) {
        byte[] h = new byte[32];
        String x = Api.hmac(s(cfg, "jwtSecret"), data);
        for (int i = 0; i < 32; i++) h[i] = (byte) Integer.parseInt(x.substring(2 * i, 2 * i + 2), 16);
        return b64(h);
    }

    static String jwt(JsonObject claims) {
        String d = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "." + b64(G.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return d + "." + sign(d);
    }

    /** The wallet user of a token this server signed, else null. */
    static JsonObject user(String token) {
        String[] f = token.split("\\.");
        if (f.length != 3 || !sign(f[0] + "." + f[1]).equals(f[2])) return null;
        try {
            JsonObject c = G.fromJson(new String(Base64.getUrlDecoder().decode(f[1]), StandardCharsets.UTF_8), JsonObject.class);
            return c.get("exp").getAsLong() < System.currentTimeMillis() / 1000 ? null : Api.walletUser(s(c, "mobile"));
        } catch (Exception e) {
            return null;
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void page(HttpExchange ex, int code, String title, String body) throws IOException {
        String h = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
        StubServer.send(ex, code, "text/html; charset=utf-8", h.getBytes(StandardCharsets.UTF_8));
    }
}
