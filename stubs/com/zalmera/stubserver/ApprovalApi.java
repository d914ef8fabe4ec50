package com.zalmera.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * STAND-IN for the company's approval server (the sign2 app's NetworkPresenter, base URL
 * server_url + "sign/"). Registered by StubServer at the context "/sign/".
 * <p>
 * Every answer is computed from stubs/data/approval.json (users, companies, departments,
 * systems and menus, documents with their approval lines, details and attachments), which
 * is loaded once per instance; approve/reject/hold actions change a document's state in
 * memory, so it leaves the pending lists and shows in the done ones. Push settings saved by
 * push/save are kept in memory per device; user/multiuser/add checks the added account's
 * password against the common server's users (the company directory).
 * <p>
 * Requests are JSON objects sent by POST. Answers are the envelope
 * {status:{statusCd,statusMssage}, result:{errorCd:"S"|"E", errorMsg, ...}} except
 * ai/briefing, ai/feedback and docviewer/key, which answer a flat object (HTTP 404 when
 * there is nothing to give).
 */
public class ApprovalApi implements HttpHandler {
    private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final int HOME_ROWS_PER_MENU = 3;

    static final String PENDING = "pending";
    static final String APPROVED = "approved";
    static final String REJECTED = "rejected";
    static final String HOLD = "hold";
    static final String READ = "read";

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> docs = new LinkedHashMap<>();
    private final Map<String, JsonObject> menus = new LinkedHashMap<>();
    private final Map<Integer, String> briefings = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<String, Map<String, String>> pushSettings = new HashMap<>();
    /** the common server, whose users are the company directory an added account is checked against */
    private final CommonApi directory;

    public ApprovalApi(Path dataDir, CommonApi directory) {
        this.directory = directory;
        try {
            data = JsonParser.parseString(Files.readString(dataDir.resolve("approval.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement u : data.getAsJsonArray("users")) {
            users.put(s(u.getAsJsonObject(), "userId"), u.getAsJsonObject());
        }
        for (JsonElement sys : data.getAsJsonArray("systems")) {
            for (JsonElement m : sys.getAsJsonObject().getAsJsonArray("menus")) {
                JsonObject menu = m.getAsJsonObject();
                menu.addProperty("sysId", s(sys.getAsJsonObject(), "sysId"));
                menu.addProperty("sysName", s(sys.getAsJsonObject(), "sysName"));
                menus.put(s(menu, "menuId"), menu);
            }
        }
        for (JsonElement d : data.getAsJsonArray("documents")) {
            JsonObject doc = d.getAsJsonObject();
            if (!doc.has("state")) {
                doc.addProperty("state", PENDING);
            }
            docs.put(s(doc, "docId"), doc);
        }
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(ex.getHttpContext().getPath().length());
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, status("405", "POST only"));
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject req = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            JsonObject answer = route(path, req);
            if (answer == null) {
                send(ex, 404, new JsonObject());
            } else {
                send(ex, 200, answer);
            }
        } catch (UnknownPath e) {
            send(ex, 404, status("404", "Not Found: " + path));
        } catch (RuntimeException e) {
            send(ex, 400, status("400", "Bad Request: " + e.getMessage()));
        }
    }

    private JsonObject route(String path, JsonObject req) {
        switch (path) {
            case "home/list": return homeList(req);
            case "user/authInfo": return userAuthInfo(req);
            case "user/company": return userCompany(req);
            case "user/multiuser/add": return multiUserAdd(req);
            case "approval/detail": return approvalDetail(req);
            case "approval/process": return approvalProcess(req);
            case "approval/parents": return approvalParents(req);
            case "approval/companies": return approvalCompanies(req);
            case "approval/departments": return approvalDepartments(req);
            case "approval/members": return approvalMembers(req);
            case "approval/search": return approvalSearch(req);
            case "approval/line": return approvalLineAdd(req);
            case "batch/addInfo": return batchAddInfo(req);
            case "ai/briefing": return briefing(req);
            case "ai/feedback": return feedback(req);
            case "push/list": return pushList(req);
            case "push/save": return pushSave(req);
            case "servicedesk/boan/list": return boanList(req);
            case "servicedesk/boan/detail": return boanDetail(req);
            case "servicedesk/boan/approve": return boanApprove(req);
            case "servicedesk/boan/approveAll": return boanApproveAll(req);
            case "servicedesk/dlp/approve": return dlpApprove(req);
            case "servicedesk/mailfilter/approve": return mailFilterApprove(req);
            case "boss": return boss(req);
            case "cb/detail": return cbDetail(req);
            case "dynamic/list": return dynamicList(req);
            case "dynamic/detail": return dynamicDetail(req);
            case "dynamic/action": return dynamicAction(req);
            case "docviewer/key": return docViewerKey(req);
            case "sap/commonCode": return sapCommonCode(req);
            case "sap/customer/detail": return sapCustomerDetail(req);
            case "sap/customer/approve": return sapCustomerApprove(req);
            case "sap/storeMaster/detail": return storeMasterDetail(req);
            case "sap/storeMaster/approve": return storeMasterApprove(req);
            default: throw new UnknownPath();
        }
    }

    /* ---------------- home / user ---------------- */

    /** 002: rows of the home list: top (0) with the total, per menu a category row (1), its first documents (2), a "more" row (3); empty state (5). */
    private JsonObject homeList(JsonObject req) {
        JsonObject user = users.get(s(req, "userId"));
        if (user == null) return fail("사용자 정보가 없습니다.");
        JsonArray rows = new JsonArray();
        JsonObject top = row(0);
        rows.add(top);
        int total = 0;
        for (JsonObject menu : menus.values()) {
            if (menu.has("doneOf")) continue;
            List<JsonObject> pending = pendingDocs(s(user, "userId"), s(menu, "menuId"));
            if (pending.isEmpty()) continue;
            total += pending.size();
            JsonObject category = row(1);
            category.addProperty("title", s(menu, "menuName"));
            category.addProperty("sysId", s(menu, "sysId"));
            category.addProperty("menuId", s(menu, "menuId"));
            category.addProperty("totalCnt", String.valueOf(pending.size()));
            rows.add(category);
            for (JsonObject doc : pending.subList(0, Math.min(HOME_ROWS_PER_MENU, pending.size()))) {
                JsonObject r = row(2);
                copyDocFields(doc, r);
                rows.add(r);
            }
            if (pending.size() > HOME_ROWS_PER_MENU) {
                JsonObject more = row(3);
                more.addProperty("title", s(menu, "menuName"));
                more.addProperty("sysId", s(menu, "sysId"));
                more.addProperty("menuId", s(menu, "menuId"));
                more.addProperty("totalCnt", String.valueOf(pending.size()));
                rows.add(more);
            }
        }
        top.addProperty("totalCnt", String.valueOf(total));
        if (total == 0) rows.add(row(5));
        JsonObject result = new JsonObject();
        result.add("APPROVAL_LIST", rows);
        return ok(result);
    }

    private JsonObject row(int type) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("isView", true);
        return r;
    }

