/*
 * Drives the financial-calendar page, where a calendar view picks a date and filters and two child
 * tabs show data entries and events. Each date selection or filter change stores its values in
 * mBean or the three filter lists and calls refreshData, which fetches the Chinese-language
 * calendar for mBean.date. The response is filtered by the first choice in each non-empty filter
 * list, and the results are pushed to financialDataFragment and financialEventFragment through
 * onFragmentResult with key "type" and the list under "bean". mBean must be set before any fetch,
 * because every request method reads it. The Traditional-Chinese and English fetch paths build the
 * same filtered list from a flat response but feed only the data tab.
 */
package com.drarovan.auspicious.zixun.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.adapter.TabPageAdapter;
import com.drarovan.auspicious.base.BaseFragment;
import com.drarovan.auspicious.bean.CalendarBean;
import com.drarovan.auspicious.bean.FinancialCalendarBean;
import com.drarovan.auspicious.bean.FinancialDataBean;
import com.drarovan.auspicious.bean.FinancialEventBean;
import com.drarovan.auspicious.bean.FinancialFilterBean;
import com.drarovan.auspicious.databinding.FragmentZx2Binding;
import com.drarovan.auspicious.fragment.FinancialDataFragment;
import com.drarovan.auspicious.fragment.FinancialEventFragment;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.cms.MyCmsObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日历页面
 */
public class ZXFragment2 extends BaseFragment<FragmentZx2Binding> {

    private List<Fragment> fragments = new ArrayList<>();
    private FinancialDataFragment financialDataFragment;
    private FinancialEventFragment financialEventFragment;

    /**
     * The three fields hold today's date. Calendar.MONTH is zero-based, so the +1 gives 1 to 12:
     * March returns 2 and is stored as 3.
     */
    private int mChooseYear = Calendar.getInstance().get(Calendar.YEAR);
    private int mChooseMonth = 1 + Calendar.getInstance().get(Calendar.MONTH);
    private int mChooseDay = Calendar.getInstance().get(Calendar.DATE);//获取现在到第几天
    //选择的时间
    private CalendarBean mBean;
    /**
     * Filter selections from the calendar view. An empty list disables that filter, and only
     * element 0 is compared against entries.
     */
    private List<FinancialFilterBean> mCountryList = new ArrayList<>();
    private List<FinancialFilterBean> mStatusList = new ArrayList<>();
    private List<FinancialFilterBean> mStarList = new ArrayList<>();

    @Override
    protected FragmentZx2Binding initViewBinding() {
        return FragmentZx2Binding.inflate(getLayoutInflater());

    }

    @Override
    protected void initView() {
        binding.layoutTitle.toolbarCenterTitle.setText("财经日历");
        binding.layoutTitle.toolbarBack.setVisibility(View.GONE);
        binding.layoutTitle.toolbar.setBackgroundColor(Color.WHITE);
        initViewPage();
        initCalendar();

    }

    private void initCalendar() {
        // The listeners are registered before autoRefreshDate runs, so a selection it reports is
        // not missed.
        binding.calendarView.setOnSelectTimeListener(bean -> {
            mBean = bean;
            refreshData();
        });
        binding.calendarView.setOnSelectFilterListener((countryList, statusList, starList) -> {
            // The lists are cleared and refilled instead of reassigned. This copies the callback's
            // elements into this fragment's own lists, which the filter lambdas read when the next
            // response arrives.
            mCountryList.clear();
            mStatusList.clear();
            mStarList.clear();
            mCountryList.addAll(countryList);
            mStatusList.addAll(statusList);
            mStarList.addAll(starList);
            refreshData();
        });
        //自动选择当前的日期
        binding.calendarView.autoRefreshDate(mChooseYear, mChooseMonth, mChooseDay);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initData() {

    }


    private void initViewPage() {
        financialDataFragment = new FinancialDataFragment();
        financialEventFragment = new FinancialEventFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        fragmentList.add(financialDataFragment);
        fragmentList.add(financialEventFragment);
        titleList.add(getString(R.string.tab_financial_data));
        titleList.add(getString(R.string.tab_financial_event));
        binding.viewPager.setScroll(false);
        binding.viewPager.setAdapter(new TabPageAdapter(fragmentList, titleList, getChildFragmentManager()));
        // Pages are switched only from the radio group: rb1 selects page 0 (data), and any other
        // checked id selects page 1 (events).
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (checkId == R.id.rb1) {
                    binding.viewPager.setCurrentItem(0);
                } else {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });
    }

