/*
 * A singleton that reports the current screen width in pixels, read from the default display's
 * metrics.
 */
package com.torvivel.payment.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenHelper {
    private static ScreenHelper instance;
    private int widthPixels;

    // construction private
    private ScreenHelper(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        this.widthPixels = outMetrics.widthPixels;
    }

    /**
     * Every call after the first builds a throwaway ScreenHelper only to measure again, then
     * copies its width into the shared instance. The returned width therefore follows the current
     * orientation: for example, 1080 in portrait becomes 2340 after the device turns to landscape.
     */
    public static ScreenHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenHelper.class) {
                if (instance == null) {
                    instance = new ScreenHelper(context);
                }
            }
        } else {
            // measured again, as the screen may have rotated since
            instance.widthPixels = new ScreenHelper(context).widthPixels;
        }
        return instance;
    }

    public int getWidthPixels() {
        return widthPixels;
    }
}
