/*
 * Binds each ventilation grade in a list to a card with its title, blast rate, update time, main
 * flag switch, four editable fields and a nested two-column grid of relay and transfer items. On
 * each bind, the card's grid list is built by marking detail entries chosen from ventilateBean2's
 * relay and transfer id strings with a type and item number. That list is then handed to the
 * card's own VentilateF80EItemAdapter. Field edits and flag clicks write straight back into the
 * grade beans, and the arrow clicks report the card's list and position to
 * onClickListenerPositionList. setFragment must come before holders are created, and setAssist
 * before any grade with details is bound.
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
import com.garvemex.app.global.bean.VentilateBean;
import com.garvemex.app.global.bean.VentilateBean2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Editing is switched for all cards at once through type(), which rebinds every card.
 */
public class VentilateF180eAdapter extends RecyclerView.Adapter<VentilateF180eAdapter.ViewHolder> {

    /**
     * Points at the grid list of whichever card was bound last; each bind with details replaces
     * it.
     */
    List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate;
    // The list each row built when it was last bound, by position.
    SparseArray<List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean>> rowLists = new SparseArray<>();

    /**
     * Holds the split transfer window ids from the latest bind that had any; it is not cleared
     * between binds.
     */
    String[] transWindowArray;

    /**
     * Grade beans, one per card; field edits and flag clicks change these objects in place.
     */
    List<VentilateBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2List;
    HelpBean.Data.ParaGetParaVentGrade2Help bean;
    VentilateBean2 ventilateBean2;
    FragmentManager childFragmentManager;
    /**
     * Whether cards accept edits; set by type() and passed on to each nested adapter.
     */
    boolean editable;

