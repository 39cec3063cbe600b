// Stand-in for the app's server: every ServiceApi endpoint with its path, verb and parameters,
// worked out from in-memory state and the seed data. Workers log in with phone and SMS code and
// send the token they get; worker calls without a valid token are answered with code 401.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import server.ApiServer.Fail;
import server.ApiServer.Request;

final class Endpoints {

    interface Handler {
        Object handle(Request r);
    }

    static final class Route {
        final String verb;
        final boolean auth;
        final Handler handler;

        Route(String verb, boolean auth, Handler handler) {
            this.verb = verb;
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Seed seed;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Worker> workers = new HashMap<>();
    private final Map<String, Worker> tokens = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private int seq = 1000;

    Endpoints(Seed seed) {
        this.seed = seed;
        // accounts
        route("GET", "/user/message/sendcode", false, this::sendCode);
        route("GET", "/worker/user/mobilelogin", false, this::login);
        route("GET", "/user/user/getProfile", true, this::userProfile);
        route("GET", "/user/user/logout", true, r -> tokens.remove(r.token) != null);
        // cities and places
        route("GET", "/user/area/getCityList/", false, r -> cityList());
        route("GET", "/user/area/getHotCityList/", false, r -> hotCities());
        route("GET", "/user/map/index", false, this::locate);
        route("GET", "/user/map/addSearch", false, this::search);
        // shops and contract
        route("POST", "/worker/shop/list", true, this::shopList);
        route("POST", "/worker/shop/addstatus", true, this::myShop);
        route("POST", "/worker/shop/add", true, this::joinShop);
        route("GET", "/worker/shop/removesign", true, this::quitShop);
        route("GET", "/worker/shop/signManage", true, r -> r.worker.contract);
        route("GET", "/worker/worker/signContract", true, this::signContract);
        // profile, photos, certificates
        route("GET", "/worker/user/profile", true, this::profile);
        route("POST", "/worker/user/addIdentify", true, this::addIdentify);
        route("GET", "/worker/user/identify", true, r -> new ArrayList<>(r.worker.identifies.values()));
        route("POST", "/worker/user/workerimage", true, this::images);
        route("POST", "/worker/user/addalbum", true, this::addImage);
        route("POST", "/worker/user/delalbum", true, this::deleteImage);
        route("POST", "/worker/user/upload", true, this::upload);
        route("POST", "/worker/worker/certific", true, this::certify);
        route("POST", "/worker/worker/getcertific", true, r -> certific(r.worker));
        // skills, service items, self-introduction
        route("POST", "/worker/worker/getWorkerSkill", true, this::skillGroups);
        route("POST", "/worker/worker/addskill", true, this::chooseSkills);
        route("POST", "/worker/worker/getskill", true, r -> chosenSkills(r.worker));
        route("POST", "/worker/worker/item", true, this::projects);
        route("POST", "/worker/worker/subordinate_classify", true, r -> serviceItems(r, r.needInt("classify_id"), 0));
        route("POST", "/worker/worker/subordinate_classify_two", true, r -> serviceItems(r, r.needInt("classify_id"), r.needInt("classify_id_two")));
        route("POST", "/worker/worker/additem", true, this::toggleItem);
        route("POST", "/worker/worker/brief", true, this::setBrief);
        route("POST", "/worker/worker/getbrief", true, r -> introduction(r.worker));
        // wallet
        route("POST", "/worker/worker/account_statement_list", true, this::statements);
        route("POST", "/worker/worker/addBank", true, this::setBank);
        route("POST", "/worker/worker/withdrawal_record", true, r -> page(r, r.worker.withdrawals));
        route("POST", "/worker/worker/add_withdrawal_record", true, this::withdraw);
        // home: online status, services, sign position
        route("GET", "/worker/index/status", true, r -> onlineStatus(r.worker));
        route("GET", "/worker/index/online", true, this::setOnline);
        route("POST", "/worker/index/servicelist", true, r -> Arrays.asList(services(r.worker, 0), services(r.worker, 1)));
        route("GET", "/worker/index/sign", true, this::setSign);
        route("GET", "/worker/index/getSign", true, r -> r.worker.sign);
        route("GET", "/worker/index/signhistory", true, r -> r.worker.history);
        route("GET", "/worker/index/clearhistory", true, this::clearHistory);
        route("GET", "/worker/index/editRadius", true, this::setRadius);
        // orders and busy times
        route("POST", "/worker/order/list", true, this::orders);
        route("POST", "/worker/order/setStatus", true, this::setOrderStatus);
        route("POST", "/worker/order/sign", true, this::signOrder);
        route("POST", "/worker/time/listNew", true, this::timeList);
        route("POST", "/worker/time/singleSetStatus", true, this::toggleBusy);
    }

    private void route(String verb, String path, boolean auth, Handler handler) {
        routes.put(path, new Route(verb, auth, handler));
    }

    Route route(String path) {
        return routes.get(path);
    }

    synchronized Object call(Route route, Request r) {
        if (route.auth) {
            r.worker = r.token == null ? null : tokens.get(r.token);
            if (r.worker == null) {
                throw new Fail(401, "登录已失效，请重新登录");
            }
        }
        return route.handler.handle(r);
    }

    synchronized Upload file(String path) {
        String[] parts = path.split("/");
        return parts.length > 2 ? files.get(parts[2]) : null;
    }

    // ---- accounts

    private Object sendCode(Request r) {
        String phone = r.need("phone");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new Fail(400, "手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        ApiServer.LOG.info("SMS to " + phone + ": 您的验证码是 " + code + "，5分钟内有效");
        return null;
    }

    private Object login(Request r) {
        String phone = r.need("phone");
        String code = r.need("code");
        String[] sent = codes.get(phone);
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() > Long.parseLong(sent[1])) {
            throw new Fail(400, "验证码错误或已过期");
        }
        codes.remove(phone);
        Worker w = workers.computeIfAbsent(phone, this::newWorker);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, w);
        return map("token", token, "userid", String.valueOf(w.id), "workerid", String.valueOf(w.id));
    }

