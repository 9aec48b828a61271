/*
 * Horizontal shortcut bar that opens the data center screen chosen by the farm type code. into()
 * stores the type and regroups the farm list into parts, each holding service departments, each
 * holding its farms. onFinishInflate sets up a one-item list whose click handler reads that type
 * and the grouped list. A code from the first set opens DataCenterPigActivity, a code from the
 * second opens DataCenterGroupActivity with the grouped list attached, and any other code opens
 * nothing. into() has to run before a tap, or the empty type only brings up a toast.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotGroupDataContentBean;
import com.garvemex.app.global.bean.IotGroupOverviewBean;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.info.chicken.ViewInfoFarmChickenFooter80Adapter;
import com.garvemex.app.mvc.fragment.iot.datacontent.DataCenterGroupActivity;
import com.garvemex.app.mvc.fragment.iot.datacontent.DataCenterPigActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ViewGroupFunction extends LinearLayout {
    public ViewGroupFunction(Context context) {
        super(context);
    }

    public ViewGroupFunction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGroupFunction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    SwipeRecyclerView swipeRecyclerView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);

        // The bar is built from this single DATACENTER entry, which the click handler looks up by
        // position.
        List<Fast> list = new ArrayList<>();

        list.add(Fast.DATACENTER);

        ViewInfoFarmChickenFooter80Adapter adapter = new ViewInfoFarmChickenFooter80Adapter(list);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        swipeRecyclerView.setAdapter(adapter);
        adapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                String itn = list.get(position).getName();

                intent.putExtra("title", ResourceTool.resItnToString(itn));

                switch (list.get(position)) {
                    case DATACENTER:
                        // An empty or null type stops here with a toast, so nothing opens until
                        // into() has supplied a type.
                        if (TextUtils.isEmpty(type)) {
                            ToastUtils.showToast("请先配置养殖类型");
                            return;
                        }

                        String[] types = new String[]{
                                "100",
                                "101",
                                "102",
                                "103",
                                "104",
                                "105",
                                "106",
                                "107",
                                "108",
                                "109",
                                "110",
                                "199"};

                        String[] types1 = new String[]{
                                "206",
                                "200",
                                "207",
                                "201",
                                "202",
                                "203",
                                "204",
                                "205",
                                "208",
                                "209",
                                "300",
                                "301",
                                "302"};
                        // Only the first of several comma-separated types is used
                        if (!TextUtils.isEmpty(type)) {
                            if (type.contains(",")) {
                                // The split overwrites the type field itself. For example,
                                // "201,100" becomes "201" and stays that way for later taps; "201"
                                // is in types1, so the group screen opens.
                                type = type.split(",")[0];
                            }
                        }

                        if (Arrays.asList(types).contains(type)) {
                            Intent intent1 = new Intent(getContext(), DataCenterPigActivity.class);

                            intent1.putExtra("title", ResourceTool.resItnToString(itn));
                            // The activity is started through the application object, not an
                            // activity, so the new-task flag is required.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseApplication.instance.startActivity(intent1);
                        } else if (Arrays.asList(types1).contains(type)) {
                            Intent intent2 = new Intent(getContext(), DataCenterGroupActivity.class);

                            intent2.putExtra("title", ResourceTool.resItnToString(itn));
                            // The grouped list built by into() goes along as a Serializable extra.
                            // The type check above means into() has already run, so the list is
                            // non-null here.
                            intent2.putExtra("list", (Serializable) listIotGroupDataContent);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            BaseApplication.instance.startActivity(intent2);
                        }
                        break;
                }
            }
        });
    }

    String type;
    List<IotGroupOverviewBean.Data.FarmInfo> farmInfoList = new ArrayList<>();
    /**
     * Part groups rebuilt on each into() call and handed to DataCenterGroupActivity.
     */
    List<IotGroupDataContentBean.PartName> listIotGroupDataContent;

    public void into(String type, List<IotGroupOverviewBean.Data.FarmInfo> list) {
        this.type = type;
        this.farmInfoList = list;

        // A fresh list on every call, so calling into() again replaces the earlier groups rather
        // than adding to them.
        listIotGroupDataContent = new ArrayList<>();

        // Group farms by part, then by service department; entries are keyed as "id" + "kcxd" + "name"
        List<String> partNameAll = list.stream()
                .filter(l -> !TextUtils.isEmpty(l.getPartId()))
                .map(l -> l.getPartId() + "kcxd" + l.getPartName())
                        .distinct().collect(Collectors.toList());

        // Farms with a null or empty part id appear in no group. Concatenation turns a null part
        // name into the text "null".
        partNameAll.forEach(p -> {
            IotGroupDataContentBean.PartName partName = new IotGroupDataContentBean.PartName();

            // The -1 limit keeps a trailing empty piece: a key "7kcxd" from an empty name splits
            // to ["7", ""], so index 1 is the empty name. Without the limit only ["7"] would come
            // back and index 1 would throw. The id side uses index 0, which exists either way.
            partName.setPartName(p.split("kcxd", -1)[1]);
            partName.setPartId(p.split("kcxd")[0]);

            // Departments come only from farms of this part that have a non-null department id. An
            // empty-string department id still counts here, unlike in the part filter.
            List<String> serviceDeptAll = list.stream()
                    .filter(l -> l.getServiceDeptId()!=null && p.split("kcxd")[0].equals(l.getPartId()))
                    .map(l -> l.getServiceDeptId() + "kcxd" + l.getServiceDeptName())
                    .distinct().collect(Collectors.toList());

            List<IotGroupDataContentBean.PartName.ServiceDept> serviceDeptList = new ArrayList<>();
            serviceDeptAll.forEach(s -> {
                IotGroupDataContentBean.PartName.ServiceDept serviceDept = new IotGroupDataContentBean.PartName.ServiceDept();

                serviceDept.setServiceDeptName(s.split("kcxd", -1)[1]);
                serviceDept.setServiceDeptId(s.split("kcxd")[0]);

                // Farms are matched on both the department id and the part id, so a department
                // under two parts gets a separate farm list in each.
                List<IotGroupOverviewBean.Data.FarmInfo> farmInfoList1 = list.stream()
                        .filter(l -> l.getServiceDeptId() != null && l.getServiceDeptId().equals(s.split("kcxd")[0]) && p.split("kcxd")[0].equals(l.getPartId()))
                        .distinct().collect(Collectors.toList());

                serviceDept.setFarmList(farmInfoList1);

                serviceDeptList.add(serviceDept);
            });

            partName.setServiceDeptList(serviceDeptList);

            listIotGroupDataContent.add(partName);
        });

        LogUtils.e(listIotGroupDataContent.toString());
    }

    /**
     * Opens a fragment page through AppRouter using this view's context.
     */
    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }
}
