/*
 * A timer task that posts the stored Runnable to a Handler on each tick, so the work runs on the
 * Handler's thread instead of the timer thread.
 */
package app.listeners;

import android.os.Handler;

import com.dalvinor.vahaninformation.activity.CustomAdActivity;

import java.util.TimerTask;

public class AdRotationTask extends TimerTask {
    public final CustomAdActivity activity;
    public final Handler handler;
    public final Runnable task;

    public AdRotationTask(CustomAdActivity activity, Handler handler, Runnable task) {
        this.activity = activity;
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        handler.post(task);
    }
}
