/*
 * Static navigation helpers for the information (ZX) section, each starting one screen from the
 * given Context. List screens are opened by class through ActivityUtils with no extras. Every
 * details method builds an explicit Intent for the shared ZXMessageDetailsActivity carrying an
 * "id" and a "type" extra. The two agreement methods open WebViewActivity with a URL from
 * AppNameUtils.getAppProtocol. No state is kept, so calls can happen in any order.
 */
package com.drarovan.auspicious.zixun;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.drarovan.auspicious.activity.WebViewActivity;
import com.drarovan.auspicious.utils.AppNameUtils;
import com.drarovan.auspicious.zixun.activity.ImportantNewsZXActivity;
import com.drarovan.auspicious.zixun.activity.MarketplaceZXActivity;
import com.drarovan.auspicious.zixun.activity.TechnicalZXActivity;
import com.drarovan.auspicious.zixun.activity.TradeUpgradeZXActivity;
import com.drarovan.auspicious.zixun.activity.TradingStoryZXActivity;
import com.drarovan.auspicious.zixun.activity.ZXMessageDetailsActivity;

public class JumpZXHelper {

    /**
     * 跳转交易升级资讯
     * @param mContext
     */
    public static void jumpTradeUpgradeZX(Context mContext) {
        // Launched by class with no extras, through the utility library rather than through an
        // Intent built here.
        ActivityUtils.startActivity(TradeUpgradeZXActivity.class);
    }

    /**
     * 跳转技术资讯
     * @param mContext
     */
    public static void jumpTechnicalZX(Context mContext) {
        ActivityUtils.startActivity(TechnicalZXActivity.class);
    }

    /**
     * 跳转重要消息列表
     * @param mContext
     */
    public static void jumpImportantList(Context mContext) {
        ActivityUtils.startActivity(ImportantNewsZXActivity.class);
    }

    /**
     * 跳转重要消息详情
     * @param mContext
     * @param id
     */
    public static void jumpImportant(Context mContext, int id) {
        // All kinds of message share one details screen. The "id" extra picks the item and the
        // "type" extra tells the screen which kind it is: 1 here, 2 for trading stories, 3 for
        // upgrades and 4 for marketplace.
        Intent intent = new Intent(mContext, ZXMessageDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", 1);
        mContext.startActivity(intent);
    }

    /**
     * 跳转交易故事列表
     * @param mContext
     */
    public static void jumpTradingStoryList(Context mContext) {
        ActivityUtils.startActivity(TradingStoryZXActivity.class);
    }

    /**
     * 跳转交易故事详情
     * @param mContext
     * @param id
     */
    public static void jumpTradingStoryDetails(Context mContext, int id) {
        Intent intent = new Intent(mContext, ZXMessageDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", 2);
        mContext.startActivity(intent);
    }

    /**
     * 跳转行情广场列表
     * @param mContext
     */
    public static void jumpMarketplaceList(Context mContext) {
        ActivityUtils.startActivity(MarketplaceZXActivity.class);
    }

    /**
     * 跳转行情广场详情
     * @param mContext
     * @param id
     */
    public static void jumpMarketplaceDetails(Context mContext, int id) {
        Intent intent = new Intent(mContext, ZXMessageDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", 4);
        mContext.startActivity(intent);
    }

    /**
     * Opens the same TradeUpgradeZXActivity as jumpTradeUpgradeZX, with no extras.
     */
    public static void jumpUpgradeList(Context mContext) {
        ActivityUtils.startActivity(TradeUpgradeZXActivity.class);
    }

    public static void jumpUpgradeDetails(Context mContext, int id) {
        Intent intent = new Intent(mContext, ZXMessageDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", 3);
        mContext.startActivity(intent);
    }

    /**
     * 跳转隐私协议
     * @param mContext
     */
    public static void jumpYS(Context mContext){
        // Both agreement pages reuse WebViewActivity, which takes its page address from the
        // WebViewActivity.URL_KEY extra. The second argument to getAppProtocol selects the
        // document: 1 here and 2 in jumpKH.
        Intent intent=new Intent(mContext, WebViewActivity.class);
        intent.putExtra(WebViewActivity.URL_KEY, AppNameUtils.getAppProtocol(mContext, 1));
        mContext.startActivity(intent);
    }

    /**
     * 跳转客户协议
     * @param mContext
     */
    public static void jumpKH(Context mContext){
        Intent intent=new Intent(mContext, WebViewActivity.class);
        intent.putExtra(WebViewActivity.URL_KEY, AppNameUtils.getAppProtocol(mContext, 2));
        mContext.startActivity(intent);
    }
}
