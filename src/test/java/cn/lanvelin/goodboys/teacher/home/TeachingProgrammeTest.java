package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeViewModel;

import com.norbelix.app.library.base.ApiListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Teaching programmes: the list with its notice, committing a programme's pictures. */
@RunWith(RobolectricTestRunner.class)
public class TeachingProgrammeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
    }

    @Test
    public void theListAndCommittingAProgramme() throws Exception {
        HomeTestSupport.login("13800000001", "Teach@2026");
        TeachingProgrammeViewModel model = new TeachingProgrammeViewModel(RuntimeEnvironment.getApplication());
        model.init();
        HomeTestSupport.await(() -> model.items11.size() == 2 && model.programmeInfo.getValue() != null);
        assertTrue(model.programmeInfo.getValue().contains("共需提交 <font color='#0B8CFA'>2</font>"));
        assertTrue(model.programmeInfo.getValue().contains("已提交 <font color='#FF494F'>1</font>"));

        // Committing with no pictures is refused.
        QuestionRequests.updateById(new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
            }
        }, 9201, "");
        HomeTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请上传教学方案图片", ShadowToast.getTextOfLatestToast());

        AtomicReference<Object> committed = new AtomicReference<>();
        QuestionRequests.updateById(new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                committed.set(data);
            }
        }, 9201, "https://portal.example/a.png,https://portal.example/b.png");
        HomeTestSupport.await(() -> committed.get() != null);

        AtomicReference<List<String>> images = new AtomicReference<>();
        QuestionRequests.deleteQuestion(new ApiListener<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                images.set(data);
            }
        }, 9201);
        HomeTestSupport.await(() -> images.get() != null);
        assertEquals(2, images.get().size());
    }
}
