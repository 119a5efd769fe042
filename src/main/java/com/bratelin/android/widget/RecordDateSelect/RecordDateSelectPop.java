/*
 * Shows a full-width dropdown for picking a month in one of two years: the right tab holds the
 * year passed in and the left tab holds the year before it. The constructor fills the twelve month
 * labels, inflates and configures the popup, and starts on the right tab. Tab taps in onClick then
 * decide which year text is reported later. Tapping a month cell stores its 1-based number, marks
 * it selected in the adapter, passes the current year text and the cell's label to the listener,
 * and dismisses the popup, so setOnDateClickListener has to be called before a cell is tapped.
 */
package com.bratelin.android.widget.RecordDateSelect;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratelin.android.R;

import java.util.ArrayList;
import java.util.List;

public class RecordDateSelectPop extends PopupWindow implements View.OnClickListener{

    private View view;
    private Context mContext;
    private TextView tvLeft;
    private TextView tvRight;
    private GridView gridMonth;
    private RecordMonthItemAdapter mAdapter;
    private String mYear;
    private int curMonth = -1;
    private int curYear;
    private List<String> mDatas = new ArrayList<>();
    private OnDateClickListener listener;

    public interface OnDateClickListener
    {
        void onDateClick(String year,String month);
    }
    public void setOnDateClickListener(OnDateClickListener listener){
        this.listener = listener;
    }

    public RecordDateSelectPop(Context context,int year,int month){
        super();
        mContext = context;
        // Stored 1-based, the same scheme the grid click uses (position + 1), so a month of 0
        // gives 1.
        curMonth = month + 1;
        if (mDatas.size() < 12){
            mDatas.clear();
            // Labels sit at positions 0 to 11, so a cell's position plus one is its month number,
            // and the label itself is what the listener receives.
            mDatas.add("01月");
            mDatas.add("02月");
            mDatas.add("03月");
            mDatas.add("04月");
            mDatas.add("05月");
            mDatas.add("06月");
            mDatas.add("07月");
            mDatas.add("08月");
            mDatas.add("09月");
            mDatas.add("10月");
            mDatas.add("11月");
            mDatas.add("12月");
        }
        if (view == null)
        {
            view = LayoutInflater.from(context).inflate(R.layout.pop_record_select_date,null,false);
            tvLeft = view.findViewById(R.id.tv_record_date_left);
            tvRight = view.findViewById(R.id.tv_record_date_right);
            gridMonth = view.findViewById(R.id.gl_record_month);

            tvLeft.setOnClickListener(this);
            tvRight.setOnClickListener(this);
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            // A non-null background is what lets outside touches dismiss the popup on older
            // platform versions.
            setBackgroundDrawable(new BitmapDrawable());
            setOutsideTouchable(true);
            setTouchable(true);

            mAdapter = new RecordMonthItemAdapter(mContext, mDatas);
            gridMonth.setAdapter(mAdapter);
            gridMonth.setOnItemClickListener((parent, view1, position, id) -> {
                curMonth = position + 1;
                mAdapter.setIsSelect(position);
                listener.onDateClick(mYear, mDatas.get(position));
                dismiss();
            });
            // For a passed year Y the tabs read Y - 1 and Y, and rightSeleted makes Y the starting
            // selection.
            tvLeft.setText(String.valueOf(year - 1));
            tvRight.setText(String.valueOf(year));
            rightSeleted();
        }
    }

    /**
     * mYear and curYear are read back from the tab text, which only the constructor sets, from an
     * int, so parseInt gets a number.
     */
    private void leftSeleted() {
        tvLeft.setSelected(true);
        tvRight.setSelected(false);
        mYear = tvLeft.getText().toString();
        curYear = Integer.parseInt(mYear);
    }
    private void rightSeleted() {
        tvLeft.setSelected(false);
        tvRight.setSelected(true);
        mYear = tvRight.getText().toString();
        curYear = Integer.parseInt(mYear);
    }

    /**
     * Holds the constructor's month until a cell is tapped, and then the tapped month, 1 to 12.
     */
    public int getMonth(){
        return curMonth;
    }
    public int getYear(){
        return curYear;
    }

    public void initPop(View anchor){
        showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_record_date_left:
                leftSeleted();
                break;
            case R.id.tv_record_date_right:
                rightSeleted();
                break;
            default:
                break;
        }
    }
}
