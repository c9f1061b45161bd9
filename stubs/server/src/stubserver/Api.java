// Stands in for the app's backend: the JSON routes of interfaces/ProductApi, answered from the catalogue
// (data/catalog.json) and from in-memory state (keys, transactions, reminders, orders, quick pay, ...).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static stubserver.StubServer.G;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.base;
import static stubserver.StubServer.cfg;
import static stubserver.StubServer.get;
import static stubserver.StubServer.o;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.s;

/**
 * Backend routes kept entirely in static state: reset must run first, since every route reads the
 * catalogue in cat, and each later call reads and changes the maps below in place. Nothing is
 * synchronized, so the fields rely on whoever calls handle and reset to keep calls from
 * overlapping. Records link to each other by string keys (track id, order reference, service code)
 * rather than by references.
 */
final class Api {
    /**
     * Source of the per-device secret keys from hex and of the four-digit verification codes.
     */
    static final SecureRandom RND = new SecureRandom();
    /**
     * The catalogue object handed to reset; lookups such as country, account and variant search
     * its arrays on each call, and capture writes stock changes straight into it.
     */
    static JsonObject cat;
    /**
     * Keyed by the lower-cased serviceCode, and every lookup lower-cases the requested code first,
     * so codes match regardless of case; the linked map keeps catalogue order, which listings and
     * serviceID numbering follow.
     */
    static final Map<String, JsonObject> services = new LinkedHashMap<>();
    /**
     * keys maps a device id to its signing key, udids a device id to its "UD" number, and otps a
     * "device|serviceCode|mobile" key to a pending verification code.
     */
    static final Map<String, String> keys = new HashMap<>(), udids = new HashMap<>(), otps = new HashMap<>();
    /**
     * Holds "device|serviceCode|mobile" keys in the same form as otps; checkForUpdates splits them
     * on the bar to list a device's verified numbers.
     */
    static final Set<String> verified = new HashSet<>();
    /**
     * txns is keyed by track id in creation order, which the listings reverse to show the newest
     * first; orders is keyed by orderReference; subs by push token or device id.
     */
    static final Map<String, JsonObject> txns = new LinkedHashMap<>(), orders = new LinkedHashMap<>(), subs = new HashMap<>();
    /**
     * Quick Pay lists keyed by Ctx.qkey, so one list follows a udid across devices when the app
     * sends it.
     */
    static final Map<String, List<JsonObject>> quick = new HashMap<>();
    static final List<JsonObject> reminders = new ArrayList<>(), complaints = new ArrayList<>(), walletUsers = new ArrayList<>();
    /**
     * Uploaded identity images by their "IMG" id.
     */
    static final Map<String, byte[]> images = new HashMap<>();
    /**
     * One counter feeds track ids and the R, Q, G, C, IMG and FW numbers, so they interleave:
     * after a first verifyService (track id 70000001, seq now 1) a new reminder gets R1002.
     */
    static int seq;

    private Api() {
    }

