/*
 * A RecyclerView adapter that shows one card per ventilation grade and writes the user's edits
 * straight back into the grade beans passed to setDataList. Each bind fills the card's text fields
 * and main-flag switch, and attaches TextWatchers that copy edits into the grade's main record or
 * first detail entry. When the help bean sets the fixed or fan-cycle flag, a watcher also derives
 * a second field. The bind also builds a nested two-column grid of detail entries, picked by the
 * channel strings in the VentilateBean2 from setAssist. setFragment must run before holders are
 * created, and the click listener must be set before any arrow is tapped.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPositionList;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.HelpBean;
import com.garvemex.app.global.bean.VentilateBean;
import com.garvemex.app.global.bean.VentilateBean2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class VentilateF180Adapter extends RecyclerView.Adapter<VentilateF180Adapter.ViewHolder> {

    /**
     * Grades to show, one card each; the adapter keeps this reference and its watchers write edits
     * into these same beans.
     */
    List<VentilateBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2List;


    FragmentManager childFragmentManager;

    /**
     * Set to the grade being bound at the start of each bind; the listeners look their grade up by
     * position instead.
     */
    VentilateBean.DataBean.ParaGetVentGradeBean paraGetVentGradeBean;
    /**
     * Help flags and limits (fixed value, fan cycle); when null, every edit is stored as typed
     * with no derived field.
     */
    HelpBean.Data.ParaGetParaVentGrade2Help bean;

    /**
     * Edit mode; gates field focusability, main-flag toggling and the nested adapter's mode.
     */
    boolean enabled;

    /**
     * Supplies the comma-separated channel lists that choose which detail entries appear in each
     * card's grid; must be set before any card with details is bound.
     */
    VentilateBean2 ventilateBean2;

    /**
     * Points at the row list built by the most recent bind.
     */
    List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate;
    // The list each row built when it was last bound, by position.
    SparseArray<List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean>> rowLists = new SparseArray<>();
    String[] strings;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilater_f100, parent, false));
    }

    public OnClickListenerPositionList onClickListenerPositionList;

    public void setPositionList(int position) {
        // Requires setOnClickListenerPositionList to have been called first. Sends the list that
        // row built when it was last bound, as its next-arrow click does.
        onClickListenerPositionList.onItemClick1(rowLists.get(position), position, 0);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Marks the holder non-recyclable so it is not handed to another position from the recycle
        // pool while it carries this position's listeners.
        holder.setIsRecyclable(false);
        final List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> rowList = new ArrayList<>();
        rowLists.put(position, rowList);
        holder.imgNextXf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionList.onItemClick1(rowList, position, 0);
            }
        });
        holder.imgNextTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second arrow sends a fresh empty list with code 1, where the first arrow
                // sends the row's entries with code 0.
                onClickListenerPositionList.onItemClick1(new ArrayList(), position, 1);
            }
        });
        paraGetVentGradeBean = paraGet_paraVentGrade2List.get(position);
        // Labels are one-based, so position 0 shows "G1".
        holder.title.setText("G" + (position + 1));//等级
        // A blank blast value leaves the text view with whatever text it already has.
        if (!TextUtils.isEmpty(paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().getBlast())) {
            holder.blast.setText("(" + paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().getBlast() + " k·m³/h)");//风量
        }
        // After the "T" is replaced with a space, characters 5 to 15 are kept, so a "yyyy-MM-dd
        // HH:mm:ss" stamp shows as "MM-dd HH:mm"; the stamp needs at least 16 characters.
        holder.time.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getUpdateTime().replace("T", " ").substring(5, 16));
        // The first grade uses its own pair of switch drawables, and its switch is never toggled
        // by the click handler below.
        if (position == 0) {
            if (paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag()) {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs);//主
            } else {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs2);
            }
        } else {
            if (paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag()) {
                holder.flag.setImageResource(R.mipmap.icon_k);//主
            } else {
                holder.flag.setImageResource(R.mipmap.icon_g);
            }
        }

        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is set from the current flag before the flag is inverted, so the
                // switch shows the state the flag is about to take.
                if (enabled && position != 0) {
                    if (!paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag()) {
                        holder.flag.setImageResource(R.mipmap.icon_k);//主
                    } else {
                        holder.flag.setImageResource(R.mipmap.icon_g);
                    }
                    paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setMainFlag(!paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag());

                }
            }
        });
        GridLayoutManager manager = new GridLayoutManager(holder.itemView.getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Type 4 (transmitter fan) entries span both columns; all other types take one.
                // The lookup reads this row's own list when layout runs.
                if (rowList.get(i).getType() == 4) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        // A grade with an empty detail list gets no field values, watchers or grid data, only the
        // layout manager at the end of the bind; entry 0 of the detail list holds the on and off
        // times.
        if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() != 0) {
            // Fields are filled before their watchers are attached, so this initial text is not
            // written back or used to derive another field.
            holder.ed_pc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempOffset());
            holder.ed_on.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOnTime());

            holder.ed_hc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempBackOffset());


            holder.ed_off.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOffTime());

            // With a help bean, the fixed flag locks the return-offset field and the fan-cycle
            // flag locks the off-time field; both then show grey text, because their values are
            // derived by the watchers on the offset and on-time fields.
            if (bean != null) {
                if (bean.isFixedFlag()) {
                    holder.ed_hc.setFocusable(false);
                    holder.ed_hc.setFocusableInTouchMode(false);
                    holder.ed_hc.setBackground(null);
                    holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));
                } else {
                    // When not fixed, the return offset is editable only in edit mode and is
                    // stored as typed.
                    holder.ed_hc.setFocusable(enabled);
                    holder.ed_hc.setFocusableInTouchMode(enabled);
                    holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));


                    holder.ed_hc.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setTempBackOffset(s.toString());
                        }
                    });
                }
                if (bean.isFanCycleFlag()) {
                    holder.ed_off.setFocusable(false);
                    holder.ed_off.setFocusableInTouchMode(false);
                    holder.ed_off.setBackground(null);
                    holder.ed_off.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));
                } else {
                    // When the fan cycle is not fixed, the off time is editable only in edit mode
                    // and each change is stored into the first detail entry.
                    holder.ed_off.setFocusable(enabled);
                    holder.ed_off.setFocusableInTouchMode(enabled);
                    holder.ed_off.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
                    holder.ed_off.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList().get(0).setOffTime(s.toString());
                        }
                    });


                }

            }


            holder.ed_on.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Under the fan-cycle flag, on time and off time split the cycle: with
                    // fanCycle "60" and "20" typed, ed_off becomes "40".
                    if (bean != null) {
                        if (bean.isFanCycleFlag()) {
                            // The on time is stored before any parsing, so the raw text is kept
                            // even when it exceeds the cycle.
                            paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList().get(0).setOnTime(s.toString());
                            //当前值
                            if (!TextUtils.isEmpty(s.toString())) {
                                //最大值fanCycle
                                int count = Integer.valueOf(bean.getFanCycle());
                                int current = Integer.valueOf(s.toString());
                                if (current > count) {
                                    // Over the cycle, only a toast is shown and ed_off keeps its
                                    // previous text, which is still stored as the off time below.
                                    ToastUtils.showToast("当前输入值已超过最大值" + count + "!");
                                } else {
                                    holder.ed_off.setText("" + (count - current));
                                }
                                // Reads ed_off back after the assignment above, so the stored off
                                // time matches what the field shows.
                                paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList().get(0).setOffTime(holder.ed_off.getText().toString());
                            }


                        } else {
                            paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList().get(0).setOnTime(s.toString());
                        }
                    } else {
                        paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList().get(0).setOnTime(s.toString());
                    }

                }
            });
            holder.ed_pc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Under the fixed flag, the return offset follows the typed offset as
                    // fixedValue minus offset: fixedValue "25" and "3" typed give ed_hc "22.0",
                    // since a double is turned into text.
                    if (bean != null) {
                        if (bean.isFixedFlag()) {


                            // The offset is stored first, so text that fails to parse is still
                            // saved before the early return.
                            paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setTempOffset(s.toString());
                            if (!TextUtils.isEmpty(s.toString())) {
//                        base-选取出风口温度
                                double bases = Double.parseDouble(bean.getFixedValue());
//                        c-输入的偏差
                                double c;
                                try {
                                    c = Double.valueOf(s.toString());
                                } catch (NumberFormatException e) {
                                    return;
                                }

                                holder.ed_hc.setText("" + (bases - c));

                                // Stored from the field's text, so the model keeps the same "22.0"
                                // form that is shown.
                                paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setTempBackOffset(holder.ed_hc.getText().toString());

                            }


                        } else {
//                     都不固定  直接保存当前值

                            paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setTempOffset(s.toString());

                        }
                    } else {
//                        bean为null
                        paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setTempOffset(s.toString());

                    }
                }
            });
            // Rebuilt on every bind; the next-arrow click and setPositionList send this row's list.
            listVentilate = rowList;
            // Relay window numbers are deduplicated through the set; each number s marks detail
            // entry s-2 as type 1 with item s-5, so "5,6" picks entries 3 and 4 as items 0 and 1.
            // The set's iteration order decides their order in the grid.
            if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null) {
                String[] strings = ventilateBean2.getData().getRelayMap().getParaGet_Window().split(",");

                HashSet h = new HashSet();
                List<String> asList = Arrays.asList(strings);
                h.addAll(asList);

                for (Iterator iterator = h.iterator(); iterator.hasNext(); ) {
                    String s = (String) iterator.next();
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(s) - 2).setType(1);
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(s) - 2).setItem(Integer.parseInt(s) - 5);
                    listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(s) - 2));
                }
            }

            // Transmitter window number n marks detail entry n+8 as type 2 with item n, so "1"
            // picks entry 9; these are not deduplicated, so a repeated number adds the entry
            // twice.
            if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null) {
                String[] strings = ventilateBean2.getData().getTransMap().getParaGet_Window().split(",");
                for (int i = 0; i < strings.length; i++) {
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(strings[i]) + 8).setType(2);
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(strings[i]) + 8).setItem(Integer.parseInt(strings[i]));
                    listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(strings[i]) + 8));
                }
            }

            // Quiescent fans are counted from 19 places before the end of the detail list: with 30
            // entries, number 2 marks entry 13 as type 3 with item 3; lists of 19 entries or fewer
            // add none.
            if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null) {
                String[] strings = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan().split(",");
                for (int i = 0; i < strings.length; i++) {
                    if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() > 19) {
                        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(strings[i])).setItem(Integer.parseInt(strings[i]) + 1);
                        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(strings[i])).setType(3);
                        listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(strings[i])));
                    }
                }
            }

            if (ventilateBean2.getData().getTransMap().getParaGet_TransFan() != null) {
                String[] strings = ventilateBean2.getData().getTransMap().getParaGet_TransFan().split(",");
                for (int i = 0; i < strings.length; i++) {
                    // Transmitter fan number n is used directly as the detail index and as the
                    // item; numbers beyond the detail list are skipped.
                    if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() > Integer.parseInt(strings[i])) {
                        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(strings[i])).setType(4);
                        paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(strings[i])).setItem(Integer.parseInt(strings[i]));
                        listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(strings[i])));
                    }
                }
            }
            // The grid shows entries in build order: relay windows, transmitter windows, quiescent
            // fans, then transmitter fans.
            holder.ventilateF80EItemAdapter.setDataList(listVentilate);
            holder.ventilateF80EItemAdapter.setType(enabled);
            // The first grade's offset field is never editable; other grades follow edit mode.
            if (position == 0) {
                holder.ed_pc.setFocusable(false);
                holder.ed_pc.setFocusableInTouchMode(false);
            } else {
                holder.ed_pc.setFocusable(enabled);
                holder.ed_pc.setFocusableInTouchMode(enabled);
            }
            holder.ed_on.setFocusable(enabled);
            holder.ed_on.setFocusableInTouchMode(enabled);
        }
        // Set on every bind, including grades with no details, so the span lookup always reads
        // this bind's row list.
        holder.swipeRecyclerView.setLayoutManager(manager);
    }

    /**
     * Switches edit mode and rebinds every card so focusability, switch clicks and the nested
     * grids pick up the new mode.
     */
    public void type(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero until setDataList has supplied a list.
        return paraGet_paraVentGrade2List == null ? 0 : paraGet_paraVentGrade2List.size();
    }

    /**
     * Replaces the grade list and rebinds all cards; row lists and watchers are rebuilt against
     * the new beans.
     */
    public void setDataList(List<VentilateBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2List) {
        this.paraGet_paraVentGrade2List = paraGet_paraVentGrade2List;
        notifyDataSetChanged();
    }

    /**
     * The channel strings are read on every bind, so replacing them rebuilds each card's grid.
     */
    public void setAssist(VentilateBean2 ventilateBean2) {
        this.ventilateBean2 = ventilateBean2;
        notifyDataSetChanged();
    }

    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    /**
     * Rebinds so the lock and derive rules for the return offset and off time follow the new
     * flags.
     */
    public void setHelp(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }


    /**
     * Receives the arrow clicks from onBindViewHolder and the calls from setPositionList.
     */
    public void setOnClickListenerPositionList(OnClickListenerPositionList onClickListenerPositionList) {
        this.onClickListenerPositionList = onClickListenerPositionList;
    }

    /**
     * Holds one card's views together with its own nested grid adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        SwipeRecyclerView swipeRecyclerView;
        /**
         * A separate nested adapter per card, so each card's grid keeps its own entry list.
         */
        VentilateF80EItemAdapter ventilateF80EItemAdapter;

        private ImageView imgNextXf;
        private ImageView imgNextTb;

        private ImageView flag;

        TextView title, blast;


        private BaseEditText ed_pc;

        private BaseEditText ed_hc;

        private BaseEditText ed_on;
        private BaseEditText ed_off;

        private TextView time;

        /**
         * Reads childFragmentManager at construction, so a later setFragment call does not reach
         * holders that already exist.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            ventilateF80EItemAdapter = new VentilateF80EItemAdapter();
            ventilateF80EItemAdapter.setFragment(childFragmentManager);
            swipeRecyclerView.setAdapter(ventilateF80EItemAdapter);

            flag = itemView.findViewById(R.id.flag);
            title = itemView.findViewById(R.id.title);
            blast = itemView.findViewById(R.id.blast);
            ed_pc = itemView.findViewById(R.id.ed_pc);
            ed_hc = itemView.findViewById(R.id.ed_hc);
            ed_on = itemView.findViewById(R.id.ed_on);

            ed_off = itemView.findViewById(R.id.ed_off);

            imgNextXf = itemView.findViewById(R.id.imgNextXf);
            imgNextTb = itemView.findViewById(R.id.imgNextTb);

            time = itemView.findViewById(R.id.time);
        }
    }
}
