/* Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base, not served): BaseViewHolder under its full
 * name, the same holder with the full names of its setters. */
package com.chad.library.adapter.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder extends c_2 {
    public BaseViewHolder(View view) {
        super(view);
    }

    public <V extends View> V getView(int viewId) {
        return b(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        a(viewId, value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = b(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = b(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        a(viewId);
        return this;
    }
}
