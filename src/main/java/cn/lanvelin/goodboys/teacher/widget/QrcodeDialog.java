/*
 * Centered popup that shows a QR code and hands its bitmap to the caller to save. onCreate binds
 * the layout to the supplied view model and wires the save button. setQrcode renders a text into a
 * 200dp square bitmap, shows it and keeps it for that button. Because binding is only assigned in
 * onCreate, setQrcode needs to run after the popup has been created.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.QrcodeDialogBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.QrcodeDialogViewModel;

import com.lxj.xpopup.core.CenterPopupView;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 二维码显示弹窗
 */
public class QrcodeDialog extends CenterPopupView {

    private final QrcodeDialogViewModel viewModel;
    private QrcodeDialogBinding binding;

    private final SaveCallback callback;
    /**
     * Last bitmap built by setQrcode; it is still null if the save button is pressed before any
     * code is set.
     */
    private Bitmap qrcodeBitmap;

    public QrcodeDialog(Context context, QrcodeDialogViewModel viewModel, SaveCallback callback) {
        super(context);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_qr_code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(findViewById(R.id.main_content));
        binding.bindViewModel(viewModel);
        binding.executePendingBindings();

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSave(qrcodeBitmap);
                }
            }
        });
    }

    public void setQrcode(String qrcode) {
        // Width and height of the bitmap in pixels, converted from 200dp for the current screen
        // density.
        int qrcodeSize = DensityUtils.dp2px(200);

        int white = ToastUtils.getColor(R.color.color_3E68F6);
        int black = ToastUtils.getColor(R.color.white);
        qrcodeBitmap =  ToastUtils.createQrcode(qrcode, qrcodeSize, qrcodeSize, "UTF-8",
                "L", String.valueOf(2), white, black);
        binding.ivQrcode.setImageBitmap(qrcodeBitmap);
    }

    /**
     * 保存二维码回调
     */
    public interface SaveCallback {
        void onSave(Bitmap bitmap);
    }
}
