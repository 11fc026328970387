/*
 * Bottom sheet that hosts a CustomShowCollectionView bound to the MyCollectionViewModel_WrongTopic
 * passed in at construction. When the popup is created it fills that view from the view model and
 * routes the view's dismiss callback to this popup, so the embedded view can close the sheet. The
 * Builder creates the popup immediately, and show22() displays that same instance through XPopup.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.view.View;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.CustomShowCollectionView;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel_WrongTopic;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.R;

public class ShowFavoritesDialog_WrongTopic extends BottomPopupView {

    private Context context;
    private MyCollectionViewModel_WrongTopic viewModel;

    public ShowFavoritesDialog_WrongTopic(Context context, MyCollectionViewModel_WrongTopic viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_favorites;
    }

    /**
     * Looks up a view in the inflated layout, which is why it runs from onCreate and not from the
     * constructor.
     */
    private void setupCollectionView() {
        CustomShowCollectionView collectionView = findViewById(R.id.customShowCollectionView);
        collectionView.setData(viewModel);
        collectionView.setDismiss(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the outer sheet, not only the collection view, whenever the embedded view
                // fires its dismiss click.
                dismiss();
            }
        });
    }

    public static class Builder {
        private ShowFavoritesDialog_WrongTopic dialog;
        private Context context;

        public Builder(Context context, MyCollectionViewModel_WrongTopic viewModel) {
            this.dialog = new ShowFavoritesDialog_WrongTopic(context, viewModel);
            this.context = context;
        }


        public ShowFavoritesDialog_WrongTopic build() {
            return dialog;
        }

        public Builder show22() {
            // Unlike SetTimeDialog2, back press closes this sheet.
            new XPopup.Builder(context).dismissOnBackPressed(true)
                    .autoOpenSoftInput(true).asCustom(dialog).show();
            return this;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setupCollectionView();

    }
}
