/*
 * Combines a calendar view with two tab pages, financial data and financial events, and refills
 * them whenever the user picks a date or changes filters. Picking a date stores it in mBean, and a
 * filter change copies the country, status and star lists; both then refetch through refreshData,
 * which queries the zh-CN calendar endpoint for the chosen date. The response is filtered in
 * memory by the first entry of each non-empty filter list and pushed into the child fragments by
 * calling their onFragmentResult directly. The zh-TW and English request paths follow the same
 * pattern but fill only the data tab.
 */
package com.drarovan.auspicious.fragment;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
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
import com.drarovan.auspicious.databinding.FragmentFinancialCalendarBinding;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.net.http.cms.MyCmsObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinancialFragment extends BaseFragment<FragmentFinancialCalendarBinding> {

    private FinancialDataFragment financialDataFragment;
    private FinancialEventFragment financialEventFragment;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Today's date, taken when the fragment is constructed. Calendar.MONTH counts from 0, so the
     * +1 gives the usual 1 to 12: March gives 2 + 1 = 3. These values seed the calendar once in
     * initCalendar.
     */
    private int mChooseYear = Calendar.getInstance().get(Calendar.YEAR);
    private int mChooseMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int mChooseDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    /**
     * Date last picked on the calendar. It stays null until the select-time listener first fires,
     * and every fetch method dereferences it, so a fetch before then throws a
     * NullPointerException.
     */
    private CalendarBean mBean;
    /**
     * Active filters. Only element 0 of each list is ever compared, and an empty list switches
     * that filter off; mStatusList is not applied to events.
     */
    private List<FinancialFilterBean> mCountryList = new ArrayList<>();
    private List<FinancialFilterBean> mStatusList = new ArrayList<>();
    private List<FinancialFilterBean> mStarList = new ArrayList<>();

    @Override
    protected FragmentFinancialCalendarBinding initViewBinding() {
        return FragmentFinancialCalendarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Pages are built before the calendar listeners are wired, so the child fragment fields
        // are already set when a calendar callback leads to a push.
        initViewPage();
        initCalendar();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    private void initCalendar() {
        binding.calendarView.setOnSelectTimeListener(bean -> {
            // The selection is stored first because the fetch started below reads mBean.
            mBean = bean;
            refreshData();
        });
        binding.calendarView.setOnSelectFilterListener((countryList, statusList, starList) -> {
            // Clearing and then calling addAll copies the listener's entries into lists this
            // fragment owns. A filter change refetches from the network instead of refiltering the
            // last response.
            mCountryList.clear();
            mStatusList.clear();
            mStarList.clear();
            mCountryList.addAll(countryList);
            mStatusList.addAll(statusList);
            mStarList.addAll(starList);
            refreshData();
        });
        // Hands today's date, held in the fields, to the calendar view.
        binding.calendarView.autoRefreshDate(mChooseYear, mChooseMonth, mChooseDay);
    }

    private void initViewPage() {
        financialDataFragment = new FinancialDataFragment();
        financialEventFragment = new FinancialEventFragment();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        fragments.add(financialDataFragment);
        fragments.add(financialEventFragment);

        titles.add(getString(R.string.tab_financial_data));
        titles.add(getString(R.string.tab_financial_event));

        binding.viewPager.setScroll(false);
        binding.viewPager.setAdapter(new TabPageAdapter(fragments, titles, getChildFragmentManager()));
        // rb1 shows page 0, the data tab, and any other checked id shows page 1, the events tab,
        // matching the order in which the fragments and titles were added.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    binding.viewPager.setCurrentItem(0);
                } else {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });
    }

    private void getZhCnData() {
        Map<String, Object> params = new HashMap<>();
        // A fixed end-of-day UTC time is appended to the chosen date string as it stands, so
        // mBean.date must hold only the date part.
        params.put("date", mBean.date + "T23:59:59.000Z");
        RequestUtils.getCalendarZhCN(mContext, params, new MyCmsObserver<FinancialCalendarBean>(mContext, false) {
            @Override
            public void onSuccess(FinancialCalendarBean financialCalendarBean) {
                // The calendar view gets data only while its field is still null, so only the
                // first successful response reaches it; later responses update the tabs only.
                if (binding.calendarView.financialCalendarBean == null) {
                    binding.calendarView.setFinancialData(financialCalendarBean);
                }
                setZhCnData(financialCalendarBean);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // On failure the error is logged and its message toasted, and both tabs keep their
                // previous lists.
                LogUtils.e(e.toString());
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Filters the response and pushes one list to each tab. Data rows pass through country, status
     * and star filters; events pass through country and star only.
     */
    private void setZhCnData(FinancialCalendarBean financialCalendarBean) {
        List<FinancialDataBean> listData = new ArrayList<>();
        List<FinancialEventBean> listEvent = new ArrayList<>();
        List<FinancialDataBean> list = new ArrayList<>();
        // With a null response the data tab gets an empty list, but the event tab keeps its old
        // content, as it does when the response has no event list.
        if (financialCalendarBean != null) {
            if (!financialCalendarBean.calendarLst.isEmpty()) {
                // Copying into a local list gives fromIterable a non-null source even when the
                // response itself is null.
                list.addAll(financialCalendarBean.calendarLst);
            }
        }

        // With no scheduler the Observable runs on the calling thread, so every filter, onNext and
        // onComplete call finishes before subscribe returns, and the push to the tab happens
        // within this method.
        Observable.fromIterable(list)
                .filter(new Predicate<FinancialDataBean>() {
                    @Override
                    public boolean test(FinancialDataBean financialDataBean) throws Exception {
                        // Country filter: when a selection exists, a row passes only if its
                        // country equals the first entry's name. For example, a selection of [A,
                        // B] keeps rows from A and drops rows from B. equals is called on the
                        // filter name, so a row with a null country fails instead of throwing.
                        if (mCountryList.size() > 0 && mCountryList.size() > 0) {
                            if (mCountryList.get(0).name.equals(financialDataBean.country)) {
                                return true;
                            }
                            return false;
                        }
                        return true;
                    }
                })
                .filter(new Predicate<FinancialDataBean>() {
                    @Override
                    public boolean test(FinancialDataBean financialDataBean) throws Exception {
                        if (mStatusList.size() > 0 && mStatusList.size() > 0) {
                            // The status filter works the same way, matching the first entry's
                            // name against the row's status_name.
                            if (mStatusList.get(0).name.equals(financialDataBean.status_name)) {
                                return true;
                            }
                            return false;
                        }
                        return true;
                    }
                })
                .filter(new Predicate<FinancialDataBean>() {
                    @Override
                    public boolean test(FinancialDataBean financialDataBean) throws Exception {
                        if (mStarList.size() > 0 && mStarList.size() > 0) {
                            // The star filter compares the first entry's id with the row's star
                            // using ==.
                            return mStarList.get(0).id == financialDataBean.star;
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<FinancialDataBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FinancialDataBean bean) {
                        // Rows that pass all three filters are collected in arrival order.
                        listData.add(bean);
                    }

                    // If a predicate throws, the stream ends here without reaching onComplete, so
                    // the data tab keeps its old list.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        Bundle bundle = new Bundle();
                        // The list goes under key "bean", which is the key the child reads; the
                        // child ignores the request key "type". The child is called directly, not
                        // through the FragmentManager.
                        bundle.putSerializable("bean", (Serializable) listData);
                        financialDataFragment.onFragmentResult("type", bundle);
                    }
                });

        // Events are refreshed only when the response has an event list; otherwise the events tab
        // keeps what it already showed.
        if (financialCalendarBean != null && financialCalendarBean.eventLst != null) {
            Observable.fromIterable(financialCalendarBean.eventLst)
                    .filter(new Predicate<FinancialEventBean>() {
                        @Override
                        public boolean test(FinancialEventBean financialEventBean) throws Exception {
                            if (mCountryList.size() > 0 && mCountryList.size() > 0) {
                                if (mCountryList.get(0).name.equals(financialEventBean.country)) {
                                    return true;
                                }
                                return false;
                            }
                            return true;
                        }
                    })
                    .filter(new Predicate<FinancialEventBean>() {
                        @Override
                        public boolean test(FinancialEventBean financialEventBean) throws Exception {
                            if (mStarList.size() > 0 && mStarList.size() > 0) {
                                return mStarList.get(0).id == financialEventBean.star;
                            }
                            return true;
                        }
                    })
                    .subscribe(new Observer<FinancialEventBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(FinancialEventBean bean) {
                            // Events that pass the country and star filters are collected in
                            // arrival order.
                            listEvent.add(bean);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", (Serializable) listEvent);
                            // The filtered events are pushed to the events tab the same way the
                            // data tab is filled.
                            financialEventFragment.onFragmentResult("type", bundle);
                        }
                    });
        }
    }

    /**
     * Every refresh, whether from a date pick, a filter change or onFragmentResult, goes through
     * the zh-CN request.
     */
    private void refreshData() {
        getZhCnData();
    }

    private void getZhTWData() {
        // This variant keys the request by mBean.time rather than the date string. The first time,
        // the flat list is wrapped in a new FinancialCalendarBean for the calendar view.
        long time = mBean.time;
        RequestUtils.getCalendarZhTW(mContext, time, new MyCmsObserver<List<FinancialDataBean>>(mContext, false) {
            @Override
            public void onSuccess(List<FinancialDataBean> financialDataBeans) {
                if (binding.calendarView.financialCalendarBean == null) {
                    FinancialCalendarBean financialCalendarBean = new FinancialCalendarBean();
                    financialCalendarBean.calendarLst = financialDataBeans;
                    binding.calendarView.setFinancialData(financialCalendarBean);
                }
                setZhTwData(financialDataBeans);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                LogUtils.e(e.toString());
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Applies the same country, status and star filtering as setZhCnData, but updates only the
     * data tab and leaves the events tab alone.
     */
    private void setZhTwData(List<FinancialDataBean> financialCalendarBean) {
        List<FinancialDataBean> listData = new ArrayList<>();
        List<FinancialDataBean> list = new ArrayList<>();
        if (financialCalendarBean != null) {
            // A null or empty response yields an empty list, which still reaches the data tab
            // through onComplete.
            if (!financialCalendarBean.isEmpty()) {
                list.addAll(financialCalendarBean);
            }
        }

        Observable.fromIterable(list)
                .filter(new Predicate<FinancialDataBean>() {
                    @Override
                    public boolean test(FinancialDataBean financialDataBean) throws Exception {
                        if (mCountryList.size() > 0 && mCountryList.size() > 0) {
                            if (mCountryList.get(0).name.equals(financialDataBean.country)) {
                                return true;
                            }
                            return false;
                        }
                        return true;
                    }
                })
                .filter(new Predicate<FinancialDataBean>() {
                    @Override
                    public boolean test(FinancialDataBean financialDataBean) throws Exception {
                        if (mStatusList.size() > 0 && mStatusList.size() > 0) {
                            if (mStatusList.get(0).name.equals(financialDataBean.status_name)) {
                                return true;
                            }
                            return false;
                        }
                        return true;
                    }
                })
                .filter(new Predicate<FinancialDataBean>() {
                    @Override
                    public boolean test(FinancialDataBean financialDataBean) throws Exception {
                        if (mStarList.size() > 0 && mStarList.size() > 0) {
                            return mStarList.get(0).id == financialDataBean.star;
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<FinancialDataBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FinancialDataBean bean) {
                        listData.add(bean);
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

    private void getZhENData() {
        // This variant sends the date string without the time suffix that getZhCnData adds.
        String date = mBean.date;
        RequestUtils.getCalendarEn(mContext, date, new MyCmsObserver<List<FinancialDataBean>>(mContext, false) {
            @Override
            public void onSuccess(List<FinancialDataBean> financialDataBeans) {
                if (binding.calendarView.financialCalendarBean == null) {
                    FinancialCalendarBean financialCalendarBean = new FinancialCalendarBean();
                    financialCalendarBean.calendarLst = financialDataBeans;
                    binding.calendarView.setFinancialData(financialCalendarBean);
                }
                setEnData(financialDataBeans);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                LogUtils.e(e.toString());
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Applies the same filtering and push as setZhTwData to the English response.
     */
    private void setEnData(List<FinancialDataBean> financialCalendarBean) {
        List<FinancialDataBean> listData = new ArrayList<>();
        List<FinancialDataBean> list = new ArrayList<>();
        if (financialCalendarBean != null) {
            if (!financialCalendarBean.isEmpty()) {
                list.addAll(financialCalendarBean);
            }
        }

        Observable.fromIterable(list)
                .filter(new Predicate<FinancialDataBean>() {
                    @Override
                    public boolean test(FinancialDataBean financialDataBean) throws Exception {
                        if (mCountryList.size() > 0 && mCountryList.size() > 0) {
                            if (mCountryList.get(0).name.equals(financialDataBean.country)) {
                                return true;
                            }
                            return false;
                        }
                        return true;
                    }
                })
                .filter(new Predicate<FinancialDataBean>() {
                    @Override
                    public boolean test(FinancialDataBean financialDataBean) throws Exception {
                        if (mStatusList.size() > 0 && mStatusList.size() > 0) {
                            if (mStatusList.get(0).name.equals(financialDataBean.status_name)) {
                                return true;
                            }
                            return false;
                        }
                        return true;
                    }
                })
                .filter(new Predicate<FinancialDataBean>() {
                    @Override
                    public boolean test(FinancialDataBean financialDataBean) throws Exception {
                        if (mStarList.size() > 0 && mStarList.size() > 0) {
                            return mStarList.get(0).id == financialDataBean.star;
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<FinancialDataBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FinancialDataBean bean) {
                        listData.add(bean);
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
     * The arguments are ignored; every call refetches for the current mBean, so it must come after
     * a date has been picked.
     */
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
        refreshData();
    }
}
