/*
 * Shows one card per ventilation level in a list, where each card has a title, an update time, a
 * main switch, on, off and offset fields, and a nested grid of detail rows. The host hands in data
 * through the setters: the level list, the relay and transmitter assignments (setAssist), the help
 * settings (setHelp) and an edit mode (type). Each change triggers a full rebind. onBindViewHolder
 * reads these shared fields and attaches watchers and listeners that write user edits straight
 * back into the level beans, so the host sees edits by holding the same list objects.
 */
package com.garvemex.app.group.building.rank;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPositionList;
import com.garvemex.app.global.bean.HelpBean;
import com.garvemex.app.global.bean.ParaGetWindowOpeningBean;
import com.garvemex.app.global.bean.SVentLevelBean;
import com.garvemex.app.global.bean.VentilateBean2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class VentilateLfdAdapter extends RecyclerView.Adapter<VentilateLfdAdapter.ViewHolder> {
    /**
     * Level rows. Each position maps to one card, and the card's field watchers write into these
     * objects in place.
     */
    List<SVentLevelBean.Data.ParaGetSVentLevel> paraGet_paraVentGrade2List;
    SVentLevelBean.Data.ParaGetSVentLevel       paraGetVentGradeBean;
    VentilateBean2                              ventilateBean2;
    /**
     * Edit mode set by type(). When false, the fields are not focusable and the switch on rows
     * past the first ignores taps.
     */
    boolean                                     aBoolean;
    FragmentManager                             childFragmentManager;
    /**
     * Help settings. When present, isFixedFlag locks the offset field and isFanCycleFlag locks the
     * off field and makes it derived from the on time.
     */
    HelpBean.Data.ParaGetParaVentGrade2Help     bean;
    /**
     * Detail rows picked for the nested grid, rebuilt on every bind and shared by all cards. The
     * span lookup reads whatever list this field holds when the grid lays out.
     */
    List<SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList>                               listVentilate;
    List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList>                           paraWindowOpeningList;
    public OnClickListenerPositionList onClickListenerPositionList;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(
                R.layout.item_ventilater_f100, parent, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Keeps this holder out of the recycle pool, so the listeners and text watchers added
        // below stay tied to this row's beans.
        holder.setIsRecyclable(false);

        holder.imgNextXf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.imgNextTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a tap on this card with an empty list, the card position and the code 1.
                onClickListenerPositionList.onItemClick(new ArrayList<>(),position,1);
            }
        });
        paraGetVentGradeBean = paraGet_paraVentGrade2List.get(position);
        final SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelMain paraSVentilateLevelMain = paraGetVentGradeBean.getParaSVentilateLevelMain();
        List<SVentLevelBean.Data.ParaGetSVentLevel.ParaSVentilateLevelDetailsList> paraSVentilateLevelDetailsList = paraGetVentGradeBean.getParaSVentilateLevelDetailsList();

        holder.title.setText("G" + (position + 1));
        // Replaces the T with a space and keeps characters 5 to 15, so the update time must be at
        // least 16 characters long or substring throws.
        holder.time.setText(paraSVentilateLevelMain.getUpdateTime().replace("T", " ").substring(5, 16));
        // Row 0 uses its own pair of drawables for the switch, and its switch cannot be toggled
        // below.
        if (position == 0) {
            if (paraGet_paraVentGrade2List.get(position).getParaSVentilateLevelMain().isMainFlag()) {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs);
            } else {
                holder.flag.setImageResource(R.drawable.ic_kaiguankai_hs2);
            }
        } else {
            if (paraGet_paraVentGrade2List.get(position).getParaSVentilateLevelMain().isMainFlag()) {
                holder.flag.setImageResource(R.mipmap.icon_k);
            } else {
                holder.flag.setImageResource(R.mipmap.icon_g);
            }
        }
        holder.flag.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {
                // Picks the image from the opposite of the current flag before flipping it, so the
                // icon and the bean stay in step. For example, a flag of false shows icon_k and
                // then becomes true.
                if (aBoolean && position != 0) {
                    if (!paraSVentilateLevelMain.isMainFlag()) {
                        holder.flag.setImageResource(R.mipmap.icon_k);
                    } else {
                        holder.flag.setImageResource(R.mipmap.icon_g);
                    }
                    paraSVentilateLevelMain.setMainFlag(!paraSVentilateLevelMain.isMainFlag());
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Entries of type 3 take both columns of the two-column grid; all other entries
                // take one column.
                if (listVentilate.get(position).getIntType() == 3) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);

        // Every field set-up below needs at least one detail row, because on and off times live in
        // element 0. With an empty list the card keeps only its title, time and switch.
        if (paraSVentilateLevelDetailsList.size() != 0) {
            holder.ed_on.setText(paraSVentilateLevelDetailsList.get(0).getOnTime());
            holder.ed_hc.setText(paraSVentilateLevelMain.getTempBackOffset());
            holder.ed_off.setText(paraSVentilateLevelDetailsList.get(0).getOffTime());
            // Without help settings, neither the offset field nor the off field is locked or given
            // a watcher here.
            if (null != bean) {
                if (bean.isFixedFlag()) {
                    // A fixed offset is shown read-only in grey, and no watcher is attached, so
                    // the bean's offset never changes from this card.
                    holder.ed_hc.setFocusable(false);
                    holder.ed_hc.setFocusableInTouchMode(false);
                    holder.ed_hc.setBackground(null);
                    holder.ed_hc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));
                } else {
                    holder.ed_hc.setFocusable(aBoolean);
                    holder.ed_hc.setFocusableInTouchMode(aBoolean);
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
                            // Stores the raw text, empty string included, as the level's
                            // temperature offset.
                            paraSVentilateLevelMain.setTempBackOffset(s.toString());
                        }
                    });
                }
                if (bean.isFanCycleFlag()) {
                    // With a fan cycle, the off field is read-only because the on-time watcher
                    // computes it.
                    holder.ed_off.setFocusable(false);
                    holder.ed_off.setFocusableInTouchMode(false);
                    holder.ed_off.setBackground(null);
                    holder.ed_off.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color666));

                } else {
                    holder.ed_off.setFocusable(aBoolean);
                    holder.ed_off.setFocusableInTouchMode(aBoolean);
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
                            // Stores the typed off time on detail row 0.
                            paraSVentilateLevelDetailsList.get(0).setOffTime(s.toString());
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
                    // Every branch stores the on time on detail row 0. Only the fan-cycle branch
                    // also derives the off time.
                    if (null != bean) {
                        if (bean.isFanCycleFlag()) {
                            paraSVentilateLevelDetailsList.get(0).setOnTime(s.toString());
                            // Empty text skips the calculation, because Integer.valueOf would
                            // throw on it. Non-numeric text or a non-numeric fan cycle would also
                            // throw.
                            if (!TextUtils.isEmpty(s.toString())) {
                                // the off time is the remainder of the fan cycle
                                int ii = Integer.valueOf(bean.getFanCycle()) - Integer.valueOf(s.toString());
                                // Writes the computed off time into the read-only off field and
                                // then copies it to the bean. For example, a cycle of 60 with an
                                // on time of 20 gives 40.
                                holder.ed_off.setText(ii + "");
                                paraSVentilateLevelDetailsList.get(0).setOffTime(holder.ed_off.getText().toString());
                            }
                        } else {
                            paraSVentilateLevelDetailsList.get(0).setOnTime(s.toString());
                        }
                    } else {
                        paraSVentilateLevelDetailsList.get(0).setOnTime(s.toString());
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

                }
            });

            // A fresh list for this card. It replaces the shared field that the span lookup reads.
            listVentilate = new ArrayList<>();
            // The relay window string requires ventilateBean2 to have been set, with non-null data
            // and relay map, before any card with detail rows is bound.
            if (ventilateBean2.getData().getRelayMap().getParaGet_Window() != null) {
                String[] split = ventilateBean2.getData().getRelayMap().getParaGet_Window().split(",");
                // The set drops duplicate ids, so "7,7" adds one entry. Set order is not defined,
                // so the grid order need not follow the string.
                HashSet set = new HashSet();
                set.addAll(Arrays.asList(split));
                for (Object aSet : set) {
                    // Relay id n selects detail row n - 2, marks it type 0 and numbers it n - 5.
                    // For example, id 7 selects row 5 and numbers it 2. Ids below 2 or past the
                    // list size throw.
                    paraSVentilateLevelDetailsList.get(Integer.parseInt(aSet.toString()) - 2).setIntType(0);
                    paraSVentilateLevelDetailsList.get(Integer.parseInt(aSet.toString()) - 2).setItem(Integer.parseInt(aSet.toString()) - 5);
                    listVentilate.add(paraSVentilateLevelDetailsList.get(Integer.parseInt(aSet.toString()) - 2));
                }
            }
            if (ventilateBean2.getData().getTransMap().getParaGet_Window() != null) {
                String[] split = ventilateBean2.getData().getTransMap().getParaGet_Window().split(",");
                for (int i1 = 0; i1 < split.length; i1++) {
                    // Transmitter id n selects detail row n + 8, marks it type 1 and numbers it n
                    // + 1. For example, id 2 selects row 10 and numbers it 3.
                    paraSVentilateLevelDetailsList.get(Integer.parseInt(split[i1]) + 8).setIntType(1);
                    paraSVentilateLevelDetailsList.get(Integer.parseInt(split[i1]) + 8).setItem(Integer.parseInt(split[i1]) + 1);
                    paraSVentilateLevelDetailsList.get(Integer.parseInt(split[i1]) + 8);
                }
            }
            // The nested adapter receives only the entries collected from the relay ids, along
            // with the current edit mode.
            holder.ventilateF100ItemAdapter.setDataList(listVentilate);
            holder.ventilateF100ItemAdapter.setType(aBoolean);
            // The field on row 0 is never editable. On other rows it follows the edit mode.
            if (position == 0) {
                holder.ed_pc.setFocusable(false);
                holder.ed_pc.setFocusableInTouchMode(false);
            } else {
                holder.ed_pc.setFocusable(aBoolean);
                holder.ed_pc.setFocusableInTouchMode(aBoolean);
            }
            holder.ed_on.setFocusable(aBoolean);
            holder.ed_on.setFocusableInTouchMode(aBoolean);
        }


    }

    /**
     * Switches between view and edit mode and rebinds every card, so focusability and switch
     * toggling follow the new mode.
     */
    public void type(boolean aBoolean) {
        this.aBoolean = aBoolean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so nothing is bound before setDataList is
        // called.
        return paraGet_paraVentGrade2List == null ? 0 : paraGet_paraVentGrade2List.size();
    }

    public void setDataList(List<SVentLevelBean.Data.ParaGetSVentLevel> paraGet_paraVentGrade2List) {
        this.paraGet_paraVentGrade2List = paraGet_paraVentGrade2List;
        notifyDataSetChanged();
    }

    /**
     * Supplies the relay and transmitter window strings that pick the detail rows for each card's
     * grid.
     */
    public void setAssist(VentilateBean2 ventilateBean2) {
        this.ventilateBean2 = ventilateBean2;
        notifyDataSetChanged();
    }

    /**
     * Must be called before any holder is created, because each holder passes this manager to its
     * nested adapter once, in its constructor.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

    /**
     * A null value is allowed and leaves both the offset and off fields without help rules.
     */
    public void setHelp(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * Receives taps on the arrow image of each card. It must be set before such a tap, since the
     * click handler calls it without a null check.
     */
    public void setOnClickListenerPositionList(OnClickListenerPositionList onClickListenerPositionList) {
        this.onClickListenerPositionList = onClickListenerPositionList;
    }
    public void setOpeningList(List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> paraWindowOpeningList) {
        this.paraWindowOpeningList = paraWindowOpeningList;
        notifyDataSetChanged();
    }


    /**
     * An inner class, so the constructor can read the outer adapter's fragment manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private    TextView                   time;
        SwipeRecyclerView          swipeRecyclerView;
        VentilateLFItemAdapter ventilateF100ItemAdapter;
        private    ImageView                  flag;
        TextView                   title, blast;
        private    BaseEditText               ed_pc;
        private    BaseEditText               ed_hc;
        private    BaseEditText               ed_on, ed_off;
        private    ImageView                  imgNextXf;
        private    ImageView                  imgNextTb;

        public ViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.time);
            swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView);
            // Each card owns its own nested adapter, created once per holder and refilled on every
            // bind.
            ventilateF100ItemAdapter = new VentilateLFItemAdapter();
            ventilateF100ItemAdapter.setFragment(childFragmentManager);
            swipeRecyclerView.setAdapter(ventilateF100ItemAdapter);
            flag = (ImageView) view.findViewById(R.id.flag);
            title = (TextView) view.findViewById(R.id.title);
            blast = (TextView) view.findViewById(R.id.blast);
            ed_pc = (BaseEditText) view.findViewById(R.id.ed_pc);
            ed_hc = (BaseEditText) view.findViewById(R.id.ed_hc);
            ed_on = (BaseEditText) view.findViewById(R.id.ed_on);
            ed_off = (BaseEditText) view.findViewById(R.id.ed_off);
            imgNextXf = (ImageView) view.findViewById(R.id.imgNextXf);
            imgNextTb = (ImageView) view.findViewById(R.id.imgNextTb);

        }
    }
    public void setPositionList(int position) {

    }
}
