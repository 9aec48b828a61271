/*
 * Gives a SmartTable subclass fixed styling, so every instance looks the same whichever
 * constructor the layout inflater or code uses. Each constructor calls initAnnotation after the
 * superclass has built its config. initAnnotation sets paddings, font sizes and colors, hides the
 * title and both sequence rulers, and installs cell formats for the header and the body.
 */
package com.garvemex.app.global.tool;

import android.content.Context;
import android.util.AttributeSet;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.garvemex.app.R;

public class SmartTableTool extends SmartTable {
    public SmartTableTool(Context context) {
        super(context);
        initAnnotation();
    }

    public SmartTableTool(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnnotation();
    }

    public SmartTableTool(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnnotation();
    }


    private void initAnnotation(){
        getConfig().setColumnTitleVerticalPadding(20);
        getConfig().setTableTitleStyle(new FontStyle(34,getResources().getColor(R.color.colorMain)));
        getConfig().setColumnTitleStyle(new FontStyle(40,getResources().getColor(R.color.colorMain)));
        getConfig().setContentStyle(new FontStyle(38,getResources().getColor(R.color.color333)));
        getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.colorBgF8)));
        // The column header format returns the same background and text color for every column.
        BaseCellBackgroundFormat columnCellFormat = new BaseCellBackgroundFormat<Column>() {
            @Override
            public int getBackGroundColor(Column t) {
                return ResourceTool.resColor(R.color.colorBgF8);
            }

            @Override
            public int getTextColor(Column t) {
                return ResourceTool.resColor(R.color.color333);
            }
        };
        getConfig().setColumnCellBackgroundFormat(columnCellFormat);
        // The sequence row, the sequence column and the table title are all hidden, so only the
        // column headers and the content are drawn.
        getConfig().setShowXSequence(false);
        getConfig().setShowTableTitle(false);
        getConfig().setShowYSequence(false);
        BaseCellBackgroundFormat contentCellFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo t) {
                // Rows with an odd index (1, 3, 5…) get the light tint, which gives striped rows;
                // other rows return 0.
                if (t.row%2!=0){
                    return ResourceTool.resColor(R.color.colorBgF8);
                }
                return 0;
            }

            @Override
            public int getTextColor(CellInfo t) {
                // Only the first column's text takes the main color; other columns return 0.
                if (t.col==0){
                    return ResourceTool.resColor(R.color.colorMain);
                }
                return 0;
            }
        };
        getConfig().setContentCellBackgroundFormat(contentCellFormat);
        getConfig().setVerticalPadding(30);
    }

}
