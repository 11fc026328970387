// Stand-in for the school's server (not reachable here): homework statistics of api2/HomeworkDetailApi, before
// class (answers and videos of a preview homework) and after class (practice, accuracy per question, wrong-question
// practice) and answer details (a question's answers across the class, one student's answers). The homework, its class's students and its questions come from the main store (seed.json); the
// students' answers, video watching, practice logs and wrong-question practice from stubs/server/seed_manage2.json.
// Everything is worked out from those rows: correctness by comparing an answer with the question's answer.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Manage2Routes {

    /** The answers' store, also read by the job lists (Manage1Routes) at request time. */
    static Store work;

    private Manage2Routes() {
    }

    static void register(Routes routes, Store store, Path dir) throws IOException {
        Store work = new Store(dir.resolve("seed_manage2.json"));
        Manage2Routes.work = work;
        registerBeforeClass(routes, store, work);
        registerAfterClass(routes, store, work);
        registerAnswerDetails(routes, store, work);
    }

    /** The teacher's homework, or null when the id names none of theirs. */
    private static JsonObject homework(Store store, Call call, long practiceId) {
        long teacherId = call.teacherId();
        return store.find("homework", h -> h.get("id").getAsLong() == practiceId && h.get("teacherId").getAsLong() == teacherId);
    }

    private static long practiceIdOfPath(Call call) {
        try {
            return Long.parseLong(call.lastSegment());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static List<JsonObject> students(Store store, JsonObject homework) {
        long classId = homework.get("classId").getAsLong();
        return store.where("students", s -> s.get("classId").getAsLong() == classId);
    }

    private static List<Long> questionIds(JsonObject homework) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement id : homework.getAsJsonArray("questionIds")) {
            ids.add(id.getAsLong());
        }
        return ids;
    }

    private static List<JsonObject> answers(Store work, long practiceId, long stuId) {
        return work.where("homeworkAnswers", a -> a.get("practiceId").getAsLong() == practiceId && a.get("stuId").getAsLong() == stuId);
    }

    static boolean correct(Store store, JsonObject answer) {
        JsonObject question = store.byId("questions", answer.get("questionId").getAsLong());
        return question != null && question.get("answer").getAsString().trim().equalsIgnoreCase(answer.get("answer").getAsString().trim());
    }

    private static double percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 10000.0 / whole) / 100.0;
    }

    /** A student's row fields shared by the statistics beans. */
    private static JsonObject studentRow(JsonObject student) {
        JsonObject row = new JsonObject();
        row.add("phone", student.get("phone"));
        row.add("cover", student.get("headImgUrl"));
        row.add("stuName", student.get("name"));
        row.add("stuId", student.get("id"));
        return row;
    }

    /** sortType 1 ascending, any other value descending (the screens' sort arrows). */
    private static void sort(List<JsonObject> rows, String field, long sortType) {
        Comparator<JsonObject> by = Comparator.comparingDouble(r -> r.get(field).getAsDouble());
        rows.sort(sortType == 1 ? by : by.reversed());
    }

    /** Accuracy per question of a homework, in question order unless a sortType is given. */
    private static Reply correctRate(Store store, Store work, Call call) {
        long practiceId = call.num("practiceId", -1);
        JsonObject homework = homework(store, call, practiceId);
        if (homework == null) {
            return Reply.fail(Reply.REFUSED, "作业不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        List<Long> ids = questionIds(homework);
        for (int i = 0; i < ids.size(); i++) {
            long questionId = ids.get(i);
            List<JsonObject> given = work.where("homeworkAnswers", a -> a.get("practiceId").getAsLong() == practiceId
                    && a.get("questionId").getAsLong() == questionId);
            int right = 0;
            for (JsonObject a : given) {
                right += correct(store, a) ? 1 : 0;
            }
            JsonObject question = store.byId("questions", questionId);
            JsonObject row = new JsonObject();
            row.addProperty("index", i + 1);
            row.addProperty("correctRate", percent(right, given.size()));
            row.add("questionContent", question == null ? null : question.get("content"));
            row.addProperty("questionId", questionId);
            row.add("practiceType", homework.get("practiceType"));
            row.addProperty("practiceId", practiceId);
            rows.add(row);
        }
        if (call.str("sortType") != null) {
            sort(rows, "correctRate", call.num("sortType", 2));
        }
        return Reply.ok(Store.array(rows));
    }

    private static void registerBeforeClass(Routes routes, Store store, Store work) {
        // Answers of a preview homework: who answered (with counts, accuracy, time and video watching on the
        // 0..10000 scale) sorted by accuracy, and who did not.
        routes.auth("homework/previewDetail/*", call -> {
            long practiceId = practiceIdOfPath(call);
            JsonObject homework = homework(store, call, practiceId);
            if (homework == null) {
                return Reply.fail(Reply.REFUSED, "作业不存在");
            }
            List<JsonObject> videos = work.where("homeworkVideos", v -> v.get("practiceId").getAsLong() == practiceId);
            List<JsonObject> answered = new ArrayList<>();
            List<JsonObject> notAnswered = new ArrayList<>();
            for (JsonObject student : students(store, homework)) {
                long stuId = student.get("id").getAsLong();
                List<JsonObject> given = answers(work, practiceId, stuId);
                JsonObject row = studentRow(student);
                if (given.isEmpty()) {
                    notAnswered.add(row);
                    continue;
                }
                int right = 0;
                long time = 0;
                for (JsonObject a : given) {
                    right += correct(store, a) ? 1 : 0;
                    time += a.get("timeConsuming").getAsLong();
                }
                row.addProperty("timeConsuming", time);
                row.addProperty("watchRate", watchRate(work, videos, stuId));
                row.addProperty("correctRate", percent(right, given.size()));
                row.addProperty("answerQuestionNum", given.size());
                row.addProperty("answerCorrectNum", right);
                row.addProperty("answerWrongNum", given.size() - right);
                answered.add(row);
            }
            sort(answered, "correctRate", call.num("sortType", 2));
            JsonObject bean = base(homework, answered.size() + notAnswered.size());
            bean.addProperty("answerStuNum", answered.size());
            bean.addProperty("notAnswerStuNum", notAnswered.size());
            bean.add("answerStatisticsList", Store.array(answered));
            bean.add("notAnswerStuList", Store.array(notAnswered));
            return Reply.ok(bean);
        });

        // Video watching of a preview homework: per student the videos watched and the average rate (0..10000),
        // each video's own rate in whole percent; students who watched none are listed apart.
        routes.auth("homework/previewVideoStatistics/*", call -> {
            long practiceId = practiceIdOfPath(call);
            JsonObject homework = homework(store, call, practiceId);
            if (homework == null) {
                return Reply.fail(Reply.REFUSED, "作业不存在");
            }
            List<JsonObject> videos = work.where("homeworkVideos", v -> v.get("practiceId").getAsLong() == practiceId);
            List<JsonObject> watched = new ArrayList<>();
            List<JsonObject> notWatched = new ArrayList<>();
            for (JsonObject student : students(store, homework)) {
                long stuId = student.get("id").getAsLong();
                JsonObject row = studentRow(student);
                JsonArray list = new JsonArray();
                int count = 0;
                for (JsonObject video : videos) {
                    int rate = videoRate(work, video, stuId);
                    count += rate > 0 ? 1 : 0;
                    JsonObject item = new JsonObject();
                    item.add("videoId", video.get("id"));
                    item.add("videoUrl", video.get("videoUrl"));
                    item.add("coverUrl", video.get("coverUrl"));
                    item.add("index", video.get("index"));
                    item.addProperty("watchRate", rate);
                    item.add("stuName", student.get("name"));
                    item.add("stuId", student.get("id"));
                    list.add(item);
                }
                row.addProperty("watchedNum", count);
                row.addProperty("avgWatchRate", watchRate(work, videos, stuId));
                row.add("videoList", list);
                (count > 0 ? watched : notWatched).add(row);
            }
            sort(watched, "avgWatchRate", call.num("sortType", 2));
            JsonObject bean = base(homework, watched.size() + notWatched.size());
            bean.addProperty("watchStuNum", watched.size());
            bean.addProperty("notWatchStuNum", notWatched.size());
            bean.add("videoStatisticsList", Store.array(watched));
            bean.add("notWatchStuList", Store.array(notWatched));
            return Reply.ok(bean);
        });

        routes.auth("homework/previewDetail/correctRate", call -> correctRate(store, work, call));
    }

    private static JsonObject base(JsonObject homework, int total) {
        JsonObject bean = new JsonObject();
        bean.addProperty("totalStuNum", total);
        bean.add("classId", homework.get("classId"));
        bean.add("previewStatus", homework.get("status"));
        bean.add("practiceId", homework.get("id"));
        bean.add("practiceName", homework.get("title"));
        return bean;
    }

    private static int videoRate(Store work, JsonObject video, long stuId) {
        JsonObject watch = work.find("videoWatches", w -> w.get("videoId").getAsLong() == video.get("id").getAsLong()
                && w.get("stuId").getAsLong() == stuId);
        return watch == null ? 0 : watch.get("watchRate").getAsInt();
    }

    /** Average watching of all the homework's videos, 10000 for all watched to the end. */
    private static long watchRate(Store work, List<JsonObject> videos, long stuId) {
        if (videos.isEmpty()) {
            return 0;
        }
        long sum = 0;
        for (JsonObject video : videos) {
            sum += videoRate(work, video, stuId) * 100L;
        }
        return sum / videos.size();
    }

    private static void registerAfterClass(Routes routes, Store store, Store work) {
        // A practice's students: committed (scored by their answers, ranked, paged), in progress, not started.
        routes.auth("homework/practiceDetail/base", call -> {
            long practiceId = call.num("practiceId", -1);
            JsonObject homework = homework(store, call, practiceId);
            if (homework == null) {
                return Reply.fail(Reply.REFUSED, "作业不存在");
            }
            int total = questionIds(homework).size();
            List<JsonObject> committed = new ArrayList<>();
            List<JsonObject> inProcess = new ArrayList<>();
            List<JsonObject> notPractised = new ArrayList<>();
            for (JsonObject student : students(store, homework)) {
                long stuId = student.get("id").getAsLong();
                JsonObject log = work.find("practiceLogs", l -> l.get("practiceId").getAsLong() == practiceId
                        && l.get("stuId").getAsLong() == stuId);
                JsonObject row = studentRow(student);
                if (log == null || log.get("status").getAsInt() == 0) {
                    notPractised.add(row);
                    continue;
                }
                int right = 0;
                long time = 0;
                for (JsonObject a : answers(work, practiceId, stuId)) {
                    right += correct(store, a) ? 1 : 0;
                    time += a.get("timeConsuming").getAsLong();
                }
                row.addProperty("timeConsuming", time);
                row.addProperty("score", percent(right, total));
                row.add("classLogDetailId", log.get("id"));
                (log.get("status").getAsInt() == 2 ? committed : inProcess).add(row);
            }
            // Rank 1 is the best score; rankOrder 1 lists from the last rank up.
            committed.sort(Comparator.comparingDouble((JsonObject r) -> r.get("score").getAsDouble()).reversed());
            for (int i = 0; i < committed.size(); i++) {
                committed.get(i).addProperty("rank", i + 1);
            }
            if (call.num("rankOrder", 2) == 1) {
                java.util.Collections.reverse(committed);
            }
            List<JsonObject> page = call.page(committed);
            JsonObject bean = new JsonObject();
            bean.addProperty("commitStuNum", committed.size());
            bean.addProperty("processStuNum", inProcess.size());
            bean.addProperty("notPracticeStuNum", notPractised.size());
            bean.add("commitStuList", Store.array(page));
            bean.add("processStuList", Store.array(inProcess));
            bean.add("notPracticeStuList", Store.array(notPractised));
            bean.addProperty("practiceId", practiceId);
            bean.add("practiceName", homework.get("title"));
            bean.addProperty("hasNextPage", hasNext(call, committed.size()));
            return Reply.ok(bean);
        });

        routes.auth("homework/practiceDetail/correctRate", call -> correctRate(store, work, call));

        // Wrong-question practice: each student with wrong answers redoes those questions. Not started (no
        // question redone), in progress, finished (all redone right); sortColumn 1 by accuracy, 2 by completion.
        routes.auth("homework/practiceDetail/errorPractice", call -> {
            long practiceId = call.num("practiceId", -1);
            JsonObject homework = homework(store, call, practiceId);
            if (homework == null) {
                return Reply.fail(Reply.REFUSED, "作业不存在");
            }
            List<JsonObject> inPractice = new ArrayList<>();
            List<JsonObject> notPractice = new ArrayList<>();
            List<JsonObject> finished = new ArrayList<>();
            for (JsonObject student : students(store, homework)) {
                long stuId = student.get("id").getAsLong();
                JsonArray items = new JsonArray();
                int done = 0;
                int started = 0;
                for (JsonObject a : answers(work, practiceId, stuId)) {
                    if (correct(store, a)) {
                        continue;
                    }
                    long questionId = a.get("questionId").getAsLong();
                    JsonObject log = work.find("errorPracticeLogs", l -> l.get("practiceId").getAsLong() == practiceId
                            && l.get("stuId").getAsLong() == stuId && l.get("questionId").getAsLong() == questionId);
                    JsonObject item = new JsonObject();
                    boolean complete = log != null && log.get("completeStatus").getAsBoolean();
                    item.addProperty("completeStatus", complete);
                    item.add("errorPracticeLogId", log == null ? null : log.get("id"));
                    item.addProperty("questionId", questionId);
                    item.addProperty("completeCount", log == null ? "0" : log.get("completeCount").getAsString());
                    item.addProperty("errorCount", log == null ? "0" : log.get("errorCount").getAsString());
                    items.add(item);
                    done += complete ? 1 : 0;
                    started += log == null ? 0 : 1;
                }
                if (items.size() == 0) {
                    continue;
                }
                JsonObject row = studentRow(student);
                row.addProperty("errorPracticeId", practiceId * 1000 + stuId % 1000);
                row.addProperty("status", done == items.size() ? 2 : started > 0 ? 1 : 0);
                row.addProperty("correctRate", percent(done, items.size()));
                row.addProperty("answerQuestionNum", started);
                row.addProperty("totalQuestionNum", items.size());
                row.add("errorQuestionList", items);
                (done == items.size() ? finished : started > 0 ? inPractice : notPractice).add(row);
            }
            // 完成率 is the share of the wrong questions redone (answerQuestionNum of totalQuestionNum)
            Comparator<JsonObject> by = call.num("sortColumn", 1) == 2
                    ? Comparator.comparingDouble(r -> r.get("answerQuestionNum").getAsDouble() / r.get("totalQuestionNum").getAsDouble())
                    : Comparator.comparingDouble(r -> r.get("correctRate").getAsDouble());
            if (call.num("sortType", 2) != 1) {
                by = by.reversed();
            }
            inPractice.sort(by);
            finished.sort(by);
            JsonObject bean = new JsonObject();
            bean.addProperty("inPracticeStuCount", inPractice.size());
            bean.addProperty("notPracticeStuCount", notPractice.size());
            bean.addProperty("stuCount", finished.size());
            bean.add("inPracticeStuList", Store.array(call.page(inPractice)));
            // 未纠错 is not paged: the app refills it from every page's answer
            bean.add("notPracticeStuList", Store.array(notPractice));
            bean.add("stuList", Store.array(call.page(finished)));
            bean.addProperty("hasNextPage", hasNext(call, Math.max(inPractice.size(), finished.size())));
            return Reply.ok(bean);
        });
    }

    /**
     * A question as the answer-detail pages show it: a fill-in question (ansType 2) with one blank (fillType 0);
     * its right answer goes in fillValue (the views' correct answer), a student's answer in answer.
     */
    private static JsonObject question(Store store, long questionId, long practiceId, int index) {
        JsonObject question = store.byId("questions", questionId);
        JsonObject row = new JsonObject();
        row.addProperty("id", questionId);
        row.addProperty("questionId", questionId);
        row.addProperty("index", index);
        row.addProperty("ansType", 2);
        row.addProperty("fillType", 0);
        row.add("questionContent", question.get("content"));
        row.add("content", question.get("content"));
        row.add("fillValue", question.get("answer"));
        row.add("knowledgeName", question.get("knowledgeName"));
        row.addProperty("practiceId", practiceId);
        return row;
    }

    /** Each question of a homework with its class's answers: right and wrong counts, the wrong answers grouped. */
    private static Reply questionDetails(Store store, Store work, Call call) {
        long practiceId = call.num("practiceId", -1);
        JsonObject homework = homework(store, call, practiceId);
        if (homework == null) {
            return Reply.fail(Reply.REFUSED, "作业不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        List<Long> ids = questionIds(homework);
        for (int i = 0; i < ids.size(); i++) {
            long questionId = ids.get(i);
            JsonObject row = question(store, questionId, practiceId, i + 1);
            JsonArray groups = new JsonArray();
            int right = 0;
            List<JsonObject> given = work.where("homeworkAnswers", a -> a.get("practiceId").getAsLong() == practiceId
                    && a.get("questionId").getAsLong() == questionId);
            for (JsonObject a : given) {
                if (correct(store, a)) {
                    right++;
                    continue;
                }
                JsonObject group = null;
                for (JsonElement g : groups) {
                    if (g.getAsJsonObject().get("answer").getAsString().equals(a.get("answer").getAsString())) {
                        group = g.getAsJsonObject();
                    }
                }
                if (group == null) {
                    group = new JsonObject();
                    group.add("answer", a.get("answer"));
                    group.addProperty("pos", groups.size());
                    group.addProperty("errorCount", 0);
                    group.add("errorStudentInfos", new JsonArray());
                    groups.add(group);
                }
                long stuId = a.get("stuId").getAsLong();
                JsonObject student = store.byId("students", stuId);
                JsonObject log = work.find("practiceLogs", l -> l.get("practiceId").getAsLong() == practiceId
                        && l.get("stuId").getAsLong() == stuId);
                JsonObject info = new JsonObject();
                info.addProperty("studentId", stuId);
                info.add("studentName", student.get("name"));
                info.addProperty("practiceId", practiceId);
                info.addProperty("classLogDetailId", log == null ? 0 : log.get("id").getAsLong());
                group.getAsJsonArray("errorStudentInfos").add(info);
                group.addProperty("errorCount", group.get("errorCount").getAsInt() + 1);
            }
            row.addProperty("trueAnswer", right);
            row.addProperty("wrongAnswer", given.size() - right);
            row.addProperty("correctRate", String.valueOf(percent(right, given.size())));
            row.addProperty("rate", percent(right, given.size()));
            row.add("generalityErrorInfoVos", groups);
            rows.add(row);
        }
        if (call.str("sortType") != null) {
            sort(rows, "rate", call.num("sortType", 2));
        }
        for (JsonObject row : rows) {
            row.remove("rate");
        }
        return Reply.ok(Store.array(rows));
    }

    /** One student's answers to a homework: the given answer and results 0 right, 1 wrong, 2 unanswered, as the app reads them. */
    private static Reply studentDetails(Store store, Store work, JsonObject homework, long stuId) {
        long practiceId = homework.get("id").getAsLong();
        List<JsonObject> rows = new ArrayList<>();
        List<Long> ids = questionIds(homework);
        for (int i = 0; i < ids.size(); i++) {
            long questionId = ids.get(i);
            JsonObject row = question(store, questionId, practiceId, i + 1);
            JsonObject given = work.find("homeworkAnswers", a -> a.get("practiceId").getAsLong() == practiceId
                    && a.get("stuId").getAsLong() == stuId && a.get("questionId").getAsLong() == questionId);
            row.addProperty("stuId", stuId);
            row.add("answer", given == null ? null : given.get("answer"));
            row.addProperty("results", given == null ? 2 : correct(store, given) ? 0 : 1);
            rows.add(row);
        }
        return Reply.ok(Store.array(rows));
    }

    private static void registerAnswerDetails(Routes routes, Store store, Store work) {
        routes.auth("homework/accuracyQuestionDetail", call -> questionDetails(store, work, call));
        routes.auth("homework/newAccuracyQuestionDetail", call -> questionDetails(store, work, call));
        routes.auth("homework/previewAccuracyQuestionDetail", call -> questionDetails(store, work, call));

        // A student's practice, named by its practice log (classesLogDetailId) and the student.
        routes.auth("homework/basicPracticeAnswerDetail", call -> {
            long logId = call.num("classesLogDetailId", -1);
            long stuId = call.num("studentId", -1);
            JsonObject log = work.find("practiceLogs", l -> l.get("id").getAsLong() == logId && l.get("stuId").getAsLong() == stuId);
            JsonObject homework = log == null ? null : homework(store, call, log.get("practiceId").getAsLong());
            if (homework == null) {
                return Reply.fail(Reply.REFUSED, "练习记录不存在");
            }
            return studentDetails(store, work, homework, stuId);
        });

        // A student's answers to a preview homework.
        routes.auth("homework/previewAnswerDetail", call -> {
            JsonObject homework = homework(store, call, call.num("practiceId", -1));
            long stuId = call.num("stuId", -1);
            if (homework == null || store.find("students", s -> s.get("id").getAsLong() == stuId
                    && s.get("classId").getAsLong() == homework.get("classId").getAsLong()) == null) {
                return Reply.fail(Reply.REFUSED, "作业不存在");
            }
            return studentDetails(store, work, homework, stuId);
        });
    }

    private static boolean hasNext(Call call, int size) {
        long limit = call.num(10, "limit", "size", "pageSize");
        long page = call.num(1, "page", "pageNum", "pageNo", "current");
        return page * limit < size;
    }
}
