/*
 * Binds one card per ventilation grade in a RecyclerView. Each card shows a title, blast rate,
 * update time and on/off flag, plus four editable fields and an inner two-column grid of detail
 * entries. Callers supply the grade list (setDataList), the relay and trans mapping strings
 * (setAssist), help flags (setHelp), window openings (setOpeningList) and the edit mode (type);
 * each of these setters redraws all cards. On bind, text watchers write edits straight back into
 * the grade's main bean or its first detail entry, and the mapping strings pick which detail
 * entries appear in the grid and with what type and item number. Arrow clicks hand the card's list
 * out through OnClickListenerPositionList, and rowLists keeps those lists for setPositionList.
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
import com.garvemex.app.global.bean.HelpBean;
import com.garvemex.app.global.bean.HigherBean;
import com.garvemex.app.global.bean.ParaGetWindowOpeningBean;
import com.garvemex.app.global.bean.VentilateBean2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class VentilateFxAdapter extends RecyclerView.Adapter<VentilateFxAdapter.ViewHolder> {
    /**
     * Grade beans, one card per entry; getItemCount reports zero cards while this is null.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2List;
    FragmentManager childFragmentManager;
    /**
     * Overwritten on every bind, so it holds the grade of the card bound last; the window-opening
     * filters below read it while that same bind is still running.
     */
    HigherBean.DataBean.ParaGetVentGradeBean paraGetVentGradeBean;
    /**
     * Help flags that make fields read-only and derived; while null, no fixed-value or fan-cycle
     * rule applies and every watcher stores its own text unchanged.
     */
    HelpBean.Data.ParaGetParaVentGrade2Help bean;
    VentilateBean2 ventilateBean2;
    /**
     * Shared by the trans-window, quiescent-fan and trans-fan parsing, each of which reassigns it
     * before its loop.
     */
    String[] strings1;
    /**
     * Edit mode: gates flag toggling and field focusability, and is handed to each inner grid
     * adapter.
     */
    boolean aBoolean;
    /**
     * Window openings searched during bind to fill RunRange1 of matching detail entries; while
     * null that step is skipped.
     */
    List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> paraWindowOpeningList;
    public OnClickListenerPositionList onClickListenerPositionList;
    /**
     * Replaces the opening list and rebinds every card, so the RunRange1 values are recomputed.
     */
    public void setOpeningList(List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> paraWindowOpeningList) {
        this.paraWindowOpeningList = paraWindowOpeningList;
        notifyDataSetChanged();
    }


    /**
     * Switches edit mode and rebinds all cards, so focusability and flag clicks follow the new
     * value.
     */
    public void type(boolean aBoolean){
        this.aBoolean = aBoolean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VentilateFxAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilater_f100, parent, false));
    }

    /**
     * Reassigned to a new list on every bind. The click callbacks and the span lookup use the
     * list built for their own card.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate;
    // The list each card built when it was last bound, by position.
    SparseArray<List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean>> rowLists = new SparseArray<>();
    /**
     * Calls back with type 0 and the detail list that card built when it was last bound, as its
     * next-arrow click does. The click listener must already be set, because it is dereferenced
     * without a check.
     */
    public void setPositionList(int position) {
        // For a position that has not been bound yet, the SparseArray returns null and that null
        // is passed to the listener.
        onClickListenerPositionList.onItemClick(rowLists.get(position), position, 0);
    }
    @Override
    public void onBindViewHolder(@NonNull VentilateFxAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A fresh list per bind lets the click and span callbacks below capture this card's own
        // list; put replaces whatever list an earlier bind stored for the position.
        List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> cardList = new ArrayList<>();
        rowLists.put(position, cardList);
        // Must come before any setText below: a recycled holder still carries watchers bound to
        // the previous grade's beans, and without removal they would write this card's text into
        // that grade.
        holder.clearWatchers();
        holder.imgNextXf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cardList is the same object as listVentilate (assigned further down), so by
                // click time it holds every entry this bind added to the grid.
                onClickListenerPositionList.onItemClick(cardList, position, 0);

            }
        });

        holder.imgNextTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second arrow always reports type 1 with an empty list, whatever the card
                // holds.
                onClickListenerPositionList.onItemClick(new ArrayList<>(), position, 1);

            }
        });
        HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelMainBean paraVentilateLevelMain = paraGet_paraVentGrade2List.get(position).getParaVentGradeFxMain();
        // Zero when the grade has no detail list; the mapping loops use it as the upper bound for
        // indexes.
        int size = paraGet_paraVentGrade2List.get(position).getParaVentGradeFxDetailsList() == null ? 0 : paraGet_paraVentGrade2List.get(position).getParaVentGradeFxDetailsList().size();
        // Titles are one-based, so position 0 shows "G1".
        holder.title.setText("G" + (position + 1));
        if (!TextUtils.isEmpty(paraVentilateLevelMain.getBlast())) {
            holder.blast.setText("(" + paraVentilateLevelMain.getBlast()+ " k·m³/h)");

        }

        // Replacing "T" turns an ISO date-time into "date time", and characters 5 to 15 keep
        // month, day, hour and minute ("MM-dd HH:mm"). A null or shorter time string makes this
        // line throw.
        holder.time.setText(paraVentilateLevelMain.getUpdateTime().replace("T", " ").substring(5, 16));
        // The first card always shows the fixed switch icon, regardless of its MainFlag.
        if (position == 0) {
            holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs);
        } else {
            if (paraVentilateLevelMain.isMainFlag()) {
                holder.flag.setImageResource(R.mipmap.icon_k);
            } else {
                holder.flag.setImageResource(R.mipmap.icon_g);

            }
        }

        // Toggling works only in edit mode and never on the first card. The icon is chosen from
        // the flag's old value before the flag flips, so it ends up matching the new value.
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aBoolean ) {
                    if (position != 0) {
                        if (!paraVentilateLevelMain.isMainFlag()) {
                            holder.flag.setImageResource(R.mipmap.icon_k);
                        } else {
                            holder.flag.setImageResource(R.mipmap.icon_g);

                        }
                        paraVentilateLevelMain.setMainFlag(!paraVentilateLevelMain.isMainFlag());
                    }
                }


            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position2) {
                // Type 3 entries (trans fans) span both columns, and every other entry takes one.
                // The lookup indexes cardList, which is the very list handed to the inner adapter.
                if (cardList.get(position2).getType() == 3) {
                    return 2;
                }
                return 1;
            }

        });
        holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);
        paraGetVentGradeBean = paraGet_paraVentGrade2List.get(position);
        // Without detail entries the card keeps only its title, blast, time and flag. The fields
        // and inner grid are emptied.
        if (paraGetVentGradeBean.getParaVentGradeFxDetailsList() == null || paraGetVentGradeBean.getParaVentGradeFxDetailsList().size() == 0) {
            // The watchers have just been removed, so clearing the fields writes nothing back into
            // the beans.
            holder.ed_hc.setText("");
            holder.ed_pc.setText("");
            holder.ed_on.setText("");
            holder.ed_off.setText("");
            // cardList is still empty at this point, so the inner grid shows no entries.
            holder.ventilateF100ItemAdapter.setDataList(cardList);
            return;
        }

        // These values are set before any watcher is added, so filling the fields does not write
        // them back.
        holder.ed_hc.setText(paraVentilateLevelMain.getTempBackOffset());
        holder.ed_pc.setText(paraVentilateLevelMain.getTempOffset());
        holder.ed_on.setText(paraVentilateLevelMain.getOnTime());
        holder.ed_off.setText(paraVentilateLevelMain.getOffTime());

        HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelMainBean paraVentGradeFxMain = paraGet_paraVentGrade2List.get(position).getParaVentGradeFxMain();
        List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> paraVentGradeFxDetailsList = paraGet_paraVentGrade2List.get(position).getParaVentGradeFxDetailsList();


        // With a fixed value, ed_hc is grey and not editable, because the ed_pc watcher computes
        // and stores it.
        if (bean != null && bean.isFixedFlag()) {
            holder.ed_hc.setFocusable(false);
            holder.ed_hc.setFocusableInTouchMode(false);
            holder.ed_hc.setBackground(null);
            holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));

        } else {
            if (position == 0) {
                holder.ed_hc.setFocusable(false);
                holder.ed_hc.setFocusableInTouchMode(false);
            } else {
                holder.ed_hc.setFocusable(aBoolean);
                holder.ed_hc.setFocusableInTouchMode(aBoolean);
            }
            holder.ed_hc.setFocusable(aBoolean);
            holder.ed_hc.setFocusableInTouchMode(aBoolean);
            holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
            // keep records the watcher so that clearWatchers can detach it on the next bind of
            // this holder.
            holder.ed_hc.addTextChangedListener(holder.keep(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    paraVentGradeFxMain.setTempBackOffset(s.toString());

                }
            }));
            // With a fan cycle, ed_off is grey and not editable, and gets no watcher; the ed_on
            // watcher computes and stores it instead.
            if (bean != null && bean.isFanCycleFlag()) {

                holder.ed_off.setFocusable(false);
                holder.ed_off.setFocusableInTouchMode(false);
                holder.ed_off.setBackground(null);
                holder.ed_off.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));

            } else {
                holder.ed_off.setFocusable(aBoolean);
                holder.ed_off.setFocusableInTouchMode(aBoolean);
                holder.ed_off.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorMain));
                holder.ed_off.addTextChangedListener(holder.keep(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Off time is stored in the first detail entry, not in the main bean. The
                        // early return above guarantees that the list has at least one entry.
                        paraVentGradeFxDetailsList.get(0).setOffTime(s.toString());
                    }
                }));
            }


        }


        // This is the first of two ed_on watchers added in this bind. Both run on each edit, so an
        // on time reaches both the first detail entry and the main bean.
        holder.ed_on.addTextChangedListener(holder.keep(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (bean != null) {
                    if (bean.isFanCycleFlag()) {
                        // This reaches the same detail list as paraVentGradeFxDetailsList, through
                        // the grade at this position.
                        paraGet_paraVentGrade2List.get(position).getParaVentGradeFxDetailsList().get(0).setOnTime(s.toString());

                        // For example, a cycle of 60 with an on time of 20 puts "40" in ed_off. A
                        // non-integer entry such as "-" makes Integer.valueOf throw.
                        if (!TextUtils.isEmpty(s.toString())) {
                            // off time is the remainder of the fan cycle
                            holder.ed_off.setText("" + (Integer.valueOf(bean.getFanCycle()) - Integer.valueOf(s.toString())));

                            // ed_off has no watcher in fan-cycle mode, so the derived value has to
                            // be stored here explicitly.
                            paraVentGradeFxDetailsList.get(0).setOffTime(holder.ed_off.getText().toString());

                        }
                    } else {
                        paraVentGradeFxDetailsList.get(0).setOnTime(s.toString());
                    }
                } else {
                    paraVentGradeFxDetailsList.get(0).setOnTime(s.toString());
                }
            }
        }));
        // This is the first of two ed_pc watchers; the later one also stores TempOffset into the
        // same main bean.
        holder.ed_pc.addTextChangedListener(holder.keep(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (bean != null) {

                    if (bean.isFixedFlag()) {
                        paraVentGradeFxMain.setTempOffset(s.toString());
                        if (!TextUtils.isEmpty(s.toString())) {
                            // For example, a fixed value of 5 with offset 2 writes "3.0", since a
                            // double is formatted with its decimal part. A partial entry such as
                            // "-" or "." is left until it parses.
                            double c;
                            try {
                                c = Double.valueOf(s.toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            holder.ed_hc.setText("" + (Double.parseDouble(bean.getFixedValue()) - c));

                            // ed_hc has no watcher in fixed mode, so the derived value is stored
                            // here.
                            paraVentGradeFxMain.setTempBackOffset(holder.ed_hc.getText().toString());

                        }
                    } else {
                        paraVentGradeFxMain.setTempOffset(s.toString());
                    }
                } else {
                    paraVentGradeFxMain.setTempOffset(s.toString());
                }
            }
        }));
        // listVentilate aliases cardList, so every add below also fills the list seen by the click
        // and span callbacks.
        listVentilate = cardList;

        // Relay window numbers map to detail index n-4 and item n-5, so "5" becomes entry 1, item
        // 0. The set drops repeated numbers, but its iteration order is not the order in the
        // string. This branch skips numbers outside the detail list.
        if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null) {
            String[] split = ventilateBean2.getData().getRelayMap().getParaGet_Window().split(",");
            Set<String> set = new HashSet<>();
            set.addAll(Arrays.asList(split));
            for (String s : set
            ) {
                // Integer.parseInt throws on any token that is not a bare integer, including one
                // with spaces after a comma.
                if (Integer.parseInt(s) >= 4 && size > Integer.parseInt(s) - 4) {
                    paraVentGradeFxDetailsList.get(Integer.parseInt(s) - 4).setType(0);
                    paraVentGradeFxDetailsList.get(Integer.parseInt(s) - 4).setItem(Integer.parseInt(s) - 5);
                    listVentilate.add(paraVentGradeFxDetailsList.get(Integer.parseInt(s) - 4));
                }
            }
        }

        // Here n maps to index i1 = n-4 and item i1-1, and only indexes inside the detail list are
        // used. For example, "6" gives entry 2, item 1, matched against opening mode id 0.
        if (ventilateBean2.getData().getRelayMap().getParaGet_Window2_2() != null) {
            String[] split = ventilateBean2.getData().getRelayMap().getParaGet_Window2_2().split(",");
            Set<String> set = new HashSet<>();
            set.addAll(Arrays.asList(split));

            for (String s : set
            ) {
                int i1 = Integer.parseInt(s) - 4;
                if (i1 >= 0 && size > i1) {
                    paraVentGradeFxDetailsList.get(i1).setType(0);
                    paraVentGradeFxDetailsList.get(i1).setItem(i1 - 1);
                    if (paraWindowOpeningList != null) {
                        // The filter keeps openings with mode type 1, mode id i1-2 and sub id one
                        // less than the grade id. For example, "6" on a grade with id 1 needs mode
                        // id 0 and sub id 0.
                        List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> paraWindowOpeningListcollect = paraWindowOpeningList.stream().filter(paraWindowOpeningList1 ->
                                paraWindowOpeningList1.getModeType() == 1 && paraWindowOpeningList1.getModeId() == (i1 - 2) && paraWindowOpeningList1.getSubId() == paraGetVentGradeBean.getParaVentGradeFxMain().getGradeId() - 1
                        ).collect(Collectors.toList());
                        if (paraWindowOpeningListcollect.size() != 0) {

                            // Only the first match is used. An opening of 0 leaves RunRange1
                            // unchanged; any other value is stored with a "-" in front, so 35
                            // becomes "-35".
                            if (paraWindowOpeningListcollect.get(0).getOpening() != 0) {
                                paraGetVentGradeBean.getParaVentGradeFxDetailsList().get(i1).setRunRange1("-" + paraWindowOpeningListcollect.get(0).getOpening());

                            }

                        }

                    }
                    listVentilate.add(paraVentGradeFxDetailsList.get(i1));
                }
            }
        }

        // Trans window n maps to detail index n+6 and item n+1, so "0" gives entry 6, item 1. This
        // list is not de-duplicated, so a repeated number adds the same entry twice.
        if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null) {
            strings1 = ventilateBean2.getData().getTransMap().getParaGet_Window().split(",");
            for (int i = 0; i < strings1.length; i++) {
                if (size > Integer.parseInt(strings1[i]) + 6) {

                    paraVentGradeFxDetailsList.get(Integer.parseInt(strings1[i]) + 6).setType(1);
                    paraVentGradeFxDetailsList.get(Integer.parseInt(strings1[i]) + 6).setItem(Integer.parseInt(strings1[i]) + 1);

                    listVentilate.add(paraVentGradeFxDetailsList.get(Integer.parseInt(strings1[i]) + 6));
                }
            }
        }
        if (ventilateBean2.getData().getTransMap().getParaGet_Window2_2() != null) {
            // This local array shadows the strings1 field for the rest of this block.
            String[] strings1 = ventilateBean2.getData().getTransMap().getParaGet_Window2_2().split(",");

            for (int i = 0; i < strings1.length; i++) {

                int i1 = Integer.parseInt(strings1[i]) + 6;
                if (size > i1) {
                    paraVentGradeFxDetailsList.get(i1).setType(1);
                    paraVentGradeFxDetailsList.get(i1).setItem(Integer.parseInt(strings1[i]) + 1);
                    if (paraWindowOpeningList != null) {
                        // A copy of i is needed because the lambda can only capture effectively
                        // final locals.
                        int index = i;
                        // Trans openings must have mode type 0 and a mode id equal to the window
                        // number itself, with the same sub-id rule as the relay case.
                        List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> paraWindowOpeningListcollect = paraWindowOpeningList.stream().filter(paraWindowOpeningList1 ->
                                paraWindowOpeningList1.getModeType() == 0 && paraWindowOpeningList1.getModeId() == Integer.parseInt(strings1[index]) && paraWindowOpeningList1.getSubId() == paraGetVentGradeBean.getParaVentGradeFxMain().getGradeId() - 1
                        ).collect(Collectors.toList());
                        if (paraWindowOpeningListcollect.size() != 0) {

                            if (paraWindowOpeningListcollect.get(0).getOpening() != 0) {
                                paraVentGradeFxDetailsList.get(i1).setRunRange1("-" + paraWindowOpeningListcollect.get(0).getOpening());

                            }

                        }
                    }
                    listVentilate.add(paraVentGradeFxDetailsList.get(i1));
                }
            }
        }
        // When both strings are present, QuiescentFan is used and QuiescentFanFx is ignored.
        if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null
                ||
                ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFanFx() != null
        ) {

            if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null) {
                strings1 = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan().split(",");

            } else if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFanFx() != null) {

                strings1 = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFanFx().split(",");

            }


            for (int i = 0; i < strings1.length; i++) {
                // Quiescent fans occupy the last 30 detail entries: fan n maps to index size-30+n
                // and item n+1. For example, with 40 entries, "2" gives index 12, item 3, and type
                // 2.
                if (paraVentGradeFxDetailsList.size() > 30) {

                    paraVentGradeFxDetailsList.get(paraVentGradeFxDetailsList.size() - 30 + Integer.parseInt(strings1[i])).setItem(Integer.parseInt(strings1[i]) + 1);
                    paraVentGradeFxDetailsList.get(paraVentGradeFxDetailsList.size() - 30 + Integer.parseInt(strings1[i])).setType(2);
                    listVentilate.add(paraVentGradeFxDetailsList.get(paraVentGradeFxDetailsList.size() - 30 + Integer.parseInt(strings1[i])));

                }
            }
        }
        // Trans fan n uses index n and item n directly, skipping numbers beyond the detail list.
        // Type 3 makes it full width.
        if (ventilateBean2.getData().getTransMap().getParaGet_TransFan() != null) {
            strings1 = ventilateBean2.getData().getTransMap().getParaGet_TransFan().split(",");
            for (int i = 0; i < strings1.length; i++) {

                if (size > Integer.parseInt(strings1[i])) {
                    paraVentGradeFxDetailsList.get(Integer.parseInt(strings1[i])).setType(3);
                    paraVentGradeFxDetailsList.get(Integer.parseInt(strings1[i])).setItem(Integer.parseInt(strings1[i]));
                    listVentilate.add(paraVentGradeFxDetailsList.get(Integer.parseInt(strings1[i])));
                }
            }
        }
        // The inner adapter receives the same list object that the span lookup reads.
        holder.ventilateF100ItemAdapter.setDataList(listVentilate);
        holder.ventilateF100ItemAdapter.setType(this.aBoolean);


        // The first card's offset field is never editable; the others follow edit mode.
        if (position == 0) {
            holder.ed_pc.setFocusable(false);
            holder.ed_pc.setFocusableInTouchMode(false);
        } else {
            holder.ed_pc.setFocusable(aBoolean);
            holder.ed_pc.setFocusableInTouchMode(aBoolean);
        }
        holder.ed_on.setFocusable(aBoolean);
        holder.ed_on.setFocusableInTouchMode(aBoolean);


    // A second ed_on watcher, which stores the text as the main bean's on time.
    holder.ed_on.addTextChangedListener(holder.keep(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        paraVentilateLevelMain.setOnTime(s.toString());
    }
}));

    // A second ed_pc watcher, which stores the same TempOffset as the first one. In fixed mode, a
    // partial entry skipped by the first watcher is still stored here.
    holder.ed_pc.addTextChangedListener(holder.keep(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        paraVentilateLevelMain.setTempOffset(s.toString());
    }
}));
}



    @Override
    public int getItemCount() {
        return paraGet_paraVentGrade2List == null ? 0 : paraGet_paraVentGrade2List.size();
    }

    /**
     * Replaces the grade list and rebinds every card.
     */
    public void setDataList(List<HigherBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2List) {
        this.paraGet_paraVentGrade2List = paraGet_paraVentGrade2List;
        notifyDataSetChanged();
    }

    /**
     * Must be set before any grade with details is bound, because bind reads this bean's data,
     * relay map and trans map without null checks.
     */
    public void setAssist(VentilateBean2 ventilateBean2) {
        this.ventilateBean2 = ventilateBean2;
        notifyDataSetChanged();
    }

    /**
     * Holds one card's views and its inner grid adapter; the adapter is reused across binds and
     * refilled with setDataList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;
        VentilateFxItemAdapter ventilateF100ItemAdapter;
        private TextView time;
        private ImageView flag;
        TextView title;
        TextView blast;
        private BaseEditText ed_pc;
        private BaseEditText ed_hc;
        private BaseEditText ed_on;
        private BaseEditText ed_off;
        private ImageView imgNextXf;
        private ImageView imgNextTb;
        /**
         * Every watcher attached in the current bind, so that the next bind can detach them all.
         */
        private final List<TextWatcher> watchers = new ArrayList<>();

        private TextWatcher keep(TextWatcher watcher) {
            watchers.add(watcher);
            return watcher;
        }

        /**
         * Each watcher is removed from all four fields, since the list does not record which field
         * it belongs to. Removing a watcher from a field it is not attached to has no effect.
         */
        private void clearWatchers() {
            for (TextWatcher watcher : watchers) {
                ed_pc.removeTextChangedListener(watcher);
                ed_hc.removeTextChangedListener(watcher);
                ed_on.removeTextChangedListener(watcher);
                ed_off.removeTextChangedListener(watcher);
            }
            watchers.clear();
        }


        public ViewHolder(View itemView) {
            super(itemView);
            ed_pc = itemView.findViewById(R.id.ed_pc);
            ed_hc = itemView.findViewById(R.id.ed_hc);
            ed_on = itemView.findViewById(R.id.ed_on);
            ed_off = itemView.findViewById(R.id.ed_off);
            time = itemView.findViewById(R.id.time);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            ventilateF100ItemAdapter = new VentilateFxItemAdapter();
            // childFragmentManager is read only when the holder is created, so setFragment must be
            // called before the first cards are created; later calls do not reach existing
            // holders.
            ventilateF100ItemAdapter.setFragment(childFragmentManager);

            swipeRecyclerView.setAdapter(ventilateF100ItemAdapter);
            flag = itemView.findViewById(R.id.flag);
            title = itemView.findViewById(R.id.title);
            blast = itemView.findViewById(R.id.blast);
            imgNextXf = itemView.findViewById(R.id.imgNextXf);
            imgNextTb = itemView.findViewById(R.id.imgNextTb);
        }
    }

    /**
     * This call does not rebind the cards, and holders created earlier keep the manager they were
     * given.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }


    /**
     * Replaces the help flags and rebinds every card, which changes which fields are read-only and
     * derived.
     */
    public void setHelp(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
        this.bean = bean;
        notifyDataSetChanged();

    }

    /**
     * Must be set before any arrow click or call to setPositionList, because both call the
     * listener without a null check.
     */
    public void setOnClickListenerPositionList(OnClickListenerPositionList onClickListenerPositionList) {
        this.onClickListenerPositionList = onClickListenerPositionList;

    }
}
