/*
 * Shows one card per ventilation grade, with a header (title, blast, update time, on/off switch),
 * four number fields and a nested two-column grid of device entries. The fields and the switch
 * write user edits straight back into the grade objects held in the list. The grid is built on
 * each bind by mapping the relay and analog device configs from setAssist onto fixed positions in
 * the grade's detail list, then titling and typing those entries. The Help flags and the opening
 * list change those titles and which fields can be edited. Card buttons report a string tag and
 * the row position to the click listener. setFragment has to be called before any holder is
 * created.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.DevControlByDBBean;
import com.garvemex.app.global.data.Help;
import com.garvemex.app.global.data.OpeningListData;
import com.garvemex.app.global.data.VentilateF;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.DevAnalogCmdType;
import com.garvemex.app.global.envm.DevRelayCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class VentilateF80EAdapter extends RecyclerView.Adapter<VentilateF80EAdapter.ViewHolder> {
    /**
     * The grades shown, one row each. setDataList keeps this reference, and the watchers write
     * edits into these same objects, so the caller's list holds the user's changes.
     */
    List<VentilateF.ParaResult> paraGet_paraVentGrade2List;
    /**
     * Overwritten at the start of every onBindViewHolder; it refers to the row most recently bound
     * and is read again only in that same call.
     */
    VentilateF.ParaResult paraGetVentGradeBean;

    /**
     * Read in the ViewHolder constructor and passed to each child adapter, so it must be set
     * before the first holder is created.
     */
    FragmentManager childFragmentManager;
    /**
     * Receives the tags "issue", "synchronization", "batchSaving", "delete" and "fail" with the
     * row position; the third argument is always 0. It must be set before any of those buttons is
     * clicked.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Opening percentages matched per device and grade to suffix titles; when null, no suffix is
     * added and only the sort flag changes titles.
     */
    List<OpeningListData.OpeningList> paraWindowOpeningList;
    /**
     * Device configs grouped by type id as string keys; while this is null, binding stops before
     * the device grid is built.
     */
    DevControlByDBBean.Data.ParaResult paraResult;
    List<String> permissionList = SPUtils.getList("permissionList");
    /**
     * Only the value "notDeleted" shows the action buttons; the initial empty string hides them
     * until display is called.
     */
    String deleted = "";

    /**
     * Supplies the fixed back-offset, fan-cycle and sort flags; null is treated as every flag off.
     */
    Help bean;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilater_f100, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position, and rows never swap holders with one another.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        this.paraGetVentGradeBean = paraGet_paraVentGrade2List.get(position);
        List<VentilateF.ParaResult.DetailList> detailList = paraGet_paraVentGrade2List.get(position).getDetailList();
        VentilateF.ParaResult.Main main = paraGet_paraVentGrade2List.get(position).getMain();
        int size = detailList.size();
        // With a single grade the title uses its sub id (sub id 3 gives "G3"); with several grades
        // it uses the one-based position (position 1 gives "G2").
        if (paraGet_paraVentGrade2List.size() == 1) {
            holder.title.setText("G" + paraGetVentGradeBean.getSubId());
        } else {
            holder.title.setText("G" + (position + 1));
        }
        // When blast is empty the text view is left untouched.
        if (!TextUtils.isEmpty(main.getBlast())) {
            holder.blast.setText("(" + main.getBlast() + " k·m³/h)");
        }
        holder.time.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        // Row 0 uses a different image pair, and its click handler below does nothing, so its
        // switch can't be toggled.
        if (position == 0) {
            holder.flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
        } else {
            holder.flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        }
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler uses the main object and position from this bind; it flips the image
                // first from the old flag, then inverts the stored flag.
                if (position != 0) {
                    holder.flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    main.setFlag(!main.isFlag());
                }
            }
        });
        // A new two-column manager is made on each bind; the span rule is attached further down,
        // once the entry list exists.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);

        holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);

        // With an empty detail list the fields and the grid are left as they were, because
        // detailList.get(0) below supplies the on and off times.
        if (size != 0) {
            // These setText calls pass through the watchers attached in the ViewHolder, which
            // store the parsed values back into this same grade.
            holder.ed_pc.setText(main.getTempOffset().toString());
            holder.ed_on.setText(BigDecimalUtil.stripTrailingZeros(detailList.get(0).getOnTime()));
            holder.ed_off.setText(BigDecimalUtil.stripTrailingZeros(detailList.get(0).getOffTime()));
            // Grade 0 gets read-only temperature offset and back-offset fields; other rows get
            // them editable again, because each position keeps its own holder.
            if (position == 0) {
                holder.ed_pc.setFocusable(false);
                holder.ed_pc.setFocusableInTouchMode(false);
                holder.ed_hc.setFocusable(false);
                holder.ed_hc.setFocusableInTouchMode(false);
                holder.ed_hc.setBackground(null);
                holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));
            } else {
                holder.ed_pc.setFocusable(true);
                holder.ed_pc.setFocusableInTouchMode(true);
                holder.ed_hc.setFocusable(true);
                holder.ed_hc.setFocusableInTouchMode(true);
                holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
            }

            // With the fixed flag set, the fixed value is shown, and through the ed_hc watcher it
            // also becomes this grade's tempBackOffset.
            if (bean != null && bean.isFixedFlag()) {
                holder.ed_hc.setText(bean.getFixedValue().toString()); //固定回差
            } else {
                holder.ed_hc.setText(main.getTempBackOffset().toString());
            }
            // With a fan cycle set, the off time is derived from the on time by the ed_on watcher,
            // so the field is made read-only here.
            if (bean != null && bean.isFanCycleFlag()) {
                holder.ed_off.setFocusable(false);
                holder.ed_off.setFocusableInTouchMode(false);
                holder.ed_off.setBackground(null);
                holder.ed_off.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));
            } else {
                holder.ed_off.setBackgroundResource(R.drawable.bg_edittext);
                holder.ed_off.setFocusable(true);
                holder.ed_off.setFocusableInTouchMode(true);
                holder.ed_off.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
            }

            // Entries are added in the order the device types are processed (relay 8, 7, 13, then
            // analog 5, 1, 0, then relay 0), and that order becomes the grid order.
            List<VentilateF.ParaResult.DetailList> listVentilate = new ArrayList<>();

            // A null config ends the bind here, so the grid, the action buttons and the failure
            // state below are not updated for this row.
            if (paraResult == null) {
                return;
            }
            Map<String, List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO>> analogMap = paraResult.getAnalogMap();
            Map<String, List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO>> relayMap = paraResult.getRelayMap();
            // Relay type 8 sits at detail index serialNo - 2 and is titled with suffix index - 3;
            // serial 6 gives index 4 and suffix 1. With the sort flag the suffix is the one-based
            // rank among the sorted serials instead.
            if (null != relayMap.get("8")) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> fan = getList(relayMap.get("8"));
                for (int i = 0; i < fan.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = fan.get(i);
                    DevRelayCmdType fanizhuangzhi = DevRelayCmdType.getById(8);
                    int index = devControlConfigVO.getSerialNo() - 2;
                    // Only entries past the end of the detail list are skipped; the grade's detail
                    // list sets how many devices can appear.
                    if (size <= index) {
                        continue;
                    }
                    detailList.get(index).setType(0);
                    detailList.get(index).setTitle(fanizhuangzhi.getTitle() + (index - 3));
                    if (bean != null) {
                        if (bean.isSortFlag()) {
                            detailList.get(index).setTitle(fanizhuangzhi.getTitle() + (i + 1));
                        } else {
                            detailList.get(index).setTitle(fanizhuangzhi.getTitle() + (index - 3));
                        }
                    }
                    listVentilate.add(detailList.get(index));
                }
            }
            // Relay type 7 uses a fixed slot per serial: serial 6 goes to index 7 with the
            // R.string.幕帘 text, serial 7 to index 5 with R.string.风窗, and any other serial to
            // index 0 with the type title.
            if (null != relayMap.get("7")) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> fan = getList(relayMap.get("7"));
                for (int i = 0; i < fan.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = fan.get(i);
                    DevRelayCmdType fanType = DevRelayCmdType.getById(7);
                    String title = fanType.getTitle();
                    int index = 0;
                    if (devControlConfigVO.getSerialNo() == 6) {
                        title = ResourceTool.resString(R.string.幕帘);
                        index = 7;
                    } else if (devControlConfigVO.getSerialNo() == 7) {
                        title = ResourceTool.resString(R.string.风窗);
                        index = 5;
                    }
                    if (size <= index) {
                        continue;
                    }
                    detailList.get(index).setType(0);
                    detailList.get(index).setTitle(title);
                    // All branches here set the same title, so the sort flag has no effect on this
                    // type.
                    if (bean != null) {
                        if (bean.isSortFlag()) {
                            detailList.get(index).setTitle(title);
                        } else {
                            detailList.get(index).setTitle(title);
                        }
                    }
                    listVentilate.add(detailList.get(index));
                }
            }

            // Relay type 13 uses the same index rule as type 8. Serial 6 gives index 4, title
            // suffix 1, and an opening lookup with mode type 1, mode id 0 and sub id gradeId - 1.
            if (null != relayMap.get("13")) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> fan = getList(relayMap.get("13"));
                for (int i = 0; i < fan.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = fan.get(i);
                    DevRelayCmdType fianizhuangzhi = DevRelayCmdType.getById(13);
                    //设备号从2开始
                    int index = devControlConfigVO.getSerialNo() - 2;
                    if (size <= index) {
                        continue;
                    }
                    String title = fianizhuangzhi.getTitle() + (index - 3);

                    detailList.get(index).setType(0);
                    if (paraWindowOpeningList != null) {
                        // Only the first match is used. For grade id 2 the sub id is 1, and an
                        // opening of 30 turns the title into type title + "1-30%".
                        List<OpeningListData.OpeningList> collect = paraWindowOpeningList.stream().
                                filter(list -> list.getModeType() == 1
                                        && list.getModeId() == index - 4
                                        && list.getSubId() == (main.getGradeId() - 1))
                                .collect(Collectors.toList());
                        // Here the sort flag only applies when a match with a non-zero opening is
                        // found, and then it replaces the whole title, percentage included;
                        // otherwise the index-based suffix is kept.
                        if (collect.size() != 0) {
                            if (collect.get(0).getOpening() != 0) {
                                String symbols = "";
                                if (collect.get(0).getOpening() != 0) {
                                    symbols = "-" + collect.get(0).getOpening() + "%";
                                }
                                title = fianizhuangzhi.getTitle() + (index - 3) + symbols;
                                if (bean != null) {
                                    if (bean.isSortFlag()) {
                                        title = fianizhuangzhi.getTitle() + (i + 1);
                                    }
                                }

                            }
                        }
                    } else {
                        // Without an opening list, the sort flag alone decides between the rank
                        // suffix and the index suffix.
                        if (bean != null) {
                            if (bean.isSortFlag()) {
                                title = fianizhuangzhi.getTitle() + (i + 1);
                            }
                        }
                    }
                    detailList.get(index).setTitle(title);
                    listVentilate.add(detailList.get(index));
                }
            }
            // Analog type 5 goes to index serialNo + 6 and is titled with suffix serialNo + 1;
            // serial 1 gives index 7 and suffix 2. Its opening lookup uses mode type 0 and the
            // serial itself as the mode id.
            if (null != analogMap.get("5")) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> fan = getList(analogMap.get("5"));
                for (int i = 0; i < fan.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = fan.get(i);
                    DevAnalogCmdType lengfengfu = DevAnalogCmdType.getById(5);
                    int index = devControlConfigVO.getSerialNo() + 6;
                    if (size <= index) {
                        continue;
                    }
                    String title = lengfengfu.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                    detailList.get(index).setType(1);
                    if (paraWindowOpeningList != null) {
                        List<OpeningListData.OpeningList> collect = paraWindowOpeningList.stream().
                                filter(list -> list.getModeType() == 0
                                        && list.getModeId() == devControlConfigVO.getSerialNo()
                                        && list.getSubId() == (main.getGradeId() - 1))
                                .collect(Collectors.toList());
                        // Unlike relay type 13, any match applies the sort flag, even with an
                        // opening of 0. The sort flag then drops the percentage suffix as well.
                        if (collect.size() != 0) {
                            String symbols = "";
                            if (collect.get(0).getOpening() != 0) {
                                symbols = "-" + collect.get(0).getOpening() + "%";
                            }
                            title = lengfengfu.getTitle() + (devControlConfigVO.getSerialNo() + 1) + symbols;
                            if (bean != null) {
                                if (bean.isSortFlag()) {
                                    title = lengfengfu.getTitle() + (i + 1);
                                }
                            }
                        }
                    } else {
                        if (bean != null) {
                            if (bean.isSortFlag()) {
                                title = lengfengfu.getTitle() + (i + 1);
                            }
                        }
                    }
                    detailList.get(index).setTitle(title);
                    listVentilate.add(detailList.get(index));
                }
            }
            // Analog type 1 follows the same rules as type 5 but goes to index serialNo + 8:
            // serial 0 gives index 8, suffix 1, mode id 0.
            if (null != analogMap.get("1")) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> fan = getList(analogMap.get("1"));
                for (int i = 0; i < fan.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = fan.get(i);
                    DevAnalogCmdType renfengfu = DevAnalogCmdType.getById(1);
                    int index = devControlConfigVO.getSerialNo() + 8;
                    if (size <= index) {
                        continue;
                    }
                    String title = renfengfu.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                    detailList.get(index).setType(1);
                    if (paraWindowOpeningList != null) {
                        List<OpeningListData.OpeningList> collect = paraWindowOpeningList.stream().
                                filter(list -> list.getModeType() == 0
                                        && list.getModeId() == devControlConfigVO.getSerialNo()
                                        && list.getSubId() == (main.getGradeId() - 1))
                                .collect(Collectors.toList());
                        if (collect.size() != 0) {
                            String symbols = "";
                            if (collect.get(0).getOpening() != 0) {
                                symbols = "-" + collect.get(0).getOpening() + "%";
                            }
                            title = renfengfu.getTitle() + (devControlConfigVO.getSerialNo() + 1) + symbols;

                            if (bean != null) {
                                if (bean.isSortFlag()) {
                                    title = renfengfu.getTitle() + (i + 1);
                                }
                            }
                        }
                    } else {
                        if (bean != null) {
                            if (bean.isSortFlag()) {
                                title = renfengfu.getTitle() + (i + 1);
                            }
                        }
                    }
                    detailList.get(index).setTitle(title);
                    listVentilate.add(detailList.get(index));
                }
            }
            // This list is used as given, without getList, so its order and any repeated serials
            // are kept. The entry goes to index serialNo, and type 3 makes it span both grid
            // columns.
            if (null != analogMap.get("0")) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> fan = analogMap.get("0");
                for (int i = 0; i < fan.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = fan.get(i);
                    DevAnalogCmdType lvhe = DevAnalogCmdType.getById(0);
                    int index = devControlConfigVO.getSerialNo();
                    if (size <= index) {
                        continue;
                    }
                    String ltitle = lvhe.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                    detailList.get(index).setType(3);

                    if (bean != null) {
                        if (bean.isSortFlag()) {
                            ltitle = lvhe.getTitle() + (i + 1);
                        }
                    }
                    detailList.get(index).setTitle(ltitle);
                    listVentilate.add(detailList.get(index));
                }
            }

            // Relay type 0 is placed from the end of the detail list: index = size - 19 +
            // serialNo, so with 25 details serial 2 lands at index 8. This list is also used
            // without getList.
            if (null != relayMap.get("0")) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> relay = relayMap.get("0");
                for (int i = 0; i < relay.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = relay.get(i);
                    DevRelayCmdType lvhe = DevRelayCmdType.getById(0);
                    int index = size - 19 + devControlConfigVO.getSerialNo();
                    if (size <= index) {
                        continue;
                    }
                    String ltitle = lvhe.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                    detailList.get(index).setType(2);
                    if (bean != null) {
                        if (bean.isSortFlag()) {
                            ltitle = lvhe.getTitle() + (i + 1);
                        }
                    }
                    detailList.get(index).setTitle(ltitle);
                    listVentilate.add(detailList.get(index));
                }
            }
            // position1 indexes listVentilate, the same list given to the child adapter below, so
            // type 3 entries take a full row and all others take half.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position1) {
                    if (listVentilate.get(position1).getType() == 3) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            // The sort flag is handed over before the data so the child adapter already has it
            // when the list arrives.
            if (bean != null) {
                holder.ventilateF100ItemAdapter.setOrder(bean.isSortFlag());
            }
            holder.ventilateF100ItemAdapter.setDataList(listVentilate);
        }
        // The send button also needs the "IoT:para:send" permission, the batch-save button
        // "IoT:para:batchSend", and the sync button only needs the "notDeleted" state.
        holder.imgNextXf.setVisibility(deleted.equals("notDeleted") && permissionList.contains("IoT:para:send") ? View.VISIBLE : View.GONE);
        holder.imgNextTb.setVisibility(deleted.equals("notDeleted") ? View.VISIBLE : View.GONE);
        holder.imgAlter.setVisibility(deleted.equals("notDeleted") && permissionList.contains("IoT:para:batchSend") ? View.VISIBLE : View.GONE);
        //发送失败时显示失败提示
        if (paraGetVentGradeBean.isFail() && paraGet_paraVentGrade2List != null && paraGet_paraVentGrade2List.size() > 1) {
            holder.tv_xian.setBackgroundResource(R.color.red);
            holder.title.setTextColor(ResourceTool.resColor(R.color.red));
            holder.fail.setVisibility(View.VISIBLE);
            holder.fail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListenerPositionObjectInt.onItemClick("fail", position, 0);
                }
            });
        } else {
            holder.fail.setVisibility(View.GONE);
            holder.tv_xian.setBackgroundResource(R.color.colorMain);
            holder.title.setTextColor(ResourceTool.resColor(R.color.color333));
        }
        // Delete is made visible again on every bind because the single-grade case below hides it.
        holder.delete.setVisibility(View.VISIBLE);
        // With exactly one grade, only the send button can stay visible; sync, batch save, delete
        // and the failure note are hidden, and the divider is reset to the main colour.
        if (paraGet_paraVentGrade2List != null && paraGet_paraVentGrade2List.size() == 1) {
            holder.imgNextTb.setVisibility(View.GONE);
            holder.imgAlter.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.fail.setVisibility(View.GONE);
            holder.tv_xian.setBackgroundResource(R.color.colorMain);
        }

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no holder, and so none of its constructor code, runs
        // before setDataList supplies data.
        return paraGet_paraVentGrade2List == null ? 0 : paraGet_paraVentGrade2List.size();
    }

    /**
     * An inner class: its constructor reads the adapter's current childFragmentManager and grade
     * list, and its watchers read bean and the list when text changes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time;//更新时间
        private TextView tv_xian;
        private TextView fail;
        SwipeRecyclerView swipeRecyclerView;
        /**
         * Made once per holder; each bind gives it the sort flag and a newly built entry list.
         */
        VentilateF100ItemAdapter ventilateF100ItemAdapter;
        private ImageView flag;//总开关
        TextView title, blast;

        private EditTextBase ed_pc, ed_hc, ed_on, ed_off;

        private View imgAlter;//修改
        private View imgNextXf;//下发
        private View imgNextTb;//同步
        private View delete;//删除分级

        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            tv_xian = itemView.findViewById(R.id.tv_xian);
            fail = itemView.findViewById(R.id.fail);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            ventilateF100ItemAdapter = new VentilateF100ItemAdapter();
            ventilateF100ItemAdapter.setFragment(childFragmentManager);
            swipeRecyclerView.setAdapter(ventilateF100ItemAdapter);
            flag = itemView.findViewById(R.id.flag);
            title = itemView.findViewById(R.id.title);
            blast = itemView.findViewById(R.id.blast);

            ed_pc = itemView.findViewById(R.id.ed_pc);
            ed_hc = itemView.findViewById(R.id.ed_hc);
            ed_on = itemView.findViewById(R.id.ed_on);
            ed_off = itemView.findViewById(R.id.ed_off);

            imgAlter = itemView.findViewById(R.id.imgAlter);
            imgNextXf = itemView.findViewById(R.id.imgNextXf);
            imgNextTb = itemView.findViewById(R.id.imgNextTb);
            delete = itemView.findViewById(R.id.delete);

            // The holder has no position while it is being constructed; onBindViewHolder sets the
            // real focus state for each row afterwards.
            if (getLayoutPosition() == 0) {
                ed_pc.setFocusable(false);
                ed_pc.setFocusableInTouchMode(false);
            } else {
                ed_pc.setFocusable(true);
                ed_pc.setFocusableInTouchMode(true);
            }

            // Each click reads getLayoutPosition at that moment, so it reports the row the holder
            // is currently bound to.
            imgNextXf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onClickListenerPositionObjectInt.onItemClick("issue", getLayoutPosition(), 0);
                }
            });
            imgNextTb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onClickListenerPositionObjectInt.onItemClick("synchronization", getLayoutPosition(), 0);

                }
            });
            imgAlter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onClickListenerPositionObjectInt.onItemClick("batchSaving", getLayoutPosition(), 0);

                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListenerPositionObjectInt.onItemClick("delete", getLayoutPosition(), 0);
                }
            });

            // The list is non-null here because holders are only created once getItemCount is
            // above zero.
            if (paraGet_paraVentGrade2List.size() > getLayoutPosition()) {
                // Empty or non-numeric text leaves the stored back-offset as it was; a valid
                // number replaces it in the bound grade.
                ed_hc.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!TextUtilsTool.isEmpty(s.toString()))
                            try {
                                paraGet_paraVentGrade2List.get(getLayoutPosition()).getMain().setTempBackOffset(new BigDecimal(s.toString()));
                            } catch (NumberFormatException e) {
                            }
                    }
                });
                // Writes to the off time of the first detail entry, the same value ed_off shows on
                // bind.
                ed_off.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!TextUtilsTool.isEmpty(s.toString()))
                            try {
                                paraGet_paraVentGrade2List.get(getLayoutPosition()).getDetailList().get(0).setOffTime(new BigDecimal(s.toString()));
                            } catch (NumberFormatException e) {
                            }
                    }
                });
                ed_on.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Text that is not a number yet, such as a lone "-" or ".", is left
                        // until it parses.
                        try {
                            new BigDecimal(s.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // With a fan cycle, the on time is stored and the off time becomes cycle
                        // minus on. A cycle of 12 with on 4.5 gives off 7.5, which is written to
                        // ed_off, whose own watcher stores the same value again.
                        if (bean != null) {
                            if (bean.isFanCycleFlag()) {
                                if (!TextUtilsTool.isEmpty(s.toString()))
                                    paraGet_paraVentGrade2List.get(getLayoutPosition()).getDetailList().get(0).setOnTime(new BigDecimal(s.toString()));
                                if (!TextUtilsTool.isEmpty(s.toString())) {
                                    // Only the integer part of the fan cycle goes into the
                                    // subtraction.
                                    int fan = Integer.valueOf(bean.getFanCycle().intValue());
                                    BigDecimal off = new BigDecimal(fan).subtract(new BigDecimal(s.toString()));
                                    ed_off.setText(off.toPlainString());
                                    paraGet_paraVentGrade2List.get(getLayoutPosition()).getDetailList().get(0).setOffTime(off);
                                }
                            } else {
                                if (!TextUtilsTool.isEmpty(s.toString()))
                                    paraGet_paraVentGrade2List.get(getLayoutPosition()).getDetailList().get(0).setOnTime(new BigDecimal(s.toString()));
                            }
                        } else {
                            if (!TextUtilsTool.isEmpty(s.toString()))
                                paraGet_paraVentGrade2List.get(getLayoutPosition()).getDetailList().get(0).setOnTime(new BigDecimal(s.toString()));
                        }
                    }
                });
                // Stores the temperature offset the same way as the back-offset; row 0's field is
                // read-only, so only bind-time setText reaches it there.
                ed_pc.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!TextUtilsTool.isEmpty(s.toString())) {
                            try {
                                paraGet_paraVentGrade2List.get(getLayoutPosition()).getMain().setTempOffset(new BigDecimal(s.toString()));
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    public void setDataList(List<VentilateF.ParaResult> paraGet_paraVentGrade2) {
        this.paraGet_paraVentGrade2List = paraGet_paraVentGrade2;
        notifyDataSetChanged();
    }

    /**
     * Each row's device grid is rebuilt from these configs on the next bind.
     */
    public void setAssist(DevControlByDBBean.Data.ParaResult paraResult) {
        this.paraResult = paraResult;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh; holders read this only when they are created, so it must come before the
     * first layout.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;

    }


    /**
     * Replacing the flags redraws every row, which also reruns the fixed back-offset write and the
     * title rules.
     */
    public void setHelp(Help bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * Titles gain or lose their opening percentage on the redraw this triggers.
     */
    public void setOpeningList(List<OpeningListData.OpeningList> paraWindowOpeningList) {
        this.paraWindowOpeningList = paraWindowOpeningList;
        notifyDataSetChanged();
    }

    /**
     * @param deleted 当前按钮状态
     */
    public void display(String deleted) {
        // Pass "notDeleted" to show the action buttons; any other value hides them.
        this.deleted = deleted;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Drops entries with a repeated serial number, keeping the first one, and sorts the rest by
     * serial ascending, so serials [5, 3, 5] become [3, 5]. The loop index used for the sort-flag
     * titles is the rank in this result.
     */
    public List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> getList(List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> list) {
        return list.stream().collect(Collectors.collectingAndThen(
                Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(account -> account.getSerialNo()))), ArrayList::new
        ));
    }

}
