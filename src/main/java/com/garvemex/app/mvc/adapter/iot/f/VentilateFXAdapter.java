/*
 * Shows one row per ventilation group in a RecyclerView and writes the user's edits to each row's
 * fields back into that group's main record. onBindViewHolder fills the row's header fields and
 * then, when a DevControlByDBBean ParaResult has been supplied through setAssist, picks detail
 * entries by relay and analog serial numbers into a titled two-column grid handled by
 * VentilateF100ItemAdapter. Help settings (fixed value, fan cycle, sort order) and an opening list
 * change what the rows show and whether fields can be edited. Call setFragment and
 * setOnClickListenerPositionObjectInt before the rows are created or clicked; the other setters
 * store their value and refresh every row.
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
import com.garvemex.app.global.envm.DevAnalogCmdType;
import com.garvemex.app.global.envm.DevRelayCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.view.ScrollGridLayoutManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class VentilateFXAdapter extends RecyclerView.Adapter<VentilateFXAdapter.ViewHolder> {

    /**
     * Groups shown, one per row. The text watchers change these objects in place, so whoever holds
     * the list passed to setDataList sees the edits.
     */
    List<VentilateF.ParaResult> paraGet_paraVentGrade2List;
    /**
     * Passed to every nested item adapter when its view holder is built. A manager set after a
     * holder exists does not reach that holder's item adapter.
     */
    FragmentManager childFragmentManager;
    /**
     * Optional display settings. When null, titles use serial-number suffixes, the return-offset
     * field shows the group's own value, and the off-time field stays editable.
     */
    Help bean;
    /**
     * Opening percentages, matched per detail entry by mode type, mode id and sub id, and appended
     * to the titles of relay 13 and analog 6 entries.
     */
    List<OpeningListData.OpeningList> paraWindowOpeningList;
    /**
     * Receives the action tags "issue", "synchronization", "batchSaving", "delete" and "fail" with
     * the row position. It must be set before any of those views is clicked.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    /**
     * Shared scratch field that each bind overwrites. The fail styling later in the same bind
     * reads it, so it belongs only to the row currently being bound.
     */
    VentilateF.ParaResult paraGetVentGradeBean;
    /**
     * The send, sync and batch buttons show only while this equals "notDeleted", which display
     * sets.
     */
    String deleted = "";
    /**
     * Read once when the adapter is built. Permissions that change later are not seen until a new
     * adapter exists.
     */
    List<String> permissionList = SPUtils.getList("permissionList");

    /**
     * Holds the relay and analog maps, keyed by command-type id as a string, that decide which
     * detail entries reach the nested grid. While it is null, binding stops before that grid is
     * filled.
     */
    DevControlByDBBean.Data.ParaResult paraResult;

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the position it
     * was first made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used. Every row inflates the same layout with the application context.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilater_f100, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Stored in the shared field so the fail check at the end of this bind can read it.
        paraGetVentGradeBean = paraGet_paraVentGrade2List.get(position);

        List<VentilateF.ParaResult.DetailList> detailList = paraGetVentGradeBean.getDetailList();
        VentilateF.ParaResult.Main main = paraGet_paraVentGrade2List.get(position).getMain();

        // Entry count of the group's detail list. Every computed index below is checked against
        // it, and zero skips the whole nested-grid section.
        int size = detailList.size();

        //如果只有一组数据将序号改为 G+主组件id

        if (paraGet_paraVentGrade2List.size() == 1) {
            // With a single group the label uses its sub id, for example "G3". With several groups
            // it is the 1-based row number, so row 0 reads "G1".
            holder.title.setText("G" + paraGetVentGradeBean.getSubId());
        } else {
            holder.title.setText("G" + (position + 1));
        }

        // The blast text is only set when a value exists. An empty value leaves whatever the view
        // already showed.
        if (!TextUtils.isEmpty(main.getBlast())) {
            holder.blast.setText("(" + main.getBlast() + " k·m³/h)");
        }

        //更新时间
        holder.time.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        //舍心
        holder.ed_pc.setText(main.getTempOffset().toString());
        //正常开风
        holder.ed_on.setText(main.getOnTime().intValue() + "");
        //正常关风
        holder.ed_off.setText(main.getOffTime().intValue() + "");
        // The first group's offset field is read-only. Every other row can be edited.
        holder.ed_pc.setFocusable(position != 0);
        holder.ed_pc.setFocusableInTouchMode(position != 0);


        // Row 0 always uses the _hs switch images, which mark its switch as fixed.
        if (position == 0) {
            holder.flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
        } else {
            holder.flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        }



        // 如果是第一组 把 开关 禁用
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 0 ignores the tap. Other rows flip the image and the group's flag together,
                // using the main record captured when the row was bound.
                if (position != 0) {
                    holder.flag.setImageResource(!main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                    main.setFlag(!main.isFlag());
                }

            }
        });

        // Two-column grid. The span lookup set further down lets type-3 entries take the full
        // width.
        ScrollGridLayoutManager manager = new ScrollGridLayoutManager(holder.itemView.getContext(), 2);

        holder.swipeRecyclerView.setLayoutManager(manager);

        // ed_hc, the return offset, is read-only on row 0 and editable elsewhere. The same colour
        // change marks which rows can be edited.
        if (size != 0) {
            if (position == 0) {
                holder.ed_hc.setFocusable(false);
                holder.ed_hc.setFocusableInTouchMode(false);
                holder.ed_hc.setBackground(null);
                holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));
            } else {
                holder.ed_hc.setFocusable(true);
                holder.ed_hc.setFocusableInTouchMode(true);
                holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
            }

            // A fixed value from Help replaces the group's own return offset in the field. Setting
            // the text also runs ed_hc's watcher, which stores that shown value into the group's
            // return offset.
            if (bean != null && bean.isFixedFlag()) {
                holder.ed_hc.setText(bean.getFixedValue().toString());
            } else {
                //回风 FixedFlag
                holder.ed_hc.setText(main.getTempBackOffset().toString());
            }
            // In fan-cycle mode the off time is computed by the on-time watcher, so the off-time
            // field is locked. Otherwise it gets its edit background back.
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


            // Collects the chosen detail entries in display order: relay 8, relay 13, relay 5,
            // analog 6, analog 0, then relay 10. The span lookup indexes into this list.
            List<VentilateF.ParaResult.DetailList> listVentilate = new ArrayList<>();

            // Without the assist data this return ends the bind, so button visibility and fail
            // styling below are skipped until setAssist refreshes the rows.
            if (paraResult == null) {
                return;
            }

            Map<String, List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO>> analogMap = paraResult.getAnalogMap();

            Map<String, List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO>> relayMap = paraResult.getRelayMap();

            if (relayMap.get("8") != null) {

                // getList sorts the configs by serial number and keeps one config per number.
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> list = getList(relayMap.get("8"));

                for (int i = 0; i < list.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO bean = list.get(i);

                    DevRelayCmdType byId = DevRelayCmdType.getById(8);

                    // Relay 8 entries sit at serial number minus 4. Serial 8 gives index 4 and the
                    // default suffix 4 − 3 = 1.
                    int pos = bean.getSerialNo() - 4;
                    if (size > pos) {
                        detailList.get(pos).setType(0);
                        detailList.get(pos).setTitle(byId.getTitle() + (pos - 3));

                        // With sort on, the suffix becomes the entry's 1-based rank among the
                        // sorted configs instead of the offset-based number.
                        if (this.bean != null) {
                            if (this.bean.isSortFlag()) {
                                detailList.get(pos).setTitle(byId.getTitle() + (i + 1));
                            } else {
                                detailList.get(pos).setTitle(byId.getTitle() + (pos - 3));
                            }
                        }

                        listVentilate.add(detailList.get(pos));
                    }
                }
            }

            if (relayMap.get("13") != null) {

                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> list = getList(relayMap.get("13"));

                for (int i = 0; i < list.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO bean = list.get(i);

                    DevRelayCmdType byId = DevRelayCmdType.getById(13);

                    // Relay 13 also sits at serial minus 4. Serial 10 gives index 6 and the
                    // default suffix 5.
                    int pos = bean.getSerialNo() - 4;
                    if (size > pos) {
                        String s = byId.getTitle() + (pos - 1);
                        detailList.get(pos).setType(0);

                        // Matches the opening whose mode id is index minus 2 and whose sub id is
                        // the grade id minus 1. Serial 10 with grade 1 looks for mode id 4 and sub
                        // id 0. A nonzero opening of 50 makes the title end in "12-50%".
                        if (paraWindowOpeningList != null) {
                            List<OpeningListData.OpeningList> collect = paraWindowOpeningList.stream()
                                    .filter(element -> element.getModeType() == 1
                                            && element.getModeId() == pos - 2
                                            && element.getSubId() == main.getGradeId() - 1)
                                    .collect(Collectors.toList());

                            // Sort order only replaces the title when a nonzero opening was found.
                            // A matched-but-empty or missing opening keeps the default suffix even
                            // with sort on.
                            if (collect.size() != 0 && collect.get(0).getOpening() != 0) {
                                s = byId.getTitle() + (bean.getSerialNo() + 2) + "-" + collect.get(0).getOpening() + "%";

                                if (this.bean != null) {
                                    if (this.bean.isSortFlag()) {
                                        s = byId.getTitle() + (i + 1);
                                    }
                                }
                            }
                        } else {
                            if (this.bean != null) {
                                if (this.bean.isSortFlag()) {
                                    s = byId.getTitle() + (i + 1);
                                }
                            }
                        }

                        detailList.get(pos).setTitle(s);

                        listVentilate.add(detailList.get(pos));
                    }
                }
            }

            if (relayMap.get("5") != null) {

                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> list = getList(relayMap.get("5"));
                for (int i = 0; i < list.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO bean = list.get(i);
                    // The title prefix comes from the analog enum id 5, though the configs are
                    // read from the relay map.
                    DevAnalogCmdType byId = DevAnalogCmdType.getById(5);

                    // Relay 5 entries sit at serial plus 6, typed 1. Serial 0 gives index 6 and
                    // the suffix 2.
                    int pos = bean.getSerialNo() + 6;
                    if (size > pos) {
                        String s = byId.getTitle() + (bean.getSerialNo() + 2);
                        detailList.get(pos).setType(1);

                        if (this.bean != null) {
                            if (this.bean.isSortFlag()) {
                                if (this.bean.isSortFlag()) {
                                    s = byId.getTitle() + (i + 1);
                                } else {
                                    s = byId.getTitle() + (bean.getSerialNo() + 2);
                                }
                            } else {
                                s = byId.getTitle() + (bean.getSerialNo() + 2);
                            }
                        }
                        detailList.get(pos).setTitle(s);
                        listVentilate.add(detailList.get(pos));

                    }
                }
            }

            if (analogMap.get("6") != null) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> list = getList(analogMap.get("6"));

                for (int i = 0; i < list.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO bean = list.get(i);
                    DevAnalogCmdType byId = DevAnalogCmdType.getById(6);

                    // Analog 6 entries also sit at serial plus 6. Serial 1 gives index 7 and the
                    // default suffix 2.
                    int pos = bean.getSerialNo() + 6;
                    if (size > pos) {
                        String s = byId.getTitle() + (bean.getSerialNo() + 1);
                        detailList.get(pos).setType(1);
                        // Matches the opening by mode type 0, mode id equal to the serial number,
                        // and sub id equal to the grade id minus 1. Openings of zero add nothing.
                        if (paraWindowOpeningList != null) {
                            List<OpeningListData.OpeningList> collect = paraWindowOpeningList.stream()
                                    .filter(element -> element.getModeType() == 0
                                            && element.getModeId() == bean.getSerialNo()
                                            && element.getSubId() == main.getGradeId() - 1)
                                    .collect(Collectors.toList());

                            if (collect.size() != 0 && collect.get(0).getOpening() != 0) {
                                s = s + "-" + collect.get(0).getOpening() + "%";

                                if (this.bean != null) {
                                    if (this.bean.isSortFlag()) {
                                        s = byId.getTitle() + (i + 1);
                                    }
                                }
                            }
                        } else {
                            if (this.bean != null) {
                                if (this.bean.isSortFlag()) {
                                    s = byId.getTitle() + (i + 1);
                                }
                            }
                        }

                        detailList.get(pos).setTitle(s);
                        listVentilate.add(detailList.get(pos));
                    }
                }
            }

            if (analogMap.get("0") != null) {
                // This list does not go through getList, so it is neither sorted nor
                // de-duplicated, and sort ranks follow the map's own order.
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> list = analogMap.get("0");
                for (int i = 0; i < list.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO bean = list.get(i);
                    DevAnalogCmdType byId = DevAnalogCmdType.getById(0);

                    // Analog 0 entries are indexed directly by serial number and typed 3, so each
                    // takes a full grid row. Serial 0 is titled with suffix 1.
                    int pos = bean.getSerialNo();
                    if (size > pos) {
                        String s = byId.getTitle() + (bean.getSerialNo() + 1);
                        detailList.get(pos).setType(3);

                        if (this.bean != null) {
                            if (this.bean.isSortFlag()) {
                                s = byId.getTitle() + (i + 1);
                            } else {
                                s = byId.getTitle() + (bean.getSerialNo() + 1);
                            }
                        } else {
                            s = byId.getTitle() + (bean.getSerialNo() + 1);
                        }
                        detailList.get(pos).setTitle(s);

                        listVentilate.add(detailList.get(pos));
                    }
                }
            }

            if (relayMap.get("10") != null) {
                // Also used as stored, without sorting or de-duplication.
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> list = relayMap.get("10");
                for (int i = 0; i < list.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO bean = list.get(i);
                    // The title prefix comes from relay enum id 0, not id 10.
                    DevRelayCmdType byId = DevRelayCmdType.getById(0);

                    // Indexed from the end of the detail list. With 40 entries, serial 0 lands at
                    // index 10 and serial 29 at the last entry.
                    int pos = size - 30 + bean.getSerialNo();

                    if (size > pos) {
                        detailList.get(pos).setType(2);

                        String s = byId.getTitle() + (bean.getSerialNo() + 1);


                        if (this.bean != null) {
                            if (this.bean.isSortFlag()) {
                                s = byId.getTitle() + (i + 1);
                            } else {
                                s = byId.getTitle() + (bean.getSerialNo() + 1);
                            }
                        } else {
                            s = byId.getTitle() + (bean.getSerialNo() + 1);
                        }
                        detailList.get(pos).setTitle(s);

                        listVentilate.add(detailList.get(pos));
                    }
                }
            }

            // Runs against listVentilate, so a type-3 entry at grid position p spans both columns.
            // All other types fill one column.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int p) {

                    if (listVentilate.get(p).getType() == 3) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });

            // The sort flag is passed before the data so the item adapter has it when it renders
            // the new list.
            if (this.bean != null) {
                holder.ventilateF100ItemAdapter.setOrder(this.bean.isSortFlag());
            }
            holder.ventilateF100ItemAdapter.setDataList(listVentilate);
        }

        // Send needs "notDeleted" plus the "IoT:para:send" permission. Sync needs only
        // "notDeleted". Batch save needs "notDeleted" plus "IoT:para:batchSend".
        holder.imgNextXf.setVisibility(deleted.equals("notDeleted") ? permissionList.contains("IoT:para:send") ? View.VISIBLE : View.GONE : View.GONE);
        holder.imgNextTb.setVisibility(deleted.equals("notDeleted") ? View.VISIBLE : View.GONE);
        holder.imgAlter.setVisibility(deleted.equals("notDeleted") ? permissionList.contains("IoT:para:batchSend") ? View.VISIBLE : View.GONE : View.GONE);

        // Fail styling needs more than one group. A lone failed group keeps the normal look.
        if (paraGetVentGradeBean.isFail() && paraGet_paraVentGrade2List != null && paraGet_paraVentGrade2List.size() > 1) {
            holder.tv_xian.setBackgroundResource(R.color.red);
            holder.title.setTextColor(ResourceTool.resColor(R.color.red));
            holder.fail.setVisibility(View.VISIBLE);
            holder.fail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, while the header buttons read
                    // getLayoutPosition when clicked.
                    onClickListenerPositionObjectInt.onItemClick("fail", position, 0);
                }
            });
        } else {
            holder.fail.setVisibility(View.GONE);
            holder.tv_xian.setBackgroundResource(R.color.colorMain);
            holder.title.setTextColor(ResourceTool.resColor(R.color.color333));
        }

        // Delete is made visible again here for every row, because the single-group case below may
        // have hidden it.
        holder.delete.setVisibility(View.VISIBLE);
        // A single group runs last and overrides the visibility set above: sync, batch, delete and
        // fail are hidden, while the send button keeps its earlier state.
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
        // Returns zero before setDataList has been called.
        if (paraGet_paraVentGrade2List == null) return 0;
        return paraGet_paraVentGrade2List.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, and rebinds every row.
     */
    public void setDataList(List<VentilateF.ParaResult> paraGet_paraVentGrade2) {
        this.paraGet_paraVentGrade2List = paraGet_paraVentGrade2;
        notifyDataSetChanged();
    }

    /**
     * Supplies the relay and analog maps. Rows bound before this call stopped early and are
     * redrawn now.
     */
    public void setAssist(DevControlByDBBean.Data.ParaResult paraResult) {
        this.paraResult = paraResult;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh anything. It only affects holders created after this call.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    /**
     * Changes titles, fixed values and which fields are editable, so every row is rebound.
     */
    public void setHelp(Help bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public void setOpeningList(List<OpeningListData.OpeningList> paraWindowOpeningList) {
        this.paraWindowOpeningList = paraWindowOpeningList;
        notifyDataSetChanged();
    }

    /**
     * Binds views once and attaches watchers that write into the group at the holder's current
     * layout position when text changes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, blast;
        SwipeRecyclerView swipeRecyclerView;

        private TextView tv_xian, fail, time;
        private EditTextBase ed_pc, ed_hc, ed_on, ed_off;
        private ImageView flag;
        private View imgNextXf, imgNextTb, imgAlter, delete;
        VentilateF100ItemAdapter ventilateF100ItemAdapter;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_xian = itemView.findViewById(R.id.tv_xian);
            fail = itemView.findViewById(R.id.fail);
            time = itemView.findViewById(R.id.time);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);

            ventilateF100ItemAdapter = new VentilateF100ItemAdapter();
            // Reads the adapter's manager at creation time. A holder made before setFragment keeps
            // a null manager.
            ventilateF100ItemAdapter.setFragment(childFragmentManager);
            swipeRecyclerView.setAdapter(ventilateF100ItemAdapter);

            flag = itemView.findViewById(R.id.flag);
            title = itemView.findViewById(R.id.title);
            blast = itemView.findViewById(R.id.blast);
            ed_pc = itemView.findViewById(R.id.ed_pc);
            ed_hc = itemView.findViewById(R.id.ed_hc);
            ed_on = itemView.findViewById(R.id.ed_on);
            ed_off = itemView.findViewById(R.id.ed_off);

            imgNextXf = itemView.findViewById(R.id.imgNextXf);
            imgNextTb = itemView.findViewById(R.id.imgNextTb);
            imgAlter = itemView.findViewById(R.id.imgAlter);
            delete = itemView.findViewById(R.id.delete);

            // The holder has no position while it is being built. onBindViewHolder sets the real
            // focus state for ed_pc on each bind.
            if (getLayoutPosition() == 0) {
                ed_pc.setFocusable(false);
                ed_pc.setFocusableInTouchMode(false);
            } else {
                ed_pc.setFocusable(true);
                ed_pc.setFocusableInTouchMode(true);
            }

            // Each header button reports its tag with the position the holder has when it is
            // tapped.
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

            ed_hc.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        // An incomplete number such as "-" or "." is left until it parses. Empty
                        // text leaves the stored value unchanged.
                        try {
                            // Writes into the group at the current layout position, so editing a
                            // row changes only that group's return offset.
                            paraGet_paraVentGrade2List.get(getLayoutPosition()).getMain().setTempBackOffset(new BigDecimal(s.toString()));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            });

            ed_off.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            // A hand edit is stored as the off time. The fan-cycle path in ed_on's
                            // watcher also sets this text, which runs this watcher with the
                            // computed value.
                            paraGet_paraVentGrade2List.get(getLayoutPosition()).getMain().setOffTime(new BigDecimal(s.toString()));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            });

            // 正常开风
            ed_on.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Text that is not a number yet, such as a lone "-" or ".", is left until it
                    // parses.
                    try {
                        new BigDecimal(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Empty text fails the parse above and returns, so everything from here on
                    // only sees a valid number.
                    if (bean != null) {
                        if (bean.isFanCycleFlag()) {
                            if (!TextUtilsTool.isEmpty(s.toString())) {
                                paraGet_paraVentGrade2List.get(getLayoutPosition()).getMain().setOnTime(new BigDecimal(s.toString()));
                            }

                            if (!TextUtilsTool.isEmpty(s.toString())) {
                                // In fan-cycle mode the off time is derived as cycle minus on
                                // time. Example: a cycle of 300 and an on time of 120 give 180.
                                int fanCycle = Integer.valueOf(bean.getFanCycle().intValue());
                                BigDecimal onTime = new BigDecimal(s.toString());

                                // When the on time exceeds the cycle, the off field and the stored
                                // off time both keep their old value.
                                if (onTime.compareTo(new BigDecimal(fanCycle)) <= 0) {
                                    ed_off.setText(new BigDecimal(fanCycle).subtract(onTime).stripTrailingZeros().toPlainString());
                                }
                                if (onTime.compareTo(new BigDecimal(fanCycle)) <= 0) {
                                    paraGet_paraVentGrade2List.get(getLayoutPosition()).getMain().setOffTime(new BigDecimal(fanCycle).subtract(onTime));
                                }

                            }
                        } else {
                            if (!TextUtilsTool.isEmpty(s.toString())) {
                                paraGet_paraVentGrade2List.get(getLayoutPosition()).getMain().setOnTime(new BigDecimal(s.toString()));
                            }
                        }
                    } else {
                        if (!TextUtilsTool.isEmpty(s.toString())) {
                            paraGet_paraVentGrade2List.get(getLayoutPosition()).getMain().setOnTime(new BigDecimal(s.toString()));
                        }
                    }
                }
            });

            // 舍心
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

    /**
     * Sorts by serial number in a TreeSet and keeps the first config for each number. Serials 5,
     * 3, 5 come back as a new list 3, 5.
     */
    public List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> getList(List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> data) {
        return data.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(DevControlByDBBean.Data.ParaResult.DevControlConfigVO::getSerialNo))), ArrayList::new));
    }

    /**
     * Passing "notDeleted" shows the action buttons, within the permission limits. Any other value
     * hides them on every row.
     */
    public void display(String name) {
        deleted = name;
        notifyDataSetChanged();
    }

    /**
     * Stores the callback without a refresh. The click listeners read this field when clicked, so
     * it must be set before any row is tapped.
     */
    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
