/*
 * Timer task that, on each tick, posts the given runnable to the handler, so the work runs on the
 * handler's thread rather than on the timer's background thread.
 */
package app.listeners;

import android.os.Handler;

import com.dalvinor.vahaninformation.activity.HotAdsActivity;

import java.util.TimerTask;

public class HotAdsTimerTask extends TimerTask {

    public final HotAdsActivity activity;
    public final Handler handler;
    public final Runnable runnable;

    public HotAdsTimerTask(HotAdsActivity activity, Handler handler, Runnable runnable) {
        this.activity = activity;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        handler.post(runnable);
    }

}
