/*
 * Builds a filter panel that slides in from the right and sits at the top-end corner, showing
 * three grids of FinancialFilterBean items. The caller passes the three lists through the setters
 * before create(), which loads them into the adapters and hides any section whose list is empty.
 * Taps in the first grid toggle items freely, while the second and third grids keep only the
 * tapped item selected. Each tap rebuilds the matching mSelect list from the items' isSelect
 * flags, and the listener receives those lists when OK or reset is pressed.
 */
package com.drarovan.auspicious.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.adapter.FinancialFilterAdapter;
import com.drarovan.auspicious.base.BaseDialog;
import com.drarovan.auspicious.base.action.AnimAction;
import com.drarovan.auspicious.bean.FinancialFilterBean;
import com.drarovan.auspicious.databinding.DialogFinancialFilterBinding;
import com.drarovan.auspicious.utils.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter筛选弹窗
 */
public class FinancialFilterDialog {

    public static class Builder extends BaseDialog.Builder<Builder> {

        private Context context;
        private final DialogFinancialFilterBinding binding; // 使用View Binding

        private FinancialFilterAdapter mAdapter1, mAdapter2, mAdapter3;
        private List<FinancialFilterBean> mList1, mList2, mList3;
        /**
         * Selected items of each grid, rebuilt after each tap and cleared on reset. The same list
         * objects are passed to the listener every time, so a listener that keeps them sees later
         * changes.
         */
        private List<FinancialFilterBean> mSelect1, mSelect2, mSelect3;

        private OnListener listener;

        public Builder(Context context) {
            super(context);
            this.context = context;

            binding = DialogFinancialFilterBinding.inflate(LayoutInflater.from(context));

            setGravity(Gravity.END | Gravity.TOP);
            setContentView(binding.getRoot());
            setAnimStyle(AnimAction.ANIM_RIGHT);

            initView();
            initData();

            initListener();
        }

        private void initView() {
            mList1 = new ArrayList<>();
            mList2 = new ArrayList<>();
            mList3 = new ArrayList<>();

            mSelect1 = new ArrayList<>();
            mSelect2 = new ArrayList<>();
            mSelect3 = new ArrayList<>();

            mAdapter1 = new FinancialFilterAdapter(R.layout.item_financial_filter);
            mAdapter2 = new FinancialFilterAdapter(R.layout.item_financial_filter);
            mAdapter3 = new FinancialFilterAdapter(R.layout.item_financial_filter);

            DividerGridItemDecoration mDefaultDivider = new DividerGridItemDecoration(
                    Color.TRANSPARENT,
                    ConvertUtils.dp2px(10),
                    ConvertUtils.dp2px(10));

            // One transparent 10 dp spacing decoration is shared by all three grids and is added
            // only while a grid has none, so it is not stacked twice.
            if (binding.recycler1.getItemDecorationCount() == 0) {
                binding.recycler1.removeItemDecoration(mDefaultDivider);
                binding.recycler1.addItemDecoration(mDefaultDivider);
            }
            if (binding.recycler2.getItemDecorationCount() == 0) {
                binding.recycler2.removeItemDecoration(mDefaultDivider);
                binding.recycler2.addItemDecoration(mDefaultDivider);
            }
            if (binding.recycler3.getItemDecorationCount() == 0) {
                binding.recycler3.removeItemDecoration(mDefaultDivider);
                binding.recycler3.addItemDecoration(mDefaultDivider);
            }

            binding.recycler1.setAdapter(mAdapter1);
            binding.recycler2.setAdapter(mAdapter2);
            binding.recycler3.setAdapter(mAdapter3);
        }

        private void initListener() {
            mAdapter1.setOnItemClickListener((adapter, view, position) -> {
                // Grid one is multi-select: the tapped item's flag flips and the others are left
                // alone, so tapping it again deselects it.
                mAdapter1.getData().get(position).isSelect = !mAdapter1.getData().get(position).isSelect;
                update1();
            });
            mAdapter2.setOnItemClickListener((adapter, view, position) -> {
                // Grids two and three flip the tapped item here and let update2 or update3 clear
                // the rest, e.g. with A selected, tapping B selects B and clears A, while tapping
                // A again leaves nothing selected.
                FinancialFilterBean item = mAdapter2.getItem(position);
                item.isSelect = !mAdapter2.getData().get(position).isSelect;
                update2(item);
            });
            mAdapter3.setOnItemClickListener((adapter, view, position) -> {
                FinancialFilterBean item = mAdapter3.getItem(position);
                item.isSelect = !mAdapter3.getData().get(position).isSelect;
                update3(item);
            });

            // ok
            ClickUtils.applySingleDebouncing(binding.btnOk, view -> {
                // OK does not close the dialog; the listener gets the dialog and decides whether
                // to dismiss it.
                if (listener != null) listener.onSelectFilter(getDialog(), mSelect1, mSelect2, mSelect3);
            });
            // reset
            ClickUtils.applySingleDebouncing(binding.btnReset, view -> {
                // Reset clears every grid first and then reports three empty lists, so the
                // listener can drop the filter.
                resetData();
                if (listener != null) listener.onSelectFilter(getDialog(), mSelect1, mSelect2, mSelect3);
            });
            // Closing dismisses without calling the listener, so choices made since the last OK
            // are not reported, though the items keep their flags.
            binding.ivBtnClose.setOnClickListener(v -> {
                dismiss();
            });
        }

