/*
 * Box-code field that, when tapped, opens a search page listing the cached incubator boxes and
 * waits for the pick as a fragment result with request code 3000. The box list is read from
 * SPUtils once, when the layout finishes inflating. The hosting fragment must be handed in through
 * into() before a tap, so the result is routed back to it.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.BasicBoxBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//孵化箱编号 线性布局
public class ViewBoxCodeLiner extends LinearLayout {

    TextView boxCodeTv;

    public ViewBoxCodeLiner(Context context) {
        super(context);
    }

    public ViewBoxCodeLiner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBoxCodeLiner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    Fragment fragment;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Read once here, so boxes cached after inflation are not offered; a null list makes the
        // tap do nothing.
        List<BasicBoxBean.Rows> basicBoxList = SPUtils.getDataList("basicBoxList", BasicBoxBean.Rows.class);

        boxCodeTv = findViewById(R.id.boxCodeTv);

        boxCodeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (basicBoxList != null) {
                    List<GeneralData> data = new ArrayList<>();
                    for (BasicBoxBean.Rows b : basicBoxList) {
                        String boxCode = b.getBoxCode();
                        // Each box becomes an unselected entry, keyed by its id as text and
                        // labelled with its box code.
                        data.add(new GeneralData(b.getId()+"", boxCode,false));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("type","deptName");
                    bundle.putSerializable("data", (Serializable) data);
                    toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                }
            }
        });

    }

    protected void toFragmentForResult(RouterConfig msg, int requestCode) {
        AppRouter.toFragmentForResult(fragment, msg, requestCode);
    }

    /**
     * Stores the fragment that launches the search page and receives its result.
     */
    public void into(Fragment into){
        fragment = into;
    }

}
