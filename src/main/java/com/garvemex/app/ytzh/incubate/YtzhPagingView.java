/*
 * Previous/next pager with two buttons whose colors show whether each direction is available. The
 * view never changes its own page number: a tap only reports the wanted page to the listener,
 * tagged "add" with 0 as the last argument. pageNum and hasNextPage change only through setPageNum
 * and setData, and setData recolors both buttons.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;

public class YtzhPagingView extends LinearLayout {

    private TextView tv_top_one;
    private TextView tv_below_one;
    int pageNum = 1;
    boolean hasNextPage;


    public YtzhPagingView(Context context) {
        super(context);
    }

    public YtzhPagingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YtzhPagingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        tv_top_one = findViewById(R.id.tv_top_one);
        tv_below_one = findViewById(R.id.tv_below_one);

        tv_top_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is ignored when the last setData reported no next page; on page 3 a tap
                // reports 4.
                if(hasNextPage)
                    onClickListenerPositionObjectInt.onItemClick("add", pageNum+1, 0);
            }
        });
        tv_below_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 has no previous page, so the tap only greys the button; on page 3 it
                // reports 2.
                if(pageNum == 1){
                    tv_below_one.setBackgroundResource(R.color.color80ACD5);
                    return;
                }
                onClickListenerPositionObjectInt.onItemClick("add", pageNum-1, 0);
            }
        });
    }


    public void setData(boolean hasNextPage){
        this.hasNextPage = hasNextPage;
        // colorMain marks a usable button and color80ACD5 an unusable one.
        if (hasNextPage){
            tv_top_one.setBackgroundResource(R.color.colorMain);
        } else {
            tv_top_one.setBackgroundResource(R.color.color80ACD5);
        }

        if(pageNum == 1){
            tv_below_one.setBackgroundResource(R.color.color80ACD5);
        } else {
            tv_below_one.setBackgroundResource(R.color.colorMain);
        }

    }


    /**
     * Only stores the number; the previous button's color follows it at the next setData.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