    private void copyDocFields(JsonObject doc, JsonObject r) {
        for (String k : new String[]{"title", "docId", "sysId", "menuId", "batchAppCd", "requester", "reqDatetime", "approvalCase"}) {
            r.addProperty(k, s(doc, k));
        }
        JsonObject params = params(doc);
        for (int i = 1; i <= 10; i++) {
            String k = String.format("param%02d", i);
            r.addProperty(k, s(params, k));
        }
    }

    /** 101: the user, its company and department, and the systems and menus with their pending counts. */
    /** 004: adds another account of the user (multi-account); its ID and password must match the directory. */
    private JsonObject multiUserAdd(JsonObject req) {
        String addUserId = s(req, "addUserId");
        JsonObject user = users.get(addUserId);
        if (!users.containsKey(s(req, "userId"))) return fail("사용자 정보가 없습니다.");
        if (user == null || !directory.isPassword(addUserId, s(req, "addUserPw"))) return fail("아이디 또는 비밀번호가 맞지 않습니다.");
        if (addUserId.equals(s(req, "userId"))) return fail("이미 등록된 계정입니다.");
        JsonObject o = new JsonObject();
        o.addProperty("userId", addUserId);
        o.addProperty("empId", s(user, "empId"));
        o.addProperty("userName", s(user, "name"));
        o.addProperty("deptName", s(dept(s(user, "deptCd")), "deptName"));
        o.addProperty("companyCd", s(user, "companyCd"));
        o.addProperty("companyName", s(company(s(user, "companyCd")), "name"));
        JsonArray list = new JsonArray();
        list.add(o);
        JsonObject result = new JsonObject();
        result.add("multiuserList", list);
        return ok(result);
    }

