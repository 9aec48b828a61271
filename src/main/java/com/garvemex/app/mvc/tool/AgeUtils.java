/*
 * Formats an age in days as a week-and-day string such as "3W5", with the week counted from 1 and
 * the day within the week running 1 to 7. The two-argument versions use a given week as is and
 * derive it from the days only when it is 0. The Ble versions differ only in returning "0" instead
 * of "1" for zero days.
 */
package com.garvemex.app.mvc.tool;

public class AgeUtils {

    /**
     * 日龄-周龄
     */
    public static String getAged(int weekAge,int ageInDays) {
        String  age ;
        // A week of 0 counts as unknown and is derived by rounding the days up to whole weeks.
        // Example: 17 days gives 2 + 1 = 3 weeks and day 17 % 7 = 3, so "3W3". 14 days gives week
        // 2, day 7: "2W7".
        if (weekAge == 0 && ageInDays != 0) {
            weekAge = (ageInDays / 7) + (ageInDays % 7 == 0 ? 0 : 1);
        }
        if (ageInDays == 0) {
            age = "1";
        } else {
            // A nonzero weekAge is printed unchanged, even if it disagrees with ageInDays.
            age = weekAge + "W" + (ageInDays % 7 == 0 ? 7 : ageInDays % 7);
        }

        return age;
    }

    /**
     * 根据日龄显示周龄和日龄
     */
    public static String getAged( int ageInDays) {
        int weekAge;
        String  age ;

        if (ageInDays == 0) {
            age = "1";
        } else {
            weekAge = (ageInDays / 7) + (ageInDays % 7 == 0 ? 0 : 1);
            age = weekAge + "W" + (ageInDays % 7 == 0 ? 7 : ageInDays % 7);
        }

        return age;
    }
    public static String getAgedBle( int ageInDays) {
        int weekAge;
        String  age ;

        if (ageInDays == 0) {
            age = "0";
        } else {
            weekAge = (ageInDays / 7) + (ageInDays % 7 == 0 ? 0 : 1);
            age = weekAge + "W" + (ageInDays % 7 == 0 ? 7 : ageInDays % 7);
        }

        return age;
    }
    /**
     * 显示周龄和日龄
     */
    public static String getAgedBle( int weekAge , int ageInDays) {
        String  age ;
        if (weekAge == 0 && ageInDays != 0) {
            weekAge = (ageInDays / 7) + (ageInDays % 7 == 0 ? 0 : 1);
        }
        if (ageInDays == 0) {
            age = "0";
        } else {
            age = weekAge + "W" + (ageInDays % 7 == 0 ? 7 : ageInDays % 7);
        }

        return age;
    }


}
