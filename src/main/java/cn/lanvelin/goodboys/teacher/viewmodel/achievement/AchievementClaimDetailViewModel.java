/*
 * Drives a claim-submission screen where the teacher attaches up to five uploaded images and a
 * phone number. Picker results are filtered to paths ending in png, jpg or jpeg, uploaded through
 * ImageUploader, and turned into ClaimImageItemViewModel rows by handleImages. changeLastItem then
 * caps the list, keeps a trailing placeholder row while there is room, and recomputes
 * commitEnable. Submitting gathers the image URLs and sends them with recruitClaimId and the
 * phone; depending on the reply it either posts ClassListRefreshEvent and closes the screen, or
 * reports the remaining attempts.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.achievement;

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
import cn.lanvelin.goodboys.teacher.api.UserRequests;
import cn.lanvelin.goodboys.teacher.event.ClassListRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimCommitBean;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimHomeBean;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.ImageSelectResult;
import com.norbelix.app.library.bean.UploadImageBean;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ImageUploader;
import com.norbelix.app.library.util.StringUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class AchievementClaimDetailViewModel extends BaseViewModel {

    /**
     * Passed to updateProfile on submit; this class never assigns it, so it stays 0 unless the
     * owner sets it.
     */
    public long recruitClaimId;
    public ObservableField<String> tipsStr = new ObservableField<>("");
    public ObservableField<String> phoneStr = new ObservableField<>("");
    /**
     * Recomputed only inside changeLastItem, so it reflects phoneStr as of the last call there,
     * not live edits.
     */
    public ObservableBoolean commitEnable = new ObservableBoolean(false);
    public ObservableBoolean commitVisible = new ObservableBoolean(true);
    public AchievementClaimHomeBean bean;

    public SingleLiveEvent<String> imgPathEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> pickPicEvent = new SingleLiveEvent();
    private Application application;

    public AchievementClaimDetailViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Image rows in upload order, plus one trailing placeholder whose bean has isLast set while
     * fewer than five rows exist.
     */
    public final ObservableList<ClaimImageItemViewModel> items = new ObservableArrayList<>();
    // 10 is the binding variable id of the item layout
    public final ItemBinding<ClaimImageItemViewModel> itemBinding = ItemBinding.of(10, R.layout
            .item_of_img_upload_achievement);

    private void uploadImages(List<String> paths) {
        // The dialog covers the whole upload. On success handleImages runs before the dialog is
        // dismissed; on failure only a toast is shown and the list is untouched.
        showDialog();
        ImageUploader.upload(paths, "teacher", new ImageUploader.Callback() {

            @Override
            public void onSuccess(final List<UploadImageBean> beans) {
                handleImages(beans);
                dismissDialog();
            }

            @Override
            public void onFailure(String msg, Exception e) {
                dismissDialog();
                ToastUtils.showToast("上传图片失败，请重试");

            }
        });
    }

    public void selectImageResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK results for request codes 188 and 909 are handled; anything else is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // gallery and camera results
                case 188:
                case 909:

                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    // An empty selection returns without uploading or changing the list.
                    if (medias.size() == 0) return;
                    List<ImageSelectResult> results = new ArrayList<>();
                    for (int i = 0; i < medias.size(); i++) {
                        String originalPath = medias.get(i).getRealPath();
                        // The extension check is case-insensitive, so IMG.JPG passes. A single
                        // empty or other-type path aborts the whole batch with a toast, and
                        // nothing is uploaded.
                        if (!TextUtils.isEmpty(originalPath)
                                && (originalPath.toLowerCase(Locale.ROOT).endsWith(".png")
                                || originalPath.toLowerCase(Locale.ROOT).endsWith(".jpg")
                                || originalPath.toLowerCase(Locale.ROOT).endsWith(".jpeg"))) {
                            results.add(new ImageSelectResult(Uri.parse(""),
                                    originalPath));
                        } else {
                            ToastUtils.showToast("仅支持png,jpg格式图片");
                            return;
                        }
                    }
                    List<String> imgPaths = new ArrayList<>();
                    for (ImageSelectResult result : results) {
                        // Paths starting with http are skipped, so only the remaining local paths
                        // reach the uploader.
                        if (StringUtils.isEmpty(result.path) || result.path.startsWith("http")) {
                            continue;
                        }
                        imgPaths.add(result.path);
                    }
                    uploadImages(imgPaths);
                    break;
            }
        }
    }

    /**
     * Example: [A, B, placeholder] plus four new uploads becomes six image rows in handleImages,
     * then is cut to five with no placeholder. [A] alone gains a placeholder, giving two rows, and
     * commit is enabled if phoneStr is set.
     */
    public void changeLastItem() {
        // With more than five items, everything past index 4 is removed, leaving five.
        if (items.size() > 5) {
            for (int i = items.size() - 1; i > 4; i--) {
                items.remove(i);
            }
        } else if ((items.size() == 0) || (items.size() < 5 &&
                !items.get(items.size() - 1).bean.isLast)) {
            // The size-zero test runs first so the last-row lookup never reads index -1; a list of
            // exactly five rows gets no placeholder.
            Imagebean bean = new Imagebean();
            bean.isLast = true;
            ClaimImageItemViewModel itemViewModel = new ClaimImageItemViewModel(this,
                    bean, false);
            items.add(itemViewModel);
        }
        // More than one row means at least one image, because a lone row left by the branch above
        // is the placeholder.
        if (items.size() > 1 && !TextUtils.isEmpty(phoneStr.get())) {
            commitEnable.set(true);
        } else {
            commitEnable.set(false);
        }
    }

    /**
     * Drops the current last row before appending the uploaded URLs, so the placeholder rebuilt by
     * changeLastItem ends up after the new images rather than between them.
     */
    public void handleImages(final List<UploadImageBean> beans) {
        if (items.size() > 0) {
            items.remove(items.size() - 1);
        }
        for (int i = 0; i < beans.size(); i++) {
            UploadImageBean beanRaw = beans.get(i);
            Imagebean bean = new Imagebean();
            bean.src = beanRaw.url;
            ClaimImageItemViewModel itemViewModel = new ClaimImageItemViewModel(
                    AchievementClaimDetailViewModel.this,
                    bean, true);
            items.add(itemViewModel);
        }
        changeLastItem();
    }

    public void initDefault() {
        // On an empty list this adds just the placeholder and leaves commit disabled.
        changeLastItem();
    }


    /**
     * Rows with an empty src are left out. If there are no URLs and the phone is empty, nothing is
     * sent. URLs go as one JSON array string, e.g. ["u1","u2"].
     */
    public void apiSubmit(String phone) {
        /*
         调用接口
         */
        List<String> srcList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i).bean.src;
            if (!TextUtils.isEmpty(item)) {
                srcList.add(item);
            }
        }
        if (srcList.size() > 0 || !TextUtils.isEmpty(phone)) {
            String srcs = new Gson().toJson(srcList);
            showDialog();
            UserRequests.updateProfile(new ApiListener<AchievementClaimCommitBean>() {
                @Override
                public void onError(Object errorInfo) {
                    dismissDialog();
                    super.onError(errorInfo);
                }

                @Override
                public void onSuccess(AchievementClaimCommitBean bean) {
                    dismissDialog();
                    // A null reply only closes the progress dialog. When submitFlag is set, the
                    // screen posts a refresh event and closes. Otherwise a positive
                    // expireSubmitNum keeps the user here and shows the count, and zero or less
                    // reports failure, refreshes and closes.
                    if (bean != null) {
                        if (bean.submitFlag) {
                            EventBus.getDefault().post(new ClassListRefreshEvent());
                            finish();
                        } else if (bean.expireSubmitNum > 0) {
                            ToastUtils.showToast("您还有" + bean.expireSubmitNum + "次提交机会哦");
                        } else {
                            ToastUtils.showToast("提交失败");
                            EventBus.getDefault().post(new ClassListRefreshEvent());
                            finish();
                        }
                    }

                }
            }, recruitClaimId, phone, srcs);
        }


    }

    /**
     * 返回
     */
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    /**
     * 立即提交
     */
    public GuardedCall onCommitClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Submits whatever phoneStr holds; this call itself does not check commitEnable.
            apiSubmit(phoneStr.get());
        }
    });

}
