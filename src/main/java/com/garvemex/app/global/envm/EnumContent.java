package com.garvemex.app.global.envm;

public enum EnumContent
{
    OVERTIME("网络链接超时,请稍后重试"),
    BATH("请添加/修改批次"),

    write("写入成功!"),
    Into_the_house("请添加/修改入舍单");
    private String name;

    EnumContent(String name)
    {
        this.name = name;
    }

    /**
     * Returns the fixed Chinese text as stored, with no resource lookup.
     */
    public String getName()
    {
        return name;
    }
}
