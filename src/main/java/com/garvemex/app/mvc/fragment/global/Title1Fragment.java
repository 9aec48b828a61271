/*
 * A title bar that shows a TitleBean's title, right-hand image and right-hand text, and reports
 * taps on lineRight as the string "add" to an OnClickListenerPositionObject. setData must be
 * called before initData runs for anything to be shown. With no data, the layout keeps its own
 * defaults.
 */
package com.garvemex.app.mvc.fragment.global;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentTitle1Binding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;

public class Title1Fragment extends BaseFragment<FragmentTitle1Binding> implements View.OnClickListener {

    TitleBean data;
    public OnClickListenerPositionObject onClickListenerPositionObject;

    @Override
    protected void initView() {

        getViewBinding().line.setOnClickListener(this);
        getViewBinding().lineRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (data != null) {
            getViewBinding().title.setText(data.getTitle());
            getViewBinding().imgRight.setImageResource(data.getImg());
            getViewBinding().titleRight.setText(data.getTitleRight());
            // isABoolean() only controls whether the image is visible; the image resource is set
            // in both cases.
            if (data.isABoolean()) {
                getViewBinding().imgRight.setVisibility(View.VISIBLE);

            } else {
                getViewBinding().imgRight.setVisibility(View.GONE);

            }
        }


    }

    public void setData(TitleBean data) {
        this.data = data;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lineRight:
                // Taps that arrive before a listener is set are ignored.
                if (onClickListenerPositionObject != null)
                    onClickListenerPositionObject.onItemClick("add");
                break;
        }
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }
}
