/*
 * STAND-IN for the app's HTTP API server (ApiConfig.getBaseUrl(), "https://appapi.service.example/ms-app/"),
 * which can't be reached here. It serves the paths of the Retrofit interfaces in app.api.service under
 * http://127.0.0.1:<port>/ms-app/ from an in-memory store seeded from one plain data file (stubs/seed.json).
 *
 * Contract
 * - Start in-process: ApiStub s = ApiStub.start(0)  (0 = any free port; s.baseUrl() = "http://127.0.0.1:<port>/ms-app/"),
 *   s.stop(). App tests call ApiStub.forApp() in @Before, before the app's ApiClient is first used (it reads the
 *   system property "api.base.url" once per JVM): it reuses the 127.0.0.1 port found there, or takes a free one and
 *   sets the property; stop() it in @After. records(collection) shows the store, setPaid(no) marks a payment paid.
 *   From a shell (blocks): mvn -q -o test-compile exec:java -Dexec.mainClass=apistub.ApiStub -Dexec.classpathScope=test
 *   [-Dexec.args=<port>] (default port 8089; the app then needs -Dapi.base.url=http://127.0.0.1:<port>/ms-app/).
 *   System properties: apistub.port (default 8089, used by main only), apistub.seed (default "stubs/seed.json",
 *   relative to the working directory = the project root). Each start reads the seed afresh.
 * - Envelope: every answer is JSON {"code", "msg", "message", "data"}. Success: HTTP 200, code "0", data = what the
 *   XReq class's `data` holds. Error (HttpError): HTTP 4xx with code and msg in the same envelope, data null:
 *   401 code "401" no/unknown X-TOKEN; 404 code "404" unknown path or no record for the id/number sent;
 *   400 code "151135" wrong trade password; 400 code "151136" wrong SMS code; 409 code "409" nothing left.
 * - Sign-in: auth/sendSms accepts any phone; auth/smsLogin {phone, code} issues a new token for the seeded user with
 *   that phone when code is SMS_CODE ("123456", the only valid code, also for every other `code` check).
 *   Seeded users carry fixed tokens for tests: token-u1 (张三, 13800000001: talent and employer, president of guild
 *   g1, owns most records), token-u2 (李四), token-u3 (王五); trade password 123456 (stored as its lower-case md5).
 * - Payments: unifyPay/pay stores an order with payStatus 0 (unpaid); unifyPay/query answers it; only a test's own
 *   call setPaid(outTradeNo) makes it paid (payStatus 1).
 * - Files: PUT/POST /files/<name> stores the bytes and answers {"data": {"url": ...}}; GET /files/<name> returns them
 *   (uploads, APK downloads). Seed "files" holds text files.
 *
 * The ROUTES table (one line per path and step) says what each path does; its syntax is told above it.
 */
package apistub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.*;

public final class ApiStub {
    public static final String SMS_CODE = "123456";
    public static final String BASE_PATH = "/ms-app/";

