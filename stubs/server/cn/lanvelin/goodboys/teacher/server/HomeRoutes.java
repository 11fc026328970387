// Stand-in for the school's server (not reachable here): the home area - teaching data (the exams a
// teacher's classes sat, api2/TeachingApi), the teaching programmes (plans), the examine tasks
// (api2/ExamReviewApi), the class-change audit (api2/ManageClassApi transferAudit: roles, list, detail, audit)
// and the teaching-manage notice (api2/HomeApi.getNotice). Rows come from
// stubs/server/seed-home.json, loaded into the store's tables; every answer is worked out from them.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeRoutes {
    private static final long DAY = 24L * 3600 * 1000;
    /** A programme's states as the app reads them (TeachingProgrammeItemViewModel): to submit, submitted, overdue. */
    private static final int PLAN_OPEN = 1;
    private static final int PLAN_COMMITTED = 2;
    private static final int PLAN_OVERDUE = 3;

    private HomeRoutes() {
    }

    /** Adds the rows of seed-home.json (next to seed.json) to the store. */
    static void seed(Store store, Path dir) throws IOException {
        Path file = dir.resolve("seed-home.json");
        if (!Files.exists(file)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    JsonObject r = row.getAsJsonObject();
                    long id = r.get("id").getAsLong();
                    store.insert(table.getKey(), r);
                    r.addProperty("id", id);
                }
            }
        }
    }

    static void register(Routes routes, Store store) {
        // --- teaching data ---
        routes.auth("teacher/situation/index", call -> {
            String name = call.str("searchName");
            long from = day(call.str("startTime"), 0);
            long to = day(call.str("endTime"), DAY - 1);
            if (from > 0 && to > 0 && from > to) {
                return Reply.fail(Reply.REFUSED, "开始时间不能晚于结束时间");
            }
            List<JsonObject> rows = store.where("situations", s -> s.get("teacherId").getAsLong() == call.teacherId()
                    && (name == null || s.get("name").getAsString().contains(name))
                    && (from <= 0 || s.get("endTime").getAsLong() >= from)
                    && (to <= 0 || s.get("startTime").getAsLong() <= to));
            List<JsonObject> vos = new ArrayList<>();
            int classes = 0;
            int unread = 0;
            for (JsonObject s : rows) {
                List<JsonObject> cls = classesOf(store, s.get("id").getAsLong(), call.teacherId());
                boolean fresh = false;
                for (JsonObject c : cls) {
                    fresh |= !c.get("read").getAsBoolean();
                }
                classes += cls.size();
                unread += fresh ? 1 : 0;
                JsonObject vo = new JsonObject();
                for (String k : new String[]{"id", "typeCode", "typeName", "name", "startTime", "endTime"}) {
                    vo.add(k, s.get(k));
                }
                vo.addProperty("classesNumber", cls.size());
                vo.addProperty("newSign", fresh);
                vos.add(vo);
            }
            JsonObject bean = pageHelper(call, vos, "listVos");
            bean.addProperty("allNumber", classes);
            bean.addProperty("notViewedNumber", unread);
            return Reply.ok(bean);
        });
        routes.auth("teacher/situation/practiceInfo", call -> {
            JsonObject s = store.byId("situations", call.num("practiceId", -1));
            if (s == null || s.get("teacherId").getAsLong() != call.teacherId()) {
                return Reply.fail(Reply.REFUSED, "考试不存在");
            }
            JsonObject config = config(store, call);
            JsonArray list = new JsonArray();
            for (JsonObject c : classesOf(store, s.get("id").getAsLong(), call.teacherId())) {
                list.add(classBean(c, config));
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("totalName", s.get("name").getAsString());
            bean.addProperty("allClassNumber", list.size());
            bean.add("practiceInfoListVos", list);
            return Reply.ok(bean);
        });
        routes.auth("teacher/situation/newClassInfo", call -> {
            JsonObject c = store.byId("situationClasses", call.num("id", -1));
            if (c == null || c.get("teacherId").getAsLong() != call.teacherId()) {
                return Reply.fail(Reply.REFUSED, "班级数据不存在");
            }
            return Reply.ok(classDetail(store, c, config(store, call), (int) call.num("sortType", 0)));
        });
        routes.auth("teacher/situation/teachReadDot", call -> {
            int n = store.update("situationClasses", c -> c.get("id").getAsLong() == call.num("analysisId", -1)
                    && c.get("teacherId").getAsLong() == call.teacherId(), c -> c.addProperty("read", true));
            return n == 0 ? Reply.fail(Reply.REFUSED, "班级数据不存在") : Reply.ok(true);
        });
        routes.auth("teacher/situation/teachingRedDotInfo", call -> {
            boolean freshData = !store.where("situationClasses", c -> c.get("teacherId").getAsLong() == call.teacherId()
                    && !c.get("read").getAsBoolean()).isEmpty();
            boolean freshPlan = !store.where("plans", p -> p.get("userId").getAsLong() == call.teacherId()
                    && p.get("status").getAsInt() == PLAN_OPEN).isEmpty();
            JsonArray dots = new JsonArray();
            dots.add(dot("教情数据", freshData));
            dots.add(dot("教学方案", freshPlan));
            return Reply.ok(dots);
        });
        routes.auth("teacher/situation/config", call -> {
            JsonObject config = config(store, call);
            return config == null ? Reply.fail(Reply.REFUSED, "学校未配置教情规则") : Reply.ok(config);
        });
        routes.auth("teacher/workTask/classPicture", call -> {
            long classId = call.num("classId", -1);
            JsonObject c = store.find("situationClasses", r -> r.get("classId").getAsLong() == classId
                    && r.get("teacherId").getAsLong() == call.teacherId() && !r.get("notePicture").getAsString().isEmpty());
            if (c == null) {
                return Reply.fail(Reply.REFUSED, "该班级暂无笔记");
            }
            JsonObject note = new JsonObject();
            note.addProperty("teacherName", call.teacher.get("realName").getAsString());
            note.addProperty("phone", call.teacher.get("phone").getAsString());
            note.addProperty("title", c.get("className").getAsString() + "的笔记");
            note.addProperty("content", "");
            // The pictures go as the JSON text of a list of addresses, as ClassDataDetailDataViewModel reads them.
            JsonArray pictures = new JsonArray();
            pictures.add(c.get("notePicture").getAsString());
            note.addProperty("pictures", pictures.toString());
            note.addProperty("pictureAmount", "1");
            note.addProperty("createTime", store.byId("situations", c.get("practiceId").getAsLong()).get("endTime").getAsLong());
            note.addProperty("status", 1);
            return Reply.ok(note);
        });

        // --- teaching programmes ---
        routes.auth("teachSituationPlan/getNotice", call -> {
            List<JsonObject> plans = store.where("plans", p -> p.get("userId").getAsLong() == call.teacherId());
            long now = System.currentTimeMillis();
            int commit = 0;
            int over = 0;
            for (JsonObject p : plans) {
                if (p.get("status").getAsInt() == PLAN_COMMITTED) {
                    commit++;
                } else if (p.get("submitEndDate").getAsLong() < now) {
                    over++;
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("totalNum", plans.size());
            bean.addProperty("commitNum", commit);
            bean.addProperty("notCommitNum", plans.size() - commit);
            bean.addProperty("overCommitNum", over);
            bean.addProperty("errorNum", store.where("situationClasses", c -> c.get("teacherId").getAsLong() == call.teacherId()
                    && c.get("rankingProportion").getAsInt() > 3000).size());
            return Reply.ok(bean);
        });
        routes.auth("teachSituationPlan/getList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.where("plans", r -> r.get("userId").getAsLong() == call.teacherId())) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "className", "classSize", "status", "submitEndDate"}) {
                    row.add(k, p.get(k));
                }
                if (p.get("status").getAsInt() == PLAN_OPEN && p.get("submitEndDate").getAsLong() < System.currentTimeMillis()) {
                    row.addProperty("status", PLAN_OVERDUE);
                }
                JsonArray info = new JsonArray();
                JsonObject c = store.byId("situationClasses", p.get("situationClassId").getAsLong());
                if (c != null) {
                    JsonObject s = store.byId("situations", c.get("practiceId").getAsLong());
                    JsonObject i = new JsonObject();
                    i.addProperty("practiceName", s.get("name").getAsString());
                    i.addProperty("practiceTypeName", s.get("typeName").getAsString());
                    i.addProperty("classAverage", String.valueOf(c.get("average").getAsDouble()));
                    i.addProperty("referenceRate", percent(c.get("participationRate").getAsInt()));
                    JsonObject config = config(store, call);
                    i.addProperty("referenceRateStatus", config != null
                            && c.get("participationRate").getAsInt() < config.get("referenceQualifiedValue").getAsInt() * 100);
                    i.addProperty("accuracyRate", percent(c.get("accuracy").getAsInt()));
                    i.addProperty("gradeRank", c.get("ranking").getAsString());
                    i.addProperty("gradeRankRate", percent(c.get("rankingProportion").getAsInt()));
                    info.add(i);
                }
                row.add("infoList", info);
                rows.add(row);
            }
            JsonObject bean = pageHelper(call, rows, "list");
            bean.addProperty("total", rows.size());
            return Reply.ok(bean);
        });
        routes.auth("teachSituationPlan/getInfo", call -> {
            JsonObject p = store.byId("plans", call.num("id", -1));
            if (p == null || p.get("userId").getAsLong() != call.teacherId()) {
                return Reply.fail(Reply.REFUSED, "方案不存在");
            }
            return Reply.ok(p.get("images"));
        });
        routes.auth("teachSituationPlan/commitPlan", call -> {
            JsonObject p = store.byId("plans", call.num("id", -1));
            if (p == null || p.get("userId").getAsLong() != call.teacherId()) {
                return Reply.fail(Reply.REFUSED, "方案不存在");
            }
            String urls = call.str("imgUrl");
            if (urls == null) {
                return Reply.fail(Reply.REFUSED, "请上传教学方案图片");
            }
            JsonObject config = config(store, call);
            String[] parts = urls.split(",");
            if (config != null && parts.length > config.get("teachPlanLimit").getAsInt()) {
                return Reply.fail(Reply.REFUSED, "最多上传" + config.get("teachPlanLimit").getAsInt() + "张图片");
            }
            JsonArray images = new JsonArray();
            for (String u : parts) {
                images.add(u.trim());
            }
            store.update("plans", r -> r == p, r -> {
                r.add("images", images);
                r.addProperty("status", PLAN_COMMITTED);
            });
            return Reply.ok(true);
        });

        // A picture uploaded from the phone (util/UploadUtils, a multipart file and its folder): kept with its
        // bytes, which the portal serves at the address that is the answer.
        routes.auth("common/upload", call -> {
            byte[] file = call.files.get("file");
            if (file == null) {
                return Reply.fail(Reply.REFUSED, "请选择文件");
            }
            String name = call.str("file");
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", call.teacherId());
            row.addProperty("dir", call.str("dir") == null ? "teacher" : call.str("dir"));
            row.addProperty("bytes", java.util.Base64.getEncoder().encodeToString(file));
            store.insert("uploads", row);
            String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".png";
            row.addProperty("url", "https://portal.example/uploads/" + row.get("dir").getAsString() + "/" + row.get("id").getAsLong() + ext);
            return Reply.ok(row.get("url").getAsString());
        });

        // --- examine tasks: kind 0 exam question review, 1 question bank master review, 2 question audit ---
        routes.auth("teacher/examQuestionReview/index", call -> Reply.ok(tasks(store, 0, call)));
        routes.auth("teacher/questionBankMasterReviewer/index", call -> Reply.ok(tasks(store, 1, call)));
        routes.auth("questionAudit/getPendingNewQuestionBankList", call -> {
            JsonObject bean = pageHelper(call, tasks(store, 2, call), "list");
            return Reply.ok(bean);
        });
        routes.auth("teacher/examQuestionReview/examHandlerAnswerOne", call -> answer(store, 0, call, "examQuestionId"));
        routes.auth("teacher/questionBankMasterReviewer/examHandlerAnswerOne", call -> answer(store, 1, call, "examQuestionId"));
        routes.auth("questionAudit/examHandlerAnswerOne", call -> answer(store, 2, call, "id"));
        routes.auth("teacher/examQuestionReview/examineOpinion", call -> opinion(store, 0, call, "guidance"));
        routes.auth("teacher/questionBankMasterReviewer/examineOpinion", call -> opinion(store, 1, call, "guidance"));
        routes.auth("questionAudit/examineOpinion", call -> opinion(store, 2, call, "opinion"));

        // --- class-change audit (api2/ManageClassApi): the school's transfer requests, rows of "transfers" ---
        routes.auth("teacher/transferAudit/getRoles", call -> {
            JsonObject roles = new JsonObject();
            roles.addProperty("isAuditorRole", AccountRoutes.bool(call.teacher, "isAuditorRole"));
            roles.addProperty("isTransferAuditor", AccountRoutes.bool(call.teacher, "isTransferAuditor"));
            return Reply.ok(roles);
        });
        // status 1: the pending requests; otherwise the handled ones (passed, refused, undone). Newest first, paged.
        routes.auth("teacher/transferAudit/auditList", call -> {
            if (!AccountRoutes.bool(call.teacher, "isTransferAuditor")) {
                return Reply.fail(Reply.REFUSED, "无审核权限");
            }
            boolean pending = call.num("status", 1) == 1;
            List<JsonObject> rows = store.where("transfers", t -> sameSchool(store, call, t)
                    && (t.get("status").getAsInt() == Manage1Routes.PENDING) == pending);
            return Reply.ok(Manage1Routes.transferPage(call, rows));
        });
        // opinion 1 passes (the students move to the new class, or leave theirs), 2 refuses with its reason.
        routes.auth("teacher/transferAudit/audit", call -> {
            if (!AccountRoutes.bool(call.teacher, "isTransferAuditor")) {
                return Reply.fail(Reply.REFUSED, "无审核权限");
            }
            JsonObject t = store.byId("transfers", call.num("id", -1));
            if (t == null || !sameSchool(store, call, t)) {
                return Reply.fail(Reply.REFUSED, "申请不存在");
            }
            if (t.get("status").getAsInt() == Manage1Routes.UNDONE) {
                return Reply.fail(10330, "用户已撤销申请");
            }
            if (t.get("status").getAsInt() != Manage1Routes.PENDING) {
                return Reply.fail(Reply.REFUSED, "该申请已审核");
            }
            int opinion = (int) call.num("opinion", 0);
            String instruction = call.str("instruction");
            if (opinion != 1 && opinion != 2) {
                return Reply.fail(Reply.REFUSED, "请选择审核意见");
            }
            if (opinion == 2 && (instruction == null || instruction.trim().isEmpty())) {
                return Reply.fail(Reply.REFUSED, "请填写审核说明");
            }
            if (opinion == 1) {
                long in = t.get("type").getAsInt() == 1 ? t.get("inClassId").getAsLong() : 0;
                List<String> ids = java.util.Arrays.asList(t.get("studentIds").getAsString().split(","));
                store.update("students", s -> ids.contains(String.valueOf(s.get("id").getAsLong())), s -> s.addProperty("classId", in));
            }
            store.update("transfers", r -> r == t, r -> {
                r.addProperty("status", opinion == 1 ? 2 : 3);
                r.addProperty("opinion", opinion);
                r.addProperty("instruction", instruction == null ? "" : instruction);
                r.addProperty("lastOperator", call.teacher.get("realName").getAsString());
                r.addProperty("lastOperatorTime", java.time.LocalDateTime.now(java.time.ZoneId.of("GMT+8")).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            });
            return Reply.ok(null);
        });
    }

    /** Whether the request's teacher is of the caller's school. */
    static boolean sameSchool(Store store, Call call, JsonObject transfer) {
        JsonObject applicant = store.byId("teachers", transfer.get("teacherId").getAsLong());
        return applicant != null && applicant.get("schoolId").getAsLong() == call.teacher.get("schoolId").getAsLong();
    }

    /**
     * The home tab's red dots (teacherAppRole/index): code 1, teaching manage, while the teacher has
     * unread teaching data or an uncommitted programme; code 3, the refund reminder (RechargeRoutes).
     */
    static JsonArray redDots(Store store, Call call) {
        boolean teaching = !store.where("situationClasses", c -> c.get("teacherId").getAsLong() == call.teacherId()
                && !c.get("read").getAsBoolean()).isEmpty()
                || !store.where("plans", p -> p.get("userId").getAsLong() == call.teacherId()
                && p.get("status").getAsInt() == PLAN_OPEN).isEmpty();
        JsonArray dots = new JsonArray();
        JsonObject dot = new JsonObject();
        dot.addProperty("code", 1);
        dot.addProperty("hasNew", teaching);
        dots.add(dot);
        dots.add(RechargeRoutes.refundDot(store, call));
        return dots;
    }

    private static List<JsonObject> classesOf(Store store, long practiceId, long teacherId) {
        return store.where("situationClasses", c -> c.get("practiceId").getAsLong() == practiceId
                && c.get("teacherId").getAsLong() == teacherId);
    }

    private static JsonObject config(Store store, Call call) {
        long schoolId = call.teacher.get("schoolId").getAsLong();
        return store.find("situationConfig", r -> r.get("schoolId").getAsLong() == schoolId);
    }

    /** A class's figures, with whether its participation and rank fall short of the school's values (the app marks those). */
    private static JsonObject classBean(JsonObject c, JsonObject config) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"id", "classId", "className", "teacherId", "classMasterName", "ranking", "accuracy",
                "participationRate", "rankingProportion", "classPersonNumber", "average"}) {
            b.add(k, c.get(k));
        }
        b.addProperty("newSign", !c.get("read").getAsBoolean());
        b.addProperty("participationRateTrue", config != null
                && c.get("participationRate").getAsInt() < config.get("referenceQualifiedValue").getAsInt() * 100);
        b.addProperty("rankingProportionTrue", config != null
                && c.get("rankingProportion").getAsInt() > config.get("rankProportionValue").getAsInt() * 100);
        return b;
    }

    private static JsonObject classDetail(Store store, JsonObject c, JsonObject config, int sortType) {
        JsonObject s = store.byId("situations", c.get("practiceId").getAsLong());
        JsonObject detail = new JsonObject();
        // Teaching: this class and the classes of the same exam that did better.
        JsonObject teaching = new JsonObject();
        teaching.add("thisClass", classBean(c, config));
        JsonArray better = new JsonArray();
        for (JsonObject o : store.where("situationClasses", r -> r.get("practiceId").getAsLong() == c.get("practiceId").getAsLong()
                && r.get("accuracy").getAsInt() > c.get("accuracy").getAsInt())) {
            better.add(classBean(o, config));
        }
        teaching.add("excellentClasses", better);
        detail.add("teaching", teaching);
        detail.addProperty("teachingSign", better.size() > 0);
        // Excellent students by band.
        JsonObject e = new JsonObject();
        int size = c.get("classPersonNumber").getAsInt();
        e.addProperty("classId", c.get("classId").getAsLong());
        e.addProperty("className", c.get("className").getAsString());
        e.addProperty("practiceName", s.get("name").getAsString());
        e.addProperty("practiceTypeName", s.get("typeName").getAsString());
        e.addProperty("classSize", size);
        band(e, "topStudent", c.get("topNames").getAsString(), size);
        band(e, "giftedStudent", c.get("giftedNames").getAsString(), size);
        band(e, "generalStudent", c.get("generalNames").getAsString(), size);
        band(e, "lastStudent", c.get("lastNames").getAsString(), size);
        e.addProperty("giftedStudentCountProportion", e.get("giftedStudentProportion").getAsInt());
        detail.add("eugenicsProportion", e);
        detail.addProperty("eugenicsProportionSign", e.get("lastStudentCount").getAsInt() > 0);
        // Error correction: the students with wrong answers, most first.
        JsonObject err = new JsonObject();
        JsonArray names = new JsonArray();
        List<JsonObject> wrong = new ArrayList<>();
        for (JsonElement n : c.getAsJsonArray("errorNames")) {
            wrong.add(n.getAsJsonObject());
        }
        wrong.sort((a, b) -> b.get("errorCount").getAsInt() - a.get("errorCount").getAsInt());
        // The students who answered wrong should correct: those who did (okNames) and those who didn't (notNames).
        JsonArray corrected = new JsonArray();
        for (JsonObject n : wrong) {
            (n.has("corrected") && n.get("corrected").getAsBoolean() ? corrected : names).add(n);
        }
        JsonObject info = new JsonObject();
        info.addProperty("name", s.get("name").getAsString());
        info.add("notNames", names);
        info.add("okNames", corrected);
        info.addProperty("shouldCount", wrong.size());
        info.addProperty("actualCount", corrected.size());
        info.addProperty("completionRate", wrong.isEmpty() ? 0 : corrected.size() * 10000 / wrong.size());
        // 纠错正确率: of the corrected students' wrong questions, the share corrected right (rightCount of errorCount).
        int tried = 0;
        int right = 0;
        for (JsonElement n : corrected) {
            tried += n.getAsJsonObject().get("errorCount").getAsInt();
            right += n.getAsJsonObject().has("rightCount") ? n.getAsJsonObject().get("rightCount").getAsInt() : 0;
        }
        info.addProperty("accuracy", tried == 0 ? 0 : Math.round(right * 10000.0 / tried));
        JsonArray infos = new JsonArray();
        infos.add(info);
        err.add("errorCorrectionInfoVoList", infos);
        err.add("notAccuracyList", new JsonArray());
        err.add("notCompleteList", new JsonArray());
        detail.add("errorCorrection", err);
        detail.addProperty("errorCorrectionSign", !wrong.isEmpty());
        // Knowledge points: by accuracy, low first (sortType 0) or high first (1).
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement k : c.getAsJsonArray("knowledge")) {
            points.add(k.getAsJsonObject());
        }
        points.sort((a, b) -> sortType == 1 ? b.get("accuracy").getAsInt() - a.get("accuracy").getAsInt()
                : a.get("accuracy").getAsInt() - b.get("accuracy").getAsInt());
        JsonArray kp = new JsonArray();
        for (JsonObject p : points) {
            JsonObject k = new JsonObject();
            k.addProperty("id", p.get("id").getAsLong());
            k.addProperty("name", p.get("name").getAsString());
            k.addProperty("lastAccuracy", p.get("accuracy").getAsInt());
            JsonArray questions = new JsonArray();
            for (JsonElement qe : p.getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject();
                // the stored question's stem, type and right answer, then this class's common wrong answers
                JsonObject vo = store.byId("knowledgeQuestions", q.get("id").getAsLong()).deepCopy();
                vo.addProperty("pos", q.get("serial").getAsInt() - 1); // the app shows pos + 1
                vo.addProperty("thisAccuracy", q.get("accuracy").getAsInt());
                vo.add("topThreeClasses", topThree(store, c.get("practiceId").getAsLong(), q.get("id").getAsLong()));
                JsonArray wrongs = new JsonArray();
                for (JsonElement we : q.getAsJsonArray("wrongAnswers")) {
                    JsonObject w = we.getAsJsonObject().deepCopy();
                    if (vo.has("flagTrue")) { // a judgement's wrong answer reads as the question's own true/false words
                        w.add("flagTrue", vo.get("flagTrue"));
                        w.add("flagFalse", vo.get("flagFalse"));
                    }
                    wrongs.add(w);
                }
                vo.add("wrongAnswerVos", wrongs);
                questions.add(vo);
            }
            k.add("questionVos", questions);
            kp.add(k);
        }
        detail.add("knowledgePoints", kp);
        detail.addProperty("knowledgePointsSign", kp.size() > 0);
        detail.add("config", config);
        return detail;
    }

    /** The three classes of the practice (any teacher's) with the best accuracy on the question, best first. */
    private static JsonArray topThree(Store store, long practiceId, long questionId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.where("situationClasses", r -> r.get("practiceId").getAsLong() == practiceId)) {
            for (JsonElement k : o.getAsJsonArray("knowledge")) {
                for (JsonElement qe : k.getAsJsonObject().getAsJsonArray("questions")) {
                    if (qe.getAsJsonObject().get("id").getAsLong() == questionId) {
                        JsonObject teacher = store.byId("teachers", o.get("teacherId").getAsLong());
                        JsonObject row = new JsonObject();
                        row.addProperty("className", o.get("className").getAsString());
                        row.addProperty("teacherName", teacher == null ? "" : teacher.get("realName").getAsString());
                        row.addProperty("accuracy", qe.getAsJsonObject().get("accuracy").getAsInt());
                        rows.add(row);
                    }
                }
            }
        }
        rows.sort((a, b) -> b.get("accuracy").getAsInt() - a.get("accuracy").getAsInt());
        JsonArray top = new JsonArray();
        for (JsonObject row : rows.subList(0, Math.min(3, rows.size()))) {
            row.addProperty("ranking", top.size() + 1);
            top.add(row);
        }
        return top;
    }

    private static void band(JsonObject e, String prefix, String names, int size) {
        int count = names.isEmpty() ? 0 : names.split(",").length;
        e.addProperty(prefix + "Count", count);
        e.addProperty(prefix + "Names", names);
        e.addProperty(prefix + "Proportion", size == 0 ? 0 : count * 10000 / size);
    }

    private static JsonObject dot(String title, boolean fresh) {
        JsonObject d = new JsonObject();
        d.addProperty("titleName", title);
        d.addProperty("hasNewPractice", fresh);
        return d;
    }

    /** The open tasks of a kind: the reviewer's own (kinds 0 and 1) or all pending audits (kind 2). */
    private static List<JsonObject> tasks(Store store, int kind, Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.where("reviewTasks", r -> r.get("kind").getAsInt() == kind && r.get("status").getAsInt() == 0
                && (kind == 2 || r.get("userId").getAsLong() == call.teacherId()))) {
            out.add(taskBean(t, kind));
        }
        return out;
    }

    private static JsonObject taskBean(JsonObject t, int kind) {
        JsonObject bean = new JsonObject();
        JsonObject q = t.getAsJsonObject("question").deepCopy();
        q.addProperty("id", t.get("id").getAsLong());
        q.remove("answer");
        bean.add(kind == 1 ? "questionBankMaster" : "examQuestionBank", q);
        bean.addProperty("createTime", 1788220800000L);
        // The question's subject, ability, level, difficulty and knowledge path as the review screen reads them (trees by name).
        String subject = q.has("subject") ? q.get("subject").getAsString() : q.has("subjectName") ? q.get("subjectName").getAsString() : "";
        bean.add("subjectTree", tree(subject));
        bean.add("abilityTree", tree(q.has("ability") ? q.get("ability").getAsString() : ""));
        if (q.has("level")) {
            bean.add("levelTree", tree(q.get("level").getAsString()));
        }
        if (q.has("difficulty")) {
            bean.add("difficultyTree", tree(q.get("difficulty").getAsString()));
        }
        JsonArray knowledge = new JsonArray();
        if (q.has("knowledge")) {
            for (JsonElement k : q.getAsJsonArray("knowledge")) {
                knowledge.add(tree(k.getAsString()));
            }
        }
        bean.add("knowledgeList", knowledge);
        return bean;
    }

    private static JsonObject tree(String name) {
        JsonObject t = new JsonObject();
        t.addProperty("treeName", name);
        return t;
    }

    /** The reviewer answers the question first; results 0 is right, 1 wrong, as the screen reads it. */
    private static Reply answer(Store store, int kind, Call call, String idName) {
        String given = call.str("answer");
        if (given == null) {
            return Reply.fail(Reply.REFUSED, "请先作答");
        }
        JsonObject t = store.byId("reviewTasks", call.num(idName, -1));
        if (t == null || t.get("kind").getAsInt() != kind || t.get("status").getAsInt() != 0) {
            return Reply.fail(Reply.REFUSED, "审核任务不存在");
        }
        // The app sends its answer as the JSON of SubmitAnswerBean ({"answer": ...}; a fill question's blanks as
        // {"answer": {"answer": [...]}}, joined here by "&" as its fillValue keeps them); a plain answer is taken as is.
        if (given.trim().startsWith("{")) {
            JsonElement a = JsonParser.parseString(given).getAsJsonObject().get("answer");
            a = a != null && a.isJsonObject() ? a.getAsJsonObject().get("answer") : a;
            List<String> blanks = new ArrayList<>();
            for (JsonElement b : a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray()) {
                blanks.add(b.isJsonPrimitive() ? b.getAsString().trim() : b.isJsonNull() ? "" : b.toString());
            }
            given = a == null || a.isJsonNull() ? "" : a.isJsonPrimitive() ? a.getAsString() : a.isJsonArray() ? String.join("&", blanks) : a.toString();
        }
        JsonObject bean = taskBean(t, kind);
        JsonObject dto = new JsonObject();
        String right = t.getAsJsonObject("question").get("answer").getAsString();
        // answer is the reviewer's own (the step-3 views mark it in the result's colour); the right one is the question's chooseResult / fillValue
        dto.addProperty("answer", given);
        dto.addProperty("answer2", "");
        dto.addProperty("answer3", "");
        dto.addProperty("results", right.trim().equalsIgnoreCase(given.trim()) ? 0 : 1);
        bean.add("answerDto", dto);
        return Reply.ok(bean);
    }

    /** Pass (status true) or refuse; a refusal needs its reason. The task leaves the list. */
    private static Reply opinion(Store store, int kind, Call call, String reasonName) {
        boolean pass = "true".equals(call.str("status"));
        String reason = call.str(reasonName);
        if (!pass && reason == null) {
            return Reply.fail(Reply.REFUSED, "请填写不通过的原因");
        }
        int n = store.update("reviewTasks", r -> r.get("id").getAsLong() == call.num("id", -1) && r.get("kind").getAsInt() == kind
                && r.get("status").getAsInt() == 0, r -> {
            r.addProperty("status", pass ? 1 : 2);
            r.addProperty("opinion", reason == null ? "" : reason);
            r.addProperty("reviewerId", call.teacherId());
        });
        return n == 0 ? Reply.fail(Reply.REFUSED, "审核任务不存在") : Reply.ok(true);
    }

    /** A page in PageHelper's shape (the app's PageBaseBean, TeachingDataBean, TeachingProgrammeBean). */
    private static JsonObject pageHelper(Call call, List<JsonObject> rows, String listName) {
        int size = (int) call.num(10, "limit", "size", "pageSize");
        int page = (int) call.num(1, "page", "pageNum", "pageNo");
        List<JsonObject> part = call.page(rows);
        int pages = size <= 0 ? 0 : (rows.size() + size - 1) / size;
        JsonObject bean = new JsonObject();
        bean.add(listName, Store.array(part));
        bean.addProperty("pageNum", page);
        bean.addProperty("pageSize", size);
        bean.addProperty("size", part.size());
        bean.addProperty("pages", pages);
        bean.addProperty("total", rows.size());
        bean.addProperty("hasNextPage", page < pages);
        bean.addProperty("hasPreviousPage", page > 1);
        return bean;
    }

    private static String percent(int basisPoints) {
        return new java.math.BigDecimal(basisPoints).movePointLeft(2).stripTrailingZeros().toPlainString() + "%";
    }

    /** A "yyyy-MM-dd[ HH:mm:ss]" day as milliseconds plus offset, or 0 when absent. */
    private static long day(String text, long offset) {
        if (text == null || text.trim().length() < 10) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text.trim().substring(0, 10)).getTime() + offset;
        } catch (ParseException e) {
            return 0;
        }
    }
}
