/*
 * Pairs one device's name with the readings shown in its card.
 */
package com.garvemex.app.mvc.fragment.shiji;

import com.garvemex.app.global.data.GeneralData;

import java.util.List;

import lombok.Data;

@Data
public class ShiJiData {

    String name;
    private List<GeneralData> list;
}
