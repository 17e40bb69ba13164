/*
 * Returns View.generateViewId values, which never clash with IDs defined in resources.
 */
package view.ids;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIds {

    public static final AtomicInteger idCounter = new AtomicInteger(1);

    public static int generateId() {
        return View.generateViewId();
    }
}
