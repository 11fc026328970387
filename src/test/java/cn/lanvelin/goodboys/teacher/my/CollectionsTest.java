package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.lanvelin.goodboys.teacher.api.MiscRequests;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.FavoritesListBean;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;

import com.norbelix.app.library.net.exception.ApiException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * My collections as the collection screens ask for them (MiscRequests): the folders, a folder's
 * questions, a new folder, renaming it (a name in use refused), deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    @SuppressWarnings("unchecked")
    private static List<FavoritesListBean> folders() throws Exception {
        return (List<FavoritesListBean>) SignedIn.<List<FavoritesListBean>>answer(MiscRequests::getFavoritesList);
    }

    private static FavoritesListBean named(String name) throws Exception {
        for (FavoritesListBean f : folders()) {
            if (name.equals(f.name)) {
                return f;
            }
        }
        return null;
    }

    private static Object save(Long id, String name) throws Exception {
        Map<String, Object> map = new HashMap<>();
        if (id != null) {
            map.put("id", "" + id);
        }
        map.put("name", name);
        return SignedIn.<Object>answer(l -> MiscRequests.saveFavorites(l, map));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listCreateRenameDelete() throws Exception {
        SignedIn.as("13800000001", "Teach@2026");
        FavoritesListBean fractions = named("Fractions");
        assertEquals(2, fractions.favoriteNumber);
        Map<String, Object> page = new HashMap<>();
        page.put("folderId", "" + fractions.id);
        page.put("pageNum", 1);
        page.put("pageSize", 10);
        List<CollectionBean> questions = (List<CollectionBean>) SignedIn.<List<CollectionBean>>answer(
                l -> MiscRequests.getFavoriteList(l, page));
        assertEquals("1/2 + 1/3 = ?", questions.get(0).question);

        int before = folders().size();
        assertFalse(save(null, "Algebra") instanceof ApiException);
        FavoritesListBean algebra = named("Algebra");
        assertEquals(before + 1, folders().size());

        assertEquals("收藏夹名称已存在", ((ApiException) save(algebra.id, "Fractions")).getErrorMsg());
        assertFalse(save(algebra.id, "Algebra II") instanceof ApiException);
        assertEquals(algebra.id, named("Algebra II").id);

        assertFalse(SignedIn.<Object>answer(l -> MiscRequests.deleteFavorites(l, algebra.id)) instanceof ApiException);
        assertEquals(before, folders().size());
    }
}
