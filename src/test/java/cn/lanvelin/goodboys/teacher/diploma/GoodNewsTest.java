package cn.lanvelin.goodboys.teacher.diploma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsPreviewBean;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsChooseTeacherViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsReviewViewModel;

import com.norbelix.app.library.base.ApiListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Good news: the head teacher picks a teacher (one without good news is turned away) and reviews the history. */
@RunWith(RobolectricTestRunner.class)
public class GoodNewsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
    }

    @Before
    public void login() throws Exception {
        DiplomaSupport.login();
    }

    @Test
    public void theHeadTeacherSeesTheSchoolsTeachersAndTheirHistory() throws Exception {
        GoodNewsChooseTeacherViewModel choose = new GoodNewsChooseTeacherViewModel(RuntimeEnvironment.getApplication());
        choose.teacherList(false);
        DiplomaSupport.await(() -> choose.items.size() == 2);
        assertTrue(choose.items.get(0).bean.hasGoodNews);
        assertFalse(choose.items.get(1).bean.hasGoodNews);
        choose.items.get(1).onItemClick.run();
        assertEquals("暂时还没有喜报哦~", ShadowToast.getTextOfLatestToast());

        List<GoodNewsPreviewBean> history = new ArrayList<>();
        new GoodNewsReviewViewModel(RuntimeEnvironment.getApplication()).goodNewsHistory(new ApiListener<List<GoodNewsPreviewBean>>() {
            @Override
            public void onSuccess(List<GoodNewsPreviewBean> data) {
                history.addAll(data);
            }
        }, choose.items.get(0).bean.id);
        DiplomaSupport.await(() -> history.size() == 2);
        assertEquals(12, history.get(0).month);
        assertEquals("48%", history.get(0).certificateRatio);
    }
}