    private Worker newWorker(String phone) {
        Worker w = new Worker(++seq, phone);
        long now = System.currentTimeMillis() / 1000;
        for (Seed.OrderSeed s : seed.orders) {
            Seed.Item item = seed.itemOfType(s.itemtypeid);
            Seed.ItemType type = null;
            for (Seed.ItemType t : item.types) {
                if (t.id == s.itemtypeid) type = t;
            }
            Seed.Shop shop = seed.shop(s.shopid);
            Order o = new Order();
            o.id = ++seq;
            o.orderid = "QT" + LocalDate.now().plusDays(s.day).toString().replace("-", "") + o.id;
            o.workerid = w.id;
            o.username = s.username;
            o.phone = s.phone;
            o.address = s.address;
            o.lat = s.lat;
            o.lng = s.lng;
            o.orderdate = day(s.day);
            o.ordertime = s.ordertime;
            o.createtime = now - 86400 + s.day * 3600L;
            o.status = s.status;
            o.servicestatus = s.servicestatus;
            o.worker_commission = s.worker_commission;
            o.shopid = shop.id;
            o.shop = map("id", shop.id, "name", shop.name, "image", "", "phone", shop.phone);
            o.itemid = item.id;
            o.itemtypeid = type.id;
            o.itemtype = map("id", type.id, "item_id", item.id, "name", item.name, "cover", cover(item),
                    "unit", type.unit, "money", type.money, "num", type.num);
            o.paytotal = type.money;
            if (o.servicestatus == 4) {
                o.finishtime = LocalDateTime.now().plusDays(s.day).format(STAMP);
            }
            w.orders.add(o);
        }
        return w;
    }

    private Object userProfile(Request r) {
        Worker w = r.worker;
        return map("user", map("name", w.name.isEmpty() ? w.phone : w.name, "avatar", avatar(w), "isLogin", true));
    }

    // ---- cities and places

    private Object cityList() {
        Map<String, List<Object>> letters = new TreeMap<>();
        for (Seed.City c : seed.cities) {
            letters.computeIfAbsent(c.first_letter, k -> new ArrayList<>()).add(map("code", c.code, "name", c.name,
                    "short_name", c.short_name, "first_letter", c.first_letter, "pinyin", c.pinyin));
        }
        return letters;
    }

    private Object hotCities() {
        List<Object> hot = new ArrayList<>();
        for (Seed.City c : seed.cities) {
            if (c.hot) hot.add(map("name", c.name, "code", c.code));
        }
        return hot;
    }

    /** Places of the city the point lies in, nearest first; the city itself when it has none. */
    private Object locate(Request r) {
        double lat = r.needDouble("lat"), lng = r.needDouble("lng");
        Seed.City city = seed.nearestCity(lat, lng);
        List<Object> pois = new ArrayList<>();
        for (Seed.Place p : byDistance(placesIn(city.name), lat, lng)) {
            pois.add(p);
        }
        if (pois.isEmpty()) {
            pois.add(map("name", city.name, "address", "", "province", city.province, "city", city.name,
                    "district", "", "lat", city.lat, "lng", city.lng));
        }
        return map("pois", pois);
    }

