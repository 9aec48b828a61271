/*
 * Column titles for breeding-flock figures. Each pairs a Chinese label, with its unit where one
 * applies, with a position from 0 to 17, and either can be used to find the constant.
 */
package com.garvemex.app.global.envm;

public enum EnumBreedingTitle {
    GdateNum("公死淘", 0),
    MdateNum("母死淘", 1),
    GAliveNum("公存栏", 2),
    MAliveNum("母存栏", 3),
    totalEggNum("产蛋数", 4),
    totalEggNumRate("产蛋率(%)", 5),
    qualifiedEggNum("合格蛋数", 6),
    eggWeightRate("合格率(%)", 7),
    twoYolkEggNum("双黄蛋数", 8),
    twoYolkEggRate("双黄率(%)", 9),
    smallEggNum("小蛋数", 10),
    smallEggRate("小蛋率(%)", 11),
    crookedEggNum("畸形蛋数", 12),
    crookedEggRate("畸形蛋率(%)", 13),
    GfoodUsed("公耗料(kg)", 14),
    MfoodUsed("母耗料(kg)", 15),
    GsingleFoodUsed("公只耗料(g)", 16),
    MsingleFoodUsed("母只耗料(g)", 17);

    private String name;
    private int id;

    EnumBreedingTitle(String name,  int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the whole label including its unit, e.g. "产蛋率(%)" with ASCII parentheses. "产蛋率"
     * alone, or a null name, returns null.
     */
    public static EnumBreedingTitle getByName(String name) {
        for (EnumBreedingTitle enumBreedingTitle : values()) {
            if (enumBreedingTitle.getName().equals((name))) {
                return enumBreedingTitle;
            }
        }

        return null;
    }

    /**
     * Ids run 0 to 17 in declaration order, so each equals its constant's ordinal(). Any other id
     * returns null.
     */
    public static EnumBreedingTitle getById(int id) {
        for (EnumBreedingTitle enumBreedingTitle : values()) {
            if (enumBreedingTitle.getId() == id) {
                return enumBreedingTitle;
            }
        }
        return null;
    }

}
