package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;

import cn.lanvelin.goodboys.teacher.api.ClassRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.ExamineTaskListBean;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskListViewModel;

import com.norbelix.app.library.base.ApiListener;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Examine tasks: the reviewer's list, answering a question, passing or refusing it. */
@RunWith(RobolectricTestRunner.class)
public class ExamineTaskTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
    }

    @Test
    public void theReviewerAnswersThenPassesATaskWhichLeavesTheList() throws Exception {
        HomeTestSupport.login("13800000002", "Start@2026");
        ExamineTaskListViewModel model = new ExamineTaskListViewModel(RuntimeEnvironment.getApplication());
        model.examType = 0;
        model.init();
        model.bindData();
        model.apiExamineTaskList();
        HomeTestSupport.await(() -> model.item.size() == 1);
        long id = model.item.get(0).bean.examQuestionBank.id;

        // Step one: the reviewer's own answer, checked against the question's (4).
        AtomicReference<ExamineTaskListBean> answered = new AtomicReference<>();
        ClassRequests.joinClass(new ApiListener<ExamineTaskListBean>() {
            @Override
            public void onSuccess(ExamineTaskListBean data) {
                answered.set(data);
            }
        }, "5", id);
        HomeTestSupport.await(() -> answered.get() != null);
        assertEquals(1, answered.get().answerDto.results);

        // A refusal without its reason is refused, as the pass dialog would send it empty.
        ClassRequests.createClass(new ApiListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
            }
        }, id, false, "1002", "Li", null);
        HomeTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请填写不通过的原因", ShadowToast.getTextOfLatestToast());

        AtomicReference<Boolean> passed = new AtomicReference<>();
        ClassRequests.createClass(new ApiListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                passed.set(data);
            }
        }, id, true, "1002", "Li", "");
        HomeTestSupport.await(() -> passed.get() != null);

        model.apiExamineTaskList();
        HomeTestSupport.await(() -> model.item.isEmpty());
    }

    @Test
    public void theAuditListIsPaged() throws Exception {
        HomeTestSupport.login("13800000002", "Start@2026");
        ExamineTaskListViewModel model = new ExamineTaskListViewModel(RuntimeEnvironment.getApplication());
        model.examType = 2;
        model.init();
        model.bindData();
        model.apiExamineTaskList();
        HomeTestSupport.await(() -> model.item.size() == 2);
        assertEquals(2, model.pageBaseBean.total);
    }
}
