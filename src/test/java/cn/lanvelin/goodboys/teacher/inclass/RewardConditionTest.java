package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardByConditionViewModel;

import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rewards by condition: SendRewardByConditionViewModel lists the teacher's rules from the server
 * stand-in, a rule added as SendRewardByConditionActivity adds it shows up with its number, a
 * number outside 1-99 is refused, and deleting the rule from its item empties the list again.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardConditionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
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

    private static OfflineClassTest.Answer<Object> save(String configId, String number) throws InterruptedException {
        HashMap<String, Object> params = new HashMap<>();
        params.put("configId", configId);
        params.put("number", number);
        OfflineClassTest.Answer<Object> answer = new OfflineClassTest.Answer<>();
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).saveRewardCondition(params), answer);
        return answer.await();
    }

    private static void load(SendRewardByConditionViewModel viewModel) throws InterruptedException {
        viewModel.isFinishLoad.setValue(false);
        viewModel.initData();
        await(() -> Boolean.TRUE.equals(viewModel.isFinishLoad.getValue()));
    }

    @Test
    public void aRuleIsAddedListedAndDeleted() throws Exception {
        SendRewardByConditionViewModel viewModel = new SendRewardByConditionViewModel(RuntimeEnvironment.getApplication());
        load(viewModel);
        assertEquals(4, viewModel.conditions.size());
        int before = viewModel.dataList.size();

        String mostHandsUp = viewModel.conditions.get(1).id;
        assertEquals(500, save(mostHandsUp, "0").refusal());
        assertNull(save(mostHandsUp, "3").error);

        load(viewModel);
        assertEquals(before + 1, viewModel.dataList.size());
        String desc = viewModel.dataList.get(before).itemData.get().desc;
        assertEquals("举手次数最多的 3 名学生", desc);

        String id = viewModel.dataList.get(before).itemData.get()._id;
        viewModel.isFinishLoad.setValue(false);
        viewModel.deleteCondition(id);
        await(() -> Boolean.TRUE.equals(viewModel.isFinishLoad.getValue()));
        assertEquals(before, viewModel.dataList.size());
    }
}
