// Stand-in for the school's server (not reachable here): the routing table, one handler per path
// under the base (e.g. "teacher/user/info"). Area work adds its endpoints with open(...) or auth(...)
// in a class of its own, registered in SchoolServer.
package cn.lanvelin.goodboys.teacher.server;

import java.util.HashMap;
import java.util.Map;

public final class Routes {
    public interface Handler {
        Reply handle(Call call);
    }

    static final class Route {
        final Handler handler;
        final boolean needsLogin;

        Route(Handler handler, boolean needsLogin) {
            this.handler = handler;
            this.needsLogin = needsLogin;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();

    /** A path anyone may call (login, SMS code, version check). */
    public Routes open(String path, Handler handler) {
        routes.put(path, new Route(handler, false));
        return this;
    }

    /** A path that needs the token handed out at login. */
    public Routes auth(String path, Handler handler) {
        routes.put(path, new Route(handler, true));
        return this;
    }

    Route get(String path) {
        Route route = routes.get(path);
        // A path whose last segment is a value ("homework/previewDetail/7001") is registered as
        // "homework/previewDetail/*"; the handler reads the value with Call.lastSegment().
        int slash = path.lastIndexOf('/');
        return route != null || slash < 0 ? route : routes.get(path.substring(0, slash) + "/*");
    }
}
