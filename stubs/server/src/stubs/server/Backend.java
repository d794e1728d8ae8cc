// Stand-in for the app's REST backend, for tests and local runs: the in-memory state and the
// endpoints' work (accounts and api tokens, class catalogue, bookings, notifications, payment
// cards, texts, on-demand content). BackendServer does the HTTP; JSON keys follow the app's
// models (core.md §6). Status 1 = success with data, 0 = failure with a message; booknow_new
// also answers 2 (payment needed) and 3 (class not available). PhotoModel, WexerContentList and
// WexerFilterDataApiRes are missing from the app: their keys here are the property names its
// callers use (photoUrl, tag...). Cards use PaymentModel's keys (last4, exp_month, is_default...).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

/** All public methods are for tests; they synchronize on this object like the HTTP handler. */
public final class Backend {
    /** Each seeded class runs on every day from day0+FIRST_DAY to day0+LAST_DAY (day0 = start). */
    static final int FIRST_DAY = -3, LAST_DAY = 13;
    static final int PAGE_SIZE = 20;
    static final String[] TYPES = {"studios", "trainers", "gyms"};   // type_id 1, 2, 3
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final Set<String> OPEN = Set.of("login", "userEmailChecker", "huskToMovementLogin",
            "signup_new", "forgotpassword", "resetpassword", "getclients", "validateCode", "terms", "privacy", "support");
    private static final Set<String> INTERNAL_KEYS = Set.of("capacity", "activity_id", "streamingUrl", "content_items");

    record Reply(int http, int status, String message, JsonElement data) {}

    /** A member account: the UserModel JSON (without api_token) plus what only the server knows. */
    public static final class Account {
        public final JsonObject user;
        public String password;
        public boolean universalLogin;
        public String resetToken;
        public String deviceToken = "";
        public final List<JsonObject> cards = new ArrayList<>();          // PaymentModel JSON
        public final List<JsonObject> notifications = new ArrayList<>();  // NotificationModel JSON

        Account(JsonObject user) { this.user = user; }
        public String id() { return str(user, "user_id"); }
        public String email() { return str(user, "email"); }
        /** The link that the reset-password email carries (the form the app's manifest opens in login). */
        public String resetLink() { return "https://globalfitanywhere.example/" + email() + "/" + resetToken; }
    }

    /** One booking of one class on one date. */
    public static final class Booking {
        public int orderId;
        public String userId, classId, date, title, paymentType, receiptId, purchaseOrderId, purchaseDate;
        public double price;
        public boolean canceled, checkedIn, rated;
        public String canceledDate, ratingStatus = "No", rating = "";
    }

    private final JsonObject seed;
    private final LocalDate day0 = LocalDate.now();
    private final List<JsonObject> classes = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final List<Booking> bookings = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> stored = new HashMap<>();
    private final Map<String, Function<Req, Reply>> endpoints = new HashMap<>();
    private int nextId = 1000;
    /** A card charge goes to a payment service this machine lacks: unpaid unless a test's own call says so. */
    private boolean cardsCharged;

