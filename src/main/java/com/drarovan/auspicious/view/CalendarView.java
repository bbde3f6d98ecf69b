/*
 * Shows one Monday-to-Sunday week as a horizontal list of days, reports the chosen day, and offers
 * a filter dialog for country, status and star rating. autoRefreshDate is the entry point: it
 * works out the week that contains a date and fills the adapter with one CalendarBean per day. It
 * then selects the bean whose time equals that date's midnight and notifies the time listener.
 * Tapping a day selects it directly, and the calendar button opens a date picker that feeds back
 * into autoRefreshDate. The filter button shows a dialog whose lists setFinancialData must have
 * filled beforehand.
 */
package com.drarovan.auspicious.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.adapter.CalendarAdapter;
import com.drarovan.auspicious.base.BaseDialog;
import com.drarovan.auspicious.bean.CalendarBean;
import com.drarovan.auspicious.bean.FinancialCalendarBean;
import com.drarovan.auspicious.bean.FinancialFilterBean;
import com.drarovan.auspicious.databinding.LayoutCalendarBinding;
import com.drarovan.auspicious.dialog.FinancialFilterDialog;
import com.drarovan.auspicious.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历列表
 */
public class CalendarView extends LinearLayout {

    private LayoutCalendarBinding layoutCalendarBinding;
    private Context mContext;
    private int mYear;//当前显示的周有年
    /**
     * Stored 1-based (January is 1); showDateDialog subtracts one before handing it to the picker.
     */
    private int mMonth;//当前显示的周有月
    private int mDay;//当前显示的周有日
    private CalendarAdapter mAdapter;
    private OnSelectTimeListener onSelectTimeListener;
    private OnSelectFilterListener onSelectFilterListener;
    /**
     * Created once in initData and reused, so the lists set through setFinancialData stay in the
     * dialog between openings.
     */
    private FinancialFilterDialog.Builder builder;//筛选弹窗

    /**
     * Last data passed to setFinancialData; setCountry reads its calendarLst to build the country
     * list.
     */
    public FinancialCalendarBean financialCalendarBean;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CalendarView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {

        // Passing this as the parent attaches the inflated layout to this view, so the binding
        // finds its children inside it.
        View view = inflate(mContext, R.layout.layout_calendar, this);

        layoutCalendarBinding = LayoutCalendarBinding.bind(view);

        mAdapter = new CalendarAdapter(R.layout.item_calendar);

        layoutCalendarBinding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {

            // A tap on the day that is already chosen is ignored, so the listener is not fired
            // again for the same day.
            if (mAdapter.choosePos != position) {
                CalendarBean bean = mAdapter.getItem(position);

                mAdapter.setChoosePos(position);
                // Runs before the callback so that the date picker reopens on the tapped day.
                setDefaultDate(bean);
                if (onSelectTimeListener != null) {
                    onSelectTimeListener.select(bean);
                }
            }
        });

        layoutCalendarBinding.ivBtnCalendar.setOnClickListener(v -> {
            showDateDialog();
        });

        layoutCalendarBinding.ivBtnFilter.setOnClickListener(v -> {
            showFilterDialog();
        });

