/*
 * Filter bar for a batch list. It has a status picker and a search button that report back through
 * two public callbacks. Tapping typeTv opens a picker over the fixed entries in listType, updates
 * the shown label and passes the chosen entry's value to onClickListenerPositionInt. Tapping
 * seekTv passes the current batchName text to onClickListenerPositionObject. Both callbacks are
 * called without a null check, so they must be set before the user taps.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.PvOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ViewLayerAndBredBatch extends LinearLayout {

    TextView typeNameTv, batchName;
    ImageView seekTv, typeTv;

    /**
     * Three fixed entries, each pairing a label with a value. Their order is the picker order, so
     * the picker's index maps straight back into this list.
     */
    List<GeneralData> listType = new ArrayList<>();
    public OnClickListenerPositionInt onClickListenerPositionInt;
    public OnClickListenerPositionObject onClickListenerPositionObject;

    public ViewLayerAndBredBatch(Context context) {
        super(context);
    }

    public ViewLayerAndBredBatch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLayerAndBredBatch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        typeNameTv = findViewById(R.id.typeNameTv);
        batchName = findViewById(R.id.batchName);

        // The entries are added during inflation, so listType is filled before either button can
        // be tapped.
        listType.add(new GeneralData("全部", -1024));
        listType.add(new GeneralData("在养殖", 1));
        listType.add(new GeneralData("已结束", 99));

        seekTv = findViewById(R.id.seekTv);
        typeTv = findViewById(R.id.typeTv);

        // One listener serves both buttons and tells them apart by view id. NoDoubleClickListener
        // is the guard against repeated taps.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.typeTv:
                        // A new picker is built on every tap, and its selection callback closes
                        // over listType and typeNameTv.
                        OptionsPickerView pvOption = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                                // options1 indexes listType. For example, picking the third entry
                                // shows its label and passes Integer.valueOf("99"), which is 99,
                                // to the callback.
                                typeNameTv.setText(listType.get(options1).getK().toString());
                                onClickListenerPositionInt.onItemClick(Integer.valueOf(listType.get(options1).getV().toString()));
                            }
                        });
                        // The labels are mapped in list order, so the picker's rows line up with
                        // listType's indices.
                        pvOption.setPicker(listType.stream()
                                .map(bean -> bean.getK().toString())
                                .collect(Collectors.toList()));
                        pvOption.show();
                        break;

                    case R.id.seekTv:
                        // Passes the text exactly as it stands, which may be empty.
                        onClickListenerPositionObject.onItemClick(batchName.getText().toString());
                        break;
                }
            }
        };
        seekTv.setOnClickListener(listener);
        typeTv.setOnClickListener(listener);
    }

    /**
     * Receives the value of the chosen status entry, not its position in the picker.
     */
    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    /**
     * Receives the search text as an Object, which is the String from batchName.
     */
    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }
}
