// Stand-in for the school's server (not reachable here): sign-in, SMS codes, the teacher's profile,
// password change, feedback, app version checks, the school's free experience (api2/LoginApi, MyApi, HomeApi, AppApi).
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Routes routes, Store store) {
        routes.open("teacher/user/sendSms", call -> {
            String phone = call.str("phone");
            if (phone == null || store.find("teachers", t -> phone.equals(str(t, "phone"))) == null) {
                return Reply.fail(Reply.REFUSED, "该手机号未注册");
            }
            String code = store.issueSmsCode(phone);
            System.out.println("[school server] SMS to " + phone + ": code " + code);
            return Reply.ok(null);
        });
        routes.open("teacher/user/newPasswordLogin", call -> {
            String phone = call.str("phone");
            String password = call.str("password");
            String code = call.str("code");
            JsonObject teacher = phone == null ? null : store.find("teachers", t -> phone.equals(str(t, "phone")));
            if (teacher == null) {
                return Reply.fail(Reply.REFUSED, "账号不存在");
            }
            // The app's login form sends the password and the SMS code together: each one given must match.
            if (password != null && !password.equals(str(teacher, "password"))) {
                return Reply.fail(Reply.REFUSED, "账号或密码错误");
            }
            if (code != null) {
                if (!store.useSmsCode(phone, code)) {
                    return Reply.fail(Reply.REFUSED, "验证码错误或已失效");
                }
            } else if (password == null) {
                return Reply.fail(Reply.REFUSED, "账号或密码错误");
            }
            store.update("teachers", t -> t == teacher, t -> {
                t.addProperty("loginTimes", t.get("loginTimes").getAsInt() + 1);
                t.addProperty("lastLoginTime", System.currentTimeMillis());
                if (call.str("registrationId") != null) {
                    t.addProperty("registrationId", call.str("registrationId"));
                }
            });
            return Reply.ok(session(teacher, store.openSession(teacher.get("id").getAsLong())));
        });
        // a new token; the old one stays live until logout, as the calls already under way still carry it
        routes.auth("teacher/user/refreshToken", call -> {
            return Reply.ok(session(call.teacher, store.openSession(call.teacherId())));
        });
        routes.auth("teacher/user/logout", call -> {
            store.closeSession(call.token);
            return Reply.ok(null);
        });
        routes.auth("teacher/user/info", call -> {
            JsonObject info = call.teacher.deepCopy();
            info.remove("password");
            return Reply.ok(info);
        });
        routes.auth("teacher/user/modifyNikeName", call -> {
            String name = call.str("nikeName");
            if (name == null) {
                return Reply.fail(Reply.REFUSED, "昵称不能为空");
            }
            store.update("teachers", t -> t == call.teacher, t -> t.addProperty("nikeName", name));
            return Reply.ok(null);
        });
        routes.auth("teacher/user/passwdPreview", call -> {
            String oldPwd = call.str("oldPasswd");
            String newPwd = call.str("newPasswd");
            if (oldPwd == null || !oldPwd.equals(str(call.teacher, "password"))) {
                return Reply.fail(Reply.REFUSED, "原密码错误");
            }
            if (newPwd == null || newPwd.length() < 6) {
                return Reply.fail(Reply.REFUSED, "新密码至少6位");
            }
            String now = java.time.LocalDateTime.now(java.time.ZoneId.of("GMT+8")).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            store.update("teachers", t -> t == call.teacher, t -> {
                t.addProperty("password", newPwd);
                t.addProperty("modifyPasswordTime", now);
            });
            return Reply.ok(null);
        });
        routes.auth("teacher/user/feedback", call -> {
            JsonObject row = call.body != null && call.body.isJsonObject()
                    ? call.body.getAsJsonObject().deepCopy() : new JsonObject();
            row.addProperty("teacherId", call.teacherId());
            row.addProperty("createTime", System.currentTimeMillis());
            store.insert("feedback", row);
            return Reply.ok(null);
        });
        routes.auth("teacher/teacherAppRole/index", call -> {
            JsonObject role = new JsonObject();
            role.addProperty("isAuditorRole", bool(call.teacher, "isAuditorRole"));
            role.add("redDotList", HomeRoutes.redDots(store, call));
            role.add("experienceInfoResp", experience(store, call.teacher.get("schoolId").getAsLong()));
            return Reply.ok(role);
        });
        routes.auth("teacher/banner", call -> {
            long appType = call.num("appType", 3);
            long schoolId = call.teacher.get("schoolId").getAsLong();
            return Reply.ok(Store.array(store.where("banners", b -> b.get("appType").getAsLong() == appType
                    && b.get("schoolId").getAsLong() == schoolId && b.get("status").getAsInt() == 1)));
        });
        routes.open("teacher/user/getNetworkDownLoadUrl", call -> {
            JsonObject bean = new JsonObject();
            JsonObject newest = newest(store, 3, 0);
            bean.addProperty("netWorkUrl", newest == null ? "https://portal.example/common/download" : str(newest, "url"));
            return Reply.ok(bean);
        });
        routes.open("version/getNewVersionTwo", call -> {
            JsonObject newest = newest(store, call.num("appType", 3), call.num("types", 0));
            JsonObject bean = new JsonObject();
            String current = call.str("versionCode");
            // Only a client that says its version can be told of a newer one.
            boolean newer = newest != null && current != null && compareVersions(str(newest, "versionCode"), current) > 0;
            bean.addProperty("title", newer ? "发现新版本" : "已是最新版本");
            bean.add("version", newer ? newest : null);
            // true: the app already has the newest version (SplashViewModel reads version only when false)
            bean.addProperty("isNewOrOldTag", !newer);
            return Reply.ok(bean);
        });
        routes.open("version/getTeacherVersion", call -> {
            JsonObject newest = newest(store, call.num("appType", 3), call.num("types", 0));
            JsonObject bean = new JsonObject();
            if (newest != null) {
                bean.addProperty("url", str(newest, "url"));
                bean.addProperty("code", str(newest, "versionCode"));
            }
            // Asked for a teacher (id: the invitation page), the code is that teacher's invitation code.
            JsonObject teacher = store.byId("teachers", call.num("id", -1));
            if (teacher != null) {
                bean.addProperty("code", str(teacher, "invitationCode"));
            }
            return Reply.ok(bean);
        });
    }

    private static JsonObject session(JsonObject teacher, String token) {
        JsonObject bean = new JsonObject();
        bean.addProperty("token", token);
        bean.add("modifyPasswordTime", teacher.get("modifyPasswordTime"));
        bean.add("teacherId", teacher.get("id"));
        bean.add("schoolId", teacher.get("schoolId"));
        return bean;
    }

    private static JsonObject newest(Store store, long appType, long types) {
        // status goes to the app as it is: 1 there means the app is suspended (SplashViewModel).
        List<JsonObject> versions = store.where("versions", v -> v.get("appType").getAsLong() == appType
                && v.get("types").getAsLong() == types);
        JsonObject best = null;
        for (JsonObject v : versions) {
            if (best == null || compareVersions(str(v, "versionCode"), str(best, "versionCode")) > 0) {
                best = v;
            }
        }
        return best;
    }

    /** Compares dotted version names number by number ("1.10.0" after "1.9.2"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0;
            int q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int leadingNumber(String s) {
        String digits = s.replaceFirst("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * The school's free experience (teacherAppRole/index's experienceInfoResp): its state (0 paid, 1 on trial, 2 trial
     * over and paid), its end in Beijing time and in milliseconds, and the trial's functions split by whether the
     * school has them; null for a school without a trial.
     */
    static JsonObject experience(Store store, long schoolId) {
        JsonObject trial = store.find("trials", t -> t.get("schoolId").getAsLong() == schoolId);
        if (trial == null) {
            return null;
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        JsonObject info = new JsonObject();
        info.add("freeFlag", trial.get("freeFlag"));
        info.add("endTime", trial.get("endTime"));
        info.addProperty("endTimeStamp", format.parse(str(trial, "endTime"), new java.text.ParsePosition(0)).getTime());
        com.google.gson.JsonArray having = new com.google.gson.JsonArray();
        com.google.gson.JsonArray notHaving = new com.google.gson.JsonArray();
        for (JsonElement f : trial.getAsJsonArray("functions")) {
            (bool(f.getAsJsonObject(), "included") ? having : notHaving).add(f.getAsJsonObject().get("name"));
        }
        info.add("havingList", having);
        info.add("notHavingList", notHaving);
        return info;
    }

    static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
