/*
 * Dialog that slides a list panel in from the right and shows groupList through
 * LcDeviceListDialogAdapter under the header. It slides out and closes when the panel area is
 * tapped or an entry is chosen. A choice sends the adapter's index and item as strings to
 * onOtherListener before the close animation runs.
 */
package com.garvemex.app.lc;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogLcDevListBinding;
import com.garvemex.app.global.bean.DeListBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class LcDeviceListDialog extends CenterDialog<DialogLcDevListBinding> {
    LcDeviceListDialogAdapter lcDeviceListDialogAdapter;

    /**
     * The list is only stored here; the adapter is built from it in initView.
     */
    public LcDeviceListDialog(List<DeListBean.Rows> groupList) {
        this.groupList = groupList;
    }

    List<DeListBean.Rows> groupList;

    @Override
    protected void initView() {
        getViewBinding().relative1.setVisibility(View.VISIBLE);
        // Starts one full parent width to the right and moves into place over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(500);
        getViewBinding().relative1.startAnimation(animation);
        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into("选择农场", false);
        lcDeviceListDialogAdapter = new LcDeviceListDialogAdapter(groupList);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(lcDeviceListDialogAdapter);
        getViewBinding().relative1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dis();
            }
        });
    }

    public void dis() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(500);
        getViewBinding().relative1.startAnimation(animation);
        // Waits the same 500 ms as the animation, so the slide finishes before the panel is hidden
        // and the dialog dismissed. dis must run on a thread that has a Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewBinding().relative1.setVisibility(View.GONE);
                dismiss();
            }
        }, 500);
    }

    @Override
    protected void initData() {
        lcDeviceListDialogAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // Both numbers are passed as text, index first.
                onOtherListener.onOther(index + "", item + "");
                dis();
            }
        });
    }
}
