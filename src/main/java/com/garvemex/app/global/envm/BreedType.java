/*
 * Fixed table of breed and stage categories, each pairing a display name with a server-side
 * breedId and a device-side devId. Two static scans turn either number back into a constant and
 * fall back to UNKNOWN when nothing matches. The aliases below point at the same instances, so an
 * alias and its constant compare equal with ==.
 */
package com.garvemex.app.global.envm;

/**
 * 品种 - id - 设备用id
 */

public enum BreedType {
    //猪------------
    PIG_BOAR("公猪", 100, 0),
    PIG_RESERVE("后备", 101, 1),
    PIG_GESTATION("妊娠", 102, 2),
    PIG_PARTURITION("分娩", 103, 3),
    PIG_CARE("保育", 104, 4),
    PIG_FATTEN("育肥", 105, 5),
    PIG_SOW("母猪", 106, 6),
    PIG_ISOLATION("隔离", 107, 15),
    PIG_MATING("配怀", 108, 16),
    PIG_BREEDING("培育", 109, 17),
    /**
     * devId 255 is shared by this and several later constants, including UNKNOWN, so a device-side
     * lookup by 255 resolves to this one, the first declared.
     */
    PIG_BREED("种猪", 110, 255),

    PIG_SELF("自繁自养", 199, 255),
    //----------------

    //鸡------------
    CHICK_BROILER("肉鸡", 202, 9),
    CHICK_REARING("育雏", 203, 10),
    CHICK_BREEDING("育成", 204, 11),
    CHICK_ADULT("成鸡", 205, 12),

    CHICK_LAYER("产蛋期", 201, 8),
    CHICK_LAYER_REARING("育雏", 207, 255),
    CHICK_LAYER_REARING1("育成", 1207, 255),
    CHICK_LAYER_MOULT("换羽", 209, 255),

    CHICK_BREEDER("产蛋期", 200, 7),
    CHICK_BREEDER_REARING("育雏", 206, 255),
    CHICK_BREEDER_REARING_PRO("育成", 1206, 255),
    CHICK_BREEDER_MOULT("换羽", 208, 255),
    //----------------

    //鸭------------
    DUCK_BROILER("肉鸭", 300, 13),
    DUCK_LAYER("蛋鸭", 301, 14),
    DUCK_BREEDER("种鸭", 302, 255),
    //----------------

    //牛------------
    COW_DAIRY("奶牛", 400, 150),
    //----------------

    FIRST_DRYING("一级烘干", 900, 100),
    SECOND_DRYING("二级烘干", 901, 101),
    THIRD_DRYING("三级烘干", 902, 102),

    //其他------------
    ALL("全部", -1024, -1),
    UNKNOWN("未知类型", -1, 255),
    //----------------
    ;

    /**
     * Names the older house pages use for the same breed types.
     */
    public static final BreedType BroilerChick = CHICK_BROILER;
    public static final BreedType EggChick = CHICK_LAYER;
    public static final BreedType BreedChick = CHICK_BREEDER;
    public static final BreedType DAIRY_COW = COW_DAIRY;
    public static final BreedType SwinePig = PIG_SOW;
    public static final BreedType FattenPig = PIG_FATTEN;
    public static final BreedType pig = PIG_SELF;

    private String name;
    private int id;
    private int devId;

    BreedType(String name, int id, int devId) {
        this.name = name;
        this.id = id;
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    //服务器的breedId, 即id
    public int getBreedId() {
        return id;
    }

    public int getDevId() {
        return devId;
    }

    //通过服务器/客户端用breedId寻找品种类型
    public static BreedType getByBreedId(int breedId) {
        // Linear scan in declaration order; the ids in this table are all distinct, so at most one
        // constant matches, and any unmatched id yields UNKNOWN rather than null.
        for (BreedType breedType : values()) if (breedType.getId() == breedId) return breedType;
        return BreedType.UNKNOWN;
    }

    //通过设备用devId寻找品种类型
    public static BreedType getDevId(int devId) {
        // Unlike breed ids, devIds repeat, so the first match wins: 255 returns PIG_BREED, never
        // UNKNOWN; getDevId(8) gives CHICK_LAYER, while an absent value such as 18 falls through
        // to UNKNOWN.
        for (BreedType breedType : values()) if (breedType.getDevId() == devId) return breedType;
        return BreedType.UNKNOWN;
    }
}
