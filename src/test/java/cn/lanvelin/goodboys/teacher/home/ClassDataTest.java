package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataDetailBean;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.ui.activity.home.ClassDataLookNoteActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailViewModel;

import com.norbelix.app.library.base.BaseViewModel;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A class's data: its teaching, error and knowledge figures, and a look at its notes. */
@RunWith(RobolectricTestRunner.class)
public class ClassDataTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
    }

    @Test
    public void aClassesDataAndItsNotes() throws Exception {
        HomeTestSupport.login("13800000001", "Teach@2026");
        ClassDataDetailViewModel detail = new ClassDataDetailViewModel(RuntimeEnvironment.getApplication());
        TeachingDataDetailBean.PracticeInfoListVosBean row = new TeachingDataDetailBean.PracticeInfoListVosBean();
        row.id = 9101;
        detail.apiNewClassInfo(row, 0);
        HomeTestSupport.await(() -> detail.classDataDetailEvent.getValue() != null);
        ClassDataDetailBean bean = detail.classDataDetailEvent.getValue();
        assertEquals(8550, bean.teaching.thisClass.accuracy);
        assertEquals("Chen Yu", bean.errorCorrection.errorCorrectionInfoVoList.get(0).notNames.get(0).name);
        assertEquals("一元一次方程", bean.knowledgePoints.get(0).name);
        assertEquals(2, bean.knowledgePoints.get(0).questionVos.size());

        // A look at the class's notes opens the notes screen with their pictures.
        ClassDataDetailDataViewModel data = new ClassDataDetailDataViewModel(RuntimeEnvironment.getApplication());
        data.apiLookNote(bean.teaching.thisClass);
        HomeTestSupport.await(() -> data.getUC().getStartActivityEvent().getValue() != null);
        @SuppressWarnings("unchecked")
        Map<String, Object> open = (Map<String, Object>) data.getUC().getStartActivityEvent().getValue();
        assertEquals(ClassDataLookNoteActivity.class, open.get(BaseViewModel.EventParams.CLASS));
        List<?> pictures = (List<?>) ((Bundle) open.get(BaseViewModel.EventParams.BUNDLE)).getSerializable("imgList");
        assertEquals(1, pictures.size());
    }

    @Test
    public void aClassWithoutNotesSaysSo() throws Exception {
        HomeTestSupport.login("13800000001", "Teach@2026");
        ClassDataDetailBean.TeachingBean.ClassBean other = new ClassDataDetailBean.TeachingBean.ClassBean();
        other.classId = 302;
        other.className = "Grade 7 Class 2";
        ClassDataDetailDataViewModel data = new ClassDataDetailDataViewModel(RuntimeEnvironment.getApplication());
        data.apiLookNote(other);
        HomeTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该班级暂无笔记", ShadowToast.getTextOfLatestToast());
    }
}
