/*
 * Lists the feeding records held in BaseApplication as a three-column grid where the user picks
 * target fields, then confirms and hands the picks to the result page. initView copies the shared
 * records into collect, marks the records whose afId matches the source field id as selected,
 * resets each record's state to 0 and builds the adapter. initData then fills the labels and gives
 * the adapter the list. The next button shows colorMain while any record is selected; tapping it
 * opens FeedingFieldConfirmDialog, and on affirm the selection goes to the result fragment and the
 * activity finishes. The header row toggles select-all.
 */
package com.garvemex.app.feeding.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFeeding1Binding;
import com.garvemex.app.feeding.FeedingFieldNameTool;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.FeedingUnitBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FeedingGatewayCodeLIstFragment extends BaseFragment<FragmentFeeding1Binding> implements View.OnClickListener {

    private String typeName;
    private TextView tvTypeName;
    private TextView name;
    private FeedingFieldAdapter alterAdapter;
    /**
     * Working copy of the shared records; the selection state is each record's aBoolean flag,
     * which the next button and the header toggle read and write.
     */
    List<FeedingHouseDataBean.Data> collect = new ArrayList<>();
    private ImageView img_next;
    List<FeedingUnitBean.FieldList> fieldList;
    /**
     * afId of the source field, parsed from the shared field string; it stays 0 when that string
     * is null.
     */
    int field;
    @Override
    protected void initView() {
        getViewBinding().lineHead.setOnClickListener(this);
        img_next = getView().findViewById(R.id.img_next);
        img_next.setOnClickListener(this);
        //字段名称映射
        if (getArguments() != null) {
            // Stays null when the fragment has no arguments; the same mapping is passed to the
            // adapter, the title formatter and the confirmation dialog.
            fieldList = (List<FeedingUnitBean.FieldList>) getArguments().getSerializable("fieldList");
        }
        typeName = BaseApplication.getTypeName();
        collect.addAll(BaseApplication.getFeedingData());


        // The shared string must hold a dash followed by an integer: for "X-12" the second part
        // gives 12. The local variable shadows the int field, hence the explicit this.field below.
        String field = BaseApplication.getField();
        if (field != null) {
            String[] split = field.split("-");
            this.field = Integer.valueOf(split[1]).intValue();
        }

        if (collect != null) {
            // Preselects the source field's records and lights the next button for them, so the
            // source starts out chosen.
            collect.forEach(d -> {
                if (d.getAfId() == this.field) {
                    img_next.setImageResource(R.color.colorMain);
                    d.setABoolean(true);
                } else {
                    d.setABoolean(false);
                }
                d.setState(0);
            });
        }
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        name = getView().findViewById(R.id.name);
        tvTypeName = getView().findViewById(R.id.typeName);

        // The adapter is configured here, but its list is only supplied in initData, after the
        // labels are found.
        alterAdapter = new FeedingFieldAdapter();
        alterAdapter.setField(this.field);
        alterAdapter.setFieldList(fieldList);
        alterAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int data) {
                // Recounts the selected records after each item tap. Any selection shows colorMain
                // on the next button; none switches it to login_bg.
                int i = collect.stream().filter(d -> d.isABoolean()).collect(Collectors.toList()).size();
                img_next.setImageResource((i != 0) ? R.color.colorMain : R.color.login_bg);
            }
        });
        recyclerView.setAdapter(alterAdapter);
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.close).setOnClickListener(this);
        getView().findViewById(R.id.img_next).setOnClickListener(this);

        // When the resource lookup for typeName yields 0, the raw name is shown; otherwise the
        // text from resItnToString is shown.
        tvTypeName.setText(ResourceTool.resString(typeName) == 0 ? typeName : ResourceTool.resItnToString(typeName));
        if (collect != null) alterAdapter.setList(collect);

        name.setText(FeedingFieldNameTool.formatSourceField(BaseApplication.getField(), fieldList));

    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.close) {
            getActivity().finish();
        } else if (id == R.id.img_next) {
            // Does nothing on an empty list. Otherwise only the selected records go to the dialog,
            // and that can be an empty list.
            if (collect != null && collect.size() != 0) {
                List<FeedingHouseDataBean.Data> collect1 = collect.stream().filter(a -> a.isABoolean()).collect(Collectors.toList());
                showConfirmDialog(collect1);
            }
        } else if (id == R.id.line_head) {
            // variable.isSelect() tracks whether select-all is active. Clearing skips records
            // whose afId equals the source field, so the source keeps its current selection.
            if (collect == null || collect.size() == 0) return;
            if (variable.isSelect()) {
                getViewBinding().qxImg.setImageResource(R.mipmap.ic_wxz1);
                for (int i = 0; i < collect.size(); i++) {
                    if (collect.get(i).getAfId() != field) {
                        collect.get(i).setABoolean(false);
                    }
                }
                getViewBinding().title.setText(getString(R.string.全选));
                img_next.setImageResource(collect.stream().anyMatch(d -> d.isABoolean()) ? R.color.colorMain : R.color.login_bg);
            } else {
                getViewBinding().qxImg.setImageResource(R.mipmap.ic_xz1);
                for (int i = 0; i < collect.size(); i++) {
                    collect.get(i).setABoolean(true);
                }
                getViewBinding().title.setText(getString(R.string.全部取消));
                img_next.setImageResource(R.color.colorMain);
            }
            // All items are redrawn after the flags change, then the select-all state is flipped
            // for the next tap.
            alterAdapter.notifyDataSetChanged();
            variable.setSelect(!variable.isSelect());
        }
    }

    /**
     * The selected list is captured by the listener, and only an "affirm" event leads on to the
     * result page.
     */
    private void showConfirmDialog(List<FeedingHouseDataBean.Data> selectedList) {
        FeedingFieldConfirmDialog dialog = new FeedingFieldConfirmDialog(getSourceName(), BaseApplication.getTypeName(), selectedList, fieldList);
        dialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... content) {
                if ("affirm".equals(content[0])) {
                    toResultPage(selectedList);
                }
            }
        });
        dialog.show(getChildFragmentManager(), FeedingFieldConfirmDialog.class.getSimpleName());
    }

    /**
     * Copies the selection into an ArrayList so it fits the bundle as Serializable. It then opens
     * the result fragment and finishes the current activity.
     */
    private void toResultPage(List<FeedingHouseDataBean.Data> selectedList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", new ArrayList<>(selectedList));
        toFragmentPage(VeinRouter.FEEDINGRESULTFRAGMENT.setBundle(bundle));
        getActivity().finish();
    }

    /**
     * The source label falls back in order: the delivery data's source unit name, then its house
     * name, then the raw shared field string when the data is null or both names are empty.
     */
    private String getSourceName() {
        if (BaseApplication.getContentDeliveryData() != null && !TextUtils.isEmpty(BaseApplication.getContentDeliveryData().getSourceUnitName())) {
            return BaseApplication.getContentDeliveryData().getSourceUnitName();
        }
        if (BaseApplication.getContentDeliveryData() != null && !TextUtils.isEmpty(BaseApplication.getContentDeliveryData().getHouseName())) {
            return BaseApplication.getContentDeliveryData().getHouseName();
        }
        return BaseApplication.getField();
    }

}
