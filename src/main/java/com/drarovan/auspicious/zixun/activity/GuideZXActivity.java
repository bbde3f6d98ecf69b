/*
 * Runs a three-page guide: three layouts are inflated into Views held in a list and shown in a
 * ViewPager through GuideAdapter, with a row of indicator bars below. Each page change recolors
 * the indicator and shows the entry button only on the last page. Tapping entry stores false under
 * IS_FIRST_OPEN, starts MainZXActivity and finishes this screen, so back does not return to the
 * guide.
 */
package com.drarovan.auspicious.zixun.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.BaseActivity;
import com.drarovan.auspicious.databinding.ActivityGuideZxBinding;
import com.drarovan.auspicious.helper.Constants;

import java.util.LinkedList;
import java.util.List;

public class GuideZXActivity extends BaseActivity<ActivityGuideZxBinding> {

    /**
     * Page Views in display order. GuideAdapter shares this list and adds and removes these same
     * instances instead of inflating one per position.
     */
    private List<View> views;

    @Override
    protected ActivityGuideZxBinding initViewBinding() {
        return ActivityGuideZxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        views=new LinkedList<>();
        // Inflated with no parent so that the ViewPager can become their parent when GuideAdapter
        // adds them.
        views.add(inflater.inflate(R.layout.fragment_guide_zx1,null));
        views.add(inflater.inflate(R.layout.fragment_guide_zx2,null));
        views.add(inflater.inflate(R.layout.fragment_guide_zx3,null));
        GuideAdapter guideAdapter=new GuideAdapter(views);
        binding.viewPager.setAdapter(guideAdapter);
        // The count 3 must match the three pages added above, since changePoint only walks the
        // bars created here.
        initPoint(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                changePoint(position);
                // Index 2 is the last of the three pages and the only one where the entry button
                // is visible.
                if (position==2){
                    binding.tvEntry.setVisibility(View.VISIBLE);
                }else{
                    binding.tvEntry.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.tvEntry.setOnClickListener(v -> {
            SPUtils.getInstance().put(Constants.IS_FIRST_OPEN,false);
            ActivityUtils.startActivity(MainZXActivity.class);
            finish();
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * 初始化圆点
     * @param size
     */
    private void initPoint(int size){
        // Old bars are cleared first so that a repeated call does not add a second set. Then size
        // bars of 14x4 dp with 3 dp on each side are added, the first blue and the rest gray to
        // match page 0.
        binding.llPoint.removeAllViews();
        for (int i =0 ; i<size;i++){
            View view = new View(this);
            LinearLayout.LayoutParams params;
            if (i==0){
                params=new LinearLayout.LayoutParams(ConvertUtils.dp2px(14),ConvertUtils.dp2px(4));
                view.setBackgroundResource(R.drawable.point_blue);
            }else{
                params=new LinearLayout.LayoutParams(ConvertUtils.dp2px(14),ConvertUtils.dp2px(4));
                view.setBackgroundResource(R.drawable.point_gray);
            }
            params.leftMargin=ConvertUtils.dp2px(3);
            params.rightMargin=ConvertUtils.dp2px(3);
            view.setLayoutParams(params);
            binding.llPoint.addView(view);
        }
    }

    /**
     * 改变圆点颜色
     * @param index
     */
    private void changePoint(int index){
        // Every bar gets new layout params of the same 14x4 dp size, so only the background
        // changes. For index 1, the second bar turns blue and the first and third turn gray.
        for (int i = 0 ;i<binding.llPoint.getChildCount();i++){
            View v = binding.llPoint.getChildAt(i);
            LinearLayout.LayoutParams params;
            if (i == index){
                params=new LinearLayout.LayoutParams(ConvertUtils.dp2px(14),ConvertUtils.dp2px(4));
                v.setBackgroundResource(R.drawable.point_blue);
            }else{
                params=new LinearLayout.LayoutParams(ConvertUtils.dp2px(14),ConvertUtils.dp2px(4));
                v.setBackgroundResource(R.drawable.point_gray);
            }
            params.leftMargin=ConvertUtils.dp2px(3);
            params.rightMargin=ConvertUtils.dp2px(3);
            v.setLayoutParams(params);
        }
    }

    private class GuideAdapter extends PagerAdapter {
        private List<View> views;
        public GuideAdapter(List<View> views){
            this.views=views;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // Removes the exact View that instantiateItem added. Each page is a single View
            // instance, so it must be detached here before it can be added again.
            container.removeView(views.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page View itself, so identity is the matching test.
            return view==object;
        }
    }
}
