package com.bratelin.android.widget.RecordDateSelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratelin.android.R;

import java.util.List;

/**
 * The month labels of RecordDateSelectPop's grid. The month set through setIsSelect shows as
 * selected; none is at first.
 */
public class RecordMonthItemAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mDatas;
    private int selected = -1;

    public RecordMonthItemAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setIsSelect(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public String getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_record_month, parent, false);
        }
        TextView month = convertView.findViewById(R.id.tv_record_month);
        month.setText(mDatas.get(position));
        month.setSelected(position == selected);
        return convertView;
    }
}
