/*
 * Drives the teaching-plan submit screen, which holds up to three uploaded images plus a trailing
 * add tile in items, a large preview path and an n/3 counter. init either loads the saved image
 * URLs for a bean with status 2 or just adds the add tile. Picked files are checked for png, jpg
 * or jpeg, uploaded and turned into image rows. Submitting joins the image URLs with commas and
 * sends them with dataId, then finishes the screen and posts ClassChangeEvent. After each change
 * to items, changeLastItem and setPicCount must run to keep the tile and the counter in step.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.event.ClassChangeEvent;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingProgrammeBean;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;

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

public class TeachingProgrammeCommitViewModel extends BaseViewModel {

    private Application application;
    /**
     * Id of the plan being submitted; commitProgramme does nothing while it is zero or less.
     * Nothing in this class sets it, so the screen has to fill it before submitting.
     */
    public ObservableLong dataId = new ObservableLong();
    public ObservableField<String> imgPath = new ObservableField<>();//大图的图片

    /**
     * Shown as images/3; setPicCount leaves the add tile out of the count.
     */
    public ObservableField<String> picCount = new ObservableField<>("0/3");

    public TeachingProgrammeCommitViewModel(Application application) {
        super(application);
        this.application = application;
    }

    //Event================
    public SingleLiveEvent<Boolean> pickPicEvent = new SingleLiveEvent<>();

    //图片
    public final ObservableList<TeachingProgrammeImageItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each entry in items is an image row, or the single trailing add tile whose bean has isLast
     * set. Because of the tile, a list of size one holds no images.
     */
    public final ItemBinding<TeachingProgrammeImageItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_img_upload);

    //BindingCommand===============================================================
    //返回
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    //点击大图
    public GuardedCall onImgClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (!TextUtils.isEmpty(imgPath.get())) {
                Bundle bundle = new Bundle();
                bundle.putString("PHOTO_URL", imgPath.get());
                startActivity(PreviewPhotoActivity.class, bundle);
            }
        }
    });
    //返回
    public GuardedCall onBackClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    //提交
    public GuardedCall onCommitClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // A single row can only be the add tile, so at least one real image is needed before
            // submitting; otherwise a toast asks for a picture.
            if (items.size() <= 1) {
                ToastUtils.showShort("请上传图片");
                return;
            }
            commitProgramme();
        }
    });

    private void commitProgramme() {
        if (dataId.get() <= 0) {
            return;
        }
        String imagePaths = "";
        // Rows with an empty src, such as the add tile, are skipped. Each path is followed by a
        // comma and the last comma is cut off, so paths a and b give "a,b".
        for (int i = 0; i < items.size(); i++) {
            Imagebean info = items.get(i).bean;
            String path = info.src;
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            imagePaths += path + ",";
        }
        imagePaths = imagePaths.substring(0, imagePaths.length() - 1);
        showDialog();
        QuestionRequests.updateById(new ApiListener<Object>() {
            @Override
            public void onSuccess(Object bean) {
                TeachingProgrammeCommitViewModel.this.dismissDialog();
                finish();
                EventBus.getDefault().post(new ClassChangeEvent());
            }

            @Override
            public void onError(Object data) {
                TeachingProgrammeCommitViewModel.this.dismissDialog();
                super.onError(data);
            }
        }, dataId.get(), imagePaths);
    }

    public void init(TeachingProgrammeBean.ListBean bean) {
        // Only a bean with status 2 fetches its saved images from the server. A null bean or any
        // other status starts with just the add tile.
        if (bean != null && bean.status == 2) {
            //show images
            loadCommittedImages(bean.id);
        } else {
            initDefault();
        }
    }

    private void loadCommittedImages(long id) {
        showDialog();
        QuestionRequests.deleteQuestion(new ApiListener<List<String>>() {
            @Override
            public void onSuccess(List<String> bean) {
                TeachingProgrammeCommitViewModel.this.dismissDialog();
                List<Imagebean> images = toImageBeans(bean);
                showImages(images);
            }

            @Override
            public void onError(Object data) {
                TeachingProgrammeCommitViewModel.this.dismissDialog();
                super.onError(data);
            }
        }, id);
    }

    private List<Imagebean> toImageBeans(List<String> images) {
        List<Imagebean> beanList = new ArrayList<>();
        for (String url : images) {
            Imagebean imagebean = new Imagebean();
            imagebean.src = url;
            beanList.add(imagebean);
        }
        return beanList;
    }

    private void showImages(List<Imagebean> images) {
        // Rows are appended to items without clearing it. initDefault runs even when no images
        // came back, so the add tile and the counter are always set.
        if (images != null && images.size() > 0) {
            for (Imagebean imageinspector : images) {
                TeachingProgrammeImageItemViewModel model = new TeachingProgrammeImageItemViewModel(this, imageinspector);
                items.add(model);
            }
        }
        initDefault();
    }


    private void initDefault() {
        changeLastItem();
        setPicCount();
        // Index 0 is previewed only when items holds more than one row, meaning at least one image
        // exists. With only the add tile, the preview path is left as it was.
        setBigPic1(0);
    }

    public void selectImageResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return at once, and request codes other than 188 and 909
        // fall through the switch with no effect.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            // picker and camera request codes
            case 188:
            case 909:
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia.size() == 0) {
                    return;
                }
                List<ImageSelectResult> results = new ArrayList<>();
                for (int f = 0; f < localMedia.size(); f++) {
                    LocalMedia file = localMedia.get(f);
                    String path = file.getRealPath();
                    // One file with no real path, or one that does not end in png, jpg or jpeg
                    // (case ignored), aborts the whole batch with a toast, so nothing from that
                    // pick is uploaded.
                    if (TextUtils.isEmpty(path) || !(path.toLowerCase(Locale.ROOT).endsWith(".png") || path.toLowerCase(Locale.ROOT).endsWith(".jpg") || path.toLowerCase(Locale.ROOT).endsWith(".jpeg"))) {
                        ToastUtils.showShort("仅支持png,jpg格式图片");
                        return;
                    }
                    Uri uri = Uri.parse("");
                    results.add(new ImageSelectResult(uri, path));
                }
                List<String> backups = new ArrayList<>();
                for (ImageSelectResult imageSelectResult : results) {
                    if (!StringUtils.isEmpty(imageSelectResult.path)) {
                        // Paths that already start with http are left out, so only local files go
                        // to uploadImages.
                        if (!imageSelectResult.path.startsWith("http")) {
                            backups.add(imageSelectResult.path);
                        }
                    }
                }
                uploadImages(backups);
                break;
        }
    }

    private void uploadImages(List<String> images) {
        showDialog();
        // On success, handleImages adds the returned URLs as rows before the dialog closes. On
        // failure a toast asks the user to try again.
        UploadUtils.upload(images, "teacher", new UploadUtils.UploadListener() {
            @Override
            public void onSuccess(List<UploadImageBean> imgUrls) {
                handleImages(imgUrls);
                dismissDialog();
            }

            @Override
            public void onFailure(String errMsg, Exception ex) {
                dismissDialog();
                ToastUtils.showShort("上传图片失败，请重试");
            }
        });
    }

    public void handleImages(List<UploadImageBean> imgUrls) {
        // The last row is taken to be the add tile and removed, so the new images come before it.
        // changeLastItem then trims the list and adds the tile back if there is room.
        if (items.size() > 0) {
            int size = items.size();
            items.remove(size - 1);
        }
        for (UploadImageBean upload : imgUrls) {
            Imagebean image = new Imagebean();
            image.src = upload.url;
            TeachingProgrammeImageItemViewModel model = new TeachingProgrammeImageItemViewModel(this, image);
            items.add(model);
        }
        changeLastItem();
        setPicCount();
    }

    //改变item的最后一个
    public void changeLastItem() {
        // More than three rows are cut back to three from the end, so two images plus two new
        // uploads end as the first three images with no tile. Otherwise a tile is added when the
        // list is empty, or when it has fewer than three rows and its last row is not already a
        // tile.
        if (items.size() > 3) {
            for (int s = items.size() - 1; s > 2; s--) {
                items.remove(s);
            }
        } else if (items.size() == 0 ||
                (!(items.get(items.size() - 1).bean.isLast) && items.size() < 3)) {
            Imagebean Imagebean = new Imagebean();
            Imagebean.isLast = true;
            TeachingProgrammeImageItemViewModel itemViewModel = new TeachingProgrammeImageItemViewModel(TeachingProgrammeCommitViewModel.this, Imagebean);
            items.add(itemViewModel);
        }
    }

    //点击最后一个以外的item，改变大图路径
    public void setBigPic1(int num) {
        // A non-negative index previews that row's src, but only when items has more than one row.
        // A negative value means the add tile was tapped; the preview is then cleared unless its
        // path still matches some row.
        if (num > -1) {
            if (items.size() > 1) {
                Imagebean Imagebean = items.get(num).bean;
                imgPath.set(Imagebean.src);
            }
        } else {
            //点击的是item的添加
            boolean isDel = false;
            for (int s = 0; s < items.size(); s++) {
                Imagebean oldInfo = items.get(s).bean;
                String path = imgPath.get();
                if (!TextUtils.isEmpty(path) && path.equals(oldInfo.src)) {
                    isDel = true;
                }
            }
            if (!isDel) {
                imgPath.set("");
            }
        }
    }

    public void setPicCount() {
        if (items.size() == 0) {
            picCount.set("0/" + 3);
        } else if (items.get(items.size() - 1).bean.isLast) {
            picCount.set((items.size() - 1) + "/" + 3);
        } else {
            picCount.set(items.size() + "/" + 3);
        }
    }

}
