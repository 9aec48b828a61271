/*
 * Shows a ventilation picker for one request: it takes a ContentDeliveryVenData from the fragment
 * arguments and shows two three-column grids, thirty fans and the parameter types that fit the
 * request's setCmdValue code. The fan grid and the all button share list and the present flag,
 * which also drives the select-all icon. Every tap on a type writes the codes of the checked types
 * back into the request. Affirm then puts the fan list into the same request and passes it to the
 * batch saving page under the key it arrived with.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentVentilateListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.ContentDeliveryVenData;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.adapter.iot.f.VentilateDialogAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VentilateListFragment extends BaseFragment<FragmentVentilateListBinding> implements View.OnClickListener {

    /**
     * The request passed in under "contentDeliveryData". The type callbacks write the chosen type
     * codes into it, and affirm writes the fan list into it before sending it on.
     */
    ContentDeliveryVenData contentDeliveryVenData;

    /**
     * 风机选择数据
     */
    List<GeneralData> list;

    /**
     * 风机适配器
     */
    VentilateDialogAdapter ventilateDialogAdapter;

    /**
     * 风机类型选择适配器
     */
    VentilateDialogAdapter ventilateDialogAdapterTypeList;

    /**
     * 是否有风机被选中
     */
    boolean present;


    /**
     * Builds the fan grid first and the type grid second. It returns before building anything when
     * no arguments were passed.
     */
    @Override
    protected void initView() {
        if (getArguments() == null) {
            return;
        }

        contentDeliveryVenData = (ContentDeliveryVenData) getArguments().getSerializable("contentDeliveryData");

        list = new ArrayList<>();

        // Thirty fan entries, labelled with the 通风 string followed by 1 to 30 and all unselected
        // at first, so positions 0 to 29 match fan numbers 1 to 30.
        for (int i = 1; i < 31; i++) {
            list.add(new GeneralData(getString(R.string.通风) + i, false));
        }

        // Three columns, so the 30 fans fill ten rows.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        ventilateDialogAdapter = new VentilateDialogAdapter(list);

        ventilateDialogAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // The flags are read again from list after each tap, not tracked here. present is
                // true whenever at least one of the 30 entries is flagged, whatever the adapter
                // changed.
                present = list.stream().filter(data -> data.isABoolean()).findAny().isPresent();
                getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(ventilateDialogAdapter);

        getViewBinding().houseName.setText(contentDeliveryVenData.getHouseName());
        getViewBinding().typeName.setText(contentDeliveryVenData.getParameterName());

        // The type options depend on the code in setCmdValue. An unknown code gives an empty list
        // and the method stops here, leaving the type grid without an adapter and the request's
        // type list as it was.
        final List<GeneralData> typeList = generateList(contentDeliveryVenData.getSetCmdValue());

        if (typeList == null || typeList.size() == 0) return;

        getViewBinding().swipeRecyclerViewTypeList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        ventilateDialogAdapterTypeList = new VentilateDialogAdapter(typeList);

        ventilateDialogAdapterTypeList.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Rebuilds the whole type list from the flags on every tap, so the request holds
                // the codes of the checked entries in list order.
                contentDeliveryVenData.setTypeList(typeList.stream().filter(data -> data.isABoolean()).map(data -> data.getV().toString()).collect(Collectors.toList()));
            }
        });

        getViewBinding().swipeRecyclerViewTypeList.setAdapter(ventilateDialogAdapterTypeList);

        // Fills the request before any tap is made. Every generated entry starts checked, so for
        // code "80" the list becomes "0" through "5".
        contentDeliveryVenData.setTypeList(typeList.stream().filter(data -> data.isABoolean()).map(data -> data.getV().toString()).collect(Collectors.toList()));
    }

    /**
     * Wires the three buttons to onClick, whose handlers use list and the adapter built in
     * initView.
     */
    @Override
    protected void initData() {
        getViewBinding().all.setOnClickListener(this);
        getViewBinding().close.setOnClickListener(this);
        getViewBinding().affirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.all:

                // Flips the current state instead of checking whether every fan is selected. With
                // 3 of 30 fans chosen, present is true, so one tap clears all 30.
                present = !present;
                getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);

                list.forEach(data -> data.setABoolean(present));
                // The flags were changed directly on the shared list, so the adapter has to be
                // told to redraw.
                ventilateDialogAdapter.notifyDataSetChanged();

                break;

            case R.id.affirm:

                Bundle bundle = new Bundle();

                // The full 30-entry list is sent with its flags, not only the chosen fans, so each
                // entry's flag carries the selection.
                contentDeliveryVenData.setVenList(list);

                bundle.putSerializable("contentDeliveryData", contentDeliveryVenData);

                // Opens the batch saving page with the request under the same key it came in with,
                // then finishes the host activity.
                toFragmentPage(VeinRouter.BATCHSAVINGVENFRAGMENT.setBundle(bundle));
                getActivity().finish();

                break;

            case R.id.close:
                getActivity().finish();
                break;
        }

    }

    /**
     * 参数类型配置
     *
     * @param mapCode 风机配置
     * @return List<GeneralData>
     */
    public static List<GeneralData> generateList(String mapCode) {
        // Each supported code gives its own ordered set of types whose values are positions as
        // strings starting at "0", all pre-checked. D9 and 12 include a curtain entry, D9 also
        // adds 数字风机, and 80 merges the two window entries into one.
        List<GeneralData> list = new ArrayList<>();

        switch (mapCode) {
            case "78":
                list.add(new GeneralData(ResourceTool.resString(R.string.开关状态), "0", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.开关时间), "1", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.偏差回差), "2", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.变频风机), "3", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.风窗), "4", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.小窗), "5", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.定速风机), "6", true));

                break;
            case "D9":

                list.add(new GeneralData(ResourceTool.resString(R.string.开关状态), "0", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.开关时间), "1", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.偏差回差), "2", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.变频风机), "3", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.风窗), "4", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.幕帘), "5", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.小窗), "6", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.定速风机), "7", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.数字风机), "8", true));

                break;
            case "80":
                list.add(new GeneralData(ResourceTool.resString(R.string.开关状态), "0", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.开关时间), "1", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.偏差回差), "2", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.变频风机), "3", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.风窗和小窗), "4", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.定速风机), "5", true));

                break;
            case "12":
                list.add(new GeneralData(ResourceTool.resString(R.string.开关状态), "0", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.开关时间), "1", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.偏差回差), "2", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.变频风机), "3", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.风窗), "4", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.幕帘), "5", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.小窗), "6", true));
                list.add(new GeneralData(ResourceTool.resString(R.string.定速风机), "7", true));

                break;
            // Any other code gives an empty list, which initView treats as having no type options.
            default:
                break;
        }

        return list;
    }
}
