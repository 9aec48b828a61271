/*
 * Shows a centred confirmation dialog that summarises a feeding field selection: source field,
 * type name, how many fields were picked and their formatted names, all fixed at construction.
 * initData fills the text views from those values. The affirm button dismisses the dialog and then
 * reports "affirm" through the inherited other-listener, while cancel only dismisses.
 */
package com.garvemex.app.feeding.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogFeedingFieldConfirmBinding;
import com.garvemex.app.feeding.FeedingFieldNameTool;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.FeedingUnitBean;
import com.garvemex.app.global.dialog.CenterDialog;

import java.util.List;

public class FeedingFieldConfirmDialog extends CenterDialog<DialogFeedingFieldConfirmBinding> implements View.OnClickListener {

    private final String sourceField;
    private final String typeName;
    private final List<FeedingHouseDataBean.Data> selectedFields;
    private final List<FeedingUnitBean.FieldList> fieldList;

    public FeedingFieldConfirmDialog(String sourceField, String typeName, List<FeedingHouseDataBean.Data> selectedFields, List<FeedingUnitBean.FieldList> fieldList) {
        this.sourceField = sourceField;
        this.typeName = typeName;
        this.selectedFields = selectedFields;
        this.fieldList = fieldList;
    }

    @Override
    protected void initView() {
        getViewBinding().affirm.setOnClickListener(this);
        getViewBinding().cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A null or empty source or type name is shown as empty text.
        getViewBinding().sourceFieldValue.setText(TextUtils.isEmpty(sourceField) ? "" : sourceField);
        getViewBinding().typeNameValue.setText(TextUtils.isEmpty(typeName) ? "" : typeName);
        TextView countValue = getViewBinding().countValue;
        // A null selection list is shown as a count of 0.
        countValue.setText(String.valueOf(selectedFields == null ? 0 : selectedFields.size()));
        getViewBinding().selectedFieldsValue.setText(getSelectedFieldsText());
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.affirm) {
            // Dismissal is requested before the listener is told; the listener is optional, and
            // only affirm reaches it.
            dismiss();
            if (onOtherListener != null) {
                onOtherListener.onOther("affirm");
            }
        } else if (id == R.id.cancel) {
            dismiss();
        }
    }

    /**
     * Joins the display name of each selected record's afId, looked up through fieldList, and
     * returns empty text for a null or empty selection.
     */
    private String getSelectedFieldsText() {
        if (selectedFields == null || selectedFields.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedFields.size(); i++) {
            // Separators go before every item except the first. With 10 fields, items 0 to 7 share
            // the first line, index 8 starts a new line, and 8 and 9 form the second.
            if (i > 0) {
                // 每 8 个换行，其余用顿号分隔
                builder.append(i % 8 == 0 ? "\n" : "、");
            }
            builder.append(FeedingFieldNameTool.format(selectedFields.get(i).getAfId(), fieldList));
        }
        return builder.toString();
    }
}