        // Runs last so the builder exists before the filter button can be clicked.
        initData();
    }

    private void initData() {
        builder = new FinancialFilterDialog.Builder(mContext);

        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);

        builder.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        builder.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        builder.setListener(new FinancialFilterDialog.OnListener() {
            @Override
            public void onSelectFilter(BaseDialog dialog, List<FinancialFilterBean> country, List<FinancialFilterBean> status, List<FinancialFilterBean> rating) {
                // The dialog is closed before the chosen lists are handed to the listener; without
                // a listener the choice is simply dropped.
                dialog.dismiss();
                if (onSelectFilterListener != null) {
                    onSelectFilterListener.selectFilter(country, status, rating);
                }
            }
        });
    }

    private void showFilterDialog() {
        builder.show();
    }

    /**
     * 刷新筛选列表
     *
     * @param financialCalendarBean
     */
    public void setFinancialData(FinancialCalendarBean financialCalendarBean) {
        this.financialCalendarBean = financialCalendarBean;
        setFilterData();
    }

    /**
     * 设置筛选数据
     */
    private void setFilterData() {

        // Filter lists are rebuilt only when the bean is non-null and either list has entries;
        // otherwise the builder keeps its previous lists. calendarLst must be non-null here, as
        // setCountry reads it; a missing eventLst counts as empty.
        if (financialCalendarBean != null && (financialCalendarBean.calendarLst.size() > 0 || (financialCalendarBean.eventLst != null && financialCalendarBean.eventLst.size() > 0))) {
            setCountry();
            setStatus();
            setRating();
        }
    }

    /**
     * 设置国家数据
     */
    private void setCountry() {

        List<FinancialFilterBean> tempList = new ArrayList<>();
        List<FinancialFilterBean> countryList = new ArrayList<>();

        // Each id is the entry's index in calendarLst, and entries with a blank country are
        // skipped, so ids can have gaps: entries 0 and 2 with a country and entry 1 blank give ids
        // 0 and 2.
        for (int i = 0; i < financialCalendarBean.calendarLst.size(); i++) {
            FinancialFilterBean bean = new FinancialFilterBean();
            if (!TextUtils.isEmpty(financialCalendarBean.calendarLst.get(i).country)) {
                bean.name = financialCalendarBean.calendarLst.get(i).country;
                bean.isSelect = false;
                bean.id = i;
                tempList.add(bean);
            }
        }

        // distinct compares beans with FinancialFilterBean's equals and hashCode and keeps the
        // first of each. No scheduler is set, so subscribe runs synchronously and countryList is
        // complete before it is passed on below.
        Observable.fromIterable(tempList).distinct().subscribe(new Consumer<FinancialFilterBean>() { // 去掉重复项目
            @Override
            public void accept(FinancialFilterBean o) {
                countryList.add(o);

            }
        });

        builder.setCountryList(countryList);

    }

    /**
     * 设置状态数据
     */
    private void setStatus() {

        // The two status entries are fixed, with ids 1 and 2, and are rebuilt unselected on every
        // call.
        List<FinancialFilterBean> statusList = new ArrayList<>();

        FinancialFilterBean announced = new FinancialFilterBean();
        announced.name = mContext.getString(R.string.calendar_filter_announced);
        announced.isSelect = false;
        announced.id = 1;


        FinancialFilterBean unannounced = new FinancialFilterBean();
        unannounced.name = mContext.getString(R.string.calendar_filter_unannounced);
        unannounced.isSelect = false;
        unannounced.id = 2;

        statusList.add(announced);
        statusList.add(unannounced);
        builder.setStatusList(statusList);
    }

    /**
     * 设置星级数据
     */
    private void setRating() {

        // Five fixed entries with ids 1 to 5, in the order of the star1 to star5 strings, all
        // rebuilt unselected on every call.
        List<FinancialFilterBean> starList = new ArrayList<>();

        FinancialFilterBean s1 = new FinancialFilterBean();
        s1.name = mContext.getString(R.string.calendar_filter_star1);
        s1.isSelect = false;
        s1.id = 1;

        FinancialFilterBean s2 = new FinancialFilterBean();
        s2.name = mContext.getString(R.string.calendar_filter_star2);
        s2.isSelect = false;
        s2.id = 2;

        FinancialFilterBean s3 = new FinancialFilterBean();
        s3.name = mContext.getString(R.string.calendar_filter_star3);
        s3.isSelect = false;
        s3.id = 3;

        FinancialFilterBean s4 = new FinancialFilterBean();
        s4.name = mContext.getString(R.string.calendar_filter_star4);
        s4.isSelect = false;
        s4.id = 4;

        FinancialFilterBean s5 = new FinancialFilterBean();
        s5.name = mContext.getString(R.string.calendar_filter_star5);
        s5.isSelect = false;
        s5.id = 5;

        starList.add(s1);
        starList.add(s2);
        starList.add(s3);
        starList.add(s4);
        starList.add(s5);

        builder.setStarList(starList);
    }

    /**
     * 设置默认日期
     *
     * @param bean
     */
    private void setDefaultDate(CalendarBean bean) {
        // Reads the day in the default time zone; Calendar months are 0-based, hence the +1 to
        // keep mMonth 1-based.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(bean.time);
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    public void autoRefreshDate(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;

        // The string is not zero-padded (for example "y-3-5"). The numeric "MM" and "dd" fields of
        // the parse patterns still accept one-digit values.
        String date = year + "-" + month + "-" + day;
        Log.d("date", date);

        Date d = DateUtils.getString2FormatDate(date, "yyyy-MM-dd");
        String[] time = getWeekDayList(d);

        setOneWeekList(time);

        // getMillis parses the same string at local midnight. A ParseException is caught and
        // printed, which leaves the new week shown with no day selected.
        try {
            setCurrentDay(getMillis(date, "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置当前日期选中
     *
     * @param millis
     */
    private void setCurrentDay(long millis) {
        // Needs an exact millisecond match with a bean's time; if no bean matches, the selection
        // and callback are left untouched.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).time == millis) {
                mAdapter.setChoosePos(i);
                if (onSelectTimeListener != null) {
                    onSelectTimeListener.select(mAdapter.getData().get(i));
                }
                layoutCalendarBinding.recycler.smoothScrollToPosition(i);
            }
        }
    }

    /**
     * 获取选择日期的位置
     *
     * @return
     */
    public int getCurrentDayIndex() {
        // Returns the adapter's current choosePos, which the item tap and setCurrentDay update.
        return mAdapter.choosePos;
    }

    /**
     * 设置一个星期的数据，填充item时间
     *
     * @param time
     */
    private void setOneWeekList(String[] time) {

        // The new beans replace the adapter's entire list.
        List<CalendarBean> calendarlist = new ArrayList<>();

        for (int i = 0; i < time.length; i++) {
            long ts = DateUtils.dateToStamp(time[i], "yyyy-MM-dd");
            CalendarBean bean = new CalendarBean();
            bean.time = ts;
            bean.week = DateUtils.getWeek(ts);
            bean.day = DateUtils.getDay(ts) + "";
            bean.date = formatDate(ts, "yyyy-MM-dd");
            calendarlist.add(bean);
            Log.d("一周时间", formatDate(ts, "yyyy-MM-dd"));
        }

        //设置日历列表数据
        mAdapter.setList(calendarlist);
    }

    /**
     * 设置日历滑动选中时间
     *
     * @param onSelectTimeListener
     */
    public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
        this.onSelectTimeListener = onSelectTimeListener;
    }

    /**
     * 设置筛选数据
     *
     * @param onSelectFilterListener
     */
    public void setOnSelectFilterListener(OnSelectFilterListener onSelectFilterListener) {
        this.onSelectFilterListener = onSelectFilterListener;
    }

    /**
     * 选择日期监听
     */
    public interface OnSelectTimeListener {
        void select(CalendarBean time);
    }

    /**
     * 筛选监听
     */
    public interface OnSelectFilterListener {
        void selectFilter(List<FinancialFilterBean> countryBeans, List<FinancialFilterBean> statusBeans, List<FinancialFilterBean> ratingBeans);
    }

    /**
     * 选择日期弹窗
     */
    private void showDateDialog() {
        // Opens on the stored date, turning mMonth back into the picker's 0-based month.
        DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                // The picker reports 0-based months; autoRefreshDate expects them 1-based.
                m += 1;

                Log.d("showDateDialog", y + "-" + m + "-" + d);
                autoRefreshDate(y, m, d);

            }
        }, mYear, mMonth - 1, mDay);
        dialog.show();

        // The buttons are recoloured only after show(), because the dialog creates its buttons
        // when it is first shown.
        dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    /**
     * 获取年-月-日 格式日期列表，一周时间
     *
     * @param startDate
     * @return
     */
    public String[] getWeekDayList(Date startDate) {
        // Filled with seven "yyyy-MM-dd" strings, Monday first and Sunday last.
        String[] dateArr = new String[7];

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        // 判断要计算的日期是否是周日，如果是则减一天计算周六的，否则会出问题，计算到下一周去了
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天
        if (Calendar.SUNDAY == dayWeek) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }

        // 1. 获取要计算日期是一周中的哪一天(周日是以1开始的)
        System.out.println("要计算日期为:" + simpleDateFormat.format(cal.getTime()));

        // 2. 计算开始时间 所在周的周一
        // 设置一周开始的第一天是周一
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // DAY_OF_WEEK still counts Sunday as 1 through Saturday as 7, and setFirstDayOfWeek does
        // not change that, so the next add moves back by day minus 2. A Wednesday (4) moves back 2
        // days to Monday and a Saturday (7) moves back 5. A Sunday, already shifted to Saturday,
        // lands on the Monday six days before it.
        int day = cal.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天

        // 3. 根据开始时间确定 结束时间
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day);// 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值

        // Steps one day at a time from Monday, giving seven consecutive dates.
        for (int i = 0; i < 7; i++) {
            dateArr[i] = simpleDateFormat.format(cal.getTime());
            cal.add(Calendar.DATE, 1); // 周一先加一天
        }

        return dateArr;
    }

    /**
     * Parses in the default time zone and throws ParseException when the text does not fit the
     * pattern.
     */
    public long getMillis(String strDate, String pattern) throws ParseException {

        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.parse(strDate).getTime();

    }

    /**
     * The boxed millisecond value goes to DateFormat.format(Object), which accepts a Number as
     * epoch milliseconds.
     */
    public String formatDate(Long time, String pattern) {

        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(time);
    }

}