        private void update1() {
            // Collects every flagged item in list order, e.g. flags on positions 0 and 2 give a
            // two-item selection, then refills mSelect1 in place rather than replacing the list
            // object.
            List<FinancialFilterBean> filterSelect = new ArrayList<>();
            for (int i = 0; i < mAdapter1.getData().size(); i++) {
                if (mAdapter1.getData().get(i).isSelect) {
                    filterSelect.add(mAdapter1.getData().get(i));
                }
            }
            mSelect1.clear();
            mSelect1.addAll(filterSelect);
            mAdapter1.notifyDataSetChanged();
        }

        private void update2(FinancialFilterBean item) {
            List<FinancialFilterBean> filterSelect = new ArrayList<>();
            for (int i = 0; i < mAdapter2.getData().size(); i++) {
                // Every item with a different id is cleared, and the item matching the tapped one
                // is kept only if its flag is now true, so only items sharing the tapped item's id
                // can stay selected; update3 applies the same rule to the third grid.
                if (mAdapter2.getData().get(i).id != item.id) {
                    mAdapter2.getData().get(i).isSelect = false;
                } else if (mAdapter2.getData().get(i).isSelect) {
                    filterSelect.add(mAdapter2.getData().get(i));
                }
            }
            mSelect2.clear();
            mSelect2.addAll(filterSelect);
            mAdapter2.notifyDataSetChanged();
        }

        private void update3(FinancialFilterBean item) {
            List<FinancialFilterBean> filterSelect = new ArrayList<>();
            for (int i = 0; i < mAdapter3.getData().size(); i++) {
                if (mAdapter3.getData().get(i).id != item.id) {
                    mAdapter3.getData().get(i).isSelect = false;
                } else if (mAdapter3.getData().get(i).isSelect) {
                    filterSelect.add(mAdapter3.getData().get(i));
                }
            }
            mSelect3.clear();
            mSelect3.addAll(filterSelect);
            mAdapter3.notifyDataSetChanged();
        }

        /**
         * Clears flags and selection lists for all three grids before refreshing, so the grids
         * redraw with nothing marked.
         */
        private void resetData() {
            for (int i = 0; i < mAdapter1.getData().size(); i++) {
                mAdapter1.getData().get(i).isSelect = false;
            }
            mSelect1.clear();

            for (int i = 0; i < mAdapter2.getData().size(); i++) {
                mAdapter2.getData().get(i).isSelect = false;
            }
            mSelect2.clear();

            for (int i = 0; i < mAdapter3.getData().size(); i++) {
                mAdapter3.getData().get(i).isSelect = false;
            }
            mSelect3.clear();

            mAdapter1.notifyDataSetChanged();
            mAdapter2.notifyDataSetChanged();
            mAdapter3.notifyDataSetChanged();
        }

        private void initData() {
        }

        public Builder setCountryList(List<FinancialFilterBean> list) {
            this.mList1 = list;
            return this;
        }

        public Builder setStatusList(List<FinancialFilterBean> list) {
            this.mList2 = list;
            return this;
        }

        public Builder setStarList(List<FinancialFilterBean> list) {
            this.mList3 = list;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            // Adapters receive their data here rather than in the setters, so the lists must be
            // set before create().
            setDefault();
            return super.create();
        }

        private void setDefault() {
            mAdapter1.setList(mList1);
            mAdapter2.setList(mList2);
            mAdapter3.setList(mList3);

            setVisibilityUi();
        }

        private void setVisibilityUi() {
            // Sections are only ever hidden here, never shown again, so a list that is empty when
            // create() runs keeps its section hidden.
            if (mAdapter1.getData().isEmpty()) {
                binding.ll1.setVisibility(View.GONE);
            }
            if (mAdapter2.getData().isEmpty()) {
                binding.ll2.setVisibility(View.GONE);
            }
            if (mAdapter3.getData().isEmpty()) {
                binding.ll3.setVisibility(View.GONE);
            }
        }
    }

    public interface OnListener {
        /**
         * Default no-op; with no abstract method the interface is not a functional interface, so
         * an anonymous class is needed instead of a lambda. The lists arrive in grid order.
         */
        default void onSelectFilter(BaseDialog dialog, List<FinancialFilterBean> countryList,
                                    List<FinancialFilterBean> statusList, List<FinancialFilterBean> starList) {
        }
    }
}
