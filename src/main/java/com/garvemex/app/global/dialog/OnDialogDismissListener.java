package com.garvemex.app.global.dialog;

import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.KeyBean;

import java.util.List;

/**
 * Results a dialog hands back when it closes. Each dialog calls the one that fits its data, so
 * openers override only that one.
 */
public abstract class OnDialogDismissListener {

    public void file(FilesList filesList) {
    }

    public void onObje(List<KeyBean.Data.DictCapcityEnvcList> list) {
    }

    public void onConfirm(String... content) {
    }

    public void object(Object object) {
    }

    public void onList(List<String> list, int position) {
    }
}
