/*
 * Editor view model for a question's note. It loads any saved note, lets the user type text and
 * keep up to three images, uploads newly picked images, and submits the text plus image URLs to
 * the class or favorite note endpoint. The items list holds image cells and, while there are fewer
 * than three, a trailing add-image placeholder. changeLastItem restores that shape after every
 * load, delete and upload, and checkCanSubmit then recolors the submit button. keyId carries the
 * saved note's id from a load or a submit into the next submit. A pick runs selectImageResult,
 * then uploadImages, then handleImages.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.model.main.WatchNotesBean;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.DoNotesBean;

import com.google.android.exoplayer2.util.ColorParser;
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
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.net.response.Response;
import com.norbelix.app.library.util.StringUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.UploadUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WrongTopicDoNotesViewModel extends BaseViewModel {

    public ObservableField<String> replyContent = new ObservableField<>("");

    public ObservableField<String> classId = new ObservableField<>();

    /**
     * Id of the saved note; once set, submit sends it as id.
     */
    public ObservableField<Integer> keyId = new ObservableField<>();

    public ObservableField<String> replyCount = new ObservableField<>("0/300");

    public ObservableField<Long> id = new ObservableField<>();

    public ObservableField<Integer> type = new ObservableField<>();

    public ObservableField<Long> classListId = new ObservableField<>();

    /**
     * Posted true after each successful submit.
     */
    public MutableLiveData<Boolean> isSubmit = new MutableLiveData<>();

    public final ObservableList<DoNotesImageItemViewModel> items = new ObservableArrayList<>();

    public final ItemBinding<DoNotesImageItemViewModel> itemBinding =
            ItemBinding.of(10, R.layout.item_of_img_upload_task_do_notes);

    public SingleLiveEvent<String> imgPathEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> pickPicEvent = new SingleLiveEvent<>();

    /**
     * The submit button image and text color start in the disabled look until checkCanSubmit sets
     * otherwise.
     */
    public ObservableField<Integer> src =new ObservableField<>(R.mipmap.wrongtopic_notes_submit_disabled);

    public ObservableField<Integer> srcTextColor =new ObservableField<>(ColorParser.parseCssColor("#A9B2C8"));


    public WrongTopicDoNotesViewModel(Application app) {

        super(app);
    }

    public void initDefault() {

        changeLastItem();
    }

    /**
     * Collects each item's non-empty src into a JSON array, so the placeholder, which has no src,
     * is skipped. Two uploaded images plus the placeholder give a two-element array.
     */
    private String buildPictureJson() {

        List<String> images = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String path = items.get(i).bean.src;

            if (!TextUtils.isEmpty(path)) {

                images.add(path);
            }
        }
        String pictureJson = new Gson().toJson(images);
        return pictureJson;
    }

    /**
     * Loads the saved note with the same parameters as WatchNotesViewModel but without a loading
     * dialog. Errors go to the default ApiListener handling.
     */
    public void getData() {

        Map<String, Object> map = new HashMap<>();

        map.put("questionId", id.get());

        if (classListId.get() != null && classListId.get() != -1) {

            map.put("classListId", classListId.get());
        }

        Flowable<Response<WatchNotesBean>> flowable;

        ApiListener<WatchNotesBean> listener;

        // type 1 selects the class notes endpoint and adds classId; any other value uses personal
        // notes.
        if (type.get() == 1) {

            map.put("classId", classId.get());

            flowable = ApiFactory.getApi2(WrongTopicApi.class).getClassNotes(map);

             listener = new ApiListener<WatchNotesBean>() {

                @Override
                public void onSuccess(WatchNotesBean data) {

                    applyNotes(data);
                }

                @Override
                public void onError(Object errorInfo) {

                    super.onError(errorInfo);
                }
            };
        } else {

            flowable = ApiFactory.getApi2(WrongTopicApi.class).getPersonalNotes(map);

             listener = new ApiListener<WatchNotesBean>() {

                @Override
                public void onSuccess(WatchNotesBean data) {

                    applyNotes(data);
                }

                @Override
                public void onError(Object errorInfo) {
                    super.onError(errorInfo);
                }
            };
        }

        RxScheduler.doFlowableRequest(flowable,listener);
    }


    private void applyNotes(WatchNotesBean data) {

        if (data == null) {

            return;
        }

        String content = data.content;

        // keyId is taken only when the note has content. A note returned without content leaves
        // keyId unset, and the next submit then sends no id.
        if (content != null) {

            replyContent.set(content);

            keyId.set(data.id);
        }

        String picture = data.picture;

        // Saved images are deletable. After the rebuild, initDefault appends the placeholder when
        // fewer than three items remain. With an empty picture the current items, including any
        // placeholder, are kept.
        if (!TextUtils.isEmpty(picture)) {

            items.clear();

            List<String> images = new Gson().fromJson(picture,
                    new TypeToken<ArrayList<String>>() {
                    }.getType());

            addImageItems(toImageList(images));

            initDefault();
        }
    }

    private List<Imagebean> toImageList(List<String> images) {

        List<Imagebean> data = new ArrayList<>();
        for (String image : images) {

            Imagebean imagebean = new Imagebean();

            imagebean.src = image;

            data.add(imagebean);
        }
        return data;
    }

    private void addImageItems(List<Imagebean> images) {

        if (images != null && images.size() > 0) {

            for (Imagebean imagebean : images) {

                DoNotesImageItemViewModel item = new DoNotesImageItemViewModel(this, imagebean, true);

                items.add(item);
            }
        }
    }

    // 最多保留三项，不足三项且末尾不是添加图片的占位项时，在末尾补一个占位项
    public void changeLastItem() {

        // Example: after an upload leaves four images, index 3 is removed. The grid then holds
        // three images and no placeholder, which also stops further picking.
        if (items.size() > 3) {

            for (int i = items.size() - 1; i > 2; i--) {

                items.remove(i);
            }
        } else {

            // size() == 0 is tested first, so the last-item lookup never runs on an empty list.
            // The appended placeholder is built with canDelete false.
            if (items.size() == 0 || (items.size() < 3 && !items.get(items.size() - 1).bean.isLast)) {

                Imagebean imagebean = new Imagebean();

                imagebean.isLast = true;

                DoNotesImageItemViewModel item = new DoNotesImageItemViewModel(this, imagebean, false);

                items.add(item);
            }
        }
    }

    public void checkCanSubmit() {

        // A single item means the placeholder alone, since changeLastItem follows fewer than three
        // real images with a placeholder. Empty text with no images gives the disabled look;
        // anything else gives the enabled one.
        if ((TextUtils.isEmpty(replyContent.get()) && items.size() == 1)) {

            src.set(R.mipmap.wrongtopic_notes_submit_disabled);

            srcTextColor.set(ColorParser.parseCssColor("#A9B2C8"));

        } else {

            src.set(R.mipmap.wrongtopic_notes_submit);

            srcTextColor.set(ColorParser.parseCssColor("#0081F4"));
        }
    }

    private void submit() {

        Map<String, Object> map = new HashMap<>();

        map.put("content", replyContent.get());

        map.put("picture", buildPictureJson());

        map.put("questionId", id.get());

        // Sending id makes the request refer to the note already saved, whether from the load or
        // from an earlier submit on this screen.
        if (keyId.get() != null) {

            map.put("id", keyId.get());
        }

        if (classListId.get() != null && classListId.get() != -1) {

            map.put("classListId", classListId.get());
        }


        // This is the same emptiness test as checkCanSubmit, so tapping a button in the disabled
        // look does nothing.
        if ((TextUtils.isEmpty(replyContent.get()) && items.size() == 1)) {

            // 没有内容且只有添加图片的占位项时不提交
        } else {

            showDialog();

            Flowable<Response<DoNotesBean>> flowable;

            ApiListener<DoNotesBean> listener;

            // Class notes go to addClassNote with classId and show a toast on success. Other types
            // go to addFavoriteNote without a toast.
            if (type.get() == 1) {

                map.put("classId", classId.get());

                flowable = ApiFactory.getApi2(WrongTopicApi.class).addClassNote(map);

                listener = new ApiListener<DoNotesBean>() {

                    @Override
                    public void onSuccess(DoNotesBean data) {

                        dismissDialog();

                        isSubmit.postValue(true);

                        ToastUtils.showToast("保存成功");

                        if (data != null) {

                            // Storing the returned id means a second submit sends it as id.
                            keyId.set(data.id);
                        }
                    }

                    @Override
                    public void onError(Object errorInfo) {

                        dismissDialog();

                        super.onError(errorInfo);
                    }
                };
            } else {

                flowable = ApiFactory.getApi2(WrongTopicApi.class).addFavoriteNote(map);

                listener = new ApiListener<DoNotesBean>() {

                    @Override
                    public void onSuccess(DoNotesBean data) {

                        dismissDialog();

                        isSubmit.postValue(true);

                        if (data != null) {

                            keyId.set(data.id);
                        }
                    }

                    @Override
                    public void onError(Object errorInfo) {

                        dismissDialog();

                        super.onError(errorInfo);
                    }
                };
            }

            RxScheduler.doFlowableRequest(flowable,listener);
        }
    }

    public GuardedCall onBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {

            finish();
        }
    });

    private void uploadImages(List<String> path) {

        // The dialog stays up for the whole upload. Success adds the returned URLs through
        // handleImages; failure only shows a retry toast and leaves items unchanged.
        showDialog();

        UploadUtils.upload(path, "teacher", new UploadUtils.UploadListener() {
            @Override
            public void onSuccess(List<UploadImageBean> list) {

                handleImages(list);

                dismissDialog();
            }

            @Override
            public void onFailure(String s, Exception e) {

                dismissDialog();

                ToastUtils.showToast("上传图片失败，请重试");
            }
        });
    }

    /**
     * Drops the last item first, which is the placeholder when the picker was opened from it, then
     * appends one deletable item per uploaded URL. Example: one image plus the placeholder and
     * three uploads give four images, which changeLastItem cuts to three; checkCanSubmit then
     * enables the button.
     */
    public void handleImages(List<UploadImageBean> list) {

        if (items.size() > 0) {

            items.remove(items.size() - 1);
        }

        for (UploadImageBean bean : list) {

            Imagebean imagebean = new Imagebean();

            imagebean.src = bean.url;

            DoNotesImageItemViewModel item = new DoNotesImageItemViewModel(this, imagebean, true);

            items.add(item);
        }
        changeLastItem();
        checkCanSubmit();
    }

    public GuardedCall onSubmit = new GuardedCall<>(new Action() {
        @Override
        public void call() {

            submit();
        }
    });

    public void selectImageResult(int requestCode, int resultCode, Intent data) {

        // 图片选择页返回的请求码
        if (resultCode == Activity.RESULT_OK && (requestCode == 188 || requestCode == 909)) {

            // Only a RESULT_OK result for the two picker request codes is handled. An empty
            // selection returns with nothing uploaded.
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);

            if (medias.size() == 0) {

                return;
            }

            List<ImageSelectResult> imageSelectResultList = new ArrayList<>();
            for (int i = 0; i < medias.size(); i++) {

                String path = medias.get(i).getRealPath();
                // Lowercasing with Locale.ROOT keeps the extension check independent of the device
                // language. A single path that is empty or not .png, .jpg or .jpeg stops the whole
                // batch with a toast, so none of the selected files is uploaded.
                if (TextUtils.isEmpty(path) || (!path.toLowerCase(Locale.ROOT).endsWith(".png") && !path.toLowerCase(Locale.ROOT).endsWith(".jpg") && !path.toLowerCase(Locale.ROOT).endsWith(".jpeg"))) {

                    ToastUtils.showToast("仅支持png,jpg格式图片");
                    return;
                }
                imageSelectResultList.add(new ImageSelectResult(Uri.parse(""), path));
            }

            List<String> images = new ArrayList<>();
            for (ImageSelectResult result : imageSelectResultList) {

                // Paths starting with http are skipped, so only local files are uploaded. If every
                // path is skipped, uploadImages still runs with an empty list.
                if (StringUtils.isEmpty(result.path) || result.path.startsWith("http")) {

                    continue;
                }

                images.add(result.path);
            }
            uploadImages(images);
        }
    }
}
