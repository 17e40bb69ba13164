/*
 * Runnable that advances the hot-ads pager by one page with animation, wrapping to the first page
 * after the last entry of the shared native ad list.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.dalvinor.vahaninformation.activity.HotAdsActivity;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;

public class HotAdsRotateTask implements Runnable {

    public final HotAdsActivity activity;
    public final ViewPager pager;

    public HotAdsRotateTask(HotAdsActivity activity, ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void run() {
        // With 3 ads, pages 0, 1 and 2 are shown, then currentPage reaches 3 and resets to 0.
        if (activity.currentPage == MainMenuActivity.nativeDataList.size()) {
            activity.currentPage = 0;
        }
        pager.setCurrentItem(activity.currentPage++, true);
    }

}