    private JsonObject userAuthInfo(JsonObject req) {
        JsonObject user = users.get(s(req, "userId"));
        if (user == null) return fail("사용자 정보가 없습니다.");
        JsonObject result = new JsonObject();
        result.addProperty("userId", s(user, "userId"));
        result.addProperty("empId", s(user, "empId"));
        result.addProperty("userName", s(user, "name"));
        result.addProperty("deptId", s(user, "deptCd"));
        result.addProperty("deptCd", s(user, "deptCd"));
        result.addProperty("deptName", s(dept(s(user, "deptCd")), "deptName"));
        result.addProperty("companyCd", s(user, "companyCd"));
        result.addProperty("companyName", s(company(s(user, "companyCd")), "name"));
        for (String k : new String[]{"roleCode", "sapIsLogin", "onehrCompanyCd", "onehrBizUnitCd"}) {
            result.addProperty(k, s(user, k));
        }
        JsonArray sysList = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("systems")) {
            JsonObject sys = e.getAsJsonObject();
            JsonObject outSys = new JsonObject();
            outSys.addProperty("sysId", s(sys, "sysId"));
            outSys.addProperty("sysName", s(sys, "sysName"));
            JsonArray menuList = new JsonArray();
            for (JsonElement m : sys.getAsJsonArray("menus")) {
                JsonObject menu = m.getAsJsonObject();
                int cnt = menu.has("doneOf") ? 0 : pendingDocs(s(user, "userId"), s(menu, "menuId")).size();
                JsonObject outMenu = new JsonObject();
                outMenu.addProperty("menuId", s(menu, "menuId"));
                outMenu.addProperty("menuName", s(menu, "menuName"));
                outMenu.addProperty("badgeYn", cnt > 0 ? "Y" : "N");
                outMenu.addProperty("badgeCnt", String.valueOf(cnt));
                outMenu.addProperty("batchYn", menu.has("batchYn") ? s(menu, "batchYn") : "N");
                menuList.add(outMenu);
            }
            outSys.add("menuList", menuList);
            sysList.add(outSys);
        }
        result.add("sysList", sysList);
        return ok(result);
    }

    /** 107 */
    private JsonObject userCompany(JsonObject req) {
        JsonObject user = users.get(s(req, "userId"));
        if (user == null) return fail("사용자 정보가 없습니다.");
        JsonObject result = new JsonObject();
        result.addProperty("companyCd", s(user, "companyCd"));
        return ok(result);
    }

    /* ---------------- sign ---------------- */

    private String guid(JsonObject doc) {
        return s(doc, "docId") + "|" + s(doc, "menuId") + "|" + bchamjo(doc);
    }

    private String bchamjo(JsonObject doc) {
        return "1".equals(s(params(doc), "param01")) ? "1" : "0";
    }

    /** 016: the document with its approval line; reading a reference document (bchamjo 1) confirms it. */
    private JsonObject approvalDetail(JsonObject req) {
        JsonObject doc = docs.get(s(req, "wfDocId"));
        String userId = s(req, "userId");
        if (doc == null || !"sign".equals(s(doc, "sysId"))) return fail("문서가 없습니다.");
        if (!canSee(doc, userId)) return fail("문서 조회 권한이 없습니다.");
        if ("1".equals(s(req, "bchamjo")) && "1".equals(bchamjo(doc)) && isPendingFor(doc, userId)) {
            act(doc, userId, READ, "");
        }
        JsonObject item = new JsonObject();
        item.addProperty("guid", s(doc, "docId")); // the id the app reads the document by from now on (a read reference document)
        item.addProperty("category", detailOr(doc, "category", s(doc, "menuId"))); // the document's kind (004...: its line may grow)
        item.addProperty("aprstate", detailOr(doc, "aprstate", "A04001"));
        item.addProperty("apporvalPlag", detailOr(doc, "apporvalPlag", "N"));
        item.addProperty("title", s(doc, "title"));
        item.addProperty("userName", s(doc, "requester"));
        item.addProperty("deptName", s(dept(s(users.get(s(doc, "requesterId")), "deptCd")), "deptName"));
        item.addProperty("draftDate", s(doc, "reqDatetime"));
        item.addProperty("body", detailOr(doc, "body", ""));
        JsonArray line = new JsonArray();
        for (JsonElement e : line(doc)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"userId", "name", "deptName", "aprtype", "aprstate", "aprdate", "comment"}) {
                o.addProperty(k, s(l, k));
            }
            line.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("apprDetailItem", item);
        result.add("apprLineList", line);
        result.add("attachList", attachments(doc));
        return ok(result);
    }

    /** action 1 approve, 2 reject */
    private JsonObject approvalProcess(JsonObject req) {
        String action = s(req, "action");
        String state = "1".equals(action) ? APPROVED : "2".equals(action) ? REJECTED : null;
        if (state == null) return fail("처리 구분이 올바르지 않습니다.");
        return actOn(docs.get(s(req, "wfDocId")), "sign", s(req, "userId"), state, s(req, "comment"));
    }

    /** 023: the departments from the company down to deptCd. */
    private JsonObject approvalParents(JsonObject req) {
        JsonObject d = dept(s(req, "deptCd"));
        if (d == null) return fail("부서 정보가 없습니다.");
        List<JsonObject> chain = new ArrayList<>();
        for (; d != null; d = dept(s(d, "parentCd"))) {
            chain.add(0, d);
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : chain) {
            JsonObject o = new JsonObject();
            o.addProperty("deptCd", s(c, "deptCd"));
            o.addProperty("deptName", s(c, "deptName"));
            o.addProperty("childDept", hasChildDept(s(c, "deptCd")) ? "Y" : "N");
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("apprApParentList", list);
        return ok(result);
    }

    /** 201 */
    private JsonObject approvalCompanies(JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("companies")) {
            JsonObject o = new JsonObject();
            o.addProperty("name", s(e.getAsJsonObject(), "name"));
            o.addProperty("companyCd", s(e.getAsJsonObject(), "companyCd"));
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("apprCompList", list);
        return ok(result);
    }

    /** 202: the departments right under deptCd (deptCd = companyCd gives the top ones). */
    private JsonObject approvalDepartments(JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (s(d, "companyCd").equals(s(req, "companyCd")) && s(d, "parentCd").equals(s(req, "deptCd"))) {
                JsonObject o = new JsonObject();
                o.addProperty("deptCd", s(d, "deptCd"));
                o.addProperty("deptName", s(d, "deptName"));
                o.addProperty("parentCd", s(d, "parentCd"));
                o.addProperty("childDept", hasChildDept(s(d, "deptCd")) ? "Y" : "N");
                list.add(o);
            }
        }
        JsonObject result = new JsonObject();
        result.add("apprOrganizationList", list);
        return ok(result);
    }

    /** 203: the members of deptCd. */
    private JsonObject approvalMembers(JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonObject u : users.values()) {
            if (s(u, "deptCd").equals(s(req, "deptCd"))) {
                JsonObject o = new JsonObject();
                o.addProperty("ikenId", s(u, "userId"));
                o.addProperty("name", s(u, "name"));
                o.addProperty("mobile", s(u, "mobile"));
                o.addProperty("email", s(u, "email"));
                o.addProperty("deptCode", s(u, "deptCd"));
                o.addProperty("orgUnit", s(dept(s(u, "deptCd")), "deptName"));
                o.addProperty("jobTitle", s(u, "jobTitle"));
                o.addProperty("roleName", s(u, "roleName"));
                o.addProperty("companyCd", s(u, "companyCd"));
                o.addProperty("orgName", s(company(s(u, "companyCd")), "name"));
                list.add(o);
            }
        }
        JsonObject result = new JsonObject();
        result.add("apprSpList", list);
        return ok(result);
    }

    /** 204: users whose name or ID contains the keyword. */
    private JsonObject approvalSearch(JsonObject req) {
        String keyword = s(req, "keyword");
        if (keyword.isEmpty()) return fail("검색어를 입력하세요.");
        JsonArray list = new JsonArray();
        for (JsonObject u : users.values()) {
            if (s(u, "name").contains(keyword) || s(u, "userId").contains(keyword)) {
                JsonObject o = new JsonObject();
                o.addProperty("userAccount", s(u, "userId"));
                o.addProperty("userName", s(u, "name"));
                o.addProperty("deptCode", s(u, "deptCd"));
                o.addProperty("deptName", s(dept(s(u, "deptCd")), "deptName"));
                o.addProperty("titleName", s(u, "jobTitle"));
                o.addProperty("roleName", s(u, "roleName"));
                o.addProperty("email", s(u, "email"));
                o.addProperty("mobileNum", s(u, "mobile"));
                o.addProperty("companyCd", s(u, "companyCd"));
                o.addProperty("companyName", s(company(s(u, "companyCd")), "name"));
                list.add(o);
            }
        }
        JsonObject result = new JsonObject();
        result.add("apprSpSearchList", list);
        return ok(result);
    }

    /** Adds approvers {userId, aprtype} to the line of a pending sign document; only its approver may, and nobody twice. */
    private JsonObject approvalLineAdd(JsonObject req) {
        JsonObject doc = docs.get(s(req, "wfDocId"));
        if (doc == null || !"sign".equals(s(doc, "sysId"))) return fail("문서가 없습니다.");
        if (!isPendingFor(doc, s(req, "userId"))) return fail("결재선 변경 권한이 없습니다.");
        JsonArray add = req.has("apprLineList") ? req.getAsJsonArray("apprLineList") : new JsonArray();
        for (JsonElement e : add) {
            String userId = s(e.getAsJsonObject(), "userId");
            if (!users.containsKey(userId)) return fail("사용자 정보가 없습니다.");
            for (JsonElement l : line(doc)) {
                if (s(l.getAsJsonObject(), "userId").equals(userId)) return fail("이미 결재선에 있는 사용자입니다.");
            }
        }
        if (!doc.has("line")) doc.add("line", new JsonArray());
        for (JsonElement e : add) {
            JsonObject u = users.get(s(e.getAsJsonObject(), "userId"));
            JsonObject l = new JsonObject();
            l.addProperty("userId", s(u, "userId"));
            l.addProperty("name", s(u, "name"));
            l.addProperty("deptName", s(dept(s(u, "deptCd")), "deptName"));
            l.addProperty("aprtype", s(e.getAsJsonObject(), "aprtype"));
            l.addProperty("aprstate", "A02002");
            l.addProperty("aprdate", "");
            l.addProperty("comment", "");
            doc.getAsJsonArray("line").add(l);
        }
        return ok(new JsonObject());
    }

    /** The document viewer's page title for a key docViewerKey gave ("docId/attachmentId"), null when unknown. */
    synchronized String viewerFileName(String key) {
        int slash = key == null ? -1 : key.indexOf('/');
        if (slash < 0) return null;
        JsonObject doc = docs.get(key.substring(0, slash));
        if (doc == null) return null;
        String id = key.substring(slash + 1);
        if ("contract".equals(id) && detail(doc).has("contract")) return s(doc, "title");
        for (JsonElement e : attachments(doc)) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return s(e.getAsJsonObject(), "fileName");
        }
        return null;
    }

    /* ---------------- batch / AI / push ---------------- */

    private JsonObject batchAddInfo(JsonObject req) {
        JsonObject doc = docs.get(s(req, "docId"));
        if (doc == null || !canSee(doc, s(req, "userId"))) return fail("문서가 없습니다.");
        JsonObject result = new JsonObject();
        result.addProperty("batchAppInfo", doc.has("batchAppInfo") ? s(doc, "batchAppInfo") : s(doc, "title"));
        JsonObject params = params(doc);
        for (int i = 1; i <= 10; i++) {
            String k = String.format("param%02d", i);
            result.addProperty(k, s(params, k));
        }
        return ok(result);
    }

    /** flat: urgent pending documents are the important ones, the rest normal. */
    private JsonObject briefing(JsonObject req) {
        String userId = s(req, "userId");
        if (!users.containsKey(userId)) return null;
        List<JsonObject> pending = pendingDocs(userId, null);
        JsonArray important = new JsonArray();
        JsonArray normal = new JsonArray();
        List<String> importantTitles = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject doc : pending) {
            JsonObject menu = menus.get(s(doc, "menuId"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"title", "menuId", "sysId", "docId", "approvalCase", "reqDatetime"}) {
                o.addProperty(k, s(doc, k));
            }
            o.addProperty("sysName", s(menu, "sysName"));
            o.addProperty("reqDatetimeRelative", relative(s(doc, "reqDatetime"), now));
            if (doc.has("urgent") && doc.get("urgent").getAsBoolean()) {
                o.addProperty("reason", s(doc, "urgentReason"));
                o.addProperty("sysIcon", "");
                important.add(o);
                importantTitles.add(s(doc, "title"));
            } else {
                normal.add(o);
            }
        }
        int id = briefings.size() + 1;
        briefings.put(id, userId);
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("summary", s(users.get(userId), "name") + "님, 결재 대기 문서가 " + pending.size() + "건 있습니다."
                + (important.size() > 0 ? " 그 중 " + important.size() + "건은 먼저 확인이 필요합니다." : ""));
        result.addProperty("sort", "reqDatetime");
        result.addProperty("keyMessage", "결재 대기 " + pending.size() + "건");
        result.addProperty("importantTitlesLine", String.join(", ", importantTitles));
        result.addProperty("priorityDetail", important.size() > 0 ? "긴급 문서 " + important.size() + "건" : "");
        result.add("importantDocs", important);
        result.add("normalDocs", normal);
        return result;
    }

    /** flat: feedback on a briefing this server gave to that user. */
    private JsonObject feedback(JsonObject req) {
        int id = req.has("id") ? req.get("id").getAsInt() : 0;
        if (!s(req, "userId").equals(briefings.get(id))) return null;
        feedbacks.add(req);
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        return result;
    }

    /** The feedbacks ai/feedback stored, in order (name -> value). */
    synchronized List<Map<String, String>> feedbacks() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (JsonObject f : feedbacks) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : f.keySet()) {
                m.put(k, s(f, k));
            }
            copy.add(m);
        }
        return copy;
    }

    /** push settings per device: every system, "Y" unless this device turned it off with push/save. */
    private JsonObject pushList(JsonObject req) {
        if (!pushRequestValid(req)) return fail("단말 정보가 없습니다.");
        Map<String, String> saved = pushSettings.getOrDefault(s(req, "deviceId"), Map.of());
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("systems")) {
            JsonObject o = new JsonObject();
            String sysId = s(e.getAsJsonObject(), "sysId");
            o.addProperty("sysId", sysId);
            o.addProperty("sysName", s(e.getAsJsonObject(), "sysName"));
            o.addProperty("pushYn", saved.getOrDefault(sysId, "Y"));
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("pushList", list);
        return ok(result);
    }

    /** saves one system's push setting (pushYn Y|N) for the device. */
    private JsonObject pushSave(JsonObject req) {
        if (!pushRequestValid(req)) return fail("단말 정보가 없습니다.");
        String sysId = s(req, "sysId");
        String pushYn = s(req, "pushYn");
        boolean known = false;
        for (JsonElement e : data.getAsJsonArray("systems")) {
            known |= sysId.equals(s(e.getAsJsonObject(), "sysId"));
        }
        if (!known || !(pushYn.equals("Y") || pushYn.equals("N"))) return fail("잘못된 설정입니다.");
        pushSettings.computeIfAbsent(s(req, "deviceId"), k -> new HashMap<>()).put(sysId, pushYn);
        return ok(new JsonObject());
    }

    /** the app sends the request id in the clear and AES-encrypted (CipherUtils.encrypt with its key); both must agree. */
    private static boolean pushRequestValid(JsonObject req) {
        if (s(req, "deviceId").isEmpty() || s(req, "encryptText").isEmpty()) return false;
        try {
            byte[] key = java.security.MessageDigest.getInstance("SHA-256").digest("ENCRYPT_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.IvParameterSpec(java.util.Arrays.copyOf(key, 16)));
            String plain = new String(cipher.doFinal(java.util.Base64.getDecoder().decode(s(req, "encryptText"))), StandardCharsets.UTF_8);
            return plain.equals(s(req, "requestId"));
        } catch (Exception e) {
            return false;
        }
    }

    /* ---------------- security (service desk) ---------------- */

    /** 027: key05 ING = pending, CL = done documents of S03_01. */
    private JsonObject boanList(JsonObject req) {
        String userId = s(req, "key01");
        if (!users.containsKey(userId)) return fail("사용자 정보가 없습니다.");
        List<JsonObject> list = "CL".equals(s(req, "key05")) ? doneDocs(userId, "S03_01") : pendingDocs(userId, "S03_01");
        JsonArray rows = new JsonArray();
        for (JsonObject doc : page(list, req)) {
            JsonObject o = new JsonObject();
            o.addProperty("seqNo", s(doc, "docId"));
            o.addProperty("appGubun", s(params(doc), "param03"));
            o.addProperty("appStatus", s(params(doc), "param04"));
            o.addProperty("title", s(doc, "title"));
            o.addProperty("requester", s(doc, "requester"));
            o.addProperty("reqDatetime", s(doc, "reqDatetime"));
            rows.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("serviceList", rows);
        return ok(result);
    }

    /** 028 */
    private JsonObject boanDetail(JsonObject req) {
        JsonObject doc = docs.get(s(req, "key02"));
        if (doc == null || !canSee(doc, s(req, "key01"))) return fail("신청 정보가 없습니다.");
        JsonObject params = params(doc);
        JsonObject o = new JsonObject();
        o.addProperty("detail", detailOr(doc, "html", s(doc, "title")));
        o.addProperty("usedate1Code", s(params, "param05"));
        o.addProperty("usedate1From", s(params, "param06"));
        o.addProperty("usedate1To", s(params, "param07"));
        o.addProperty("usedate2Code", s(params, "param08"));
        o.addProperty("usedate2From", s(params, "param09"));
        o.addProperty("usedate2To", s(params, "param10"));
        JsonArray list = new JsonArray();
        list.add(o);
        JsonObject result = new JsonObject();
        result.add("approvalDetail", list);
        return ok(result);
    }

    /** result Y approve, N reject */
    private JsonObject boanApprove(JsonObject req) {
        return actOn(docs.get(s(req, "seqno")), "security", s(req, "userId"), "N".equals(s(req, "result")) ? REJECTED : APPROVED, s(req, "comment"));
    }

    /** 031: all documents of seqList, or none when one can't be processed. */
    private JsonObject boanApproveAll(JsonObject req) {
        String userId = s(req, "userId");
        List<JsonObject> targets = new ArrayList<>();
        JsonArray seqList = req.has("seqList") ? req.getAsJsonArray("seqList") : new JsonArray();
        for (JsonElement e : seqList) {
            JsonObject doc = docs.get(s(e.getAsJsonObject(), "seqno"));
            if (doc == null || !"security".equals(s(doc, "sysId"))) return fail("신청 정보가 없습니다.");
            if (!isPendingFor(doc, userId)) return fail("이미 처리되었거나 결재 권한이 없는 신청이 있습니다.");
            targets.add(doc);
        }
        if (targets.isEmpty()) return fail("선택된 신청이 없습니다.");
        String state = "N".equals(s(req, "result")) ? REJECTED : APPROVED;
        for (JsonObject doc : targets) {
            act(doc, userId, state, s(req, "comment"));
        }
        return ok(new JsonObject());
    }

    /** appJob 200 approve, anything else reject */
    private JsonObject dlpApprove(JsonObject req) {
        return actOn(docs.get(s(req, "appIdx")), "security", s(req, "userId"), "200".equals(s(req, "appJob")) ? APPROVED : REJECTED, s(req, "appReason"));
    }

    /** rv = userId@domain; cmd approval_do approve, anything else reject */
    private JsonObject mailFilterApprove(JsonObject req) {
        String rv = s(req, "rv");
        String userId = rv.contains("@") ? rv.substring(0, rv.indexOf('@')) : rv;
        return actOn(docs.get(s(req, "seq")), "security", userId, "approval_do".equals(s(req, "cmd")) ? APPROVED : REJECTED, s(req, "comment"));
    }

    /* ---------------- BOSS / CB ---------------- */

    /** mobiletype aprvDetailTsign: approvalList + detail; aprvActionTsign: key04 C00203 approve, C00202 reject, key05 opinion. key01 = empId. */
    private JsonObject boss(JsonObject req) {
        JsonObject user = userByEmpId(s(req, "key01"));
        JsonObject doc = docs.get(s(req, "key02"));
        if (user == null) return fail("사용자 정보가 없습니다.");
        if (doc == null || !"boss".equals(s(doc, "sysId"))) return fail("문서가 없습니다.");
        String userId = s(user, "userId");
        if ("aprvActionTsign".equals(s(req, "mobiletype"))) {
            String code = s(req, "key04");
            String state = "C00203".equals(code) ? APPROVED : "C00202".equals(code) ? REJECTED : null;
            if (state == null) return fail("처리 구분이 올바르지 않습니다.");
            return actOn(doc, "boss", userId, state, s(req, "key05"));
        }
        if (!canSee(doc, userId)) return fail("문서 조회 권한이 없습니다.");
        JsonArray approvalList = new JsonArray();
        int seq = 1;
        for (JsonElement e : line(doc)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject u = users.get(s(l, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("seq", String.valueOf(seq++));
            o.addProperty("roalrPsob", s(u, "empId"));
            o.addProperty("roalrPsobNm", s(l, "name"));
            o.addProperty("roalrDeptNm", s(l, "deptName"));
            o.addProperty("positionNm", s(u, "jobTitle"));
            o.addProperty("roalDate", s(l, "aprdate"));
            o.addProperty("rvwOpnn", s(l, "comment"));
            o.addProperty("roalPgsSttsCd", bossState(s(l, "aprstate")));
            o.addProperty("roalPgsSttsNm", stateName(s(l, "aprstate")));
            o.addProperty("mobileNo", s(u, "mobile"));
            approvalList.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("approvalList", approvalList);
        result.add("detail", detail(doc).deepCopy());
        return ok(result);
    }

    /** main: the document; sub (param01 "sub"): the same with the style's blocks (param02 = styleCd) laid over. */
    private JsonObject cbDetail(JsonObject req) {
        JsonObject doc = docs.get(s(req, "docId"));
        if (doc == null || !"cb".equals(s(doc, "sysId"))) return fail("문서가 없습니다.");
        if (!canSee(doc, s(req, "userId"))) return fail("문서 조회 권한이 없습니다.");
        JsonObject result = detail(doc).deepCopy();
        result.remove("styleDetails");
        if ("sub".equals(s(req, "param01")) && detail(doc).has("styleDetails")) {
            JsonObject style = detail(doc).getAsJsonObject("styleDetails").getAsJsonObject(s(req, "param02"));
            if (style == null) return fail("스타일 정보가 없습니다.");
            for (Map.Entry<String, JsonElement> e : style.entrySet()) {
                result.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        result.add("attFileList", attachments(doc));
        JsonArray history = new JsonArray();
        for (JsonElement e : line(doc)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("aprvTypeNm", "A03001".equals(s(l, "aprtype")) ? "기안" : "결재");
            o.addProperty("aprvStatusNm", stateName(s(l, "aprstate")));
            o.addProperty("aprvDttm", s(l, "aprdate"));
            o.addProperty("aprvUserNm", s(l, "name"));
            o.addProperty("aprvUserDeptNm", s(l, "deptName"));
            history.add(o);
        }
        result.add("aprvHistory", history);
        return ok(result);
    }

    /* ---------------- dynamic / viewer ---------------- */

    /**
     * 103: documents of a menu for the user (pending ones; for a menu with "doneOf", the done
     * ones of that menu), keyword param02 on the title (param01 "2": also requester and content), paged.
     */
    private JsonObject dynamicList(JsonObject req) {
        String userId = s(req, "userId");
        JsonObject menu = menus.get(s(req, "menuId"));
        if (!users.containsKey(userId)) return fail("사용자 정보가 없습니다.");
        if (menu == null) return fail("메뉴 정보가 없습니다.");
        List<JsonObject> list = menu.has("doneOf") ? doneDocs(userId, s(menu, "doneOf")) : pendingDocs(userId, s(menu, "menuId"));
        list = filterKeyword(list, s(req, "param02"), "2".equals(s(req, "param01")));
        JsonArray rows = new JsonArray();
        for (JsonObject doc : page(list, req)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"docId", "title", "requester", "reqDatetime", "approvalCase"}) {
                o.addProperty(k, s(doc, k));
            }
            o.addProperty("approvalId", doc.has("approvalId") ? s(doc, "approvalId") : s(doc, "docId"));
            o.addProperty("status", PENDING.equals(s(doc, "state")) ? "" : stateName(lineState(s(doc, "state"))));
            JsonObject params = params(doc);
            for (int i = 1; i <= 4; i++) {
                String k = String.format("param%02d", i);
                o.addProperty(k, s(params, k));
            }
            rows.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCnt", String.valueOf(list.size()));
        result.add("dynamicListList", rows);
        return ok(result);
    }

    /**
     * 104: the document's rows (title, table, input) followed by one history row per line entry, computed
     * from its approval line (order, name / dept, state, comment, date); btnList while it waits for the user.
     */
    private JsonObject dynamicDetail(JsonObject req) {
        JsonObject doc = docs.get(s(req, "docId"));
        if (doc == null || !detail(doc).has("dynamicDetailList")) return fail("문서가 없습니다.");
        if (!canSee(doc, s(req, "userId"))) return fail("문서 조회 권한이 없습니다.");
        JsonArray rows = detail(doc).getAsJsonArray("dynamicDetailList").deepCopy();
        int order = 1;
        for (JsonElement e : line(doc)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject h = new JsonObject();
            h.addProperty("type", "history");
            h.addProperty("attr01", String.valueOf(order++));
            h.addProperty("attr02", s(l, "name") + " / " + s(l, "deptName"));
            h.addProperty("attr03", stateName(s(l, "aprstate")));
            h.addProperty("attr04", s(l, "comment"));
            h.addProperty("attr05", s(l, "aprdate"));
            h.addProperty("attr06", "");
            rows.add(h);
        }
        boolean waiting = PENDING.equals(s(doc, "state")) && s(doc, "approver").equals(s(req, "userId"));
        JsonObject result = new JsonObject();
        result.add("dynamicDetailList", rows);
        result.add("btnList", waiting && detail(doc).has("btnList") ? detail(doc).get("btnList").deepCopy() : new JsonArray());
        return ok(result);
    }

    /**
     * actionType = a btnCode of the document's btnList; its "result" (approved when absent) is the new state.
     * A button with needOpinion "Y" is refused without actionOpinion.
     */
    private JsonObject dynamicAction(JsonObject req) {
        JsonObject doc = docs.get(s(req, "docId"));
        String state = buttonResult(doc, s(req, "actionType"));
        if (doc != null && state == null) return fail("처리 구분이 올바르지 않습니다.");
        if (doc != null && needsOpinion(doc, s(req, "actionType")) && s(req, "actionOpinion").trim().isEmpty()) return fail("의견을 입력해 주세요.");
        return actOn(doc, null, s(req, "userId"), state, s(req, "actionOpinion"));
    }

    /** flat {key}: "docId/attachmentId" for an attachment (by preview), "docId/contract" for a contract URL. */
    private JsonObject docViewerKey(JsonObject req) {
        String userId = s(req, "userId");
        if (s(req, "token").isEmpty()) return null;
        for (JsonObject doc : docs.values()) {
            if (!canSee(doc, userId)) continue;
            if ("FILE".equals(s(req, "type"))) {
                for (JsonElement e : attachments(doc)) {
                    if (s(e.getAsJsonObject(), "preview").equals(s(req, "preview"))) {
                        return key(s(doc, "docId") + "/" + s(e.getAsJsonObject(), "id"));
                    }
                }
            } else if (detail(doc).has("contract") && s(detail(doc).getAsJsonObject("contract"), "contDocUrl").equals(s(req, "url"))) {
                return key(s(doc, "docId") + "/contract");
            }
        }
        return null;
    }

    private JsonObject key(String key) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        return o;
    }

    /* ---------------- SAP ---------------- */

    private JsonObject sapCommonCode(JsonObject req) {
        JsonObject user = users.get(s(req, "userId"));
        if (user == null) return fail("사용자 정보가 없습니다.");
        JsonObject codes = data.getAsJsonObject("commonCodes");
        if (!codes.has(s(req, "menuId"))) return fail("공통코드가 없습니다.");
        JsonObject result = new JsonObject();
        result.addProperty("companyCd", s(user, "companyCd"));
        result.add("codeList", codes.get(s(req, "menuId")).deepCopy());
        return ok(result);
    }

    /** 056: the request and all its similar customers (the request has no paging fields; the screen shows them 20 at a time) */
    private JsonObject sapCustomerDetail(JsonObject req) {
        JsonObject doc = docs.get(s(req, "requestNum"));
        if (doc == null || !"sap".equals(s(doc, "sysId"))) return fail("요청 정보가 없습니다.");
        if (!canSee(doc, s(req, "userId"))) return fail("문서 조회 권한이 없습니다.");
        JsonArray detail = new JsonArray();
        detail.add(detail(doc).get("salesclientDetail").deepCopy());
        JsonObject result = new JsonObject();
        result.add("salesclientDetail", detail);
        result.add("lookalikeList", detail(doc).has("lookalikeList") ? detail(doc).get("lookalikeList").deepCopy() : new JsonArray());
        return ok(result);
    }

    /** 057: apprType B|C approve, K|E hold, Z|D reject; newClient = the customer registered (approve: the ticked similar customer lookalikeNum or a new code, kept as the request's KUNNR) or an empty one. */
    private JsonObject sapCustomerApprove(JsonObject req) {
        String type = s(req, "apprType");
        String state = "B".equals(type) || "C".equals(type) ? APPROVED
                : "K".equals(type) || "E".equals(type) ? HOLD
                : "Z".equals(type) || "D".equals(type) ? REJECTED : null;
        JsonObject doc = docs.get(s(req, "requestNum"));
        if (doc != null && state == null) return fail("처리 구분이 올바르지 않습니다.");
        JsonObject answer = actOn(doc, "sap", s(req, "userId"), state, s(req, "opinion"));
        JsonObject result = answer.getAsJsonObject("result");
        if ("S".equals(s(result, "errorCd"))) {
            JsonObject client = new JsonObject();
            JsonObject detail = detail(doc).getAsJsonObject("salesclientDetail");
            String kunnr = "";
            if (APPROVED.equals(state)) {
                kunnr = !s(req, "lookalikeNum").isEmpty() ? s(req, "lookalikeNum") : "N" + s(detail, "REQNO");
                detail.addProperty("KUNNR", kunnr);
                client.addProperty("NAME1", s(detail, "NAME1"));
                client.addProperty("KTOKD", s(detail, "KTOKD"));
                client.addProperty("STRAS", s(detail, "STREET"));
                client.addProperty("ORT01", s(detail, "CITY1"));
                client.addProperty("LAND1", s(detail, "COUNTRY"));
                client.addProperty("USEYN", "Y");
            }
            client.addProperty("KUNNR", kunnr);
            result.add("newClient", client);
        }
        return answer;
    }

    private JsonObject storeMasterDetail(JsonObject req) {
        JsonObject doc = docs.get(s(req, "docId"));
        if (doc == null || !"SAP02_01".equals(s(doc, "menuId"))) return fail("문서가 없습니다.");
        if (!canSee(doc, s(req, "userId"))) return fail("문서 조회 권한이 없습니다.");
        JsonObject item = detail(doc).deepCopy();
        JsonArray history = new JsonArray();
        int seq = 1;
        for (JsonElement e : line(doc)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("apprName", s(l, "name"));
            o.addProperty("apprTitle", s(users.get(s(l, "userId")), "jobTitle"));
            o.addProperty("apprDept", s(l, "deptName"));
            o.addProperty("apprStatus", stateName(s(l, "aprstate")));
            o.addProperty("apprDate", s(l, "aprdate"));
            o.addProperty("apprOpinion", s(l, "comment"));
            o.addProperty("orderSeq", String.valueOf(seq++));
            history.add(o);
        }
        item.add("apprHistory", history);
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject result = new JsonObject();
        result.add("detail2VOList", list);
        return ok(result);
    }

    private JsonObject storeMasterApprove(JsonObject req) {
        JsonObject doc = docs.get(s(req, "docId"));
        String state = buttonResult(doc, s(req, "actionType"));
        if (doc != null && state == null) return fail("처리 구분이 올바르지 않습니다.");
        return actOn(doc, "sap", s(req, "userId"), state, s(req, "opinion"));
    }

    /* ---------------- document state ---------------- */

    /** Checks the document is the system's (sysId null: any) and pending for the user, then sets its state. */
    /** for StubServer.approvalAction: the document's state and the user's line (aprstate, aprdate, comment), null when not on the line */
    synchronized Map<String, String> action(String docId, String userId) {
        JsonObject doc = docs.get(docId);
        if (doc == null) return null;
        for (JsonElement e : line(doc)) {
            JsonObject l = e.getAsJsonObject();
            if (s(l, "userId").equals(userId)) {
                Map<String, String> m = new HashMap<>();
                m.put("state", s(doc, "state"));
                for (String k : new String[]{"aprstate", "aprdate", "comment"}) m.put(k, s(l, k));
                return m;
            }
        }
        return null;
    }

    private JsonObject actOn(JsonObject doc, String sysId, String userId, String state, String comment) {
        if (doc == null || (sysId != null && !sysId.equals(s(doc, "sysId")))) return fail("문서가 없습니다.");
        if (!s(doc, "approver").equals(userId)) return fail("결재 권한이 없습니다.");
        if (!PENDING.equals(s(doc, "state"))) return fail("이미 처리된 문서입니다.");
        act(doc, userId, state, comment);
        return ok(new JsonObject());
    }

    private void act(JsonObject doc, String userId, String state, String comment) {
        doc.addProperty("state", state);
        for (JsonElement e : line(doc)) {
            JsonObject l = e.getAsJsonObject();
            if (s(l, "userId").equals(userId)) {
                l.addProperty("aprstate", lineState(state));
                l.addProperty("aprdate", LocalDateTime.now().format(DATETIME));
                l.addProperty("comment", comment == null ? "" : comment);
            }
        }
    }

    private boolean needsOpinion(JsonObject doc, String code) {
        for (JsonElement e : detail(doc).getAsJsonArray("btnList")) {
            if (s(e.getAsJsonObject(), "btnCode").equals(code)) return "Y".equals(s(e.getAsJsonObject(), "needOpinion"));
        }
        return false;
    }

    private String buttonResult(JsonObject doc, String code) {
        if (doc == null || !detail(doc).has("btnList")) return null;
        for (JsonElement e : detail(doc).getAsJsonArray("btnList")) {
            JsonObject b = e.getAsJsonObject();
            if (s(b, "btnCode").equals(code)) {
                return b.has("result") ? s(b, "result") : APPROVED;
            }
        }
        return null;
    }

    /** line states: A02000 drafted, A02001 approved, A02002 waiting, A02003 rejected, A02004 confirmed, A02006 held */
    private static String lineState(String state) {
        switch (state) {
            case APPROVED: return "A02001";
            case REJECTED: return "A02003";
            case READ: return "A02004";
            case HOLD: return "A02006";
            default: return "A02002";
        }
    }

    private static String stateName(String aprstate) {
        switch (aprstate) {
            case "A02000": return "상신";
            case "A02001": return "승인";
            case "A02003": return "반려";
            case "A02004": return "확인";
            case "A02006": return "보류";
            default: return "대기";
        }
    }

    private static String bossState(String aprstate) {
        switch (aprstate) {
            case "A02000": return "C00201";
            case "A02001": return "C00203";
            case "A02003": return "C00202";
            default: return "C00204";
        }
    }

    /* ---------------- lookups ---------------- */

    private List<JsonObject> pendingDocs(String userId, String menuId) {
        return docsWhere(d -> PENDING.equals(s(d, "state")) && s(d, "approver").equals(userId)
                && (menuId == null || s(d, "menuId").equals(menuId)));
    }

    private List<JsonObject> doneDocs(String userId, String menuId) {
        return docsWhere(d -> !PENDING.equals(s(d, "state")) && s(d, "approver").equals(userId) && s(d, "menuId").equals(menuId));
    }

    /** newest first */
    private List<JsonObject> docsWhere(Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : docs.values()) {
            if (p.test(d)) out.add(d);
        }
        out.sort(Comparator.comparing((JsonObject d) -> s(d, "reqDatetime")).reversed());
        return out;
    }

    private List<JsonObject> filterKeyword(List<JsonObject> list, String keyword, boolean content) {
        if (keyword.isEmpty()) return list;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : list) {
            if (s(d, "title").contains(keyword)
                    || (content && (s(d, "requester").contains(keyword) || s(d, "content").contains(keyword)))) {
                out.add(d);
            }
        }
        return out;
    }

    /** pageNum = index of the first row, pageCnt = rows; blank pageCnt = all */
    private static List<JsonObject> page(List<JsonObject> list, JsonObject req) {
        if (s(req, "pageCnt").isEmpty()) return list;
        int from = s(req, "pageNum").isEmpty() ? 0 : Integer.parseInt(s(req, "pageNum"));
        int cnt = Integer.parseInt(s(req, "pageCnt"));
        if (from >= list.size()) return new ArrayList<>();
        return list.subList(from, Math.min(list.size(), from + cnt));
    }

    private boolean isPendingFor(JsonObject doc, String userId) {
        return PENDING.equals(s(doc, "state")) && s(doc, "approver").equals(userId);
    }

    /** the approver, the requester and everyone on the approval line */
    private boolean canSee(JsonObject doc, String userId) {
        if (s(doc, "approver").equals(userId) || s(doc, "requesterId").equals(userId)) return true;
        for (JsonElement e : line(doc)) {
            if (s(e.getAsJsonObject(), "userId").equals(userId)) return true;
        }
        return false;
    }

    private JsonObject userByEmpId(String empId) {
        for (JsonObject u : users.values()) {
            if (s(u, "empId").equals(empId)) return u;
        }
        return null;
    }

    private JsonObject dept(String deptCd) {
        for (JsonElement e : data.getAsJsonArray("departments")) {
            if (s(e.getAsJsonObject(), "deptCd").equals(deptCd)) return e.getAsJsonObject();
        }
        return null;
    }

    private boolean hasChildDept(String deptCd) {
        for (JsonElement e : data.getAsJsonArray("departments")) {
            if (s(e.getAsJsonObject(), "parentCd").equals(deptCd)) return true;
        }
        return false;
    }

    private JsonObject company(String companyCd) {
        for (JsonElement e : data.getAsJsonArray("companies")) {
            if (s(e.getAsJsonObject(), "companyCd").equals(companyCd)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject params(JsonObject doc) {
        return doc.has("params") ? doc.getAsJsonObject("params") : new JsonObject();
    }

    private static JsonObject detail(JsonObject doc) {
        return doc.has("detail") ? doc.getAsJsonObject("detail") : new JsonObject();
    }

    private static String detailOr(JsonObject doc, String key, String fallback) {
        return detail(doc).has(key) ? s(detail(doc), key) : fallback;
    }

    private static JsonArray line(JsonObject doc) {
        return doc.has("line") ? doc.getAsJsonArray("line") : new JsonArray();
    }

    private static JsonArray attachments(JsonObject doc) {
        return doc.has("attachments") ? doc.getAsJsonArray("attachments").deepCopy() : new JsonArray();
    }

    private static String relative(String datetime, LocalDateTime now) {
        try {
            long minutes = Duration.between(LocalDateTime.parse(datetime, DATETIME), now).toMinutes();
            if (minutes < 60) return Math.max(minutes, 0) + "분 전";
            if (minutes < 24 * 60) return (minutes / 60) + "시간 전";
            return (minutes / (24 * 60)) + "일 전";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** string value of a key, "" when absent or null */
    private static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /* ---------------- envelope ---------------- */

    private static JsonObject status(String code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("statusCd", code);
        status.addProperty("statusMssage", message);
        JsonObject o = new JsonObject();
        o.add("status", status);
        return o;
    }

    private static JsonObject ok(JsonObject result) {
        result.addProperty("errorCd", "S");
        result.addProperty("errorMsg", "");
        JsonObject o = status("200", "OK");
        o.add("result", result);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("errorCd", "E");
        result.addProperty("errorMsg", message);
        JsonObject o = status("200", "OK");
        o.add("result", result);
        return o;
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static class UnknownPath extends RuntimeException {
    }
}