    /*
     * One line = one step of a path: "path op collection args...". Several lines with one path run in order;
     * the answer's data is the first step's.
     * ops:  page  paged list {list,pageNum,pageSize,pages,size,total} (pageNum/pageSize from the request)
     *       list  all matching records as an array       one   first matching record, else 404
     *       set   assign args on the matching records     merge copy the request's fields in, then set
     *       del   remove the matching records             add   insert the request's fields as a new record
     *       ok    nothing (data null)                     time  {currentTime: now in ms}
     *       some / none  a check: {status: some / no record matches, msg: the !text when status is false}; a later
     *             check step runs only while the earlier ones pass, and the first that fails is the answer
     *       copy  a new record in the collection +c from the first matching record ($field = that record's field)
     *       login / logout / pay                          special steps
     * Matching: records owned by another user (field _owner) are skipped unless "any"; page/list/one/some/none keep only
     * records whose fields equal every non-empty request field they share (0, "" and paging fields ignored), and
     * "keyword" matches title/name. args: k=v  fixed filter (page/list/one/some/none) or assignment (set/merge/add/copy);
     * k!=v (k!= : k not empty), k>n, k<n  filters too, k>n also a guard of set/merge; k+=v, k-=v  arithmetic; v may
     * be $field (request) or now; @k  key field the request must send and that must match; #k  id field to generate
     * (add/copy: a new record always gets its own id); !text  the msg of a failed check; +c  collection of copy;
     * pwd  trade password check; code  SMS code check; open  no token needed; any  all users' records.
     */
    static final String[] ROUTES = {
        // sign-in, user
        "auth/sendSms ok - open", "auth/sendVerifySms ok -", "auth/smsLogin login users open", "auth/logout logout -",
        "user/getUserInfo one users", "user/getImUserInfo one users any", "user/getUserInfoByImAccid one users any",
        "user/headpic merge users", "user/username merge users", "user/liveCity merge users", "user/weight merge users",
        "user/height merge users", "user/contactPhone merge users", "user/workYears merge users",
        "user/identity merge users", "user/updateEmployerBaseInfo merge users", "user/updateTalentBaseInfo merge users",
        "user/updateNewUserInfo merge users", "user/updateInviterUser merge users",
        "user/manualAuthRealName merge users realNameStatus=1", "user/authRealName merge users realNameStatus=1",
        "user/checkCancelAccount none talentOrders status<3 !您还有未完成的订单，暂不能注销",
        "user/checkCancelAccount none employerOrders status<3 !您还有未完成的订单，暂不能注销",
        "user/checkCancelAccount none accounts availableBalance>0 !您还有未提现的余额，暂不能注销",
        "user/cancelAccountSafeVerify ok - code", "user/cancelAccount set users _cancelled=true",
        "user/checkEmployerBaseInfo some users username!= liveCity!=",
        "user/checkTalentBaseInfo some users height!= weight!= workYears!=",
        // account / wallet
        "account/getAccountInfo one accounts", "account/getIncomeStatistics one incomeStatistics",
        "account/getExpendStatistics one incomeStatistics", "account/getBalanceFlow page fundFlows",
        "account/getFrozenFlow page frozenFlows", "account/getFundFlowDetail one fundFlows @outTradeNo",
        "account/getWithdrawOrderList page withdrawOrders", "account/withdrawConfirmDetail one withdrawRules",
        "account/withdraw add withdrawOrders pwd #outTradeNo status=1 applyTime=now withdrawAmount=$amount",
        "account/withdraw set accounts availableBalance-=$amount",
        "account/setTradePassword set users _tradePassword=$tradePassword",
        "account/setTradePassword set accounts hasTradePassword=true",
        "account/changeTradePassword set users pwd _tradePassword=$newTradePassword",
        "account/resetTradePasswordSafeVerify one users code @realName @idcard",
        "account/resetTradePassword set users code _tradePassword=$tradePassword",
        // coupons
        "userCoupon/userCouponList page coupons", "userCoupon/useCoupon set coupons @couponId @couponCode type=20 status=2",
        "userCoupon/getGuildCouponInfo one guildCoupons", "userCoupon/checkReceiveCoupon some guildCoupons remainQty>0",
        "userCoupon/receiveCoupon set guildCoupons remainQty>0 remainQty-=1",
        "userCoupon/receiveCoupon copy guildCoupons +coupons #couponId name=$name amount=$couponAmount expireTime=$expireTime status=1 type=10",
        // guild
        "guild/getMyGuildInfo one guilds", "guild/getGuildDetail one guilds any @guildId",
        "guild/guildNewsList page guildNews any", "guild/releaseNews add guildNews any #newsId releaseTime=now",
        "guild/deleteGuildNews del guildNews any @newsId", "guild/updateGuildRules merge guilds any @guildId",
        "guild/updateGuildProfile merge guilds any @guildId", "guild/updateGuildHeadpic merge guilds any @guildId",
        "guild/guildMemberList page guildMembers any", "guild/getGuildMemberDetail one guildMembers any @guildId @userId",
        "guild/removeMember del guildMembers any @guildId @userId", "guild/quitGuild del guildMembers any @guildId @userId",
        "guild/guildApplyList page guildApplies", "guild/submitApply add guildApplies #applyId status=1 applyTime=now",
        "guild/checkSubmitApply one applyChecks", "guild/searchGuildList page guilds any",
        "guild/joinGuild add guildApplies #applyId status=1 applyTime=now",
        "guild/getGuildRedPacketInfo one guildRedPackets", "guild/getGuildRedPacketTips one guildRedPackets",
        "guild/receiveRedPacket set guildRedPackets remainQty>0 remainQty-=1 status=2",
        "guild/getGuildIncomeStatistics one guildIncome any @guildId",
        "guild/guildMonthIncomeStatisticsList page guildMonthIncome any", "guild/guildMemberMonthIncomeRankList page guildRank any",
        // talent's work
        "talentJob/waitEmploymentList page talentOrders status=1", "talentJob/employmentList page talentOrders status=2",
        "talentJob/waitCommentList page talentOrders status=3", "talentJob/finishList page talentOrders status=4",
        "talentJob/getJobOrderDetail one talentOrders @jobOrderId", "talentJob/getSettlementDateList list settlementDates",
        "talentJob/getSettlementOrder page settlementOrders", "talentJob/taskSettlementDetail page taskSettlements @jobOrderId",
        "talentJob/cancelJob set talentOrders pwd @id status=5",
        "talentJob/finishJob set talentOrders @id status=3", "talentJob/delHistoryOrder del talentOrders @id",
        "talentJob/getUnreadStatus one unreadStatus", "talentJob/cancelJobConfirmDetail one talentOrders @id",
        "employment/cancelSignup set talentOrders pwd @id status=5", "employment/signup add talentOrders #id status=1",
        "employment/checkSignup none talentOrders @employerReleaseId status<5", "employment/employerDetail one employers any @employerId",
        // employer's work
        "employerJob/waitEmploymentList page employerOrders status=1", "employerJob/employmentList page employerOrders status=2",
        "employerJob/waitCommentList page employerOrders status=3", "employerJob/finishList page employerOrders status=4",
        "employerJob/canceledList page employerOrders status=5", "employerJob/delHistoryOrder del employerOrders @id",
        "employerJob/getSettlementOrderList page settlementOrders", "employerJob/getUnreadStatus one unreadStatus",
        "employerJob/talentUserList page talentUsers", "employerJob/finishUserList page talentUsers",
        "employment/employerEmployment set employerOrders @id status=2", "employment/employerReject set employerOrders @id status=5",
        // favourites
        "talentFavorite/favoriteEmployerReleaseList page talentFavorites",
        "talentFavorite/cancelFavoriteEmployerRelease del talentFavorites @employerReleaseId",
        "talentFavorite/addFavoriteEmployerRelease add talentFavorites",
        "employerFavorite/favoriteTalentReleaseList page employerFavorites",
        "employerFavorite/cancelFavoriteTalentRelease del employerFavorites @talentReleaseId",
        "employerFavorite/addFavoriteTalentRelease add employerFavorites",
        // releases, employers, home
        "employerRelease/listByUser page employerReleases", "employerRelease/releasingList page employerReleases status=2",
        "employerRelease/getDetail one employerReleases @releaseId",
        "employerRelease/saveDrafts add employerReleases #releaseId status=1 releaseTime=now",
        "employerRelease/saveRelease add employerReleases #releaseId status=2 releaseTime=now",
        "employerRelease/updateDrafts merge employerReleases @id status=1",
        "employerRelease/updateRelease merge employerReleases @id status=2",
        "employerRelease/offRelease set employerReleases @releaseId status=3",
        "employerRelease/refresh set employerReleases @releaseId releaseTime=now",
        "employerRelease/delete del employerReleases @releaseId",
        "home/searchEmployerRelease page employerReleases any open status=2",
        "home/getEmployerReleaseDetail one employerReleases any @releaseId",
        "home/searchTalentRelease page talentReleases any open", "home/getTalentDetail one talentReleases any @releaseId",
        "home/bannerList list banners open", "home/announcementList list announcements open",
        "home/hotKeywords list hotKeywords", "talentRelease/listByUser page talentReleases",
        "talentRelease/getDetail one talentReleases @releaseId",
        "employer/getList list employers", "employer/inviteTalentEmployerList list employers",
        "employer/getDetail one employers @employerId", "employer/save add employers #employerId",
        "employer/update merge employers @employerId", "employer/delete del employers @employerId",
        // disputes
        "jobOrderDispute/employerDisputeList page disputes disputeType=2",
        "jobOrderDispute/talentDisputeList page disputes disputeType=1",
        "jobOrderDispute/getDisputeDetail one disputes any @complaintNo",
        "jobOrderDispute/getDisputeHistoryList list disputeHistory any @complaintNo",
        "jobOrderDispute/cancelComplaint set disputes any pwd @complaintNo status=30",
        "jobOrderDispute/agreeComplaint set disputes any pwd @complaintNo status=15",
        "jobOrderDispute/applyPlatformArbitration set disputes any @complaintNo status=25",
        "jobOrderDispute/employerDeleteOrder del disputes @complaintNo",
        "jobOrderDispute/talentDeleteOrder del disputes @complaintNo",
        "jobOrderDispute/employerComplaint add disputes #complaintNo disputeType=2 status=5 remainCount=2 createTime=now",
        "jobOrderDispute/talentReport add disputes #complaintNo disputeType=1 status=5 remainCount=2 createTime=now",
        "jobOrderDispute/employerUpdateComplaint merge disputes any @complaintNo remainCount>0 remainCount-=1",
        "jobOrderDispute/employerUpdateComplaint add disputeHistory any createTime=now",
        "jobOrderDispute/talentUpdateReport merge disputes any @complaintNo remainCount>0 remainCount-=1",
        "jobOrderDispute/talentUpdateReport add disputeHistory any createTime=now",
        "jobOrderDispute/employerComplaintConfirmDetail one employerOrders @jobOrderId",
        "jobOrderDispute/talentReportConfirmDetail one talentOrders @jobOrderId",
        // comments, resumes, talent releases, invitations, attendance, rewards
        "jobOrderComment/talentCommentList page comments target=talent", "jobOrderComment/employerCommentList page comments target=employer",
        "jobOrderComment/talentLastCommentList list comments any target=talent", "jobOrderComment/employerLastCommentList list comments any target=employer",
        "jobOrderComment/employerUserCommentList page comments any target=employer",
        "jobOrderComment/talentCommentCenterList page talentOrders status=3", "jobOrderComment/employerCommentCenterList page employerOrders status=3",
        "jobOrderComment/talentCommentStatistics one commentStatistics", "jobOrderComment/employerCommentStatistics one commentStatistics",
        "jobOrderComment/commentTalent add comments #commentId target=talent commentTime=now",
        "jobOrderComment/commentAllTalent add comments #commentId target=talent commentTime=now",
        "jobOrderComment/commentEmployer add comments #commentId target=employer commentTime=now",
        "jobOrderComment/talentDeleteComment del comments @commentId", "jobOrderComment/employerDeleteComment del comments @commentId",
        "resume/getUserResumes list resumes", "resume/getResumeDetails one resumes @resumeId",
        "employment/getTalentResumeDetail one resumes any @resumeId", "resume/saveResume add resumes #resumeId",
        "resume/updateResume merge resumes @resumeId", "resume/deleteResume del resumes @resumeId",
        "talentRelease/saveDrafts add talentReleases #releaseId status=1 releaseTime=now",
        "talentRelease/saveRelease add talentReleases #releaseId status=2 releaseTime=now",
        "talentRelease/updateDrafts merge talentReleases @releaseId status=1", "talentRelease/updateRelease merge talentReleases @releaseId status=2",
        "talentRelease/refresh set talentReleases @releaseId releaseTime=now", "talentRelease/offRelease set talentReleases @releaseId status=3",
        "talentRelease/delete del talentReleases @releaseId",
        "home/employerTaskList page employerReleases any status=2 taskType=2", "home/getEmployerTaskDetail one employerReleases any @releaseId",
        "employerRelease/inviteTalentEmployerReleaseList page employerReleases status=2",
        "employerRelease/fastRelease add employerReleases #releaseId status=2 releaseTime=now",
        "jobInvite/getInviteNum one inviteNum", "jobInvite/employerJobInviteList page invites", "jobInvite/talentJobInviteList page invites any",
        "jobInvite/employerSendInvite add invites #inviteId createTime=now",
        "jobOrderAttendance/talentGetAttendanceList page attendance", "jobOrderAttendance/employerGetAttendanceList page attendance any",
        "jobOrderAttendance/getAttendanceDateList list attendanceDates", "jobOrderAttendance/onDuty add attendance type=1 clockTime=now",
        "jobOrderAttendance/offDuty add attendance type=2 clockTime=now", "jobOrderAttendance/employerConfirmAttendance set attendance any status=2",
        "employerJob/taskSettlementList page settlementOrders", "employerJob/waitCommentUserList page talentUsers",
        "employerJob/checkAutoPrepaid one autoPrepaid", "employerJob/openAutoPrepaid set autoPrepaid status=true",
        "employerJob/closeAutoPrepaid set autoPrepaid status=false",
        "talentJob/arrivePost set talentOrders @id arrived=true",
        "talentJob/remindSettlement copy talentOrders @id +notices _owner=$employerUserId title=$title content=达人提醒您结算工资 createTime=now read=false",
        "talentJob/remindPrepaid copy talentOrders @id +notices _owner=$employerUserId title=$title content=达人提醒您预付工资 createTime=now read=false",
        "employmentReward/rewardReceiveList page employmentRewards", "employmentReward/receiveReward set employmentRewards @id status=2",
        "talentRedPacket/getActivityInfo list redPacketActivity", "talentRedPacket/getWaitReceiveCount one redPacketActivity",
        "talentRedPacket/receiveRedPacket set redPacketActivity remainCount>0 remainCount-=1 receiveCount+=1",
        "openUser/getAlipayAuthInfo one aliAuth", "openUser/getOpenUserInfo one openUsers",
        "openUser/bindAlipay merge openUsers alipayBound=true", "openUser/unbind set openUsers alipayBound=false",
        "creditScore/getTalentCreditScore one creditScores", "creditScore/getEmployerCreditScore one creditScores",
        // messages, violations, common, files, versions, payment
        "userMessage/messageList page notices", "userMessage/markRead set notices read=true",
        "violationReport/getViolationUserList list violations",
        "violationReport/reportTalentViolation add violationReports", "violationReport/reportEmployerViolation add violationReports",
        "common/getAreaTree list areas open", "common/getJobCategoryTree list jobCategories open",
        "common/systemTime time -", "common/getRewardLabelList list rewardLabels",
        "common/getEmployerViolationLabelList list violationLabels", "common/getTalentViolationLabelList list violationLabels",
        "file/getConfig one uploadConfig", "appVersion/checkLatestVersion one appVersions open",
        "unifyPay/pay pay payments", "unifyPay/query one payments @outTradeNo",
        "systemHelp/customerServiceList list customerService", "share/shareInfo one shareInfo",
        "share/shareTask one shareInfo", "share/shareGuild one shareInfo",
    };

