package com.garvemex.app.global.bean;

/**
 * A dictionary reply (system/dict/data/type/...) as the older pages name it: the same list of
 * DictionariesBean.DataBean entries (dictValue, dictLabel, dictSort).
 */
public class TysRelayTypeBean extends DictionariesBean {
}
