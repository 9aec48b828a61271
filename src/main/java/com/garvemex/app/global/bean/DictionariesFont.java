package com.garvemex.app.global.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One dictionary pair kept by the house pages: type is the dictionary value (a relay type),
 * value its label or icon name.
 */
@Data
@AllArgsConstructor
public class DictionariesFont {
    private String type;
    private String value;
}
