/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): Holder: makes a page's view and shows an item
 * in it. */
package com.bigkoo.convenientbanner.b;

import android.content.Context;
import android.view.View;

public interface b<T> {
    /** createView */
    View a(Context context);

    /** UpdateUI */
    void a(Context context, int position, T data);
}
