package com.garvemex.app.global.base;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A chicken type choice of the house list: its id and its name (a text key, translated for display).
 */
@Data
@AllArgsConstructor
public class ChickenType {
    private int id;
    private String name;
}
