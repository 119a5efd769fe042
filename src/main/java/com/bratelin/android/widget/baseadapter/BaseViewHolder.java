/*
 * Backs an adapter's row recycling. When no recycled view is passed, get inflates a new row and
 * tags it with its holder; otherwise it returns the holder already tagged on that view and ignores
 * layoutId and position. getView and setText look a child up by id once and reuse the cached view
 * after that. The adapter must return getConvertView() so that a view handed back later carries
 * the tag.
 */
package com.bratelin.android.widget.baseadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BaseViewHolder {

    SparseArray<View> mViews;
    private View mConvertView;

    private BaseViewHolder(Context context, ViewGroup parent, int layoutId,
                           int position) {
        mViews = new SparseArray<>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        mConvertView.setTag(this);
    }

    public static BaseViewHolder get(Context context, View convertView,
                                     ViewGroup parent, int layoutId, int position) {

        if (convertView == null) {
            return new BaseViewHolder(context, parent, layoutId, position);
        }
        // Valid only for views made by this class; any other tag fails the cast, and a missing tag
        // returns null.
        return (BaseViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId){
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 设置文本
     *
     * @param viewId
     * @param text   要加载的文本
     */
    public void setText(int viewId, String text){
        // The id must name a TextView, or the cast below throws.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        ((TextView) view).setText(text);
    }
}
