package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomSetViewModel;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Class room settings offline: ClassRoomSetViewModel reads the class's settings from the server
 * stand-in, lists the class masters' permission rows, and saves a change.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomSetTest {
    private static Store store;

    @BeforeClass
    public static void startServer() throws Exception {
        store = SchoolServer.startInProcess().store();
        if (store.where("classMasters", m -> true).isEmpty()) {
            for (String name : new String[]{"组长1", "组长2"}) {
                JsonObject master = new JsonObject();
                master.addProperty("classId", 301);
                master.addProperty("name", name);
                store.insert("classMasters", master);
            }
        }
    }

    @Before
    public void logIn() throws Exception {
        new OfflineClassTest().logIn();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theClassSettingsAreReadAndSaved() throws Exception {
        ClassRoomSetViewModel viewModel = new ClassRoomSetViewModel(RuntimeEnvironment.getApplication());
        viewModel.classId.set(301L);
        viewModel.getClassOffData();
        await(() -> viewModel.offBean != null);
        assertEquals(2, viewModel.items1.size());
        assertTrue(viewModel.defaultOpen.get());

        viewModel.autoNotice.set(true);
        viewModel.onOkClick.run();
        await(() -> store.find("classConfigs", c -> c.get("classId").getAsLong() == 301) != null);
        JsonObject saved = store.find("classConfigs", c -> c.get("classId").getAsLong() == 301);
        assertTrue(saved.get("autoNotice").getAsBoolean());
        assertEquals(2, saved.getAsJsonArray("classRoomConfigInfos").size());
    }

    @Test
    public void aClassOfAnotherTeacherIsRefused() throws Exception {
        ClassRoomSetViewModel viewModel = new ClassRoomSetViewModel(RuntimeEnvironment.getApplication());
        viewModel.classId.set(999L);
        viewModel.getClassOffData();
        await(() -> false);
        assertNull(viewModel.offBean);
    }
}
