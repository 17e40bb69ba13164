/*
 * Each run moves the custom ad activity's ViewPager to its next page with a smooth scroll, keeping
 * the page index on the activity so the next run continues from there.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.dalvinor.vahaninformation.activity.CustomAdActivity;
import com.dalvinor.vahaninformation.activity.MainMenuActivity;

public class AdPagerTask implements Runnable {
    public final CustomAdActivity activity;
    public final ViewPager pager;

    public AdPagerTask(CustomAdActivity activity, ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void run() {
        if (activity.currentPage == MainMenuActivity.nativeDataList.size()) {
            activity.currentPage = 0;
        }
        // Post-increment shows currentPage and then advances it. With 3 items the pages go 0, 1,
        // 2, then the index reaches 3 and resets to 0.
        pager.setCurrentItem(activity.currentPage++, true);
    }
}