    /**
     * Rebuilds all state from the catalogue; services must be built before the promo loop, which
     * looks each promo's service up, and a promo's serviceCode has to name a catalogue service
     * since the result is used without a null check.
     */
    static void reset(JsonObject catalog) {
        cat = catalog;
        for (Map<?, ?> m : List.of(services, keys, udids, otps, txns, orders, subs, quick, images)) m.clear();
        for (List<?> l : List.of(reminders, complaints, walletUsers)) l.clear();
        verified.clear();
        // Pages' tracking and session maps are cleared too, so a reset leaves no state from
        // earlier runs on either side.
        Pages.lastTrack.clear();
        Pages.sessions.clear();
        seq = 0;
        // One gifting block built once and added to every service that has a "gift" key.
        JsonObject gift = o("giftingOccasion", cat.get("giftOccasions"), "translations", new JsonArray());
        for (JsonElement e : cat.getAsJsonArray("services")) {
            // Each service starts from its own deep copy of the defaults, so nested objects such
            // as the promos container, which later steps append to, are not shared between
            // services.
            JsonObject sv = cat.getAsJsonObject("serviceDefaults").deepCopy();
            // Catalogue fields override defaults of the same name.
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) sv.add(m.getKey(), m.getValue());
            // serviceID is the 1-based catalogue position, computed before the put: the third
            // service gets "3".
            sv.addProperty("serviceID", String.valueOf(services.size() + 1));
            // Without a logo in the catalogue, the service points at base +
            // "/img/<serviceCode>.png".
            if (s(sv, "serviceLogo").isEmpty()) sv.addProperty("serviceLogo", base + "/img/" + s(sv, "serviceCode") + ".png");
            if (sv.has("gift")) sv.add("giftCardOccasions", gift);
            // Appends only the texts that have an Arabic entry, so this may add nothing.
            arr(sv, "translations").addAll(ar(s(sv, "serviceName"), s(sv, "recommendedType"), s(sv, "refLabelName")));
            services.put(s(sv, "serviceCode").toLowerCase(), sv);
            // Insurance services get their priced policy periods here, before the catalogue promos
            // below are appended after them.
            if (sv.has("periods")) policies(sv);
        }
        for (JsonElement e : cat.getAsJsonArray("promos")) {
            JsonObject sv = services.get(s(e.getAsJsonObject(), "serviceCode").toLowerCase()), pr = sv.getAsJsonObject("promos");
            JsonObject v = promoView(e.getAsJsonObject());
            // The view's embedded service is dropped so a service's own promo list does not
            // contain the service itself.
            v.remove("service");
            pr.getAsJsonArray("promos").add(v);
            pr.addProperty("isPromosAvailable", "true");
            // The count is recomputed on each append, so it always matches the array.
            pr.addProperty("promosCount", String.valueOf(pr.getAsJsonArray("promos").size()));
            sv.addProperty("isPromoAvailable", "true");
        }
        for (JsonElement e : cat.getAsJsonArray("orders")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            // Every catalogue order starts unpaid and pending, dated at reset time.
            r.addProperty("isPaid", "false");
            r.addProperty("orderStatus", "Pending");
            r.addProperty("orderDate", now());
            orders.put(s(r, "orderReference"), r);
        }
        // Copies, so changes made to a wallet user never reach the catalogue.
        for (JsonElement e : cat.getAsJsonArray("walletUsers")) walletUsers.add(e.getAsJsonObject().deepCopy());
    }

    /** One API call; headers stands in for param on the body-less GET calls. */
    static JsonObject handle(String route, JsonObject body, Map<String, String> query, JsonObject headers) {
        // On a GET the headers act as param; a missing input becomes an empty object so the
        // in(...) lookups below have something to read.
        JsonObject in = obj(body, "input"), p = body == null ? headers : obj(body, "param");
        if (in == null) in = new JsonObject();
        String dev = s(p, "deviceid");
        // Each POST except wallet/transactiondetails must carry secure.data and a securehash equal
        // to the HMAC-SHA256 hex of data, keyed by the key issued to this device; comparison
        // ignores hex case.
        if (body != null && !route.equals("wallet/transactiondetails")) {
            JsonObject sec = obj(body, "secure");
            String key = keys.get(dev), hash = s(sec, "securehash");
            // A device has no key before its first keys/getsecretkey call, so that route alone
            // also accepts a hash keyed by the configured app password.
            boolean first = route.equals("keys/getsecretkey") && hmac(s(cfg, "appPassword"), s(sec, "data")).equalsIgnoreCase(hash);
            if (!first && (key == null || !hmac(key, s(sec, "data")).equalsIgnoreCase(hash)))
                return err("Your session could not be verified. Please restart the app.");
        }
        Ctx c = new Ctx(in, p, dev);
        // A route missing from this switch gives null, leaving the caller to answer it.
        switch (route) {
            case "keys/getsecretkey": return secretKey(c);
            case "keys/checkforupdates": return checkForUpdates(c);
            // Unlike the other routes, the wallet URLs travel in the envelope's message and info1
            // fields.
            case "home/countries": return o("message", base + "/wallet/", "info1", base + "/walletapi/", "response", countries(), "objname", "", "status", status("0", "Success"));
            case "account/validatemobilenumber": return validateMobile(c);
            case "account/details": return accountDetails(c);
            case "account/integrationpaymentdetails": return integrationDetails(c);
            case "home/homecategories":
            case "service/otherservices": return ok(o("categories", categories(c)));
            case "home/homeservices": return ok(circles(c));
            case "home/deals": return deals(c);
            case "home/recommendedservices": return recommended(c);
            case "home/recenttransactions": return recent(c);
            case "home/promos": return promos(c);
            case "home/customerorders": return customerOrders(c);
            case "home/cancelorder": return cancelOrder(c);
            case "home/productdealdetails": return productDeal(c);
            case "servicetransaction/verifyservicedetails": return verifyService(c);
            case "servicetransaction/reverifyservicedetails": return reverify(c);
            case "servicetransaction/verifyuser": return verifyUser(c);
            case "service/servicemobiledetails": return serviceDetails(c);
            case "service/deeplinkinfo": return deepLink(c);
            case "user/submitcomplaint": return complaint(c);
            case "user/subscribe":
            case "user/unsubscribe":
            // substring(5) strips "user/", so "user/unsubscribe" passes "unsubscribe"; subscribe
            // and countrysubscribe are handled alike.
            case "user/countrysubscribe": return subscribe(c, route.substring(5));
            case "userkyc/uploadimage": return upload(c);
            case "wallet/transactiondetails": {
                JsonObject t = txns.get(s(in, "id"));
                // Only the owner may read this receipt, and it is sent as a JSON string inside
                // response rather than as an object.
                return t == null || !c.owns(t) ? err("Transaction " + s(in, "id") + " was not found.")
                        : o("response", G.toJson(receiptObj(t, c)), "trackId", s(t, "trackid"), "objname", "", "status", status("0", "Success"));
            }
            case "transaction/transactiondetails": {
                JsonObject t = txns.get(s(in, "trackid"));
                // Adds the reminder, campaign and service blocks around the receipt.
                return t == null ? err("Transaction " + s(in, "trackid") + " was not found.") : ok(receipt(t, c));
            }
            case "transaction/setremainder": return setReminder(c);
            case "transaction/usertransactions": return ok(o("transactions", userTxns(c, null, s(in, "lastid"), 0)));
            // Quick Pay pages by count: lastid "20" skips the first 20 matching transactions
            // instead of naming one.
            case "quickpay/getquickusertransactionsbydeviceid": return ok(o("transactions", userTxns(c, "quickpay", "", (int) amount(s(in, "lastid")))));
            case "quickpay/addquickpayuserserviecs": return addQuick(c);
            case "quickpay/editquickpayuserservices": return editQuick(c);
            case "quickpay/quickpaymobileservices": return quickList(c, "");
            case "quickpay/removequickpayuserserviecs": return removeQuick(c);
            case "quickpay/addgroupquickpayuserserviecs": return addGroup(c);
            case "quickpay/quickpayservices": {
                JsonArray a = new JsonArray();
                for (JsonObject sv : services.values())
                    if (sv.has("quickPay")) {
                        JsonObject v = sv.deepCopy();
                        // Copies each Quick Pay service so its serviceType can carry the quickPay
                        // value without changing the shared service.
                        v.addProperty("serviceType", s(sv, "quickPay"));
                        a.add(v);
                    }
                return ok(o("services", a));
            }
            case "giftcard/giftcardmessagelist": {
                String code = query.getOrDefault("servicecode", "");
                // The service code comes from the query string and is matched with its case as
                // given.
                JsonElement m = get(cat.getAsJsonObject("aiMessages"), code);
                return o("servicecode", code, "message", m == null ? new JsonArray() : m, "translations", new JsonArray());
            }
            default: return null;
        }
    }

    /** Request pieces: input, param, device id. */
    static final class Ctx {
        /**
         * in and p are the request's input and param objects; uid is param userid.
         */
        final JsonObject in, p;
        final String dev, uid;

        Ctx(JsonObject in, JsonObject p, String dev) {
            this.in = in;
            this.p = p;
            this.dev = dev;
            this.uid = s(p, "userid");
        }

        String in(String k) {
            return s(in, k);
        }

        /**
         * A record belongs to the requester by device, or by user id when one is sent; the isEmpty
         * check stops a guest's empty uid from matching every record stored with an empty userid.
         */
        boolean owns(JsonObject t) {
            return dev.equals(s(t, "deviceid")) || (!uid.isEmpty() && uid.equals(s(t, "userid")));
        }

        /**
         * Quick Pay lists follow udid_id when the app sends one, and fall back to the device id.
         */
        String qkey() {
            String u = s(p, "udid_id");
            return u.isEmpty() ? dev : u;
        }
    }

    // ---- envelopes ----

    static JsonObject status(String code, String desc) {
        // statuscode "0" means success and "1" a plain error; 900, 1040 and 1050 mark cases the
        // app handles specially.
        return o("statuscode", code, "statusdescription", desc, "translations", new JsonArray());
    }

    static JsonObject env(Object response, String code, String desc) {
        return o("response", response, "objname", "", "status", status(code, desc));
    }

    static JsonObject ok(Object response) {
        return env(response, "0", "Success");
    }

    /**
     * Errors always carry a null response.
     */
    static JsonObject err(String desc) {
        return env(null, "1", desc);
    }

    // ---- keys, updates, countries ----

    static JsonObject secretKey(Ctx c) {
        // A device asking again gets the same key; a new one is 16 random bytes, i.e. 32 hex
        // characters.
        String key = keys.computeIfAbsent(c.dev, d -> hex(16));
        return ok(o("isAge", "true", "securekey", key, "walletUrl", base + "/wallet/", "walletApiUrl", base + "/walletapi/",
                "country", countryData(country(s(c.p, "countrycode")))));
    }

    static JsonObject checkForUpdates(Ctx c) {
        JsonObject v = cfg.getAsJsonObject("version");
        String ver = c.in("versionno");
        // An update is offered only when the app sent a version lower than versionNo.
        boolean update = !ver.isEmpty() && older(ver, s(v, "versionNo"));
        // Copied before isMandatory is set, so the shared config is not written to.
        v = v.deepCopy();
        // An empty version splits to one empty part, which num reads as 0, so it counts as
        // mandatory whenever minVersion has any nonzero part.
        v.addProperty("isMandatory", older(ver, s(v, "minVersion")) ? "Yes" : "No");
        JsonArray mobiles = new JsonArray();
        // Lists this device's verified numbers from the "device|code|mobile" keys; f[1] is the
        // service code as stored.
        for (String k : verified) {
            String[] f = k.split("\\|");
            if (f[0].equals(c.dev)) mobiles.add(o("mobileNumber", f[2], "serviceCode", f[1], "serviceName", s(services.get(f[1].toLowerCase()), "serviceName"), "translations", new JsonArray()));
        }
        JsonObject contact = country(s(c.p, "countrycode")).getAsJsonObject("contact");
        return ok(o("isUpdateAvailable", update ? "True" : "False", "isUpdate", update ? "true" : "false", "updates", v,
                "udiD_ID", udid(c.dev), "companyName", s(cfg, "companyName"), "support", s(contact, "supportNumber"),
                "whatsppsupport", s(contact, "whatsAppNo"), "supportemail", s(contact, "supportEmail"), "adImage", "", "adURL", "",
                "putMainImage", "false", "otherAds", new JsonArray(), "popupConfigurations", cfg.getAsJsonArray("popupConfigurations"), "allowMotomo", "false",
                "isChatBootEnabled", "false", "userMobilesList", mobiles, "translations", new JsonArray()));
    }

    /**
     * Compares dotted versions part by part as numbers, padding the shorter with zeros:
     * older("1.2", "1.10") is true (2 < 10), older("1.2.0", "1.2") is false.
     */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int m = i < x.length ? num(x[i]) : 0, n = i < y.length ? num(y[i]) : 0;
            if (m != n) return m < n;
        }
        return false;
    }

    /**
     * Non-digits are removed before parsing, so "3b" gives 3; an empty or out-of-range result
     * throws and gives 0.
     */
    static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    static String udid(String dev) {
        // The number is taken from the map size before insertion: the first device gets UD100001,
        // the next UD100002, and a device keeps its number.
        return udids.computeIfAbsent(dev, d -> "UD" + (100001 + udids.size()));
    }

    /**
     * An exact code match (ignoring case) wins; otherwise the default country's entry; null if
     * neither exists, so callers that dereference the result need defaultCountry to be in the
     * catalogue.
     */
    static JsonObject country(String code) {
        JsonObject first = null;
        for (JsonElement e : cat.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "countryCode").equalsIgnoreCase(code)) return c;
            if (s(c, "countryCode").equalsIgnoreCase(s(cfg, "defaultCountry"))) first = c;
        }
        return first;
    }

    static JsonArray countries() {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("countries")) a.add(countryData(e.getAsJsonObject()));
        return a;
    }

    static JsonObject countryData(JsonObject c) {
        // A copy, so the catalogue keeps its contact object while the reply carries it as a JSON
        // string in contactUs.
        JsonObject d = c.deepCopy();
        d.remove("contact");
        d.addProperty("contactUs", G.toJson(c.get("contact")));
        String cc = s(c, "countryCode");
        JsonArray urls = new JsonArray();
        // Every country points all four API types at this server's base URL.
        String[][] links = {{"api", "/api/"}, {"pages", "/pages/"}, {"walletweb", "/wallet/"}, {"walletapi", "/walletapi/"}};
        for (String[] l : links) urls.add(o("type", l[0], "api", base + l[1], "countryCode", cc));
        d.add("apiUrls", urls);
        d.addProperty("status", true);
        d.addProperty("isLoginRequiredForPayment", false);
        d.addProperty("isOrderScanRequired", false);
        d.addProperty("isAmountEnabled", "True");
        d.addProperty("isCommissionMandatory", "False");
        d.add("popupConfigurations", new JsonArray());
        d.add("translations", ar(s(c, "countryName")));
        return d;
    }

    /**
     * Gives null for a valid number, else the message; the number must be exactly the country's
     * length in digits, so with 8 the 7-digit "9999999" fails.
     */
    static String badMobile(String m, String cc) {
        int len = country(cc).get("mobileLength").getAsInt();
        return m.matches("\\d{" + len + "}") ? null : "Please enter a valid " + len + " digit mobile number.";
    }

    /**
     * The first non-empty input field among keys wins, then param countrycode.
     */
    static String cc(Ctx c, String... keys) {
        for (String k : keys) if (!c.in(k).isEmpty()) return c.in(k);
        return s(c.p, "countrycode");
    }

    // ---- accounts ----

    static JsonObject account(String code, String number) {
        // Service code is compared ignoring case, the account number exactly; the first catalogue
        // match is returned.
        for (JsonElement e : cat.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (s(a, "serviceCode").equalsIgnoreCase(code) && s(a, "account").equals(number)) return a;
        }
        return null;
    }

    static JsonObject walletUser(String mobile) {
        // Matches the mobile exactly; null when the number has no wallet account.
        for (JsonObject u : walletUsers) if (s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    static JsonObject validateMobile(Ctx c) {
        JsonObject sv = services.get(c.in("servicecode").toLowerCase());
        if (sv == null) return err("This service is not available.");
        String m = c.in("mobilenumber"), bad = badMobile(m, cc(c, "countrycode"));
        if (bad != null) return err(bad);
        // Only format and service are checked; registration status is reported, not required.
        return ok(o("info1", m, "balance", "", "showOTPLogin", "false", "isMobileAlreadyRegistered", walletUser(m) != null ? "true" : "false",
                "translations", new JsonArray()));
    }

    /**
     * Checks service, number format (services with "mobile") and bill (services with "bill"), then
     * either demands verification or returns the inquiry.
     */
    static JsonObject accountDetails(Ctx c) {
        String code = c.in("servicecode"), m = c.in("mobilenumber");
        JsonObject sv = services.get(code.toLowerCase());
        if (sv == null) return err("This service is not available.");
        if (sv.has("mobile")) {
            String bad = badMobile(m, cc(c, "country"));
            if (bad != null) return err(bad);
        }
        JsonObject a = null;
        // The assignment sits inside the condition, so a stays null for services without "bill".
        if (sv.has("bill") && (a = account(code, m)) == null) return err("No bill was found for " + m + ".");
        // Same key form as verifyUser builds and checkForUpdates splits.
        String reg = walletUser(m) != null ? "true" : "false", key = c.dev + "|" + s(sv, "serviceCode") + "|" + m;
        // Every call that reaches here issues a fresh code and overwrites any pending one; %04d
        // pads it, so 42 becomes "0042".
        if (s(sv, "iSVerificationReq").equalsIgnoreCase("true") && !c.in("isVerified").equalsIgnoreCase("true") && !verified.contains(key)) {
            String otp = String.format(Locale.US, "%04d", RND.nextInt(10000));
            otps.put(key, otp);
            // Status 900 carries the code itself in info1.
            return env(o("info1", otp, "info2", m, "balance", "", "showOTPLogin", "false", "isMobileAlreadyRegistered", reg), "900",
                    "Please verify " + m + " with the code sent to it.");
        }
        String cur = s(sv, "serviceCurrency");
        // Catalogue info1 wins; otherwise it is composed, e.g. "Name: A|Amount due: 12.500 KWD"
        // for due "12.500" and currency KWD.
        JsonObject r = o("balance", a == null ? "" : s(a, "due"), "info1", a == null ? m : a.has("info1") ? s(a, "info1") : "Name: " + s(a, "name") + "|Amount due: " + s(a, "due") + " " + cur,
                "info2", a == null ? "" : s(a, "name"), "info3", "", "info4", "", "TID", a == null ? "" : s(a, "account"), "TrackID", "",
                "showOTPLogin", "false", "isMobileAlreadyRegistered", reg, "billingFeeTierList", arr(sv, "feeTiers"),
                "productList", arr(sv, "accountProducts"), "translations", new JsonArray());
        if (sv.has("otpLogin") && c.uid.isEmpty() && reg.equals("false")) {
            // A guest with a number the wallet doesn't know is offered registration, up to otpLogin times a day.
            SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
            // The window runs from one day before to 30 days after now, in MM/dd/yyyy rather than
            // the dd/MM/yyyy of now().
            long now = System.currentTimeMillis(), day = 86400000L;
            r.addProperty("showOTPLogin", "true");
            r.add("otplogininfo", o("startDate", f.format(new Date(now - day)), "endDate", f.format(new Date(now + 30 * day)),
                    "occuranceType", "1", "occurrenceCount", s(sv, "otpLogin"), "url", ""));
        }
        if (sv.has("feeTiers")) {
            // Fawry bills: info1/info2 are the amount limits, info4 the biller's reference for this inquiry.
            r.addProperty("info1", s(sv, "minAmount"));
            r.addProperty("info2", s(sv, "maxAmount"));
            // Draws from the shared counter: with seq at 0 this gives FW1001.
            r.addProperty("info4", "FW" + (1001 + seq++));
        }
        return ok(r);
    }

    static JsonObject integrationDetails(Ctx c) {
        // This route reads camelCase input names, unlike accountDetails.
        String code = c.in("serviceCode"), m = c.in("mobileNumber");
        JsonObject sv = services.get(code.toLowerCase());
        if (sv == null) return err("This service is not available.");
        JsonObject a = account(code, m);
        // Needs a catalogue account whether or not the service has "bill".
        if (a == null) return err("No account was found for " + m + ".");
        return ok(o("status", "0", "customerName", s(a, "name"), "statusDescription", "Success", "serviceType", s(sv, "serviceType"),
                "balance", s(a, "due"), "isEditable", "False", "isMSISDNreq", "False", "expiry", "", "networktype", ""));
    }

    static JsonObject verifyUser(Ctx c) {
        JsonObject sv = services.get(c.in("serviceCode").toLowerCase());
        // Uses the catalogue's serviceCode spelling when the service exists, so the key matches
        // the one accountDetails built.
        String key = c.dev + "|" + (sv == null ? c.in("serviceCode") : s(sv, "serviceCode")) + "|" + c.in("mobilenumber");
        // Removing the pending entry means a second call fails until accountDetails issues a new
        // code.
        if (otps.remove(key) == null) return err("No verification is pending for " + c.in("mobilenumber") + ".");
        verified.add(key);
        return ok(o("status", "0"));
    }

    // ---- catalogue ----

    /** Arabic translations (catalogue "arabic") of the given server texts. */
    static JsonArray ar(String... texts) {
        JsonArray a = new JsonArray();
        for (String t : texts) {
            // Texts without an Arabic entry are skipped, so the array can be shorter than the
            // input or empty.
            String tr = s(cat.getAsJsonObject("arabic"), t);
            if (!tr.isEmpty()) a.add(o("langCode", "ar", "sourceText", t, "translatedText", tr));
        }
        return a;
    }

    /** Whether the request's country offers the service (one without "country" is the default country's). */
    static boolean offered(JsonObject sv, Ctx c) {
        // Both sides fall back to the default country: a service without "country" asked for from
        // an unknown country code is offered, since both resolve to the default.
        String own = s(sv, "country");
        return s(country(s(c.p, "countrycode")), "countryCode").equalsIgnoreCase(own.isEmpty() ? s(cfg, "defaultCountry") : own);
    }

    static JsonArray list(JsonObject j, Ctx c) {
        JsonArray a = new JsonArray();
        // Turns the catalogue's list of codes into service objects, dropping those not offered in
        // the request's country; each code must name a catalogue service.
        for (JsonElement e : j.getAsJsonArray("services")) {
            JsonObject sv = services.get(e.getAsString().toLowerCase());
            if (offered(sv, c)) a.add(sv);
        }
        return a;
    }

    static JsonArray categories(Ctx c) {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("categories")) {
            // Copied so the catalogue's code list is not replaced by service objects.
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.add("services", list(k, c));
            k.addProperty("isSlider", false);
            k.addProperty("parentCategoryName", "");
            k.add("translations", ar(s(k, "categoryName")));
            a.add(k);
        }
        return a;
    }

    static JsonArray circles(Ctx c) {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("circles")) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.add("services", list(k, c));
            // serviceCount counts only the services offered in the request's country.
            k.addProperty("serviceCount", String.valueOf(k.getAsJsonArray("services").size()));
            k.add("translations", ar(s(k, "name")));
            a.add(k);
        }
        return a;
    }

    static JsonObject serviceDetails(Ctx c) {
        String name = c.in("servicename");
        JsonArray a = new JsonArray();
        // A group name selects all its services; failing that, the name is tried as a single
        // service code.
        for (JsonObject sv : services.values()) if (s(sv, "group").equalsIgnoreCase(name)) a.add(sv);
        if (a.size() == 0 && services.containsKey(name.toLowerCase())) a.add(services.get(name.toLowerCase()));
        if (a.size() == 0) return err("This service is not available right now.");
        // Only the first service's "kyc" flag is checked.
        if (a.get(0).getAsJsonObject().has("kyc")) {
            // identity-checked services: a guest must sign in, a wallet user must have verified the identity
            JsonObject u = c.uid.startsWith("U") ? walletUser(c.uid.substring(1)) : null;
            if (u == null) return env(null, "1040", "Please sign in to buy this service.");
            if (!s(u, "kyc").equals("true")) return env(null, "1050", "Please verify your identity to buy this service.");
        }
        return ok(o("status", "0", "services", a));
    }

    /** An insurance service's policy periods (its promos): one per cover, policy type, plan and period, priced by their rates. */
    static void policies(JsonObject sv) {
        // One promo per combination of product, quantity, project and period, so 2×3×1×4 inputs
        // give 24 entries numbered 1 to 24.
        JsonArray a = new JsonArray();
        for (JsonElement c : arr(obj(sv, "productList"), "products"))
            for (JsonElement t : arr(obj(sv, "productList"), "quantities"))
                for (JsonElement p : arr(obj(sv, "projectsList"), "projects"))
                    for (JsonElement d : arr(sv, "periods")) {
                        JsonObject co = c.getAsJsonObject(), to = t.getAsJsonObject(), po = p.getAsJsonObject(), pe = d.getAsJsonObject();
                        // The price multiplies the four factors: amount 10, rate 1.5, amount 2 and
                        // rate 0.5 give "15.000".
                        double price = amount(s(co, "amount")) * amount(s(to, "rate")) * amount(s(po, "amount")) * amount(s(pe, "rate"));
                        a.add(o("promoID", String.valueOf(a.size() + 1), "serviceType", s(co, "info1"), "contentType", s(to, "denomination"), "desc", s(po, "projectName"),
                                "title", s(pe, "title"), "displayAmount", fmt(price), "info1", s(sv, "serviceCurrency"), "translations", new JsonArray()));
                    }
        // Replaces whatever promos array the service's promos object held.
        obj(sv, "promos").add("promos", a);
    }

    static JsonObject deepLink(Ctx c) {
        String code = c.in("linkCode");
        // A promo link is turned into its service's code; the loop doesn't stop, so the last
        // matching promo wins.
        if (c.in("linkType").equalsIgnoreCase("promo"))
            for (JsonElement e : cat.getAsJsonArray("promos"))
                if (s(e.getAsJsonObject(), "promoID").equalsIgnoreCase(code)) code = s(e.getAsJsonObject(), "serviceCode");
        JsonObject sv = services.get(code.toLowerCase());
        return sv == null ? err("This link is no longer valid.") : ok(sv);
    }

    /** The recommended services, those this device or user pays most first. */
    static JsonObject recommended(Ctx c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sv : services.values()) if (sv.has("recommendedType") && offered(sv, c)) l.add(sv);
        // Descending by use count; List.sort is stable, so ties keep catalogue order. The counts
        // are recomputed on each comparison.
        l.sort((x, y) -> useCount(c, y) - useCount(c, x));
        return ok(o("recommendedService", G.toJsonTree(l)));
    }

    static int useCount(Ctx c, JsonObject sv) {
        int n = 0;
        // Both codes come from stored service objects, so an exact comparison is enough here.
        for (JsonObject t : txns.values()) if (c.owns(t) && s(t, "serviceCode").equals(s(sv, "serviceCode"))) n++;
        return n;
    }

    static JsonObject promoView(JsonObject pr) {
        // A copy carrying its service object, with empty info1 to info3 and isAdd "false" where
        // the catalogue leaves them out.
        JsonObject v = pr.deepCopy(), sv = services.get(s(pr, "serviceCode").toLowerCase());
        v.add("service", sv);
        v.addProperty("serviceName", s(sv, "serviceName"));
        v.addProperty("serviceType", s(sv, "serviceType"));
        for (String k : new String[]{"info1", "info2", "info3"}) if (!v.has(k)) v.addProperty(k, "");
        if (!v.has("isAdd")) v.addProperty("isAdd", "false");
        v.add("translations", new JsonArray());
        return v;
    }

    static JsonObject promos(Ctx c) {
        String id = c.in("promoid");
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("promos"))
            if (id.isEmpty() || s(e.getAsJsonObject(), "promoID").equalsIgnoreCase(id)) a.add(promoView(e.getAsJsonObject()));
        if (!id.isEmpty() && a.size() == 0) return err("This offer has ended.");
        return ok(o("isPromosAvailable", a.size() > 0 ? "true" : "false", "promosCount", String.valueOf(a.size()), "promos", a,
                "isAdd", "false", "placeHolder", "0", "info1", "", "info2", "", "info3", ""));
    }

    static JsonObject deals(Ctx c) {
        String ref = c.in("reference");
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("deals")) {
            JsonObject d = e.getAsJsonObject();
            // The reference may be a deal's serviceCode or its reference; empty lists all.
            if (ref.isEmpty() || ref.equalsIgnoreCase(s(d, "serviceCode")) || ref.equalsIgnoreCase(s(d, "reference"))) a.add(dealView(d));
        }
        // Also an error when no reference was sent and the catalogue has no deals.
        if (a.size() == 0) return err("This deal is no longer available.");
        return ok(o("dealofTheDay", a));
    }

    static JsonObject dealView(JsonObject d) {
        JsonObject v = d.deepCopy();
        v.addProperty("mobileNumber", "");
        v.add("translations", new JsonArray());
        return v;
    }

    static JsonObject productDeal(Ctx c) {
        String ref = c.in("productreference");
        for (JsonElement e : cat.getAsJsonArray("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (ref.equalsIgnoreCase(s(d, "reference")) || ref.equalsIgnoreCase(s(d, "serviceCode")))
                return o("data", dealView(d), "objname", "", "status", status("0", "Success"));
        }
        // This route replies with "data" instead of "response".
        return o("data", null, "objname", "", "status", status("1", "This deal is no longer available."));
    }

    /**
     * Returns the catalogue's own variant object, not a copy, so the stock change in capture shows
     * in later deal listings.
     */
    static JsonObject variant(String productCode) {
        for (JsonElement e : cat.getAsJsonArray("deals"))
            for (JsonElement p : arr(e.getAsJsonObject(), "productOutPuts"))
                for (JsonElement v : arr(p.getAsJsonObject(), "productVariants"))
                    if (s(v.getAsJsonObject(), "productCode").equalsIgnoreCase(productCode)) return v.getAsJsonObject();
        return null;
    }

    // ---- transactions ----

    static String now() {
        // Day first, e.g. 05/03/2024-style dd/MM/yyyy with 24-hour time.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date());
    }

    static double amount(String s) {
        try {
            // Commas and all characters but digits and dots are dropped: "1,250.500 KWD" gives
            // 1250.5 and "-5" gives 5; "" or "1.2.3" fail to parse and give 0.
            return Double.parseDouble(s.replace(",", "").replaceAll("[^0-9.]", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    static String fmt(double d) {
        // Three decimals: 15 gives "15.000".
        return String.format(Locale.US, "%.3f", d);
    }

    /**
     * Checks the request by kind (Quick Pay basket, order, product deal, or ordinary service),
     * settles the amount, then stores an INITIATED transaction and returns its track id.
     */
    static JsonObject verifyService(Ctx c) {
        String code = c.in("servicecode"), m = c.in("mobileno"), info1 = c.in("info1");
        JsonObject sv = services.get(code.toLowerCase());
        if (sv == null) return err("This service is not available.");
        double amt = amount(c.in("amount"));
        JsonArray items = new JsonArray();
        if (code.equalsIgnoreCase("quickpay")) {
            double sum = 0;
            // Each basket item must name a known service with a positive amount; the items are
            // kept on the transaction for userTxn's sub-transactions.
            for (JsonElement e : arr(c.in, "quickVerify")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject s2 = services.get(s(q, "servicecode").toLowerCase());
                if (s2 == null) return err("Service " + s(q, "servicecode") + " is not available.");
                if (amount(s(q, "amount")) <= 0) return err("Please enter a valid amount.");
                sum += amount(s(q, "amount"));
                items.add(q);
            }
            if (items.size() == 0) return err("Please select at least one service.");
            // An explicit amount takes precedence; only a missing or zero one becomes the basket
            // sum.
            if (amt <= 0) amt = sum;
        } else if (code.equalsIgnoreCase("order")) {
            JsonObject r = orders.get(info1);
            if (r == null || s(r, "orderStatus").equals("Cancelled")) return err("Order " + info1 + " was not found.");
            if (s(r, "isPaid").equals("true")) return err("Order " + info1 + " is already paid.");
            // The order's own amount replaces whatever the request sent.
            amt = amount(s(r, "amount"));
        } else if (code.equalsIgnoreCase("deal-pg")) {
            JsonObject v = variant(info1);
            if (v == null) return err("This product is no longer available.");
            // Only stock is checked here; the request's amount stays the price.
            if (amount(s(v, "remainingStock")) < 1) return err("This product is sold out.");
        } else {
            if (sv.has("mobile")) {
                String bad = badMobile(m, cc(c, "countrycode"));
                if (bad != null) return err(bad);
            }
            if (sv.has("bill") && account(code, m) == null) return err("No bill was found for " + m + ".");
            if (sv.has("periods")) {
                // the price is the chosen policy period's, a family policy covers at least one member
                JsonObject d = obj(c.in, "insuranceDetails"), pol = null;
                // The last policy with the chosen insuranceId wins, and its displayAmount becomes
                // the price.
                for (JsonElement e : arr(obj(sv, "promos"), "promos")) if (s(e.getAsJsonObject(), "promoID").equals(s(d, "insuranceId"))) pol = e.getAsJsonObject();
                if (pol == null) return err("This policy is not available.");
                if (s(pol, "contentType").equals("Family") && arr(d, "familyMembers").size() == 0) return err("Please add the family members to be insured.");
                amt = amount(s(pol, "displayAmount"));
            }
        }
        // Applies to every kind, so a product deal sent without an amount is refused here.
        if (amt <= 0) return err("Please enter a valid amount.");
        // transCurrency wins, then currency, then the service's own currency.
        String cur = c.in("transCurrency").isEmpty() ? (c.in("currency").isEmpty() ? s(sv, "serviceCurrency") : c.in("currency")) : c.in("transCurrency");
        JsonObject t = o("trackid", trackId(), "deviceid", c.dev, "userid", c.in("useridentifier").isEmpty() ? c.uid : c.in("useridentifier"),
                "serviceCode", s(sv, "serviceCode"), "mobile", m, "amount", fmt(amt), "denomination", c.in("denomination"),
                "denominationDisplay", c.in("denominationDisplay"), "quantity", c.in("quantity").isEmpty() ? "1" : c.in("quantity"),
                "currency", cur, "countryCode", cc(c, "countrycode"), "status", "INITIATED", "date", now(), "payDate", "",
                "rlink", c.in("rlink"), "info1", info1, "projectName", c.in("projectName"), "subProjectName", c.in("subProjectName"),
                "successNote", c.in("successNote"), "projectNameAr", c.in("projectNameAr"), "subProjectNameAr", c.in("subProjectNameAr"),
                "successNoteAr", c.in("successNoteAr"), "items", items);
        // Saved before replying, so the track id can be captured or declined at once.
        txns.put(s(t, "trackid"), t);
        return ok(o("trackid", s(t, "trackid")));
    }

    static String trackId() {
        // Shares seq with the other ids: with seq at 3 this gives 70000004, so track ids skip
        // numbers taken by reminders and the like.
        return String.valueOf(70000001 + seq++);
    }

    static JsonObject reverify(Ctx c) {
        JsonObject t = txns.get(c.in("trackid"));
        if (t == null) return err("Transaction " + c.in("trackid") + " was not found.");
        if (s(t, "status").equals("CAPTURED")) return err("Transaction " + c.in("trackid") + " is already paid.");
        // The old transaction stays in txns; the copy gets a fresh id and state, and the current
        // device unless none was sent.
        JsonObject n = t.deepCopy();
        n.addProperty("trackid", trackId());
        n.addProperty("status", "INITIATED");
        n.addProperty("date", now());
        n.addProperty("payDate", "");
        n.addProperty("deviceid", c.dev.isEmpty() ? s(t, "deviceid") : c.dev);
        txns.put(s(n, "trackid"), n);
        return ok(o("trackid", s(n, "trackid")));
    }

    /** The billing stand-in's answer: a payment made on the pages never gets captured. */
    static void decline(JsonObject t) {
        // Only a pending transaction changes; one already captured or declined is left alone.
        if (s(t, "status").equals("INITIATED")) {
            t.addProperty("status", "NOT CAPTURED");
            t.addProperty("payDate", now());
        }
    }

    /**
     * Marks any known transaction captured whatever its status; false only for an unknown track
     * id.
     */
    static boolean capture(String trackId) {
        JsonObject t = txns.get(trackId);
        if (t == null) return false;
        t.addProperty("status", "CAPTURED");
        t.addProperty("payDate", now());
        JsonObject r = orders.get(s(t, "info1"));
        // Only an "order" transaction marks its order paid, recording the track id as
        // paymentReference.
        if (s(t, "serviceCode").equals("order") && r != null) {
            r.addProperty("isPaid", "true");
            r.addProperty("orderStatus", "Paid");
            r.addProperty("paidAmount", s(t, "amount"));
            r.addProperty("paymentReference", trackId);
        }
        JsonObject v = variant(s(t, "info1"));
        if (s(t, "serviceCode").equals("deal-pg") && v != null)
            v.addProperty("remainingStock", String.valueOf((int) amount(s(v, "remainingStock")) - 1));
        return true;
    }

    static String word(JsonObject t) {
        String st = s(t, "status");
        // Anything neither captured nor initiated, such as NOT CAPTURED, reads as Failed.
        return st.equals("CAPTURED") ? "Success" : st.equals("INITIATED") ? "Pending" : "Failed";
    }

    static JsonObject receiptObj(JsonObject t, Ctx c) {
        JsonObject sv = services.get(s(t, "serviceCode").toLowerCase());
        boolean cap = s(t, "status").equals("CAPTURED");
        String amt = s(t, "amount"), cur = s(t, "currency");
        JsonArray pins = new JsonArray();
        // Codes appear only on a captured PIN service's receipt.
        if (cap && s(sv, "serviceType").equalsIgnoreCase("PIN")) {
            // Seeded by the track id's hash, so a receipt shows the same codes each time it is
            // fetched.
            Random r = new Random(s(t, "trackid").hashCode());
            // At least one code, up to the quantity; each is 16 digits from two zero-padded
            // 8-digit parts, with serial "SN" + track id + index.
            for (int i = 0; i < Math.max(1, (int) amount(s(t, "quantity"))); i++)
                pins.add(o("pin", String.format(Locale.US, "%08d%08d", r.nextInt(100000000), r.nextInt(100000000)), "serial", "SN" + s(t, "trackid") + i, "info1", "", "info2", ""));
        }
        return o("PaymentStatus", s(t, "status"), "ServiceStatus", word(t), "PaymentChannel", "Card", "PaymentDate", s(t, "payDate").isEmpty() ? s(t, "date") : s(t, "payDate"),
                "Amount", amt + " " + cur, "AmountWithoutCur", amt, "TotalAmount", amt + " " + cur, "Currency", cur, "Denomination", s(t, "denomination"),
                "DenominationDisplay", s(t, "denominationDisplay"), "Quantity", s(t, "quantity"), "MobileNumber", s(t, "mobile"),
                "PaymentServiceName", s(sv, "serviceName"), "IsReminder", String.valueOf(s(sv, "serviceType").equalsIgnoreCase("PIN") || s(sv, "serviceCode").matches("(?i)ZAIN-P|Wataniya-P|Viva-P")), "isfavourite", String.valueOf(sv.has("quickPay") && !inQuick(c, sv, s(t, "mobile"))), "ReceiptCommissions", new JsonArray(), "PINS", pins,
                "OrderStatus", s(t, "serviceCode").equals("deal-pg") ? (cap ? "Completed" : "InCompleted") : "", "info1", "", "info2", "", "info3", "", "info4", "",
                "userstatus", "", "TransactionCharges", "", "ServiceCommission", "", "PaymentCommission", "", "CoupenCode", "", "CoupenValue", "",
                "DiscountAmount", "", "OMPPointsRedeemed", "", "ispromotion", "false");
    }

    static JsonObject receipt(JsonObject t, Ctx c) {
        boolean cap = s(t, "status").equals("CAPTURED");
        // Success notes show only once the payment is captured.
        JsonObject d = o("response", G.toJson(receiptObj(t, c)), "trackID", s(t, "trackid"), "countryCode", s(t, "countryCode"), "createdOn", s(t, "date"),
                "projectName", s(t, "projectName"), "subProjectName", s(t, "subProjectName"), "originalAmount", s(t, "amount"), "status", word(t),
                "successNote", cap ? s(t, "successNote") : "", "accountInfo", "", "projectNameAr", s(t, "projectNameAr"),
                "subProjectNameAr", s(t, "subProjectNameAr"), "successNoteAr", cap ? s(t, "successNoteAr") : "");
        JsonObject rem = reminderFor(c, s(t, "serviceCode"), s(t, "mobile")), camp = cfg.getAsJsonObject("campaign");
        // playable is null unless the campaign's services list holds this exact service code
        // string.
        JsonObject playable = !arr(camp, "services").contains(new JsonPrimitive(s(t, "serviceCode"))) ? null
                : o("isCampaignActive", String.valueOf(cap), "redirectURL", s(camp, "redirectURL"), "fakeLink", s(cfg, "returnMarker"), "status", word(t));
        return o("recieptDetails", d, "playable", playable, "service", services.get(s(t, "serviceCode").toLowerCase()), "userReminder", rem == null ? "False" : "True", "reminderDetails", rem);
    }

    /** The newest transactions after the one lastId names, or after the first skip of them (quick pay pages by count). */
    static JsonArray userTxns(Ctx c, String code, String lastId, int skip) {
        // A reversed copy puts the newest first without changing txns.
        List<JsonObject> l = new ArrayList<>(txns.values());
        java.util.Collections.reverse(l);
        JsonArray a = new JsonArray();
        // An empty, "0", "null" or unknown lastId starts from the newest; otherwise the loop skips
        // up to and including lastId.
        boolean after = lastId.isEmpty() || lastId.equals("0") || lastId.equals("null") || !txns.containsKey(lastId);
        for (JsonObject t : l) {
            if (!after) {
                after = s(t, "trackid").equals(lastId);
                continue;
            }
            // Short-circuiting means skip is counted down only by owned, matching transactions:
            // with skip 2 and matches t9, t8, t7, the page starts at t7; at most 20 are returned.
            if (c.owns(t) && (code == null || s(t, "serviceCode").equals(code)) && skip-- <= 0 && a.size() < 20) a.add(userTxn(t));
        }
        return a;
    }

    static JsonObject userTxn(JsonObject t) {
        JsonObject sv = services.get(s(t, "serviceCode").toLowerCase());
        JsonArray subs = new JsonArray();
        // Only Quick Pay baskets have items, one sub-transaction each.
        for (JsonElement e : arr(t, "items")) {
            JsonObject q = e.getAsJsonObject(), s2 = services.get(s(q, "servicecode").toLowerCase());
            subs.add(o("trackid", s(t, "trackid"), "quickPayTrackID", s(t, "trackid"), "serviceName", s(s2, "serviceName"), "serviceMobileNumber", s(q, "mobileno"),
                    "amount", s(q, "amount"), "serviceAmount", s(q, "amount"), "currency", s(t, "currency"), "serviceCurrency", s(t, "currency"),
                    "transactionStatus", word(t), "transactionType", "Payment", "processDate", s(t, "date"), "paymentChannelName", "Card", "translations", new JsonArray()));
        }
        return o("trackid", s(t, "trackid"), "transactionid", s(t, "trackid"), "serviceCode", s(sv, "serviceCode"), "serviceName", s(sv, "serviceName"),
                "serviceDesc", s(sv, "serviceDesc"), "serviceLogo", s(sv, "serviceLogo"), "serviceType", s(sv, "serviceType"), "amount", s(t, "amount"),
                "currency", s(t, "currency"), "serviceAmount", s(t, "amount"), "serviceCurrency", s(t, "currency"), "mobileNumber", s(t, "mobile"),
                "processDate", s(t, "date"), "transactionStatus", word(t), "transactionType", "Payment", "paymentChannelCode", "CARD",
                "paymentChannelName", "Card", "paymentRef", s(t, "trackid"), "serviceRef", "", "orderreference", s(t, "info1"), "useridentifier", s(t, "userid"),
                "isReceipt", true, "isrepeat", "true", "originalAmount", s(t, "amount"), "quantity", s(t, "quantity"), "denominationDisplay", s(t, "denominationDisplay"),
                "info1", s(t, "info1"), "isBuyForMySelf", true, "isBuyForOthers", false, "isGiftingService", get(sv, "isGiftingService"),
                "isOgMoneyVoucher", get(sv, "isOgMoneyVoucher"), "subTransactions", subs, "translations", new JsonArray());
    }

    static JsonObject recent(Ctx c) {
        Set<String> codes = new HashSet<>(), seen = new HashSet<>();
        // The "servicename" fields hold service codes, compared lower-cased.
        for (JsonElement e : arr(c.in, "serviceCodes")) codes.add(s(e.getAsJsonObject(), "servicename").toLowerCase());
        List<JsonObject> l = new ArrayList<>(txns.values());
        java.util.Collections.reverse(l);
        JsonArray a = new JsonArray();
        for (JsonObject t : l) {
            String code = s(t, "serviceCode");
            // Baskets, orders and product deals are left out of recent payments.
            if (!c.owns(t) || arr(t, "items").size() > 0 || code.equals("order") || code.equals("deal-pg")) continue;
            // Deduped by code and number; since the list runs newest first, the newest payment of
            // each pair is kept, up to 10.
            if ((!codes.isEmpty() && !codes.contains(code.toLowerCase())) || !seen.add(code + "|" + s(t, "mobile")) || a.size() >= 10) continue;
            JsonObject sv = services.get(code.toLowerCase());
            a.add(o("serviceCode", code, "serviceName", s(sv, "serviceName"), "serviceLogo", s(sv, "serviceLogo"), "serviceType", s(sv, "serviceType"),
                    "serviceDesc", s(sv, "serviceDesc"), "serviceHelp", s(sv, "serviceHelp"), "serviceURL", s(sv, "serviceURL"), "serviceID", s(sv, "serviceID"),
                    "amount", s(t, "amount"), "originalAmount", s(t, "amount"), "mobilenumber", s(t, "mobile"), "denomination", s(t, "denomination"),
                    "denominationDisplay", s(t, "denominationDisplay"), "quanitiy", s(t, "quantity"), "currency", s(t, "currency"),
                    "serviceCurrency", s(sv, "serviceCurrency"), "transactionDate", s(t, "date"), "translations", new JsonArray()));
        }
        return ok(o("recentTransactions", a));
    }

    // ---- reminders and orders ----

    static JsonObject reminderFor(Ctx c, String code, String mobile) {
        // Code matches ignoring case, mobile exactly, and only among reminders the requester owns.
        for (JsonObject r : reminders)
            if (c.owns(r) && s(r, "servicecode").equalsIgnoreCase(code) && s(r, "mobilenumber").equals(mobile)) return r;
        return null;
    }

    static JsonObject setReminder(Ctx c) {
        String code = c.in("serviceCode"), m = c.in("mobileNumber");
        JsonObject sv = services.get(code.toLowerCase());
        if (sv == null) return err("This service is not available.");
        JsonObject r = reminderFor(c, code, m);
        // Setting a reminder twice updates the one found rather than adding another.
        if (r == null) {
            r = o("reminderid", "R" + (1001 + seq++), "servicecode", s(sv, "serviceCode"), "mobilenumber", m);
            reminders.add(r);
        }
        // The fields are overwritten on each call, so the reminder moves to the calling device and
        // user.
        r.addProperty("amount", c.in("amount"));
        r.addProperty("useridentifier", c.in("userIdentifier").isEmpty() ? c.uid : c.in("userIdentifier"));
        r.addProperty("userid", c.uid);
        r.addProperty("deviceid", c.dev);
        r.addProperty("status", "Active");
        r.addProperty("reminderType", c.in("reminderType"));
        r.addProperty("date", now());
        return ok(o("userReminder", "True", "reminderDetails", r, "service", sv));
    }

    static JsonObject customerOrders(Ctx c) {
        String rt = c.in("reminderType").toLowerCase(), mobile = c.in("mobileNumber");
        List<JsonObject> rows = new ArrayList<>();
        double due = 0;
        // reminderType "reminder" lists only reminders and "order" only orders; anything else
        // lists both, orders first.
        if (!rt.equals("reminder"))
            for (JsonObject r : orders.values()) {
                boolean paid = s(r, "isPaid").equals("true");
                // Orders need a mobile number that matches; cancelled ones never appear.
                if (mobile.isEmpty() || !s(r, "customerMobile").equals(mobile) || s(r, "orderStatus").equals("Cancelled")) continue;
                if (paid && c.in("type").equalsIgnoreCase("ispending")) continue;
                JsonObject v = r.deepCopy();
                v.addProperty("isreminder", "False");
                v.addProperty("orderLink", base + "/pages/order/" + s(r, "orderReference"));
                v.addProperty("orderType", "order");
                v.addProperty("serviceType", "order");
                v.addProperty("currency", s(country(s(c.p, "countrycode")), "currencyCode"));
                v.addProperty("orginaleAmount", s(r, "amount"));
                v.add("translations", new JsonArray());
                rows.add(v);
                // The total owed counts only unpaid orders, while totalCount counts every row.
                if (!paid) due += amount(s(r, "amount"));
            }
        if (!rt.equals("order"))
            for (JsonObject r : reminders) {
                if (!c.owns(r)) continue;
                JsonObject sv = services.get(s(r, "servicecode").toLowerCase());
                rows.add(o("isreminder", "True", "reminderID", s(r, "reminderid"), "merchantName", s(r, "servicecode"), "serviceName", s(sv, "serviceName"),
                        "serviceType", s(sv, "serviceType"), "serviceLogo", s(sv, "serviceLogo"), "serviceDesc", s(sv, "serviceDesc"),
                        "customerMobile", s(r, "mobilenumber"), "amount", s(r, "amount"), "orderDate", s(r, "date"), "description", s(r, "reminderType"),
                        "isPaid", "false", "translations", new JsonArray()));
            }
        // counter is the offset and quantity the page size (default 20); amount drops a minus
        // sign, so from is never negative.
        int from = (int) amount(c.in("counter")), n = c.in("quantity").isEmpty() ? 20 : (int) amount(c.in("quantity"));
        JsonObject u = walletUser(mobile);
        // Both ends are clamped: 25 rows, counter 20, quantity 10 give rows 20 to 24; an offset
        // past the end gives an empty page.
        return ok(o("orderDetails", G.toJsonTree(rows.subList(Math.min(from, rows.size()), Math.min(from + n, rows.size()))),
                "totalCount", String.valueOf(rows.size()), "totalAmount", fmt(due), "balance", u == null ? "" : s(u, "balance")));
    }

    static JsonObject cancelOrder(Ctx c) {
        String id = c.in("myorderid");
        // ordertype "1" deletes a reminder the requester owns; anything else cancels an order.
        if (c.in("ordertype").equals("1")) {
            for (JsonObject r : reminders)
                if (s(r, "reminderid").equals(id) && c.owns(r)) {
                    // Returning right after the removal keeps the loop from continuing over the
                    // changed list.
                    reminders.remove(r);
                    return ok(new JsonObject());
                }
            return err("Reminder " + id + " was not found.");
        }
        JsonObject r = orders.get(id);
        // A cancelled order reads as not found, so cancelling twice fails.
        if (r == null || s(r, "orderStatus").equals("Cancelled")) return err("Order " + id + " was not found.");
        if (s(r, "isPaid").equals("true")) return err("Order " + id + " is already paid.");
        r.addProperty("orderStatus", "Cancelled");
        return ok(new JsonObject());
    }

    // ---- quick pay ----

    static List<JsonObject> quickOf(Ctx c) {
        // Even a read creates and stores an empty list for the key.
        return quick.computeIfAbsent(c.qkey(), k -> new ArrayList<>());
    }

    static JsonObject quickService(JsonObject sv, JsonObject src, String id) {
        JsonObject v = sv.deepCopy();
        // The source's "mobileNo" field becomes the copy's mobilenumber, and the amount fields are
        // copied across with their names unchanged.
        v.addProperty("mobilenumber", s(src, "mobileNo"));
        for (String k : new String[]{"amount", "amountcur", "denomination", "denominationcur"}) v.addProperty(k, s(src, k));
        v.addProperty("quickpayserviceid", id);
        return v;
    }

    static JsonObject quickList(Ctx c, String msg) {
        // Groups are entries of the same list; groupServices is always empty here.
        return ok(o("services", G.toJsonTree(quickOf(c)), "groupServices", new JsonArray(), "succesmsg", msg));
    }

    static JsonObject addQuick(Ctx c) {
        String code = c.in("servicecode"), m = c.in("mobileNo");
        JsonObject sv = services.get(code.toLowerCase());
        if (sv == null) return err("This service is not available.");
        if (sv.has("mobile")) {
            // Uses param countrycode only, not an input country field.
            String bad = badMobile(m, s(c.p, "countrycode"));
            if (bad != null) return err(bad);
        }
        if (amount(c.in("amount")) <= 0) return err("Please enter a valid amount.");
        // The same number and service may appear only once in a list.
        for (JsonObject e : quickOf(c))
            if (s(e, "mobilenumber").equals(m) && s(obj(e, "service"), "serviceCode").equals(s(sv, "serviceCode")))
                return err("This service is already in your Quick Pay list.");
        String id = "Q" + (1001 + seq++);
        JsonObject e = o("quickpayserviceid", id, "mobilenumber", m, "quantity", c.in("quantity").isEmpty() ? "1" : c.in("quantity"),
                "serial", c.in("Serial"), "isSelected", false, "service", quickService(sv, c.in, id));
        for (String k : new String[]{"amount", "amountcur", "denomination", "denominationcur"}) e.addProperty(k, c.in(k));
        e.addProperty("originalAmount", c.in("amount"));
        // quickOf returns the stored list, so the entry is added in place.
        quickOf(c).add(e);
        return quickList(c, "Added to Quick Pay.");
    }

    static boolean inQuick(Ctx c, JsonObject sv, String m) {
        for (JsonObject e : quickOf(c)) if (s(e, "mobilenumber").equals(m) && s(obj(e, "service"), "serviceCode").equals(s(sv, "serviceCode"))) return true;
        return false;
    }

    static JsonObject findQuick(Ctx c, String id) {
        for (JsonObject e : quickOf(c)) if (s(e, "quickpayserviceid").equals(id)) return e;
        return null;
    }

    static JsonObject editQuick(Ctx c) {
        JsonObject e = findQuick(c, c.in("quickpayserviceid"));
        if (e == null) return err("Quick Pay entry " + c.in("quickpayserviceid") + " was not found.");
        // A positive amount is required; number and quantity keep their old values when left
        // empty.
        if (amount(c.in("amount")) <= 0) return err("Please enter a valid amount.");
        for (String k : new String[]{"amount", "amountcur", "denomination", "denominationcur"}) e.addProperty(k, c.in(k));
        e.addProperty("originalAmount", c.in("amount"));
        if (!c.in("mobileNo").isEmpty()) e.addProperty("mobilenumber", c.in("mobileNo"));
        if (!c.in("quantity").isEmpty()) e.addProperty("quantity", c.in("quantity"));
        // Rebuilds the embedded service from the request, then line up its mobilenumber with the
        // entry's, since the request's mobileNo may be empty when unchanged.
        e.add("service", quickService(services.get(s(obj(e, "service"), "serviceCode").toLowerCase()), c.in, s(e, "quickpayserviceid")));
        obj(e, "service").addProperty("mobilenumber", s(e, "mobilenumber"));
        return quickList(c, "Quick Pay updated.");
    }

    static JsonObject removeQuick(Ctx c) {
        JsonArray a = arr(c.in, "removeQuickUserss");
        if (a.size() == 0) return err("Please select an entry to remove.");
        // Stops at the first unknown id; entries removed before it stay removed.
        for (JsonElement x : a) {
            JsonObject e = findQuick(c, s(x.getAsJsonObject(), "quickpayserviceid"));
            if (e == null) return err("Quick Pay entry " + s(x.getAsJsonObject(), "quickpayserviceid") + " was not found.");
            quickOf(c).remove(e);
        }
        return ok(o("succesmsg", "Removed from Quick Pay."));
    }

    static JsonObject addGroup(Ctx c) {
        String name = c.in("groupname");
        JsonArray items = arr(c.in, "addQuickPayUserServices");
        if (name.isEmpty()) return err("Please enter a group name.");
        if (items.size() < 1) return err("Please select the services for the group.");
        String id = "G" + (1001 + seq++);
        JsonArray group = new JsonArray();
        double total = 0;
        // All items are checked before any entry is removed, so an unknown service leaves the list
        // as it was.
        for (JsonElement x : items) {
            JsonObject i = x.getAsJsonObject(), sv = services.get(s(i, "servicecode").toLowerCase());
            if (sv == null) return err("Service " + s(i, "servicecode") + " is not available.");
            group.add(quickService(sv, i, s(i, "quickpayserviceid")));
            total += amount(s(i, "amount"));
        }
        // Individual entries folded into the group leave the list; ids not in the list are
        // skipped.
        for (JsonElement x : items) {
            JsonObject e = findQuick(c, s(x.getAsJsonObject(), "quickpayserviceid"));
            if (e != null) quickOf(c).remove(e);
        }
        quickOf(c).add(o("quickpayserviceid", id, "groupname", name, "groupServices", group, "totalamount", fmt(total), "amount", fmt(total),
                "servicecount", String.valueOf(group.size()), "isSelected", false, "service", services.get("quickpay")));
        // The new group's id is returned in udiD_ID.
        return ok(o("udiD_ID", id, "support", "", "isUpdateAvailable", "False"));
    }

    // ---- user ----

    static JsonObject complaint(Ctx c) {
        if (c.in("complaint").isEmpty()) return err("Please describe the problem.");
        String tid = c.in("trackID");
        // A track id is optional, but when given it must name a stored transaction.
        if (!tid.isEmpty() && !txns.containsKey(tid)) return err("Transaction " + tid + " was not found.");
        complaints.add(o("ticket", "C" + (1001 + seq++), "name", c.in("name"), "mobile", c.in("mobileNo"), "email", c.in("emailID"),
                "trackid", tid, "complaint", c.in("complaint"), "country", c.in("countrycode"), "date", now()));
        return ok(o("status", "0"));
    }

    static JsonObject subscribe(Ctx c, String kind) {
        // Keyed by the push token when sent, else by device id.
        String token = s(c.p, "fcmtoken"), key = token.isEmpty() ? c.dev : token;
        boolean done = true;
        // Unsubscribing reports a failure when nothing was stored under the key; subscribe and
        // countrysubscribe overwrite any earlier entry.
        if (kind.equals("unsubscribe")) done = subs.remove(key) != null;
        else subs.put(key, o("userid", c.in("userid"), "country", s(c.p, "countrycode"), "language", s(c.p, "language"),
                "oldCountry", c.in("oldCountryCode"), "oldLanguage", c.in("oldLanguage")));
        return ok(o("status", "0", "successCount", done ? "1" : "0", "failureCount", done ? "0" : "1", "error", done ? "" : "Not subscribed.",
                "udiD_ID", udid(c.dev)));
    }

    static JsonObject upload(Ctx c) {
        byte[] data;
        try {
            // The MIME decoder accepts line breaks in the data; anything it can't decode counts as
            // no image.
            data = Base64.getMimeDecoder().decode(c.in("imagedata"));
        } catch (Exception e) {
            data = new byte[0];
        }
        if (data.length == 0) return err("No image was received.");
        String id = "IMG" + (1001 + seq++);
        images.put(id, data);
        // The id serves as both the name and the last part of the image URL.
        return ok(o("imageName", id, "imageType", c.in("imageType"), "imageUrl", base + "/img/kyc/" + id));
    }

    // ---- secure ----

    static String hmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder b = new StringBuilder();
            // Lowercase hex of HMAC-SHA256, 64 characters for the 32-byte result.
            for (byte x : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            // Checked crypto exceptions are rethrown unchecked, so a failure ends the request
            // rather than returning a hash.
            throw new IllegalStateException(e);
        }
    }

    static String hex(int n) {
        byte[] b = new byte[n];
        RND.nextBytes(b);
        StringBuilder s = new StringBuilder();
        // Two lowercase hex characters per byte: n bytes give 2n characters.
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
