/*
 * Drives a fixed five-row list of D20 relay settings: row 0 shows one spray curve, and rows 1 to 4
 * show fan relays, each fan row reading entry position minus one of the relay list.
 * getItemViewType records in the type field which holder kind to use, and onCreateViewHolder and
 * onBindViewHolder switch on that field. Binding copies bean values into the views and attaches
 * listeners that write edits and toggles straight back into the same bean objects, so the caller's
 * lists hold the edited values. Row buttons report actions through the OnClickListenerPosition set
 * by the caller, and setType switches the whole list between read-only and editable.
 */
package com.garvemex.app.group.parameter.relay.D20;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.D20SprayBean;
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.envm.EnumRelay;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class D20RelayContentAdapter extends RecyclerView.Adapter<D20RelayContentAdapter.ViewHolder> {

    /**
     * Passed on to the milking curve adapter during binding; set through setDataContext.
     */
    Context context;
    /**
     * Spray curve beans; only the entry at the bound position is read, by the spray row. Null
     * leaves that row unfilled.
     */
    List<D20SprayBean.Data.ParaGetD20SparyCurve> sparyCurveList;
    /**
     * Fan relay beans for rows 1 to 4; null or a short list leaves the extra fan rows unfilled.
     */
    List<RelayInfoBean.Data.ParaGetRelayInfo> relayInfoList;
    /**
     * 0 selects the spray holder and 1 the fan holder; every getItemViewType call overwrites it.
     */
    private int type = 0;
    /**
     * Receives row button actions; it must be set before the user taps one, as the click handlers
     * call it without a null check.
     */
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * True lets the toggles change values and is handed to the nested curve adapters; false hides
     * the imgXf2 buttons.
     */
    boolean editable;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The choice comes from the type field rather than viewType; getItemViewType returns the
        // position itself as the view type, and the field holds the kind recorded by its latest
        // call.
        switch (type) {
            case 0:
                // Inflated with the application instance's inflater and not attached to parent,
                // since RecyclerView attaches the row itself.
                return new ViewHolderSparay(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_d20_relay_spray, parent, false));
            case 1:
                return new ViewHolderFan(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_d20_relay_fan, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are marked not recyclable, so RecyclerView keeps them out of its reuse pool and
        // the listeners attached below stay with this row.
        holder.setIsRecyclable(false);
        // Like creation, the branch follows the type field as last set by getItemViewType, not the
        // position argument.
        switch (type) {
            case 0:
                if (sparyCurveList != null) {
                    ViewHolderSparay viewHolderSparay = (ViewHolderSparay) holder;
                    // The bean is captured by the listeners below, so later taps and typing update
                    // this object directly.
                    D20SprayBean.Data.ParaGetD20SparyCurve paraGetD20SparyCurve = sparyCurveList.get(position);
                    // Shows the on icon when the flag is set and the red off icon otherwise; the
                    // flag view below uses the same icon pair.
                    if (paraGetD20SparyCurve.isFeedbackAlarmFlag())
                        viewHolderSparay.feedbackAlarmFlag.setImageResource(R.drawable.ic_kaiguankai);
                    else
                        viewHolderSparay.feedbackAlarmFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    if (paraGetD20SparyCurve.isFlag())
                        viewHolderSparay.flag.setImageResource(R.drawable.ic_kaiguankai);
                    else
                        viewHolderSparay.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    viewHolderSparay.temTransition.setText(paraGetD20SparyCurve.getTemTransition());
                    viewHolderSparay.feedbackAlarmFlag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The icon is chosen from the negated value before the flip, which
                            // equals the value after it: a set flag shows the red off icon, then
                            // becomes false. In read-only mode taps change nothing.
                            if (editable) {
                                if (!paraGetD20SparyCurve.isFeedbackAlarmFlag())
                                    viewHolderSparay.feedbackAlarmFlag.setImageResource(R.drawable.ic_kaiguankai);
                                else
                                    viewHolderSparay.feedbackAlarmFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                paraGetD20SparyCurve.setFeedbackAlarmFlag(!paraGetD20SparyCurve.isFeedbackAlarmFlag());
                            }
                        }
                    });
                    viewHolderSparay.flag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (editable) {
                                if (!paraGetD20SparyCurve.isFlag())
                                    viewHolderSparay.flag.setImageResource(R.drawable.ic_kaiguankai);
                                else
                                    viewHolderSparay.flag.setImageResource(R.drawable.ic_kaiguanguan_red);
                                paraGetD20SparyCurve.setFlag(!paraGetD20SparyCurve.isFlag());
                            }
                        }
                    });
                    // Added after setText, so filling the field above does not write back; from
                    // then on every edit stores the raw text, empty included, into the bean.
                    viewHolderSparay.temTransition.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            paraGetD20SparyCurve.setTemTransition(s.toString());
                        }
                    });

                    // Each bind builds fresh nested adapters fed the curve's detail and milking
                    // lists and the current editable value, so a change from setType reaches them
                    // only through rebinding.
                    viewHolderSparay.swipeRecyclerView_paraSprayCurve.setLayoutManager(new LinearLayoutManager(viewHolderSparay.itemView.getContext()));
                    D20ParaSprayCurveAdapter paraSprayCurveAdapter = new D20ParaSprayCurveAdapter();
                    paraSprayCurveAdapter.setType(editable);
                    paraSprayCurveAdapter.setData(paraGetD20SparyCurve.getParaSprayCurveDetailsList());
                    viewHolderSparay.swipeRecyclerView_paraSprayCurve.setAdapter(paraSprayCurveAdapter);

                    viewHolderSparay.swipeRecyclerView_paraSprayCurveMilking.setLayoutManager(new LinearLayoutManager(viewHolderSparay.itemView.getContext()));
                    D20ParaSprayCurveMilkingAdapter paraSprayCurveMilkingAdapter = new D20ParaSprayCurveMilkingAdapter();
                    paraSprayCurveMilkingAdapter.setType(editable);
                    paraSprayCurveMilkingAdapter.setData(paraGetD20SparyCurve.getParaSprayCurveMilkingList(),context);
                    viewHolderSparay.swipeRecyclerView_paraSprayCurveMilking.setAdapter(paraSprayCurveMilkingAdapter);
                    viewHolderSparay.tvTime.setText(DateUtils.getUpdateTime(paraGetD20SparyCurve.getUpdateTime()));
                    viewHolderSparay.imgTb2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Code 1 reports the imgTb2 tap and code 2 the imgXf2 tap, both with
                            // this row's position.
                            onClickListenerPosition.onItemClick(1, position);
                        }
                    });
                    // The imgXf2 button is hidden in read-only mode.
                    if (!editable)
                        viewHolderSparay.imgXf2.setVisibility(View.GONE);
                    viewHolderSparay.imgXf2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onClickListenerPosition.onItemClick(2, position);
                        }
                    });
                }
                break;
            case 1:
                ViewHolderFan viewHolderFan = (ViewHolderFan) holder;
                if (relayInfoList != null) {

                    // Fan rows map position to list index position - 1: row 1 reads index 0 and
                    // row 4 reads index 3, and a list of two entries fills rows 1 and 2 only (2 >
                    // 1 is true, 2 > 2 is false).
                    if (relayInfoList.size() > position - 1) {
                        RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoMain paraRelayInfoMain = relayInfoList.get(position - 1).getParaRelayInfoMain();
                        if (!editable)
                            viewHolderFan.imgXf2.setVisibility(View.GONE);
                        viewHolderFan.imgTb2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Fan actions use codes 3 and 4 with the list index rather than
                                // the row position, so row 2 reports index 1.
                                onClickListenerPosition.onItemClick(3, position - 1);
                            }
                        });
                        viewHolderFan.imgXf2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickListenerPosition.onItemClick(4, position - 1);
                            }
                        });
                        viewHolderFan.tvTime.setText(DateUtils.getUpdateTime(paraRelayInfoMain.getUpdateTime()));
                        // The row label is the literal prefix followed by the row position, so row
                        // 3 shows the prefix then 3.
                        viewHolderFan.Id.setText("风机" + position);
                        // The relay type id is mapped through EnumRelay both for this label and
                        // for the section choice below.
                        viewHolderFan.tv_type.setText(EnumRelay.getByCurId(paraRelayInfoMain.getType()).getDataName());
                        // line1 and line2 are shown per mode: stop hides both, when shows both,
                        // time shows only line2, DELETE shows only line1; any other constant
                        // leaves their visibility as laid out.
                        switch (EnumRelay.getByCurId(paraRelayInfoMain.getType())) {
                            case stop:
                                viewHolderFan.line1.setVisibility(View.GONE);
                                viewHolderFan.line2.setVisibility(View.GONE);
                                break;
                            case when:
                                viewHolderFan.line1.setVisibility(View.VISIBLE);
                                viewHolderFan.line2.setVisibility(View.VISIBLE);
                                break;
                            case time:
                                viewHolderFan.line1.setVisibility(View.GONE);
                                viewHolderFan.line2.setVisibility(View.VISIBLE);
                                break;
                            case DELETE:
                                viewHolderFan.line1.setVisibility(View.VISIBLE);
                                viewHolderFan.line2.setVisibility(View.GONE);
                                break;
                        }
                        viewHolderFan.lineType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tapping the type area reports just the list index through the
                                // single-argument onItemClick.
                                onClickListenerPosition.onItemClick(position - 1);
                            }
                        });
                        // Fields are filled before their watchers are attached, so the initial
                        // values are not written back; after that each watcher copies every edit
                        // as text into the bean.
                        viewHolderFan.onTempDiff.setText(paraRelayInfoMain.getOnTempDiff());
                        viewHolderFan.offTempDiff.setText(paraRelayInfoMain.getOffTempDiff());
                        viewHolderFan.onTime.setText(paraRelayInfoMain.getOnTime());
                        viewHolderFan.offTime.setText(paraRelayInfoMain.getOffTime());
                        viewHolderFan.offTime.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                paraRelayInfoMain.setOffTime(editable.toString());
                            }
                        });
                        viewHolderFan.onTime.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                paraRelayInfoMain.setOnTime(editable.toString());
                            }
                        });
                        viewHolderFan.offTempDiff.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                paraRelayInfoMain.setOffTempDiff(editable.toString());
                            }


                        });
                        viewHolderFan.onTempDiff.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                paraRelayInfoMain.setOnTempDiff(editable.toString());
                            }
                        });
                    }
                }
                break;
        }
    }


    /**
     * Fan row holder; the constructor binds its twelve views through ButterKnife.
     */
    public class ViewHolderFan extends ViewHolder {

        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.Id)
        TextView Id;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.lineType)
        RelativeLayout lineType;
        @BindView(R.id.onTempDiff)
        BaseEditText onTempDiff;
        @BindView(R.id.offTempDiff)
        BaseEditText offTempDiff;
        @BindView(R.id.onTime)
        BaseEditText onTime;
        @BindView(R.id.offTime)
        BaseEditText offTime;
        @BindView(R.id.imgTb2)
        ImageView imgTb2;
        @BindView(R.id.imgXf2)
        ImageView imgXf2;
        @BindView(R.id.line2)
        LinearLayout line2;
        @BindView(R.id.line1)
        LinearLayout line1;

        public ViewHolderFan(View view) {
            super(view);
            // Fills the annotated fields below from view; they stay null until this runs.
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolderSparay extends ViewHolder {

        @BindView(R.id.swipeRecyclerView_paraSprayCurve)
        SwipeRecyclerView swipeRecyclerView_paraSprayCurve;
        @BindView(R.id.swipeRecyclerView_paraSprayCurveMilking)
        SwipeRecyclerView swipeRecyclerView_paraSprayCurveMilking;
        @BindView(R.id.flag)
        ImageView flag;
        @BindView(R.id.feedbackAlarmFlag)
        ImageView feedbackAlarmFlag;
        @BindView(R.id.temTransition)
        BaseEditText temTransition;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.imgTb2)
        ImageView imgTb2;
        @BindView(R.id.imgXf2)
        ImageView imgXf2;

        /**
         * Spray row holder; binding fills the two nested list views and the toggle, text and
         * button views used by the spray branch.
         */
        public ViewHolderSparay(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Common base type returned by onCreateViewHolder, so either row kind fits the adapter's
     * generic parameter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Records which holder kind the row needs in type (0 for row 0, 1 for every other row) and
     * returns the position itself as the view type, so no two rows share a type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            type = 0;
        else
            type = 1;
        return position;
    }

    /**
     * Supplies the context handed to the milking curve adapter; binding does not call it, so it
     * should be set before data arrives.
     */
    public void setDataContext(Context context) {
        this.context = context;
    }

    /**
     * data feeds the fan rows and data1 the spray row; either may be null, which leaves the
     * matching rows unfilled. Every row is then rebound.
     */
    public void setData(List<RelayInfoBean.Data.ParaGetRelayInfo> data , List<D20SprayBean.Data.ParaGetD20SparyCurve> data1) {
        relayInfoList = data;
        sparyCurveList = data1;
        notifyDataSetChanged();
    }

    /**
     * Toggles editable mode and rebinds every row, so the toggle handlers and freshly built nested
     * adapters pick up the new value.
     */
    public void setType(boolean flag) {
        editable = flag;
        notifyDataSetChanged();
    }

    /**
     * Always five rows whatever the list sizes: one spray row and four fan rows.
     */
    @Override
    public int getItemCount() {
        return 0x5;
    }
}
