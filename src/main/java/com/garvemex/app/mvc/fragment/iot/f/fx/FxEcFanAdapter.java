/*
 * Binds a list of ParaV2EcFanProtocolDetail entries to RecyclerView rows, one row per entry. Each
 * row shows serial-port settings, seven function codes, seven register addresses and seven boolean
 * flags, and writes user edits straight back into the entry objects of the shared list.
 * onBindViewHolder fills a row from its entry and attaches click handlers. The serial-port and
 * function-code fields open an option picker; the chosen index is stored in the entry and shown as
 * the matching option label. Each flag image toggles its boolean. Register-address fields work
 * differently: their text watchers are added once in the ViewHolder constructor and find the entry
 * by the holder's layout position on each change. Settings are stored as indices into fixed option
 * lists built per holder, not as the displayed values.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.ParaV2EcFanProtocolDetail;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.ArrayList;
import java.util.List;

public class FxEcFanAdapter extends RecyclerView.Adapter<FxEcFanAdapter.ViewHolder> {
    /**
     * Handed to the picker factory in the click handlers; layout inflation uses
     * BaseApplication.instance instead.
     */
    Context context;
    /**
     * Entries are mutated in place by pickers, toggles and watchers, so the caller's own objects
     * reflect every edit; a null list yields zero rows.
     */
    List<ParaV2EcFanProtocolDetail> list;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    /**
     * Stores the caller's list reference rather than a copy, which is what lets row edits reach
     * the caller's entries.
     */
    public FxEcFanAdapter(List<ParaV2EcFanProtocolDetail> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies layout params.
        View itemView = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ecfan_fx, parent, false);
        FxEcFanAdapter.ViewHolder viewHolder = new FxEcFanAdapter.ViewHolder(itemView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every click listener below captures this entry; setOnClickListener replaces the previous
        // listener, so after a holder is rebound its handlers write to the newly bound entry.
        ParaV2EcFanProtocolDetail data = list.get(position);
        // Stored values are indices into the holder's option lists, so baud index 3 shows 9600; an
        // index at or beyond the list size skips setText and leaves whatever text the view already
        // held.
        if (holder.serialPortBaudRateList.size() > data.getSerialPortBaudRate()) {
            holder.serialPortBaudRate.setText("" + String.valueOf(holder.serialPortBaudRateList.get(data.getSerialPortBaudRate())));
        }
        if (holder.serialPortDataList.size() > data.getSerialPortData()) {
            holder.serialPortData.setText("" + holder.serialPortDataList.get(data.getSerialPortData()));
        }
        if (holder.serialPortStopList.size() > data.getSerialPortStop()) {
            holder.serialPortStop.setText("" + holder.serialPortStopList.get(data.getSerialPortStop()));
        }
        if (holder.serialPortCheckList.size() > data.getSerialPortCheck()){
            holder.serialPortCheck.setText("" + holder.serialPortCheckList.get(data.getSerialPortCheck()));
        }

        // Each click builds a fresh picker through PvOptions.initOptionPicker1; options1 is an
        // index into the list handed to setPicker, saved as-is in the entry and mapped back to its
        // label for display.
        holder.serialPortBaudRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setSerialPortBaudRate(options1);
                        // The index comes from the same list given to setPicker, so the label
                        // lookup matches what the user saw.
                        holder.serialPortBaudRate.setText("" + String.valueOf(holder.serialPortBaudRateList.get(options1)));
                    }
                });
                pvOptions.setPicker(holder.serialPortBaudRateList);
                pvOptions.show();
            }
        });

        // Data-bit choice stores 0 for the 7 label and 1 for the 8 label.
        holder.serialPortData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setSerialPortData(options1);
                        holder.serialPortData.setText("" + holder.serialPortDataList.get(options1));
                    }
                });
                pvOptions.setPicker(holder.serialPortDataList);
                pvOptions.show();
            }
        });

        // Stop-bit choice stores 0, 1 or 2 for the 1, 1.5 or 2 labels.
        holder.serialPortStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setSerialPortStop(options1);
                        holder.serialPortStop.setText("" + holder.serialPortStopList.get(options1));
                    }
                });
                pvOptions.setPicker(holder.serialPortStopList);
                pvOptions.show();
            }
        });

        // Check choice stores the position of the picked label among the three check options.
        holder.serialPortCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setSerialPortCheck(options1);
                        holder.serialPortCheck.setText("" + holder.serialPortCheckList.get(options1));
                    }
                });
                pvOptions.setPicker(holder.serialPortCheckList);
                pvOptions.show();
            }
        });

        // All seven function-code pickers share functionCodeList (3, 4, 6), so each stored code is
        // an index 0 to 2; picking 6 stores 2, not 6.
        holder.functionCode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setFunctionCode1(options1);
                        holder.functionCode1.setText("" + String.valueOf(holder.functionCodeList.get(options1)));
                    }
                });
                pvOptions.setPicker(holder.functionCodeList);
                pvOptions.show();
            }
        });

        holder.functionCode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setFunctionCode2(options1);
                        holder.functionCode2.setText("" + String.valueOf(holder.functionCodeList.get(options1)));
                    }
                });
                pvOptions.setPicker(holder.functionCodeList);
                pvOptions.show();
            }
        });

        holder.functionCode3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setFunctionCode3(options1);
                        holder.functionCode3.setText("" + String.valueOf(holder.functionCodeList.get(options1)));
                    }
                });
                pvOptions.setPicker(holder.functionCodeList);
                pvOptions.show();
            }
        });

        holder.functionCode4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setFunctionCode4(options1);
                        holder.functionCode4.setText("" + String.valueOf(holder.functionCodeList.get(options1)));
                    }
                });
                pvOptions.setPicker(holder.functionCodeList);
                pvOptions.show();
            }
        });

        holder.functionCode5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setFunctionCode5(options1);
                        holder.functionCode5.setText("" + String.valueOf(holder.functionCodeList.get(options1)));
                    }
                });
                pvOptions.setPicker(holder.functionCodeList);
                pvOptions.show();
            }
        });

        holder.functionCode6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setFunctionCode6(options1);
                        holder.functionCode6.setText("" + String.valueOf(holder.functionCodeList.get(options1)));
                    }
                });
                pvOptions.setPicker(holder.functionCodeList);
                pvOptions.show();
            }
        });

        holder.functionCode7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setFunctionCode7(options1);
                        holder.functionCode7.setText("" + String.valueOf(holder.functionCodeList.get(options1)));
                    }
                });
                pvOptions.setPicker(holder.functionCodeList);
                pvOptions.show();
            }
        });


        // Addresses are shown as raw integers; user edits flow back through the watchers
        // registered in the ViewHolder constructor, not through anything set up in this method.
        holder.registerAddr1.setText("" + data.getRegisterAddr1());
        holder.registerAddr2.setText("" + data.getRegisterAddr2());
        holder.registerAddr3.setText("" + data.getRegisterAddr3());
        holder.registerAddr4.setText("" + data.getRegisterAddr4());
        holder.registerAddr5.setText("" + data.getRegisterAddr5());
        holder.registerAddr6.setText("" + data.getRegisterAddr6());
        holder.registerAddr7.setText("" + data.getRegisterAddr7());
        // functionCodeText shows the raw number when the stored index is out of range, so a stored
        // 5 displays as 5 rather than leaving stale text.
        holder.functionCode1.setText(functionCodeText(holder, data.getFunctionCode1()));
        holder.functionCode2.setText(functionCodeText(holder, data.getFunctionCode2()));
        holder.functionCode3.setText(functionCodeText(holder, data.getFunctionCode3()));
        holder.functionCode4.setText(functionCodeText(holder, data.getFunctionCode4()));
        holder.functionCode5.setText(functionCodeText(holder, data.getFunctionCode5()));
        holder.functionCode6.setText(functionCodeText(holder, data.getFunctionCode6()));
        holder.functionCode7.setText(functionCodeText(holder, data.getFunctionCode7()));
        // Row numbers are one-based: position 0 shows 1.
        holder.ed_id.setText(""+(position+1));
        // Each flag picks the first drawable when its boolean is true and the second when false.
        holder.registerFlag1.setImageResource(data.isRegisterFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.registerFlag2.setImageResource(data.isRegisterFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.registerFlag3.setImageResource(data.isRegisterFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.registerFlag4.setImageResource(data.isRegisterFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.registerFlag5.setImageResource(data.isRegisterFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.registerFlag6.setImageResource(data.isRegisterFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.registerFlag7.setImageResource(data.isRegisterFlag7() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        // Each toggle flips the captured entry's boolean, then redraws with the same rule used at
        // bind time, so image and model stay in step without any notify call.
        holder.registerFlag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRegisterFlag1(!data.isRegisterFlag1());
                holder.registerFlag1.setImageResource(data.isRegisterFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });

        holder.registerFlag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRegisterFlag2(!data.isRegisterFlag2());
                holder.registerFlag2.setImageResource(data.isRegisterFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

            }
        });

        holder.registerFlag3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRegisterFlag3(!data.isRegisterFlag3());
                holder.registerFlag3.setImageResource(data.isRegisterFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });

        holder.registerFlag4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRegisterFlag4(!data.isRegisterFlag4());
                holder.registerFlag4.setImageResource(data.isRegisterFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });

        holder.registerFlag5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRegisterFlag5(!data.isRegisterFlag5());
                holder.registerFlag5.setImageResource(data.isRegisterFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });


        // Same toggle pattern as the other flags, for the sixth boolean.
        holder.registerFlag6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRegisterFlag6(!data.isRegisterFlag6());
                holder.registerFlag6.setImageResource(data.isRegisterFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });

        // Same toggle pattern, for the seventh and last flag.
        holder.registerFlag7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setRegisterFlag7(!data.isRegisterFlag7());
                holder.registerFlag7.setImageResource(data.isRegisterFlag7() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    /**
     * Maps a stored function-code index to its code's text: 0, 1 and 2 give 3, 4 and 6. Any other
     * value, including a negative one, is returned as its own digits so it stays visible.
     */
    private String functionCodeText(ViewHolder holder, int index) {
        if (index >= 0 && index < holder.functionCodeList.size()) {
            return String.valueOf(holder.functionCodeList.get(index));
        }
        return "" + index;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * The position itself is used as the view type, so every row is its own type and a holder is
     * reused only for the same position. onCreateViewHolder ignores viewType, so every row still
     * gets the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one row's views plus its own copies of the option lists; each constructor builds
     * identical fixed options.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView registerFlag1, registerFlag2, registerFlag3, registerFlag4,
                registerFlag5, registerFlag6, registerFlag7;

        /**
         * Indices into these lists are what the entries store, so reordering or resizing a list
         * changes the meaning of every stored index.
         */
        List<Integer> serialPortBaudRateList = new ArrayList<>();
        List<String> serialPortDataList = new ArrayList<>();
        List<String> serialPortStopList = new ArrayList<>();
        List<String> serialPortCheckList = new ArrayList<>();
        List<Integer> functionCodeList = new ArrayList<>();

        private TextView ed_id, serialPortBaudRate, serialPortData, serialPortStop, serialPortCheck,
                functionCode1, functionCode2, functionCode3, functionCode4, functionCode5, functionCode6, functionCode7;

        private EditTextBase registerAddr1, registerAddr2, registerAddr3, registerAddr4, registerAddr5, registerAddr6,
                registerAddr7;

        public ViewHolder(View itemView) {
            super(itemView);
            functionCodeList.clear();
            serialPortDataList.clear();
            serialPortCheckList.clear();
            serialPortBaudRateList.clear();
            serialPortStopList.clear();
            // Eight baud rates at indices 0 to 7: index 0 is 1200 and index 7 is 115200.
            serialPortBaudRateList.add(1200);
            serialPortBaudRateList.add(2400);
            serialPortBaudRateList.add(4800);
            serialPortBaudRateList.add(9600);
            serialPortBaudRateList.add(19200);
            serialPortBaudRateList.add(38400);
            serialPortBaudRateList.add(57600);
            serialPortBaudRateList.add(115200);

            // Function codes 3, 4 and 6 at indices 0, 1 and 2.
            functionCodeList.add(3);
            functionCodeList.add(4);
            functionCodeList.add(6);

            // Data-bit labels are the digit followed by the 位 string resource: index 0 is 7, index
            // 1 is 8.
            serialPortDataList.add("7" + ResourceTool.resString(R.string.位));
            serialPortDataList.add("8" + ResourceTool.resString(R.string.位));

            // Stop-bit labels at indices 0 to 2 are 1, 1.5 and 2, each followed by the 位 string
            // resource.
            serialPortStopList.add("1" + ResourceTool.resString(R.string.位));
            serialPortStopList.add("1.5" + ResourceTool.resString(R.string.位));
            serialPortStopList.add("2" + ResourceTool.resString(R.string.位));

            // Check labels come from the 无校验, 奇校验 and 偶校验 string resources, at indices 0, 1 and 2
            // in that order.
            serialPortCheckList.add(ResourceTool.resString(R.string.无校验));
            serialPortCheckList.add(ResourceTool.resString(R.string.奇校验));
            serialPortCheckList.add(ResourceTool.resString(R.string.偶校验));

            // Views come from the item_ecfan_fx layout; note that the tv_id view is held in the
            // field named ed_id.
            registerFlag1 = itemView.findViewById(R.id.registerFlag1);
            registerFlag2 = itemView.findViewById(R.id.registerFlag2);
            registerFlag3 = itemView.findViewById(R.id.registerFlag3);
            registerFlag4 = itemView.findViewById(R.id.registerFlag4);
            registerFlag5 = itemView.findViewById(R.id.registerFlag5);
            registerFlag6 = itemView.findViewById(R.id.registerFlag6);
            registerFlag7 = itemView.findViewById(R.id.registerFlag7);


            ed_id = itemView.findViewById(R.id.tv_id);
            serialPortBaudRate = itemView.findViewById(R.id.serialPortBaudRate);
            serialPortData = itemView.findViewById(R.id.serialPortData);
            serialPortStop = itemView.findViewById(R.id.serialPortStop);
            serialPortCheck = itemView.findViewById(R.id.serialPortCheck);
            registerAddr1 = itemView.findViewById(R.id.registerAddr1);
            functionCode1 = itemView.findViewById(R.id.functionCode1);

            registerAddr2 = itemView.findViewById(R.id.registerAddr2);
            functionCode2 = itemView.findViewById(R.id.functionCode2);

            registerAddr3 = itemView.findViewById(R.id.registerAddr3);
            functionCode3 = itemView.findViewById(R.id.functionCode3);

            registerAddr4 = itemView.findViewById(R.id.registerAddr4);
            functionCode4 = itemView.findViewById(R.id.functionCode4);

            registerAddr5 = itemView.findViewById(R.id.registerAddr5);
            functionCode5 = itemView.findViewById(R.id.functionCode5);

            registerAddr6 = itemView.findViewById(R.id.registerAddr6);
            functionCode6 = itemView.findViewById(R.id.functionCode6);

            registerAddr7 = itemView.findViewById(R.id.registerAddr7);
            functionCode7 = itemView.findViewById(R.id.functionCode7);

            // Watchers are attached once per holder, so they resolve the entry through
            // getLayoutPosition at change time instead of capturing one. Empty text is skipped and
            // keeps the previous address. Text that fails to parse, such as 12a or a number beyond
            // int range, is dropped by the NumberFormatException catch, also keeping the previous
            // address.
            registerAddr1.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setRegisterAddr1(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });

            // Same parse-and-skip rule as the first address, writing the second address of the
            // entry at the current layout position.
            registerAddr2.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setRegisterAddr2(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });

            registerAddr3.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setRegisterAddr3(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });


            // Same rule again, writing the fourth address.
            registerAddr4.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setRegisterAddr4(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });

            registerAddr5.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setRegisterAddr5(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });

            registerAddr6.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setRegisterAddr6(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });

            // Last watcher; same rule, writing the seventh address.
            registerAddr7.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString()))
                        try {
                            list.get(getLayoutPosition()).setRegisterAddr7(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }
                }
            });
        }
    }

}
