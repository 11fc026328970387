/*
 * Shows an answer's pictures as a wrapping grid inside a FlexboxLayout and reports which picture
 * was tapped. setDataToView rebuilds the grid from the bean's pictureList and then binds the view
 * model. Each image gets a click handler that writes its url into the view model's url field,
 * which is how observers learn which picture to open.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailFlexBinding4;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.google.android.flexbox.FlexboxLayout;
import com.norbelix.app.library.util.GlideUtil;
import com.norbelix.app.library.util.DensityUtils;

public class AnswerToProcessView extends BaseCustomView<AnswerDetailFlexBinding4, BaseAnswerDetailCustomViewModel> {
    public AnswerToProcessView(Context context) {
        super(context);
    }

    public AnswerToProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_to_process;
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel data) {
        // The grid is built before the binding is set, and renderPictures reads
        // data.data.getValue() directly, so the view model must already hold a bean with a
        // pictureList.
        renderPictures(data.data.getValue(), data);
        binding.setViewModel(data);
    }

    /** 动态渲染答案图片 */
    private void renderPictures(AnswerSetDataBean answerDetailBean, BaseAnswerDetailCustomViewModel customViewModel) {
        // Clears earlier items so that binding again replaces the images instead of adding more
        // after them.
        binding.mFlexBox.removeAllViews();

        List<String> list = answerDetailBean.pictureList;
        // One img_item row is inflated for each url in list order; an empty list leaves the box
        // empty.
        for (String url : list) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.img_item, null);
            ImageView imgView = itemView.findViewById(R.id.img);

            GlideUtil.loadFit(url, imgView);
            bindPictureClick(imgView, url, customViewModel);

            // Each item is 100 dp tall and wraps its width, with a 5 dp margin on every side.
            FlexboxLayout.LayoutParams param = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dp2px(100.0F));
            // A flex basis of 30 percent of the container width fits three items on a row, with
            // the margins taking up the remainder.
            param.setFlexBasisPercent(0.3f);
            param.setMargins(
                    DensityUtils.dp2px(5.0F),
                    DensityUtils.dp2px(5.0F),
                    DensityUtils.dp2px(5.0F),
                    DensityUtils.dp2px(5.0F)
            );
            itemView.setLayoutParams(param);

            binding.mFlexBox.addView(itemView);
        }
    }

    /** 绑定图片点击事件 */
    private void bindPictureClick(ImageView imageView, String url, BaseAnswerDetailCustomViewModel customViewModel) {
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is captured for each image, so a tap reports the url of that image and
                // not the last one rendered.
                customViewModel.url.setValue(url);
            }
        });
    }
}
