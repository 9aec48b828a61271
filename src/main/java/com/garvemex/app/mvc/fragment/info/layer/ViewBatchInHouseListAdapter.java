/*
 * Shows a batch's house entries as a list in which each row is either a read-only record or an
 * editable form, depending on that entry's isABoolean flag. Form rows write their edits straight
 * back into the shared Details objects through text watchers and selector callbacks. Every user
 * action is reported through onClickListenerPositionObjectInt as a string key ("upData", "delete",
 * "strainName", "add", "close") plus the row position, so the listener must be set before any row
 * is tapped. Each EditText keeps its current watcher in its tag, so a rebind can remove the old
 * watcher before new text is written.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.ChickenType;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.PoultryTypeTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class ViewBatchInHouseListAdapter extends RecyclerView.Adapter<ViewBatchInHouseListAdapter.ViewHolder> {

    /**
     * The constructor keeps the caller's list itself, so the setters called from the watchers and
     * callbacks below change the caller's Details entries in place.
     */
    List<BatchDetailBean.Data.Details> detailsList;

    Context context;

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * The permission list is read once, when the adapter is created, so permissions that change
     * later only take effect in a new adapter.
     */
    List<String> permissionList = SPUtils.getList("permissionList");
    public ViewBatchInHouseListAdapter(List<BatchDetailBean.Data.Details> detailsList, Context context) {
        this.detailsList = detailsList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the position, so viewType names the row whose flag picks the layout.
        return detailsList.get(viewType).isABoolean() ? new ViewHolderDetails(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_in_house_details, parent, false)) : new ViewHolderAdd(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_in_house_add, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BatchDetailBean.Data.Details details = detailsList.get(position);
        // The suffix is built for every row but only used when poultryType is not 0; for example,
        // house "A1" with type 2 shows "A1(" plus the type name plus ")".
        String name = "(" + PoultryTypeTool.getById(details.getPoultryType()) .getName() + ")";
        holder.viewTotHeader.into(details.getHouseName() + (details.getPoultryType() == 0 ? "" : name), false);
        if (holder instanceof ViewHolderDetails) {
            ViewHolderDetails viewHolder = (ViewHolderDetails) holder;
            // A type outside 0–3 matches no case, so the label keeps whatever text the view
            // already had.
            switch (details.getPoultryType()) {
                case 0:
                    viewHolder.inHouseTv.setText(R.string.入舍只数);
                    break;
                case 1:
                    viewHolder.inHouseTv.setText(R.string.公入舍只数);
                    break;
                case 2:
                    viewHolder.inHouseTv.setText(R.string.母入舍只数);
                    break;
                case 3:
                    viewHolder.inHouseTv.setText(R.string.混养入舍只数);
                    break;
            }

            viewHolder.dayAge.setText(details.getDayAge() + "");
            viewHolder.strainName.setText(ManufacturerStrainName.getContent(details.getManufacturer(), details.getStrainName()));
            viewHolder.housedNum.setText(details.getHousedNum() + "");
            viewHolder.housedDate.setText(details.getHousedDate() + "");
            viewHolder.initBodyWeight.setText(details.getInitBodyWeight() + "");
            viewHolder.linkFeedUserId.setText(DateUtils.getContent(details.getLinkFeedUserId()));
            // The delete area shows only when both dayFlag and weightFlag are 0; if either is set,
            // the row can be updated but not deleted.
            viewHolder.deleteLinear.setVisibility(details.getDayFlag() == 0 && details.getWeightFlag() == 0 ? View.VISIBLE : View.GONE);
            viewHolder.upData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Handlers report the position captured at bind time; the listener resolves it
                    // against detailsList.
                    onClickListenerPositionObjectInt.onItemClick("upData", position, 0);
                }
            });
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
                }
            });

        } else {
            ViewHolderAdd viewHolderAdd = (ViewHolderAdd) holder;
            // setText fires afterTextChanged on attached watchers, so the old watchers are removed
            // first; otherwise the previous row's watcher would copy this row's text into the
            // previous row's Details.
            detachWatcher(viewHolderAdd.dayAge);
            detachWatcher(viewHolderAdd.housedNum);
            detachWatcher(viewHolderAdd.initBodyWeight);
            detachWatcher(viewHolderAdd.linkFeedUserId);
            // A stored zero is shown as an empty field rather than "0": day age 0 gives "", and 35
            // gives "35".
            viewHolderAdd.dayAge.setText(details.getDayAge() == 0 ? null : details.getDayAge() + "");
            // A null strain leaves the field empty, so the add check below stops with the
            // breed-required toast.
            viewHolderAdd.strainName.setText(details.getStrainName() == null ? null : ManufacturerStrainName.getContent(details.getManufacturer(), details.getStrainName()));
            viewHolderAdd.housedNum.setText(details.getHousedNum() == 0 ? null : details.getHousedNum() + "");
            viewHolderAdd.housedDate.setText(details.getHousedDate());
            viewHolderAdd.initBodyWeight.setText(details.getInitBodyWeight());
            viewHolderAdd.linkFeedUserId.setText(details.getLinkFeedUserId());
            // Empty text leaves the previous value in details, so clearing the field does not
            // reset it. Text that does not parse as an int, such as 3000000000, is ignored and
            // leaves the previous value.
            attachWatcher(viewHolderAdd.dayAge, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString()))
                        try {
                            details.setDayAge(Integer.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });
            // housedNum follows the same parse-or-ignore rule as day age.
            attachWatcher(viewHolderAdd.housedNum, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString()))
                        try {
                            details.setHousedNum(Integer.valueOf(s.toString()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });
            // Body weight is stored as the raw text with no parsing, so any non-empty input is
            // kept as typed.
            attachWatcher(viewHolderAdd.initBodyWeight, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString()))
                        details.setInitBodyWeight(s.toString());
                }
            });
            // The feed-user field is stored as raw text and is not required by the add check.
            attachWatcher(viewHolderAdd.linkFeedUserId, new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString()))
                        details.setLinkFeedUserId(s.toString());
                }
            });
            // Strain is not typed in; the tap is passed to the listener, which is expected to fill
            // strain data for this position.
            viewHolderAdd.strainName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("strainName", position, 0);
                }
            });

            // housedDate has no text watcher, so its value in details changes only through the
            // callback registered here.
            viewHolderAdd.housedDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateUtils.getDateDay(context, viewHolderAdd.housedDate);
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            // The picked value is stored with toString(), so details keeps
                            // whatever text form the date callback supplies.
                            details.setHousedDate(ob.toString());
                        }
                    });
                }
            });

            viewHolderAdd.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks read the visible field text, not details, and stop at the first
                    // empty field in this order. "add" is sent only when day age, strain, count,
                    // date and weight are all non-empty.
                    if (TextUtils.isEmpty(viewHolderAdd.dayAge.getText().toString())) {
                        ToastUtils.showToast(context.getString(R.string.日龄不能为空));
                    } else if (TextUtils.isEmpty(viewHolderAdd.strainName.getText().toString())) {
                        ToastUtils.showToast(context.getString(R.string.品种不能为空));
                    } else if (TextUtils.isEmpty(viewHolderAdd.housedNum.getText().toString())) {
                        ToastUtils.showToast(context.getString(R.string.入舍只数不能为空));
                    } else if (TextUtils.isEmpty(viewHolderAdd.housedDate.getText().toString())) {
                        ToastUtils.showToast(context.getString(R.string.入舍日期不能为空));
                    } else if (TextUtils.isEmpty(viewHolderAdd.initBodyWeight.getText().toString())) {
                        ToastUtils.showToast(context.getString(R.string.入舍体重不能为空));
                    } else {
                        onClickListenerPositionObjectInt.onItemClick("add", position, 0);
                    }
                }
            });

            viewHolderAdd.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("close", position, 0);
                }
            });
            // The close control shows only for rows whose manage value is "upData", meaning rows
            // opened for editing.
            viewHolderAdd.close.setVisibility(details.getManage().equals("upData") ? View.VISIBLE : View.GONE);
            // Add is hidden first and then shown only with the "report:batch:house" permission, so
            // a reused holder cannot keep an earlier visible state.
            viewHolderAdd.add.setVisibility(View.GONE);
            if (permissionList.contains("report:batch:house")) {
                viewHolderAdd.add.setVisibility(View.VISIBLE);
            }
            // 初始化，设置默认选中类型
            viewHolderAdd.typeSelector.setDefaultSelectedById(details.getManage().equals("upData") ? details.getPoultryType() : 2);

            // 设置监听，类型切换时回调
            viewHolderAdd.typeSelector.setOnChickenTypeSelectedListener(type -> {
                int selId = type.getId();
                String s = type.getName();
                details.setPoultryType(selId);
            });

            // 获取选中项
            ChickenType currentType = viewHolderAdd.typeSelector.getSelectedType();
            if (currentType != null) {
                int currentId = currentType.getId();
                String currentName = currentType.getName();
                details.setPoultryType(currentId);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and gives zero rows.
        return detailsList == null ? 0 : detailsList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, which lets onCreateViewHolder
        // use viewType as an index into detailsList.
        return position;
    }

    /**
     * Both row layouts must contain a viewTotHeader view, because binding writes the header
     * through this base holder for every row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ViewTotHeader viewTotHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
        }
    }

    /**
     * Form-row views; dayAge, housedNum, initBodyWeight and linkFeedUserId take watchers, and
     * strainName and housedDate are filled only by taps.
     */
    public class ViewHolderAdd extends ViewHolder {
        ChickenTypeSelector typeSelector;
        EditText dayAge;
        TextView strainName;
        EditText housedNum;
        TextView housedDate;
        EditText initBodyWeight;
        EditText linkFeedUserId;
        TextView add,close;
        public ViewHolderAdd(View itemView) {
            super(itemView);
            typeSelector = itemView.findViewById(R.id.chickenTypeSelector);
            dayAge = itemView.findViewById(R.id.dayAge);
            strainName = itemView.findViewById(R.id.strainName);
            housedNum = itemView.findViewById(R.id.housedNum);
            housedDate = itemView.findViewById(R.id.housedDate);
            initBodyWeight = itemView.findViewById(R.id.initBodyWeight);
            linkFeedUserId = itemView.findViewById(R.id.linkFeedUserId);
            add = itemView.findViewById(R.id.add);
            close = itemView.findViewById(R.id.close);

        }
    }
    /**
     * Read-only row views, including the delete area whose visibility depends on the day and
     * weight flags.
     */
    public class ViewHolderDetails extends ViewHolder {
        private TextView inHouseTv;
        TextView dayAge;
        TextView strainName;
        TextView housedNum;
        TextView housedDate;
        TextView initBodyWeight;
        TextView linkFeedUserId;
        private LinearLayout deleteLinear;
        private TextView delete;
        private TextView upData;

        public ViewHolderDetails(View itemView) {
            super(itemView);
            inHouseTv = itemView.findViewById(R.id.inHouseTv);

            dayAge = itemView.findViewById(R.id.dayAge);
            strainName = itemView.findViewById(R.id.strainName);
            housedNum = itemView.findViewById(R.id.housedNum);
            housedDate = itemView.findViewById(R.id.housedDate);
            initBodyWeight = itemView.findViewById(R.id.initBodyWeight);
            linkFeedUserId = itemView.findViewById(R.id.linkFeedUserId);
            deleteLinear = itemView.findViewById(R.id.deleteLinear);
            delete = itemView.findViewById(R.id.delete);
            upData = itemView.findViewById(R.id.upData);
        }
    }

    /**
     * Only a TextWatcher stored in the tag is removed; any other tag object is ignored.
     */
    private void detachWatcher(EditText editText) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
    }

    /**
     * The tag holds a single watcher, so each attach must follow a detach on the same field or the
     * earlier watcher can no longer be found and removed.
     */
    private void attachWatcher(EditText editText, TextWatcher watcher) {
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * No null check is made before use, so this must be called before any row is bound and tapped.
     */
    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
