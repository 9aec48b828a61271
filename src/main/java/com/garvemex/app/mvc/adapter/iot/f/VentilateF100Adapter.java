/*
 * Shows a list of ventilation grades as cards. Each card has editable temperature offsets and
 * on/off times, plus a two-column grid of device entries handed to VentilateF100ItemAdapter.
 * During binding, the relay and analog channels from setAssist are matched to slots in the grade's
 * detail list and given titles, with opening percentages from setOpeningList added where they
 * match. Flags from setHelp make some fields read-only, replace the back offset with a fixed
 * value, tie off time to a fan cycle and switch to sequential numbering. Text watchers write edits
 * straight back into the bound grade objects, and button taps are reported through
 * OnClickListenerPositionObjectInt as an action string plus a position.
 */
package com.garvemex.app.mvc.adapter.iot.f;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class VentilateF100Adapter extends RecyclerView.Adapter<VentilateF100Adapter.ViewHolder> {

    /**
     * The grades being shown, one per card. Text watchers look up the edited grade in this list by
     * the holder's layout position.
     */
    List<VentilateF.ParaResult> paraGet_paraVentGrade2List;
    FragmentManager childFragmentManager;
    /**
     * Display settings from setHelp. When null, every flag check below counts as off.
     */
    Help bean;
    List<OpeningListData.OpeningList> paraWindowOpeningList;

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Channel configuration from setAssist. Until it is set, binding stops after the top fields
     * and no grid entries are built.
     */
    DevControlByDBBean.Data.ParaResult paraResult;
    /**
     * Reassigned on every bind, so it only holds the grade of the card bound most recently; the
     * fail check later in the same bind reads it.
     */
    VentilateF.ParaResult paraGetVentGradeBean;
    /**
     * Loaded once, when the adapter is constructed, so permissions that change afterwards are not
     * seen by this instance.
     */
    List<String> permissionList = SPUtils.getList("permissionList");
    /**
     * Buttons that require "notDeleted" stay hidden until display() passes exactly that string.
     */
    String deleted="";


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilater_f100, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        List<VentilateF.ParaResult.DetailList> listVentilate;

        // Stored in the shared field as well as used locally, because the fail-state step at the
        // end of this method reads it from there.
        paraGetVentGradeBean = paraGet_paraVentGrade2List.get(position);
        listVentilate = paraGetVentGradeBean.getDetailList();
        VentilateF.ParaResult.Main main = paraGet_paraVentGrade2List.get(position).getMain();
        int size = listVentilate.size();
        // With a single grade the title shows its own sub id, e.g. sub id 3 gives "G3". With
        // several grades they are numbered by position, so position 0 shows "G1".
        if (paraGet_paraVentGrade2List.size() == 1) {
            holder.title.setText("G" + paraGetVentGradeBean.getSubId());
        } else {
            holder.title.setText("G" + (position + 1));
        }

        if (!TextUtils.isEmpty(main.getBlast()))
            holder.blast.setText("(" + main.getBlast() + " k·m³/h)");
        holder.time.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        // The first card's temperature offset cannot be edited.
        holder.ed_pc.setFocusable(position != 0);
        holder.ed_pc.setFocusableInTouchMode(position != 0);
        // The first card uses the _hs switch images, and its click handler below ignores taps.
        if (position == 0) {
            holder.flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
        } else {
            holder.flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        }
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != 0) {

                    // The image is picked from the negated flag before the flag is flipped, so it
                    // already shows the new state; swapping these two lines would show the old
                    // state.
                    holder.flag.setImageResource(!main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                    main.setFlag(!main.isFlag());

                }

            }
        });

        // A new layout manager is created on each bind; the span lookup set further down is
        // attached to this instance.
        GridLayoutManager gm = new GridLayoutManager(holder.itemView.getContext(), 2);

        holder.swipeRecyclerView.setLayoutManager(gm);
        // If the detail list is empty, the fields and grid keep whatever they showed before. Entry
        // 0 of the detail list holds the on and off times for the whole grade.
        if (size != 0) {
            holder.ed_pc.setText(main.getTempOffset().toString());
            holder.ed_on.setText(BigDecimalUtil.stripTrailingZeros(listVentilate.get(0).getOnTime()));
            holder.ed_off.setText(BigDecimalUtil.stripTrailingZeros(listVentilate.get(0).getOffTime()));
            // At position 0 the back-offset field is shown as plain grey text with no edit
            // background and cannot be focused.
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
            // A fixed value replaces the back offset. Because setText fires ed_hc's watcher, the
            // fixed value is then also stored as this grade's tempBackOffset.
            if (bean != null && bean.isFixedFlag()) {
                holder.ed_hc.setText(bean.getFixedValue().toString());
            } else {
                holder.ed_hc.setText(main.getTempBackOffset().toString());
            }

            // With a fan cycle, off time is derived from on time in ed_on's watcher, so the off
            // field becomes read-only grey text.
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
            // Collects the entries in display order: relay 8, analog 5, relay 13, analog 6, analog
            // 0, relay 0. Only this list reaches the grid, so detail slots that no channel matches
            // are not shown.
            List<VentilateF.ParaResult.DetailList> listVentilate2 = new ArrayList();
            // This returns from the whole bind, so the button visibility and fail-state steps at
            // the end only run once setAssist has supplied data.
            if (paraResult == null) return;
            Map<String, List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO>> analogMap = paraResult.getAnalogMap();
            Map<String, List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO>> relayMap = paraResult.getRelayMap();
            // Unlike analogMap, relayMap is expected to be non-null whenever paraResult is set.
            if (relayMap.get("8") != null) {
                // getList removes duplicate serial numbers and sorts by them, so i below is the
                // channel's rank in serial order.
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> beans = getList(relayMap.get("8"));
                for (int i = 0; i < beans.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = beans.get(i);

                    DevRelayCmdType value = DevRelayCmdType.getById(8);
                    // The slot is serial - 2 and the title suffix is slot - 3. For example, serial
                    // 6 gives index 4 and suffix 1. Only the upper bound is checked against size.
                    int index = devControlConfigVO.getSerialNo() - 2;
                    if (size > index) {
                        listVentilate.get(index).setType(0);
                        listVentilate.get(index).setTitle(value.getTitle() + (index - 3));
                        // With the sort flag set, channels are numbered by rank (i + 1) instead of
                        // by slot.
                        if (bean != null && bean.isSortFlag()) {
                            listVentilate.get(index).setTitle(value.getTitle() + (i + 1));
                        } else {
                            listVentilate.get(index).setTitle(value.getTitle() + (index - 3));
                        }
                        listVentilate2.add(listVentilate.get(index));
                    }
                }
            }

            if (analogMap != null && analogMap.get("5") != null) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> beans = getList(analogMap.get("5"));
                for (int i = 0; i < beans.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = beans.get(i);
                    DevAnalogCmdType value = DevAnalogCmdType.getById(5);
                    // Analog type 5 uses slot serial + 6 and suffix serial + 1, so serial 0 goes
                    // to index 6 titled with "1".
                    int index = devControlConfigVO.getSerialNo() + 6;
                    if (size > index) {
                        String title = value.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                        listVentilate.get(index).setType(1);
                        if (paraWindowOpeningList != null) {
                            // An opening entry matches on mode type 0, mode id equal to the serial
                            // number, and sub id equal to gradeId - 1 (grade 1 matches sub id 0).
                            // Only the first match is used.
                            List<OpeningListData.OpeningList> paraWindow0 = paraWindowOpeningList.stream().filter(e -> e.getModeType() == 0 && e.getModeId() == devControlConfigVO.getSerialNo() && e.getSubId() == main.getGradeId() - 1).collect(Collectors.toList());

                            if (paraWindow0.size() != 0) {
                                int opening = paraWindow0.get(0).getOpening();
                                // An opening of 0 adds nothing. An opening of 40 turns a title
                                // ending in "1" into one ending in "1-40%".
                                String start = opening == 0 ? "" : "-" + opening + "%";
                                title = value.getTitle() + (devControlConfigVO.getSerialNo() + 1) + start;
                                // The sort flag drops the percentage and numbers by rank.
                                if (bean != null && bean.isSortFlag()) {
                                    title = value.getTitle() + (i + 1);
                                }
                            }

                        } else {
                            if (bean != null && bean.isSortFlag()) {
                                title = value.getTitle() + (i + 1);
                            }
                        }
                        listVentilate.get(index).setTitle(title);
                        listVentilate2.add(listVentilate.get(index));
                    }
                }
            }

            if (relayMap.get("13") != null) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> beans = getList(relayMap.get("13"));
                for (int i = 0; i < beans.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = beans.get(i);
                    DevRelayCmdType value = DevRelayCmdType.getById(13);
                    // Relay type 13 uses the same slot rule as type 8: serial 7 gives index 5 and
                    // suffix 2.
                    int index = devControlConfigVO.getSerialNo() - 2;
                    if (size > index) {
                        String title = value.getTitle() + (index - 3);
                        listVentilate.get(index).setType(0);
                        if (paraWindowOpeningList != null) {
                            // Relay openings match mode type 1 with mode id index - 4. Serial 7
                            // gives index 5 and mode id 1, which is one less than the title
                            // suffix.
                            List<OpeningListData.OpeningList> paraWindow0 = paraWindowOpeningList.stream().filter(e -> e.getModeType() == 1 && e.getModeId() == (index - 4) && e.getSubId() == main.getGradeId() - 1).collect(Collectors.toList());
                            if (paraWindow0.size() != 0) {
                                int opening = paraWindow0.get(0).getOpening();
                                String start = opening == 0 ? "" : "-" + opening + "%";
                                title = value.getTitle() + (index - 3) + start;
                                if (bean != null && bean.isSortFlag()) {
                                    title = value.getTitle() + (i + 1);
                                }
                            }

                        } else {
                            if (bean != null && bean.isSortFlag()) {
                                title = value.getTitle() + (i + 1);
                            }
                        }
                        listVentilate.get(index).setTitle(title);
                        listVentilate2.add(listVentilate.get(index));
                    }
                }
            }

            if (analogMap != null && analogMap.get("6") != null) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> beans = getList(analogMap.get("6"));

                for (int i = 0; i < beans.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = beans.get(i);
                    DevAnalogCmdType value = DevAnalogCmdType.getById(6);
                    // Analog type 6 uses slot serial + 8, so serial 1 goes to index 9 with suffix
                    // 2. Its opening filter matches exactly as for type 5 (mode type 0, id equal
                    // to serial), so an entry with a given serial applies to both types.
                    int index = devControlConfigVO.getSerialNo() + 8;
                    if (size > index) {
                        String title = value.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                        listVentilate.get(index).setType(1);
                        if (paraWindowOpeningList != null) {
                            List<OpeningListData.OpeningList> paraWindow0 = paraWindowOpeningList.stream().filter(e -> e.getModeType() == 0 && e.getModeId() == devControlConfigVO.getSerialNo() && e.getSubId() == main.getGradeId() - 1).collect(Collectors.toList());
                            if (paraWindow0.size() != 0) {
                                int opening = paraWindow0.get(0).getOpening();
                                String start = opening == 0 ? "" : "-" + opening + "%";
                                title = value.getTitle() + (devControlConfigVO.getSerialNo() + 1) + start;
                                if (bean != null && bean.isSortFlag()) {
                                    title = value.getTitle() + (i + 1);
                                }
                            }

                        } else {
                            if (bean != null && bean.isSortFlag()) {
                                title = value.getTitle() + (i + 1);
                            }
                        }
                        listVentilate.get(index).setTitle(title);
                        listVentilate2.add(listVentilate.get(index));
                    }
                }
            }

            if (analogMap != null && analogMap.get("0") != null) {
                // This list is not passed through getList, so duplicates and the configured order
                // are kept and i counts every entry.
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> beans = analogMap.get("0");
                for (int i = 0; i < beans.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = beans.get(i);
                    DevAnalogCmdType value = DevAnalogCmdType.getById(0);
                    int index = devControlConfigVO.getSerialNo();
                    if (size > index) {
                        String title = value.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                        // Type 3 entries take a full row in the grid; see the span lookup below.
                        listVentilate.get(index).setType(3);
                        if (bean != null && bean.isSortFlag()) {
                            title = value.getTitle() + (i + 1);
                        }
                        listVentilate.get(index).setTitle(title);
                        listVentilate2.add(listVentilate.get(index));
                    }
                }
            }
            if (relayMap.get("0") != null) {
                List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> beans = relayMap.get("0");
                for (int i = 0; i < beans.size(); i++) {
                    DevControlByDBBean.Data.ParaResult.DevControlConfigVO devControlConfigVO = beans.get(i);
                    DevRelayCmdType value = DevRelayCmdType.getById(0);
                    // Relay type 0 slots are counted from the end of the list. With size 25 and
                    // serial 0 the index is 6, so serials 0 to 18 cover the last 19 slots.
                    int index = size - 19 + devControlConfigVO.getSerialNo();
                    if (size > index) {
                        String title = value.getTitle() + (devControlConfigVO.getSerialNo() + 1);
                        listVentilate.get(index).setType(2);
                        if (bean != null && bean.isSortFlag()) {
                            title = value.getTitle() + (i + 1);
                        }
                        listVentilate.get(index).setTitle(title);
                        listVentilate2.add(listVentilate.get(index));
                    }
                }
            }
            // Type 3 spans both columns and every other type spans one. The positions here are
            // indexes into listVentilate2, so the lookup must use the same list that is given to
            // the item adapter.
            gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (listVentilate2.get(position).getType() == 3) {
                        return 2;
                    } else {
                        return 1;
                    }

                }
            });
            // The order flag is only passed on when help data exists; otherwise the item adapter
            // keeps the value it had before.
            if (bean != null) {
                holder.ventilateF100ItemAdapter.setOrder(bean.isSortFlag());
            }
            holder.ventilateF100ItemAdapter.setDataList(listVentilate2);
        }


        // Send needs "notDeleted" plus the IoT:para:send permission. Sync needs only "notDeleted".
        // Batch save needs "notDeleted" plus IoT:para:batchSend.
        holder.imgNextXf.setVisibility(deleted.equals("notDeleted")&&permissionList.contains("IoT:para:send")?View.VISIBLE: View.GONE);
        holder.imgNextTb.setVisibility(deleted.equals("notDeleted")?View.VISIBLE: View.GONE);
        holder.imgAlter.setVisibility(deleted.equals("notDeleted")&&permissionList.contains("IoT:para:batchSend")?View.VISIBLE: View.GONE);
        // Failure is only marked when there is more than one grade. A single grade always gets the
        // normal colours.
        if (paraGetVentGradeBean.isFail()&&paraGet_paraVentGrade2List!=null&&paraGet_paraVentGrade2List.size()>1){
            holder.tv_xian.setBackgroundResource(R.color.red);
            holder.title.setTextColor(ResourceTool.resColor(R.color.red));
            holder.fail.setVisibility(View.VISIBLE);
            holder.fail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, unlike the holder's buttons,
                    // which read the layout position when tapped.
                    onClickListenerPositionObjectInt.onItemClick("fail",position,0);
                }
            });
        }else{
            holder.fail.setVisibility(View.GONE);
            holder.tv_xian.setBackgroundResource(R.color.colorMain);
            holder.title.setTextColor(ResourceTool.resColor(R.color.color333));
        }
        holder.delete.setVisibility(View.VISIBLE);
        // With a single grade, only the send button may remain visible; sync, batch save, delete
        // and the fail label are hidden.
        if (paraGet_paraVentGrade2List!=null&&paraGet_paraVentGrade2List.size()==1){
            holder.imgNextTb.setVisibility(View.GONE);
            holder.imgAlter.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.fail.setVisibility(View.GONE);
            holder.tv_xian.setBackgroundResource(R.color.colorMain);
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no cards.
        return paraGet_paraVentGrade2List == null ? 0 : paraGet_paraVentGrade2List.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every position its own type, so a holder
        // is only ever reused for the same position. Position-dependent settings made above, such
        // as read-only fields, therefore stay with that position.
        return position;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the watchers edit the caller's grade
     * objects directly.
     */
    public void setDataList(List<VentilateF.ParaResult> list) {

        paraGet_paraVentGrade2List = list;

        notifyDataSetChanged();
    }

    public void setAssist(DevControlByDBBean.Data.ParaResult bean) {

        // Triggers a full rebind, which rebuilds every grid from this configuration.
        paraResult = bean;

        notifyDataSetChanged();
    }

    /**
     * This does not rebind. Each ViewHolder passes the manager to its item adapter only in its
     * constructor, so this must be called before any holders are created.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    public void setHelp(Help bean) {
        this.bean = bean;

        notifyDataSetChanged();
    }

    public void setOpeningList(List<OpeningListData.OpeningList> paraWindowOpeningList) {
        // Null is allowed; titles are then built without opening percentages.
        this.paraWindowOpeningList = paraWindowOpeningList;

        notifyDataSetChanged();
    }

    public void display(String deleted) {
        // Compared with "notDeleted" during binding to decide whether the action buttons are
        // shown.
        this.deleted=deleted;

        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        // Must be set before the user can tap a button, because the click handlers call it
        // directly.
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


    /**
     * Inner class, so its watchers read the adapter's current list and help fields at the moment
     * an edit happens.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        SwipeRecyclerView swipeRecyclerView;
        VentilateF100ItemAdapter ventilateF100ItemAdapter;
        private ImageView flag;
        TextView title, blast;
        private EditTextBase ed_pc;
        private EditTextBase ed_hc;
        private EditTextBase ed_on;
        private EditTextBase ed_off;
        private LinearLayout imgNextXf;
        private LinearLayout imgNextTb;
        private LinearLayout imgAlter;
        private LinearLayout delete;
        private TextView time;
        private TextView tv_xian;
        private TextView fail;

        public ViewHolder(View itemView) {
            super(itemView);

            time = itemView.findViewById(R.id.time);
            tv_xian = itemView.findViewById(R.id.tv_xian);
            fail=itemView.findViewById(R.id.fail);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // Each card gets its own item adapter, which receives the fragment manager as it
            // stands at this point.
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
            imgNextXf = itemView.findViewById(R.id.imgNextXf);
            imgNextTb = itemView.findViewById(R.id.imgNextTb);
            imgAlter = itemView.findViewById(R.id.imgAlter);
            delete = itemView.findViewById(R.id.delete);

            // A holder has no position while it is being built; onBindViewHolder sets the focus
            // again for the real position, so this only sets a starting state.
            if (getLayoutPosition() == 0) {
                ed_pc.setFocusable(false);
                ed_pc.setFocusableInTouchMode(false);
            } else {
                ed_pc.setFocusable(true);
                ed_pc.setFocusableInTouchMode(true);
            }

            imgNextXf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the action name and the layout position at the time of the tap; the
                    // third argument is always 0.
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
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("delete", getLayoutPosition(), 0);
                }
            });

            // Watchers also fire on the setText calls made during binding, so each bind writes the
            // shown values back. Text that fails to parse is ignored and the stored value is kept.
            ed_hc.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            paraGet_paraVentGrade2List.get(getLayoutPosition()).getMain().setTempBackOffset(new BigDecimal(s.toString()));
                        } catch (Exception e) {
                        }
                    }
                }
            });

            ed_off.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {

                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            // Any exception, including an empty detail list or a number that does
                            // not parse, is swallowed, leaving offTime unchanged.
                            paraGet_paraVentGrade2List.get(getLayoutPosition()).getDetailList().get(0).setOffTime(new BigDecimal(s.toString()));
                        } catch (Exception e) {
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
                        // An empty string also fails to parse, so clearing the field keeps the
                        // stored on time.
                        new BigDecimal(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (bean != null) {
                        if (bean.isFanCycleFlag()) {
                            if (!TextUtilsTool.isEmpty(s.toString())) {
                                // Skips the write when the layout position is outside the current
                                // list.
                                if (paraGet_paraVentGrade2List.size() > getLayoutPosition())
                                    paraGet_paraVentGrade2List.get(getLayoutPosition()).getDetailList().get(0).setOnTime(new BigDecimal(s.toString()));
                            }
                            if (!TextUtilsTool.isEmpty(s.toString())) {
                                // off time is the rest of the fan cycle
                                int fanCycle = Integer.valueOf(bean.getFanCycle().intValue());
                                // For example, a cycle of 300 with on time 120 gives an off time
                                // of 180; an on time of 350 gives -50. Setting ed_off's text fires
                                // its watcher, which stores the same value that is set again just
                                // below.
                                BigDecimal end = new BigDecimal(fanCycle).subtract(new BigDecimal(s.toString()));
                                ed_off.setText(end.toPlainString());
                                if (paraGet_paraVentGrade2List.size() > getLayoutPosition())
                                    paraGet_paraVentGrade2List.get(getLayoutPosition()).getDetailList().get(0).setOffTime(end);
                            }
                        } else {
                            if (!TextUtilsTool.isEmpty(s.toString())) {
                                if (paraGet_paraVentGrade2List.size() > getLayoutPosition())
                                    paraGet_paraVentGrade2List.get(getLayoutPosition()).getDetailList().get(0).setOnTime(new BigDecimal(s.toString()));
                            }
                        }
                    } else {
                        if (!TextUtilsTool.isEmpty(s.toString())) {
                            if (paraGet_paraVentGrade2List.size() > getLayoutPosition())
                                paraGet_paraVentGrade2List.get(getLayoutPosition()).getDetailList().get(0).setOnTime(new BigDecimal(s.toString()));
                        }
                    }
                }
            });

            ed_pc.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text leaves tempOffset as it was, and unparsable text is caught below.
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        if (paraGet_paraVentGrade2List.size() > getLayoutPosition())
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
     * Keeps the first entry for each serial number, sorted in ascending order, in a new list; the
     * input list is left unchanged. For example, serials [7, 5, 7] become [5, 7], with the first 7
     * kept. A null argument throws, so callers check the map value first.
     */
    public List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> getList(List<DevControlByDBBean.Data.ParaResult.DevControlConfigVO> beans) {
        beans = beans.stream().collect(Collectors.collectingAndThen(
                Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(track -> track.getSerialNo()))), ArrayList::new));
        return beans;
    }


}