    static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList("pageNum", "pageSize", "tradePassword", "code", "keyword"));
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, List<Route>> routes = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> store = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;
    private int seq = 1000;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("apistub.port", 8089);
        System.out.println("API stand-in at " + start(port).baseUrl());
    }

    public static ApiStub start(int port) throws IOException {
        ApiStub s = new ApiStub();
        s.load(Paths.get(System.getProperty("apistub.seed", "stubs/seed.json")));
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    /**
     * For the app's tests: ApiClient reads ApiConfig's base URL (system property "api.base.url") once per JVM, so each
     * test's stand-in takes the 127.0.0.1 port an earlier test left there (else a free one) and sets the property.
     * Start it in @Before, stop() it in @After; every start has the seed's data afresh.
     */
    public static ApiStub forApp() throws IOException {
        Matcher m = Pattern.compile("^http://127\\.0\\.0\\.1:(\\d+)/").matcher(System.getProperty("api.base.url", ""));
        ApiStub s = start(m.find() ? Integer.parseInt(m.group(1)) : 0);
        System.setProperty("api.base.url", s.baseUrl());
        return s;
    }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + BASE_PATH; }

    /** The records of a collection as they stand now (tests read what an action changed). */
    public synchronized List<JsonObject> records(String collection) { return store.computeIfAbsent(collection, k -> new ArrayList<>()); }

    /** A test's own call: marks a payment as paid. */
    public synchronized void setPaid(String outTradeNo) {
        for (JsonObject p : records("payments")) if (outTradeNo.equals(str(p.get("outTradeNo")))) p.addProperty("payStatus", 1);
    }

    void load(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().equals("files")) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet())
                    files.put(f.getKey(), f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            } else if (e.getValue().isJsonArray()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) list.add(r.getAsJsonObject());
                store.put(e.getKey(), list);
            }
        }
        for (JsonObject u : records("users")) if (u.has("_token")) tokens.put(str(u.get("_token")), str(u.get("userId")));
        for (String line : ROUTES) {
            Route r = new Route(line);
            routes.computeIfAbsent(r.path, k -> new ArrayList<>()).add(r);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                String name = path.substring(7);
                if (ex.getRequestMethod().equals("GET")) {
                    out = files.get(name);
                    if (out == null) throw new ApiError(404, "404", "no file " + name);
                    contentType = "application/octet-stream";
                } else {
                    files.put(name, body);
                    JsonObject d = new JsonObject();
                    d.addProperty("url", "http://127.0.0.1:" + port() + path);
                    out = envelope("0", "success", d);
                }
            } else {
                if (!path.startsWith(BASE_PATH)) throw new ApiError(404, "404", "unknown path " + path);
                JsonObject req = new JsonObject();
                if (body.length > 0) {
                    JsonElement b = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (b.isJsonObject()) req = b.getAsJsonObject();
                }
                String q = ex.getRequestURI().getRawQuery();
                if (q != null) for (String kv : q.split("&")) {
                    String[] p = kv.split("=", 2);
                    if (p.length == 2) req.addProperty(URLDecoder.decode(p[0], "UTF-8"), URLDecoder.decode(p[1], "UTF-8"));
                }
                JsonElement data = call(path.substring(BASE_PATH.length()), ex.getRequestHeaders().getFirst("X-TOKEN"), req);
                out = envelope("0", "success", data);
            }
        } catch (ApiError e) {
            status = e.http;
            out = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            status = 500;
            out = envelope("500", String.valueOf(e), JsonNull.INSTANCE);
        }
        if (contentType.startsWith("application/json"))
            out = new String(out, StandardCharsets.UTF_8).replace("http://apistub.local", "http://127.0.0.1:" + port()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.add("data", data);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** Runs the steps of one path for the user of the token; answers the data of the first step. */
    synchronized JsonElement call(String path, String token, JsonObject req) {
        List<Route> steps = routes.get(path);
        if (steps == null) throw new ApiError(404, "404", "unknown path " + path);
        String uid = token == null ? null : tokens.get(token);
        JsonObject user = uid == null ? null : find("users", "userId", uid);
        if (user != null && user.has("_cancelled")) user = null;
        if (user == null && !steps.get(0).open) throw new ApiError(401, "401", "no or unknown token");
        JsonElement first = null;
        for (int i = 0; i < steps.size(); i++) {
            JsonElement d = steps.get(i).run(this, user, req);
            if (i == 0) first = d;
            if (steps.get(i).op.matches("some|none") && !d.getAsJsonObject().get("status").getAsBoolean()) return d;
        }
        return first == null ? JsonNull.INSTANCE : first;
    }

    JsonObject find(String coll, String field, String value) {
        for (JsonObject r : records(coll)) if (value.equals(str(r.get(field)))) return r;
        return null;
    }

    static String str(JsonElement e) { return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    static boolean same(JsonElement a, JsonElement b) {
        if (a.isJsonPrimitive() && b.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber())
            return a.getAsDouble() == b.getAsDouble();
        return Objects.equals(str(a), str(b));
    }

    static boolean empty(JsonElement v) {
        if (v == null || v.isJsonNull()) return true;
        if (!v.isJsonPrimitive()) return true;
        JsonPrimitive p = v.getAsJsonPrimitive();
        return p.isString() ? p.getAsString().isEmpty() : p.isNumber() ? p.getAsDouble() == 0 : !p.getAsBoolean();
    }

    /** A copy without the stand-in's own fields (names starting with "_"). */
    static JsonObject pub(JsonObject r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    static final class ApiError extends RuntimeException {
        final int http;
        final String code;
        ApiError(int http, String code, String msg) { super(msg); this.http = http; this.code = code; }
    }

    /** One line of ROUTES. */
    static final class Route {
        private static final Pattern ARG = Pattern.compile("([\\w.]+)(\\+=|-=|!=|=|>|<)(.*)");
        final String path, op, coll;
        final List<String> keys = new ArrayList<>();
        final List<String[]> args = new ArrayList<>(); // {field, operator, value}
        String idField = "id", msg, into;
        boolean pwd, code, open, any;

        Route(String line) {
            String[] w = line.trim().split("\\s+");
            path = w[0]; op = w[1]; coll = w[2];
            for (int i = 3; i < w.length; i++) {
                String a = w[i];
                Matcher m = ARG.matcher(a);
                if (a.startsWith("@")) keys.add(a.substring(1));
                else if (a.startsWith("#")) idField = a.substring(1);
                else if (a.startsWith("!")) msg = a.substring(1);
                else if (a.startsWith("+")) into = a.substring(1);
                else if (a.equals("pwd")) pwd = true;
                else if (a.equals("code")) code = true;
                else if (a.equals("open")) open = true;
                else if (a.equals("any")) any = true;
                else if (m.matches()) args.add(new String[]{m.group(1), m.group(2), m.group(3)});
                else throw new IllegalArgumentException("bad route arg " + a + " in " + line);
            }
        }

        JsonElement run(ApiStub s, JsonObject user, JsonObject req) {
            String uid = user == null ? null : str(user.get("userId"));
            if (pwd && (user == null || !Objects.equals(str(user.get("_tradePassword")), str(req.get("tradePassword")))))
                throw new ApiError(400, "151135", "交易密码错误");
            if (code && !SMS_CODE.equals(str(req.get("code")))) throw new ApiError(400, "151136", "验证码错误");
            for (String k : keys) if (empty(req.get(k))) throw new ApiError(400, "400", "missing " + k);
            List<JsonObject> all = s.records(coll);
            boolean filter = Arrays.asList("page", "list", "one", "some", "none").contains(op);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject r : all) if (matches(r, uid, req, filter)) hits.add(r);
            switch (op) {
                case "ok": return null;
                case "time": { JsonObject d = new JsonObject(); d.addProperty("currentTime", System.currentTimeMillis()); return d; }
                case "list": { JsonArray a = new JsonArray(); for (JsonObject r : hits) a.add(pub(r)); return a; }
                case "page": return page(hits, req);
                case "some": case "none": {
                    boolean pass = hits.isEmpty() == op.equals("none");
                    JsonObject d = new JsonObject();
                    d.addProperty("status", pass);
                    if (msg != null) d.addProperty("msg", pass ? "" : msg);
                    return d;
                }
                case "one":
                    if (hits.isEmpty()) throw new ApiError(404, "404", "no record in " + coll + " for " + req);
                    return pub(hits.get(0));
                case "set": case "merge": case "del":
                    if (hits.isEmpty()) throw new ApiError(404, "404", "no record in " + coll + " for " + req);
                    for (JsonObject r : hits) guard(r);
                    for (JsonObject r : hits) {
                        if (op.equals("del")) all.remove(r);
                        else {
                            if (op.equals("merge")) copyIn(r, req);
                            assign(r, req);
                        }
                    }
                    return null;
                case "add": case "pay": case "copy": {
                    boolean copy = op.equals("copy");
                    if (copy && hits.isEmpty()) throw new ApiError(404, "404", "no record in " + coll + " for " + req);
                    JsonObject r = new JsonObject();
                    if (!copy) copyIn(r, req);
                    r.addProperty(idField, idField.equals("id") ? String.valueOf(++s.seq) : "N" + (++s.seq));
                    r.add("id", r.get(idField));
                    if (uid != null) r.addProperty("_owner", uid);
                    if (op.equals("pay")) { r.addProperty("outTradeNo", "P" + s.seq); r.addProperty("payStatus", 0); }
                    assign(r, copy ? hits.get(0) : req);
                    (copy ? s.records(into) : all).add(0, r);
                    return pub(r);
                }
                case "login": {
                    if (!SMS_CODE.equals(str(req.get("code")))) throw new ApiError(400, "151136", "验证码错误");
                    JsonObject u = s.find("users", "phone", String.valueOf(str(req.get("phone"))));
                    if (u == null || u.has("_cancelled")) throw new ApiError(404, "404", "no user with this phone");
                    String token = "tok-" + (++s.seq);
                    s.tokens.put(token, str(u.get("userId")));
                    JsonObject d = pub(u);
                    d.addProperty("token", token);
                    return d;
                }
                case "logout": s.tokens.values().remove(uid); return null;
                default: throw new IllegalStateException("unknown op " + op);
            }
        }

        private boolean matches(JsonObject r, String uid, JsonObject req, boolean byRequest) {
            if (!any && r.has("_owner") && !Objects.equals(str(r.get("_owner")), uid)) return false;
            for (String k : keys) if (!r.has(k) || !same(r.get(k), req.get(k))) return false;
            if (!byRequest) return true;
            for (String[] a : args) if (!holds(r, a)) return false;
            for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                JsonElement v = e.getValue();
                if (NOT_FILTERS.contains(e.getKey()) || empty(v) || !r.has(e.getKey())) continue;
                if (!same(r.get(e.getKey()), v)) return false;
            }
            String kw = str(req.get("keyword"));
            if (kw != null && !kw.isEmpty()) {
                String text = str(r.get("title")) + " " + str(r.get("name"));
                return text.contains(kw);
            }
            return true;
        }

        private void guard(JsonObject r) {
            for (String[] a : args)
                if (a[1].equals(">") && !holds(r, a)) throw new ApiError(409, "409", a[0] + " is used up");
        }

        /** Whether record r passes filter a (=, !=, >, <); other operators are no filters. */
        private static boolean holds(JsonObject r, String[] a) {
            JsonElement v = r.get(a[0]);
            boolean num = v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber();
            switch (a[1]) {
                case "=": return v != null && Objects.equals(str(v), a[2]);
                case "!=": return a[2].isEmpty() ? !empty(v) : !Objects.equals(str(v), a[2]);
                case ">": return num && v.getAsDouble() > Double.parseDouble(a[2]);
                case "<": return num && v.getAsDouble() < Double.parseDouble(a[2]);
                default: return true;
            }
        }

        private void copyIn(JsonObject r, JsonObject req) {
            for (Map.Entry<String, JsonElement> e : req.entrySet())
                if (!NOT_FILTERS.contains(e.getKey()) && !keys.contains(e.getKey())) r.add(e.getKey(), e.getValue().deepCopy());
        }

        private void assign(JsonObject r, JsonObject req) {
            for (String[] a : args) {
                if (!a[1].endsWith("=") || a[1].equals("!=")) continue;
                JsonElement v = value(a[2], req);
                if (a[1].equals("=")) r.add(a[0], v);
                else {
                    double old = r.has(a[0]) ? r.get(a[0]).getAsDouble() : 0, d = v.isJsonNull() ? 0 : v.getAsDouble();
                    double n = a[1].equals("+=") ? old + d : old - d;
                    r.addProperty(a[0], n == Math.rint(n) && !a[0].toLowerCase().contains("amount") && !a[0].toLowerCase().contains("balance") ? (Number) (long) n : n);
                }
            }
        }

        private static JsonElement value(String v, JsonObject req) {
            if (v.startsWith("$")) { JsonElement e = req.get(v.substring(1)); return e == null ? JsonNull.INSTANCE : e.deepCopy(); }
            if (v.equals("now")) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (v.equals("true") || v.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(v));
            if (v.matches("-?\\d+")) return new JsonPrimitive(Long.parseLong(v));
            return new JsonPrimitive(v);
        }

        private static JsonObject page(List<JsonObject> hits, JsonObject req) {
            int num = Math.max(1, empty(req.get("pageNum")) ? 1 : req.get("pageNum").getAsInt());
            int size = empty(req.get("pageSize")) ? 10 : req.get("pageSize").getAsInt();
            JsonArray list = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(hits.size(), num * size); i++) list.add(pub(hits.get(i)));
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.addProperty("pageNum", num);
            d.addProperty("pageSize", size);
            d.addProperty("pages", (hits.size() + size - 1) / size);
            d.addProperty("size", list.size());
            d.addProperty("total", hits.size());
            return d;
        }
    }
}
