package com.garvemex.app.global.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One row of the felt-temperature table: how much each unit of wind lowers the temperature
 * (forced), the reference humidity (target) and how much each point of humidity above it adds
 * (damp).
 */
@Data
@AllArgsConstructor
public class SomatosensoryBean {
    private double forced;
    private double target;
    private double damp;
}
