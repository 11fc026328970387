// Stand-in for the school's web portal (not reachable here): plain HTML pages for the paths the app
// opens in its web screens (EnvConstant, AgreementConstants, EditAddressWebActivity). A page shows
// its title and the parameters the app passed, so a screen can be checked for what it sent. Once shown, a page
// tells the app's bridge ("android", where the screen has one) that its data is in: android.dataReturn(), the
// report page (学情报告's) android.finishLoad().
package cn.lanvelin.goodboys.teacher.server;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

final class Portal {
    private static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("/", "Address book");
        PAGES.put("/common/teacherUserAgreement", "User service agreement");
        PAGES.put("/common/teacherPrivacyPolicy", "Privacy policy");
        PAGES.put("/common/guideResult", "Guidance results");
        PAGES.put("/common/manageResult", "Management results");
        PAGES.put("/common/recharge", "Recharge");
        PAGES.put("/common/teacherRule", "Teacher rules");
        PAGES.put("/common/recommen", "My invitations");
        PAGES.put("/common/awardProsperity", "Good news");
        PAGES.put("/common/wrongQuestionPDF", "Wrong-question book");
        PAGES.put("/common/studentsReport", "Newest homework report");
        PAGES.put("/common/download", "Download the teacher app");
    }

    private Portal() {
    }

    static MockResponse page(String path, HttpUrl url) {
        String title = PAGES.get(path);
        if (title == null && path.startsWith("/common/download/")) {
            title = "Download the teacher app";
        }
        if (title == null) {
            return html(404, "Not found", "<p>No page at " + escape(path) + ".</p>");
        }
        StringBuilder body = new StringBuilder("<h1>" + escape(title) + "</h1>");
        if (url != null && url.querySize() > 0) {
            body.append("<dl>");
            for (String name : url.queryParameterNames()) {
                if ("token".equals(name)) {
                    continue;
                }
                body.append("<dt>").append(escape(name)).append("</dt><dd>")
                        .append(escape(String.valueOf(url.queryParameter(name)))).append("</dd>");
            }
            body.append("</dl>");
        }
        String loaded = "/common/studentsReport".equals(path) ? "finishLoad" : "dataReturn";   // 学情报告's bridge: finishLoad
        body.append("<script>if (window.android && window.android." + loaded + ") { window.android." + loaded + "(); }</script>");
        return html(200, title, body.toString());
    }

    private static MockResponse html(int status, String title, String body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                        + "</title></head><body>" + body + "</body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