    /**
     * 获取中文数据
     */
    private void getZhCnData() {
        Map<String, String> map = new HashMap<>();
        // Builds an end-of-day UTC timestamp by appending "T23:59:59.000Z" to mBean.date.
        map.put("date", mBean.date + "T23:59:59.000Z");
        RequestUtils.getCalendarZhCN(mContext, map, new MyCmsObserver<FinancialCalendarBean>(mContext, false) {

            @Override
            public void onSuccess(FinancialCalendarBean financialCalendarBean) {
                // Only the first response is handed to the calendar view. Later responses leave
                // its financialCalendarBean in place, while the tab lists are refreshed every
                // time.
                if (null == binding.calendarView.financialCalendarBean) {
                    binding.calendarView.setFinancialData(financialCalendarBean);
                }
                setZhCnData(financialCalendarBean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure the error is logged and shown as a toast, and neither tab receives
                // new data.
                LogUtils.e(e.toString());
                ToastUtils.showShort(errorMsg);

            }

        });
    }


    /**
     * 设置中文数据
     */
    private void setZhCnData(FinancialCalendarBean bean) {
        List<FinancialDataBean> listData = new ArrayList<>();
        List<FinancialEventBean> listEvent = new ArrayList<>();
        List<FinancialDataBean> sourceList = new ArrayList<>();
        // A null or empty calendar list yields an empty sourceList, so the data tab still receives
        // a list, just an empty one.
        if (null != bean && !bean.calendarLst.isEmpty()) {
            sourceList.addAll(bean.calendarLst);
        }
        // fromIterable over an in-memory list with no scheduler runs synchronously, so onComplete
        // delivers the bundle before subscribe returns. Example: three entries with countries X,
        // Y, X, a country filter of X and no status or star filter give two entries to the data
        // tab.
        Observable.fromIterable(sourceList).filter(bean1 -> {
            if (mCountryList.size() > 0 && mCountryList.size() > 0) {
                // Only the first selected country is compared, so with countries [X, Z] an entry
                // from Z is dropped.
                if (mCountryList.get(0).name.equals(bean1.country)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }).filter(bean1 -> {
            if (mStatusList.size() > 0 && mStatusList.size() > 0) {
                // Status is matched by the filter's name against the entry's status_name.
                if (mStatusList.get(0).name.equals(bean1.status_name)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }

        }).filter(bean1 -> {
            if (mStarList.size() > 0 && mStarList.size() > 0) {
                // Star is matched by the filter's id against the entry's star, not by name.
                return mStarList.get(0).id == bean1.star;
            } else {
                return true;
            }
        }).subscribe(new Observer<FinancialDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FinancialDataBean itemBean) {
                listData.add(itemBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                Bundle bundle = new Bundle();
                // The cast works because listData is an ArrayList, which implements Serializable.
                bundle.putSerializable("bean", (Serializable) listData);
                // The data tab receives the filtered list even when it is empty, so the previous
                // entries are replaced.
                financialDataFragment.onFragmentResult("type", bundle);
            }
        });
        // Events are filtered by country and star only. No status filter applies to them. A null
        // response or event list gives the event tab an empty list.
        Observable.fromIterable(null != bean && null != bean.eventLst ? bean.eventLst : new ArrayList<FinancialEventBean>()).filter(bean1 -> {
            if (mCountryList.size() > 0 && mCountryList.size() > 0) {
                if (mCountryList.get(0).name.equals(bean1.country)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }).filter(bean1 -> {
            if (mStarList.size() > 0 && mStarList.size() > 0) {
                return mStarList.get(0).id == bean1.star;
            } else {
                return true;
            }
        }).subscribe(new Observer<FinancialEventBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FinancialEventBean itemBean) {
                listEvent.add(itemBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listEvent);
                // Like the data tab, the event tab is sent its list even when nothing passes the
                // filters.
                financialEventFragment.onFragmentResult("type", bundle);
            }
        });

    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Every refresh goes through the Chinese-language request, with the current mBean and
        // filter lists.
        getZhCnData();
    }

    /**
     * 获取繁体中文数据
     */
    private void getZhTWData() {
        // The selected date is sent as mBean.time, a long, instead of the date string.
        long time = mBean.time;
        RequestUtils.getCalendarZhTW(mContext, time, new MyCmsObserver<List<FinancialDataBean>>(mContext, false) {

            @Override
            public void onSuccess(List<FinancialDataBean> financialDataBeans) {
                // The flat list is wrapped in a FinancialCalendarBean with only calendarLst set,
                // so the calendar view gets the same type as the Chinese path, with no events.
                if (null == binding.calendarView.financialCalendarBean) {
                    FinancialCalendarBean bean = new FinancialCalendarBean();
                    bean.calendarLst = financialDataBeans;
                    binding.calendarView.setFinancialData(bean);
                }
                // This path yields data entries only, so the event tab is left as it was.
                setZhTwData(financialDataBeans);


            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtils.e(e.toString());
                ToastUtils.showShort(errorMsg);
            }

        });
    }


    /**
     * 设置繁体中文数据
     */
    private void setZhTwData(List<FinancialDataBean> bean) {
        // Uses the same three filters as setZhCnData. A null or empty response sends an empty list
        // to the data tab.
        List<FinancialDataBean> listData = new ArrayList<>();
        List<FinancialDataBean> sourceList = new ArrayList<>();
        if (null != bean && !bean.isEmpty()) {
            sourceList.addAll(bean);
        }
        Observable.fromIterable(sourceList).filter(bean1 -> {
            if (mCountryList.size() > 0 && mCountryList.size() > 0) {
                if (mCountryList.get(0).name.equals(bean1.country)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }).filter(bean1 -> {
            if (mStatusList.size() > 0 && mStatusList.size() > 0) {
                if (mStatusList.get(0).name.equals(bean1.status_name)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }

        }).filter(bean1 -> {
            if (mStarList.size() > 0 && mStarList.size() > 0) {
                return mStarList.get(0).id == bean1.star;
            } else {
                return true;
            }
        }).subscribe(new Observer<FinancialDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FinancialDataBean itemBean) {
                listData.add(itemBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listData);
                financialDataFragment.onFragmentResult("type", bundle);
            }
        });
    }

    /**
     * 获取英文数据
     */
    private void getZhENData() {
        // The date string is passed as it is, with no end-of-day time appended as in getZhCnData.
        String date = mBean.date;
        RequestUtils.getCalendarEn(mContext, date, new MyCmsObserver<List<FinancialDataBean>>(mContext, false) {

            @Override
            public void onSuccess(List<FinancialDataBean> financialDataBeans) {
                if (null == binding.calendarView.financialCalendarBean) {
                    FinancialCalendarBean bean = new FinancialCalendarBean();
                    bean.calendarLst = financialDataBeans;
                    binding.calendarView.setFinancialData(bean);
                }
                setEnData(financialDataBeans);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtils.e(e.toString());
                ToastUtils.showShort(errorMsg);
            }

        });
    }

    /**
     * Filters exactly as setZhTwData does and sends the result only to the data tab under key
     * "type".
     */
    private void setEnData(List<FinancialDataBean> bean) {
        List<FinancialDataBean> listData = new ArrayList<>();
        List<FinancialDataBean> sourceList = new ArrayList<>();
        if (null != bean && !bean.isEmpty()) {
            sourceList.addAll(bean);
        }

        Observable.fromIterable(sourceList).filter(bean1 -> {
            if (mCountryList.size() > 0 && mCountryList.size() > 0) {
                if (mCountryList.get(0).name.equals(bean1.country)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }).filter(bean1 -> {
            if (mStatusList.size() > 0 && mStatusList.size() > 0) {
                if (mStatusList.get(0).name.equals(bean1.status_name)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }

        }).filter(bean1 -> {
            if (mStarList.size() > 0 && mStarList.size() > 0) {
                return mStarList.get(0).id == bean1.star;
            } else {
                return true;
            }
        }).subscribe(new Observer<FinancialDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FinancialDataBean itemBean) {
                listData.add(itemBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listData);
                financialDataFragment.onFragmentResult("type", bundle);
            }
        });
    }

    /**
     * Both arguments are ignored. Any call re-fetches using the current mBean and filters, so
     * mBean must already be set.
     */
    public void onFragmentResult(String type, Bundle bundle) {
        refreshData();
    }
}
