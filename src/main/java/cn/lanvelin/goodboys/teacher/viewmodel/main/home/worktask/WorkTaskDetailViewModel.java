/*
 * Drives the work task detail screen: apiWorkTaskInfo loads the task, and fillDetail copies title,
 * content, reply text and pictures into observables, also building the per-class log list when
 * publishObject is 1. Pictures live in items as at most three image rows, followed by an
 * add-button row while there is room; changeLastItem restores that shape after loads, uploads and
 * deletes. Picked photos pass through selectImageResult, are uploaded, then appended by
 * handleImages. The page reacts through SingleLiveEvents for content, picking, previewing and
 * committing, and apiSubmit sends image URLs and reply text, then closes the screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ReportRequests2;
import cn.lanvelin.goodboys.teacher.event.TaskStatusEvent;
import cn.lanvelin.goodboys.teacher.event.WrongTopicRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;
import cn.lanvelin.goodboys.teacher.model.main.home.WorkTaskInfoBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.ImageSelectResult;
import com.norbelix.app.library.bean.UploadImageBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.StringUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.UploadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class WorkTaskDetailViewModel extends BaseViewModel {

    /**
     * Forwarded unchanged in class-row bundles and in TaskStatusEvent; nothing in this class
     * changes it.
     */
    public int taskStatus = 0;
    public ObservableField<String> taskDetailTitle = new ObservableField<>();
    public SingleLiveEvent<String> taskDetailContentEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> commitEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> imgPathEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> pickPicEvent = new SingleLiveEvent<>();
    /**
     * Image grid rows: up to three pictures, plus a trailing row whose bean.isLast marks it as the
     * add button while fewer than three pictures are shown.
     */
    public final ObservableList<WorkTaskImageItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<WorkTaskImageItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_img_upload_task);
    /**
     * Class log rows, filled only when fillDetail receives a publishObject of 1.
     */
    public final ObservableList<WorkTaskDetailLogItemViewModel> detailItems = new ObservableArrayList<>();
    public final ItemBinding<WorkTaskDetailLogItemViewModel> detailItemBinding = ItemBinding.of(10, R.layout.item_of_task_detail_class);

    /**
     * Of these four, this class only writes isNew, clearing it after a status refresh; workTaskId
     * and classId feed apiSubmit, and all but classId are forwarded by class-row clicks.
     */
    public long workTaskId;
    public boolean isNew;
    public int publishObject;
    public long classId;

    private Application application;

    /**
     * commitEnable is recomputed by changeLastItem; commitVisible goes false once the deadline has
     * passed and also decides whether loaded pictures show a delete button.
     */
    public ObservableBoolean commitEnable = new ObservableBoolean(false);
    public ObservableBoolean commitVisible = new ObservableBoolean(false);
    public ObservableField<String> replyContent = new ObservableField<>("");
    public ObservableField<String> replyCount = new ObservableField<>("0/9999");

    public WorkTaskDetailViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void init() {

    }

    public void initDefault() {
        changeLastItem();
    }

    /**
     * Each row copies commitVisible as its delete flag, so this must run after fillDetail has set
     * the deadline state.
     */
    private void addImageItems(List<Imagebean> imagebeans) {
        if (imagebeans != null && imagebeans.size() > 0) {
            for (Imagebean bean : imagebeans) {
                WorkTaskImageItemViewModel itemViewModel = new WorkTaskImageItemViewModel(this, bean, commitVisible.get());
                items.add(itemViewModel);
            }
        }
    }

    private List<Imagebean> convertToImageBeans(List<String> src) {
        List<Imagebean> beans = new ArrayList<>();
        for (String path : src) {
            Imagebean bean = new Imagebean();
            bean.src = path;
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Order matters: commitVisible is set before image rows are built because they copy it, and
     * replyContent is set before initDefault because changeLastItem checks it to enable commit.
     */
    private void fillDetail(WorkTaskInfoBean bean, int publishObject) {
        if (bean != null) {
            // A null or non-positive endTime means no deadline; for example, endTime 1000 with the
            // clock at 2000 hides commit, while endTime 0 always shows it.
            if (bean.endTime != null && bean.endTime > 0 && System.currentTimeMillis() > bean.endTime) {//已过截止时间
                commitVisible.set(false);
            } else {
                commitVisible.set(true);
            }
            taskDetailTitle.set(bean.title);
            taskDetailContentEvent.setValue(bean.content);
            replyContent.set(bean.replyContent);
            // Rows are rebuilt only when pictures is non-empty; otherwise existing rows are left
            // as they are and no add-button row is appended here.
            if (!TextUtils.isEmpty(bean.pictures)) {
                items.clear();
                // pictures holds a JSON array of path strings; for example, two paths become two
                // image rows, and initDefault then appends the add button for three rows in all.
                List<String> strings = new Gson().fromJson(bean.pictures, new TypeToken<ArrayList<String>>() {
                }.getType());
                addImageItems(convertToImageBeans(strings));
                initDefault();
            }
            //班级列表
            if (publishObject == 1) {
                // Cleared first so that repeated loads don't duplicate classes; a null log list
                // leaves it empty.
                detailItems.clear();
                if (bean.classTaskLogResponses != null) {
                    for (int i = 0; i < bean.classTaskLogResponses.size(); i++) {
                        WorkTaskDetailLogItemViewModel itemViewModel = new WorkTaskDetailLogItemViewModel(this, bean.classTaskLogResponses.get(i));
                        detailItems.add(itemViewModel);
                    }
                }
            }
        }
    }


    /**
     * 刷新最后一项item，填补删除产生的空位或者添加按钮
     */

    public void changeLastItem() {
        // With four or more rows, rows are deleted from the end until three remain; for example,
        // five rows lose index 4, then index 3.
        if (items.size() > 3) {//3张以内，删除多余项
            for (int i = items.size() - 1; i > 2; i--) {
                items.remove(i);
            }
        } else {
            // The size check comes first so get(size - 1) is never reached on an empty list; one
            // or two rows ending in a picture get an add button, and three rows never do.
            if (items.size() == 0 || (items.size() < 3 && !items.get(items.size() - 1).bean.isLast)) {
                Imagebean lastBean = new Imagebean();
                lastBean.isLast = true;
                WorkTaskImageItemViewModel itemViewModel = new WorkTaskImageItemViewModel(this, lastBean, false);
                items.add(itemViewModel);
            }
        }
        // Commit is disabled only when there is at most one row and no reply text, for example a
        // lone add-button row with empty text.
        if (items.size() <= 1 && TextUtils.isEmpty(replyContent.get())) {
            commitEnable.set(false);
        } else {
            commitEnable.set(true);
        }
    }

    /**
     * Assumes the last row is the add button and drops it before appending uploads, each
     * deletable. Example: two pictures plus the button, then upload two; removing the button
     * leaves 2, appending gives 4, and changeLastItem trims to three pictures with no button.
     */
    public void handleImages(List<UploadImageBean> images) {
        if (items.size() > 0) {
            items.remove(items.size() - 1);
        }
        for (UploadImageBean uploadImageBean : images) {
            Imagebean bean = new Imagebean();
            bean.src = uploadImageBean.url;
            WorkTaskImageItemViewModel itemViewModel = new WorkTaskImageItemViewModel(this, bean, true);
            items.add(itemViewModel);
        }
        changeLastItem();
    }

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * Only raises commitEvent; nothing is sent from here.
     */
    public GuardedCall onCommitClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            commitEvent.setValue(true);
        }
    });


    /**
     * 图片选取处理
     */
    public void selectImageResult(int requestCode, int resultCode, Intent data) {

        // Any other request code or a non-OK result is ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == 188
                || requestCode == 909)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() == 0) {
                return;
            }
            List<ImageSelectResult> results = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                String imgPath = selectList.get(i).getRealPath();
                // The extension check ignores case via Locale.ROOT; a single empty path or one not
                // ending in .png, .jpg or .jpeg aborts the whole selection with a toast, and
                // nothing is uploaded.
                if (!TextUtils.isEmpty(imgPath) && (imgPath.toLowerCase(Locale.ROOT).endsWith(".png") || imgPath.toLowerCase(Locale.ROOT).endsWith(".jpg") || imgPath.toLowerCase(Locale.ROOT).endsWith(".jpeg"))) {
                    results.add(new ImageSelectResult(Uri.parse(""), imgPath));
                } else {
                    ToastUtils.showToast("仅支持png,jpg格式图片");
                    return;
                }
            }
            List<String> urls = new ArrayList<>();
            for (ImageSelectResult result : results) {
                if (!StringUtils.isEmpty(result.path)) {
                    // Paths already starting with http are left out, so only local files are
                    // uploaded.
                    if (!result.path.startsWith("http")) {
                        urls.add(result.path);
                    }
                }
            }
            //上传图片完成后在handleImages函数中处理
            uploadImages(urls);
        }

    }


    /**
     * The dialog stays up until UploadUtils reports back; on failure the grid is left untouched.
     */
    private void uploadImages(List<String> urls) {
        showDialog();
        UploadUtils.upload(urls, "teacher", new UploadUtils.UploadListener() {
            @Override
            public void onSuccess(List<UploadImageBean> images) {
                handleImages(images);
                dismissDialog();
            }

            @Override
            public void onFailure(String error, Exception e) {
                dismissDialog();
                ToastUtils.showToast("上传图片失败，请重试");
            }
        });

    }

    /**
     * isNew is passed as it stands before this call's success clears it, and publishObject is kept
     * for fillDetail to decide whether class rows are rebuilt.
     */
    public void apiWorkTaskInfo(long id, boolean refreshStatus, int publishObject, long classId) {
        showDialog();
        ReportRequests2.updateReport(new ApiListener<WorkTaskInfoBean>() {
            @Override
            public void onError(Object data) {
                dismissDialog();
                super.onError(data);
            }

            @Override
            public void onSuccess(WorkTaskInfoBean bean) {
                dismissDialog();
                fillDetail(bean, publishObject);
                // After a status refresh the task counts as read locally, and TaskStatusEvent
                // carries taskStatus to listeners.
                if (refreshStatus) {
                    isNew = false;
                    EventBus.getDefault().post(new TaskStatusEvent(taskStatus));
                }
            }
        }, id, isNew, classId);
    }

    /**
     * Only rows with a non-empty src are sent, so the add-button row, whose src is never assigned
     * in this file, drops out; the paths go as a JSON array string.
     */
    public void apiSubmit(String content) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String str = items.get(i).bean.src;
            if (!TextUtils.isEmpty(str)) {
                images.add(str);
            }
        }
        // Submission needs at least one picture or non-empty text; otherwise a toast asks for a
        // picture and no request is made.
        if (images.size() > 0 || !TextUtils.isEmpty(content)) {
            String imagesStr = new Gson().toJson(images);
            showDialog();
            ReportRequests2.createReport(new ApiListener<Object>() {
                @Override
                public void onError(Object data) {
                    dismissDialog();
                    super.onError(data);
                }

                @Override
                public void onSuccess(Object data) {
                    dismissDialog();
                    // On success a WrongTopicRefreshEvent is posted before finish() closes the
                    // screen.
                    EventBus.getDefault().post(new WrongTopicRefreshEvent());
                    finish();
                }
            }, workTaskId, imagesStr, content, classId);
        } else ToastUtils.showToast("请上传图片");
    }

}
