/*
 * Lets the user pick a date range with preset radio buttons (today, or the last 7, 30 or 90 days)
 * or with custom start and end dates chosen in date dialogs, and reports the range as start and
 * end strings. startTime and endTime are the shared state. Each radio change or dialog pick
 * updates one or both of them, refreshes the matching labels and calls autoRefresh, which passes
 * them to the listener set through setAutoRefresh.
 */
package com.drarovan.auspicious.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.databinding.LayoutDateSelectorBinding;
import com.drarovan.auspicious.utils.DateUtils;

import java.util.Calendar;

public class DateSelectorView extends LinearLayout {

    /**
     * Start values built here end in " 00:00:00"; end values come from DateUtils.formatDate.
     */
    private String startTime;
    private String endTime;

    private Context mContext;
    private OnSelectListener onSelectListener;
    private LayoutDateSelectorBinding binding;


    public DateSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView ();
    }

    public DateSelectorView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {

        View view = inflate(mContext, R.layout.layout_date_selector, this);

        binding = LayoutDateSelectorBinding.bind(view);

        // The initial range is today, and the listener is not called for it.
        startTime = DateUtils.getNowDateFormat("yyyy-MM-dd") + " 00:00:00";
        endTime = DateUtils.formatDate(DateUtils.getDay23_59Time());
        binding.tvStartTime.setText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
        binding.tvEndTime.setText(DateUtils.getNowDateFormat("yyyy-MM-dd"));

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == R.id.rbToday) {

                startTime = DateUtils.getNowDateFormat("yyyy-MM-dd") + " 00:00:00";
                binding.tvStartTime.setText(DateUtils.getNowDateFormat("yyyy-MM-dd"));

                setCustomUi(false);

            } else if (checkedId == R.id.rbWeek) {// 获取七天前的时间点

                startTime = DateUtils.getOldToDate(-7, "yyyy-MM-dd") + " 00:00:00";
                binding.tvStartTime.setText(DateUtils.getOldToDate(-7, "yyyy-MM-dd"));

                setCustomUi(false);

            } else if (checkedId == R.id.rbMonth) {// 获取30天前的时间点

                startTime = DateUtils.getOldToDate(-30, "yyyy-MM-dd") + " 00:00:00";
                binding.tvStartTime.setText(DateUtils.getOldToDate(-30, "yyyy-MM-dd"));

                setCustomUi(false);

            } else if (checkedId == R.id.rbThreeMonth) {// 获取90天前的时间点

                startTime = DateUtils.getOldToDate(-90, "yyyy-MM-dd") + " 00:00:00";
                binding.tvStartTime.setText(DateUtils.getOldToDate(-90, "yyyy-MM-dd"));

                setCustomUi(false);
            } else if (checkedId == R.id.rbCustom) {
                // Custom keeps the current startTime and shows the date row. The shared tail below
                // still resets the end to today, so a custom end picked earlier is lost whenever
                // any radio button is checked.
                setCustomUi(true);
            }

            // Runs for every checked id, custom included, and always ends with the listener call.
            endTime = DateUtils.formatDate(DateUtils.getDay23_59Time());
            binding.tvEndTime.setText(DateUtils.getNowDateFormat("yyyy-MM-dd"));
            autoRefresh();
        });

        binding.tvStartTime.setOnClickListener(v -> {
            /** 选择开始时间 */
            showDateDialog(1);
        });

        binding.tvEndTime.setOnClickListener(v -> {
            showDateDialog(2);
        });


    }

    /**
     * 是否显示自定义UI
     *
     * @param isShow
     */
    private void setCustomUi(boolean isShow) {
        if (isShow) {
            binding.llTimeBg.setVisibility(VISIBLE);
        } else {
            binding.llTimeBg.setVisibility(GONE);
        }
    }

    /**
     * 展示日期dialog
     *
     * @param isOneOrTwo 1 代表 开始时间  其他 代表 结束时间
     */
    private void showDateDialog(final int isOneOrTwo) {
        // The dialog always opens on today, not on the date currently in the label.
        final Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                Log.d("showDateDialog", y + "-" + (m + 1) + "-" + d);

                Calendar cDis = Calendar.getInstance();
                // The picker's 0-based month matches Calendar.set, so m is used unchanged and only
                // the log adds 1. The label takes the date part only.
                cDis.set(y, m, d);
                String dateLabel = DateUtils.formatDate(cDis.getTimeInMillis(), "yyyy-MM-dd");
                if (isOneOrTwo == 1) {
                    // The start is set to midnight and the end to 23:59:59, so the range includes
                    // the whole of the last day.
                    cDis.set(y, m, d, 0, 0, 0);
                    startTime = DateUtils.formatDate(cDis.getTimeInMillis());
                    binding.tvStartTime.setText(dateLabel);
                } else {
                    cDis.set(y, m, d, 23, 59, 59);
                    endTime = DateUtils.formatDate(cDis.getTimeInMillis());
                    binding.tvEndTime.setText(dateLabel);
                }

                autoRefresh();
            }
        }, mYear, mMonth, mDay);
        dialog.show();
        dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    /**
     * 回调当前开始和结束时间
     */
    public void autoRefresh() {
        // With no listener set, the new range is only kept in the fields.
        if (onSelectListener != null) {
            onSelectListener.autoRefresh(startTime, endTime);
        }
    }

    /**
     * 设置时间选择监听
     *
     * @param onSelectListener
     */
    public void setAutoRefresh(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 选择日期监听
     */
    public interface OnSelectListener {
        void autoRefresh(String startTime, String endTime);
    }
}
