/*
 * Text switcher that cycles through a list of strings, animating each new line upward every 3000
 * ms, and reports which string was on screen when a caller-supplied view is tapped. setData copies
 * the list, resets the position and starts a self-rescheduling Handler message. Each message shows
 * the current string, advances mIndex with wrap-around, rebinds the click listener and posts
 * itself again. Detaching from the window removes the pending message, and reattaching restarts
 * the loop only after setData has supplied a click view.
 */
package com.bratelin.android.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.bratelin.android.R;

import java.util.ArrayList;
import java.util.List;

public class FilpTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private LayoutInflater inflater;
    /**
     * Filled by copying, through clear and addAll, so later changes to the caller's list object do
     * not reach the displayed sequence.
     */
    List<String> demoBeans = new ArrayList<>();
    private static final int AUTO_RUN_FLIP_TEXT = 2;
    private static final int WAIT_TIME = 3000;
    View view;
    OnItemClickListener itemListener;

    /**
     * Index of the next string to show, not the visible one; it stays in 0..size-1 after each
     * wrap.
     */
    int mIndex;

    public FilpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflater must be set before init(), because setFactory immediately calls makeView,
        // which uses it.
        this.inflater = LayoutInflater.from(context);
        init();
    }

    public FilpTextView(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        init();
    }

    private void init() {
        setFactory(this);
        Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_filp_to_top_in_fast);
        Animation animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_filp_to_top_out_fast);
        setInAnimation(animationIn);
        setOutAnimation(animationOut);
    }

    public void setData(List<String> demoBeans, OnItemClickListener itemListener, View view){
        // Dropping any pending message first keeps a single loop running when setData is called
        // again.
        mHandler.removeMessages(AUTO_RUN_FLIP_TEXT);

        this.view=view;
        this.itemListener=itemListener;

        if(this.demoBeans.size()>0){
            this.demoBeans.clear();
        }
        this.demoBeans.addAll(demoBeans);
        mIndex = 0;
        mHandler.sendEmptyMessage(AUTO_RUN_FLIP_TEXT);
    }


    /**
     * Created during field initialization, before the constructor body runs, on the constructing
     * thread's looper.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case AUTO_RUN_FLIP_TEXT:
                    // With an empty list no text is set; mIndex becomes 1, then 1 > -1 resets it
                    // to 0, and the loop keeps ticking.
                    if(demoBeans.size()>0){
                        setText(demoBeans.get(mIndex));
                    }
                    mIndex++;
                    if(mIndex>demoBeans.size()-1){
                        mIndex=0;
                    }
                    // Because mIndex already points past the shown item, the listener steps back
                    // one. With 3 strings, after showing index 2 mIndex wraps to 0 and a tap
                    // reports 2; after showing index 0 mIndex is 1 and a tap reports 0.
                    view.setOnClickListener(v -> {
                        if(itemListener!=null) {
                            if(mIndex==0)
                                itemListener.ItemClickListener(demoBeans.size()-1);
                            else
                                itemListener.ItemClickListener(mIndex-1);
                        }

                    });

                    // Posting itself again after WAIT_TIME is what keeps the rotation going;
                    // removing this message stops it.
                    mHandler.sendEmptyMessageDelayed(AUTO_RUN_FLIP_TEXT, WAIT_TIME);
                    break;
            }
        }
    };

    @Override
    public View makeView() {
        View view = inflater.inflate(R.layout.layout_wiget_filp_textview, null);
        return view;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // view is non-null only after setData, so a widget attached before any data has arrived
        // does not start the loop.
        if (view != null) {
            mHandler.removeMessages(AUTO_RUN_FLIP_TEXT);
            mHandler.sendEmptyMessage(AUTO_RUN_FLIP_TEXT);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so no further setText runs once the view has left the window.
        mHandler.removeMessages(AUTO_RUN_FLIP_TEXT);
        super.onDetachedFromWindow();
    }

    /**
     * Receives the position in the list of the string that was showing when the view was tapped.
     */
    public interface OnItemClickListener{
        void ItemClickListener(int index);
    }

}
