package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.binding.FragmentHomeBinding;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.ui.fragment.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab as the main frame shows it: its fragment in an activity, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
    }

    @Test
    public void theHomeTabShowsTheShortcutsAndTheTeachingDotFromTheServer() throws Exception {
        HomeTestSupport.login("13800000001", "Teach@2026");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        FragmentHomeBinding binding = DataBindingUtil.findBinding(home.getView());
        HomeTestSupport.await(() -> binding.rvHomepage.getAdapter() != null
                && binding.rvHomepage.getAdapter().getItemCount() == 4
                && binding.mtvPointTeachingManage.getVisibility() == View.VISIBLE
                && "Ms Wang".equals(String.valueOf(binding.tvHomeTeacherName.getText())));
        // Unread teaching data lights the teaching-manage card; nothing lights homework.
        assertEquals(View.GONE, binding.mtvPointHomeworkManage.getVisibility());
        assertEquals("Ms Wang", binding.tvHomeTeacherName.getText().toString());
    }
}