    Backend(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("classes")) classes.add(e.getAsJsonObject());
        classes.sort(Comparator.comparing(c -> str(c, "time")));
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            Account a = new Account(u);
            a.password = str(u, "password");
            a.universalLogin = u.has("universal_login") && u.get("universal_login").getAsBoolean();
            u.remove("password");
            u.remove("universal_login");
            accounts.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            Account a = account(str(b, "email"));
            JsonObject c = findClass(str(b, "class"));
            LocalDate d = day0.plusDays(b.get("day").getAsInt());
            double price = num(c, "price");
            Booking bk = book(a, c, d, price, price > 0 ? str(b, "payment_type") : "free", str(b, "receipt_id"), "", day0);
            bk.checkedIn = b.has("checked_in") && b.get("checked_in").getAsBoolean();
            bk.purchaseDate = d.minusDays(1).atTime(9, 0).format(DATE_TIME);
        }
        register();
    }

    private void register() {
        Map<String, Function<Req, Reply>> m = endpoints;
        m.put("login", this::login);
        m.put("userEmailChecker", this::userEmailChecker);
        m.put("huskToMovementLogin", this::huskLogin);
        m.put("signup_new", this::signUp);
        m.put("editprofile", this::editProfile);
        m.put("changepassword", this::changePassword);
        m.put("forgotpassword", this::forgotPassword);
        m.put("resetpassword", this::resetPassword);
        m.put("logout", r -> { sessions.remove(r.s("api_token")); return ok("Logged out", userJson(r.me, "")); });
        m.put("notificationsettings", this::notificationSettings);
        m.put("validateCode", this::validateCode);
        m.put("getclients", r -> ok("Clients", seed.get("clients").deepCopy()));
        m.put("getActivities", r -> ok("Activities", seed.get("activities").deepCopy()));
        m.put("getclasseslist", this::classesList);
        m.put("getInventoryDetails", this::inventory);
        m.put("getSingleInventory", this::inventory);
        m.put("booknow_new", this::bookNow);
        m.put("bookingCanceled", this::cancelBooking);
        m.put("checkin", this::checkin);
        m.put("inventoryRating", this::rate);
        m.put("todayBooking_new", this::todayBooking);
        m.put("orderedBookings", this::orderedBookings);
        m.put("purchaseHistory", this::purchaseHistory);
        m.put("getUserOrdered", r -> ok("Orders", geoFences(r, false)));
        m.put("getNotcheckinOrdered", r -> ok("Orders", geoFences(r, true)));
        m.put("canceledOrderRefund", this::refunds);
        m.put("getNotificationList", this::notificationList);
        m.put("deleteNotification", this::deleteNotification);
        // Every field of this request is dropped: nothing is stored, and the reply is always an
        // empty success.
        m.put("save_checkin_notification", r -> ok("Saved", new JsonObject()));
        m.put("paymentMethods", r -> ok("Payment methods", array(r.me.cards)));
        m.put("addPaymentMethod", this::addCard);
        m.put("editPaymentMethod", this::editCard);
        m.put("deletePaymentMethods", this::deleteCard);
        m.put("terms", r -> ok("Terms", seed.get("terms").deepCopy()));
        m.put("privacy", r -> ok("Privacy", seed.get("privacy").deepCopy()));
        m.put("support", r -> store(r, "support", "Thank you, our support team will contact you soon",
                "first_name", "last_name", "email", "eligible_through", "issue"));
        m.put("help_form", r -> store(r, "help_form", "Thank you for your feedback", "issue"));
        m.put("suggestion", this::suggestion);
        m.put("providerContentList", this::providers);
        m.put("providerContentDetail", this::providerDetail);
        m.put("contentItemsLog", r -> store(r, "contentItemsLog", "Logged"));
        m.put("wexerFilterData", r -> ok("Filters", seed.get("wexer_filters").deepCopy()));
        m.put("getWexerClasses", this::wexerClasses);
        m.put("getWexerClassDetailsByTagId", this::wexerByTag);
        m.put("userWexerPlaybackInfo", this::playback);
    }

    /** null = unknown endpoint (404). */
    Reply call(String name, Map<String, String> fields) {
        Function<Req, Reply> endpoint = endpoints.get(name);
        if (endpoint == null) return null;
        Account me = sessions.get(fields.getOrDefault("api_token", ""));
        if (me == null && !OPEN.contains(name)) return new Reply(401, 0, "Unauthenticated", null);
        return endpoint.apply(new Req(fields, me));
    }

    /** The request's fields, its member (null on open endpoints without a session) and its clock. */
    static final class Req {
        final Map<String, String> f;
        final Account me;

        Req(Map<String, String> f, Account me) { this.f = f; this.me = me; }

        /** The trimmed field, "" when absent; the app sends absent nullable values as "null". */
        String s(String key) {
            String v = f.get(key);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        Double d(String key) {
            try { return Double.parseDouble(s(key)); } catch (NumberFormatException e) { return null; }
        }

        /** Now in the member's zone: "timezone" is the UTC offset in seconds. */
        LocalDateTime now() {
            Double tz = d("timezone");
            if (tz == null || Math.abs(tz) > 18 * 3600) return LocalDateTime.now();
            return LocalDateTime.now(ZoneOffset.ofTotalSeconds(tz.intValue()));
        }

        LocalDate today() { return now().toLocalDate(); }

        LocalDate date(String key) {
            try { return LocalDate.parse(s(key)); } catch (RuntimeException e) { return null; }
        }
    }

    // ------------------------------------------------------------------ accounts

    private Reply login(Req r) {
        Account a = account(r.s("email"));
        if (a == null || a.password.isEmpty() || !a.password.equals(r.s("password")))
            return fail("Invalid email or password");
        a.deviceToken = r.s("device_token");
        return ok("Login successful", userJson(a, newSession(a)));
    }

    private Reply userEmailChecker(Req r) {
        Account a = account(r.s("email"));
        if (a == null) return fail("No account found for this email");
        JsonObject o = new JsonObject();
        o.addProperty("universal_login", a.universalLogin);
        return ok("Account found", o);
    }

    private Reply huskLogin(Req r) {
        Account a = account(r.s("email"));
        if (a == null || !a.universalLogin) return fail("No universal login account for this email");
        return ok("Login successful", userJson(a, newSession(a)));
    }

    private Reply signUp(Req r) {
        for (String k : List.of("first_name", "last_name", "email", "password"))
            if (r.s(k).isEmpty()) return fail("Please enter " + k.replace('_', ' '));
        if (!r.s("email").contains("@")) return fail("Please enter a valid email");
        if (account(r.s("email")) != null) return fail("An account with this email already exists");
        JsonObject client = findClient(r.s("client_id"));
        if (client == null) return fail("Please select your client");
        String code = client.get("isGlobalfitMember").getAsInt() == 1 && !r.s("purchase_code").isEmpty()
                ? r.s("purchase_code") : r.s("client_code");
        if (!code.matches(str(client, "client_code_reg"))) return fail("Please enter a valid code");
        JsonObject u = new JsonObject();
        u.addProperty("user_id", String.valueOf(nextId++));
        for (String k : List.of("first_name", "last_name", "email", "client_code", "postal_code", "gender",
                "birthdate", "employer", "user_type", "purchase_code"))
            u.addProperty(k, r.s(k));
        u.addProperty("client_id", client.get("id").getAsInt());
        u.addProperty("push_notification", "Yes");
        u.addProperty("email_notification", "Yes");
        u.addProperty("status", "Active");
        Account a = new Account(u);
        a.password = r.s("password");
        a.deviceToken = r.s("device_token");
        accounts.add(a);
        return ok("Account created", userJson(a, newSession(a)));
    }

    private Reply editProfile(Req r) {
        Account me = r.me;
        if (!r.s("id").isEmpty() && !r.s("id").equals(me.id())) return fail("You can only edit your own profile");
        String email = r.s("email");
        if (!email.isEmpty() && account(email) != null && account(email) != me) return fail("This email is already in use");
        JsonObject client = findClient(r.s("client_id").isEmpty() ? str(me.user, "client_id") : r.s("client_id"));
        if (client == null) return fail("Please select your client");
        String code = r.s("client_code").isEmpty() ? str(me.user, "client_code") : r.s("client_code");
        if (client.get("isGlobalfitMember").getAsInt() == 0 && !code.matches(str(client, "client_code_reg")))
            return fail("Please enter a valid client code");
        for (String k : List.of("first_name", "last_name", "email", "client_code", "postal_code", "gender", "birthdate", "employer"))
            if (!r.s(k).isEmpty()) me.user.addProperty(k, r.s(k));
        me.user.addProperty("client_id", client.get("id").getAsInt());
        return ok("Profile updated", userJson(me, r.s("api_token")));
    }

    private Reply changePassword(Req r) {
        if (!r.s("id").isEmpty() && !r.s("id").equals(r.me.id())) return fail("You can only change your own password");
        if (!r.me.password.equals(r.s("current_password"))) return fail("Current password is incorrect");
        if (r.s("new_password").isEmpty()) return fail("Please enter a new password");
        r.me.password = r.s("new_password");
        return ok("Password changed", userJson(r.me, r.s("api_token")));
    }

    private Reply forgotPassword(Req r) {
        Account a = account(r.s("email"));
        if (a == null) return fail("We could not find an account with this email");
        // No email is sent here, although the reply says one was. The token is only kept on the
        // account until a successful resetpassword clears it. A test takes the link from
        // Account.resetLink(). A new request replaces any earlier token.
        a.resetToken = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        return ok("We have emailed you a link to reset your password", emailOnly(a));
    }

    private Reply resetPassword(Req r) {
        Account a = account(r.s("email"));
        if (a == null || a.resetToken == null || !a.resetToken.equals(r.s("token")))
            return fail("This password reset link is invalid or has expired");
        if (r.s("new_password").isEmpty()) return fail("Please enter a new password");
        a.password = r.s("new_password");
        a.resetToken = null;
        return ok("Your password has been reset", emailOnly(a));
    }

    private Reply notificationSettings(Req r) {
        String key = switch (r.s("type")) {
            case "push", "push_notification" -> "push_notification";
            case "email", "email_notification" -> "email_notification";
            default -> null;
        };
        if (key == null || !Set.of("Yes", "No").contains(r.s("status"))) return fail("Invalid notification setting");
        r.me.user.addProperty(key, r.s("status"));
        return ok("Notification settings updated", userJson(r.me, r.s("api_token")));
    }

    /** A purchase code is valid when it fits a GlobalFit member client's code pattern. */
    private Reply validateCode(Req r) {
        for (JsonElement e : seed.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("isGlobalfitMember").getAsInt() == 1 && r.s("purchase_code").matches(str(c, "client_code_reg"))) {
                JsonObject o = new JsonObject();
                o.addProperty("purchase_code", r.s("purchase_code"));
                return ok("Code is valid", o);
            }
        }
        return fail("Invalid purchase code");
    }

    // ------------------------------------------------------------------ catalogue

    private Reply classesList(Req r) {
        int typeId = Arrays.asList(TYPES).indexOf(r.s("type")) + 1;
        if (typeId == 0) return fail("Unknown type " + r.s("type"));
        LocalDate today = r.today();
        LocalDate from = r.date("from_date") == null ? today : r.date("from_date");
        LocalDate to = r.date("to_date") == null ? today.plusDays(7) : r.date("to_date");
        if (r.date("page_date") != null) { from = r.date("page_date"); to = to.isBefore(from) ? to : from; }
        List<JsonObject> all = new ArrayList<>();
        for (LocalDate d = from.isBefore(day0.plusDays(FIRST_DAY)) ? day0.plusDays(FIRST_DAY) : from;
             !d.isAfter(to) && runsOn(d); d = d.plusDays(1))
            for (JsonObject c : classes)
                if (c.get("type_id").getAsInt() == typeId && matches(c, r)) all.add(item(c, d, r));
        int page = Math.max(1, r.d("page") == null ? 1 : r.d("page").intValue());
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonObject it : all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE)))
            byDate.computeIfAbsent(str(it, "booked_date"), k -> new JsonArray()).add(it);
        JsonObject data = new JsonObject();
        for (String type : TYPES) {
            JsonArray keys = new JsonArray();
            JsonObject groups = new JsonObject();
            if (type.equals(r.s("type"))) byDate.forEach((date, items) -> { keys.add(date); groups.add(date, items); });
            data.add(type + "_keys", keys);
            data.add(type, groups);
        }
        data.addProperty("cancellation_within_hours", seed.get("cancellation_within_hours").getAsInt());
        return ok(all.isEmpty() ? "No classes found" : "Classes", data);
    }

    /** The getclasseslist filters; location filters apply to in-person classes only. */
    private boolean matches(JsonObject c, Req r) {
        boolean virtual = str(c, "class_type").equals("virtual");
        String classType = r.s("class_type");
        if ((classType.equals("person") || classType.equals("virtual")) && !str(c, "class_type").equals(classType)) return false;
        if (!virtual && !r.s("zipcode").isEmpty() && !str(c, "location_zipcode").equals(r.s("zipcode"))) return false;
        int hour = LocalTime.parse(str(c, "time")).getHour();
        String time = r.s("time");
        if (time.equals("morning") && hour >= 12 || time.equals("afternoon") && (hour < 12 || hour >= 17)
                || time.equals("evening") && hour < 17) return false;
        double duration = num(c, "duration"), price = num(c, "price");
        if (r.d("start_duration") != null && duration < r.d("start_duration")) return false;
        if (r.d("end_duration") != null && duration > r.d("end_duration")) return false;
        if (r.d("low_price") != null && price < r.d("low_price")) return false;
        if (r.d("high_price") != null && price > r.d("high_price")) return false;
        if (r.s("type").equals("studios")) {
            if (!r.s("activity_ids").isEmpty() && !Arrays.asList(r.s("activity_ids").split("\\s*,\\s*")).contains(str(c, "activity_id")))
                return false;
            if (r.s("display_charity_classes").equals("1") && str(c, "charity_id").isEmpty()) return false;
        }
        return true;
    }

    private boolean runsOn(LocalDate d) {
        long k = ChronoUnit.DAYS.between(day0, d);
        return k >= FIRST_DAY && k <= LAST_DAY;
    }

    /** ItemModel JSON of class c on date d, as seen by the request's member. */
    private JsonObject item(JsonObject c, LocalDate d, Req r) {
        JsonObject o = c.deepCopy();
        INTERNAL_KEYS.forEach(o::remove);
        int typeId = c.get("type_id").getAsInt();
        o.addProperty("type_name", new String[]{"", "Studio", "Trainer", "Gym"}[typeId]);
        o.addProperty("start_date", d.toString());
        o.addProperty("end_date", d.toString());
        o.addProperty("booked_date", d.toString());
        o.addProperty("end_time", LocalTime.parse(str(c, "time")).plusMinutes((long) num(c, "duration")).format(TIME));
        o.addProperty("inventory", String.valueOf(spotsLeft(c, d)));
        Booking b = r == null || r.me == null ? null : latestBooking(r.me, str(c, "id"), d);
        o.addProperty("isBooked", b != null && !b.canceled ? "Yes" : "No");
        o.addProperty("isCheckIN", b != null && b.checkedIn ? "Yes" : "No");
        o.addProperty("isCanceled", b != null && b.canceled ? "Yes" : "No");
        if (b != null) {
            o.addProperty("orders_id", String.valueOf(b.orderId));
            o.addProperty("purchase_date", b.purchaseDate);
            o.addProperty("payment_type", b.paymentType);
            o.addProperty("applied_offer_price", b.price);
        }
        Double lat = r == null ? null : r.d("latitude"), lng = r == null ? null : r.d("longitude");
        if (lat != null && lng != null && !str(c, "class_type").equals("virtual"))
            o.addProperty("distance_ext", String.format("%.1f", miles(lat, lng, num(c, "location_latitude"), num(c, "location_longitude"))));
        return o;
    }

    private int spotsLeft(JsonObject c, LocalDate d) {
        int taken = 0;
        for (Booking b : bookings)
            if (!b.canceled && b.classId.equals(str(c, "id")) && b.date.equals(d.toString())) taken++;
        return Math.max(0, c.get("capacity").getAsInt() - taken);
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** getInventoryDetails / getSingleInventory: the class on booked_date with this member's booking state. */
    private Reply inventory(Req r) {
        JsonObject c = findClass(r.s("inventory_id"));
        LocalDate d = r.date("booked_date");
        if (c == null || d == null || !runsOn(d)) return fail("Class not found");
        return ok("Class details", item(c, d, r));
    }

    // ------------------------------------------------------------------ bookings

    private Reply bookNow(Req r) {
        JsonObject c = findClass(r.s("inventory_id"));
        LocalDate d = r.date("booked_date");
        if (c == null || d == null || !runsOn(d)) return fail("This class is not available");
        if (activeBooking(r.me, str(c, "id"), d) != null) return fail("You have already booked this class");
        if (spotsLeft(c, d) == 0) return new Reply(200, 3, "Sorry, this class is full", item(c, d, r));
        double price = num(c, "price");
        String paymentType = "free";
        if (price > 0) {
            if (r.s("payment_status").equals("success") && !r.s("receipt_id").isEmpty()) paymentType = "in_app";
            else if (cardsCharged && r.me.cards.stream().anyMatch(k -> str(k, "is_default").equals("Yes"))) paymentType = "card";
            else return new Reply(200, 2, "Payment is required to book this class", item(c, d, r));
        }
        book(r.me, c, d, price, paymentType, r.s("receipt_id"), r.s("purchase_orderid"), r.today());
        return ok("Class booked successfully", item(c, d, r));
    }

    private Booking book(Account a, JsonObject c, LocalDate d, double price, String paymentType,
                         String receiptId, String purchaseOrderId, LocalDate today) {
        Booking b = new Booking();
        b.orderId = nextId++;
        b.userId = a.id();
        b.classId = str(c, "id");
        b.title = str(c, "booking_title");
        b.date = d.toString();
        b.price = price;
        b.paymentType = paymentType;
        b.receiptId = receiptId;
        b.purchaseOrderId = purchaseOrderId;
        b.purchaseDate = LocalDateTime.now().format(DATE_TIME);
        bookings.add(b);
        if (d.equals(today))
            notify(a, "checkin_alert", b, b.title + " is today at " + str(c, "time").substring(0, 5) + ". Don't forget to check in.");
        return b;
    }

    private Reply cancelBooking(Req r) {
        LocalDate d = r.date("booked_date");
        Booking b = d == null ? null : activeBooking(r.me, r.s("inventory_id"), d);
        if (b == null) return fail("No booking found for this class");
        cancel(r.me, b, "booking_canceled", "Your booking of " + b.title + " on " + b.date + " was cancelled.");
        return ok("Booking cancelled", item(findClass(b.classId), d, r));
    }

    private void cancel(Account a, Booking b, String type, String message) {
        b.canceled = true;
        b.canceledDate = LocalDateTime.now().format(DATE_TIME);
        if (b.price > 0) message += String.format(" A refund of $%.2f has been issued.", b.price);
        notify(a, type, b, message);
    }

    /** The provider cancels a class on a date: every booking of it is cancelled (and refunded) and its
     *  members get a cancellation_class_by_provider notification. Returns how many were cancelled. */
    public synchronized int cancelByProvider(String classId, String date) {
        int n = 0;
        for (Booking b : new ArrayList<>(bookings))
            if (!b.canceled && b.classId.equals(classId) && b.date.equals(date)) {
                cancel(accountById(b.userId), b, "cancellation_class_by_provider",
                        b.title + " on " + b.date + " was cancelled by the provider.");
                n++;
            }
        return n;
    }

    private Reply checkin(Req r) {
        LocalDate d = r.date("booked_date");
        Booking b = d == null ? null : activeBooking(r.me, r.s("inventory_id"), d);
        if (b == null) return fail("No booking found for this class");
        if (b.checkedIn) return fail("You have already checked in");
        if (!d.equals(r.today())) return fail("You can only check in on the day of the class");
        b.checkedIn = true;
        return ok("Checked in successfully", item(findClass(b.classId), d, r));
    }

    private Reply rate(Req r) {
        Booking b = null;   // by order_id, else the member's latest unrated booking of inventory_id
        for (Booking x : myBookings(r.me))
            if (r.s("order_id").isEmpty() ? !x.rated && x.classId.equals(r.s("inventory_id"))
                    : String.valueOf(x.orderId).equals(r.s("order_id"))) b = x;
        if (b == null) return fail("No booking found to rate");
        if (b.rated) return fail("You have already rated this class");
        b.rated = true;
        b.ratingStatus = r.s("rating_status").equals("Yes") ? "Yes" : "No";
        b.rating = r.s("rating");
        JsonObject c = findClass(b.classId);
        if (b.ratingStatus.equals("Yes") && r.d("rating") != null) {
            double count = num(c, "rating_count");
            c.addProperty("rating", Math.round((num(c, "rating") * count + r.d("rating")) / (count + 1) * 10) / 10.0);
            c.addProperty("rating_count", (long) count + 1);
        }
        return ok("Thank you for your rating", item(c, LocalDate.parse(b.date), r));
    }

    private Reply todayBooking(Req r) {
        LocalDate today = r.today();
        JsonArray mine = new JsonArray();
        for (Booking b : myBookings(r.me))
            if (!b.canceled && b.date.equals(today.toString())) mine.add(item(findClass(b.classId), today, r));
        JsonArray sponsored = new JsonArray();
        for (JsonObject c : classes)
            if (!str(c, "sponsored_class_id").isEmpty() && runsOn(today)) sponsored.add(item(c, today, r));
        JsonObject rating = new JsonObject();
        Booking toRate = null;
        for (Booking b : myBookings(r.me))
            if (toRate == null && !b.canceled && !b.rated && classEnd(b).isBefore(r.now())) toRate = b;
        rating.addProperty("id", toRate == null ? "" : String.valueOf(toRate.orderId));
        rating.addProperty("order_id", toRate == null ? "" : String.valueOf(toRate.orderId));
        rating.addProperty("inventory_id", toRate == null ? "" : toRate.classId);
        rating.addProperty("booking_title", toRate == null ? "" : toRate.title);
        rating.addProperty("ratingStatus", "No");
        rating.addProperty("rating", "1");
        JsonObject o = new JsonObject();
        o.add("todayBooking", mine);
        o.add("sponsoredClasses", sponsored);
        o.add("ratingData", rating);
        o.addProperty("unreadNotification", r.me.notifications.stream().filter(n -> str(n, "status").equals("unseen")).count());
        o.addProperty("show_covid_19_popup", "No");
        return ok("Today's bookings", o);
    }

    private LocalDateTime classEnd(Booking b) {
        JsonObject c = findClass(b.classId);
        return LocalDate.parse(b.date).atTime(LocalTime.parse(str(c, "time"))).plusMinutes((long) num(c, "duration"));
    }

    /** getUserOrdered: upcoming bookings (for geofences); getNotcheckinOrdered: today's, not checked in. */
    private JsonArray geoFences(Req r, boolean todayNotCheckedIn) {
        JsonArray out = new JsonArray();
        String today = r.today().toString();
        for (Booking b : myBookings(r.me)) {
            if (b.canceled || (todayNotCheckedIn ? b.checkedIn || !b.date.equals(today) : b.date.compareTo(today) < 0)) continue;
            JsonObject c = findClass(b.classId), g = new JsonObject();
            g.addProperty("id", String.valueOf(b.orderId));
            g.addProperty("inventory_id", b.classId);
            g.addProperty("user_id", b.userId);
            g.addProperty("type_id", str(c, "type_id"));
            g.addProperty("booking_title", b.title);
            g.addProperty("booked_date", b.date);
            g.addProperty("time", str(c, "time"));
            g.addProperty("latitude", str(c, "location_latitude"));
            g.addProperty("longitude", str(c, "location_longitude"));
            out.add(g);
        }
        return out;
    }

    private Reply orderedBookings(Req r) {
        YearMonth month;
        // The app sends the month unpadded ("2024-3")
        try { month = YearMonth.parse(r.s("month"), DateTimeFormatter.ofPattern("u-M")); } catch (RuntimeException e) { return fail("Invalid month"); }
        JsonArray out = new JsonArray();
        for (Booking b : myBookings(r.me))
            if (YearMonth.from(LocalDate.parse(b.date)).equals(month) && latestBooking(r.me, b.classId, LocalDate.parse(b.date)) == b)
                out.add(item(findClass(b.classId), LocalDate.parse(b.date), r));
        // An empty month, like an empty notification list, comes on status 0: the app's path for "none"
        return out.isEmpty() ? new Reply(200, 0, "No bookings this month", out) : ok("Bookings", out);
    }

    private Reply purchaseHistory(Req r) {
        List<Booking> paid = new ArrayList<>(myBookings(r.me));
        paid.removeIf(b -> b.price <= 0);
        paid.sort(Comparator.comparing((Booking b) -> b.purchaseDate).thenComparing(b -> b.orderId).reversed());
        JsonArray out = new JsonArray();
        for (Booking b : paid) {
            JsonObject it = item(findClass(b.classId), LocalDate.parse(b.date), null);
            it.addProperty("orders_id", String.valueOf(b.orderId));
            it.addProperty("purchase_date", b.purchaseDate);
            it.addProperty("payment_type", b.paymentType);
            it.addProperty("isBooked", b.canceled ? "No" : "Yes");
            it.addProperty("isCanceled", b.canceled ? "Yes" : "No");
            it.addProperty("isCheckIN", b.checkedIn ? "Yes" : "No");
            out.add(it);
        }
        return ok(out.isEmpty() ? "No purchases yet" : "Purchase history", out);
    }

    /** HistoryModel rows of cancelled paid bookings. */
    private Reply refunds(Req r) {
        JsonArray out = new JsonArray();
        for (Booking b : myBookings(r.me)) {
            if (!b.canceled || b.price <= 0) continue;
            JsonObject h = new JsonObject();
            h.addProperty("booking_title", b.title);
            h.addProperty("price", b.price);
            h.addProperty("promotion_price", 0.0);
            h.addProperty("booked_date", b.date);
            h.addProperty("purchase_date", b.purchaseDate);
            h.addProperty("canceled_date", b.canceledDate);
            out.add(h);
        }
        return ok(out.isEmpty() ? "No refunds" : "Refunds", out);
    }

    // ------------------------------------------------------------------ notifications

    private void notify(Account a, String type, Booking b, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(nextId++));
        n.addProperty("notification_type", type);
        n.addProperty("booking_title", b.title);
        n.addProperty("date_time", LocalDateTime.now(ZoneOffset.UTC).format(DATE_TIME));
        n.addProperty("inventory_id", b.classId);
        n.addProperty("booked_date", b.date);
        n.addProperty("message", message);
        n.addProperty("order_id", String.valueOf(b.orderId));
        n.addProperty("status", "unseen");
        a.notifications.add(0, n);
    }

    /** Newest first; listing them marks them seen. */
    private Reply notificationList(Req r) {
        JsonArray out = array(r.me.notifications);
        r.me.notifications.forEach(n -> n.addProperty("status", "seen"));
        return out.isEmpty() ? new Reply(200, 0, "No notifications", out) : ok("Notifications", out);
    }

    private Reply deleteNotification(Req r) {
        for (JsonObject n : r.me.notifications)
            if (str(n, "id").equals(r.s("id"))) {
                r.me.notifications.remove(n);
                return ok("Notification deleted", n);
            }
        return fail("Notification not found");
    }

    // ------------------------------------------------------------------ payment cards

    /** The token comes from the app's local tokeniser stand-in (cardtoken.CardTokenizer): "tok_"
     *  and the Base64 of a JSON card (last4, brand, exp_month, exp_year, name, address_*). */
    private Reply addCard(Req r) {
        String token = r.s("cardtoken");
        JsonObject t;
        try {
            byte[] json = java.util.Base64.getUrlDecoder().decode(token.substring(4));
            t = com.google.gson.JsonParser.parseString(new String(json, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("Invalid card token");
        }
        if (!token.startsWith("tok_") || str(t, "last4").isEmpty()) return fail("Invalid card token");
        JsonObject card = new JsonObject();
        card.addProperty("id", "card_" + nextId++);
        for (String k : List.of("name", "last4", "brand", "exp_month", "exp_year", "address_line1", "address_line2",
                "address_city", "address_state", "address_zip")) card.addProperty(k, str(t, k));
        card.addProperty("is_default", "No");
        r.me.cards.add(card);
        if (r.me.cards.size() == 1 || isYes(r.s("default_source"))) makeDefault(r.me, card);
        return ok("Card added", card);
    }

    private Reply editCard(Req r) {
        JsonObject card = card(r.me, r.s("id"));
        if (card == null) return fail("Card not found");
        for (String f : List.of("name", "exp_month", "exp_year", "address_line1", "address_line2", "address_city",
                "address_state", "address_zip"))
            if (r.f.containsKey(f)) card.addProperty(f, r.s(f));
        if (isYes(r.s("default_source"))) makeDefault(r.me, card);
        return ok("Card updated", card);
    }

    private Reply deleteCard(Req r) {
        JsonObject card = card(r.me, r.s("id"));
        if (card == null) return fail("Card not found");
        r.me.cards.remove(card);
        if (str(card, "is_default").equals("Yes") && !r.me.cards.isEmpty()) makeDefault(r.me, r.me.cards.get(0));
        return ok("Card deleted", card);
    }

    private static JsonObject card(Account a, String id) {
        return a.cards.stream().filter(c -> str(c, "id").equals(id)).findFirst().orElse(null);
    }

    private static void makeDefault(Account a, JsonObject card) {
        a.cards.forEach(c -> c.addProperty("is_default", c == card ? "Yes" : "No"));
    }

    private static boolean isYes(String v) {
        return v.equalsIgnoreCase("yes") || v.equals("1") || v.equalsIgnoreCase("true");
    }

    // ------------------------------------------------------------------ messages

    /** Stores the request's fields under `kind` after checking the required ones. */
    private Reply store(Req r, String kind, String message, String... required) {
        for (String k : required)
            if (r.s(k).isEmpty()) return fail("Please enter " + k.replace('_', ' '));
        Map<String, String> entry = new LinkedHashMap<>(r.f);
        entry.remove("api_token");
        if (r.me != null) entry.put("member_email", r.me.email());
        stored.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
        return ok(message, new JsonObject());
    }

    private Reply suggestion(Req r) {
        Reply stored = store(r, "suggestion", "Thank you for your suggestion", "name", "zipcode");
        if (stored.status() != 1) return stored;
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(nextId++));
        o.addProperty("title", r.s("name"));
        o.addProperty("body", "Suggested for zip code " + r.s("zipcode"));
        return ok(stored.message(), o);
    }

    // ------------------------------------------------------------------ on-demand

    private Reply providers(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("providers")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("content_items");
            out.add(p);
        }
        return ok("Providers", out);
    }

    private Reply providerDetail(Req r) {
        for (JsonElement e : seed.getAsJsonArray("providers")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "id").equals(r.s("provider_id"))) continue;
            JsonObject o = new JsonObject();
            o.add("content_items", p.has("content_items") ? p.get("content_items").deepCopy() : new JsonArray());
            for (String k : List.of("description", "id", "provider_name", "provider_logo")) o.add(k, p.get(k).deepCopy());
            return ok("Provider content", o);
        }
        return fail("Provider not found");
    }

    /** Filters: activity_type (csv categories), focus_area / equipment (csv ids, any match), level
     *  (advance/beginner/intermediate, prefix of the class level), min/max_duration in minutes. */
    private Reply wexerClasses(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("wexer_classes")) {
            JsonObject w = e.getAsJsonObject();
            double minutes = num(w, "durationSecond") / 60;
            if (!r.s("activity_type").isEmpty() && !csv(r.s("activity_type")).contains(str(w, "category"))) continue;
            if (!r.s("focus_area").isEmpty() && disjoint(csv(r.s("focus_area")), csv(str(w, "focusAreasVal")))) continue;
            if (!r.s("equipment").isEmpty() && disjoint(csv(r.s("equipment")), csv(str(w, "equipmentIdsVal")))) continue;
            if (!r.s("level").isEmpty() && !str(w, "level").toLowerCase().startsWith(r.s("level").toLowerCase())) continue;
            if (r.d("min_duration") != null && minutes < r.d("min_duration")) continue;
            if (r.d("max_duration") != null && minutes > r.d("max_duration")) continue;
            JsonObject o = w.deepCopy();
            o.remove("streamingUrl");
            out.add(o);
        }
        return ok(out.isEmpty() ? "No classes found" : "Classes", out);
    }

    private Reply wexerByTag(Req r) {
        JsonObject w = wexer("tag", r.s("tag"));
        if (w == null) return fail("Class not found");
        JsonObject o = new JsonObject();
        o.addProperty("streamingUrl", str(w, "streamingUrl"));
        return ok("Class details", o);
    }

    private Reply playback(Req r) {
        store(r, "userWexerPlaybackInfo", "Saved");
        JsonObject w = wexer("id", r.s("wexer_classes_id"));
        JsonObject o = new JsonObject();
        o.addProperty("streamingUrl", w == null ? "" : str(w, "streamingUrl"));
        return ok("Playback saved", o);
    }

    private JsonObject wexer(String key, String value) {
        for (JsonElement e : seed.getAsJsonArray("wexer_classes"))
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static Set<String> csv(String s) {
        Set<String> out = new HashSet<>();
        for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    private static boolean disjoint(Set<String> a, Set<String> b) {
        return a.stream().noneMatch(b::contains);
    }

    // ------------------------------------------------------------------ helpers

    private String newSession(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a);
        return token;
    }

    private static JsonObject userJson(Account a, String token) {
        JsonObject u = a.user.deepCopy();
        u.addProperty("api_token", token);
        return u;
    }

    private static JsonObject emailOnly(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("email", a.email());
        return u;
    }

    private Account accountById(String id) {
        return accounts.stream().filter(a -> a.id().equals(id)).findFirst().orElse(null);
    }

    private JsonObject findClass(String id) {
        return classes.stream().filter(c -> str(c, "id").equals(id)).findFirst().orElse(null);
    }

    private JsonObject findClient(String id) {
        for (JsonElement e : seed.getAsJsonArray("clients"))
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private List<Booking> myBookings(Account a) {
        List<Booking> out = new ArrayList<>();
        for (Booking b : bookings) if (b.userId.equals(a.id())) out.add(b);
        out.sort(Comparator.comparing((Booking b) -> b.date).thenComparing(b -> str(findClass(b.classId), "time")));
        return out;
    }

    private Booking latestBooking(Account a, String classId, LocalDate d) {
        Booking found = null;
        for (Booking b : bookings)
            if (b.userId.equals(a.id()) && b.classId.equals(classId) && b.date.equals(d.toString())) found = b;
        return found;
    }

    private Booking activeBooking(Account a, String classId, LocalDate d) {
        Booking b = latestBooking(a, classId, d);
        return b == null || b.canceled ? null : b;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(o -> out.add(o.deepCopy()));
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static Reply ok(String message, JsonElement data) { return new Reply(200, 1, message, data); }

    private static Reply fail(String message) { return new Reply(200, 0, message, null); }

    // ------------------------------------------------------------------ for tests

    /** The account with this email (case-insensitive), or null. */
    public synchronized Account account(String email) {
        return accounts.stream().filter(a -> a.email().equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** From now on a member's default saved card pays for a priced class (the test's own call). */
    public synchronized void chargeCards() { cardsCharged = true; }

    /** A fresh api_token for the account, as login would give (for tests that start logged in). */
    public synchronized String sessionFor(String email) {
        Account a = account(email);
        if (a == null) throw new IllegalArgumentException("no account " + email);
        return newSession(a);
    }

    public synchronized boolean isSession(String apiToken) {
        return sessions.containsKey(apiToken);
    }

    public synchronized List<Booking> bookings() {
        return new ArrayList<>(bookings);
    }

    /** Stored messages: "support", "help_form", "suggestion", "contentItemsLog", "userWexerPlaybackInfo". */
    public synchronized List<Map<String, String>> stored(String kind) {
        return new ArrayList<>(stored.getOrDefault(kind, List.of()));
    }

    public List<Map<String, String>> supportMessages() { return stored("support"); }

    public List<Map<String, String>> helpForms() { return stored("help_form"); }

    public List<Map<String, String>> suggestions() { return stored("suggestion"); }

    public List<Map<String, String>> playbackReports() { return stored("userWexerPlaybackInfo"); }

    public List<Map<String, String>> contentLogs() { return stored("contentItemsLog"); }

    /** The date the catalogue was generated from (classes run day0-3 .. day0+13). */
    public LocalDate day0() { return day0; }
}
