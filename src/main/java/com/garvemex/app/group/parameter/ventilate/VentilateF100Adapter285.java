/*
 * Shows one card per ventilation level in a RecyclerView. Each card has a G-number title, a blast
 * value, an update time, a main-flag toggle, four edit fields and a nested two-column grid of
 * detail entries. The caller supplies the level list through setDataList, the relay and
 * transmitter maps through setAssist, the fragment manager and the click listener; binding reads
 * those maps, so setAssist must come before any row with details is bound. For each row,
 * onBindViewHolder picks detail entries by the numbers in the maps, stamps each with a type and a
 * display number, and hands the resulting list to that row's VentilateF100ItemAdapter. Text
 * watchers and the flag click write edits straight back into the level beans, and the mode set by
 * type decides whether fields take focus.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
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
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPositionList;
import com.garvemex.app.global.bean.HelpBean;
import com.garvemex.app.global.bean.HigherBean;
import com.garvemex.app.global.bean.VentilateBean2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class VentilateF100Adapter285 extends RecyclerView.Adapter<VentilateF100Adapter285.ViewHolder> {

    /**
     * Levels shown, one per row; null gives zero rows. Rows and their watchers read and write
     * these beans in place.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2List;

    /**
     * Set by type(); it gates flag toggling, field focus and the nested adapter's mode on the next
     * bind.
     */
    boolean editable;
    /**
     * Scratch array shared by every bind and every map section; each section overwrites it with
     * its own comma-split value, so it only holds the section that ran last.
     */
    String[] splitValues;
    /**
     * Points at the list built by the most recent bind of a row with details; it is the same
     * object stored in rowLists for that position.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate;
    // The list each row built when it was last bound, by position.
    SparseArray<List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean>> rowLists = new SparseArray<>();
    /**
     * Overwritten with the current row's level on every bind, so it refers to the right row only
     * while that bind runs; the off and on watchers look their row up by position instead.
     */
    HigherBean.DataBean.ParaGetVentGradeBean paraGetVentGradeBean;
    HelpBean.Data.ParaGetParaVentGrade2Help bean;
    VentilateBean2 ventilateBean2;
    /**
     * Read in each ViewHolder constructor, so it must be set before holders are created; holders
     * built earlier pass on whatever value it held then, null if unset.
     */
    FragmentManager childFragmentManager;

    /**
     * Stores the mode and rebinds every row so focus, flag toggling and the nested adapters pick
     * it up.
     */
    public void type(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();

    }

    @Override
    public VentilateF100Adapter285.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the parent's.
        return new VentilateF100Adapter285.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilater_f100, parent, false));
    }

    /**
     * This uses the list that row built when it was last bound, with code 0, as its next-arrow
     * click does.
     */
    public void setPositionList(int position) {
        // SparseArray.get gives null for a position that has not been bound yet, so the listener
        // then receives null.
        onClickListenerPositionList.onItemClick(rowLists.get(position), position, 0);
    }

    @Override
    public void onBindViewHolder(VentilateF100Adapter285.ViewHolder holder, int positions) {
        int position = positions;
        // A fresh list per bind: the span lookup, the next-arrow click and rowLists all share this
        // object, so the adds further down are visible to each of them.
        List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> rowVentilate = new ArrayList<>();
        rowLists.put(position, rowVentilate);
        // Watchers from the previous bind still hold that bind's position and beans; removing them
        // before the setText calls keeps the new row's text from being written into the old row's
        // data.
        holder.ed_off.removeTextChangedListener(holder.offWatcher);
        holder.ed_hc.removeTextChangedListener(holder.hcWatcher);
        holder.ed_on.removeTextChangedListener(holder.onWatcher);
        holder.ed_pc.removeTextChangedListener(holder.pcWatcher);

        holder.imgNextXf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 passes the list built for this row.
                onClickListenerPositionList.onItemClick(rowVentilate, position, 0);

            }
        });

        holder.imgNextTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 passes an empty list rather than the row's detail list.
                onClickListenerPositionList.onItemClick(new ArrayList<>(), position, 1);

            }
        });
        /*第一层*/
        HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelMainBean paraVentilateLevelMain = paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain();
        // Titles number from G1 at position 0.
        holder.title.setText("G" + (position + 1));
        holder.blast.setText("(" + paraVentilateLevelMain.getBlast() + "k·m³/h)");
        // For a string shaped like yyyy-MM-ddTHH:mm:ss, replacing T and keeping characters 5 to 15
        // leaves MM-dd HH:mm; a value shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        holder.time.setText(paraVentilateLevelMain.getUpdateTime().replace("T", " ").substring(5, 16));
        // The first level always shows a fixed icon whatever its flag; later levels show icon_k or
        // icon_g according to isMainFlag.
        if (position == 0) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs);
        } else {
            if (paraVentilateLevelMain.isMainFlag()) {
                holder.flag.setImageResource(R.mipmap.icon_k);
            } else {
                holder.flag.setImageResource(R.mipmap.icon_g);
            }
        }

        holder.flag.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggling needs edit mode and a row other than the first; the icon is switched
                // from the current flag before the flag itself is inverted, so icon and bean stay
                // in step.
                if (editable)
                    if (position != 0) {
                        if (!paraVentilateLevelMain.isMainFlag()) {
                            holder.flag.setImageResource(R.mipmap.icon_k);
                        } else {
                            holder.flag.setImageResource(R.mipmap.icon_g);
                        }
                        paraVentilateLevelMain.setMainFlag(!paraVentilateLevelMain.isMainFlag());
                    }
            }
        });

        // The lookup reads rowVentilate at layout time, after the adds below have filled it, and
        // gives type 3 entries the full width of both columns.
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int positions) {
                if (rowVentilate.get(positions).getType() == 3) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        holder.swipeRecyclerView.setLayoutManager(layoutManager);
        paraGetVentGradeBean = paraGet_paraVentGrade2List.get(position);
        // A level with no details clears its fields and nested list and returns here, so its
        // edit listeners are not bound.
        if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() == 0) {
            holder.ed_hc.setText(paraVentilateLevelMain.getTempBackOffset());
            holder.ed_pc.setText(paraVentilateLevelMain.getTempOffset());
            holder.ed_on.setText("");
            holder.ed_off.setText("");
            holder.ventilateF100ItemAdapter.setDataList(rowVentilate);
            return;
        }
        /*第三层*/
        holder.ed_hc.setText(paraVentilateLevelMain.getTempBackOffset());
        holder.ed_pc.setText(paraVentilateLevelMain.getTempOffset());
        holder.ed_on.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOnTime());
        holder.ed_off.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOffTime());
        holder.ed_hc.setFocusable(editable);
        holder.ed_hc.setFocusableInTouchMode(editable);
        if (position == 0) {
            holder.ed_pc.setFocusable(false);
            holder.ed_pc.setFocusableInTouchMode(false);
        } else {
            holder.ed_pc.setFocusable(editable);
            holder.ed_pc.setFocusableInTouchMode(editable);
        }
        holder.ed_on.setFocusable(editable);
        holder.ed_on.setFocusableInTouchMode(editable);
        holder.ed_off.setFocusable(editable);
        holder.ed_off.setFocusableInTouchMode(editable);

        holder.ed_off.addTextChangedListener(holder.offWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A text of exactly -- is not stored, so the bean keeps its previous off time; any
                // other text, including empty, is written.
                if (!s.toString().equals("--")) {
                    paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList()
                            .get(0).setOffTime(s.toString());
                }
            }
        });
        holder.ed_hc.addTextChangedListener(holder.hcWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here too a text of -- is skipped; other text goes to setTempBackOffset on the
                // main bean captured at bind time.
                if (!s.toString().equals("--")) {
                    paraVentilateLevelMain.setTempBackOffset(s.toString());

                }
            }
        });
        listVentilate = rowVentilate;
        // Relay window numbers are de-duplicated first. Number n marks detail n-2 as type 0 with
        // display number n-5, so 7 selects detail 5 shown as 2. HashSet iteration order, not the
        // order in the string, decides the order these cells are added, and a non-numeric entry
        // throws NumberFormatException.
        if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null) {
            String[] windowValues = ventilateBean2.getData().getRelayMap().getParaGet_Window().split(",");
            HashSet<String> uniqueEntriesSet = new HashSet<>();
            uniqueEntriesSet.addAll(Arrays.asList(windowValues));
            for (String str : uniqueEntriesSet) {
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(str) - 2).setType(0);
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(str) - 2).setItem(Integer.parseInt(str) - 5);
                listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(str) - 2));
            }
        }

        // Transmitter window numbers are used as given, duplicates included: n marks detail n+8 as
        // type 1 with display number n+1, so 2 selects detail 10 shown as 3.
        if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null) {
            splitValues = ventilateBean2.getData().getTransMap().getParaGet_Window().split(",");
            for (int j = 0; j < splitValues.length; j++) {
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(splitValues[j]) + 8).setType(1);
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(splitValues[j]) + 8).setItem(Integer.parseInt(splitValues[j]) + 1);
                listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(splitValues[j]) + 8));
            }
        }
        // QuiescentFan is used when present; QuiescentFanFx is read only when QuiescentFan is
        // null.
        if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null || ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFanFx() != null) {
            if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null)
                splitValues = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan().split(",");
            else if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFanFx() != null)
                splitValues = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFanFx().split(",");

            for (int y = 0; y < splitValues.length; y++) {
                // Quiescent fans are indexed from the end of the detail list: n selects detail
                // size-19+n as type 2 with display number n+1, so with 24 details, 3 selects
                // detail 8 shown as 4. Lists of 19 or fewer details add none.
                if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() > 19) {
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(splitValues[y])).setItem(Integer.parseInt(splitValues[y]) + 1);
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(splitValues[y])).setType(2);
                    listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(splitValues[y])));
                }
            }
        }

        if (ventilateBean2.getData().getTransMap().getParaGet_TransFan() != null) {
            splitValues = ventilateBean2.getData().getTransMap().getParaGet_TransFan().split(",");
            for (int y = 0; y < splitValues.length; y++) {
                // Transmitter fan number n selects detail n and keeps n as its label; numbers beyond
                // the detail list are skipped. Type 3 makes the cell span both grid columns.
                if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() > Integer.parseInt(splitValues[y])) {
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(splitValues[y])).setType(3);
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(splitValues[y])).setItem(Integer.parseInt(splitValues[y]));
                    listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(splitValues[y])));
                }
            }
        }
        // The nested adapter gets the same list object the span lookup reads.
        holder.ventilateF100ItemAdapter.setDataList(listVentilate);
        holder.ventilateF100ItemAdapter.setType(editable);

        holder.ed_pc.setFocusable(editable);
        holder.ed_pc.setFocusableInTouchMode(editable);
        holder.ed_on.setFocusable(editable);
        holder.ed_on.setFocusableInTouchMode(editable);


        // Unlike the off watcher, this one stores any text, -- included.
        holder.ed_on.addTextChangedListener(holder.onWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList().get(0).setOnTime(s.toString());

            }
        });


        holder.ed_pc.addTextChangedListener(holder.pcWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes through the main bean captured at bind time, with no filter on the text.
                paraVentilateLevelMain.setTempOffset(s.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return paraGet_paraVentGrade2List == null ? 0 : paraGet_paraVentGrade2List.size();
    }

    /**
     * The list is kept by reference, so edits made through the rows change the caller's beans.
     */
    public void setDataList(List<HigherBean.DataBean.ParaGetVentGradeBean> list) {
        paraGet_paraVentGrade2List = list;
        notifyDataSetChanged();
    }

    /**
     * Must be set before any row with details is bound, since binding reads its relay and
     * transmitter maps without a null check.
     */
    public void setAssist(VentilateBean2 ventilateBean2) {
        this.ventilateBean2 = ventilateBean2;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind; only holders created afterwards pass it to their nested adapter.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    public void setHelp(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * An inner class, so its constructor can read the adapter's childFragmentManager; each holder
     * owns one nested adapter that is reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView flag;
        private TextView time;
        private BaseEditText ed_pc;
        private BaseEditText ed_hc;
        private BaseEditText ed_on;
        private BaseEditText ed_off;
        private ImageView imgNextXf;
        private ImageView imgNextTb;

        TextView title, blast;
        SwipeRecyclerView swipeRecyclerView;
        VentilateF100ItemAdapter ventilateF100ItemAdapter;
        /**
         * Kept so the next bind can remove them before setting new text.
         */
        TextWatcher offWatcher, hcWatcher, onWatcher, pcWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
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
            imgNextXf = itemView.findViewById(R.id.imgNextXf);
            imgNextTb = itemView.findViewById(R.id.imgNextTb);
        }
    }


    //	  列表数据监听接口
    public OnClickListenerPositionList onClickListenerPositionList;

    /**
     * Must be set before any arrow click or setPositionList call, since both invoke it directly.
     */
    public void setOnClickListenerPositionList(OnClickListenerPositionList onClickListenerPositionList) {
        this.onClickListenerPositionList = onClickListenerPositionList;
    }

}
