/*
 * A title bar that fills its title, image and left-hand text from a TitleBean passed to setData.
 * The data must be set before initData runs; with a null TitleBean the layout keeps its defaults.
 */
package com.garvemex.app.mvc.fragment.global;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentTitleBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.TitleBean;

public class TitleFragment extends BaseFragment<FragmentTitleBinding> implements View.OnClickListener {

    /**
     * Read only by initData, so setting it afterwards changes nothing on screen.
     */
    TitleBean data;

    @Override
    protected void initView() {

        getViewBinding().line.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        if (data != null) {
            getViewBinding().title.setText(data.getTitle());
            getViewBinding().img.setImageResource(data.getImg());
            getViewBinding().titleLeft.setText(data.getTitleLeft());
        }

    }

    public void setData(TitleBean data) {
        this.data = data;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line:
                break;
        }
    }
}
