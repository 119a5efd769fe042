/*
 * Two-state switch that shows one of two images. The initial state comes from the first
 * Switchbutton XML attribute, and doSwitch changes the state later.
 */
package com.bratelin.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratelin.android.R;

/**
 * @description 自定义的开关
 */

public class Switchbutton extends FrameLayout{
    private ImageView openImage;
    private ImageView closeImage;
    //内部状态维护
    private int switchstatus = 0;

    public Switchbutton(@NonNull Context context) {
        this(context,null);
    }

    public Switchbutton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Switchbutton);
        // Reads styleable index 0, defaulting to 0, which means off.
        switchstatus = typedArray.getInteger(0,0);
        typedArray.recycle();
        // Inflates into this view. This must run before the image lookups and doSwitch, which rely
        // on the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_switch_button,this);
        openImage = findViewById(R.id.iv_switch_on);
        closeImage = findViewById(R.id.iv_switch_off);
        doSwitch(switchstatus);
    }

    public Switchbutton(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Only 0 means off; any other value shows the on image. The value is stored as given, so
     * getSwitchstatus can return values other than 0 or 1.
     */
    public void doSwitch(int switchstatus){
        this.switchstatus = switchstatus;
        if (switchstatus == 0){
            // 关闭
            openImage.setVisibility(View.INVISIBLE);
            closeImage.setVisibility(View.VISIBLE);
        }else {
            // 开启
            closeImage.setVisibility(View.INVISIBLE);
            openImage.setVisibility(View.VISIBLE);
        }
    }

    public int getSwitchstatus() {
        return switchstatus;
    }
}
