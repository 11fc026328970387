// Stand-in for the school's server (not reachable here): recharge in class (api2/RechargeApi and
// TeacherInClassApi.getUserCurrency/-Detail). Rows of stubs/server/seed_recharge.json go into the main store
// (another teacher, 13800000003, of a school of their own, with an ended lesson, refund applications and
// currency logs; a third teacher in school 11 would change its contact lists). The balance is
// the teacher's currency log summed (recharges in, consumption out); the integral records are that log,
// newest first, each with the balance before and after it; the bill of an ended lesson is worked out from
// its timetable (planned and real minutes, the class's students) and the per-minute price, and saved; an
// order is saved unpaid (only a payment would mark it paid, and none is made here), by buyList/pay or by the
// portal's recharge page that the recharge screen opens in its web view; the refund notices are
// the teacher's refund applications, and reading one marks it handled. The home's red dot code 3 (退费提醒)
// is on while one of them is unhandled.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

final class RechargeRoutes {
    /** Currency log types: money in (a recharge), money out (a lesson's consumption). */
    static final int IN = 1, OUT = 2;
    /** Sources of money in besides a recharge: given by the school, a reward. */
    static final int GIVEN = 2, REWARD = 3;
    /** A refund application not yet handled, and handled (RefundReminderBean.redStatus). */
    static final int UNREAD = 1, READ = 2;
    /** The home's red-dot code of the refund reminder (HomeViewModel.RED_DOT_REFUND). */
    static final int REFUND_DOT = 3;
    /** Bill status: the balance covers the lesson's fee (no tips shown), or it does not. */
    static final int BILL_COVERED = 2, BILL_OWING = -1;
    /** An order's status: saved, not paid. */
    static final int ORDER_UNPAID = 0;
    /** Pay ways (the recharge screen's payType): Alipay, WeChat. */
    static final long ALIPAY = 1, WECHAT = 2;

    private RechargeRoutes() {
    }

