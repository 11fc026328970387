package cn.lanvelin.goodboys.teacher.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ExamineTaskListBean;

/** The knowledge-point dialog lists the task's knowledge points, one row each, and confirming notifies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KnowledgeDialogTest {

    @Test
    public void listsKnowledgePointsAndConfirms() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ExamineTaskListBean.TreeBean> points = new ArrayList<>();
        for (String name : new String[]{"Fractions", "Decimals", "Percent"}) {
            ExamineTaskListBean.TreeBean bean = new ExamineTaskListBean.TreeBean();
            bean.treeName = name;
            points.add(bean);
        }
        final boolean[] confirmed = {false};
        new KnowledgeDialog.Builder(activity).setKnowledgeList(points)
                .setCallback(() -> confirmed[0] = true).show();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull(list);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(1);
        assertNotNull(row);
        assertEquals("Decimals", ((TextView) row.findViewById(R.id.tv)).getText().toString());
        // Each bean learns its row position (the rows' spacers depend on it).
        assertEquals(2, points.get(2).pos);

        View ok = ((View) list.getParent()).findViewById(R.id.tv_knowledge_ok);
        Launcher.tap(ok);
        assertTrue(confirmed[0]);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
