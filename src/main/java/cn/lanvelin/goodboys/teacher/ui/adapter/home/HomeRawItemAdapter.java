/*
 * Raw-typed binding adapter that takes any item type, with no overrides.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeRawItemAdapter extends BindingRecyclerViewAdapter {
}
