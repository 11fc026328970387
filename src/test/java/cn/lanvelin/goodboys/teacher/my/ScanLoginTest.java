package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.LoginApi;
import cn.lanvelin.goodboys.teacher.model.login.ScanBean;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;

import com.norbelix.app.library.net.RxScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Signing in on the web back office by scanning its QR code, as ScanLoginViewModel asks (LoginApi):
 * the scan is reported, then confirmed; a code never scanned is not confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    private static ScanBean confirm(String sig) throws Exception {
        return (ScanBean) SignedIn.<ScanBean>answer(l -> RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(LoginApi.class).getQrLoginResult(sig), l));
    }

    @Test
    public void scannedCodeIsConfirmedAndAnUnscannedOneIsNot() throws Exception {
        SignedIn.as("13800000001", "Teach@2026");
        SignedIn.<Object>answer(l -> RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(LoginApi.class).submitScanningResult("sig-42"), l));
        ScanBean ok = confirm("sig-42");
        assertEquals(200, ok.code);
        assertEquals("登录成功", ok.message);

        ScanBean stale = confirm("sig-never-scanned");
        assertEquals(404, stale.code);
    }
}
