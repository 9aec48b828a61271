/*
 * Holds a name together with a list of Twinborn2Bean items.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;

@Data
public class Twinborn {
    private String name;
    private List<Twinborn2Bean> list;
}