    public OnClickListenerPositionList onClickListenerPositionList;
    /**
     * Grade of the card bound last, reused through the rest of onBindViewHolder.
     */
    VentilateBean.DataBean.ParaGetVentGradeBean paraGetVentGradeBean;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilater_f100, parent, false));
    }

    /**
     * This passes the list that row built when it was last bound, in mode 0, as its next-arrow
     * click does.
     */
    public void setPositionList(int position) {
        // SparseArray.get returns null for a position that has not been bound yet, so the listener
        // then receives null.
        onClickListenerPositionList.onItemClick1(rowLists.get(position), position, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        //禁用回收利用
        holder.setIsRecyclable(false);
        // A fresh list per bind. The arrow listener, span lookup and nested adapter all hold this
        // same object, and entries are added further down, so all of them see the filled list.
        final List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> itemList = new ArrayList<>();
        rowLists.put(position, itemList);

        holder.imgNextXf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListenerPositionList.onItemClick1(itemList, position, 0);

            }
        });
        holder.imgNextTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mode 1 always sends a new empty list, so the receiver only has the position to
                // work with.
                onClickListenerPositionList.onItemClick1(new ArrayList<>(), position, 1);

            }
        });

        paraGetVentGradeBean = paraGet_paraVentGrade2List.get(position);
        // Titles count from 1, so position 0 shows G1.
        holder.title.setText("G" + (position + 1));

        if (!TextUtils.isEmpty(paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().getBlast())) {
            // Left untouched when blast is empty, so the layout's own text stays.
            holder.blast.setText("(" + paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().getBlast() + " k·m³/h)");

        }


        // For a stamp shaped YYYY-MM-DDTHH:MM:SS, replacing T with a space and taking characters 5
        // to 15 gives MM-DD HH:MM. A stamp shorter than 16 characters makes substring throw.
        holder.time.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getUpdateTime().replace("T", " ").substring(5, 16));


        // The first grade uses its own pair of icons and, in the click below, ignores flag clicks,
        // so only later grades can have their main flag switched.
        if (position == 0) {
            if (paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag()) {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs);
            } else {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs2);
            }
        } else {
            if (paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag()) {
                holder.flag.setImageResource(R.mipmap.icon_k);
            } else {
                holder.flag.setImageResource(R.mipmap.icon_g);
            }

        }

        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editable) {
                    return;
                }
                if (position == 0) {
                    return;
                }
                // The icon is picked from the old value and then the flag is flipped, so icon_k
                // ends up shown with a true flag and icon_g with a false one.
                if (!paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag()) {
                    holder.flag.setImageResource(R.mipmap.icon_k);
                } else {
                    holder.flag.setImageResource(R.mipmap.icon_g);
                }
                paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setMainFlag(!paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().isMainFlag());
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
        // The grid has 2 columns, and type 4 entries take both. This reads the list built for
        // this card.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型4占满一行
                if (itemList.get(position).getType() == 4) {
                    return 2;
                }
                return 1;
            }
        });


        holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);

        // With no detail entries the card stops here: the four fields stay unset, no watchers are
        // added and the nested grid gets no data, while rowLists already holds the empty list.
        if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() == 0) {
            return;
        }

        // Values are set before this bind adds its watchers, so this initial fill does not write
        // back through them.
        holder.ed_pc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempOffset());
        holder.ed_hc.setText(paraGetVentGradeBean.getParaVentilateLevelMain().getTempBackOffset());
        holder.ed_on.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOnTime());
        holder.ed_off.setText(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(0).getOffTime());
        listVentilate = itemList;
        // 继电器窗口，去重后加入列表
        if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null || ventilateBean2.getData().getRelayMap().getParaGet_WindowCurtain() != null) {
            // The relay Window string wins; WindowCurtain is read only when Window is null.
            String[] ventArray;
            if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null) {
                ventArray = ventilateBean2.getData().getRelayMap().getParaGet_Window().split(",");
            } else {
                ventArray = ventilateBean2.getData().getRelayMap().getParaGet_WindowCurtain().split(",");
            }
            HashSet set = new HashSet();
            set.addAll(Arrays.asList(ventArray));
            // The set drops repeated ids such as 7,7. Its iteration order need not follow the
            // string, so the order of these grid entries can differ from the id order.
            for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
                String item = (String) iterator.next();
                // Relay window id n maps to detail index n-2 and gets item n-5; for id 7 that is
                // index 5 and item 2. Each id must be a plain integer, since Integer.parseInt
                // throws on text such as a leading space.
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(item) - 2).setType(0);
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(item) - 2).setItem(Integer.parseInt(item) - 5);
                listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(item) - 2));
            }
        }

        if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null || ventilateBean2.getData().getTransMap().getParaGet_WindowCurtain() != null) {
            if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null) {
                transWindowArray = ventilateBean2.getData().getTransMap().getParaGet_Window().split(",");
            } else if (ventilateBean2.getData().getTransMap().getParaGet_WindowCurtain() != null) {
                transWindowArray = ventilateBean2.getData().getTransMap().getParaGet_WindowCurtain().split(",");
            }

            for (int i = 0; i < transWindowArray.length; i++) {
                // Transfer window id n maps to detail index n+6 and keeps n as its item, so id 1
                // marks index 7. Unlike the relay windows, repeats are not removed, so a repeated
                // id adds the same entry twice.
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(transWindowArray[i]) + 6).setType(2);
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(transWindowArray[i]) + 6).setItem(Integer.parseInt(transWindowArray[i]));
                listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(transWindowArray[i]) + 6));
            }
        }
        // 静置风机，按列表末尾偏移定位
        if (ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan() != null) {
            String[] string = ventilateBean2.getData().getRelayMap().getParaGet_QuiescentFan().split(",");
            for (int i = 0; i < string.length; i++) {
                // Fan id n is counted back from the end: with 40 details, id 2 gives index 40-19+2
                // = 23, and its item stays 2.
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(string[i])).setType(3);
                paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(string[i])).setItem(Integer.parseInt(string[i]));
                listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() - 19 + Integer.parseInt(string[i])));
            }
        }
        if (ventilateBean2.getData().getTransMap().getParaGet_TransFan() != null) {
            String[] string = ventilateBean2.getData().getTransMap().getParaGet_TransFan().split(",");
            for (int i = 0; i < string.length; i++) {
                // Transfer fan ids are used directly as detail indexes, skipping ids beyond the
                // detail list. Type 4 makes the grid give the item a full row.
                if (paraGetVentGradeBean.getParaVentilateLevelDetailsList().size() > Integer.parseInt(string[i])) {
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(string[i])).setType(4);
                    paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(string[i])).setItem(Integer.parseInt(string[i]));
                    listVentilate.add(paraGetVentGradeBean.getParaVentilateLevelDetailsList().get(Integer.parseInt(string[i])));
                }
            }
        }
        // Entries arrive in group order: relay windows, transfer windows, quiescent fans, then
        // transfer fans.
        holder.ventilateF80EItemAdapter.setDataList(listVentilate);
        holder.ventilateF80EItemAdapter.setType(editable);
        // The first grade's temperature offsets are always read-only. Later grades follow
        // editable, while the on and off times follow it for every grade.
        if (position == 0) {
            holder.ed_pc.setFocusable(false);
            holder.ed_pc.setFocusableInTouchMode(false);
            holder.ed_hc.setFocusable(false);
            holder.ed_hc.setFocusableInTouchMode(false);
        } else {
            holder.ed_pc.setFocusable(editable);
            holder.ed_pc.setFocusableInTouchMode(editable);
            holder.ed_hc.setFocusable(editable);
            holder.ed_hc.setFocusableInTouchMode(editable);
        }

        holder.ed_on.setFocusable(editable);
        holder.ed_on.setFocusableInTouchMode(editable);
        holder.ed_off.setFocusable(editable);
        holder.ed_off.setFocusableInTouchMode(editable);

        holder.ed_off.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both times are kept on the first detail entry only, the same entry they were
                // read from above.
                paraGet_paraVentGrade2List.get(position).getParaVentilateLevelDetailsList().get(0).setOffTime(s.toString());
            }
        });
        holder.ed_on.addTextChangedListener(new TextWatcher() {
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
        holder.ed_hc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // ed_hc writes the return offset and ed_pc below writes the temperature offset,
                // the same main fields they were filled from.
                paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setTempBackOffset(s.toString());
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
                paraGet_paraVentGrade2List.get(position).getParaVentilateLevelMain().setTempOffset(s.toString());

            }
        });

    }

    /**
     * Rebinds every card so focusability, the flag click and each nested adapter pick up the new
     * mode.
     */
    public void type(boolean is) {
        editable = is;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Nothing binds until setDataList supplies a list.
        return paraGet_paraVentGrade2List == null ? 0 : paraGet_paraVentGrade2List.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private BaseEditText ed_pc, ed_hc, ed_on, ed_off;
        TextView title, blast;
        private TextView time;
        private ImageView imgNextXf, imgNextTb;
        private ImageView flag;
        SwipeRecyclerView swipeRecyclerView;
        VentilateF80EItemAdapter ventilateF80EItemAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // Each card owns its nested adapter. childFragmentManager is read here, so setFragment
            // must run before the first holder is made.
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


    public void setDataList(List<VentilateBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2List) {

        // Keeps the caller's list object itself, so card edits show up in it directly.
        this.paraGet_paraVentGrade2List = paraGet_paraVentGrade2List;
        notifyDataSetChanged();

    }

    /**
     * ventilateBean2 is read on every bind of a grade with details. Binding such a grade before
     * this is set throws a NullPointerException at getData().
     */
    public void setAssist(VentilateBean2 ventilateBean2) {
        this.ventilateBean2 = ventilateBean2;
        notifyDataSetChanged();
    }

    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }


    public void setHelp(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
        this.bean = bean;
    }

    /**
     * Needed before any arrow click or setPositionList call, because they invoke it without a null
     * check.
     */
    public void setOnClickListenerPositionList(OnClickListenerPositionList onClickListenerPositionList) {
        this.onClickListenerPositionList = onClickListenerPositionList;
    }

}
