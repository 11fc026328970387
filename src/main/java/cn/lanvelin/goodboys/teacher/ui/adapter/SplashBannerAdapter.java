/*
 * Builds the guide banner pages from the SplashViewBean list given to setData. getCount is 0 until
 * setData is called. Each page shows the bean's image and scale type, plus its text or the default
 * guide tip from AppTexts. The first page shows the ll block, and every other page shows the
 * tv_jrsy button instead. A tap on that button calls OnNextListener.next, but only on the last
 * page.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.SplashViewBean;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.view.MyTextView;
import com.norbelix.app.library.view.banner.BaseBannerAdapter;

import java.util.List;

public class SplashBannerAdapter extends BaseBannerAdapter {
    private Context context;
    private List<SplashViewBean> splashes;
    private OnNextListener listener;

    public SplashBannerAdapter(Context context, OnNextListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 获取容器中View的数量
     */
    @Override
    public int getCount() {
        return splashes == null ? 0 : splashes.size();
    }

    /**
     * 返回容器中的View
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        // A new page is inflated on every call and convertView is ignored. With a null parent, the
        // root's layout attributes are not applied as parent layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.item_guide, null);

        ImageView iv_pic = v.findViewById(R.id.iv_pic);
        LinearLayout ll = v.findViewById(R.id.ll);
        final MyTextView tv_jrsy = v.findViewById(R.id.tv_jrsy);
        TextView tv_tip = v.findViewById(R.id.tv_tip);

        SplashViewBean splash = splashes.get(position);
        iv_pic.setImageResource(splash.imgId);
        iv_pic.setScaleType(splash.scaleType);
        // Both null and "" text fall back to the shared guide tip.
        tv_tip.setText(TextUtils.isEmpty(splash.text) ? AppTexts.getGuideTip() : splash.text);
        if (splash.isFirstPage) {
            ll.setVisibility(View.VISIBLE);
            tv_jrsy.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.INVISIBLE);
            tv_jrsy.setVisibility(View.VISIBLE);
        }

        tv_jrsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button shows on every non-first page, but only the last page's tap triggers
                // next. The list size is read at click time, so a setData call after binding
                // changes which position counts as last.
                if (position == splashes.size() - 1 && listener != null) {
                    listener.next();
                }
            }
        });
        return v;
    }

    /**
     * 数据更新
     *
     * @param splashes
     */
    public void setData(List splashes) {
        // The list is raw and unchecked, so any element that is not a SplashViewBean fails with a
        // ClassCastException in getView.
        this.splashes = splashes;
    }

    /**
     * Called when the button on the final guide page is tapped.
     */
    public interface OnNextListener {
        void next();
    }
}
