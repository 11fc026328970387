/*
 * Holds the feedback screen's state: the image cells in items, a count label such as "2/3", and
 * imgPath for the large preview. A placeholder tap fires pickPicEvent. The picker result then
 * reaches selectImageResult, which checks file suffixes and uploads the local paths through
 * uploadImages. handleImages replaces the placeholder with the uploaded images, and changeLastItem
 * trims the list to 3 or adds a placeholder back before the count is redrawn. confirmSuggest
 * submits a FeedbackBean and closes the screen on success.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.MyApi;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;
import cn.lanvelin.goodboys.teacher.model.my.TeacherUserInfoBean;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.ImageSelectResult;
import com.norbelix.app.library.bean.UploadImageBean;
import com.norbelix.app.library.bean.my.FeedbackBean;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ImageUploadUtils;
import com.norbelix.app.library.util.StringUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SuggestViewModel extends BaseViewModel {
    public ObservableField<String> imgPath = new ObservableField<>();
    public ObservableField<String> picCount = new ObservableField<>("0/3");
    /**
     * Set to true by the placeholder cell's tap.
     */
    public SingleLiveEvent<Boolean> pickPicEvent = new SingleLiveEvent<>();
    public final ObservableList<ImageItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each cell to the layout through binding variable id 10.
     */
    public final ItemBinding<ImageItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_suggestion_img_upload);
    public View.OnClickListener onBackClick;
    public GuardedCall onConfirmClick;

    public SuggestViewModel(@NonNull Application application) {
        super(application);
        initDefault();
    }
    private void uploadImages(List<String> paths) {
        // The progress dialog stays up until the upload callback runs, and either outcome
        // dismisses it.
        showDialog();
        ImageUploadUtils.upload(paths, "teacher", new ImageUploadUtils.UploadCallback() {
            @Override
            public void onSuccess(List<UploadImageBean> fileIds) {
                handleImages(fileIds);
                dismissDialog();
            }

            @Override
            public void onFailure(String message, Exception e) {
                dismissDialog();
                ToastUtils.showToast("上传图片失败，请重试");
            }
        });
    }

    private void initDefault() {
        // The list starts empty, so this adds the placeholder, the count reads "0/3", and
        // setBigPic1(0) leaves imgPath unset because only one item exists.
        changeLastItem();
        setPicCount();
        setBigPic1(0);
    }

    public void changeLastItem() {
        // Removes from the end down to index 3, keeping indexes 0 to 2. For example, two images
        // plus two new uploads make four images once the placeholder is dropped, and the fourth is
        // removed, so no placeholder remains.
        if (items.size() > 3) {//如果数量大于3则删掉多余项
            for (int i = items.size() - 1; i > 3 - 1; i--) {
                items.remove(i);
            }
        } else if (items.size() == 0 || items.size() < 3 && !items.get(items.size() - 1).bean.isLast) { //不足3个则添加最后一项
            Imagebean bean = new Imagebean();
            bean.isLast = true;
            ImageItemViewModel itemViewModel = new ImageItemViewModel(this, bean);
            items.add(itemViewModel);

        }
    }
    //提交反馈
    public void confirmSuggest(FeedbackBean feedbackBean) {
        // On success the screen is finished; on error it stays open so the user can submit again.
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(MyApi.class).submitFeedback(feedbackBean), new ApiListener<Object>() {
            @Override
            public void onError(Object data) {
                super.onError(data);
                ToastUtils.showToast("提交失败，请重试");
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToast("提交成功");
                finish();
            }
        });
    }
    public void handleImages(List<UploadImageBean> fileIds) {
        if (items.size() > 0) {
            // The picker only opens from a placeholder tap, so the last item here is the
            // placeholder. Dropping it lets the uploaded images go before the one changeLastItem
            // adds back.
            items.remove(items.size() - 1);
        }
        for (UploadImageBean fileId : fileIds) {
            Imagebean bean = new Imagebean();
            bean.src = fileId.url;
            ImageItemViewModel itemViewModel = new ImageItemViewModel(this, bean);
            items.add(itemViewModel);
        }
        changeLastItem();
        setPicCount();
    }
    public void selectImageResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Both request codes are handled the same way, and any other request code is
                // ignored.
                case 188:
                case 909:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias.size() == 0) return;
                    LocalMedia localMedia;
                    List<ImageSelectResult> sourceResults = new ArrayList<>();
                    ImageSelectResult selectResult;
                    for (int i = 0; i < localMedias.size(); i++) {
                        localMedia = localMedias.get(i);
                        String path = localMedia.getRealPath();
                        // A single path that is not png, jpg or jpeg rejects the whole selection,
                        // so nothing is uploaded. The suffix check ignores case, so ".JPG" is taken.
                        if (TextUtils.isEmpty(path) || (!path.toLowerCase(Locale.ROOT).endsWith(".png") && !path.toLowerCase(Locale.ROOT).endsWith(".jpg") && !path.toLowerCase(Locale.ROOT).endsWith(".jpeg"))) {
                            ToastUtils.showToast("仅支持png,jpg格式图片");
                            return;
                        }
                        // Only the path is used later; the Uri is built from an empty string.
                        selectResult = new ImageSelectResult(Uri.parse(""), path);
                        sourceResults.add(selectResult);
                    }
                    List<String> needLoadNewImagePaths = new ArrayList<>();
                    for (ImageSelectResult sourcePath : sourceResults) {
                        // Paths beginning with "http" are skipped, so only local files are sent to
                        // the upload.
                        if (!StringUtils.isEmpty(sourcePath.path) && !sourcePath.path.startsWith("http")) {
                            needLoadNewImagePaths.add(sourcePath.path);
                        }
                    }
                    uploadImages(needLoadNewImagePaths);
                    break;
            }
        }
    }
    /**
     * 设置默认是否选择
     */
    public void setBigPic1(int index) {

        // A non-negative index shows that item's src, but only when the list has more than one
        // item, so a lone placeholder never becomes the preview. The index must be within range.
        if (index > -1) {
            if (items.size() > 1) {
                imgPath.set(items.get(index).bean.src);
            }
        } else {

            // A negative index keeps the current preview only if some item's src still equals it;
            // otherwise the preview is cleared.
            boolean focus = false;
            for (int i = 0; i < items.size(); i++) {
                ImageItemViewModel item = items.get(i);
                if (!TextUtils.isEmpty(imgPath.get()) && imgPath.get().equals(item.bean.src)) {
                    focus = true;
                }
            }
            if (!focus) {
                imgPath.set("");
            }
        }
    }
    /**
     * 设置数量
     */
    public void setPicCount() {
        if (items.size() == 0) {
            picCount.set("0/3");
        } else {
            // The placeholder is not counted: two images plus the placeholder gives "2/3", and
            // three images with no placeholder give "3/3".
            if (items.get(items.size() - 1).bean.isLast) {
                picCount.set(items.size() - 1 + "/" + 3);
            } else {
                picCount.set(items.size() + "/" + 3);

            }
        }
    }
}
