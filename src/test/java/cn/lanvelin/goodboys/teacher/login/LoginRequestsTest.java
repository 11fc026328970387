package cn.lanvelin.goodboys.teacher.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.lanvelin.goodboys.teacher.api.ReportRequests;
import cn.lanvelin.goodboys.teacher.model.login.TeacherBean;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.exception.ApiException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The login screen's code request, through the app's own request layer (ReportRequests over LoginApi and
 * RetrofitClient) against the school server stand-in: a phone that no teacher has gets no code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestsTest {
    /** Before Robolectric creates the application, whose OkHttp client keeps the trust it finds then. */
    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    @Before
    public void noSession() {
        RetrofitClient.getInstance().clearHeader();
    }

    /** Runs a request and waits for its answer: the data, or the error the listener got. */
    private static Object answer(java.util.function.Consumer<ApiListener<Object>> request) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                result.set(data);
            }

            @Override
            public void onError(Object error) {
                result.set(error);
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull("no answer", result.get());
        return result.get();
    }

    @Test
    public void anUnknownPhoneGetsNoCode() throws Exception {
        Object error = answer(l -> ReportRequests.getCategoryDetail(l, "13999999999"));
        assertEquals("该手机号未注册", ((ApiException) error).getErrorMsg());
    }
}