    static void register(Routes routes, Store store, Path dir) throws IOException {
        Path seed = dir.resolve("seed_recharge.json");
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    JsonObject r = row.getAsJsonObject();
                    long id = r.get("id").getAsLong();
                    store.insert(table.getKey(), r);
                    r.addProperty("id", id);
                }
            }
        }
        routes.auth("teacher/getUserCurrency", call -> Reply.ok(balance(store, call.teacherId()).toPlainString()));
        // The balance's parts: what was given (source 2) and rewarded (source 3), the rest recharged.
        routes.auth("teacher/getUserCurrencyDetail", call -> {
            BigDecimal total = balance(store, call.teacherId());
            BigDecimal given = income(store, call.teacherId(), GIVEN);
            BigDecimal reward = income(store, call.teacherId(), REWARD);
            JsonObject detail = new JsonObject();
            detail.addProperty("totalBalance", total.toPlainString());
            detail.addProperty("giveBalance", given.toPlainString());
            detail.addProperty("rewardBalance", reward.toPlainString());
            detail.addProperty("rechargeBalance", total.subtract(given).subtract(reward).toPlainString());
            return Reply.ok(detail);
        });
        routes.auth("teacher/buyList/consumeLog", call -> {
            List<JsonObject> rows = records(store, call.teacherId());
            List<JsonObject> page = call.page(rows);
            JsonObject bean = new JsonObject();
            bean.add("list", Store.array(page));
            bean.addProperty("total", rows.size());
            int size = (int) call.num(10, "pageSize");
            int pageNum = (int) call.num(1, "pageNum");
            bean.addProperty("hasNextPage", pageNum * size < rows.size());
            return Reply.ok(bean);
        });
        routes.auth("teacher/generateOrder", call -> {
            long taskId = call.num(-1, "timeTableTaskId", "timetableTaskId");
            JsonObject timetable = store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId
                    && t.get("teacherId").getAsLong() == call.teacherId());
            if (timetable == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            if (timetable.get("status").getAsInt() != InClassRoutes.ENDED || !timetable.has("actualEndTime")) {
                return Reply.fail(Reply.REFUSED, "课程未结束，暂无账单");
            }
            JsonObject bill = store.find("rechargeBills", b -> b.get("timetableTaskId").getAsLong() == taskId);
            if (bill == null) {
                return Reply.fail(Reply.REFUSED, "该课程没有计费标准");
            }
            long classId = timetable.get("classId").getAsLong();
            long realMillis = millis(timetable.get("actualEndTime").getAsString())
                    - millis(timetable.get("actualStartTime").getAsString());
            long plannedMillis = timetable.get("singleSectionTime").getAsLong() * 60_000L;
            int price = bill.get("currencyNumPrice").getAsInt();
            int fee = (int) (price * (realMillis / 60_000L));
            BigDecimal balance = balance(store, call.teacherId());
            bill.addProperty("predictCourseNum", store.where("students", s -> s.get("classId").getAsLong() == classId).size());
            bill.addProperty("predictCourseDuration", plannedMillis);
            bill.addProperty("realCourseDuration", realMillis);
            bill.addProperty("estimatedPrice", (int) (price * (plannedMillis / 60_000L)));
            bill.addProperty("realCurrencyNumPrice", fee);
            bill.addProperty("balance", balance.intValue());
            bill.addProperty("status", balance.multiply(BigDecimal.valueOf(100)).compareTo(BigDecimal.valueOf(fee)) >= 0
                    ? BILL_COVERED : BILL_OWING);
            bill.addProperty("deleted", false);
            return Reply.ok(bill);
        });
        routes.auth("teacher/buyList/pay", call -> {
            String refused = refusal(call.str("shouldPayMoney"), call.num("payType", 0));
            if (refused != null) {
                return Reply.fail(Reply.REFUSED, refused);
            }
            JsonObject order = saveOrder(store, call.teacherId(), call.str("shouldPayMoney"), call.num("payType", 0));
            String orderNo = order.get("orderNo").getAsString();
            JsonObject pay = new JsonObject();
            if (order.get("payType").getAsLong() == ALIPAY) {
                pay.addProperty("orderInfo", "out_trade_no=" + orderNo + "&total_amount=" + order.get("money").getAsString());
            } else {
                pay.addProperty("prepayid", orderNo);
                pay.addProperty("noncestr", Long.toHexString(order.get("id").getAsLong() * 7919L));
                pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            }
            return Reply.ok(pay);
        });
        routes.auth("teacher/invitation/refundNotice", call -> {
            List<JsonObject> rows = store.where("refunds", r -> r.get("teacherId").getAsLong() == call.teacherId());
            rows.sort(Comparator.comparing((JsonObject r) -> r.get("applyRefundTime").getAsString()).reversed());
            return Reply.ok(Store.array(rows));
        });
        routes.auth("teacher/invitation/readNotice", call -> {
            long id = call.num("id", -1);
            JsonObject refund = store.find("refunds", r -> r.get("id").getAsLong() == id
                    && r.get("teacherId").getAsLong() == call.teacherId());
            if (refund == null) {
                return Reply.fail(Reply.REFUSED, "退费申请不存在");
            }
            refund.addProperty("redStatus", READ);
            refund.addProperty("statusText", "已处理");
            return Reply.ok(refund);
        });
    }

    /** Why an amount and a pay way can't make an order, or null when they can. */
    private static String refusal(String money, long payType) {
        BigDecimal amount;
        try {
            amount = money == null ? null : new BigDecimal(money.trim());
        } catch (NumberFormatException e) {
            amount = null;
        }
        if (amount == null || amount.signum() <= 0) {
            return "请输入充值金额";
        }
        if (payType != ALIPAY && payType != WECHAT) {
            return "请选择支付方式";
        }
        return null;
    }

    /** Saves an unpaid order of the teacher (only a payment, which none is made here, would mark it paid). */
    private static JsonObject saveOrder(Store store, long teacherId, String money, long payType) {
        JsonObject order = new JsonObject();
        order.addProperty("teacherId", teacherId);
        order.addProperty("money", new BigDecimal(money.trim()).toPlainString());
        order.addProperty("payType", payType);
        order.addProperty("status", ORDER_UNPAID);
        store.insert("rechargeOrders", order);
        order.addProperty("orderNo", "RC" + teacherId + "-" + order.get("id").getAsLong());
        return order;
    }

    /**
     * The portal's recharge page (EnvConstant.getRechargeUrl), which the recharge screen opens in its web
     * view: for the teacher of the page's token it saves an unpaid order of the amount and pay way, shows it,
     * and hands it to the payment app through the app link that the screen's web view client opens
     * (alipays://platformapi/startApp? or weixin://wap/pay?).
     */
    static MockResponse rechargePage(Store store, HttpUrl url) {
        Long teacherId = store.sessionTeacher(url.queryParameter("token"));
        if (teacherId == null) {
            return page(401, "<h1>Recharge</h1><p>登录已失效，请重新登录</p>");
        }
        long payType;
        try {
            payType = Long.parseLong(String.valueOf(url.queryParameter("payType")));
        } catch (NumberFormatException e) {
            payType = 0;
        }
        String refused = refusal(url.queryParameter("shouldPayMoney"), payType);
        if (refused != null) {
            return page(400, "<h1>Recharge</h1><p>" + refused + "</p>");
        }
        JsonObject order = saveOrder(store, teacherId, url.queryParameter("shouldPayMoney"), payType);
        String orderNo = order.get("orderNo").getAsString();
        String link = payType == ALIPAY
                ? "alipays://platformapi/startApp?appId=20000067&orderNo=" + orderNo
                : "weixin://wap/pay?prepayid=" + orderNo;
        return page(200, "<meta http-equiv=\"refresh\" content=\"0;url=" + link + "\">"
                + "<h1>Recharge</h1><p>订单 " + orderNo + "</p><p>金额 " + order.get("money").getAsString()
                + "</p><p>待支付</p><a id=\"pay\" href=\"" + link + "\">" + (payType == ALIPAY ? "支付宝支付" : "微信支付") + "</a>");
    }

    private static MockResponse page(int status, String body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Recharge</title></head><body>"
                        + body + "</body></html>");
    }

    /** The home's red dot of refund applications (code 3): on while one of the teacher's is unhandled. */
    static JsonObject refundDot(Store store, Call call) {
        JsonObject dot = new JsonObject();
        dot.addProperty("code", REFUND_DOT);
        dot.addProperty("hasNew", store.find("refunds", r -> r.get("teacherId").getAsLong() == call.teacherId()
                && r.get("redStatus").getAsInt() == UNREAD) != null);
        return dot;
    }

    /** The teacher's balance: recharges less consumption. */
    static BigDecimal balance(Store store, long teacherId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject log : store.where("consumeLogs", l -> l.get("teacherId").getAsLong() == teacherId)) {
            BigDecimal n = new BigDecimal(log.get("currencyNum").getAsString());
            sum = log.get("type").getAsInt() == OUT ? sum.subtract(n) : sum.add(n);
        }
        return sum;
    }

    /** The money in of one source. */
    private static BigDecimal income(Store store, long teacherId, int source) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject log : store.where("consumeLogs", l -> l.get("teacherId").getAsLong() == teacherId
                && l.get("type").getAsInt() == IN && l.get("source").getAsInt() == source)) {
            sum = sum.add(new BigDecimal(log.get("currencyNum").getAsString()));
        }
        return sum;
    }

    /** The teacher's currency log, newest first, each with the balance before and after it. */
    private static List<JsonObject> records(Store store, long teacherId) {
        List<JsonObject> logs = store.where("consumeLogs", l -> l.get("teacherId").getAsLong() == teacherId);
        logs.sort(Comparator.comparing((JsonObject l) -> l.get("createDate").getAsString()));
        List<JsonObject> out = new ArrayList<>();
        BigDecimal running = BigDecimal.ZERO;
        for (JsonObject log : logs) {
            JsonObject r = log.deepCopy();
            BigDecimal n = new BigDecimal(log.get("currencyNum").getAsString());
            r.addProperty("beforeCurrencyNum", running.toPlainString());
            running = log.get("type").getAsInt() == OUT ? running.subtract(n) : running.add(n);
            r.addProperty("afterCurrencyNum", running.toPlainString());
            out.add(0, r);
        }
        return out;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }
}
