/*
 * Shows a heat-lamp section as a swipeable list of houses, with a header titled from a string
 * resource. initView supplies the house list, the fragment manager and the farm id and name. The
 * list is refilled in place and the adapter is told to redraw. Item clicks arrive as an action tag
 * plus a position. "set" opens the device settings page with the house's device info. "power"
 * opens a usage dialog whose URL is built from the farm, house and device. dismissToastDialog
 * closes the toast dialog on the main thread if it is showing.
 */
package com.garvemex.app.mvc.fragment.iot.h4;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.view.IotHouseUsedInfoDialog;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewH4 extends LinearLayout {

    SwipeRecyclerView swipeRecyclerView;
    /**
     * The adapter is constructed with this same list instance, so initView mutates it rather than
     * replacing it.
     */
    List<IotHouseBean.Data> h4List = new ArrayList<>();
    ViewH4Adapter viewH4Adapter;
    ToastDialog toastDialog;

    /**
     * Read from SPUtils once, when the view object is constructed.
     */
    public List<String> permissionList = SPUtils.getList("permissionList");
    FragmentManager childFragmentManager;

    String farmId, farmName;

    public ViewH4(Context context) {
        super(context);
    }

    public ViewH4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewH4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewH4(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        // A vertical LinearLayoutManager gives a single-column list of houses.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewH4Adapter = new ViewH4Adapter(h4List);
        viewH4Adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int parentPosition, int childPosition) {
                // parentPosition indexes h4List directly, so it must be a current position in the
                // list the adapter was built with.
                IotHouseBean.Data data = h4List.get(parentPosition);

                switch (o.toString()) {
                    case "set":
                        Bundle bundle = new Bundle();
                        // Houses without device info open nothing for "set".
                        if (data.getDevInfo() == null) return;
                        // Copies the house's orgId onto the device info before serializing it,
                        // which also changes the object held in h4List.
                        data.getDevInfo().setHouseId(data.getOrgId());
                        bundle.putSerializable("data", data.getDevInfo());
                        // farmId and farmName are only set by initView, so this click path relies
                        // on initView having run.
                        bundle.putString("farmId", farmId);
                        bundle.putString("houseName", data.getName());
                        bundle.putString("name", farmName + "-" + data.getName());

                        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));

                        break;
                    case "power":
                        //账单查询，参数，farmId=&houseId=&type=power&title=&deviceId=
                        String str = H5UrlUtils.getDeviceUsedInfo("&farmId=" + farmId + "&houseId="
                                + data.getOrgId() + "&type=power&title=" + farmName + "-" +
                                data.getName() + "&deviceId=" + data.getDevInfo().getDeviceId());
                        // Uses the fragment manager stored by initView to host the dialog.
                        new IotHouseUsedInfoDialog().show(childFragmentManager, str);

                        break;
                }
            }
        });
        swipeRecyclerView.setAdapter(viewH4Adapter);

        ViewTotHeader viewTotHeader = findViewById(R.id.viewTotHeader);
        // Sets the header title from the heat-lamp string resource, with an empty second argument
        // and false.
        viewTotHeader.into(ResourceTool.resString(R.string.保温灯), "", false);


    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    /**
     * Must be called after inflation, since it uses the adapter created in onFinishInflate; it
     * also supplies the values the click handlers read.
     */
    public void initView(List<IotHouseBean.Data> houseList, FragmentManager childFragmentManager, String farmId, String farmName) {
        this.childFragmentManager = childFragmentManager;
        this.farmId = farmId;
        this.farmName = farmName;
        // Clearing before addAll replaces the contents rather than appending, e.g. a second call
        // with 3 houses leaves exactly 3 rows.
        h4List.clear();
        h4List.addAll(houseList);
        viewH4Adapter.notifyDataSetChanged();
    }


    /**
     * Does nothing when the dialog was never set or is not showing.
     */
    public void dismissToastDialog() {
        if (toastDialog != null) {
            if (toastDialog.isShowing()) {
                // Posting to the main looper runs the dismiss on the UI thread whichever thread
                // calls this.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            toastDialog.dismiss();

                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
