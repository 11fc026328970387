// Stand-in for the school's server (not reachable here): the in-class practices a teacher can send
// (api2/ClassRoomApi's sendPractice routes). Practices and their questions live in their own store,
// seeded from stubs/server/seed-practice.json; the timetable comes from the main store and decides
// the grade whose practices are listed.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PracticeRoutes {
    private PracticeRoutes() {
    }

    /** Registers the routes; returns the practices' store (the live class records posted practices in it). */
    static Store register(Routes routes, Store store, Path dir) throws IOException {
        Store practices = new Store(dir.resolve("seed-practice.json"));
        // The gifts given in the seeded lessons go to the main store's rewards, where the ranks read them.
        for (JsonObject reward : practices.where("rewards", r -> true)) {
            store.insert("rewards", reward.deepCopy());
        }

        // The practice tree of the lesson's grade, grouped under their parent chapters.
        routes.auth("teacher/sendPractice/practiceList", call -> {
            JsonObject timetable = timetable(store, call);
            if (timetable == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            long grade = timetable.get("gradeId").getAsLong();
            Map<Long, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : practices.where("practices", p -> p.get("gradeId").getAsLong() == grade)) {
                long parent = p.get("parentTreeId").getAsLong();
                JsonObject group = groups.computeIfAbsent(parent, k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("parentTreeId", k);
                    g.addProperty("parentTreeName", p.get("parentTreeName").getAsString());
                    g.addProperty("title", p.get("parentTreeName").getAsString());
                    g.add("practiceList", new JsonArray());
                    return g;
                });
                List<JsonObject> questions = questionsOf(practices, p.get("practiceTreeId").getAsLong());
                JsonObject row = p.deepCopy();
                row.addProperty("timetableTaskId", timetable.get("timetableTaskId").getAsLong());
                row.addProperty("questionCount", questions.size());
                row.addProperty("questionTotalScore", totalScore(questions));
                row.addProperty("count", questions.size());
                group.getAsJsonArray("practiceList").add(row);
            }
            JsonArray out = new JsonArray();
            for (JsonObject g : groups.values()) {
                g.addProperty("count", g.getAsJsonArray("practiceList").size());
                int number = 0;
                for (JsonElement row : g.getAsJsonArray("practiceList")) {
                    number += row.getAsJsonObject().get("questionCount").getAsInt();
                }
                g.addProperty("number", number);
                out.add(g);
            }
            return Reply.ok(out);
        });

        // The questions of one practice, for choosing which to send.
        routes.auth("teacher/sendPractice/practiceQuestionList", call -> {
            long tree = call.num(-1, "practiceTreeId");
            JsonObject practice = practices.find("practices", p -> p.get("practiceTreeId").getAsLong() == tree);
            if (practice == null) {
                return Reply.fail(Reply.REFUSED, "练习不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject q : questionsOf(practices, tree)) {
                JsonObject row = q.deepCopy();
                row.addProperty("parentTreeId", practice.get("parentTreeId").getAsLong());
                row.addProperty("timetableTaskId", call.num(0, "timetableTaskId"));
                out.add(row);
            }
            return Reply.ok(out);
        });

        // Shares a total score out over the chosen questions, two decimals each, the rest to the last.
        routes.auth("teacher/sendPractice/autoComputeScore", call -> {
            BigDecimal total;
            try {
                total = new BigDecimal(call.str("inputScore").trim());
            } catch (RuntimeException e) {
                return Reply.fail(Reply.REFUSED, "总分格式不正确");
            }
            if (total.signum() <= 0) {
                return Reply.fail(Reply.REFUSED, "总分必须大于0");
            }
            String text = call.str("questions");
            JsonArray questions = text == null ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
            if (questions.size() == 0) {
                return Reply.fail(Reply.REFUSED, "请选择题目");
            }
            BigDecimal each = total.divide(BigDecimal.valueOf(questions.size()), 2, RoundingMode.DOWN);
            BigDecimal rest = total.subtract(each.multiply(BigDecimal.valueOf(questions.size() - 1)));
            JsonArray out = new JsonArray();
            int sort = 1;
            for (JsonElement e : questions) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("score", (sort == questions.size() ? rest : each).setScale(2, RoundingMode.DOWN).toPlainString());
                row.addProperty("sort", sort++);
                out.add(row);
            }
            return Reply.ok(out);
        });

        // How many times this practice was sent before (the next send's number is one more).
        routes.auth("teacher/sendPractice/getPracticeSendNumber", call -> {
            long id = call.num(-1, "timetablePracticeId");
            return Reply.ok(practices.where("practiceSends", s -> s.get("practiceId").getAsLong() == id
                    && s.get("teacherId").getAsLong() == call.teacherId()).size());
        });

        // The practices sent in a lesson, a page of them (pageNo, pageSize), each with its questions' total and the share of the class that handed in.
        routes.auth("teacher/sendPractice/getPracticeInfoList", call -> {
            JsonObject timetable = timetable(store, call);
            if (timetable == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            int classSize = students(store, timetable).size();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject send : practices.where("practiceSends", s -> s.get("timetableTaskId").getAsLong()
                    == timetable.get("timetableTaskId").getAsLong() && s.get("teacherId").getAsLong() == call.teacherId())) {
                JsonObject row = send.deepCopy();
                row.remove("questions");
                row.addProperty("questionCount", send.getAsJsonArray("questions").size());
                row.addProperty("questionTotalScore", sendTotal(send));
                row.addProperty("startTimeStr", send.get("startTime").getAsString().substring(11, 16));
                row.addProperty("endTimeStr", send.get("endTime").getAsString().substring(11, 16));
                long handedIn = practices.where("practiceAnswers", a -> a.get("sendId").getAsLong()
                        == send.get("id").getAsLong()).stream().map(a -> a.get("stuId").getAsLong()).distinct().count();
                row.addProperty("submitPer", classSize == 0 ? 0 : percent(handedIn, classSize));
                out.add(row);
            }
            return Reply.ok(page(out, call).get("records"));
        });

        registerResults(routes, "sendPractice", store, sent(store, practices));

        // A finished lesson's summary: its class, length and how the roll call went (roll-call types as the
        // offline class sets them: 5 present, 6 late, 7 left early, 8 absent, 9 late and left early).
        routes.auth("teacher/timetable/getClassRoomDetails", call -> {
            JsonObject timetable = timetable(store, call);
            if (timetable == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            long taskId = timetable.get("timetableTaskId").getAsLong();
            int signIn = 0;
            int late = 0;
            int early = 0;
            int truant = 0;
            List<JsonObject> students = students(store, timetable);
            for (JsonObject student : students) {
                JsonObject rc = store.find("rollCalls", r -> r.get("timetableTaskId").getAsLong() == taskId
                        && r.get("stuId").getAsLong() == student.get("id").getAsLong());
                int type = rc == null ? 8 : rc.get("type").getAsInt();
                signIn += type == 5 || type == 6 || type == 7 || type == 9 ? 1 : 0;
                late += type == 6 || type == 9 ? 1 : 0;
                early += type == 7 || type == 9 ? 1 : 0;
                truant += type == 8 || type == 4 ? 1 : 0;
            }
            JsonObject out = new JsonObject();
            out.addProperty("classRoomName", timetable.get("className").getAsString());
            // the length the lesson ran (actualStartTime to actualEndTime), not the planned beginTime to endTime
            long seconds = !timetable.has("actualStartTime") || !timetable.has("actualEndTime") ? 0
                    : java.time.Duration.between(actual(timetable, "actualStartTime"), actual(timetable, "actualEndTime")).getSeconds();
            out.addProperty("actualClassDuration", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            out.addProperty("classStudentCount", students.size());
            out.addProperty("signInCount", signIn);
            out.addProperty("lateCount", late);
            out.addProperty("earlyCount", early);
            out.addProperty("truantCount", truant);
            out.addProperty("slipCount", 0);
            out.addProperty("isShowClassNumber", true);
            return Reply.ok(out);
        });

        // An online lesson's students: the practices each handed in and the questions got right and wrong.
        routes.auth("teacher/timetable/getOnlineClassRoomDetails", call -> {
            JsonObject timetable = timetable(store, call);
            if (timetable == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            List<JsonObject> sends = practices.where("practiceSends", x -> x.get("timetableTaskId").getAsLong()
                    == timetable.get("timetableTaskId").getAsLong());
            JsonArray out = new JsonArray();
            for (JsonObject student : students(store, timetable)) {
                long stuId = student.get("id").getAsLong();
                int right = 0;
                int wrong = 0;
                int handedIn = 0;
                for (JsonObject send : sends) {
                    boolean any = false;
                    for (JsonElement e : send.getAsJsonArray("questions")) {
                        JsonObject question = question(practices, e.getAsJsonObject().get("questionId").getAsLong());
                        for (JsonObject a : answers(practices, send, question.get("questionId").getAsLong(), stuId)) {
                            any = true;
                            if (correct(question, a)) {
                                right++;
                            } else {
                                wrong++;
                            }
                        }
                    }
                    handedIn += any ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.addProperty("stuId", stuId);
                row.addProperty("stuName", student.get("name").getAsString());
                row.addProperty("phone", student.get("phone").getAsString());
                row.addProperty("timetableTaskId", timetable.get("timetableTaskId").getAsLong());
                row.addProperty("practiceCount", handedIn);
                row.addProperty("answerCorrectCount", right);
                row.addProperty("answerWrongCount", wrong);
                row.addProperty("correctRate", right + wrong == 0 ? "0" : String.valueOf(percent(right, right + wrong)));
                out.add(row);
            }
            return Reply.ok(out);
        });

        // A lesson's notes (checkType 1, by student) and drafts (2: by practice, 3: by student), a page of
        // first-level rows with how many of their uploads wait for a review (status 13).
        routes.auth("teacher/notesAndDraft/getClassNotesAndDraft", call -> {
            long taskId = call.num(-1, "timetableTaskId");
            int checkType = (int) call.num("checkType", 1);
            List<JsonObject> uploads = uploads(practices, taskId, checkType == 1 ? 1 : 2);
            Map<Long, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject u : uploads) {
                long key = u.get(checkType == 2 ? "practiceId" : "stuId").getAsLong();
                JsonObject row = rows.computeIfAbsent(key, k -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", k);
                    r.addProperty("name", checkType == 2 ? sendName(practices, k) : studentName(store, k));
                    r.addProperty("picture", u.get("picture").getAsString());
                    r.addProperty("count", 0);
                    r.addProperty("oneKeyLike", true);
                    return r;
                });
                row.addProperty("count", row.get("count").getAsInt() + (u.get("status").getAsInt() == 13 ? 1 : 0));
                // liked with one key: each of the row's uploads is liked
                row.addProperty("oneKeyLike", row.get("oneKeyLike").getAsBoolean() && u.has("isLike") && u.get("isLike").getAsInt() > 0);
            }
            JsonObject out = new JsonObject();
            out.addProperty("notesCount", uploads(practices, taskId, 1).size());
            out.addProperty("draftCount", uploads(practices, taskId, 2).size());
            out.add("notesAndDraftVOList", page(new ArrayList<>(rows.values()), call));
            return Reply.ok(out);
        });

        // The second level: a practice's questions (checkType 2), or one student's notes or drafts (1, 3).
        routes.auth("teacher/notesAndDraft/getSecondList", call -> {
            int checkType = (int) call.num("checkType", 1);
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject u : uploads(practices, call.num(-1, "timetableTaskId"), checkType == 1 ? 1 : 2)) {
                boolean mine = checkType == 2 ? u.get("practiceId").getAsLong() == call.num("practiceId", -1)
                        : u.get("stuId").getAsLong() == call.num("stuId", -1);
                if (!mine) {
                    continue;
                }
                String key = checkType == 2 ? u.get("newQuestionId").getAsString()
                        : checkType == 1 ? u.get("sort").getAsString() : u.get("practiceId").getAsString();
                JsonObject row = rows.computeIfAbsent(key, k -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("practiceName", checkType == 1 ? "笔记" + u.get("sort").getAsInt()
                            : sendName(practices, u.get("practiceId").getAsLong()) + (checkType == 2 ? " 第" + u.get("sort").getAsInt() + "题" : ""));
                    r.addProperty("newQuestionId", u.get("newQuestionId").getAsLong());
                    r.addProperty("practiceId", u.get("practiceId").getAsLong());
                    r.addProperty("sort", u.get("sort").getAsInt());
                    r.addProperty("stuId", u.get("stuId").getAsLong());
                    r.addProperty("picture", u.get("picture").getAsString());
                    r.addProperty("count", 0);
                    return r;
                });
                row.addProperty("count", row.get("count").getAsInt() + (u.get("status").getAsInt() == 13 ? 1 : 0));
            }
            return Reply.ok(page(new ArrayList<>(rows.values()), call));
        });

        // The uploads behind a second-level row, newest last.
        routes.auth("teacher/notesAndDraft/getNotesAndDraftDetails", call -> {
            int checkType = (int) call.num("checkType", 1);
            JsonArray out = new JsonArray();
            for (JsonObject u : uploads(practices, call.num(-1, "timetableTaskId"), checkType == 1 ? 1 : 2)) {
                boolean match = checkType == 1 ? u.get("stuId").getAsLong() == call.num("stuId", -1) && u.get("sort").getAsInt() == call.num("sort", -1)
                        : checkType == 2 ? u.get("practiceId").getAsLong() == call.num("practiceId", -1) && u.get("newQuestionId").getAsLong() == call.num("newQuestionId", -1)
                        : u.get("stuId").getAsLong() == call.num("stuId", -1) && u.get("practiceId").getAsLong() == call.num("practiceId", -1);
                if (match) {
                    JsonObject row = u.deepCopy();
                    row.addProperty("stuName", studentName(store, u.get("stuId").getAsLong()));
                    row.addProperty("practiceName", checkType == 1 ? "笔记" + u.get("sort").getAsInt() : sendName(practices, u.get("practiceId").getAsLong()));
                    out.add(row);
                }
            }
            return Reply.ok(out);
        });

        // A like on a note (checkType 1) or draft (2, 3) of one of the teacher's lessons, and taking it back.
        for (String path : new String[]{"teacher/notesAndDraft/addLike", "teacher/notesAndDraft/cancelLike"}) {
            routes.auth(path, call -> {
                long id = call.num("objectId", -1);
                int kind = call.num("checkType", 1) == 1 ? 1 : 2;
                JsonObject upload = practices.find("noteUploads", u -> u.get("id").getAsLong() == id && u.get("kind").getAsInt() == kind);
                if (upload == null || store.find("timetables", t -> t.get("timetableTaskId").getAsLong()
                        == upload.get("timetableTaskId").getAsLong() && t.get("teacherId").getAsLong() == call.teacherId()) == null) {
                    return Reply.fail(Reply.REFUSED, "笔记或草稿不存在");
                }
                upload.addProperty("isLike", path.endsWith("addLike") ? 1 : 0);
                return Reply.ok(new JsonArray());
            });
        }

        // One key likes (or takes back the likes of) each upload of a first-level row of a lesson of the teacher's: a
        // practice's drafts (checkType 2, practiceId), or a student's notes (1) or drafts (3, stuId).
        for (String path : new String[]{"teacher/notesAndDraft/oneKeyAddLike", "teacher/notesAndDraft/oneKeyCancelLike"}) {
            routes.auth(path, call -> {
                long taskId = call.num(-1, "timetableTaskId");
                int checkType = (int) call.num("checkType", 1);
                String field = checkType == 2 ? "practiceId" : "stuId";
                long key = call.num(field, -1);
                if (store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId
                        && t.get("teacherId").getAsLong() == call.teacherId()) == null) {
                    return Reply.fail(Reply.REFUSED, "课表不存在");
                }
                for (JsonObject upload : uploads(practices, taskId, checkType == 1 ? 1 : 2)) {
                    if (upload.get(field).getAsLong() == key) {
                        upload.addProperty("isLike", path.endsWith("oneKeyAddLike") ? 1 : 0);
                    }
                }
                return path.endsWith("oneKeyAddLike") ? Reply.ok(new JsonObject()) : Reply.ok(new JsonArray());
            });
        }

        // The teacher's marked picture (an upload's address) takes the place of a note's (type 1) or draft's picture.
        routes.auth("teacher/annotate/correct", call -> {
            long id = call.num("objectId", -1);
            int kind = call.num("type", 1) == 1 ? 1 : 2;
            JsonObject upload = practices.find("noteUploads", u -> u.get("id").getAsLong() == id && u.get("kind").getAsInt() == kind);
            if (upload == null || call.str("picture") == null || store.find("timetables", t -> t.get("timetableTaskId").getAsLong()
                    == upload.get("timetableTaskId").getAsLong() && t.get("teacherId").getAsLong() == call.teacherId()) == null) {
                return Reply.fail(Reply.REFUSED, "笔记或草稿不存在");
            }
            upload.addProperty("picture", call.str("picture"));
            return Reply.ok(new JsonArray());
        });

        // The class's students who sent no draft for a practice's question, a page of them (pageNo, pageSize).
        routes.auth("teacher/notesAndDraft/getNoDraftStudentList", call -> {
            long taskId = call.num(-1, "timetableTaskId");
            JsonObject timetable = store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId
                    && t.get("teacherId").getAsLong() == call.teacherId());
            if (timetable == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            List<JsonObject> drafts = uploads(practices, taskId, 2);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject student : students(store, timetable)) {
                boolean sent = drafts.stream().anyMatch(u -> u.get("stuId").getAsLong() == student.get("id").getAsLong()
                        && u.get("practiceId").getAsLong() == call.num("practiceId", -1)
                        && u.get("newQuestionId").getAsLong() == call.num("newQuestionId", -1));
                if (!sent) {
                    JsonObject row = new JsonObject();
                    row.addProperty("stuId", student.get("id").getAsLong());
                    row.addProperty("name", student.get("name").getAsString());
                    row.addProperty("cover", student.get("headImgUrl").getAsString());
                    out.add(row);
                }
            }
            return Reply.ok(page(out, call).get("records"));
        });

        // The questions prepared for a lesson's Q&A, round by round (status 1: not asked yet).
        routes.auth("teacher/timetable/askQuestionList", call -> {
            long taskId = call.num(-1, "timetableTaskId", "timeTableTaskId");
            JsonArray out = new JsonArray();
            for (JsonObject round : practices.where("askQuestions", r -> r.get("timetableTaskId").getAsLong() == taskId
                    && r.get("teacherId").getAsLong() == call.teacherId())) {
                JsonObject row = round.deepCopy();
                row.add("questionList", row.remove("questions"));
                out.add(row);
            }
            return Reply.ok(out);
        });

        // A round's questions with how the class answered them: right, wrong, not answered, and who answered.
        routes.auth("teacher/timetable/askQuestionDetail", call -> {
            long taskId = call.num(-1, "timeTableTaskId", "timetableTaskId");
            JsonObject round = practices.find("askQuestions", r -> r.get("timetableTaskId").getAsLong() == taskId
                    && r.get("askSort").getAsLong() == call.num("askSort", -1) && r.get("teacherId").getAsLong() == call.teacherId());
            JsonObject timetable = store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId);
            if (round == null || timetable == null) {
                return Reply.fail(Reply.REFUSED, "提问不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : round.getAsJsonArray("questions")) {
                JsonObject info = e.getAsJsonObject().deepCopy();
                String key = info.get("ansType").getAsInt() == 1 ? String.valueOf(info.get("flagResult").getAsInt())
                        : info.has("chooseResult") ? info.get("chooseResult").getAsString() : null;
                int right = 0;
                int wrong = 0;
                int none = 0;
                JsonArray students = new JsonArray();
                for (JsonObject student : students(store, timetable)) {
                    JsonObject a = practices.find("askAnswers", x -> x.get("askQuestionId").getAsLong() == round.get("askQuestionId").getAsLong()
                            && x.get("questionId").getAsLong() == info.get("id").getAsLong() && x.get("stuId").getAsLong() == student.get("id").getAsLong());
                    int flag; // as the detail's rows read it: 0 right, 1 wrong, 2 not answered
                    if (a == null) {
                        none++;
                        flag = 2;
                    } else if (a.get("answer").getAsString().equals(key)) {
                        right++;
                        flag = 0;
                    } else {
                        wrong++;
                        flag = 1;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", student.get("id").getAsString());
                    row.addProperty("objectId", student.get("id").getAsInt());
                    row.addProperty("userName", student.get("name").getAsString());
                    row.addProperty("answerFlag", flag);
                    students.add(row);
                }
                info.addProperty("answerCorrectCount", right);
                info.addProperty("answerErrorCount", wrong);
                info.addProperty("answerNotCount", none);
                info.add("studentAnswerInfoList", students);
                JsonObject row = new JsonObject();
                row.add("questionInfo", info);
                out.add(row);
            }
            return Reply.ok(out);
        });
        return practices;
    }

    /**
     * Where the result routes read a sent practice: the send (id, timetableTaskId, questions: questionId, score,
     * sort), its questions (questionId, content, answer, ansType, title, star, chooseA-D), the answers given
     * (stuId, questionId, answer, timeConsuming) and the students who should have answered (null: no class).
     */
    interface Sent {
        JsonObject send(Call call);

        JsonObject question(long questionId);

        List<JsonObject> answers(JsonObject send, long questionId, long stuId);

        List<JsonObject> students(JsonObject send, Call call);
    }

    /** The practices sent in a lesson, from the practices' store; the lesson's class answers them. */
    private static Sent sent(Store store, Store practices) {
        return new Sent() {
            public JsonObject send(Call call) {
                return PracticeRoutes.send(practices, call);
            }

            public JsonObject question(long questionId) {
                return PracticeRoutes.question(practices, questionId);
            }

            public List<JsonObject> answers(JsonObject send, long questionId, long stuId) {
                return PracticeRoutes.answers(practices, send, questionId, stuId);
            }

            public List<JsonObject> students(JsonObject send, Call call) {
                JsonObject timetable = timetable(store, call);
                return timetable == null ? null : PracticeRoutes.students(store, timetable);
            }
        };
    }

    /** A sent practice's results under teacher/{kind}/ (sendPractice in class, coursePractice for the one-key test). */
    static void registerResults(Routes routes, String kind, Store store, Sent sent) {
        // A sent practice's questions, each with how many got it right and wrong.
        routes.auth("teacher/" + kind + "/questionInfoByPractice", call -> {
            JsonObject send = sent.send(call);
            if (send == null) {
                return Reply.fail(Reply.REFUSED, "练习不存在");
            }
            List<JsonObject> lesson = sent.students(send, call); // its class: who should have answered
            JsonArray out = new JsonArray();
            for (JsonElement e : send.getAsJsonArray("questions")) {
                JsonObject question = sent.question(e.getAsJsonObject().get("questionId").getAsLong());
                JsonObject row = detail(question, e.getAsJsonObject());
                classStats(sent, send, question, row);
                row.addProperty("shouldBeTestedNum", lesson == null ? 0 : lesson.size());
                out.add(row);
            }
            return Reply.ok(out);
        });

        // The class's students on a sent practice: their scores and time, ranked by score (sort 2: lowest first).
        routes.auth("teacher/" + kind + "/stuInfoByPractice", call -> {
            JsonObject send = sent.send(call);
            List<JsonObject> students = send == null ? null : sent.students(send, call);
            if (students == null) {
                return Reply.fail(Reply.REFUSED, "练习不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject student : students) {
                long stuId = student.get("id").getAsLong();
                Tally tally = tally(sent, send, stuId);
                BigDecimal score = tally.score;
                long time = tally.time;
                JsonObject row = new JsonObject();
                row.addProperty("stuId", stuId);
                row.addProperty("name", student.get("name").getAsString());
                row.addProperty("cover", student.get("headImgUrl").getAsString());
                row.addProperty("practiceId", send.get("id").getAsLong());
                row.addProperty("score", score);
                row.addProperty("timeConsuming", time);
                rows.add(row);
            }
            boolean lowFirst = call.num("sort", 1) == 2;
            rows.sort((a, b) -> lowFirst ? a.get("score").getAsBigDecimal().compareTo(b.get("score").getAsBigDecimal())
                    : b.get("score").getAsBigDecimal().compareTo(a.get("score").getAsBigDecimal()));
            JsonArray out = new JsonArray();
            for (JsonObject row : rows) { // sort: the place by score, the highest first, equal scores sharing one
                BigDecimal score = row.get("score").getAsBigDecimal();
                row.addProperty("sort", 1 + rows.stream().filter(r -> r.get("score").getAsBigDecimal().compareTo(score) > 0).count());
                out.add(row);
            }
            return Reply.ok(out);
        });

        // One student's answers to a sent practice, question by question, with the marks each got and how the
        // class did on the question.
        routes.auth("teacher/" + kind + "/stuAnswerInfo", call -> {
            JsonObject send = sent.send(call);
            long stuId = call.num("stuId", -1);
            if (send == null || store.byId("students", stuId) == null) {
                return Reply.fail(Reply.REFUSED, "学生不存在");
            }
            List<JsonObject> lesson = sent.students(send, call);
            JsonArray out = new JsonArray();
            for (JsonElement e : send.getAsJsonArray("questions")) {
                JsonObject question = sent.question(e.getAsJsonObject().get("questionId").getAsLong());
                JsonObject row = detail(question, e.getAsJsonObject());
                classStats(sent, send, question, row);
                row.addProperty("shouldBeTestedNum", lesson == null ? 0 : lesson.size());
                row.addProperty("stuId", stuId);
                List<JsonObject> given = sent.answers(send, question.get("questionId").getAsLong(), stuId);
                boolean right = !given.isEmpty() && correct(question, given.get(0));
                row.addProperty("answer", given.isEmpty() ? "" : given.get(0).get("answer").getAsString()); // hers; the right one is chooseResult or fillValue
                row.addProperty("results", given.isEmpty() ? 2 : right ? 0 : 1);
                row.addProperty("flagResult", right ? 1 : 0);
                row.addProperty("marks", right ? e.getAsJsonObject().get("score").getAsDouble() : 0);
                out.add(row);
            }
            return Reply.ok(out);
        });

        // A question's common errors: the wrong answers given, each with how many gave it and who.
        routes.auth("teacher/" + kind + "/generalityErrorInfo", call -> {
            JsonObject send = sent.send(call);
            JsonObject question = sent.question(call.num("questionId", -1));
            if (send == null || question == null) {
                return Reply.fail(Reply.REFUSED, "题目不存在");
            }
            Map<String, JsonObject> errors = new LinkedHashMap<>();
            for (JsonObject a : sent.answers(send, question.get("questionId").getAsLong(), -1)) {
                if (correct(question, a)) {
                    continue;
                }
                JsonObject error = errors.computeIfAbsent(a.get("answer").getAsString(), k -> {
                    JsonObject e = new JsonObject();
                    e.addProperty("answer", k);
                    e.addProperty("pos", errors.size() + 1);
                    e.addProperty("errorCount", 0);
                    e.add("errorStudentInfos", new JsonArray());
                    return e;
                });
                error.addProperty("errorCount", error.get("errorCount").getAsInt() + 1);
                JsonObject student = new JsonObject();
                student.addProperty("studentId", a.get("stuId").getAsLong());
                student.addProperty("studentName", store.byId("students", a.get("stuId").getAsLong()).get("name").getAsString());
                student.addProperty("timetableTaskId", send.get("timetableTaskId").getAsLong());
                student.addProperty("practiceId", send.get("id").getAsLong());
                error.getAsJsonArray("errorStudentInfos").add(student);
            }
            JsonArray out = new JsonArray();
            errors.values().forEach(out::add);
            return Reply.ok(out);
        });
    }

    /** One student's answers to a sent practice: how many right, the marks of the right ones, the time taken. */
    static final class Tally {
        int right;
        BigDecimal score = BigDecimal.ZERO;
        long time; // milliseconds
    }

    /** Counts a student's answers to a sent practice (as the practice's student ranking scores them). */
    static Tally tally(Store practices, JsonObject send, long stuId) {
        return tally(sent(null, practices), send, stuId);
    }

    private static Tally tally(Sent sent, JsonObject send, long stuId) {
        Tally tally = new Tally();
        for (JsonElement e : send.getAsJsonArray("questions")) {
            JsonObject question = sent.question(e.getAsJsonObject().get("questionId").getAsLong());
            for (JsonObject a : sent.answers(send, question.get("questionId").getAsLong(), stuId)) {
                tally.time += a.get("timeConsuming").getAsLong();
                if (correct(question, a)) {
                    tally.right++;
                    tally.score = tally.score.add(e.getAsJsonObject().get("score").getAsBigDecimal());
                }
            }
        }
        return tally;
    }

    private static JsonObject send(Store practices, Call call) {
        long id = call.num(-1, "practiceId");
        return practices.find("practiceSends", s -> s.get("id").getAsLong() == id && s.get("teacherId").getAsLong() == call.teacherId());
    }

    private static JsonObject question(Store practices, long questionId) {
        return practices.find("practiceQuestions", q -> q.get("questionId").getAsLong() == questionId);
    }

    private static List<JsonObject> answers(Store practices, JsonObject send, long questionId, long stuId) {
        return practices.where("practiceAnswers", a -> a.get("sendId").getAsLong() == send.get("id").getAsLong()
                && a.get("questionId").getAsLong() == questionId && (stuId < 0 || a.get("stuId").getAsLong() == stuId));
    }

    /** How the class answered a sent question: how many right and wrong (together, how many answered), and the share right. */
    private static void classStats(Sent sent, JsonObject send, JsonObject question, JsonObject row) {
        int right = 0;
        int wrong = 0;
        for (JsonObject a : sent.answers(send, question.get("questionId").getAsLong(), -1)) {
            if (correct(question, a)) {
                right++;
            } else {
                wrong++;
            }
        }
        row.addProperty("trueAnswer", right);
        row.addProperty("wrongAnswer", wrong);
        row.addProperty("realBeTestedNum", right + wrong); // each student answers a question once
        row.addProperty("correctRate", right + wrong == 0 ? "0" : String.valueOf(percent(right, right + wrong)));
    }

    private static boolean correct(JsonObject question, JsonObject answer) {
        return question.has("answer") && question.get("answer").getAsString().equals(answer.get("answer").getAsString());
    }

    private static JsonObject detail(JsonObject question, JsonObject sent) {
        JsonObject row = new JsonObject();
        row.addProperty("id", question.get("questionId").getAsLong());
        row.addProperty("questionId", question.get("questionId").getAsLong());
        row.addProperty("content", question.get("content").getAsString());
        row.addProperty("questionContent", question.get("content").getAsString());
        row.addProperty("answer", question.has("answer") ? question.get("answer").getAsString() : "");
        if (question.get("ansType").getAsInt() == 0) {
            row.add("chooseResult", question.get("answer")); // the right option's letter, A-D, as the choice views mark it
        } else if (question.get("ansType").getAsInt() == 2) {
            row.add("fillValue", question.get("answer")); // the right answer, as the fill-in views show it
        }
        row.addProperty("knowledgeName", question.get("title").getAsString());
        row.addProperty("questionStar", question.get("star").getAsInt());
        row.add("ansType", question.get("ansType")); // 0 choice, 1 true/false, 2 fill-in, as the seed gives each question
        row.addProperty("index", sent.get("sort").getAsInt());
        for (String option : new String[]{"chooseA", "chooseB", "chooseC", "chooseD"}) {
            if (question.has(option)) {
                row.add(option, question.get(option));
            }
        }
        return row;
    }

    private static List<JsonObject> students(Store store, JsonObject timetable) {
        return store.where("students", s -> s.get("classId").getAsLong() == timetable.get("classId").getAsLong());
    }

    private static List<JsonObject> uploads(Store practices, long taskId, int kind) {
        return practices.where("noteUploads", u -> u.get("timetableTaskId").getAsLong() == taskId && u.get("kind").getAsInt() == kind);
    }

    private static String sendName(Store practices, long sendId) {
        JsonObject send = practices.find("practiceSends", x -> x.get("id").getAsLong() == sendId);
        return send == null ? "" : send.get("practiceTreeName").getAsString();
    }

    private static String studentName(Store store, long stuId) {
        JsonObject student = store.byId("students", stuId);
        return student == null ? "" : student.get("name").getAsString();
    }

    /** One page (pageNo from 1, pageSize rows) of the rows, as PageBaseBean2 carries it. */
    private static JsonObject page(List<JsonObject> rows, Call call) {
        int size = (int) Math.max(1, call.num("pageSize", 10));
        int no = (int) Math.max(1, call.num("pageNo", 1));
        JsonArray records = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(rows.size(), no * size); i++) {
            records.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", rows.size());
        page.addProperty("size", size);
        page.addProperty("current", no);
        page.addProperty("pages", (rows.size() + size - 1) / size);
        page.addProperty("hasNextPage", no * size < rows.size());
        return page;
    }

    private static java.time.LocalDateTime actual(JsonObject timetable, String field) {
        return java.time.LocalDateTime.parse(timetable.get(field).getAsString().replace(' ', 'T'));
    }

    static double percent(long part, long whole) {
        return BigDecimal.valueOf(part * 100L).divide(BigDecimal.valueOf(whole), 2, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal sendTotal(JsonObject send) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : send.getAsJsonArray("questions")) {
            sum = sum.add(e.getAsJsonObject().get("score").getAsBigDecimal());
        }
        return sum;
    }


    private static JsonObject timetable(Store store, Call call) {
        long taskId = call.num(-1, "timetableTaskId", "timeTableTaskId");
        return store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId
                && t.get("teacherId").getAsLong() == call.teacherId());
    }

    private static List<JsonObject> questionsOf(Store practices, long tree) {
        return new ArrayList<>(practices.where("practiceQuestions", q -> q.get("practiceTreeId").getAsLong() == tree));
    }

    private static int totalScore(List<JsonObject> questions) {
        int sum = 0;
        for (JsonObject q : questions) {
            sum += q.get("questionScore").getAsInt();
        }
        return sum;
    }
}