    /** Places of the city whose name or address holds the text, nearest first when a point is given. */
    private Object search(Request r) {
        String text = r.need("address");
        List<Seed.Place> found = new ArrayList<>();
        for (Seed.Place p : placesIn(r.need("city"))) {
            if (p.name.contains(text) || p.address.contains(text) || p.district.contains(text)) found.add(p);
        }
        if (!r.opt("lat").isEmpty() && !r.opt("lng").isEmpty()) {
            found = byDistance(found, r.needDouble("lat"), r.needDouble("lng"));
        }
        return map("pois", found);
    }

    private List<Seed.Place> placesIn(String city) {
        List<Seed.Place> list = new ArrayList<>();
        for (Seed.Place p : seed.places) {
            if (p.city.equals(city)) list.add(p);
        }
        return list;
    }

    private static List<Seed.Place> byDistance(List<Seed.Place> places, double lat, double lng) {
        List<Seed.Place> sorted = new ArrayList<>(places);
        sorted.sort(Comparator.comparingDouble(p -> Seed.km(lat, lng, p.lat, p.lng)));
        return sorted;
    }

    // ---- shops and contract

    /** Shops within 50 km of the point, nearest first. */
    private Object shopList(Request r) {
        double lat = r.needDouble("lat"), lng = r.needDouble("lng");
        List<Seed.Shop> near = new ArrayList<>();
        for (Seed.Shop s : seed.shops) {
            if (Seed.km(lat, lng, s.lat, s.lng) <= 50) near.add(s);
        }
        near.sort(Comparator.comparingDouble(s -> Seed.km(lat, lng, s.lat, s.lng)));
        List<Object> list = new ArrayList<>();
        for (Seed.Shop s : near) {
            list.add(map("id", s.id, "image", "", "name", s.name, "ordercount", s.ordercount, "comment", s.comment,
                    "workernum", workerCount(s), "companyname", s.companyname,
                    "distance", String.format(Locale.ROOT, "%.1fkm", Seed.km(lat, lng, s.lat, s.lng))));
        }
        return list;
    }

    private int workerCount(Seed.Shop s) {
        int n = s.workers;
        for (Worker w : workers.values()) {
            if (w.shopId == s.id) n++;
        }
        return n;
    }

    private Object myShop(Request r) {
        Worker w = r.worker;
        Seed.Shop s = seed.shop(w.shopId);
        Map<String, Object> mine = map("worker", map("id", w.id, "shopid", w.shopId, "add_status", w.addStatus,
                "sign_status", w.contract == null ? 0 : w.contract.sign_status));
        if (s != null) {
            mine.put("shop", map("id", s.id, "name", s.name, "image", "", "companyname", s.companyname,
                    "companydesc", s.companydesc, "phone", s.phone, "invitecode", s.invitecode, "license", s.license,
                    "lat", String.valueOf(s.lat), "lng", String.valueOf(s.lng), "ordercount", s.ordercount,
                    "comment", s.comment, "workers_count", workerCount(s)));
        }
        return mine;
    }

    /** Joins a shop (one at a time) and opens its contract, waiting for the signature. */
    private Object joinShop(Request r) {
        Worker w = r.worker;
        Seed.Shop s = seed.shop(r.needInt("shopid"));
        if (s == null) {
            throw new Fail(400, "商家不存在");
        }
        if (w.shopId != 0) {
            throw new Fail(400, "已加入商家，请先退出");
        }
        w.shopId = s.id;
        w.addStatus = 1;
        w.removesignReason = null;
        Contract c = new Contract();
        c.id = ++seq;
        c.workerid = w.id;
        c.shop = s.name;
        c.starttime = c.createtime = System.currentTimeMillis() / 1000;
        c.begin = day(0);
        c.end = LocalDate.now().plusYears(1).toString();
        c.sign_status = 1;
        w.contract = c;
        c.file = contractFile(r, w, null);
        return map("id", w.id, "name", w.name, "phone", w.phone, "avatar", avatar(w), "shopid", w.shopId,
                "add_status", w.addStatus, "sign_status", c.sign_status, "online_status", w.online, "status", w.certStatus);
    }

    /** Leaves the shop with a reason; the contract ends. */
    private Object quitShop(Request r) {
        Worker w = r.worker;
        String reason = r.need("reason");
        if (w.shopId == 0) {
            throw new Fail(400, "未加入商家");
        }
        int shop = w.shopId;
        w.shopId = 0;
        w.addStatus = 0;
        w.removesignReason = reason;
        w.contract.sign_status = 4;
        return map("shopid", shop, "add_status", w.addStatus, "removesign_reason", reason);
    }

    /** Signs the waiting contract with an uploaded signature image. */
    private Object signContract(Request r) {
        Worker w = r.worker;
        String signature = r.need("signature");
        if (w.contract == null || w.shopId == 0 || w.contract.sign_status != 1) {
            throw new Fail(400, "没有待签约的合同");
        }
        if (review(signature) != null) {
            throw new Fail(400, "签名图片无效");
        }
        w.contract.sign_status = 2;
        w.contract.file = contractFile(r, w, signature);
        return w.contract;
    }

