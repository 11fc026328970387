/*
 * Keeps a nested TopTitleBinding and twelve TextViews: mCountTotal with mCountTotalDsc, three
 * numbered sets of rank views, and mTotalZ. Each is assigned once in the constructor after the
 * base binding is set up, while the TitleBarBean model and the MsgItemDetailViewModel are left for
 * a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class MsgItemDetailBinding extends androidx.databinding.ViewDataBinding {

  public final cn.lanvelin.goodboys.teacher.binding.TopTitleBinding inTitle;
  public final android.widget.TextView mCountTotal;
  public final android.widget.TextView mCountTotalDsc;
  /**
   * The rank views come in sets that share a suffix: mRank, mRankDsc and mRankZ, then the same
   * names ending in 2, then in 3. Adding or removing a set means changing three fields and three
   * constructor arguments together.
   */
  public final android.widget.TextView mRank;
  public final android.widget.TextView mRank2;
  public final android.widget.TextView mRank3;
  public final android.widget.TextView mRankDsc;
  public final android.widget.TextView mRankDsc2;
  public final android.widget.TextView mRankDsc3;
  public final android.widget.TextView mRankZ;
  public final android.widget.TextView mRankZ2;
  public final android.widget.TextView mRankZ3;
  public final android.widget.TextView mTotalZ;
  /**
   * Neither this field nor viewModel is written here; both start null.
   */
  protected cn.lanvelin.goodboys.teacher.model.my.TitleBarBean model;
  protected cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgItemDetailViewModel viewModel;

  protected MsgItemDetailBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, cn.lanvelin.goodboys.teacher.binding.TopTitleBinding inTitle,
      android.widget.TextView mCountTotal, android.widget.TextView mCountTotalDsc,
      android.widget.TextView mRank, android.widget.TextView mRank2,
      android.widget.TextView mRank3, android.widget.TextView mRankDsc,
      android.widget.TextView mRankDsc2, android.widget.TextView mRankDsc3,
      android.widget.TextView mRankZ, android.widget.TextView mRankZ2,
      android.widget.TextView mRankZ3, android.widget.TextView mTotalZ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.mCountTotal = mCountTotal;
    this.mCountTotalDsc = mCountTotalDsc;
    this.mRank = mRank;
    this.mRank2 = mRank2;
    this.mRank3 = mRank3;
    this.mRankDsc = mRankDsc;
    this.mRankDsc2 = mRankDsc2;
    this.mRankDsc3 = mRankDsc3;
    this.mRankZ = mRankZ;
    this.mRankZ2 = mRankZ2;
    this.mRankZ3 = mRankZ3;
    this.mTotalZ = mTotalZ;
  }
}
