/*
 * Backs a gallery of third-level note and draft entries, one entry on screen at a time. setData
 * wraps each bean in an item view model for the bound list. dataList, curPage and goodImg track
 * which entry is showing and its like icon. A like tap reads that entry's isLike and sends either
 * an unlike or a like request keyed by dataType and the entry id. On success it posts a
 * RefreshNoteDraftGridEvent, updates the bean's flag, and swaps the icon only if the same page is
 * still shown.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.event.inclass.RefreshNoteDraftGridEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class InClassNoteDraftGalleryViewModel extends BaseViewModel {

    private Application application;

    /**
     * curPage is the index into dataList of the entry on screen. dataType starts at 1 and is sent
     * as checkType, while curPage and categoryType start at 0.
     */
    public int curPage, categoryType, dataType = 1;
    public boolean operationPermitted;
    public ObservableField<String> titleName = new ObservableField<>();
    public ObservableField<String> titleName2 = new ObservableField<>();
    public ObservableField<String> titleTime = new ObservableField<>();
    /**
     * Holds a drawable resource id, starting at the not-liked icon; setGoodImg switches it.
     */
    public ObservableInt goodImg = new ObservableInt(R.mipmap.ic_good_n);

    /**
     * Not assigned in this class, and setData does not fill it; the like handlers index it by
     * curPage, so it must be set and cover curPage before a tap.
     */
    public List<InClassNoteDraftThirdBean> dataList; //第3级数据集合
    public final ObservableList<InClassNoteDraftGalleryItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each item view model is bound to the layout's viewModel variable.
     */
    public final ItemBinding<InClassNoteDraftGalleryItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_of_note_draft_gallery);
    public MutableLiveData<Integer> bottomClickEvent = new MutableLiveData<>();


    public InClassNoteDraftGalleryViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }


    /* ==================================================
     *  点击事件处理
     * ================================================== */
    public GuardedCall onClickBack = new GuardedCall<>(() -> {
        onBackPressed();
    });

    //点赞
    public GuardedCall onGoodClick = new GuardedCall<>(() -> {
        // Any isLike above 0 counts as liked: isLike 1 sends cancelLike, isLike 0 sends addLike.
        InClassNoteDraftThirdBean bean = dataList.get(curPage);
        if (bean.isLike > 0) {
            //取消点赞
            unlikeNote(bean.id);
        } else {
            //点赞
            likeNote(bean.id);
        }
    });

    //点赞
    private void likeNote(long id) {
        showDialog();
        // The page and bean are captured when the request starts, so a swipe before the response
        // cannot redirect the update to a different entry.
        final int page = curPage;
        final InClassNoteDraftThirdBean bean = dataList.get(page);
        // Request body: checkType from dataType, objectId from the entry id.
        Map map = new HashMap();
        map.put("checkType", dataType);
        map.put("objectId", id);
        TeacherRequests.addLike(new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissDialog();

                EventBus.getDefault().post(new RefreshNoteDraftGridEvent());

                // The captured bean is flagged even if the user has moved on. For example, tap on
                // page 2, swipe to page 3, then the response arrives: bean 2 gets isLike 1 and the
                // icon for page 3 is left alone.
                bean.isLike = 1;
                if (curPage == page) {
                    setGoodImg(1);
                }
            }

            @Override
            public void onError(Object code) {
                dismissDialog();
                // The dialog is closed before the listener's default error handling runs; the bean
                // and icon keep their old state.
                super.onError(code);
            }
        }, map);
    }

    //取消点赞
    private void unlikeNote(long id) {
        showDialog();
        final int page = curPage;
        // Captured for the same reason as in likeNote.
        final InClassNoteDraftThirdBean bean = dataList.get(page);
        Map map = new HashMap();
        map.put("checkType", dataType);
        map.put("objectId", id);
        TeacherRequests.cancelLike(new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissDialog();

                EventBus.getDefault().post(new RefreshNoteDraftGridEvent());

                // The flag is written to the entry that was tapped; the icon changes only if that
                // entry is still the one on screen.
                bean.isLike = 0;
                if (curPage == page) {
                    setGoodImg(0);
                }
            }

            @Override
            public void onError(Object code) {
                dismissDialog();
                super.onError(code);
            }
        }, map);
    }


    /* ==================================================
     *  公共方法
     * ================================================== */
    public void setData(List<InClassNoteDraftThirdBean> data) {
        // Replaces the whole list, keeping the order of data; null or empty input leaves it empty.
        items.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                InClassNoteDraftThirdBean bean = data.get(i);
                items.add(new InClassNoteDraftGalleryItemViewModel(this, bean));
            }
        }
    }

    /**
     * Any positive value selects the selected icon, and 0 or a negative value selects the normal
     * one.
     */
    public void setGoodImg(int isLike) {
        if (isLike > 0) {
            goodImg.set(R.mipmap.ic_good_s);
        } else {
            goodImg.set(R.mipmap.ic_good_n);
        }
    }


}
