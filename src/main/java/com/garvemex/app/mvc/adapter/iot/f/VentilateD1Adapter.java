/*
 * Adapter that shows one card per ventilation group in a RecyclerView and writes the user's edits
 * back into the same VentilateF.ParaResult objects it was given. onBindViewHolder fills the card's
 * header, offsets and on/off times. It then picks entries out of the group's detail list using the
 * relay and analog configuration maps from paraResult and the group ids from setFan, and hands
 * them to a nested VentilateF100ItemAdapter on a two-column grid. The setters replace shared state
 * (data, config, help flags, deleted state) and call notifyDataSetChanged so every card is
 * rebound. Text watchers attached once per ViewHolder update the item at the holder's current
 * layout position. Button clicks go to the registered OnClickListenerPositionObjectInt as string
 * actions.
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
import com.garvemex.app.global.bean.DevControlByDBBean.Data.ParaResult.DevControlConfigVO;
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

//风机通风参数 F100
public class VentilateD1Adapter extends RecyclerView.Adapter<VentilateD1Adapter.ViewHolder> {
    /**
     * Backing data, one ParaResult per card; edits from the text watchers and the flag toggle are
     * written straight into these objects, so the caller sees them without any extra copy step.
     */
    List<VentilateF.ParaResult> ventGradeList;
    /**
     * Overwritten on every bind, so it only holds the item bound most recently and is not tied to
     * any one card.
     */
    VentilateF.ParaResult ventGradeBean;
    /**
     * Must be set before any action or fail button is tapped, since the click handlers call it
     * without a null check.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Source of the analogMap and relayMap that decide which detail entries appear on a card;
     * while it is null, binding stops before the nested grid is filled.
     */
    DevControlByDBBean.Data.ParaResult paraResult;
    List<OpeningListData.OpeningList> openingList;
    FragmentManager childFragmentManager;
    /**
     * Supplies the fixed-value, fan-cycle and sort flags read during binding; null means none of
     * those modes apply.
     */
    Help bean;
    /**
     * Group ids from setFan; each id selects detail entry id + 34 as a type 4 row.
     */
    private List<Integer> groupIdList;
    /**
     * Compared against "notDeleted" to show the send, sync and batch buttons; any other value,
     * including this initial empty string, hides them.
     */
    String deleted = "";//默认值为已删除
    /**
     * Read once when the adapter is constructed, so permission changes made later are not picked
     * up by this instance.
     */
    List<String> permissionList = SPUtils.getList("permissionList");

    @Override
    public VentilateD1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the application context rather than the parent's context, so the item
        // view does not inherit the parent's theme.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).
                inflate(R.layout.item_ventilater_f100, parent, false));

        return viewHolder;
    }

    /**
     * Replacing the group ids rebinds every card, because each card's grid is rebuilt from the
     * current list.
     */
    public void setFan(List<Integer> groupIdList) {
        this.groupIdList = groupIdList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VentilateD1Adapter.ViewHolder holder, int position) {
        // The detail list is changed in place below (types and titles set on its entries), so
        // those changes persist in the caller's data.
        ventGradeBean = ventGradeList.get(position);

        List<VentilateF.ParaResult.DetailList> detailList = ventGradeBean.getDetailList();
        VentilateF.ParaResult.Main main = ventGradeList.get(position).getMain();
        int size = detailList.size();
        // With a single group the card shows the group's own subId; with several, cards are
        // numbered from their position, e.g. the third card reads G3.
        if (ventGradeList.size() == 1) {
            holder.title.setText("G" + ventGradeBean.getSubId());
        } else {
            holder.title.setText("G" + (position + 1));
        }

        // The airflow text is set only when non-empty, so a recycled view keeps the previous
        // card's text when this one has none.
        if (!TextUtils.isEmpty(main.getBlast()))
            holder.blast.setText("(" + main.getBlast() + " k·m³/h)");
        holder.time.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        // The first card gets its own pair of icons and, in the click handler below, cannot be
        // toggled.
        if (position == 0) {
            holder.flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
        } else {
            holder.flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        }

        // The icon is swapped before the flag is flipped, so the chosen drawable matches the new
        // state: a card with flag true shows the red icon after the tap and stores false.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != 0) {
                    holder.flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    main.setFlag(!main.isFlag());
                }
            }
        });

        // A new two-column manager is made on each bind; its span lookup below is tied to this
        // bind's listVentilate.
        GridLayoutManager manager = new GridLayoutManager(holder.itemView.getContext(), 2);
        holder.swipeRecyclerView.setLayoutManager(manager);

        // Cards whose detail list is empty skip all offset, time and grid setup and keep whatever
        // a recycled view showed.
        if (size != 0) {
            // Setting text here fires the ed_pc watcher, which writes the same value back into
            // main.
            holder.ed_pc.setText(main.getTempOffset().toString());

            // ed_on is filled before ed_off, so in fan-cycle mode its watcher may first write a
            // recomputed off time, which the next line then reads and shows.
            holder.ed_on.setText(BigDecimalUtil.stripTrailingZeros(detailList.get(0).getOnTime()));
            holder.ed_off.setText(BigDecimalUtil.stripTrailingZeros(detailList.get(0).getOffTime()));

            // The first card's offset fields are shown read-only, with a grey return offset; other
            // cards make them editable again because views are reused.
            if (position == 0) {
                holder.ed_hc.setFocusable(false);
                holder.ed_hc.setFocusableInTouchMode(false);
                holder.ed_pc.setFocusable(false);
                holder.ed_pc.setFocusableInTouchMode(false);
                holder.ed_hc.setBackground(null);
                holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));
            } else {
                holder.ed_hc.setFocusable(true);
                holder.ed_hc.setFocusableInTouchMode(true);
                holder.ed_pc.setFocusable(true);
                holder.ed_pc.setFocusableInTouchMode(true);
                holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
            }

            // With the fixed-value flag the return offset field shows the help's fixed value
            // instead of the group's own, and its watcher then stores that value into main.
            if (bean != null && bean.isFixedFlag()) {
                holder.ed_hc.setText(bean.getFixedValue().toString());
            } else {
                holder.ed_hc.setText(main.getTempBackOffset().toString());
            }

            // In fan-cycle mode the off time is derived from the on time (see the ed_on watcher),
            // so the off field is made read-only here.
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

            // Rows for the nested grid in the order the blocks below add them: relays 8 and 13,
            // analogs 5 and 1, relay 0, analogs 0 and 7, then groups.
            List<VentilateF.ParaResult.DetailList> listVentilate = new ArrayList<>();

            // Returning here also skips the button visibility and fail-state setup at the end of
            // this method for this bind.
            if (paraResult == null) return;

            Map<String, List<DevControlConfigVO>> analogMap = paraResult.getAnalogMap();
            Map<String, List<DevControlConfigVO>> relayMap = paraResult.getRelayMap();

            //继电器类型8，对应 detailList 下标 serialNo + 2
            if (relayMap != null && relayMap.get("8") != null) {
                // getList drops duplicate serial numbers and sorts ascending, so the i + 1
                // numbering in sort mode follows serial order.
                List<DevControlConfigVO> configVOS = getList(relayMap.get("8"));
                for (int i = 0; i < configVOS.size(); i++) {
                    DevControlConfigVO devControlConfigVO = configVOS.get(i);
                    DevRelayCmdType devAnalogCmdType = DevRelayCmdType.getById(8);

                    // Guards the index: with serialNo 6 the entry is detailList[8], which needs
                    // size of at least 9, otherwise the config is silently skipped.
                    if (size > (devControlConfigVO.getSerialNo() + 2)) {
                        detailList.get(devControlConfigVO.getSerialNo() + 2).setType(0);
                        // Default suffix is serialNo - 5, so serialNo 6 gives title + 1 and
                        // serialNo 7 gives title + 2.
                        detailList.get(devControlConfigVO.getSerialNo() + 2).setTitle(devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() - 5));

                        if (bean != null) {
                            // In sort mode the suffix is the running count instead, e.g. sorted
                            // serials [6, 9] become 1 and 2 rather than 1 and 4.
                            if (bean.isSortFlag()) {
                                detailList.get(devControlConfigVO.getSerialNo() + 2).setTitle(devAnalogCmdType.getTitle() + (i + 1));
                            } else {
                                detailList.get(devControlConfigVO.getSerialNo() + 2).setTitle(devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() - 5));
                            }
                        }

                        // The same detail object is added, not a copy, so edits made in the nested
                        // adapter land in detailList.
                        listVentilate.add(detailList.get(devControlConfigVO.getSerialNo() + 2));
                    }

                }
            }
            //继电器类型13，对应 detailList 下标 serialNo + 2
            if (relayMap != null && relayMap.get("13") != null) {
                // Same index mapping and title rules as type 8, but titled with the type 13 relay
                // name; entries follow the type 8 ones in the grid.
                List<DevControlConfigVO> configVOS = getList(relayMap.get("13"));
                for (int i = 0; i < configVOS.size(); i++) {
                    DevControlConfigVO devControlConfigVO = configVOS.get(i);
                    DevRelayCmdType devAnalogCmdType = DevRelayCmdType.getById(13);

                    if (size > (devControlConfigVO.getSerialNo() + 2)) {
                        detailList.get(devControlConfigVO.getSerialNo() + 2).setType(0);
                        detailList.get(devControlConfigVO.getSerialNo() + 2).setTitle(devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() - 5));

                        if (bean != null) {
                            if (bean.isSortFlag()) {
                                detailList.get(devControlConfigVO.getSerialNo() + 2).setTitle(devAnalogCmdType.getTitle() + (i + 1));
                            } else {
                                detailList.get(devControlConfigVO.getSerialNo() + 2).setTitle(devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() - 5));
                            }
                        }

                        listVentilate.add(detailList.get(devControlConfigVO.getSerialNo() + 2));
                    }

                }
            }
            //模拟量类型5，对应 detailList 下标 serialNo + 10
            if (analogMap != null && analogMap.get("5") != null) {
                List<DevControlConfigVO> configVOS = getList(analogMap.get("5"));
                for (int i = 0; i < configVOS.size(); i++) {
                    DevControlConfigVO devControlConfigVO = configVOS.get(i);
                    DevAnalogCmdType devAnalogCmdType = DevAnalogCmdType.getById(5);

                    // serialNo 2 selects detailList[12], so the list must have more than 12
                    // entries; the default label is serialNo + 1, here 3.
                    if (size > (devControlConfigVO.getSerialNo() + 10)) {
                        String type = devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                        detailList.get(devControlConfigVO.getSerialNo() + 10).setType(1);

                        // With the help's sort flag set the label becomes the position in the
                        // de-duplicated, sorted list, i + 1.
                        if (bean != null && bean.isSortFlag()) {
                            if (bean.isSortFlag()) {
                                type = devAnalogCmdType.getTitle() + (i + 1);
                            } else {
                                type = devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() + 2);
                            }
                        }
                        detailList.get(devControlConfigVO.getSerialNo() + 10).setTitle(type);
                        listVentilate.add(detailList.get(devControlConfigVO.getSerialNo() + 10));
                    }
                }
            }
            //模拟量类型1，对应 detailList 下标 serialNo + 10
            if (analogMap != null && analogMap.get("1") != null) {
                // Same index rule as analog type 5 (serialNo + 10), so a serial number present in
                // both maps updates the same detail entry and adds it to the grid twice.
                List<DevControlConfigVO> configVOS = getList(analogMap.get("1"));
                for (int i = 0; i < configVOS.size(); i++) {
                    DevControlConfigVO devControlConfigVO = configVOS.get(i);
                    DevAnalogCmdType devAnalogCmdType = DevAnalogCmdType.getById(1);

                    if (size > (devControlConfigVO.getSerialNo() + 10)) {
                        String type = devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                        detailList.get(devControlConfigVO.getSerialNo() + 10).setType(1);

                        if (bean != null && bean.isSortFlag()) {
                            if (bean.isSortFlag()) {
                                type = devAnalogCmdType.getTitle() + (i + 1);
                            } else {
                                type = devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() + 2);
                            }
                        }

                        detailList.get(devControlConfigVO.getSerialNo() + 10).setTitle(type);
                        listVentilate.add(detailList.get(devControlConfigVO.getSerialNo() + 10));
                    }
                }
            }
            //继电器类型0，对应 detailList 下标 serialNo + 16
            if (analogMap != null && relayMap != null && relayMap.get("0") != null) {
                // This block also needs analogMap to be non-null and does not pass the list
                // through getList, so serial numbers keep their given order and duplicates are
                // kept.
                List<DevControlConfigVO> configVOS = relayMap.get("0");
                for (int i = 0; i < configVOS.size(); i++) {
                    DevControlConfigVO devControlConfigVO = configVOS.get(i);
                    DevRelayCmdType devAnalogCmdType = DevRelayCmdType.getById(0);

                    // serialNo 0 selects detailList[16]; type 2 rows take one grid column.
                    if (size > (devControlConfigVO.getSerialNo() + 16)) {
                        String type = devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                        detailList.get(devControlConfigVO.getSerialNo() + 16).setType(2);

                        if (bean != null) {
                            if (bean.isSortFlag()) {
                                type = devAnalogCmdType.getTitle() + (i + 1);
                            } else {
                                type = devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                            }
                        }

                        detailList.get(devControlConfigVO.getSerialNo() + 16).setTitle(type);

                        listVentilate.add(detailList.get(devControlConfigVO.getSerialNo() + 16));
                    }
                }
            }
            //模拟量类型0，对应 detailList 下标 serialNo
            if (analogMap != null && analogMap.get("0") != null) {
                // Entries are used in the given order without de-duplication; type 3 rows span
                // both grid columns.
                List<DevControlConfigVO> configVOS = analogMap.get("0");
                for (int i = 0; i < configVOS.size(); i++) {
                    DevControlConfigVO devControlConfigVO = configVOS.get(i);
                    DevAnalogCmdType devAnalogCmdType = DevAnalogCmdType.getById(0);

                    if (size > (devControlConfigVO.getSerialNo())) {
                        String type = devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                        detailList.get(devControlConfigVO.getSerialNo()).setType(3);
                        detailList.get(devControlConfigVO.getSerialNo()).setTitle(type);

                        listVentilate.add(detailList.get(devControlConfigVO.getSerialNo()));
                    }
                }
            }
            //模拟量类型7，对应 detailList 下标 serialNo
            if (analogMap != null && analogMap.get("7") != null) {
                // Analog type 7 uses the same serialNo index as type 0, so a serial number present
                // in both ends up titled by type 7 and listed twice.
                List<DevControlConfigVO> configVOS = analogMap.get("7");
                for (int i = 0; i < configVOS.size(); i++) {
                    DevControlConfigVO devControlConfigVO = configVOS.get(i);
                    DevAnalogCmdType devAnalogCmdType = DevAnalogCmdType.getById(7);

                    if (size > (devControlConfigVO.getSerialNo())) {
                        String type = devAnalogCmdType.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                        detailList.get(devControlConfigVO.getSerialNo()).setType(3);
                        detailList.get(devControlConfigVO.getSerialNo()).setTitle(type);

                        listVentilate.add(detailList.get(devControlConfigVO.getSerialNo()));
                    }
                }
            }

            //分组，对应 detailList 下标 groupId + 34
            if (groupIdList != null && groupIdList.size() != 0) {
                // Each id maps to detail entry id + 34, e.g. id 3 to detailList[37]; the item
                // number is stored on the entry for the nested adapter.
                for (int i = 0; i < groupIdList.size(); i++) {
                    int intType = groupIdList.get(i);

                    // Both checks test the same list size; the second alone decides, so id 3 needs
                    // at least 38 entries.
                    if (size > 34 && detailList.size() > intType + 34) {
                        detailList.get(intType + 34).setType(4);
                        detailList.get(intType + 34).setItem(intType);

                        listVentilate.add(detailList.get(intType + 34));
                    }
                }
            }

            // Type 3 (analog 0/7) and type 4 (group) rows fill a whole row; the rest sit two per
            // row.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (listVentilate.get(position).getType() == 3 || listVentilate.get(position).getType() == 4) {
                        return 2;
                    }
                    return 1;
                }
            });

            // Without a help object the nested adapter keeps whatever order setting it had from an
            // earlier bind.
            if (bean != null) {
                holder.ventilateF100ItemAdapter.setOrder(bean.isSortFlag());
            }

            // The nested adapter is told which card it belongs to before it receives the rows.
            holder.ventilateF100ItemAdapter.setItem(position);
            holder.ventilateF100ItemAdapter.setDataList(listVentilate);
        }

        // Send needs both the not-deleted state and the send permission, sync needs only the
        // state, and batch save needs the batch-send permission.
        holder.imgNextXf.setVisibility(deleted.equals("notDeleted") && permissionList.contains("IoT:para:send") ? View.VISIBLE : View.GONE);
        holder.imgNextTb.setVisibility(deleted.equals("notDeleted") ? View.VISIBLE : View.GONE);
        holder.imgAlter.setVisibility(deleted.equals("notDeleted") && permissionList.contains("IoT:para:batchSend") ? View.VISIBLE : View.GONE);

        // The fail marker is only shown when there are several groups; a single group is always
        // drawn in the normal colours.
        if (ventGradeBean.isFail() && ventGradeList != null && ventGradeList.size() > 1) {
            holder.tv_xian.setBackgroundResource(R.color.red);
            holder.title.setTextColor(ResourceTool.resColor(R.color.red));
            holder.fail.setVisibility(View.VISIBLE);

            holder.fail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, unlike the ViewHolder buttons, which
                    // read the layout position when tapped.
                    onClickListenerPositionObjectInt.onItemClick("fail", position, 0);
                }
            });
        } else {
            holder.fail.setVisibility(View.GONE);
            holder.tv_xian.setBackgroundResource(R.color.colorMain);
            holder.title.setTextColor(ResourceTool.resColor(R.color.color333));
        }

        // Delete is shown by default and hidden again below for a single group, since recycled
        // views may have had it hidden.
        holder.delete.setVisibility(View.VISIBLE);
        //只有一组时不显示单独操作
        if (ventGradeList != null && ventGradeList.size() == 1) {
            // A single group hides its per-group actions; the send button keeps the visibility set
            // above.
            holder.imgNextTb.setVisibility(View.GONE);
            holder.imgAlter.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.fail.setVisibility(View.GONE);
            holder.tv_xian.setBackgroundResource(R.color.colorMain);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of failing.
        return ventGradeList == null ? 0 : ventGradeList.size();
    }

    /**
     * The list is kept by reference, not copied, and all cards are rebound.
     */
    public void setDataList(List<VentilateF.ParaResult> ventGrade) {
        this.ventGradeList = ventGrade;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all cards because the config maps decide which rows each card's grid shows.
     */
    public void setAssist(DevControlByDBBean.Data.ParaResult paraResult) {
        this.paraResult = paraResult;
        notifyDataSetChanged();
    }

    /**
     * Must be called before any ViewHolder is created: each holder hands this manager to its
     * nested adapter only in its constructor.
     */
    public void setFragment(FragmentManager fragment) {
        this.childFragmentManager = fragment;
    }

    /**
     * Replacing the help object rebinds all cards, as its flags affect titles, editability and the
     * ordering of nested rows.
     */
    public void setHelp(Help help) {
        this.bean = help;
        notifyDataSetChanged();
    }

    public void setOpeningList(List<OpeningListData.OpeningList> openingList) {
        this.openingList = openingList;
        notifyDataSetChanged();
    }

    /**
     * Pass "notDeleted" to show the per-group action buttons.
     */
    public void display(String deleted) {
        this.deleted = deleted;
        notifyDataSetChanged();
    }

    /**
     * Holds one card's views and its own nested adapter; listeners are attached once here and find
     * their data through the layout position when they fire.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time, tv_xian, fail;
        SwipeRecyclerView swipeRecyclerView;
        VentilateF100ItemAdapter ventilateF100ItemAdapter;
        private ImageView flag;
        TextView title, blast;
        private EditTextBase ed_pc, ed_hc, ed_on, ed_off;
        private View delete, imgNextXf, imgNextTb, imgAlter;

        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            tv_xian = itemView.findViewById(R.id.tv_xian);
            fail = itemView.findViewById(R.id.fail);

            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // Each card gets a separate nested adapter, created once per holder and reused on
            // every rebind.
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
            delete = itemView.findViewById(R.id.delete);
            imgNextXf = itemView.findViewById(R.id.imgNextXf);
            imgNextTb = itemView.findViewById(R.id.imgNextTb);
            imgAlter = itemView.findViewById(R.id.imgAlter);

            // A holder is not yet bound while it is being constructed, so getLayoutPosition
            // returns NO_POSITION and this takes the else branch; onBindViewHolder sets the real
            // focus state.
            if (getLayoutPosition() == 0) {
                ed_pc.setFocusable(false);
                ed_pc.setFocusableInTouchMode(false);
            } else {
                ed_pc.setFocusable(true);
                ed_pc.setFocusableInTouchMode(true);
            }

            // The action buttons report the layout position at tap time, so a card that has moved
            // sends its current index.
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

            // Empty text and text that is not a number leave the stored return offset unchanged.
            ed_hc.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            ventGradeList.get(getLayoutPosition()).getMain().setTempBackOffset(new BigDecimal(s.toString()));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            });

            ed_off.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    //关闭时间
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            // The off time is kept only on the first detail entry; this watcher
                            // also runs when the ed_on watcher sets ed_off's text, storing the
                            // computed value.
                            ventGradeList.get(getLayoutPosition()).getDetailList().get(0)
                                    .setOffTime(new BigDecimal(s.toString()));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            });

            ed_on.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Text that is not a number yet, such as a lone "-" or ".", is left until it
                    // parses.
                    try {
                        // The parse result is discarded; it only ensures the later BigDecimal
                        // calls in this method get a number.
                        new BigDecimal(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    //打开时间
                    if (bean != null) {
                        //自动计算
                        if (bean.isFanCycleFlag()) {
                            //打开时间
                            if (!TextUtilsTool.isEmpty(s.toString())) {
                                ventGradeList.get(getLayoutPosition()).getDetailList().get(0)
                                        .setOnTime(new BigDecimal(s.toString()));
                            }

                            //关闭时间 = 周期 - 打开时间
                            if (!TextUtilsTool.isEmpty(s.toString())) {
                                // intValue truncates the cycle, so a cycle of 60.5 is used as 60.
                                Integer integerOpen = Integer.valueOf(bean.getFanCycle().intValue());
                                BigDecimal integerClose = new BigDecimal(s.toString());

                                // The off field is refreshed only when the on time is within the
                                // cycle. The stored off time below is written under the same
                                // condition, so an on time past the cycle keeps the old off time.
                                if (integerClose.compareTo(new BigDecimal(integerOpen)) <= 0) {
                                    // With a cycle of 60 and on time 15, the off field shows 45;
                                    // stripTrailingZeros keeps 45.0 from showing a decimal part.
                                    ed_off.setText(new BigDecimal(integerOpen).subtract(integerClose).stripTrailingZeros().toPlainString());
                                }

                                //关闭时间
                                if (integerClose.compareTo(new BigDecimal(integerOpen)) <= 0) {
                                    // The stored value keeps the subtraction's scale, e.g. 60 −
                                    // 15.50 is stored as 44.50 while the field shows 44.5.
                                    ventGradeList.get(getLayoutPosition()).getDetailList().get(0)
                                            .setOffTime(new BigDecimal(integerOpen).subtract(integerClose));
                                }
                            }
                        } else {
                            //打开时间
                            if (!TextUtilsTool.isEmpty(s.toString())) {
                                ventGradeList.get(getLayoutPosition()).getDetailList().get(0)
                                        .setOnTime(new BigDecimal(s.toString()));
                            }
                        }

                    } else {
                        //打开时间
                        if (!TextUtilsTool.isEmpty(s.toString())) {
                            // Without help flags the on time is stored as typed and the off time
                            // is left alone.
                            ventGradeList.get(getLayoutPosition()).getDetailList().get(0)
                                    .setOnTime(new BigDecimal(s.toString()));
                        }
                    }
                }
            });

            // Empty or unparsable text leaves the stored temperature offset unchanged.
            ed_pc.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            ventGradeList.get(getLayoutPosition()).getMain().setTempOffset(new BigDecimal(s.toString()));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives "issue", "synchronization", "batchSaving", "delete" and "fail" actions with a card
     * position and 0.
     */
    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    //按 serialNo 去重并排序
    public List<DevControlConfigVO> getList(List<DevControlConfigVO> configVOS) {

        // Keeps the first entry for each serial number and sorts ascending, e.g. serials [7, 6, 7]
        // become [6, 7].
        return configVOS.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(p -> p.getSerialNo()))), ArrayList::new));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position;
        // this keeps the position-0 setup and the per-holder watchers tied to one card.
        return position;
    }
}