    /**
     * The contract document (the contract's file): a one-page PDF of its terms, kept and served
     * like an upload. Signing makes a new one that names the signature image.
     */
    private String contractFile(Request r, Worker w, String signature) {
        Contract c = w.contract;
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 780 Td");
        for (String line : new String[]{"Service contract No. " + c.id, "Worker: " + w.phone, "Shop No. " + w.shopId,
                "Term: " + c.begin + " to " + c.end, signature == null ? "Not signed" : "Signed: " + signature}) {
            text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int at = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        Upload u = new Upload("contract.pdf", "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
        u.tag = "contract";
        String id = String.valueOf(++seq);
        files.put(id, u);
        return "http://" + r.host + "/files/" + id + "/contract.pdf";
    }

    // ---- profile, photos, certificates

    private Object profile(Request r) {
        Worker w = r.worker;
        List<Object> identify = new ArrayList<>();
        if (w.certStatus > 1) {
            identify.add(map("type", 1, "status", w.certStatus == 4 ? 3 : w.certStatus == 3 ? 2 : 1));
        }
        for (Identify i : w.identifies.values()) {
            identify.add(map("type", i.type, "status", i.status));
        }
        List<String> roles = new ArrayList<>();
        for (int id : w.roles) {
            roles.add(seed.role(id).name);
        }
        return map("certific", map("name", w.name, "status", w.certStatus),
                "image", map("realphoto", album(w, 2), "ablum", album(w, 3)),
                "worker_role", roles, "worker_identify", identify, "brief", w.brief, "item", w.items.size(),
                "position", w.sign == null ? "" : w.sign.position, "phone", w.phone);
    }

    private Object album(Worker w, int type) {
        List<Object> list = new ArrayList<>();
        for (Image i : imagesOf(w, type)) {
            if (i.status == 2) list.add(map("image", i.image));
        }
        return map("count", list.size(), "list", list);
    }

    private List<Image> imagesOf(Worker w, int type) {
        List<Image> list = new ArrayList<>();
        for (int k = w.images.size() - 1; k >= 0; k--) {
            if (w.images.get(k).type == type) list.add(w.images.get(k));
        }
        return list;
    }

    /** The worker's approved avatar (photo type 1), or "". */
    private String avatar(Worker w) {
        for (Image i : imagesOf(w, 1)) {
            if (i.status == 2) return i.image;
        }
        return "";
    }

    /**
     * The stand-in's review of an uploaded file: null when it passes, else the reason. A URL this
     * server never handed out is refused outright.
     */
    private String review(String url) {
        int at = url.indexOf("/files/");
        Upload u = at < 0 ? null : file(url.substring(at));
        if (u == null) {
            throw new Fail(400, "图片不存在，请先上传");
        }
        return u.contentType.startsWith("image/") ? null : "文件不是图片";
    }

    private Object upload(Request r) {
        String type = r.need("type");
        Upload u = r.files.get("image");
        if (u == null || u.bytes.length == 0) {
            throw new Fail(400, "缺少参数：image");
        }
        String id = String.valueOf(++seq);
        u.tag = type;
        files.put(id, u);
        return "http://" + r.host + "/files/" + id + "/" + u.name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private Object images(Request r) {
        return imagesOf(r.worker, photoType(r));
    }

    private int photoType(Request r) {
        int type = r.needInt("type");
        if (type < 1 || type > 3) {
            throw new Fail(400, "参数格式不正确：type");
        }
        return type;
    }

    private Object addImage(Request r) {
        Image i = new Image();
        i.type = photoType(r);
        i.image = r.need("image");
        i.status = review(i.image) == null ? 2 : 3;
        i.id = ++seq;
        i.workerid = r.worker.id;
        i.createtime = System.currentTimeMillis() / 1000;
        r.worker.images.add(i);
        return i;
    }

    private Object deleteImage(Request r) {
        int id = r.needInt("id");
        return r.worker.images.removeIf(i -> i.id == id);
    }

    private Object addIdentify(Request r) {
        int type = r.needInt("type");
        if (type < 2 || type > 6) {
            throw new Fail(400, "参数格式不正确：type");
        }
        Identify i = new Identify();
        i.type = type;
        i.image = r.need("image");
        i.reason = review(i.image);
        i.status = i.reason == null ? 3 : 2;
        r.worker.identifies.put(type, i);
        return i;
    }

    /** Real-name certification: reviewed at once, passed when the ID number checks out. */
    private Object certify(Request r) {
        Worker w = r.worker;
        if (w.certStatus == 2 || w.certStatus == 4) {
            throw new Fail(400, "认证已提交");
        }
        String name = r.need("name"), number = r.need("IDnumber").toUpperCase(Locale.ROOT);
        String photo = r.need("realphoto"), front = r.need("IDcardfront"), back = r.need("IDcardback");
        // & rather than &&, so that every photo is checked to be one this server holds.
        boolean images = review(photo) == null & review(front) == null & review(back) == null;
        w.name = name;
        w.idNumber = number;
        w.realphoto = photo;
        w.idFront = front;
        w.idBack = back;
        w.isSpecial = r.optInt("is_special", 0);
        w.certStatus = images && validIdNumber(number) ? 4 : 3;
        return true;
    }

    /** An 18-character resident ID number with a valid check character. */
    static boolean validIdNumber(String n) {
        if (!n.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (n.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == n.charAt(17);
    }

    private Object certific(Worker w) {
        return map("id", w.id, "userid", w.id, "certific", seed.certific, "status", w.certStatus, "name", w.name,
                "IDnumber", w.idNumber, "is_special", w.isSpecial, "realphoto", w.realphoto,
                "IDcardfront", w.idFront, "IDcardback", w.idBack, "avatar", avatar(w));
    }

    // ---- skills, service items, self-introduction

    private Object skillGroups(Request r) {
        List<Object> groups = new ArrayList<>();
        for (Seed.SkillGroup g : seed.skills) {
            List<Object> roles = new ArrayList<>();
            for (Seed.Named role : g.role) {
                roles.add(map("id", role.id, "name", role.name, "is_show", r.worker.roles.contains(role.id)));
            }
            groups.add(map("id", g.id, "name", g.name, "role", roles));
        }
        return groups;
    }

    /** Replaces the chosen roles with the JSON array sent, at most two. */
    private Object chooseSkills(Request r) {
        int[] ids;
        try {
            ids = gson.fromJson(r.need("roleid"), int[].class);
        } catch (JsonParseException | IllegalStateException e) {
            throw new Fail(400, "参数格式不正确：roleid");
        }
        if (ids.length > 2) {
            throw new Fail(400, "最多选择2项");
        }
        for (int id : ids) {
            if (seed.role(id) == null) throw new Fail(400, "技能不存在");
        }
        r.worker.roles.clear();
        for (int id : ids) {
            r.worker.roles.add(id);
        }
        return chosenSkills(r.worker);
    }

    private Object chosenSkills(Worker w) {
        List<Object> list = new ArrayList<>();
        for (Seed.SkillGroup g : seed.skills) {
            for (Seed.Named role : g.role) {
                if (w.roles.contains(role.id)) {
                    list.add(map("id", role.id, "rid", role.id, "categoryid", g.id, "workerid", w.id,
                            "role", map("id", role.id, "name", role.name, "categoryid", g.id)));
                }
            }
        }
        return list;
    }

    private Object projects(Request r) {
        List<Object> list = new ArrayList<>();
        for (Seed.Category c : seed.categories) {
            int total = 0, added = 0;
            for (Seed.Item i : seed.items) {
                if (seed.categoryOf(i.classify) == c) {
                    total++;
                    if (r.worker.items.contains(i.id)) added++;
                }
            }
            list.add(map("id", c.id, "name", c.name, "category_img", c.category_img, "addcount", added, "itemCount", total));
        }
        return list;
    }

    /** The sub-categories of a category and its items, or only those of one sub-category. */
    private Object serviceItems(Request r, int categoryId, int childId) {
        Seed.Category c = seed.category(categoryId);
        if (c == null || (childId != 0 && seed.categoryOf(childId) != c)) {
            throw new Fail(400, "分类不存在");
        }
        List<Object> items = new ArrayList<>();
        for (Seed.Item i : seed.items) {
            if (seed.categoryOf(i.classify) == c && (childId == 0 || i.classify == childId)) {
                List<Object> types = new ArrayList<>();
                for (Seed.ItemType t : i.types) {
                    types.add(map("id", t.id, "item_id", i.id, "money", money(t.money), "num", t.num, "unit", t.unit));
                }
                items.add(map("id", i.id, "name", i.name, "is_exist", r.worker.items.contains(i.id), "covers", i.covers, "item_type", types));
            }
        }
        return map("classify", c.children, "item", items);
    }

    /** Adds the item to the worker's services, or removes it when already there. */
    private Object toggleItem(Request r) {
        Seed.Item item = seed.item(r.needInt("itemid"));
        if (item == null || seed.categoryOf(item.classify) != seed.category(r.needInt("categoryid"))) {
            throw new Fail(400, "服务项目不存在");
        }
        if (!r.worker.items.remove(item.id)) {
            r.worker.items.add(item.id);
        }
        return true;
    }

    private Object setBrief(Request r) {
        Worker w = r.worker;
        String age = r.opt("age_str"), sex = r.opt("sex");
        if (!age.isEmpty()) {
            try {
                if (LocalDate.parse(age).isAfter(LocalDate.now())) throw new Fail(400, "生日不能晚于今天");
            } catch (DateTimeParseException e) {
                throw new Fail(400, "参数格式不正确：age_str");
            }
        }
        if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) {
            throw new Fail(400, "参数格式不正确：sex");
        }
        int height = r.optInt("height", 0), weight = r.optInt("weight", 0);
        if (height < 0 || height > 250 || weight < 0 || weight > 300) {
            throw new Fail(400, "身高或体重不正确");
        }
        w.age_str = age;
        w.sex = sex.isEmpty() ? 0 : Integer.parseInt(sex);
        w.nation = r.opt("nation");
        w.zoonsign = r.opt("zoonsign");
        w.location = r.opt("location");
        w.starsign = r.opt("starsign");
        w.brief = r.opt("brief");
        w.height = height;
        w.weight = weight;
        return introduction(w);
    }

    private Object introduction(Worker w) {
        return map("balance", balance(w), "bank_name", w.bank_name, "bank_number", w.bank_number,
                "bank_realname", w.bank_realname, "brief", w.brief, "age_str", w.age_str, "sex", w.sex,
                "nation", w.nation, "zoonsign", w.zoonsign, "location", w.location, "starsign", w.starsign,
                "weight", w.weight, "height", w.height);
    }

    // ---- wallet

    /** Commission of finished orders less withdrawals that were not refused. */
    private double balance(Worker w) {
        double sum = 0;
        for (Order o : w.orders) {
            if (o.servicestatus == 4) sum += o.worker_commission;
        }
        for (Withdrawal d : w.withdrawals) {
            if (d.status != 2) sum -= d.commission;
        }
        return money(sum);
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** One statement row per finished order, newest first. */
    private Object statements(Request r) {
        List<Order> done = new ArrayList<>();
        for (Order o : r.worker.orders) {
            if (o.servicestatus == 4) done.add(o);
        }
        done.sort(Comparator.comparing((Order o) -> o.finishtime).reversed());
        List<Object> rows = new ArrayList<>();
        for (Order o : done) {
            Seed.Item item = seed.item(o.itemid);
            rows.add(map("id", o.id, "orderid", o.orderid, "commission", o.worker_commission, "createtime", o.finishtime,
                    "diffprice_sum", 0, "itemid", o.itemid, "itemtypeid", o.itemtypeid, "paytotal", o.paytotal,
                    "servicestatus", o.servicestatus, "status", o.status, "workerid", o.workerid,
                    "item", map("id", item.id, "name", item.name, "icon", cover(item)),
                    "itemtype", map("id", o.itemtypeid, "money", o.itemtype.get("money"), "name", o.itemtype.get("num") + "" + o.itemtype.get("unit"))));
        }
        return page(r, rows);
    }

    /** One page of the rows: page counts from 1, limit rows a page (10 when not sent). */
    private Object page(Request r, List<?> rows) {
        int page = r.optInt("page", 1), limit = r.optInt("limit", 10);
        if (page < 1 || limit < 1) {
            throw new Fail(400, "参数格式不正确：page");
        }
        int from = Math.min((page - 1) * limit, rows.size());
        return map("current_page", page, "per_page", limit, "total", rows.size(),
                "last_page", Math.max(1, (rows.size() + limit - 1) / limit),
                "data", rows.subList(from, Math.min(from + limit, rows.size())));
    }

    private Object setBank(Request r) {
        String name = r.need("bank_name"), number = r.need("bank_number").replace(" ", ""), holder = r.need("bank_realname");
        if (!number.matches("\\d{12,19}")) {
            throw new Fail(400, "银行卡号格式不正确");
        }
        r.worker.bank_name = name;
        r.worker.bank_number = number;
        r.worker.bank_realname = holder;
        return true;
    }

    private Object withdraw(Request r) {
        Worker w = r.worker;
        double money = money(r.needDouble("money"));
        if (money <= 0) {
            throw new Fail(400, "提现金额不能为0");
        }
        if (w.bank_number == null) {
            throw new Fail(400, "请先设置提现账户");
        }
        if (money > balance(w)) {
            throw new Fail(400, "余额不足");
        }
        Withdrawal d = new Withdrawal();
        d.id = ++seq;
        d.commission = money;
        d.created_at = LocalDateTime.now().format(STAMP);
        w.withdrawals.add(0, d);
        return true;
    }

    // ---- home: online status, services, sign position

    private Object onlineStatus(Worker w) {
        return map("workerid", String.valueOf(w.id), "online_status", w.online, "updatetime", w.onlineTime);
    }

    private Object setOnline(Request r) {
        int status = r.needInt("status");
        if (status != 1 && status != 2) {
            throw new Fail(400, "参数格式不正确：status");
        }
        r.worker.online = status;
        r.worker.onlineTime = System.currentTimeMillis() / 1000;
        return onlineStatus(r.worker);
    }

    /** The unfinished orders of today (offset 0) or tomorrow (1), by time. */
    private Object services(Worker w, int offset) {
        List<Order> list = new ArrayList<>();
        for (Order o : w.orders) {
            if (o.orderdate.equals(day(offset)) && o.servicestatus < 4) list.add(o);
        }
        list.sort(Comparator.comparing(o -> o.ordertime));
        LocalDate date = LocalDate.now().plusDays(offset);
        return map("date", date.format(DateTimeFormatter.ofPattern("MM-dd")), "week", week(date), "count", list.size(), "list", list);
    }

    private Object setSign(Request r) {
        Worker w = r.worker;
        Position p = new Position();
        p.position = r.need("position");
        p.address = r.opt("address");
        p.service_radius = r.needInt("service_radius");
        double lat = r.needDouble("lat"), lng = r.needDouble("lng");
        if (p.service_radius < 1) {
            throw new Fail(400, "参数格式不正确：service_radius");
        }
        p.id = ++seq;
        p.lat = r.need("lat");
        p.lng = r.need("lng");
        p.city = seed.nearestCity(lat, lng).name;
        w.sign = p;
        w.history.removeIf(h -> h.position.equals(p.position) && h.address.equals(p.address));
        w.history.add(0, p);
        return p;
    }

    private Object clearHistory(Request r) {
        long n = r.worker.history.size();
        r.worker.history.clear();
        return n;
    }

    private Object setRadius(Request r) {
        Worker w = r.worker;
        int id = r.needInt("id"), radius = r.needInt("service_radius");
        if (w.sign == null || w.sign.id != id) {
            throw new Fail(400, "接单位置不存在");
        }
        if (radius < 1) {
            throw new Fail(400, "参数格式不正确：service_radius");
        }
        w.sign.service_radius = radius;
        return true;
    }

    // ---- orders and busy times

    /** status 1 new (not set off), 2 in progress, 3 finished, 4 all; with distance from the point when given. */
    private Object orders(Request r) {
        int status = r.needInt("status");
        if (status < 1 || status > 4) {
            throw new Fail(400, "参数格式不正确：status");
        }
        boolean point = !r.opt("lat").isEmpty() && !r.opt("lng").isEmpty();
        List<Order> picked = new ArrayList<>();
        for (Order o : r.worker.orders) {
            int s = o.servicestatus;
            if (status == 4 || (status == 1 && s == 0) || (status == 2 && s >= 1 && s <= 3) || (status == 3 && s == 4)) {
                picked.add(o);
            }
        }
        picked.sort(Comparator.comparing((Order o) -> o.orderdate + o.ordertime));
        List<Object> list = new ArrayList<>();
        for (Order o : picked) {
            JsonObject row = gson.toJsonTree(o).getAsJsonObject();
            if (point) {
                row.addProperty("distance", String.format(Locale.ROOT, "%.1fkm", Seed.km(r.needDouble("lat"), r.needDouble("lng"), o.lat, o.lng)));
            }
            list.add(row);
        }
        return list;
    }

    private Order order(Worker w, String orderid) {
        for (Order o : w.orders) {
            if (o.orderid.equals(orderid)) return o;
        }
        throw new Fail(400, "订单不存在");
    }

    /** Set off (status 1, from waiting) or arrived (status 2, from set off). */
    private Object setOrderStatus(Request r) {
        Order o = order(r.worker, r.need("orderid"));
        int status = r.needInt("status");
        if ((status != 1 && status != 2) || o.servicestatus != status - 1) {
            throw new Fail(400, "订单当前状态不能进行此操作");
        }
        o.servicestatus = status;
        return map("orderid", o.orderid, "servicestatus", o.servicestatus);
    }

    /**
     * Sign-in with a selfie and three site photos: type 1 starts the service (status 3, after
     * arriving), type 2 finishes it (status 4, from in service), which credits the commission.
     */
    private Object signOrder(Request r) {
        Order o = order(r.worker, r.need("orderid"));
        int type = r.needInt("type"), status = r.needInt("status");
        if (!((type == 1 && status == 3 && o.servicestatus == 2) || (type == 2 && status == 4 && o.servicestatus == 3))) {
            throw new Fail(400, "订单当前状态不能签到");
        }
        String avatar = r.need("avatar");
        String[] environment;
        try {
            environment = gson.fromJson(r.need("environment"), String[].class);
        } catch (JsonParseException | IllegalStateException e) {
            throw new Fail(400, "参数格式不正确：environment");
        }
        if (environment == null || environment.length != 3) {
            throw new Fail(400, "请上传3张服务环境图片");
        }
        for (String url : environment) {
            if (review(url) != null) throw new Fail(400, "服务环境图片无效");
        }
        if (review(avatar) != null) {
            throw new Fail(400, "自拍头像无效");
        }
        o.servicestatus = status;
        o.sign_status = type;
        if (status == 4) {
            o.status = 5;
            o.finishtime = LocalDateTime.now().format(STAMP);
        }
        return map("orderid", o.orderid, "servicestatus", o.servicestatus, "sign_status", o.sign_status);
    }

    /** Seven days from today, and the slots of the date: 0 free, 1 booked by an order, 2 marked busy. */
    private Object timeList(Request r) {
        String date = r.opt("date").isEmpty() ? day(0) : date(r);
        List<Object> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dates.add(map("date", day(i), "week", week(LocalDate.now().plusDays(i))));
        }
        List<Object> slots = new ArrayList<>();
        for (int i = 0; i < seed.times.size(); i++) {
            String time = seed.times.get(i);
            Order booked = booking(r.worker, date, time);
            boolean busy = r.worker.busy.contains(date + "#" + (i + 1));
            slots.add(map("id", i + 1, "time", time, "status", booked != null ? 1 : busy ? 2 : 0,
                    "desc", booked == null ? "" : booked.itemtype.get("name"), "is_busy", busy ? 1 : 0,
                    "is_work", booked != null ? 1 : 0, "is_night", time.compareTo("18:00") >= 0 ? 1 : 0));
        }
        return map("date", dates, "time", slots);
    }

    private Order booking(Worker w, String date, String time) {
        for (Order o : w.orders) {
            if (o.orderdate.equals(date) && o.ordertime.equals(time) && o.servicestatus < 4) return o;
        }
        return null;
    }

    /** Marks a free slot busy, or a busy one free; a booked slot can't change. */
    private Object toggleBusy(Request r) {
        String date = date(r);
        int id = r.needInt("id");
        if (id < 1 || id > seed.times.size()) {
            throw new Fail(400, "时段不存在");
        }
        if (booking(r.worker, date, seed.times.get(id - 1)) != null) {
            throw new Fail(400, "该时段已有订单");
        }
        String key = date + "#" + id;
        boolean busy = !r.worker.busy.remove(key);
        if (busy) {
            r.worker.busy.add(key);
        }
        long now = System.currentTimeMillis() / 1000;
        return map("id", id, "date", date, "busy", busy ? "1" : "0", "workerid", String.valueOf(r.worker.id),
                "createtime", now, "updatetime", now);
    }

    private static String date(Request r) {
        try {
            return LocalDate.parse(r.need("date")).toString();
        } catch (DateTimeParseException e) {
            throw new Fail(400, "参数格式不正确：date");
        }
    }

    // ---- helpers

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    private static String week(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA);
    }

    private static String cover(Seed.Item item) {
        return item.covers.isEmpty() ? "" : item.covers.get(0);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    // ---- state

    static final class Upload {
        final String name, contentType;
        final byte[] bytes;
        String tag;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Worker {
        final int id;
        final String phone;
        int online = 1;
        long onlineTime;
        String brief = "", age_str = "", nation = "", zoonsign = "", location = "", starsign = "";
        int sex, height, weight;
        String bank_name, bank_number, bank_realname;
        int certStatus = 1, isSpecial;
        String name = "", idNumber = "", realphoto = "", idFront = "", idBack = "";
        final List<Image> images = new ArrayList<>();
        final Map<Integer, Identify> identifies = new TreeMap<>();
        final Set<Integer> roles = new LinkedHashSet<>(), items = new LinkedHashSet<>();
        Position sign;
        final List<Position> history = new ArrayList<>();
        int shopId, addStatus;
        String removesignReason;
        Contract contract;
        final List<Order> orders = new ArrayList<>();
        final Set<String> busy = new HashSet<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();

        Worker(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    static final class Order {
        int id, workerid, status, servicestatus, sign_status, shopid, itemid, itemtypeid;
        String orderid, username, phone, address, orderdate, ordertime;
        long createtime;
        double worker_commission, paytotal;
        Map<String, Object> shop, itemtype;
        transient double lat, lng;
        transient String finishtime;
    }

    static final class Image {
        int id, type, status, workerid;
        String image;
        long createtime;
    }

    static final class Identify {
        int type, status;
        String image, reason;
    }

    static final class Position {
        int id, service_radius;
        String position, address, lat, lng, city;
    }

    static final class Contract {
        int id, workerid, sign_status;
        String shop, begin, end, file;
        long starttime, createtime;
    }

    static final class Withdrawal {
        int id, status;
        String created_at;
        double commission;
    }
}
