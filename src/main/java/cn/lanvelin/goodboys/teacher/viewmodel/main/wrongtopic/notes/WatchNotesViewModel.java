/*
 * Read-only view model for a question's note. getData loads the note from the class or the
 * personal notes endpoint, and applyBean copies its text, favorite state and count into
 * observables. applyBean also turns the note's picture JSON into image items for the grid.
 * changeLastItem keeps the grid at three items at most and can append an add-image placeholder;
 * initDefault runs it so that an empty grid starts with that placeholder. The request shows the
 * loading dialog, and each listener dismisses it on both success and error.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.model.main.WatchNotesBean;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.net.response.Response;
import com.norbelix.app.library.util.ToastUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WatchNotesViewModel extends BaseViewModel {

    public ObservableField<String> classId = new ObservableField<>();

    public ObservableField<Long> id = new ObservableField<>();

    public ObservableField<String> collectionCount =new ObservableField<>("0收藏");

    public ObservableField<String> markText =new ObservableField<>("修改");

    public ObservableInt collectionColor = new ObservableInt(ToastUtils.getColor(R.color.color_red_text));

    public ObservableField<String> content = new ObservableField<>();

    public int selectSubjectType;

    public int querySource;

    public long questionId;

    public long classWrongQuestionId;

    public ObservableField<String> question = new ObservableField<>();

    public ObservableField<String> knowledge = new ObservableField<>();

    public ObservableField<Long> classListId = new ObservableField<>();

    public final ObservableList<WatchNotesImageItemViewModel> items = new ObservableArrayList<>();

    public final ItemBinding<WatchNotesImageItemViewModel> itemBinding =
            ItemBinding.of(10, R.layout.item_of_img_upload_task_watch_notes);

    public SingleLiveEvent<String> imgPathEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> pickPicEvent = new SingleLiveEvent<>();

    public ObservableField<Integer> collectedNumber = new ObservableField<>(0);

    public MutableLiveData<Boolean> isCollected = new MutableLiveData<>();

    /**
     * Selects the endpoint in getData: 1 means class notes with classId added, and any other value
     * means personal notes.
     */
    public ObservableField<Integer> type = new ObservableField<>();

    public WatchNotesViewModel(Application app) {
        super(app);
    }

    public void initDefault() {

        changeLastItem();
    }

    // 最多保留三项，不足三项且末尾不是添加图片的占位项时，在末尾补一个占位项
    public void changeLastItem() {

        // Example: with five items the loop removes indices 4 and 3 and leaves three. No
        // placeholder is added in this branch.
        if (items.size() > 3) {

            for (int i = items.size() - 1; i > 2; i--) {

                items.remove(i);
            }
        } else {

            // size() == 0 is checked first, so get(size() - 1) is never called on an empty list.
            // With two real images the placeholder is appended as the third item, while three
            // items of any kind get nothing.
            if (items.size() == 0 || (items.size() < 3 && !items.get(items.size() - 1).bean.isLast)) {

                Imagebean imagebean = new Imagebean();

                imagebean.isLast = true;

                WatchNotesImageItemViewModel item = new  WatchNotesImageItemViewModel(this, imagebean, false);

                items.add(item);
            }
        }
    }

    public void getData() {

        Map<String, Object> map = new HashMap<>();

        map.put("questionId", id.get());

        // -1 is treated like null, so the classListId key is sent only for a real list id.
        if (classListId.get() != null && classListId.get() != -1) {

            map.put("classListId", classListId.get());
        }

        showDialog();

        Flowable<Response<WatchNotesBean>> flowable;

        ApiListener<WatchNotesBean> listener;

        // Only the class branch adds classId. Both branches send the same questionId and the same
        // optional classListId.
        if (type.get() == 1) {

            map.put("classId", classId.get());

            flowable = ApiFactory.getApi2(WrongTopicApi.class).getClassNotes(map);

            listener = new ApiListener<WatchNotesBean>() {

                @Override
                public void onSuccess(WatchNotesBean data) {

                    WatchNotesViewModel.this.applyBean(data);

                    dismissDialog();
                }

                @Override
                public void onError(Object errorInfo) {

                    super.onError(errorInfo);

                    dismissDialog();
                }
            };
        } else {

            flowable = ApiFactory.getApi2(WrongTopicApi.class).getPersonalNotes(map);

            listener = new ApiListener<WatchNotesBean>() {

                @Override
                public void onSuccess(WatchNotesBean data) {

                    dismissDialog();

                    WatchNotesViewModel.this.applyBean(data);
                }

                @Override
                public void onError(Object errorInfo) {

                super.onError(errorInfo);

                dismissDialog();
                }
            };
        }
        RxScheduler.doFlowableRequest(flowable, listener);
    }

    private void applyBean(WatchNotesBean data) {

        content.set(data.content);

        question.set(data.question);

        knowledge.set(data.knowledge);

        // isCollected is LiveData updated with postValue, so observers see the new value on a
        // later main-thread pass, unlike the ObservableFields set directly here.
        isCollected.postValue(data.isFavorite);

        collectedNumber.set(data.favoriteNumber);


        String picture = data.picture;

        // The image list is rebuilt only when picture is a non-empty JSON array of strings, such
        // as ["url1","url2"]. An empty or null picture leaves the current items as they are. No
        // placeholder is added after the rebuild here.
        if (!TextUtils.isEmpty(picture)) {

            items.clear();

            List<String> images = new Gson().fromJson(picture,
                    new TypeToken<ArrayList<String>>() {
                    }.getType());

            addImageItems(toImageList(images));
        }
    }

    private void addImageItems(List<Imagebean> images) {

        // A null or empty list adds nothing; each image becomes a non-deletable item.
        if (images != null && images.size() > 0) {

            for (Imagebean imagebean : images) {

                WatchNotesImageItemViewModel item = new  WatchNotesImageItemViewModel(this, imagebean, false);

                items.add(item);
            }
        }
    }

    private List<Imagebean> toImageList(List<String> images) {

        List<Imagebean> data = new ArrayList<>();
        // Each string becomes an Imagebean with only src set.
        for (String image : images) {

            Imagebean imagebean = new Imagebean();

            imagebean.src = image;

            data.add(imagebean);
        }
        return data;
    }

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {

            onBackPressed();
        }
    });

    public GuardedCall onCollectionClick;

    public GuardedCall onDoMarkClick;
}
